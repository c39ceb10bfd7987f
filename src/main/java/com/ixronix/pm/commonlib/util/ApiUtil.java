/*
 * Adds the futures trading session id to a JSON request body string.
 */
package com.ixronix.pm.commonlib.util;

import android.text.TextUtils;

import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;

import org.json.JSONObject;

public class ApiUtil {

    public static String addFuturesSessionId(String params) {
        try {
            String sessionId = FuturesTradeAccountManager.getSessionId();
            // With an empty session id, params come back unchanged. If params is not a JSON
            // object, parsing throws and the original string is returned.
            if (!TextUtils.isEmpty(sessionId)) {
                JSONObject jsonObject = new JSONObject(params);
                // Overwrites any existing sessionId key.
                jsonObject.put("sessionId", sessionId);
                return jsonObject.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

}
