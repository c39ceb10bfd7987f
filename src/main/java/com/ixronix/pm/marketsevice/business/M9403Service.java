/*
 * Wires 9403 into ServiceBase as a long-link message with msgType 17001, so it travels on the same
 * connection as registration and pushes.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9403;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9403;

/**
 * 9403 心跳 (长链接): keeps the long link alive; its reply only refreshes the receive time.
 */
public class M9403Service extends ServiceBase {

    public final MobileReq9403 reqMsg = new MobileReq9403();
    public final MobileRsp9403 rspMsg = new MobileRsp9403();

    public M9403Service() {
        msgType = 17001;
        exchCode = 9403;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }
}
