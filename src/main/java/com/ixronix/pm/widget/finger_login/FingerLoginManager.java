package com.ixronix.pm.widget.finger_login;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.pm.commonlib.util.SPUtil;

/**
 * Entry point for fingerprint login. It checks device support, keeps the login switch and saved
 * phone in preferences, and passes authentication to a prompt implementation.
 */
public class FingerLoginManager {

    private final Activity activity;
    private IFingerLoginPromptImpl promptImpl;

    /**
     * Constructor for {@link FingerLoginManager}. Use {@link #from(Activity)} to obtain an instance.
     */
    private FingerLoginManager(Activity activity) {
        this.activity = activity;

        if (isApi28OrLater()) {
            promptImpl = new FingerLoginPromptApi23(activity);
        } else if (isApi23OrLater()) {
            promptImpl = new FingerLoginPromptApi23(activity);
        }
    }

    private boolean isApi23OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private boolean isApi28OrLater() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }

    public static FingerLoginManager from(Activity activity) {
        return new FingerLoginManager(activity);
    }

    /**
     * Returns an empty string when no phone has been saved.
     */
    public static String getSaveAccountPhone() {
        return ((String) SPUtil.get("saveAccountPhone", ""));
    }

    public static boolean isOpenFingerLogin() {
        return ((boolean) SPUtil.get("is_open_finger_login", false));
    }

    public static void saveAccountPhone(String phone) {
        SPUtil.put("saveAccountPhone", phone);
    }

    /**
     * Set finger login switch.
     */
    public static void setOpenFingerLogin(boolean value) {
        SPUtil.put("is_open_finger_login", value);
    }

    /**
     * Starts fingerprint authentication with a new cancellation signal.
     * The purpose and data to encrypt should be set before via setPurpose and setEncryptData.
     *
     * @param onFingerLoginCallback callback notified of the authentication result
     * @see #authenticate(OnFingerLoginCallback, CancellationSignal)
     */
    public void authenticate(@NonNull OnFingerLoginCallback onFingerLoginCallback) {
        promptImpl.authenticate(new CancellationSignal(), onFingerLoginCallback);
    }

    public void cancel() {
        promptImpl.cancel();
    }

    public boolean hasEnrolledFingerprints() {
        if (isApi28OrLater()) {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            return manager != null && manager.hasEnrolledFingerprints();
        } else if (isApi23OrLater()) {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            return manager != null && manager.hasEnrolledFingerprints();
        }
        return false;
    }

    /**
     * True only when every check in isBiometricPromptEnableStatue passes.
     */
    public boolean isBiometricPromptEnable() {
        return isApi23OrLater() && isHardwareDetected()
                && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    /**
     * @return 0, if fingerprint is usable. otherwise there is one of these failure cases below
     * <ul>
     * <li>-1: Android version below 6.0.
     * <li>-2: no fingerprint hardware.
     * <li>-3: lock screen not secured.
     * <li>-4: no fingerprint enrolled.
     * </ul>
     */
    public int isBiometricPromptEnableStatue() {
        if (!isApi23OrLater()) {
            return -1;
        }

        if (!isHardwareDetected()) {
            return -2;
        }

        if (!isKeyguardSecure()) {
            return -3;
        }

        if (!hasEnrolledFingerprints()) {
            return -4;
        }
        return 0;
    }

    public boolean isHardwareDetected() {
        if (isApi28OrLater()) {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            return manager != null && manager.isHardwareDetected();
        } else if (isApi23OrLater()) {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            return manager != null && manager.isHardwareDetected();
        }
        return false;
    }

    /**
     * Hardware detection uses FingerprintManager, but this check only needs the keyguard, so it
     * does not depend on the API level.
     */
    public boolean isKeyguardSecure() {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    public void setEncryptData(String data) {
        promptImpl.setEncryptData(data);
    }

    /**
     * Pass 1 to encrypt and store data, or 2 to decrypt the stored data. The prompt starts in
     * decrypt mode.
     */
    public void setPurpose(int purpose) {
        promptImpl.setPurpose(purpose);
    }

    /**
     * This callback will be called after finishing or not finish the fingerprint authentication
     */
    public interface OnFingerLoginCallback {

        void onError(int errorCode, String errorMsg);

        void onFailed(String msg);

        void onInputChange();

        void onSucceeded(@Nullable String data);
    }

    public void authenticate(@NonNull OnFingerLoginCallback onFingerLoginCallback,
                             @NonNull CancellationSignal cancellationSignal) {
        promptImpl.authenticate(cancellationSignal, onFingerLoginCallback);
    }
}
