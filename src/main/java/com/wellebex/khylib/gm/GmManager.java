/*
 * Chains GmSdk's asynchronous requests through the next map. Before issuing a request, certGm
 * stores the step to run on success under that request's id. The single GmListener looks the step
 * up when the SDK answers. A zero errorNo with a stored step continues the chain: init, then
 * sign-up, then certificate application. Any other outcome, or the last step, ends in answer,
 * which reports to the page through KhyHandle and clears checkBtn. The static HTTP helpers do not
 * touch this state and block the calling thread.
 */
package com.wellebex.khylib.gm;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.wellebex.khy.gm.GmListener;
import com.wellebex.khy.gm.GmSdk;
import com.wellebex.khylib.handle.KhyHandle;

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
 * fall back to their plain HTTP client), "responseCode" and "data" (the reply body on HTTP 200);
 * they go through the platform's HttpURLConnection.
 * An instance serves the page's certGm calls through the CA SDK (khy.gm.GmSdk): with the page's
 * CA address, app id/secret and trust certificate it initialises the SDK once, then status 1/2
 * signs the user up (sign code) and applies for the SM2 certificate, 3 checks it, 4/5 signs the
 * text; the page's callback gets (status, code, message or value). The SDK's key store is its
 * native library (InfosecMSSL); where that cannot load, getGmVersion is blank and the page is
 * told the GM component is missing.
 */
public class GmManager {
    private final Context context;
    private final KhyHandle handle;
    /**
     * Set by callers through setCheckBtn and cleared by answer on every outcome reported to the
     * page.
     */
    private boolean checkBtn;

    public GmManager(Context context, KhyHandle handle) {
        this.context = context;
        this.handle = handle;
    }

    /**
     * Created lazily on the first certGm and reused afterwards, so the listener is registered only
     * once.
     */
    private GmSdk gmSdk;
    /**
     * The request whose callback the listener answers; each new certGm replaces it.
     */
    private GMBean current;
    /**
     * Success continuations keyed by request id; each entry is removed as soon as its answer
     * arrives.
     */
    private final SparseArray<Runnable> next = new SparseArray<>();

    /** The version of the integrated GM (SM2) component; blank when its native library is absent. */
    public static String getGmVersion() {
        try {
            return GmSdk.getVersion();
        } catch (LinkageError e) {
            return "";
        }
    }

    /** True while a certGm request runs (further taps are ignored). */
    public boolean isCheckBtn() {
        return checkBtn;
    }

    public void setCheckBtn(boolean checkBtn) {
        this.checkBtn = checkBtn;
    }

    /** Answers the page's request: callback(status, code, message or value). */
    public void certGm(final GMBean bean) {
        current = bean;
        if (gmSdk == null) {
            gmSdk = new GmSdk(context.getApplicationContext());
            gmSdk.setGMListener(new GmListener() {
                @Override
                public void handleResult(int requestId, Map<String, Object> result) {
                    Runnable then = next.get(requestId);
                    next.remove(requestId);
                    // A missing or non-Integer errorNo counts as -1.
                    int code = result.get("errorNo") instanceof Integer ? (Integer) result.get("errorNo") : -1;
                    // A success continues the chain only when a step is waiting; a success with
                    // none (check or sign) is reported to the page with code 0.
                    if (code == 0 && then != null) {
                        then.run();
                        return;
                    }
                    // Sign results carry signValue and other answers carry errorInfo; a null value
                    // reaches the page as "null".
                    Object value = result.containsKey("signValue") ? result.get("signValue") : result.get("errorInfo");
                    answer(current, String.valueOf(code), String.valueOf(value));
                }
            });
        }
        // String.valueOf turns a null status into "null", which matches no branch and is answered
        // with -2.
        final String status = String.valueOf(bean.getStatus());
        final Runnable request = new Runnable() {
            @Override
            public void run() {
                if ("1".equals(status) || "2".equals(status)) {
                    if (!TextUtils.isEmpty(bean.getSignCode())) {
                        // With a sign code, the user is signed up first and the certificate is
                        // applied for only after that succeeds; without one, the application
                        // starts directly.
                        next.put(REQ_SIGN_UP, new Runnable() {
                            @Override
                            public void run() {
                                gmSdk.applyGMCert(REQ_APPLY, bean.getUserName(), bean.getRealName(), "", bean.getPassword());
                            }
                        });
                        gmSdk.signUserGMCert(REQ_SIGN_UP, bean.getUserName(), bean.getSignCode());
                    } else {
                        gmSdk.applyGMCert(REQ_APPLY, bean.getUserName(), bean.getRealName(), "", bean.getPassword());
                    }
                } else if ("3".equals(status)) {
                    gmSdk.checkCertExist(REQ_CHECK, bean.getUserName());
                } else if ("4".equals(status) || "5".equals(status)) {
                    gmSdk.signGM(REQ_SIGN, bean.getUserName(), bean.getPassword(), String.valueOf(bean.getPlainText()));
                } else {
                    answer(bean, "-2", "未知操作");
                }
            }
        };
        // initialized becomes true only in the init continuation, so a failed init leaves it false
        // and the next certGm calls initGM again.
        if (initialized) {
            request.run();
            return;
        }
        // Stored before initGM is called, so the continuation is in place however soon the SDK
        // answers.
        next.put(REQ_INIT, new Runnable() {
            @Override
            public void run() {
                initialized = true;
                request.run();
            }
        });
        gmSdk.initGM(REQ_INIT, bean.getmAuthUrl(), bean.getAppId(), bean.getAppSecret(), bean.getBase64HttpsTrustCert());
    }

    /**
     * Each id stands for one kind of call and doubles as its key in next.
     */
    private static final int REQ_INIT = 1, REQ_SIGN_UP = 2, REQ_APPLY = 3, REQ_CHECK = 4, REQ_SIGN = 5;
    private boolean initialized;

    private void answer(GMBean bean, String code, String message) {
        // Clearing here lets the page send requests again after any ending, success or failure.
        checkBtn = false;
        // Builds callback('status','code','message'), e.g. cb('3','0','ok'); only single quotes in
        // the message are escaped, and status and code go in as they are.
        handle.callJSFunc(bean.getCallback() + "('" + bean.getStatus() + "','" + code + "','" + message.replace("'", "\\'") + "')");
    }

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
            // Five-second connect and read timeouts bound how long the calling thread blocks.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // A null body means GET, the connection's default method; any non-null body, even an
            // empty one, makes a JSON POST.
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            // errorNo 0 means a reply arrived, whatever its HTTP status; callers read responseCode
            // for the status itself.
            result.put("errorNo", 0);
            result.put("responseCode", code);
            // data is filled only on 200; other statuses give responseCode without a body.
            if (code == 200) result.put("data", read(conn.getInputStream()));
        } catch (Exception e) {
            // also the platform's refusal of network access on the main thread
            result.clear();
            // Clearing first ensures a failure never carries a responseCode put in before the
            // exception.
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
            // Copies 4 KB chunks until the end of the stream, then decodes the whole body as UTF-8
            // at once, so multibyte characters split across chunks stay intact.
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
