package com.ixronix.pm.widget.finger;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.SPUtil;

/**
 * Entry point for fingerprint login bound to the trade account (double verification). It checks
 * device support, keeps the per-account login switch in preferences and passes authentication to
 * the prompt, which signs with the account's key.
 */
public class FingerManager {

    private static final String KEY_OPEN_FINGER = "is_open_finger_verify_";

    private final Activity activity;
    private IFingerPrompt prompt;

    private FingerManager(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            prompt = new FingerPromptApi28(activity);
        }
    }

    public static FingerManager from(Activity activity) {
        return new FingerManager(activity);
    }

    /**
     * The switch is kept per trade code, so each account turns fingerprint login on separately.
     */
    public static boolean isOpenFingerLogin() {
        return (boolean) SPUtil.get(KEY_OPEN_FINGER + UserAccountManager.getTradeCode(), false);
    }

    public static void setOpenFingerLogin(boolean open) {
        SPUtil.put(KEY_OPEN_FINGER + UserAccountManager.getTradeCode(), open);
    }

    /**
     * True on Android 6.0 and later with fingerprint hardware, whether or not fingers are enrolled.
     */
    public static boolean isSupportFinger(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerprintManagerCompat.from(activity).isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerprintManagerCompat.from(activity).hasEnrolledFingerprints();
    }

    /**
     * @return 0 when fingerprint can be used; -1 Android below 6.0, -2 no fingerprint hardware,
     * -3 no secure lock screen, -4 no fingerprint enrolled
     */
    public static int isBiometricPromptEnableStatue(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return -1;
        }
        if (!FingerprintManagerCompat.from(activity).isHardwareDetected()) {
            return -2;
        }
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
            return -3;
        }
        if (!FingerprintManagerCompat.from(activity).hasEnrolledFingerprints()) {
            return -4;
        }
        return 0;
    }

    public boolean isBiometricPromptEnable() {
        return isBiometricPromptEnableStatue(activity) == 0;
    }

    public void setType(@FingerType int type) {
        if (prompt != null) {
            prompt.setType(type);
        }
    }

    /**
     * Chooses the key that the next authentication uses.
     */
    public void setAccount(String account) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CryptoManager.getInstance().setAccount(account);
        }
    }

    public void authenticate(@NonNull OnFingerCallback callback) {
        if (prompt != null) {
            prompt.authenticate(callback);
        }
    }

    public void cancel() {
        if (prompt != null) {
            prompt.cancel();
        }
    }
}
