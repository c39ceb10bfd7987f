/*
 * Decodes Base64 text with Android's Base64 DEFAULT flag, and turns the library's
 * IllegalArgumentException for malformed input into an IOException so callers keep one
 * checked-exception contract.
 */
package com.ixronix.pm.commonlib.util.base64;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64 解码，忽略换行等空白，用法同 sun.misc.BASE64Decoder
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("bad base64", e);
        }
    }
}
