/*
 * Sends 9203 quote queries through ServiceBase and turns the reply's quotation rows into
 * MarketEntity objects for screen callbacks. A reply is parsed on the calling thread, checked for
 * success, mapped row by row through reflection, then delivered on the Android main thread.
 * toMarketEntities, cast and onMain also serve the 9209, 9213 and 9414 services.
 */
package com.ixronix.pm.marketsevice.business;

import android.os.Handler;
import android.os.Looper;

import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.socket.RspListMarket;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.transfer.req.MobileReq9203;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9203;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 9203 行情查询 (短链接): the quotes of the products in prod_code, with the fields in alm_view_field.
 */
public class M9203Service extends ServiceBase {

    /**
     * Every alias below points at this one object, so a field set through any name is the one that
     * is sent.
     */
    public final MobileReq9203 reqMsg = new MobileReq9203();
    /** The same request under the names the screens use. */
    public final MobileReq9203 request = reqMsg, req = reqMsg, mobileReq = reqMsg, mobileReq9203 = reqMsg,
            req9203 = reqMsg, queryMobileMsg = reqMsg;
    /**
     * Likewise one reply object; response and rsp read exactly what parsing wrote here.
     */
    public final MobileRsp9203 rspMsg = new MobileRsp9203();
    /** The same reply under the names the screens use. */
    public final MobileRsp9203 response = rspMsg, rsp = rspMsg;

    public M9203Service() {
        exchCode = 9203;
        reqBody = reqMsg;
        rspBody = rspMsg;
    }

    public M9203Service(int screenId) {
        this();
        this.screenId = screenId;
    }

    /**
     * Parses a 9203 reply (on the calling socket thread) and hands its rows as MarketEntity to the callback on the
     * main thread, where the screens show them: rspSucceed with at least one, rspEmpty with none, rspException when
     * the reply fails or cannot be parsed.
     */
    public <T> void response_9203(byte[] rspMsgBytes, RspMarket<T> callback) {
        try {
            ArrayList<MarketEntity> list = parseQuotations(rspMsgBytes);
            onMain(() -> {
                if (list.isEmpty()) callback.rspEmpty();
                else callback.rspSucceed(cast(list));
            });
        } catch (Exception e) {
            // Parse and reply failures both land here, including the exception built by
            // parseQuotations for an unsuccessful reply.
            onMain(() -> callback.rspException(e));
        }
    }

    /** As response_9203, for the list callback. */
    public <T> void rsp9203(byte[] rspMsgBytes, RspListMarket<T> callback) {
        try {
            ArrayList<MarketEntity> list = parseQuotations(rspMsgBytes);
            onMain(() -> {
                if (list.isEmpty()) callback.rspEmpty();
                else callback.rspSucceed(cast(list));
            });
        } catch (Exception e) {
            onMain(() -> callback.rspException(e));
        }
    }

    /** Runs r on the main thread: at once when called there, else posted to it. */
    static void onMain(Runnable r) {
        // Off the main thread a new Handler is made per call; runnables posted this way run in
        // posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private ArrayList<MarketEntity> parseQuotations(byte[] rspMsgBytes) throws Exception {
        parseRspMsg(rspMsgBytes);
        if (!isRspSucceed()) {
            // An unsuccessful response code becomes an exception carrying the code and server
            // message, so callers see one failure path.
            throw new Exception("9203应答失败:" + rspHead.rspCode + " " + rspMsg.rsp_msg);
        }
        return toMarketEntities(rspMsg.htm_quotation_info);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> cast(List<MarketEntity> list) {
        // Unchecked: the list really holds MarketEntity, so a caller whose T is another type fails
        // with ClassCastException when it reads an element.
        return (List<T>) (List<?>) list;
    }

    /**
     * One MarketEntity per row; each value goes to the entity field of the same name (as MarketServiceUtil
     * reads them), fields the row lacks keep the entity's defaults, and names the entity lacks are skipped.
     */
    static ArrayList<MarketEntity> toMarketEntities(HashtableMsg rows) {
        ArrayList<MarketEntity> list = new ArrayList<>();
        // A reply with no quotation table gives an empty list, which the callers report as
        // rspEmpty.
        if (rows == null) return list;
        for (Hashtable<String, String> row : rows) {
            MarketEntity entity = new MarketEntity();
            for (Map.Entry<String, String> e : row.entrySet()) {
                try {
                    // getField sees only public fields, inherited ones included; a key naming a
                    // private field throws NoSuchFieldException and is skipped.
                    Field f = MarketEntity.class.getField(e.getKey());
                    if (f.getType() == String.class) {
                        f.set(entity, e.getValue());
                    } else if (f.getType() == int.class && !e.getValue().trim().isEmpty()) {
                        f.setInt(entity, Integer.parseInt(e.getValue().trim()));
                    }
                } catch (NoSuchFieldException | NumberFormatException | IllegalAccessException ignored) {
                    // not an entity field, or not a number where one is needed
                }
            }
            list.add(entity);
        }
        return list;
    }
}
