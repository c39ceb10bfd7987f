/*
 * Wires 9213 into ServiceBase with a parameterless request and exposes the parsed recommendations
 * as MarketEntity rows.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.msg.MobileReqBody;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9213;

import java.util.ArrayList;

/**
 * 9213 推荐行情 (短链接): the products recommended for the home page.
 */
public class M9213Service extends ServiceBase {

    public final MobileReqBody reqMsg = new MobileReqBody();
    public final MobileRsp9213 response = new MobileRsp9213();

    public M9213Service() {
        exchCode = 9213;
        reqBody = reqMsg;
        rspBody = response;
    }

    /** The recommended products of the last parsed reply, in the server's order. */
    public ArrayList<MarketEntity> getMarketList() {
        // Converts anew on each call; rows become entities by matching keys to public field names,
        // and a null result yields an empty list.
        return M9203Service.toMarketEntities(response.hlm_result);
    }
}
