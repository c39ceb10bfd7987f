/*
 * Runs one fingerprint authentication through FingerprintManagerCompat, using a crypto object that
 * CryptoManager prepares for the current type, and forwards each outcome to the caller's
 * OnFingerCallback. authenticate saves the callback and a fresh cancellation signal in fields. The
 * inner callback reads those fields and the type field when events arrive, so setType must come
 * before authenticate. When authentication succeeds, the encrypt type reports CryptoManager's
 * public key. Any other type reports the Signature from the authenticated crypto object.
 */
package com.ixronix.pm.widget.finger;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.ixronix.pm.commonlib.util.ToastUtil;

import java.security.PublicKey;
import java.security.Signature;

@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerPromptApi28 implements IFingerPrompt {

    private Activity activity;
    private FingerprintManagerCompat fingerprintManager;
    /**
     * A single instance serves every authenticate call. It reads the outer callback and type
     * fields when each event arrives, not when authentication starts.
     */
    private FingerprintManagerCompat.AuthenticationCallback authenticationCallback = new FingerprintManageCallbackImpl();
    private CancellationSignal cancellationSignal;

    private OnFingerCallback callback;

    private int type = FingerType.VERIFY_TYPE;

    public FingerPromptApi28(Activity activity) {
        this.activity = activity;
        fingerprintManager = getFingerprintManager(activity);
    }

    /**
     * Creates the manager only while the field is null. The constructor calls this on a new
     * object, so the manager is always built there.
     */
    private FingerprintManagerCompat getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            fingerprintManager = FingerprintManagerCompat.from(context);
        }
        return fingerprintManager;
    }

    @Override
    public void authenticate(@NonNull OnFingerCallback callback) {
        // Each call replaces the signal, so cancel() only reaches the most recent authentication.
        cancellationSignal = new CancellationSignal();
        this.callback = callback;
        try {
            // If init returns false for the verify type, finger login is switched off and
            // onInputChange is reported. For any other type, no callback fires at all.
            boolean init = CryptoManager.getInstance().init(type);
            if (init) {// 允许使用
                fingerprintManager.authenticate(CryptoManager.getInstance().getSCryptoObject(), 0 /* flags */, cancellationSignal,
                        authenticationCallback, null);
            } else {// 设备指纹忽略
                if (type == FingerType.VERIFY_TYPE) {
                    FingerManager.setOpenFingerLogin(false);
                    this.callback.onInputChange();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A FingerException with code 2005 also reports onInputChange. Every exception ends
            // with a toast showing the handler's message.
            if (e instanceof FingerException && ((FingerException) e).code == 2005) {
                this.callback.onInputChange();
            }
            ToastUtil.showToast(FingerExceptionHandle.handleException(e).overlayMessage);
        }
    }

    @Override
    public void cancel() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled())
            cancellationSignal.cancel();
    }

    @Override
    public void setType(@FingerType int type) {
        this.type = type;
    }

    private class FingerprintManageCallbackImpl extends FingerprintManagerCompat.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            callback.onError(errMsgId, errString.toString());

        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            callback.onFailed("指纹认证失败");

        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            callback.onHelp(helpMsgId, helpString.toString());

        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // Without a crypto object there is nothing to sign or encrypt with, so the attempt is
            // reported as failed and no success callback fires.
            if (result.getCryptoObject() == null) {
                callback.onFailed("无法获取加密密码");
                return;
            }
            // Reads the type current at success time, not the type that was in force when
            // authenticate started.
            if (type == FingerType.ENCRYPT_TYPE) {
                try {
                    PublicKey publicKey = CryptoManager.getInstance().getPublicKey();
                    callback.onSucceededEncrypt(publicKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed("无法获取加密钥匙");
                    ToastUtil.showToast(FingerExceptionHandle.handleException(e).overlayMessage);
                }
            } else {
                // FingerView signs its login string with this signature.
                Signature signature = result.getCryptoObject().getSignature();
                callback.onSucceededVerify(signature);
            }

        }
    }

}
