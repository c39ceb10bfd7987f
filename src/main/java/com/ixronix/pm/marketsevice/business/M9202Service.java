/*
 * Sets ServiceBase's exchange code and request and reply bodies for 9202, exposing both bodies as
 * final fields for callers to fill and read.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9202;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9202;

/**
 * 9202 当日分时 (短链接): the minutes of the day from a given index on.
 */
public class M9202Service extends ServiceBase {

    public final MobileReq9202 request = new MobileReq9202();
    public final MobileRsp9202 response = new MobileRsp9202();

    public M9202Service() {
        exchCode = 9202;
        reqBody = request;
        rspBody = response;
    }
}
