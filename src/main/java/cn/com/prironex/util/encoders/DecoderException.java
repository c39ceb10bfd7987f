/*
 * Unchecked, as a subclass of IllegalStateException, so decoding callers need not declare it.
 */
package cn.com.prironex.util.encoders;

/** Thrown when encoded (Base64) input cannot be decoded. */
public class DecoderException extends IllegalStateException {
    public DecoderException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
