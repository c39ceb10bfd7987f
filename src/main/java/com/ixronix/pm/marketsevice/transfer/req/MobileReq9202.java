/*
 * Request body for 9202; the constructor gives m_cCode index 1 and m_lBeginPosition index 2.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9202 分时请求: the product and the index of the first minute wanted (0 for the whole day).
 */
public class MobileReq9202 extends ReqBody {
    public String m_cCode = "";
    public int m_lBeginPosition;

    public MobileReq9202() {
        super("m_cCode", "m_lBeginPosition");
    }
}
