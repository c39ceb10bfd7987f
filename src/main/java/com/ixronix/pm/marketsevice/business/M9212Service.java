/*
 * Wires 9212 into ServiceBase; reqMsg is the body sent and rspMsg the reply body, both fixed for
 * the service's life.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9212;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9212;

/**
 * 9212 品种分类 (短链接): the product types of one futures market.
 */
public class M9212Service extends ServiceBase {

    public final MobileReq9212 reqMsg = new MobileReq9212();
    public final MobileRsp9212 rspMsg = new MobileRsp9212();

    public M9212Service() {
        exchCode = 9212;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }
}
