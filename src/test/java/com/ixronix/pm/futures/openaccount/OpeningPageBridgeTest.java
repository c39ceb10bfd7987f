/*
 * Tests the opening page's script bridge beyond certificates: the certificate and signing replies,
 * the handwriting pad, the code scanner and the video witness queue. openPage() fetches the page
 * address from the backend and opens BeldaviaMainActivity with an OpenCallback. The callback wraps
 * a handler that copies each message it receives into the static result, and openPage() returns
 * the jsHandle bridge object. Most replies are javascript: URLs read by answer(), while the
 * handwriting reply is read from the last evaluated script. Steps done on the backend are reached
 * with post() and checked through its state store and log.
 */
package com.ixronix.pm.futures.openaccount;

import static com.ixronix.pm.futures.FuturesTestAccess.idle;
import static com.ixronix.pm.futures.FuturesTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;
import com.beldavia.app.cfmmckh.common.HttpCallback;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.beldavia.app.cfmmckh.handle.JSHandle;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.futures.openaccount.ui.OpenCallback;
import com.wellebex.khylib.picture.write.WritePadDialog;
import com.wellebex.khylib.qrcode.CaptureActivity;
import com.wellebex.khylib.video.VideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The account-opening SDK's page (BeldaviaMainActivity), opened as the company cards open it in opening hours. The
 * page's script does not run here: the test calls the page's bridge (jsHandle) as the page would and reads the
 * answers the screen sends back into the page.
 */
@RunWith(RobolectricTestRunner.class)
public class OpeningPageBridgeTest {

    /**
     * Set by openPage(); web is the page's WebView, which answer() and the assertions read.
     */
    private ActivityController<BeldaviaMainActivity> page;
    private WebView web;
    /**
     * Static so that whichever test's handler was kept writes where the assertions look; nothing
     * resets it between tests.
     */
    private static final AtomicReference<Message> result = new AtomicReference<>(); // OpenCallback keeps the first handler

    @After
    public void close() {
        if (page != null) page.pause().stop().destroy();
    }

