/*
 * Converts bytes to upper-case hex text with Bouncy Castle and back, e.g. {0x0A, 0xFF} gives
 * "0AFF".
 */
package cn.com.brivotia.mobile.android.util;

/** Hex text of bytes (upper case) and back. */
public class Hex {
    public static String byte2Hex(byte[] data) {
        return org.bouncycastle.util.encoders.Hex.toHexString(data).toUpperCase();
    }

    public static byte[] hex2Byte(String hex) {
        return org.bouncycastle.util.encoders.Hex.decode(hex);
    }
}
