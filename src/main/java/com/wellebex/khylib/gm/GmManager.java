package com.wellebex.khylib.gm;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's national-crypto (GM) channel to the account-opening cloud. Requests give the result map
 * the callers read: "errorNo" (0, or -1 when the request failed, with no "responseCode", so callers
 * fall back to their plain HTTP client), "responseCode" and "data" (the reply body on HTTP 200).
 * The SM2 TLS layer (khy.gm.GmHttps over the CA SDK) is not in this build, so requests go through
 * the platform's HttpURLConnection.
 */
public class GmManager {

    public static Map<String, Object> sendHttpPost(Context context, String url, String body) {
        return send(url, body);
    }

    public static Map<String, Object> sendHttpGet(Context context, String url) {
        return send(url, null);
    }

    private static Map<String, Object> send(String url, String body) {
        Map<String, Object> result = new HashMap<>();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            result.put("errorNo", 0);
            result.put("responseCode", code);
            if (code == 200) result.put("data", read(conn.getInputStream()));
        } catch (Exception e) {
            // also the platform's refusal of network access on the main thread
            result.clear();
            result.put("errorNo", -1);
            result.put("errorInfo", String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) conn.disconnect();
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
