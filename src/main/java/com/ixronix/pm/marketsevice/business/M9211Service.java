/*
 * Wires 9211 into ServiceBase with a bare request body, as the query takes no parameters of its
 * own; the columns come back in rspMsg.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.msg.MobileReqBody;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9211;

/**
 * 9211 行情分类 (短链接): the market columns of the quote page.
 */
public class M9211Service extends ServiceBase {

    public final MobileReqBody reqMsg = new MobileReqBody();
    public final MobileRsp9211 rspMsg = new MobileRsp9211();

    public M9211Service() {
        exchCode = 9211;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }
}
