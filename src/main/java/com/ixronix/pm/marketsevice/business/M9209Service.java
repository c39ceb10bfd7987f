/*
 * Wires 9209 into ServiceBase with a bare request body and converts the parsed contract rows to
 * MarketEntity on demand.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.msg.MobileReqBody;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9209;

import java.util.ArrayList;

/**
 * 9209 期货合约列表 (短链接): every futures contract the quote server carries.
 */
public class M9209Service extends ServiceBase {

    public final MobileReqBody reqMsg = new MobileReqBody();
    public final MobileRsp9209 rspMsg = new MobileRsp9209();

    public M9209Service() {
        exchCode = 9209;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }

    /** The contracts of the last parsed reply. */
    public ArrayList<MarketEntity> getMarketList() {
        // Builds a fresh list on every call, through the same field-name mapping as 9203 quotes; a
        // null result gives an empty list.
        return M9203Service.toMarketEntities(rspMsg.hlm_result);
    }
}
