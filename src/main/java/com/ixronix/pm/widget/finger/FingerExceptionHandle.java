package com.ixronix.pm.widget.finger;

import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

/**
 * Maps any exception from the fingerprint key code to a {@link FingerException} with a user
 * message.
 */
public class FingerExceptionHandle {

    public static FingerException handleException(Throwable e) {
        if (e instanceof FingerException) {
            return (FingerException) e;
        }
        if (e instanceof KeyPermanentlyInvalidatedException) {
            return new FingerException(FingerException.CODE_KEY_INVALIDATED, "指纹信息已变更，请重新开启指纹登录", e);
        }
        if (e instanceof KeyStoreException || e instanceof UnrecoverableKeyException) {
            return new FingerException(FingerException.CODE_KEYSTORE, "无法读取指纹密钥", e);
        }
        if (e instanceof NoSuchAlgorithmException) {
            return new FingerException(FingerException.CODE_ALGORITHM, "设备不支持指纹加密算法", e);
        }
        if (e instanceof InvalidKeyException) {
            return new FingerException(FingerException.CODE_KEY, "指纹密钥无效", e);
        }
        if (e instanceof SignatureException) {
            return new FingerException(FingerException.CODE_SIGNATURE, "指纹签名失败", e);
        }
        return new FingerException(FingerException.CODE_UNKNOWN, "指纹识别异常", e);
    }
}
