/*
 * Decrypts a Base64 string with Triple DES in CBC mode, using a fixed key and IV, and returns the
 * UTF-8 text. Every failure propagates to the caller.
 */
package com.ixronix.pm.commonlib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES（DESede/CBC/PKCS5Padding）解密服务端下发的证书配置（Base64 密文，UTF-8 明文）
 */
public class DES3Util {

    /** 24 字节密钥；服务端用同一密钥加密 */
    private static final String SECRET_KEY = "DESEDE_KEY_PLACEHOLDER_2";
    private static final String IV = "01234567";

    public static String decrypt(String encryptText) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        // DESede in CBC mode works in 8-byte blocks, so the IV must be exactly one block long.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        // Malformed Base64, or a wrong key, IV or ciphertext, surfaces as an exception from decode
        // or doFinal.
        byte[] plain = cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
