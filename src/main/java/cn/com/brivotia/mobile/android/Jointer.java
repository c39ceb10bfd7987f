/*
 * Declares the native entry points for two-party SM2 key creation, certificate import, signing,
 * decryption and DEK crypto. It also carries a user name and a string-keyed cache that hold state
 * between the begin and final calls of one exchange. createHomoKeyNative returns a long label that
 * later init and final calls take, and deleteHomoKeyNative releases it. The cache is a plain
 * HashMap with no synchronization.
 */
package cn.com.brivotia.mobile.android;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * The collaborative (two-party) SM2 key and signature calls of the SDK's native library
 * (InfosecMSSL, loaded by IMSSdk), like InfosecCert and InfosecOTP. One instance carries the state
 * of one begin/final exchange in its cache (HOMO_KEY_LABEL, COLLABORATE_SESSION).
 */
@Keep
public class Jointer {
    /**
     * Holds values between the calls of one exchange. Values are read back as Object, so callers
     * cast them to the type they stored.
     */
    private final Map<String, Object> cache = new HashMap<>();
    private String user;

    public void setUser(String user) { this.user = user; }
    public String getUser() { return user; }

    /**
     * Replaces any earlier value stored under the same key.
     */
    public <T> void writeCacheData(String key, T value) { cache.put(key, value); }
    public Object readCacheData(String key) { return cache.get(key); }

    @Keep public native long createHomoKeyNative(int bits);
    @Keep public native void deleteHomoKeyNative(long homoKeyLabel);
    /** [key label, client public key, final (joint) public key when the server key is given]. */
    @Keep public native String[] genHomoP10PubKeyNative(String pin, String serverPublicKey);
    @Keep public native byte[] genSM2P10RequestInfoNative(String keyPairId, String publicKey, boolean hashed);
    /** [session, init data for the server]. */
    @Keep public native byte[][] signPlainInitNative(long homoKeyLabel, byte[] plain, String publicKey);
    /**
     * The hash-input counterpart of signPlainInitNative; it takes no public key argument.
     */
    @Keep public native byte[][] signHashInitNative(long homoKeyLabel, byte[] hash);
    /**
     * Takes the session returned by an init call together with the server's reply to that call's
     * init data; the der flag is passed through to the native side.
     */
    @Keep public native String signFinalNative(String username, String keyLabel, long homoKeyLabel, String pin, byte[] session, String serverData, boolean der);
    /**
     * Takes request info of the kind genSM2P10RequestInfoNative returns, plus a signature over it.
     */
    @Keep public native String makeSM2P10Native(byte[] requestInfo, String signature);
    @Keep public native String doSignForServerNative(String username, String keyLabel, String pin, String challenge);
    @Keep public native boolean importHomoSignCertNative(String signCert, String username, String pin, String keyLabel, String serverPublicKey);
    @Keep public native boolean importHomoEncCertNative(String username, String keyLabel, String pin, String encCert, String encPriKey, byte[] tempKey);
    @Keep public native byte[] decryptCipherNative(String username, String keyLabel, String pin, String serverData, byte[] c1);
    @Keep public native String PKCS7GetC1WithEnvelopeNative(String username, String envelope);
    @Keep public native byte[] PKCS7DecryptWithPINNative(String username, String pin, String envelope, String serverData);
    /** Symmetric encryption / HMAC with the data key (DEK) held jointly with the server. */
    @Keep public native byte[] cryptoEncryptWithDekNative(String username, String clientId, int mode, int pattern, int padding, boolean ivSpecified, String iv, byte[] data);
    @Keep public native byte[] cryptoHmacWithDekNative(String username, String clientId, String dekId, String shaType, byte[] data);
}
