/*
 * Checked exception carrying a message, a cause or both; CipherUtil's getPublicKey and
 * sm2PublicKeyToByte wrap every failure in it.
 */
package cn.com.brivotia.mobile.android.framework.crypto;

public class CryptoException extends Exception {

    public CryptoException(Throwable throwable) {
        super(throwable);
    }

    public CryptoException(String s) {
        super(s);
    }

    public CryptoException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
