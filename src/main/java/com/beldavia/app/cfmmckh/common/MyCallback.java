/*
 * Singleton VideoCallback that turns the library's video and queue events into JavaScript calls
 * through the shared KhyHandle, and logs most of them to file with WriteLogFile. Every call is
 * built as callbackName(code, payload). callbackName must be set with setCallbackName before
 * events arrive; until then the null name is joined in as the text "null". The first getInstance
 * call stores the Context and handle that every later event uses.
 */
package com.beldavia.app.cfmmckh.common;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.utils.StringUitl;
import com.wellebex.khylib.utils.WriteLogFile;
import com.wellebex.khylib.video.VideoCallback;
import com.wellebex.khylib.video.VideoType;

import java.lang.reflect.Type;
import java.util.Map;

public class MyCallback implements VideoCallback {
    /**
     * These static fields are set only by the first getInstance call and never replaced, so any
     * context passed in later is ignored.
     */
    private static Context activity;
    private static KhyHandle myHandle;
    private String callbackName;
    private static MyCallback callback;

    private MyCallback() {
    }

    /**
     * 获取单例，首次调用时保存Context并取得KhyHandle
     */
    public static MyCallback getInstance(Context activity) {

        // Only the first call's context is kept. For example, getInstance(a) followed by
        // getInstance(b) leaves a stored.
        if (callback == null) {
            MyCallback.activity = activity;
            callback = new MyCallback();
            myHandle = KhyHandle.getKhyHandle();
        }
        return callback;
    }

    @Override
    public void anychatVersion(Map<String, Object> map) {
        // Adds channel and appVersion to the caller's own map before serializing it.
        map.put("channel", myHandle.getChannel());//渠道id
        map.put("appVersion", myHandle.getAppVersion());
        String s = "";
        try {
            // If serialization throws, s stays empty and the JS call still goes out with an empty
            // quoted argument.
            s = new Gson().toJson(map, Map.class);
        } catch (Exception e) {

        }
        // The JSON is placed between single quotes, so the page receives it as one string
        // argument.
        myHandle.callJSFunc("anychatVerCallback(0,'" + s + "')");
    }

    @Override
    public void callVideo(int type) {
        WriteLogFile.witeLog("视频呼叫状态： " + type);
        // Whatever type is, the page gets code 3 with an empty string; type is only logged.
        myHandle.callJSFunc(callbackName + "(3,''" + ")");
    }


    @Override
    public void errorInfo(String msg) {
        // Gson quotes and escapes msg, so it arrives in the page as a JS string literal.
        myHandle.callJSFunc(callbackName + "(8," + new Gson().toJson(msg) + ")");
    }


    @Override
    public void hsQueue(Map<String, Object> map) {
        // The map must hold an Integer under "type"; if it is missing, unboxing throws
        // NullPointerException.
        int type = (int) map.get("type");

        Gson gson = new Gson();
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();
        if (type == VideoType.VIDEO_TYPE_61) {
            // 连接打开
            WriteLogFile.witeLog("hs视频队列连接打开：  " + map.toString());

        } else if (type == VideoType.VIDEO_TYPE_62) {
            //  hs 接收到视频消息
            String str = map.get("msg").toString();
            WriteLogFile.witeLog("hs视频队列接收消息：  " + str);
            if (StringUitl.isBlank(str)) {
                return;
            }
            Map<String, String> hsMap = gson.fromJson(str, mapType);
            if (hsMap == null) {
                return;
            } else {
                if (StringUitl.isBlank(hsMap.get("status"))) {
                    return;
                }
            }
            // status must be a decimal integer string, or parseInt throws NumberFormatException
            // out of this method.
            int status = Integer.parseInt(hsMap.get("status"));
            // Parsing the message into a tree and serializing it again gives compact JSON, which
            // becomes the second JS argument.
            String json = gson.toJson(gson.fromJson(str, JsonElement.class));

            // Status 6 only adds a log line. The JS call has the same shape for every status; for
            // example, status 3 gives name(3,{...}).
            if (status == 6) {
                WriteLogFile.witeLog("视频接通  ");
                myHandle.callJSFunc(callbackName + "(6," + json + ")");
            } else {
                myHandle.callJSFunc(callbackName + "(" + status + "," + json + ")");
            }

        } else if (type == VideoType.VIDEO_TYPE_63) {
            // 连接断开
            WriteLogFile.witeLog("hs视频队列断开连接：  " + map.toString());
            // code must be present and numeric. Codes 1001, 4005 and 4006 report status 2. Code
            // 1006 shows a toast and, like every other code, reports 0.
            int code = Integer.parseInt(map.get("code").toString());
            int status = 0;
            if (code == 1001 || code == 4005
                    || code == 4006) {
                status = 2;
            } else if (code == 1006) {
                Toast.makeText(activity, "网络异常，请稍等...", Toast.LENGTH_LONG).show();
            }
            String s = "hsQueue: status=" + status + "   " + map.get("msg");

            // String.valueOf turns a missing msg into "null" before Gson quotes it.
            myHandle.callJSFunc(callbackName + "(" + status + "," + gson.toJson(String.valueOf(map.get("msg"))) + ")");

        } else if (type == VideoType.VIDEO_TYPE_64) {
            // 连接异常
            WriteLogFile.witeLog("hs视频队列端口连接异常：  " + map.toString());
            WriteLogFile.witeLog("hs视频队列端口连接异常：  重新连接");
        }

    }


