/*
 * Keeps one shared instance that owns the AnyChat SDK session and registers itself for its events.
 * Calls must follow the session. loginVideo stores the credentials and connects, the connect event
 * logs in with them, and the login event records userId, which queue requires. queueId records the
 * joined line for leave and state queries. anychatRelease ends the session and drops the instance,
 * so the next getInstance starts fresh.
 */
package com.wellebex.khylib.video;

import android.content.Context;
import android.os.Build;

import com.bairuitech.anychat.AnyChatBaseEvent;
import com.bairuitech.anychat.AnyChatCoreSDK;
import com.wellebex.khylib.utils.WriteLogFile;

import java.util.HashMap;
import java.util.Map;

/**
 * The page's AnyChat video witness (bridge call startVideo): status 0 logs in to the video server,
 * 1 joins the agents' queue, 2 leaves it, 3 asks for the queue state. Results go to the page through
 * the VideoCallback (login code; queue maps of type VIDEO_TYPE_12 joined/state, 13 left, 14 not
 * queued).
 */
public class VideoManager implements AnyChatBaseEvent {
    private static final int QUEUE_OBJECT = 5, QUEUE_ENTER = 501, QUEUE_LEAVE = 502;
    private static VideoManager instance;
    private final VideoCallback callback;
    private final Context context;
    private AnyChatCoreSDK sdk;
    private String userNo, userName, appId, sign, password;
    private int timestamp, priority, queueId = -1, userId = -1;

    private VideoManager(Context context, VideoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Context and callback are used only when the instance is first made; later calls get the
     * existing instance with its original callback until anychatRelease.
     */
    public static synchronized VideoManager getInstance(Context context, VideoCallback callback) {
        if (instance == null) instance = new VideoManager(context, callback);
        return instance;
    }

    public void loginVideo(String ip, int port, String userNo, String userName, String appId, int ts, String sign, int priority, String pwd) {
        this.userNo = userNo;
        this.userName = userName;
        this.appId = appId;
        this.timestamp = ts;
        this.sign = sign;
        this.priority = priority;
        this.password = pwd;
        // The credentials are stored first because the login happens later, in
        // OnAnyChatConnectMessage.
        sdk = AnyChatCoreSDK.getInstance(context);
        sdk.SetBaseEvent(this);
        sdk.InitSDK(Build.VERSION.SDK_INT, 0);
        AnyChatCoreSDK.SetSDKOptionString(300, appId);
        sdk.Connect(ip, port);
    }

    public void queue(int lineNo) {
        if (userId < 0) {
            callback.errorInfo("'未登录视频服务器'");
            return;
        }
        queueId = lineNo;
        sdk.ObjectControl(QUEUE_OBJECT, lineNo, QUEUE_ENTER, priority, 0, 0, 0, "");
        // The joined state is reported as soon as the request is sent, without waiting for a
        // server event.
        callback.queue(queueMap(VideoType.VIDEO_TYPE_12));
    }

    public void queueLeave() {
        if (queueId < 0) {
            callback.queue(queueMap(VideoType.VIDEO_TYPE_14));
            return;
        }
        sdk.ObjectControl(QUEUE_OBJECT, queueId, QUEUE_LEAVE, 0, 0, 0, 0, "");
        // The map is built before queueId is reset, so it reports the line just left.
        Map<String, Object> map = queueMap(VideoType.VIDEO_TYPE_13);
        queueId = -1;
        callback.queue(map);
    }

    public void qryQueue() {
        callback.queue(queueMap(queueId < 0 ? VideoType.VIDEO_TYPE_14 : VideoType.VIDEO_TYPE_12));
    }

    public void anychatRelease() {
        if (sdk != null) sdk.Release();
        sdk = null;
        userId = -1;
        queueId = -1;
        // Clearing instance lets getInstance build a new manager with a new callback.
        instance = null;
    }

    private Map<String, Object> queueMap(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("queueId", queueId);
        map.put("userName", userName);
        return map;
    }

    @Override
    public void OnAnyChatConnectMessage(boolean success) {
        WriteLogFile.witeLog("视频服务器连接：" + success);
        if (!success) {
            callback.login(-1);
            return;
        }
        sdk.LoginEx(userNo, -1, userNo, appId, timestamp, sign, password);
    }

    @Override
    public void OnAnyChatLoginMessage(int userId, int errorCode) {
        // Any non-zero error code leaves userId at -1, so queue keeps refusing.
        this.userId = errorCode == 0 ? userId : -1;
        callback.login(errorCode);
    }

    @Override
    public void OnAnyChatEnterRoomMessage(int roomId, int errorCode) {
    }

    @Override
    public void OnAnyChatOnlineUserMessage(int userCount, int roomId) {
    }

    @Override
    public void OnAnyChatUserAtRoomMessage(int userId, boolean enter) {
    }

    @Override
    public void OnAnyChatLinkCloseMessage(int errorCode) {
        // A dropped link counts as logged out, and queue refuses until a new login.
        userId = -1;
        callback.errorInfo("'视频连接断开：" + errorCode + "'");
    }
}
