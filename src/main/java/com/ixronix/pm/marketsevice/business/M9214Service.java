/*
 * Wires 9214 into ServiceBase; request and response are final, so one service instance sends and
 * parses through the same two bodies.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9214;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9214;

/**
 * 9214 历史分时 (短链接): the minutes of one earlier trading day.
 */
public class M9214Service extends ServiceBase {

    public final MobileReq9214 request = new MobileReq9214();
    public final MobileRsp9214 response = new MobileRsp9214();

    public M9214Service() {
        exchCode = 9214;
        reqBody = request;
        rspBody = response;
    }
}
