/*
 * Request body for 9205; m_cCode goes as index 1 and m_count as index 2.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9205 分笔成交请求: the product and how many of the latest ticks are wanted.
 */
public class MobileReq9205 extends ReqBody {
    public String m_cCode = "";
    public int m_count;

    public MobileReq9205() {
        super("m_cCode", "m_count");
    }
}
