/*
 * Wires 9207 into ServiceBase with a bare MobileReqBody, since the request adds no fields;
 * response is an alias of rspMsg, so both names read the same parsed reply.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.msg.MobileReqBody;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9207;

/**
 * 9207 交易时段 (短链接): the trading sessions of the Shanghai Gold Exchange, for the minute chart axis.
 */
public class M9207Service extends ServiceBase {

    public final MobileReqBody reqMsg = new MobileReqBody();
    public final MobileRsp9207 rspMsg = new MobileRsp9207();
    /** The same reply under the name the minute chart uses. */
    public final MobileRsp9207 response = rspMsg;

    public M9207Service() {
        exchCode = 9207;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }
}
