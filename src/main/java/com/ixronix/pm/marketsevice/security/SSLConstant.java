package com.ixronix.pm.marketsevice.security;

/**
 * 行情报文3DES加密常量
 */
public class SSLConstant {
    /** CBC初始向量, 8 bytes */
    public static final String IV = "12345678";
}
