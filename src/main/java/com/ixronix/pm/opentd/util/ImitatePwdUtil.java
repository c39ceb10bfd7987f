/*
 * Encrypts a password for simulated trading. The password bytes go through DESede.encrypt with two
 * fixed byte arrays, and the result comes back Base64-encoded.
 */
package com.ixronix.pm.opentd.util;

import com.ixronix.pm.commonlib.util.base64.BASE64Encoder;
import com.ixronix.pm.marketsevice.security.DESede;

/**
 * 模拟交易加密工具
 */

public class ImitatePwdUtil {

    public static String desKey = "12345678";

    //加密
    public static String decrypt(String pass) throws Exception {

        // getBytes uses the platform default charset for all three arrays.
        byte[] key = desKey.getBytes();
        byte[] secretArr = "DESEDE_KEY_PLACEHOLDER00".getBytes();
        byte[] data = pass.getBytes();
        byte[] result = DESede.encrypt(secretArr, key, data);

        BASE64Encoder base64Encoder = new BASE64Encoder();
        return base64Encoder.encodeBuffer(result);
    }
}
