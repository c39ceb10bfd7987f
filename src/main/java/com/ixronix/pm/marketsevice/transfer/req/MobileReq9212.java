/*
 * Request body for 9212 whose only field, the market code, goes as index 1.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9212 品种分类请求: the market (exchange code) whose product types are wanted.
 */
public class MobileReq9212 extends ReqBody {
    public String m_usMarketCode = "";

    public MobileReq9212() {
        super("m_usMarketCode");
    }
}
