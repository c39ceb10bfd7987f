/*
 * Turns a local or HTTP failure code into a JSON string with "code" and "data" fields, where data
 * is a Chinese user message prefix followed by any caller text. The one-argument form passes empty
 * caller text.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorUtil {

    public static String getLocalFailueJsonStr(int code) {
        return getLocalFailueJsonStr(code, "");
    }

    public static String getLocalFailueJsonStr(int serverCode, String data) {
        JSONObject resultJson = new JSONObject();
        int code = serverCode;
        String prefix = "系统繁忙,请您稍后再试";
        try {
            // Codes 5000–5003 and 5050–5052 keep their code and get their own message. 400, 404
            // and 500 are remapped to 5006, 5005 and 5004 and keep the initial busy message, and
            // any other code is kept with no prefix. For example, (404, "x") gives code 5005 and
            // data equal to the busy message followed by "x".
            switch(serverCode) {
                case 5001:
                    prefix = "连接失败，请检查您的网络链接";
                    break;
                case 5002:
                    prefix = "网络不流畅,连接超时,请您稍后再试试~";
                    break;
                case 5003:
                    prefix = "网络不稳定,通讯失败,请您稍后再试试~";
                    break;
                case 5000:
                    prefix = "访问人数太多了,服务器忙晕啦,请您稍后再试试";
                    break;
                case 5052:
                    prefix = "登录状态过期,请重新登录";
                    break;
                case 5050:
                    prefix = "访问人数太多了,请您稍后再试试";
                    break;
                case 5051:
                    prefix = "网络不流畅,刷新试试吧~";
                    break;
                case 400:
                    code = 5006;
                    break;
                case 404:
                    code = 5005;
                    break;
                case 500:
                    code = 5004;
                    break;
                default:
                    prefix = "";
                    break;
            }
            data = prefix + data;
            resultJson.put("code", code);
            resultJson.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJson.toString();
    }
}
