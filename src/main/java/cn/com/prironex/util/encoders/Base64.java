/*
 * Decodes Base64 text through Bouncy Castle. Any exception it throws is rethrown as an unchecked
 * DecoderException that keeps the cause and message.
 */
package cn.com.prironex.util.encoders;

/** Base64 decoding (bcprov's), failing with DecoderException. */
public class Base64 {
    public static byte[] decode(String data) {
        try {
            return org.bouncycastle.util.encoders.Base64.decode(data);
        } catch (Exception e) {
            throw new DecoderException("unable to decode base64 string: " + e.getMessage(), e);
        }
    }
}