    @Override
    public void log(String msg) {
        WriteLogFile.witeLog(msg);
    }


    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }


    @Override
    public void login(int code) {
        // code is passed through as the second argument. 0 is logged as success and any other
        // value as a timeout.
        myHandle.callJSFunc(callbackName + "(0," + code + ")");
        WriteLogFile.witeLog(code == 0 ? "视频服务器登录成功" : "视频服务器登录超时");
    }

    @Override
    public void queue(Map<String, Object> map) {
        //	 hs
        String str = "队列回调：" + map.toString();
        // VIDEO_TYPE_12, 13 and 14 send codes 1, 2 and 4, each with the whole event map as JSON.
        // Other types are ignored.
        int type = (int) map.get("type");
        Gson gson = new Gson();
        if (type == VideoType.VIDEO_TYPE_12) { //  hs
            // 返回队列.
            WriteLogFile.witeLog("视频队列查询：  " + map.toString());
            myHandle.callJSFunc(callbackName + "(1," + gson.toJson(map) + ")");

        }
        if (type == VideoType.VIDEO_TYPE_13) { //  hs
            // 返回离开队列
            WriteLogFile.witeLog("退出视频队列  ");
            myHandle.callJSFunc(callbackName + "(2," + gson.toJson(map) + ")");
        }
        if (type == VideoType.VIDEO_TYPE_14) {
            // 未排队
            WriteLogFile.witeLog("未进行排队  ");
            myHandle.callJSFunc(callbackName + "(4," + gson.toJson(map) + ")");
        }
    }


    //	 anychat
    @Override
    public void video(int type, Map<String, Object> map) {
        // VIDEO_TYPE_31, 32 and 33 send codes 6, 7 and 5, each with the status field as a quoted
        // string. Other types send nothing.
        if (type == VideoType.VIDEO_TYPE_31) {
            WriteLogFile.witeLog("开始视频>>>>>" + "   营业厅： 【" + map.get("serveNum") +
                    "】" +
                    "  本地用户：【" + map.get("userName") + "】" +
                    "   远程用户id：【" + map.get("empId") + "】");
            myHandle.callJSFunc(callbackName + "(6," + new Gson().toJson(String.valueOf(map.get("status"))) + ")");
        } else if (type == VideoType.VIDEO_TYPE_32) {
            WriteLogFile.witeLog("视频结束>>>>>" + "  结束状态： 【" + map.get("status") + "】");
            myHandle.callJSFunc(callbackName + "(7," + new Gson().toJson(String.valueOf(map.get("status"))) + ")");
        } else if (type == VideoType.VIDEO_TYPE_33) {
            WriteLogFile.witeLog("进入房间>>>>" + "  房间号：【" + map.get("roomId") + "】 ");
            myHandle.callJSFunc(callbackName + "(5," + new Gson().toJson(String.valueOf(map.get("status"))) + ")");
        }

    }


}
