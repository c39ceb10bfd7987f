/*
 * Request body for 9403 whose only field, test_msg, is sent as index 1.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9403 心跳请求 (长链接): any short text, echoed by the server.
 */
public class MobileReq9403 extends ReqBody {
    public String test_msg = "";

    public MobileReq9403() {
        super("test_msg");
    }
}
