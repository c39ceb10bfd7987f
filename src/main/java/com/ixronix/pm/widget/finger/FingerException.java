package com.ixronix.pm.widget.finger;

/**
 * A fingerprint key failure with a code and the message shown to the user. Code 2005 means the
 * enrolled fingerprints changed, so the stored key can no longer be used.
 */
public class FingerException extends Exception {

    public static final int CODE_UNKNOWN = 2000;
    public static final int CODE_KEYSTORE = 2001;
    public static final int CODE_ALGORITHM = 2002;
    public static final int CODE_KEY = 2003;
    public static final int CODE_SIGNATURE = 2004;
    public static final int CODE_KEY_INVALIDATED = 2005;

    public final int code;
    public final String overlayMessage;

    public FingerException(int code, String overlayMessage, Throwable cause) {
        super(overlayMessage, cause);
        this.code = code;
        this.overlayMessage = overlayMessage;
    }
}
