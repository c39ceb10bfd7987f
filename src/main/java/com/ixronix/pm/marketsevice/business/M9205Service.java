/*
 * Wires 9205 into ServiceBase: req and rsp are the single bodies the base sends and parses,
 * exposed under those short names.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.transfer.req.MobileReq9205;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9205;

/**
 * 9205 分笔成交 (短链接): the latest ticks of a product.
 */
public class M9205Service extends ServiceBase {

    public final MobileReq9205 req = new MobileReq9205();
    public final MobileRsp9205 rsp = new MobileRsp9205();

    public M9205Service() {
        exchCode = 9205;
        reqBody = req;
        rspBody = rsp;
    }
}