    /** Opens the company's opening page as its card does: the page address from the company's brokerConfig. */
    private JSHandle openPage() throws Exception {
        BackendServer.start();
        JSONObject company = ((JSONArray) BackendServer.get().state.store.get("fu.companies")).getJSONObject(0);
        String openUrl = company.getString("open_url"), broker = company.getString("broker_id");
        AtomicReference<Map<String, Object>> config = new AtomicReference<>();
        ManagerUtil.getBeldaviaUrl(openUrl, broker, "127.0.0.1", new HttpCallback() {
            public void success(Map<String, Object> map) { config.set(map); }
            public void fail(String msg) { }
        });
        waitFor(() -> config.get() != null);
        // Message.obtain(msg) copies the message because the looper recycles the original once
        // handleMessage returns.
        Handler cardHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) { result.set(Message.obtain(msg)); }
        };
        // beldaviaCallback carries the OpenCallback, through which the page's exit result reaches
        // cardHandler.
        Intent intent = new Intent().setClassName("com.ixronix.pm", BeldaviaMainActivity.class.getName())
                .putExtra("brokerId", broker).putExtra("channel", "fu").putExtra("beldaviaUrl", (String) config.get().get("url"))
                .putExtra("isIPV6", "false").putExtra("beldaviaCallback", OpenCallback.getInstance(cardHandler));
        page = Robolectric.buildActivity(BeldaviaMainActivity.class, intent).setup();
        idle();
        web = findWebView(page.get().getWindow().getDecorView());
        // The page loads the config url with brokerId and channel appended as a query, which shows
        // the extras reached it.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(config.get().get("url") + "?brokerId=" + broker + "&channel=fu"));
        return (JSHandle) shadowOf(web).getJavascriptInterface("jsHandle");
    }

    @Test
    public void pageGetsACertificateSignsAndReturnsItsResult() throws Exception {
        JSHandle js = openPage();

        // Status 1 with a password replies with a public key, which the test sends to the
        // backend's issue endpoint to get a certificate for open-user-1.
        js.cert("{\"status\":\"1\",\"callback\":\"onCert\",\"password\":\"246810\"}");
        String publicKey = answer(web, "onCert('1','");
        JSONObject issued = post(BackendServer.get().state.base + "khy/cert/issue",
                new JSONObject().fluentPut("publicKey", publicKey).fluentPut("subject", "open-user-1"));
        // Status 2 installs the issued certificate under sn, and the reply 0 means it was
        // accepted.
        js.cert(new JSONObject().fluentPut("status", "2").fluentPut("callback", "onCert").fluentPut("sn", "open-user-1")
                .fluentPut("cert", issued.getString("cert")).toJSONString());
        assertEquals("0", answer(web, "onCert('2','"));

        // A wrong password gives -1; the same request with the right password replies with a
        // Base64 signature of agree.
        js.cert("{\"status\":\"4\",\"callback\":\"onCert\",\"sn\":\"open-user-1\",\"password\":\"000000\",\"text\":\"agree\"}");
        assertEquals("-1", answer(web, "onCert('4','"));
        js.cert("{\"status\":\"4\",\"callback\":\"onCert\",\"sn\":\"open-user-1\",\"password\":\"246810\",\"text\":\"agree\"}");
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(java.util.Base64.getDecoder().decode(issued.getString("cert"))));
        // Uses the default providers and the issued certificate's public key, so a passing check
        // shows the key the certificate was issued for signed the text.
        Signature check = Signature.getInstance("SHA256withECDSA");
        check.initVerify(cert.getPublicKey());
        check.update("agree".getBytes(StandardCharsets.UTF_8));
        assertTrue(check.verify(Base64.decode(answer(web, "onCert('4','"), Base64.DEFAULT)));

        // exitWithResult shows a dialog, and pressing its ok_2 button finishes the page and sends
        // what 10, code 0 and the unchanged JSON array to the handler.
        js.exitWithResult("[{\"step\":\"done\"}]");
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.wellebex.khylib.R.id.ok_2).performClick();
        waitFor(() -> result.get() != null);
        assertEquals(10, result.get().what);
        assertEquals(0, result.get().getData().getInt("code"));
        assertEquals("[{\"step\":\"done\"}]", result.get().getData().getString("jsonArray"));
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void pageGetsAHandwrittenSignatureAndAScannedCode() throws Exception {
        JSHandle js = openPage();
        // Waits for a dialog that holds btn_write, the handwriting choice, before tapping it.
        js.selectPhoto("199", 298, 168, "onPhoto");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.wellebex.khylib.R.id.btn_write) != null);
        ShadowDialog.getLatestDialog().findViewById(com.wellebex.khylib.R.id.btn_write).performClick();
        idle();
        WritePadDialog pad = (WritePadDialog) ShadowDialog.getLatestDialog();
        // A three-point stroke: the first point is sent as ACTION_DOWN, the last as ACTION_UP and
        // the middle one as ACTION_MOVE, each 20 ms after the one before.
        float[][] stroke = {{20, 20}, {80, 60}, {140, 40}};
        for (int i = 0; i < stroke.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.paintView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, stroke[i][0], stroke[i][1], 0));
        }
        // onOk is called on the listener directly; the picture comes back through evaluated
        // script, not a loaded URL, so the wait reads getLastEvaluatedJavascript.
        pad.controlButton.listener.onOk();
        waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("onPhoto('99','"));
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The argument lies between the prefix and the two closing characters, and it must decode
        // as NO_WRAP Base64 into non-empty bytes.
        byte[] png = Base64.decode(script.substring("onPhoto('99','".length(), script.length() - 2), Base64.NO_WRAP);
        assertTrue(png.length > 0);
        assertFalse(pad.isShowing());

        // CAMERA is granted first; the scan call is then expected to start CaptureActivity for a
        // result.
        shadowOf(page.get().getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        js.scanQrCode("onQr");
        ShadowActivity.IntentForResult scan = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // receiveResult hands the page the scanner's result intent, and its result extra must
        // reach onQr unchanged.
        shadowOf(page.get()).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("result", "KH-0001-7788"));
        assertEquals("KH-0001-7788", answer(web, "onQr('"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageQueuesForTheVideoWitnessUntilAnAgentCalls() throws Exception {
        JSHandle js = openPage();
        shadowOf(page.get().getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        BackendServer server = BackendServer.get();
        // The backend's queue endpoint gives the address passed to queueHsVideo in mode 0, and the
        // log line video open shows that the address was reached.
        String queueUrl = post(server.state.base + "khy/video/queue", new JSONObject()).getString("url");
        js.queueHsVideo("0", "onVideo", queueUrl);
        waitFor(() -> server.state.log.contains("video open"));
        // Mode 1 sends the queue request as JSON, with the backend's own address as anychatUrl.
        js.queueHsVideo("1", "onVideo", new JSONObject().fluentPut("orgCode", "0001").fluentPut("businessType", "open")
                .fluentPut("priority", "1").fluentPut("userNo", "open-user-3")
                .fluentPut("anychatUrl", server.host + ":" + server.httpPort).fluentPut("anychatAppId", "app-1").toJSONString());

        AtomicReference<Intent> call = new AtomicReference<>();
        // getNextStartedActivity removes each intent it returns, so the loop skips other started
        // activities and keeps the first VideoActivity intent.
        waitFor(() -> {
            Intent next = shadowOf(page.get().getApplication()).getNextStartedActivity();
            if (next != null && VideoActivity.class.getName().equals(next.getComponent().getClassName())) call.set(next);
            return call.get() != null;
        });
        assertEquals("见证坐席", call.get().getStringExtra("empName"));
        Map<String, Object> calls = (Map<String, Object>) server.state.store.get("ofu.videoCalls");
        // The userId extra must equal, as text, what the backend recorded for open-user-3 in
        // ofu.videoCalls.
        assertEquals(String.valueOf(call.get().getIntExtra("userId", -1)), calls.get("open-user-3"));

        // Tapping switchVideo and then destroying the video screen should make the page load an
        // onVideo call whose first argument is 7.
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, call.get()).setup();
        video.get().findViewById(com.wellebex.khylib.R.id.switchVideo).performClick();
        video.pause().stop().destroy();
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onVideo(7,"));
    }

    /**
     * The last javascript: URL that answer() returned, or null before the first one.
     */
    private String answered;

    /** The argument of the screen's next call into the page through the given call prefix. */
    private String answer(WebView web, String prefix) throws InterruptedException {
        // Waits for a javascript: URL with the prefix that differs from the last one returned, so
        // repeated identical replies cannot be told apart.
        waitFor(() -> {
            String url = String.valueOf(shadowOf(web).getLastLoadedUrl());
            return !url.equals(answered) && url.startsWith("javascript:" + prefix);
        });
        answered = shadowOf(web).getLastLoadedUrl();
        return answered.substring(("javascript:" + prefix).length(), answered.length() - 2);
    }

    /**
     * Sends the body as UTF-8 JSON; setDoOutput(true) turns the request into a POST, and
     * getInputStream throws an IOException on an error status instead of returning the body.
     */
    private static JSONObject post(String url, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Depth-first search that returns the first WebView in the view tree, or null when there is
     * none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
