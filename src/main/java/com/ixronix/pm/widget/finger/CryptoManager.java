package com.ixronix.pm.widget.finger;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

/**
 * RSA key pair in the AndroidKeyStore, one per trade account, whose private key needs a
 * fingerprint for every use. Encrypt (bind) mode makes a new pair and hands out the public key
 * for the server; verify (login) mode signs the login string with the stored private key.
 */
@RequiresApi(Build.VERSION_CODES.M)
public class CryptoManager {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_PREFIX = "com.ixronix.pm.finger_verify_";
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    private static CryptoManager instance;

    private String account = "";
    private Signature signature;

    public static synchronized CryptoManager getInstance() {
        if (instance == null) {
            instance = new CryptoManager();
        }
        return instance;
    }

    public void setAccount(String account) {
        this.account = account == null ? "" : account;
    }

    private String alias() {
        return KEY_PREFIX + account;
    }

    private KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    /**
     * Prepares the signature for the prompt. In encrypt mode a new key pair replaces the old one.
     * In verify mode it returns false when there is no key, or when new fingerprints made the key
     * unusable (the key is then deleted).
     */
    public boolean init(@FingerType int type) throws Exception {
        KeyStore keyStore = keyStore();
        if (type == FingerType.ENCRYPT_TYPE) {
            if (keyStore.containsAlias(alias())) {
                keyStore.deleteEntry(alias());
            }
            createKeyPair();
        } else if (!keyStore.containsAlias(alias())) {
            return false;
        }
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias(), null);
        signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        try {
            signature.initSign(privateKey);
        } catch (KeyPermanentlyInvalidatedException e) {
            keyStore.deleteEntry(alias());
            if (type == FingerType.ENCRYPT_TYPE) {
                throw FingerExceptionHandle.handleException(e);
            }
            return false;
        }
        return true;
    }

    private void createKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias(), KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setInvalidatedByBiometricEnrollment(true);
        }
        generator.initialize(builder.build());
        generator.generateKeyPair();
    }

    public FingerprintManagerCompat.CryptoObject getSCryptoObject() {
        return new FingerprintManagerCompat.CryptoObject(signature);
    }

    public PublicKey getPublicKey() throws Exception {
        return keyStore().getCertificate(alias()).getPublicKey();
    }
}
