/* Stand-in for the AnyChat video SDK (com.bairuitech.anychat), which no registry serves: only the members this app calls.
   A plain client of the video service: Connect opens a TCP connection to the server and reports the result,
   LoginEx logs in once connected (user id from the name), VideoCallControl and ObjectControl are recorded;
   events arrive on the main thread. No audio or video. */
package com.bairuitech.anychat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class AnyChatCoreSDK {
    private static AnyChatCoreSDK instance;
    private static final Map<Integer, Object> OPTIONS = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AnyChatBaseEvent baseEvent;
    private AnyChatObjectEvent objectEvent;
    private AnyChatVideoCallEvent videoCallEvent;
    private volatile Socket socket;
    public int lastCallControl = -1, lastObjectControl = -1;

    public static synchronized AnyChatCoreSDK getInstance(Context context) {
        if (instance == null) instance = new AnyChatCoreSDK();
        return instance;
    }

    public void SetBaseEvent(AnyChatBaseEvent e) { baseEvent = e; }
    public void SetObjectEvent(AnyChatObjectEvent e) { objectEvent = e; }
    public void SetVideoCallEvent(AnyChatVideoCallEvent e) { videoCallEvent = e; }
    /**
     * InitSDK does nothing, and the option setters only keep values in OPTIONS, which nothing
     * reads; the SDK applies them to its native core.
     */
    public void InitSDK(int osVersion, int flags) { }
    public static int SetSDKOptionInt(int option, int value) { OPTIONS.put(option, value); return 0; }
    public static int SetSDKOptionString(int option, String value) { OPTIONS.put(option, value); return 0; }
    public int GetSDKMainVersion() { return 8; }
    public int GetSDKSubVersion() { return 0; }
    public String GetSDKBuildTime() { return "stand-in"; }

    public int Connect(final String host, final int port) {
        new Thread(new Runnable() {
            public void run() {
                boolean ok;
                try {
                    Socket s = new Socket();
                    s.connect(new InetSocketAddress(host, port), 5000);
                    socket = s;
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean result = ok;
                main.post(new Runnable() {
                    public void run() {
                        if (baseEvent != null) baseEvent.OnAnyChatConnectMessage(result);
                    }
                });
            }
        }, "anychat-connect").start();
        return 0;
    }

    /** Logs in over the open connection; the user id is derived from the name (-1 when not connected). */
    public int LoginEx(String name, int userId, String strUserId, String appId, int timestamp, String sign, String reserved) {
        // userId, strUserId, appId, timestamp, sign and reserved are ignored and nothing is sent,
        // unlike the SDK's login to its server.
        final int id = socket == null ? -1 : (name.hashCode() & 0x7fffffff);
        final int error = socket == null ? 100 : 0;
        main.post(new Runnable() {
            public void run() {
                if (baseEvent != null) baseEvent.OnAnyChatLoginMessage(id, error);
            }
        });
        return 0;
    }

    /**
     * Nothing is sent, and neither video-call nor object events ever arrive, unlike the SDK.
     */
    public int VideoCallControl(int eventType, int userId, int errorCode, int flags, int param, String userStr) {
        lastCallControl = eventType;
        return socket == null ? -1 : 0;
    }

    public int ObjectControl(int objectType, int objectId, int ctrl, int p1, int p2, int p3, int p4, String str) {
        lastObjectControl = ctrl;
        return socket == null ? -1 : 0;
    }

    public int Logout() {
        try {
            if (socket != null) socket.close();
        } catch (Exception ignored) {
        }
        socket = null;
        return 0;
    }

    public void Release() {
        Logout();
        baseEvent = null;
        objectEvent = null;
        videoCallEvent = null;
    }
}
