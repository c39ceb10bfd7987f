/* Stand-in of the app's back-end servers, which are not rebuilt: the Alipay order of a page's payment (CP1201),
 * kept in "payOrders" as unpaid until the (stand-in) Alipay reports otherwise. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.State;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

final class PayHandlers {
    private PayHandlers() {
    }

    static void register(BackendServer s) {
        s.http.put("CP1201", PayHandlers::alipayOrder);
    }

    /** CP1201: stores the order (serial, amount, channel, status unpaid) and answers the signed order string. */
    private static Object alipayOrder(JSONObject req, State st) {
        JSONObject q = req.getJSONObject("json");
        String serial = q.getString("pay_serial_no"), amount = q.getString("pay_bal");
        BigDecimal bal;
        try {
            bal = new BigDecimal(amount);
        } catch (RuntimeException e) {
            bal = BigDecimal.ZERO;
        }
        if (serial == null || serial.isEmpty() || bal.signum() <= 0) throw new BackendServer.Fail("CP1202", "支付订单信息有误");
        Map<String, JSONObject> orders = st.get("payOrders", LinkedHashMap::new);
        orders.put(serial, new JSONObject(true).fluentPut("pay_bal", bal.toPlainString())
                .fluentPut("pay_channel_no", q.getString("pay_channel_no")).fluentPut("status", "unpaid"));
        // The sign field is a fixed text, not a signature over the order parameters as in a real
        // Alipay app-pay order string, so anything that verifies the signature will reject this
        // order.
        String order = "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + serial
                + "\",\"total_amount\":\"" + bal.toPlainString() + "\"}&sign=stand-in";
        return new JSONObject(true).fluentPut("order_str", order).fluentPut("bank_rsp_code", "0000").fluentPut("bank_rsp_msg", "成功");
    }
}
