/*
 * Runs one fingerprint scan per authenticate call and turns the system result into
 * OnFingerLoginCallback calls. Each call builds a fresh cipher-backed CryptoObject from
 * CryptoObjectHelper for the current purpose, so setPurpose, and setEncryptData when encrypting,
 * must be called before authenticate. On success the authenticated cipher either encrypts the data
 * and stores it through FingerLoginUtils, or decrypts the stored value and returns the plaintext.
 * The callback and signal from the latest authenticate call live in fields read by the inner
 * callback class and cancel.
 */
package com.ixronix.pm.widget.finger_login;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.widget.finger_login.FingerLoginManager.OnFingerLoginCallback;

import javax.crypto.Cipher;

@RequiresApi(Build.VERSION_CODES.M)
public class FingerLoginPromptApi23 implements IFingerLoginPromptImpl {

    private FingerprintManager.AuthenticationCallback authCallback;
    private OnFingerLoginCallback callback;
    private FingerprintManager fingerprintManager;
    /**
     * Compared against KeyProperties purposes below, which works because ENCRYPT_MODE and
     * PURPOSE_ENCRYPT are both 1 and DECRYPT_MODE and PURPOSE_DECRYPT are both 2.
     */
    private int purpose = Cipher.DECRYPT_MODE;
    private String encryptData;
    private CancellationSignal cancellationSignal;
    private Activity activity;

    public FingerLoginPromptApi23(Activity activity) {
        this.authCallback = new FingerprintManageCallbackImpl();
        this.activity = activity;
        this.fingerprintManager = getFingerprintManager(activity);
    }

    /**
     * The field is still null when the constructor calls this, so that call fetches the service.
     */
    private FingerprintManager getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return fingerprintManager;
    }

    @Override
    public void authenticate(@NonNull CancellationSignal cancellationSignal,
                             @NonNull OnFingerLoginCallback callback) {
        // Stored first because the inner callback reports through this callback and cancel() uses
        // this signal.
        this.cancellationSignal = cancellationSignal;
        this.callback = callback;
        cancellationSignal.setOnCancelListener(() -> LogUtil.d("加密5被取消了"));
        try {
            // noinspection MissingPermission
            FingerprintManager.CryptoObject cryptoObject = new CryptoObjectHelper().buildCryptoObject(purpose);
            // noinspection MissingPermission
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authCallback, null);
        } catch (IllegalStateException ie) {
            // No scan runs on this path; finger login is switched off and onInputChange is the
            // only callback made.
            ToastUtil.showToast("指纹集有变更,请在设置界面重新开启指纹登录");
            FingerLoginManager.setOpenFingerLogin(false);
            this.callback.onInputChange();
        } catch (Exception e) {
            // A decrypt failure also switches finger login off; for encryption only a toast is
            // shown and no callback method runs.
            if (purpose == KeyProperties.PURPOSE_DECRYPT) {
                ToastUtil.showToast("无法初始化加密模块,可能指纹集有变更,请在设置界面重新开启指纹登录");
                FingerLoginManager.setOpenFingerLogin(false);
                this.callback.onInputChange();
            } else {
                ToastUtil.showToast("无法初始化加密模块");
            }
        }
    }

    @Override
    public void cancel() {
        // Skipped when no scan has started or the signal is already canceled, so repeated cancel
        // calls do nothing.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    /**
     * A missing CryptoObject means there is no authenticated cipher, so neither encryption nor
     * decryption can proceed.
     */
    public void dealSucceed(FingerprintManager.AuthenticationResult result) {
        if (result.getCryptoObject() == null) {
            LogUtil.d("加密1无法获取加密密码");
            callback.onFailed("无法获取加密密码");
            return;
        }
        Cipher cipher = result.getCryptoObject().getCipher();
        if (purpose == KeyProperties.PURPOSE_ENCRYPT) {
            try {
                FingerLoginUtils.encryptPwd(cipher, encryptData);
                // Set only after ciphertext and IV were both stored, then success is reported with
                // null data.
                FingerLoginManager.setOpenFingerLogin(true);
                callback.onSucceeded(null);
            } catch (Exception e) {
                // An encryption failure is only logged; the switch keeps its previous value and
                // the callback gets no call.
                e.printStackTrace();
            }
        } else {
            try {
                callback.onSucceeded(FingerLoginUtils.decryptPwd(cipher));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailed("无法获取加密密码");
            }
        }
    }

    @Override
    public void setEncryptData(String data) {
        this.encryptData = data;
    }

    @Override
    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    /**
     * Each system event is logged and forwarded to the callback set by the latest authenticate
     * call.
     */
    @RequiresApi(23)
    private class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            LogUtil.d("加密4" + errMsgId + "&&" + errString.toString());
            callback.onError(errMsgId, errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            LogUtil.d("加密3指纹认证失败");
            callback.onFailed("指纹认证失败");
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Help messages go to onFailed with the system text, so callers see them the same way
            // as a rejected finger.
            super.onAuthenticationHelp(helpMsgId, helpString);
            LogUtil.d("加密2" + helpString.toString());
            callback.onFailed(helpString.toString());
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            LogUtil.d("加密6成功");
            dealSucceed(result);
        }
    }
}
