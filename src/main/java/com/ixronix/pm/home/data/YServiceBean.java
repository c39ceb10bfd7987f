/*
 * Builds the user card as a JSON array string. getJson fixes which fields go in and in what order,
 * and item shapes each entry.
 */
package com.ixronix.pm.home.data;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The user card shown to the Qiyu customer-service staff (YSFUserInfo.data): a JSON
 * array of {key, value, label, index} items.
 */
public class YServiceBean {

    /**
     * Builds the card: name, mobile and e-mail under Qiyu's own keys, then the opening channel,
     * user id, trade account, remark and login time as labelled items in that order. Empty values
     * are sent as empty strings.
     */
    public static String getJson(String realName, String mobile, String channel, String email, String uid,
                                 String tradeAccount, String remark, String loginTime) {
        JSONArray array = new JSONArray();
        array.add(item("real_name", realName, null, -1));
        array.add(item("mobile_phone", mobile, null, -1));
        array.add(item("email", email, null, -1));
        array.add(item("channel", channel, "开户渠道", 0));
        array.add(item("uid", uid, "用户ID", 1));
        array.add(item("trade_account", tradeAccount, "交易账号", 2));
        array.add(item("remark", remark, "备注", 3));
        array.add(item("login_time", loginTime, "登录时间", 4));
        return array.toJSONString();
    }

    private static JSONObject item(String key, String value, String label, int index) {
        // The true argument makes fastjson keep insertion order, so each item prints key, value,
        // label, index in that order.
        JSONObject object = new JSONObject(true);
        object.put("key", key);
        object.put("value", value == null ? "" : value);
        // Items given a null label and index -1, such as real_name, carry only key and value, e.g.
        // {"key":"real_name","value":""} when realName is null.
        if (label != null) {
            object.put("label", label);
        }
        if (index >= 0) {
            object.put("index", index);
        }
        return object;
    }
}
