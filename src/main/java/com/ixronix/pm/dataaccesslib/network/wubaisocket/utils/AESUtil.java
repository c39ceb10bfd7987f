/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS7 padding from the "BC"
 * provider, using a key and IV fixed in the code. Both encrypt and decrypt first call init, which
 * rebuilds the shared static key and cipher. Only after that do they initialise the cipher for
 * their own mode, so that order must be kept. Failures are printed instead of thrown.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.utils;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class AESUtil {
    private static Cipher cipher;

    private static Key aesKey;

    public static String decrypt(byte[] content) {
        init("AES_KEY_16_BYTES".getBytes());
        byte[] result = null;
        try {
            // 设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec("1111111111111111".getBytes()));
            // 执行解密操作
            result = cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String(result);
    }

    public static byte[] encrypt(byte[] content) {
        init("AES_KEY_16_BYTES".getBytes());
        byte[] result = null;
        try {
            // 设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec("1111111111111111".getBytes()));
            // 执行加密操作
            result = cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If init or doFinal throws, the exception is printed and null is returned instead of
        // ciphertext.
        return result;
    }


    public static void init(byte[] key) {
        // 密钥长度不是16的倍数时，用0补足到16的倍数
        int base = 16;
        if (key.length % base != 0) {
            // Rounds up to the next multiple of 16. For example, a 20-byte key gives groups = 1 +
            // 1 = 2, so temp is 32 bytes and its last 12 are zero.
            int groups = key.length / base + (key.length % base != 0 ? 1 : 0);
            byte[] temp = new byte[groups * base];
            Arrays.fill(temp, (byte) 0);
            System.arraycopy(key, 0, temp, 0, key.length);
            key = temp;
        }
        // 初始化
        aesKey = new SecretKeySpec(key, "AES");
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC"); // 创建密码器
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
