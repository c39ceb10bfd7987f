/*
 * Encrypts a string with an RSA public key kept in this class and hands the segmented encryption
 * to RsaManager; callers receive whatever string RsaManager returns.
 */
package com.ixronix.pm.futures.account.util;

import com.ixronix.pm.marketsevice.security.RsaManager;

/**
 * 加密工具类
 */
public class EncryptUtil {
    /**
     * Key text passed unchanged to RsaManager on every encrypt call.
     */
    private static String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAja4p8nYajka+YKG2Slmh4YA5oeS5U5P0qcjvz4wC5GoVOqfpcEMmjEVxgRONhR9PcTibMbrYkn3Ltuphonyh/ZaS239d1XkOlH6aVMNKEEPX98LZ74ztbUXabtZ13qX6kyM6SMusVznKnAEVulDMvTvvh1s0+fEsk7h9UiupGFTtsSD0mT8URx+SsJBoAYq9RQVis+G2/gRsbM08s0JwU0ZJemyPmlrg+UwtpHsW6R0QhPY6QhxPI2Wla135bKPG1m44uu/bVrVNKesXL8Xaezoz4MhTgDQgOI0CGiPnMv3zQjf6Witz4Ch18+8juAJoMspLtXApLJE8UB+0OfmA7wIDAQAB";

    /**
     * 公钥分段加密
     *
     * @param key   待加密数据
     */
    public static String encrypt(String key) {
        return RsaManager.encryptSubByPublicKey(publicKey,key);
    }
}
