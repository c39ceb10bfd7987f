/*
 * Fetches a URL on a fresh background thread, reads the whole body into memory and posts the text,
 * decoded as UTF-8, to the caller's Handler under the given what code. The Handler delivers it on
 * its own Looper's thread, so the caller reads the reply there.
 */
package com.ixronix.pm.marketing.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixronix.pm.commonlib.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET requests of the WeChat open API (token and user info) for the login and share screens,
 * answered through a Handler.
 */
public class NetworkUtil {

    /**
     * Private so the class holds only static helpers and is never instantiated.
     */
    private NetworkUtil() {
    }

    /**
     * GETs the url on a background thread and sends the handler a message with the given what, whose
     * data holds the reply text under "result" (nothing is sent when the request fails).
     */
    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        // A new thread per call, with no pool or cancel: a handler whose screen has gone away
        // still gets the message later.
        new Thread(() -> {
            try {
                String result = new String(get(url), "UTF-8");
                Message message = Message.obtain(handler, what);
                Bundle data = new Bundle();
                data.putString("result", result);
                message.setData(data);
                handler.sendMessage(message);
            } catch (Exception e) {
                LogUtil.e("WeChat API request failed: " + e.getMessage());
            }
        }).start();
    }

    private static byte[] get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each 15 second limit applies separately to connecting and to every read.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // An HTTP error status makes getInputStream throw, so error bodies are never returned.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
