/*
 * Drives the opening page's GM certificate calls end to end against the local backend. Each test
 * fetches the page address through ManagerUtil.getBeldaviaUrl, opens BeldaviaMainActivity with it,
 * finds the WebView and calls the jsHandle bridge object directly with JSON requests. Each bridge
 * call answers by loading a javascript: URL naming the callback and status, which answer() waits
 * for and trims down to its arguments. The first test checks the returned signature against the
 * certificate the backend stored. The second only checks that applying works when the storage
 * permission is not granted.
 */
package com.ixronix.pm.futures.openaccount;

import static com.ixronix.pm.futures.FuturesTestAccess.idle;
import static com.ixronix.pm.futures.FuturesTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;
import com.beldavia.app.cfmmckh.common.HttpCallback;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.beldavia.app.cfmmckh.handle.JSHandle;
import com.ixronix.pm.backend.BackendServer;

import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.SignedData;
import org.bouncycastle.asn1.pkcs.SignerInfo;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The opening page's GM (SM2) certificate calls (certGm) through the CA SDK (GmSdk -> IMSSdk, CertManager,
 * SignManager), whose native key store is the InfosecMSSL stand-in: the device registers with the certificate service,
 * applies for a certificate with a key made on the device, checks it and signs the page's text with it.
 */
@RunWith(RobolectricTestRunner.class)
public class GmCertPageTest {
    /**
     * Kept in a field so close() can take the activity through pause, stop and destroy even when
     * an assertion fails midway.
     */
    private ActivityController<BeldaviaMainActivity> page;
    /**
     * The last javascript: URL that answer() already returned, or null before the first one; a
     * last-loaded URL equal to it is not taken as a new reply.
     */
    private String answered;

    @After
    public void close() {
        if (page != null) page.pause().stop().destroy();
    }

