/*
 * Encodes bytes with Android's Base64 DEFAULT flag, whose output wraps lines and ends with a
 * newline. encode builds on encodeBuffer and removes only that single trailing newline.
 */
package com.ixronix.pm.commonlib.util.base64;

import android.util.Base64;

/**
 * Base64 编码，输出格式同 sun.misc.BASE64Encoder：每 76 个字符换行（\n）
 */
public class BASE64Encoder {

    /**
     * @return 编码结果，末尾不带换行
     */
    public String encode(byte[] data) {
        String result = encodeBuffer(data);
        return result.endsWith("\n") ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * @return 编码结果，每行（包括最后一行）以换行结尾
     */
    public String encodeBuffer(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}
