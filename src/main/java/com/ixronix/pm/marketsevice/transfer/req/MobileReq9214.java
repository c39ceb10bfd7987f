/*
 * Request body for 9214: the product code is index 1 and the day offset m_IPos is index 2.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9214 历史分时请求: the product and which earlier trading day (0 the one before the current day, 1 the one before that, ...).
 */
public class MobileReq9214 extends ReqBody {
    public String m_cCode = "";
    public int m_IPos;

    public MobileReq9214() {
        super("m_cCode", "m_IPos");
    }
}
