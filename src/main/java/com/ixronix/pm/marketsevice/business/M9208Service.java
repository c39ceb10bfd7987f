/*
 * Wires 9208 into ServiceBase; request and response are final, so each instance sends and parses
 * through the same two body objects.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9208;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9208;

/**
 * 9208 期货交易时段 (短链接): the trading sessions of one futures market and product type.
 */
public class M9208Service extends ServiceBase {

    public final MobileReq9208 request = new MobileReq9208();
    public final MobileRsp9208 response = new MobileRsp9208();

    public M9208Service() {
        exchCode = 9208;
        reqBody = request;
        rspBody = response;
    }
}
