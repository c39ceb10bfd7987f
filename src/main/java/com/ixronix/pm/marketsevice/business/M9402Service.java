/*
 * Wires 9402 into ServiceBase on the long link with msgType 17001; the screen-id constructor tags
 * a subscription with the screen that sent it.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9402;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9402;

/**
 * 9402 行情订阅 (长链接): the products (and fields) the server pushes with 9414 from now on, tagged with the
 * subscribing screen's id; an empty prod_code cancels them.
 */
public class M9402Service extends ServiceBase {

    public final MobileReq9402 reqMsg = new MobileReq9402();
    public final MobileRsp9402 rspMsg = new MobileRsp9402();

    public M9402Service() {
        msgType = 17001;
        exchCode = 9402;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }

    public M9402Service(int screenId) {
        this();
        this.screenId = screenId;
    }

    /** The screen id the subscription is sent with. */
    public int getM9402ServiceScreenId() {
        // Returns the inherited screenId, which the no-argument constructor leaves as ServiceBase
        // set it.
        return screenId;
    }
}