    @Test
    public void pageAppliesForAGmCertificateAndSignsWithIt() throws Exception {
        // Each test starts its own backend and reads the first company of its seeded fu.companies
        // list, whose open_url and broker_id are what a company card would use.
        BackendServer server = BackendServer.start();
        JSONObject company = ((JSONArray) server.state.store.get("fu.companies")).getJSONObject(0);
        String openUrl = company.getString("open_url"), broker = company.getString("broker_id");
        AtomicReference<Map<String, Object>> config = new AtomicReference<>();
        // The callback runs asynchronously, so the map is held in an AtomicReference and polled;
        // fail() is ignored, so a failed request leaves config null and the wait below never sees
        // its condition met.
        ManagerUtil.getBeldaviaUrl(openUrl, broker, "127.0.0.1", new HttpCallback() {
            public void success(Map<String, Object> map) { config.set(map); }
            public void fail(String msg) { }
        });
        waitFor(() -> config.get() != null);
        // The extras give the broker id, the fu channel, the url taken from the config map and
        // isIPV6 as the text false.
        Intent intent = new Intent().setClassName("com.ixronix.pm", BeldaviaMainActivity.class.getName())
                .putExtra("brokerId", broker).putExtra("channel", "fu").putExtra("beldaviaUrl", (String) config.get().get("url"))
                .putExtra("isIPV6", "false");
        page = Robolectric.buildActivity(BeldaviaMainActivity.class, intent).setup();
        // Granting WRITE_EXTERNAL_STORAGE after setup gives this test the permission; the second
        // test leaves it out.
        shadowOf(page.get().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Lets pending main-looper work run before the view tree is searched for the WebView.
        idle();
        WebView web = findWebView(page.get().getWindow().getDecorView());
        // The page's script never runs here, so the test takes the object registered under the
        // name jsHandle and calls its methods as the script would.
        JSHandle js = (JSHandle) shadowOf(web).getJavascriptInterface("jsHandle");
        // One request object is reused and changed with fluentPut for every call, so fields set
        // earlier, such as password and text, stay in it unless overwritten.
        JSONObject call = new JSONObject().fluentPut("callback", "onGm").fluentPut("mAuthUrl", server.host + ":" + server.httpPort)
                .fluentPut("appId", "app-1").fluentPut("gmUserName", "gm-user-1").fluentPut("realName", "张三");

        // Status 1 applies for a certificate with the password; for a reply URL of the form
        // javascript:onGm('1','0','证书下载完成'), answer() cuts off the prefix and the two closing
        // characters and returns 0','证书下载完成.
        js.certGm(call.fluentPut("status", "1").fluentPut("password", "246810").toJSONString());
        assertEquals("0','证书下载完成", answer(web, "onGm('1','"));
        // Status 3 checks the stored certificate; the password from the previous call is still in
        // the object.
        js.certGm(call.fluentPut("status", "3").toJSONString());
        assertEquals("0','证书可用", answer(web, "onGm('3','"));

        // Status 4 signs the text; with a wrong password the reply code is -1 and the message
        // counts the tries left.
        js.certGm(call.fluentPut("status", "4").fluentPut("password", "000000").fluentPut("text", "agree").toJSONString());
        assertEquals("-1','密码错误，剩余 5 次", answer(web, "onGm('4','"));
        // Only the password changes here; status stays 4 and text stays agree from the previous
        // call.
        js.certGm(call.fluentPut("password", "246810").toJSONString());
        // On success the reply is 0',' followed by the Base64 bundle, which is why substring(4)
        // below drops exactly those four characters.
        String signed = answer(web, "onGm('4','");
        assertTrue(signed, signed.startsWith("0','"));

        // a detached PKCS#7: the certificate the service issued to this user and an SM3withSM2 signature of the text
        SignedData p7 = SignedData.getInstance(ContentInfo.getInstance(Base64.getDecoder().decode(signed.substring(4))).getContent());
        // Only the first certificate and the first signer info are read, so the bundle is expected
        // to carry one of each.
        Certificate cert = Certificate.getInstance(p7.getCertificates().getObjectAt(0));
        Map<?, ?> issued = (Map<?, ?>) server.state.store.get("ims.certs");
        // After Base64 encoding, the certificate in the bundle must equal the one the backend
        // stored under ims.certs for gm-user-1.
        assertEquals(((JSONObject) issued.get("gm-user-1")).getString("cert"), Base64.getEncoder().encodeToString(cert.getEncoded()));
        // A BouncyCastleProvider instance is passed directly rather than installed, so SM3withSM2
        // and the EC key factory resolve without changing the JVM's provider list.
        Signature check = Signature.getInstance("SM3withSM2", new BouncyCastleProvider());
        // The key comes from the certificate's SubjectPublicKeyInfo, so a passing check shows the
        // signature was made with the key the certificate was issued for.
        check.initVerify(KeyFactory.getInstance("EC", new BouncyCastleProvider())
                .generatePublic(new X509EncodedKeySpec(cert.getSubjectPublicKeyInfo().getEncoded())));
        check.update("agree".getBytes(StandardCharsets.UTF_8));
        // getEncryptedDigest holds the signer's raw signature value; it is verified over the plain
        // UTF-8 bytes of agree because a detached bundle does not contain the signed text.
        assertTrue(check.verify(SignerInfo.getInstance(p7.getSignerInfos().getObjectAt(0)).getEncryptedDigest().getOctets()));
    }

    @Test
    public void pageAppliesWithoutTheLegacyStoragePermissionFromAndroid10On() throws Exception {
        // Same setup as the first test but with no permission grant, and with a user of its own.
        BackendServer server = BackendServer.start();
        JSONObject company = ((JSONArray) server.state.store.get("fu.companies")).getJSONObject(0);
        AtomicReference<Map<String, Object>> config = new AtomicReference<>();
        ManagerUtil.getBeldaviaUrl(company.getString("open_url"), company.getString("broker_id"), "127.0.0.1", new HttpCallback() {
            public void success(Map<String, Object> map) { config.set(map); }
            public void fail(String msg) { }
        });
        waitFor(() -> config.get() != null);
        Intent intent = new Intent().setClassName("com.ixronix.pm", BeldaviaMainActivity.class.getName())
                .putExtra("brokerId", company.getString("broker_id")).putExtra("channel", "fu")
                .putExtra("beldaviaUrl", (String) config.get().get("url")).putExtra("isIPV6", "false");
        page = Robolectric.buildActivity(BeldaviaMainActivity.class, intent).setup();
        idle();
        // WRITE_EXTERNAL_STORAGE is never granted on Android 11 and later (the test runs on API 35)
        WebView web = findWebView(page.get().getWindow().getDecorView());
        JSHandle js = (JSHandle) shadowOf(web).getJavascriptInterface("jsHandle");
        // Only the apply step is checked, and it must give the same success reply as with the
        // permission granted.
        js.certGm(new JSONObject().fluentPut("callback", "onGm").fluentPut("mAuthUrl", server.host + ":" + server.httpPort)
                .fluentPut("appId", "app-1").fluentPut("gmUserName", "gm-user-2").fluentPut("realName", "李四")
                .fluentPut("status", "1").fluentPut("password", "246810").toJSONString());
        assertEquals("0','证书下载完成", answer(web, "onGm('1','"));
    }

    /** The argument text of the screen's next call into the page through the given call prefix. */
    private String answer(WebView web, String prefix) throws InterruptedException {
        // Polls until the last loaded URL is a javascript: call with the prefix and differs from
        // the one returned before, so a reply identical in text to the previous one would never be
        // seen.
        waitFor(() -> {
            String url = String.valueOf(shadowOf(web).getLastLoadedUrl());
            return !url.equals(answered) && url.startsWith("javascript:" + prefix);
        });
        // Remembered for the next call; the last two characters, which close the call, are cut off
        // along with the prefix.
        answered = shadowOf(web).getLastLoadedUrl();
        return answered.substring(("javascript:" + prefix).length(), answered.length() - 2);
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
