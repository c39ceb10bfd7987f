/*
 * Abstract holder of two Base64 DER certificates and the private-key operations behind them.
 */
package cn.com.prironex.tls.crypto.impl.external;

/**
 * Credentials whose private keys stay outside the TLS layer (e.g. in the SDK's key store): the
 * signing and encryption certificates (Base64 DER), and the private-key operations done by the
 * holder. ProvX509KeyManagerExternal offers them to the TLS handshake.
 */
public abstract class ExternalCredentialedProvider {
    /**
     * Null or empty means no signing certificate to ProvX509KeyManagerExternal; getEncCert works
     * the same way for the encryption one.
     */
    public abstract String getSignCert();

    public abstract String getEncCert();

    /** Signs a hash (not hashed again) with the signing key. */
    public abstract byte[] signHash(byte[] hash);

    /** Decrypts with the encryption key. */
    public abstract byte[] decrypt(byte[] encMessage);
}
