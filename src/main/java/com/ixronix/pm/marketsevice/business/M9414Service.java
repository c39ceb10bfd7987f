/*
 * Parses server pushes for 9414 and delivers their quote rows, as MarketEntity lists, to a screen
 * callback on the main thread, reusing the 9203 row mapping and thread hop.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.msg.MobileReqBody;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9414;

import java.util.ArrayList;

/**
 * 9414 行情推送 (长链接): sent by the server to the products registered with 9402; only parsed, never sent.
 */
public class M9414Service extends ServiceBase {

    public final MobileRsp9414 rsp = new MobileRsp9414();
    /** The same push under the names the screens use. */
    public final MobileRsp9414 response = rsp;

    public M9414Service() {
        msgType = 17001;
        exchCode = 9414;
        // No request exists for a push, so a bare MobileReqBody fills reqBody.
        reqBody = new MobileReqBody();
        rspBody = rsp;
    }

    public M9414Service(int screenId) {
        this();
        this.screenId = screenId;
    }

    /**
     * Parses a push and hands its rows as MarketEntity to the callback, on the main thread: rspSucceed with at least one,
     * rspEmpty with none, rspException when it fails or cannot be parsed.
     */
    public <T> void response_9414(byte[] rspMsgBytes, RspMarket<T> callback) {
        try {
            // When called on the main thread the callback runs inside this try, so an exception it
            // throws reaches rspException too.
            parseRspMsg(rspMsgBytes);
            if (!isRspSucceed()) {
                throw new Exception("9414推送失败:" + rspHead.rspCode + " " + rsp.rsp_msg);
            }
            // Rows convert by public field name; a null quotation table gives an empty list and so
            // rspEmpty.
            ArrayList<MarketEntity> list = M9203Service.toMarketEntities(rsp.htm_quotation_info);
            M9203Service.onMain(() -> {
                if (list.isEmpty()) callback.rspEmpty();
                else callback.rspSucceed(M9203Service.cast(list));
            });
        } catch (Exception e) {
            M9203Service.onMain(() -> callback.rspException(e));
        }
    }
}
