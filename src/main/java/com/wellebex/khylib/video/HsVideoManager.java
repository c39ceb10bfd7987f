/*
 * Runs the customer side of a queued video call by joining a queue over a WebSocket and using the
 * AnyChat SDK to log in and take the agent's call. getInstance builds the shared manager,
 * loginVideo opens the socket, and queue sends the join request and starts AnyChat (connect, then
 * LoginEx, then the login result reports the AnyChat user id back over the socket). Queue server
 * replies reach handleQueueMessage on the socket thread, and a status 6 reply stores room and
 * agent details and posts message 702 to queueHandler, which starts VideoActivity. The flags
 * videoStarted, queued, reconnecting and anychatLoggedIn are shared by the socket callbacks, the
 * SDK callbacks, the handler and the reconnect timer thread. releaseVideo tears all of this down
 * and clears the singleton.
 */
package com.wellebex.khylib.video;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bairuitech.anychat.AnyChatBaseEvent;
import com.bairuitech.anychat.AnyChatCoreSDK;
import com.bairuitech.anychat.AnyChatObjectEvent;
import com.bairuitech.anychat.AnyChatVideoCallEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellebex.khylib.utils.BeanUtils;
import com.wellebex.khylib.utils.StringUitl;
import com.wellebex.khylib.utils.WriteLogFile;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class HsVideoManager implements AnyChatBaseEvent, AnyChatVideoCallEvent, AnyChatObjectEvent {
    /**
     * getInstance fills this and releaseVideo clears it. The static context and callback are set
     * only when a new instance is made, so later getInstance calls with other arguments leave them
     * unchanged.
     */
    public static HsVideoManager instance = null;
    public static Context context;
    public static VideoCallback callback;
    public String orgCode;
    public String businessType;
    public String priority;
    public WebSocketClient socket;
    public Gson gson = new Gson();
    public String anychatHost;
    public int anychatPort;
    public String anychatAppId;
    public AnyChatCoreSDK anyChatSdk;

    /**
     * Set when the handler launches VideoActivity. While true, another status 6 is ignored, "not
     * connected" send failures raise no toast or error, and a close with code 1006 is dropped.
     */
    public boolean videoStarted = false;
    /**
     * Guard and counter for the message 703 retry loop. onOpen clears reconnecting and cancels
     * reconnectTimer once the socket reconnects.
     */
    public boolean reconnecting = false;
    public int reconnectCount = 0;
    /**
     * Set by a status 1 reply with a positive total, and cleared by queue() and by close code
     * 4006. releaseVideo sends the leave request only while this is true.
     */
    public boolean queued = false;
    /**
     * loginVideo resets this, and OnAnyChatLoginMessage sets it whatever the error code. queue()
     * starts the SDK only while it is false.
     */
    public boolean anychatLoggedIn = false;

    public Timer reconnectTimer = null;

    /**
     * The room, agent and customer fields come from the status 6 reply, and userId comes from the
     * AnyChat login. All of them are copied into the VideoActivity intent.
     */
    public String userNo;
    public int roomId;
    public String roomPassword;
    public int empId;
    public int userId;
    public String userName;
    public String empName;
    public String empNo;
    public String orgName;
    public String certNo;


    public void queue(Map map) {
        queued = false;
        // anychatUrl and anychatAppId are removed from the map, so the JSON sent below carries
        // only the remaining keys. orgCode and the other values read here are kept for later
        // reports and the leave request.
        String url = BeanUtils.removeKeyGetValue("anychatUrl", map);
        if (StringUitl.isNotBlank(url)) {
            String[] urls = url.split(":", 2);
            anychatHost = urls[0];
            anychatPort = (urls.length < 2 || StringUitl.isBlank(urls[1])) ? 8906 : Integer.parseInt(urls[1]);
        }

        anychatAppId = BeanUtils.removeKeyGetValue("anychatAppId", map);
        orgCode = BeanUtils.getMapStringValue("orgCode", map);
        businessType = BeanUtils.getMapStringValue("businessType", map);
        priority = BeanUtils.getMapStringValue("priority", map);
        userNo = BeanUtils.getMapStringValue("userNo", map);
        sendMessage(gson.toJson(map));
        if (!anychatLoggedIn) {
            WriteLogFile.witeLog("开始初始化Anychat");
            // Any earlier SDK handle is released before a new one is fetched and its base, object
            // and video-call listeners are pointed at this manager.
            if (anyChatSdk != null) {
                anyChatSdk.Release();
            }
            anyChatSdk = AnyChatCoreSDK.getInstance(context);
            anyChatSdk.SetBaseEvent(this);
            anyChatSdk.SetObjectEvent(this);
            anyChatSdk.SetVideoCallEvent(this);

            // The SDK is set up before Connect, and option 300 receives the app id. The connect
            // result arrives later in OnAnyChatConnectMessage.
            anyChatSdk.InitSDK(Build.VERSION.SDK_INT, 0);
            AnyChatCoreSDK.SetSDKOptionInt(54, 1);
            AnyChatCoreSDK.SetSDKOptionString(300, anychatAppId);

            WriteLogFile.witeLog("连接anycat:" + anychatHost + "   " + anychatPort);
            anyChatSdk.Connect(anychatHost, anychatPort);
        }
    }


    public static HsVideoManager getInstance(Context cont, VideoCallback call) {
        if (instance == null) {
            instance = new HsVideoManager();
            HsVideoManager.context = cont;
            HsVideoManager.callback = call;
        }
        return instance;
    }

    @Override
    public void OnAnyChatConnectMessage(boolean bSuccess) {
        WriteLogFile.witeLog("anychat连接结果: " + bSuccess);

        // A failed connect is only logged. On success, userNo is passed twice together with the
        // app id. The returned value is only logged, and the real outcome arrives in
        // OnAnyChatLoginMessage.
        if (bSuccess) {
            String uname = userNo;
            int loginUserID = anyChatSdk.LoginEx(uname, -1, uname, anychatAppId, 0, "", "");
            WriteLogFile.witeLog("anychat登录: " + loginUserID + "    " + userNo + "  " + anychatAppId);
        }
    }

    @Override
    public void OnAnyChatEnterRoomMessage(int dwRoomId, int dwErrorCode) {

    }

    @Override
    public void OnAnyChatLinkCloseMessage(int dwErrorCode) {

    }

    @Override
    public void OnAnyChatLoginMessage(int dwUserId, int dwErrorCode) {
        WriteLogFile.witeLog("anychat登录结果: " + dwErrorCode + "   " + dwUserId);
        // Only error code 0 stores the SDK user id and reports it to the queue server. The flag
        // and the version report below run even on failure, so queue() will not start the SDK
        // again until loginVideo resets the flag.
        if (dwErrorCode == 0) {
            this.userId = dwUserId;
            reportVideoId();
        }
        anychatLoggedIn = true;
        int mainVersion = anyChatSdk.GetSDKMainVersion();
        int subVersion = anyChatSdk.GetSDKSubVersion();
        String buildTime = anyChatSdk.GetSDKBuildTime();
        HashMap<String, Object> versionMap = new HashMap<>();

        versionMap.put("mainVersion", mainVersion);
        versionMap.put("subVersion", subVersion);
        versionMap.put("sdkBuildTime", buildTime);
        versionMap.put("userName", userName);
        versionMap.put("isCall", 1);
        callback.log("anychat版本：   " + mainVersion + "." + subVersion);
        callback.anychatVersion(versionMap);
    }

    @Override
    public void OnAnyChatOnlineUserMessage(int dwUserNum, int dwRoomId) {

    }

    @Override
    public void OnAnyChatUserAtRoomMessage(int dwUserId, boolean bEnter) {

    }

    @Override
    public void OnAnyChatVideoCallEvent(int dwEventType, int dwUserId, int dwErrorCode, int dwFlags, int dwParam, String userStr) {
        // For event type 1, the caller's id is kept as empId, the callback is told, and
        // VideoCallControl(2, ...) is sent back. Event type 3 only clears videoStarted, and other
        // types are ignored.
        switch (dwEventType) {
            case 1:
                empId = dwUserId;
                callback.log("坐席同意呼叫");
                callback.callVideo(VideoType.VIDEO_TYPE_22);
                anyChatSdk.VideoCallControl(2, dwUserId, 0, 0, 0, "");
                break;
            case 3:
                videoStarted = false;
                callback.log("呼叫成功：" + "dwEventType=" + dwEventType + "  dwUserId=" + dwUserId + "  userStr=" + userStr);
                break;
        }
    }

    @Override
    public void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId, int dwEventType, int dwParam1, int dwParam2, int dwParam3, int dwParam4, String strParam) {
        // Only object type 6 with event 604 is handled. It answers with VideoCallControl(1, ...)
        // for that object id.
        switch (dwObjectType) {
            case 6:
                switch (dwEventType) {
                    case 604:
                        anyChatSdk.VideoCallControl(1, dwObjectId, 0, 0, 0, "");
                        break;
                }
                break;
        }
    }

    /**
     * 上报视频ID
     */
    public final void reportVideoId() {
        // sendFlag 5 carries the AnyChat userId as userVideo. When the socket is not open, the
        // report is only logged. A later status 5 reply from the server calls this again.
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("sendFlag", 5);
        paramMap.put("businessType", businessType);
        paramMap.put("orgCode", orgCode);
        paramMap.put("userVideo", userId);
        if (socket != null && socket.isOpen()) {
            sendMessage(gson.toJson(paramMap));
        } else {
            WriteLogFile.witeLog("socket连接已断开");
        }
    }

    public final void notifyError(int code, String msg) {
        // Errors reach the app through hsQueue as type VIDEO_TYPE_63 with code and msg. Nothing
        // happens when callback is null.
        if (callback != null) {
            HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put("type", VideoType.VIDEO_TYPE_63);
            errorMap.put("msg", msg);
            errorMap.put("code", code);
            callback.hsQueue(errorMap);
        }
    }

    /**
     * Bound to the looper of the thread that builds the manager, so work posted from the socket
     * thread runs there.
     */
    public final Handler queueHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // 打开视频页面
                case 702:
                    callback.log("开始视频：empId=" + empId + "   userId=" + userId);
                    Intent intent = new Intent(context, VideoActivity.class);
                    intent.putExtra("empId", empId);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("roomPassword", roomPassword);
                    intent.putExtra("userId", userId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("callback", callback);
                    intent.putExtra("empName", empName);
                    intent.putExtra("empNo", empNo);
                    intent.putExtra("orgName", orgName);
                    intent.putExtra("certNo", certNo);
                    intent.putExtra("queueType", 1);
                    // NEW_TASK lets startActivity run from a context that may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The flag is set before the sendFlag 0 message asks the server to close the
                    // socket. Because of this, the 1006 close that follows is ignored in onClose,
                    // and later send failures stay silent.
                    videoStarted = true;
                    HsVideoManager.this.sendMessage("{'sendFlag':0,'reason':'视频接通，关闭webSocket连接'}");
                    context.startActivity(intent);
                    break;
                // 重连队列服务器，最多5次
                case 703:
                    // A 703 that arrives while a loop is already running is ignored. The cap is
                    // checked only when a new loop would start. At 5 or more attempts the counter
                    // resets, any timer is cancelled, and error 1006 is reported instead.
                    if (!reconnecting) {
                        reconnecting = true;
                        if (reconnectCount >= 5) {
                            reconnectCount = 0;
                            reconnecting = false;
                            if (reconnectTimer != null) {
                                reconnectTimer.cancel();
                                reconnectTimer = null;
                            }
                            notifyError(1006, "网络断开");
                            break;
                        }
                        WriteLogFile.witeLog("开始重连...");
                        reconnectTimer = new Timer();
                        // The first run is immediate and then one runs every 3000 ms on the timer
                        // thread. Each run blocks in reconnectBlocking and counts one attempt,
                        // even after an InterruptedException.
                        reconnectTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (reconnecting) {
                                    try {
                                        socket.reconnectBlocking();
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    reconnectCount++;
                                    WriteLogFile.witeLog("队列服务器执行重连" + reconnectCount + "次");
                                }
                            }
                        }, 0, 3000);
                    }
            }
        }
    };

    public final void handleQueueMessage(String message) {
        // A non-blank message is passed to hsQueue as type 62 with its raw text unless one of the
        // returns below is taken. Text that is not a JSON object, or whose parse or status throws,
        // is still passed on unchanged.
        if (callback == null || StringUitl.isBlank(message)) {
            return;
        }
        HashMap<String, Object> msgMap = new HashMap<>();
        msgMap.put("type", VideoType.VIDEO_TYPE_62);
        msgMap.put("msg", message);
        if (StringUitl.isNotBlank(message) && message.startsWith("{")) {
            try {
                // With Map<String, String>, Gson returns JSON numbers as strings, which is why
                // status goes through Integer.parseInt. For example, {"status":6} gives "6" and
                // case 6.
                Map receiveMap = new Gson().fromJson(message, new TypeToken<Map<String, String>>() {
                }.getType());
                switch (Integer.parseInt((String) receiveMap.get("status"))) {
                    case 6:
                        // A repeated status 6 after the video has started returns without
                        // notifying the callback. Otherwise roomNo and empVideoId are read as
                        // ints, the rest as strings, and message 702 is posted to start the video.
                        // The callback then receives the reduced text {'status':6} instead of the
                        // server's full reply.
                        if (videoStarted) {
                            WriteLogFile.witeLog("视频已接通");
                            return;
                        } else {
                            roomId = BeanUtils.getMapIntValue("roomNo", receiveMap);
                            empId = BeanUtils.getMapIntValue("empVideoId", receiveMap);
                            roomPassword = (String) receiveMap.get("roomPwd");
                            userName = (String) receiveMap.get("userName");
                            empName = (String) receiveMap.get("empName");
                            empNo = (String) receiveMap.get("empNo");
                            orgName = (String) receiveMap.get("orgName");
                            certNo = (String) receiveMap.get("certNo");
                            queueHandler.sendEmptyMessage(702);
                        }
                        msgMap.put("msg", "{'status':6}");
                        break;
                    case 5:
                        WriteLogFile.witeLog("未发送成功视频ID");
                        reportVideoId();
                        break;
                    case 1:
                        // A total of 0 or less is reported with an extra status 4 and returns
                        // here, so queued stays false. A positive total marks the user as queued.
                        if (BeanUtils.getMapIntValue("total", receiveMap) <= 0) {
                            msgMap.put("status", 4);
                            callback.hsQueue(msgMap);
                            return;
                        }
                        queued = true;
                        break;
                }
            } catch (Exception e) {
            }
        }
        callback.hsQueue(msgMap);
    }

    /**
     * 发送消息到视频队列服务器，发送数据以JSON格式发送
     */
    public final void sendMessage(String msg) {
        // The message is logged before the null or empty check, so even a skipped send appears in
        // the log. A send on a closed client raises the not-connected error, and any other
        // exception is always reported as 1001.
        WriteLogFile.witeLog("发送HS队列消息: " + msg);
        if (msg != null && !"".equals(msg)) {
            try {
                socket.send(msg);
            } catch (WebsocketNotConnectedException e) {
                if (!videoStarted) {
                    Toast.makeText(context, "队列服务器未连接", Toast.LENGTH_SHORT).show();
                    notifyError(1001, "队列服务器未连接");
                }
            } catch (Exception e) {
                notifyError(1001, "队列服务器访问异常");
            }
        }
    }


    public void loginVideo(String url) {
        WriteLogFile.witeLog("登录视频队列地址: " + url);
        // Both flags are reset, so a new session can start AnyChat again.
        videoStarted = false;
        anychatLoggedIn = false;
        // A new client is made only when none exists. connect() returns at once and the result
        // arrives in onOpen or onError. A bad URL makes URI.create throw, which leaves socket
        // null.
        if (this.socket == null) {
            try {
                socket = new WebSocketClient(URI.create(url)) {

                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        // A successful reconnect ends the retry loop silently. Only a first open
                        // reports the handshake HTTP status to the callback as type 61.
                        if (reconnecting) {
                            reconnecting = false;
                            if (reconnectTimer != null) {
                                reconnectTimer.cancel();
                                reconnectTimer = null;
                            }
                        } else {
                            if (callback != null) {
                                HashMap<String, Object> hs61Map = new HashMap<>();
                                hs61Map.put("type", VideoType.VIDEO_TYPE_61);
                                hs61Map.put("httpStatus", handshakedata.getHttpStatus());
                                hs61Map.put("httpMsg", handshakedata.getHttpStatusMessage());
                                callback.hsQueue(hs61Map);
                            }
                        }

                    }

                    @Override
                    public void onMessage(String message) {
                        WriteLogFile.witeLog("收到队列消息：" + message);
                        handleQueueMessage(message);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        // A 4006 close clears queued. A remote close is always reported as code
                        // 1001 with a fixed reason. A local 1006 close is not reported here, but a
                        // remote one becomes 1001 and is reported.
                        if (videoStarted && code == 1006) {
                            WriteLogFile.witeLog("视频已经开启后断线，无需操作");
                            return;
                        }
                        WriteLogFile.witeLog("websocket断开。。。。code:" + code + " reason:" + reason + "  remote:" + remote);
                        if (code == 4006) {
                            queued = false;
                        }
                        if (remote) {
                            code = 1001;
                            reason = "远程关闭连接";
                        }
                        if (code != 1006) {
                            notifyError(code, reason);
                        }
                    }

                    @Override
                    public void onError(Exception exc) {
                        // The exception message is reported as type 64. A client that is already
                        // closed is dropped, so the next loginVideo builds a new one.
                        if (callback != null) {
                            HashMap<String, Object> exc64Map = new HashMap<>();
                            exc64Map.put("type", VideoType.VIDEO_TYPE_64);
                            exc64Map.put("exc", exc.getMessage());
                            callback.hsQueue(exc64Map);
                        }
                        if (socket != null && socket.isClosed()) {
                            socket = null;
                        }
                    }
                };
                socket.connect();
            } catch (Exception e) {
                this.socket = null;
                e.printStackTrace();
            }
        } else {
            // An existing closed client reconnects. An open one feeds a made-up status 0 message
            // through handleQueueMessage, so the callback still receives a type 62 report.
            boolean open = socket.isOpen();
            if (!open) {
                socket.reconnect();
            } else {
                handleQueueMessage("{\"status\":0,\"info\":\"连接成功\"}");
            }
        }
    }

    public void queueLeave() {
        WriteLogFile.witeLog("主动离开队列 ");
        // The leave request reuses the orgCode, businessType and priority saved by queue(), with
        // sendFlag 4.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orgCode", orgCode);
        map.put("businessType", businessType);
        map.put("priority", priority);
        map.put("sendFlag", 4);
        sendMessage(gson.toJson(map));
    }


    public void releaseVideo() {
        // The leave request must go out before the socket is closed and set to null, because
        // sendMessage sends through it.
        if (queued) {
            queueLeave();
        }
        if (socket != null) {
            socket.clearHeaders();
            socket.close();
            socket = null;
            WriteLogFile.witeLog("释放视频队列连接");
        }
        if (anyChatSdk != null) {
            anyChatSdk.Logout();
            anyChatSdk.Release();
            anyChatSdk = null;
            WriteLogFile.witeLog("释放视频对象");
        }
        // Clearing the singleton makes the next getInstance build a fresh manager and take its new
        // context and callback.
        instance = null;

    }


}
