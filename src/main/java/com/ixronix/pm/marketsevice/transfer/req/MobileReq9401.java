/*
 * Request body for 9401 carrying only the device id, sent as index 1.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9401 注册请求 (长链接): the device that receives the pushes.
 */
public class MobileReq9401 extends ReqBody {
    public String m_cUser = "";

    public MobileReq9401() {
        super("m_cUser");
    }
}
