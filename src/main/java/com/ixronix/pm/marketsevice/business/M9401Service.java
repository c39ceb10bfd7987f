/*
 * Wires 9401 into ServiceBase and sets msgType to 17001, the long-link type, where the short-link
 * services keep the inherited value.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9401;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9401;

/**
 * 9401 注册 (长链接): sent first on every long link, so that the server pushes to this device.
 */
public class M9401Service extends ServiceBase {

    public final MobileReq9401 reqMsg = new MobileReq9401();
    public final MobileRsp9401 rspMsg = new MobileRsp9401();

    public M9401Service() {
        msgType = 17001;
        exchCode = 9401;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }
}
