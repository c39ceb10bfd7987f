/*
 * Computes MD5 digests and formats them as 32 uppercase or lowercase hex characters, or as the
 * 16-character middle slice.
 */
package com.ixronix.pm.commonlib.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具
 */
public class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * @return data 的 16 字节 MD5 摘要，data 为 null 时返回 null
     */
    public static byte[] encryptMD5(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this exception is not expected and is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return 字符串 UTF-8 编码后 MD5 的 32 位大写十六进制串，null 返回空串
     */
    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        byte[] digest = encryptMD5(data.getBytes(StandardCharsets.UTF_8));
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            // The mask removes the sign extension left by the shift, so byte 0xA7 gives "A" then
            // "7".
            out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[digest[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * @return 32 位小写 MD5
     */
    public static String get32ByteMD5(String data) {
        return encryptMD5ToString(data).toLowerCase();
    }

    /**
     * @return 16 位小写 MD5（32 位 MD5 的第 9 到 24 位）
     */
    public static String get16ByteMD5(String data) {
        // Takes characters 8 to 23 of the 32. A null input yields an empty string, and substring
        // then throws StringIndexOutOfBoundsException.
        return get32ByteMD5(data).substring(8, 24);
    }
}
