/*
 * Assembles the form fields sent with each request: exch_code, a JSON head built from the current
 * trade account, the json body, and a verify_code digest over them. For request codes marked for
 * collection it also sends a separate event report through HttpJYOnlineClient. A single shared
 * instance is created on demand by getInstance.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApiUtil;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.base64.BASE64Encoder;
import com.ixronix.pm.dataaccesslib.network.http.basebean.CommonHeadBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.EventCollectBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestParamsCreator {
    private static RequestParamsCreator instance;

    private RequestParamsCreator() {
    }

    /**
     * The head fields depend on httpCode.mType. Type 4 leaves h_session_id unset, type 1 uses uid
     * as h_uid, and every other type uses td_acct_no. Null account values become "". For example,
     * type 4 gives a head with no session id and h_uid set to td_acct_no. Fields that are never
     * assigned keep CommonHeadBean's defaults.
     */
    private String buildHead(HttpRequestCodeEnum httpCode) {
        CommonHeadBean head = new CommonHeadBean();
        TradeAccountEntity tradeAccountBean = TradeAccountManager.getAccount();

        if (!TextUtils.isEmpty(tradeAccountBean.branch_id)) {
            head.h_branch_id = tradeAccountBean.branch_id;
        }
        int type = httpCode.mType;
        if (4 != type) {
            head.h_session_id = tradeAccountBean.session_id == null ? "" : tradeAccountBean.session_id;
        }
        if (1 == type) {
            head.h_uid = tradeAccountBean.uid == null ? "" : tradeAccountBean.uid;
        } else {
            head.h_uid = tradeAccountBean.td_acct_no == null ? "" : tradeAccountBean.td_acct_no;
        }

        // The area code is added only when one is set, and never for DEFERRED_DIRECTION's exchange
        // code.
        if (!TextUtils.isEmpty(UserAccountManager.getChannelAreaCode()) && !TextUtils.equals(HttpRequestCodeEnum.DEFERRED_DIRECTION.mExchCode, httpCode.mExchCode)) {
            head.h_area_code = UserAccountManager.getChannelAreaCode();
        }
        Gson gson = new Gson();
        return gson.toJson(head);
    }

    // Base64 of the MD5 digest over the request fields
    private String buildVerifyCode(String exchCode, String head, String json) {
        // The fields are joined in a fixed order, exch_code=A&head=H&json=J&check_code=…, and the
        // server side must use the same order. The MD5 digest is 16 bytes, so the Base64 result is
        // 24 characters. getBytes uses the platform default charset, which is UTF-8 on Android.
        StringBuilder data = new StringBuilder()
                .append("exch_code=" + exchCode)
                .append("&head=" + head)
                .append("&json=" + json)
                .append("&check_code=0123456789");
        byte[] encryptMD5 = EncryptUtils.encryptMD5(data.toString().getBytes());
        return new BASE64Encoder().encode(encryptMD5);
    }

    /**
     * Sends a fire-and-forget report under the EVENT_COLLECT code, reusing the caller's head and
     * adding no verify_code.
     */
    private void reportEvent(String exchCode ,String json, String head){
        EventCollectBean beans = new EventCollectBean();
        beans.getBean(exchCode ,json);
        String json2 = new Gson().toJson(beans);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("exch_code", HttpRequestCodeEnum.EVENT_COLLECT.mExchCode);
        paramsMap.put("json", json2);
        paramsMap.put("head", head);
        // The call runs asynchronously with empty callbacks, so a failed report is ignored and
        // never affects the caller's request.
        HttpJYOnlineClient.getService(CommonService.class).getEventCollect(paramsMap).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
            }
            @Override
            public void onResponse(Call call, Response response) {
            }
        });
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both passed the outer check from creating two instances.
     */
    public static RequestParamsCreator getInstance() {
        if (instance == null) {
            synchronized (RequestParamsCreator.class) {
                if (instance == null) {
                    instance = new RequestParamsCreator();
                }
            }
        }
        return instance;
    }

    public HashMap<String, String> getParamsMap(HttpRequestCodeEnum httpCode, String json) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The head is built once and used for both the head field and the verify code, so the
        // digest matches what is sent.
        String head = buildHead(httpCode);
        paramsMap.put("exch_code", httpCode.mExchCode);
        paramsMap.put("head", head);
        if(httpCode.mType == 4){
            // Type 4 requests send the json after ApiUtil.addFuturesSessionId has processed it.
            paramsMap.put("json", ApiUtil.addFuturesSessionId(json));
        }else{
            paramsMap.put("json", json);
        }
        // The digest is computed over the json argument exactly as passed in to this method.
        paramsMap.put("verify_code", buildVerifyCode(httpCode.mExchCode, head, json));
        if(httpCode.mIsNeedCollect){
            // This is called before the map is returned, but the report itself goes out on its own
            // asynchronous call.
            reportEvent(httpCode.mExchCode, json, head);
        }
        return paramsMap;
    }
}
