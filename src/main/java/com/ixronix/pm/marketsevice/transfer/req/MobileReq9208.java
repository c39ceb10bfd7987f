/*
 * Request body for 9208, sending m_usMarketCode as index 1 and m_usMarketType as index 2.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9208 期货交易时段请求: the market (exchange code) and product type whose sessions are wanted.
 */
public class MobileReq9208 extends ReqBody {
    public String m_usMarketCode = "";
    public String m_usMarketType = "";

    public MobileReq9208() {
        super("m_usMarketCode", "m_usMarketType");
    }
}
