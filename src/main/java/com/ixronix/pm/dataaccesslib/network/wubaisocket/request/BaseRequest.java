/*
 * Sends one socket pack and keeps the reply as a ResponseBean. doRequest serializes a BasePack
 * with fastjson and passes it to sendPack. sendPack reads the topid and, when TopIdUtil selects
 * it, AES-encrypts and Base64-encodes the data field. It then sends through a new PackManager, or
 * stores a local failure reply when the network is off. The getters read response, which stays
 * null until sendPack or the parse callback stores one.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.request;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.commonlib.constant.ServiceCodeStatus;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.IdentityUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.ResponseBean;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.socket.PackManager;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.utils.AESUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.utils.ErrorUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.utils.TopIdUtil;

import org.json.JSONObject;

public class BaseRequest {
    protected Context context;

    private ResponseBean response;
    private String topid;

    /**
     * Created once per request and handed to each PackManager; its callback turns a received reply
     * into response.
     */
    private PackManager.ParseInterface parseListener;

    public BaseRequest(Context context) {
        this.context = context;
        parseListener = new PackManager.ParseInterface() {
            @Override
            public void parseResponseObject(final String target) {
                try {
                    if (target != null && !target.isEmpty()) {
                        JSONObject jsonObject;
                        // A reply starting with six digits has them stripped before parsing. For
                        // example, 000042{"code":0} is parsed as {"code":0}; otherwise the whole
                        // text is parsed.
                        if (IdentityUtil.isNumeric(target.substring(0, 6))) {
                            String substring = target.substring(6, target.length());
                            jsonObject = new JSONObject(substring);
                            LogUtil.json("500Socket回复包", substring);
                        } else {
                            jsonObject = new JSONObject(target);
                            LogUtil.json("500Socket回复包", target);
                        }

                        // The opt getters return 0 or "" for absent keys instead of throwing.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        String topid = jsonObject.optString("topid");
                        String data = jsonObject.optString("data");
                        // reqCode is this request's sent topid, and resCode is the topid in the
                        // reply.
                        response = new ResponseBean(BaseRequest.this.topid, code, data, msg, topid);
                    } else {
                        // A null or empty reply becomes UNKNOWN_NET_ERROR, with data and msg left
                        // empty.
                        response = new ResponseBean();
                        response.setCode(ServiceCodeStatus.UNKNOWN_NET_ERROR.getValue());
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, so response keeps its earlier value.
                    e.printStackTrace();
                }
            }
        };
    }

    protected BaseRequest sendPack(final String str) {
        String src = str;
        try {

            JSONObject jsonRaw = new JSONObject(src);
            // A missing topid throws here. The catch below prints it, nothing is sent, and this is
            // returned.
            topid = jsonRaw.getString("topid");

            //检查AES加密
            if (TopIdUtil.isAesEndcodeTopId(topid)) {
                // The text of the data value is encrypted as bytes in the platform default
                // charset.
                byte[] data = jsonRaw.getString("data").getBytes();
                byte[] aesSrc = AESUtil.encrypt(data);
                if (aesSrc != null) {
                    // NO_WRAP yields Base64 without line breaks, so the cipher stays a single-line
                    // JSON string.
                    String cipher = Base64.encodeToString(aesSrc, Base64.NO_WRAP);

                    // The rebuilt pack keeps only topid, the cipher as data, and extdata if
                    // present; other keys of the raw JSON are dropped.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("topid", topid);
                    jsonObject.put("data", cipher);

                    if (jsonRaw.has("extdata")) {
                        jsonObject.put("extdata", jsonRaw.getJSONObject("extdata"));
                    }

                    src = jsonObject.toString();
                } else {
                    // When encryption gives null, nothing is sent and response is set to
                    // UNKNOWN_NET_ERROR.
                    response = new ResponseBean();
                    response.setCode(ServiceCodeStatus.UNKNOWN_NET_ERROR.getValue());
                    return this;
                }
            }

            if (DeviceUtil.isNetWorkEnable()) {
                new PackManager(parseListener).send(src);
            } else {
                // When offline, a local failure JSON is used instead: its code is copied, and its
                // data field is stored as the message.
                String failueJsonString = ErrorUtil.getLocalFailueJsonStr(5001);
                JSONObject jsonObject = new JSONObject(failueJsonString);
                response = new ResponseBean();
                response.setCode(jsonObject.getInt("code"));
                response.setMsg(jsonObject.getString("data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public BaseRequest doRequest(BasePack pack) {
        return sendPack(JSON.toJSONString(pack));
    }


    public String getData() {
        return response.getData();
    }

    public ResponseBean getRespBean() {
        return response;
    }

    public int getResponseCode() {
        return response.getCode();
    }

    public String getResponseMsg() {
        return response.getMsg();
    }
}
