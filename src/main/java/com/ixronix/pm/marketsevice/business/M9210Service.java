/*
 * Wires 9210 into ServiceBase; reqMsg and rspMsg stay the same objects for the service's life and
 * are the bodies the base sends and parses.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9210;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9210;

/**
 * 9210 合约查询 (短链接): which of the given product codes the quote server still carries.
 */
public class M9210Service extends ServiceBase {

    public final MobileReq9210 reqMsg = new MobileReq9210();
    public final MobileRsp9210 rspMsg = new MobileRsp9210();

    public M9210Service() {
        exchCode = 9210;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }
}
