package com.ixronix.pm.widget.finger_login;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

/**
 * Wraps an AndroidKeyStore AES key that needs fingerprint authentication, and hands out ciphers
 * bound to it for a FingerprintManager prompt.
 */
@RequiresApi(Build.VERSION_CODES.M)
public class CryptoObjectHelper {

    /**
     * This can be key name you want. Should be unique for the app.
     */
    static final String KEY_NAME_NOT_INVALIDATED = "com.ixronix.pm.fingerprint_authentication_key";

    /**
     * We always use this keystore on Android.
     */
    final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

    /**
     * The AndroidKeyStore has to be loaded with a null parameter before any entry can be queried,
     * created or deleted.
     */
    public CryptoObjectHelper() throws Exception {
        keyStore.load(null);
    }

    /**
     * Builds the crypto object instance depend on purpose of encryption or decryption
     *
     * @param purpose purpose
     * @return the crypto object wrapping the created cipher
     */
    @TargetApi(Build.VERSION_CODES.M)
    public FingerprintManager.CryptoObject buildCryptoObject(int purpose) throws Exception {
        // may be decrypt error, which caused of invalidating(all fingers is deleted or new finger is
        // added) previous encrypted data, this case try again
        Cipher cipher = createCipher(purpose, true);
        return new FingerprintManager.CryptoObject(cipher);
    }

    /**
     * The purpose is a Cipher mode: 1 is ENCRYPT_MODE and anything else is handled as decryption.
     * This matches KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), which callers also
     * pass.
     */
    public Cipher createCipher(int purpose, boolean retry) throws Exception {
        Key key = getKey();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        try {
            // When encrypting, the provider picks a fresh IV. It is read back with getIV() and
            // stored next to the ciphertext.
            if (purpose == 1) {
                cipher.init(purpose, key);
            } else {
                // Decryption needs the exact IV saved by FingerLoginUtils.encryptPwd, in the same
                // URL_SAFE Base64 form.
                byte[] decode = Base64.decode(FingerLoginUtils.getSiv(), Base64.URL_SAFE);
                cipher.init(purpose, key, new IvParameterSpec(decode));
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            keyStore.deleteEntry(KEY_NAME_NOT_INVALIDATED);
            // The retry flag allows at most one further attempt, which stops endless recursion.
            if (retry) {
                return createCipher(purpose, false);
            } else {
                throw new Exception("Could not create the cipher for fingerprint authentication.", e);
            }
        }
        return cipher;
    }

    /**
     * Every use of the key needs a fresh fingerprint authentication, so the returned cipher only
     * works after the prompt succeeds. CBC with PKCS7 padding must match the transformation in
     * createCipher.
     */
    public void createKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME_NOT_INVALIDATED,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                // Require the user to authenticate with a fingerprint to authorize every use
                // of the key
                .setUserAuthenticationRequired(true)
                .build());
        keyGenerator.generateKey();
    }

    /**
     * Creates the key on first use, so callers never see a missing entry.
     */
    public Key getKey() throws Exception {
        Key secretKey;
        if (keyStore.isKeyEntry(KEY_NAME_NOT_INVALIDATED)) {
            secretKey = keyStore.getKey(KEY_NAME_NOT_INVALIDATED, null);
        } else {
            createKey();
            secretKey = keyStore.getKey(KEY_NAME_NOT_INVALIDATED, null);
        }
        return secretKey;
    }
}
