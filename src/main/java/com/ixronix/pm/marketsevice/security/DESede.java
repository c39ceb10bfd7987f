/*
 * Encrypts and decrypts byte arrays with Triple DES in CBC mode, building a new Cipher per call so
 * calls share no state.
 */
package com.ixronix.pm.marketsevice.security;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES (DESede/CBC/PKCS5Padding) with a 24-byte key and an 8-byte IV.
 */
public class DESede {
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static byte[] encrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
        return run(Cipher.ENCRYPT_MODE, key, iv, data);
    }

    public static byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
        return run(Cipher.DECRYPT_MODE, key, iv, data);
    }

    private static byte[] run(int mode, byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // DESedeKeySpec uses the first 24 key bytes and throws for shorter keys; the IV must be
        // exactly 8 bytes.
        cipher.init(mode, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key)),
                new IvParameterSpec(iv));
        // PKCS5 padding always adds 1 to 8 bytes: 16 plaintext bytes encrypt to 24, and 20 bytes
        // also to 24.
        return cipher.doFinal(data);
    }
}
