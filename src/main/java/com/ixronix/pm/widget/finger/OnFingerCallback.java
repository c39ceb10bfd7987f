/*
 * Receives fingerprint results. Which success method fires depends on the operation type.
 */
package com.ixronix.pm.widget.finger;

import java.security.PublicKey;
import java.security.Signature;

public interface OnFingerCallback {
    //返回错误
    void onError(int errId, String errString);

    //指纹识别失败
    void onFailed(String failString);

    /**
     * Passes on the platform's help text, for example guidance shown during a scan.
     */
    void onHelp(int helpMsgId, String helpString);

    /**
     * Called for the verify type with the signature of the authenticated crypto object.
     */
    void onSucceededVerify(Signature signature);

    /**
     * Called for the encrypt type with CryptoManager's public key.
     */
    void onSucceededEncrypt(PublicKey publicKey);

    /**
     * Reported when the keys cannot be prepared, after finger login is switched off or after a
     * FingerException with code 2005.
     */
    void onInputChange();

}
