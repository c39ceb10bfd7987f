/* Stand-in for the QQ open SDK (com.tencent.connect), which no registry serves: only the members this app calls. */
package com.tencent.connect;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the logged-in user's profile from the QQ open API (user/get_simple_userinfo).
 */
public class UserInfo {

    private static final String PATH = "user/get_simple_userinfo";
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** The open API's host, or its stand-in under "qq/" when pm.backend names the local servers (host:httpPort:...), as in tests. */
    private static String base() {
        String local = System.getProperty("pm.backend");
        if (local == null || local.trim().isEmpty()) return "https://graph.qq.com/";
        String[] p = local.trim().split(":");
        return "http://" + p[0] + ":" + p[1] + "/qq/";
    }

    /**
     * Requests on a background thread; the listener is called on the main thread with the reply's JSON
     * (ret 0) or an error.
     */
    public void getUserInfo(final IUiListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String url = Uri.parse(base() + PATH).buildUpon()
                        .appendQueryParameter("access_token", token.getAccessToken())
                        .appendQueryParameter("oauth_consumer_key", token.getAppId())
                        .appendQueryParameter("openid", token.getOpenId())
                        .appendQueryParameter("format", "json").build().toString();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                final JSONObject json = new JSONObject(out.toString("UTF-8"));
                main.post(() -> {
                    if (json.optInt("ret", -1) == 0) {
                        listener.onComplete(json);
                    } else {
                        listener.onError(new UiError(json.optInt("ret", -1), json.optString("msg"), json.toString()));
                    }
                });
            } catch (final Exception e) {
                main.post(() -> listener.onError(new UiError(-2, e.getMessage(), null)));
            }
        }).start();
    }
}
