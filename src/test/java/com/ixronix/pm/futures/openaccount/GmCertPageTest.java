package com.ixronix.pm.futures.openaccount;

import static com.ixronix.pm.futures.FuturesTestAccess.idle;
import static com.ixronix.pm.futures.FuturesTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;
import com.beldavia.app.cfmmckh.common.HttpCallback;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.beldavia.app.cfmmckh.handle.JSHandle;
import com.ixronix.pm.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The opening page's GM (SM2) certificate call (certGm) goes to the CA SDK (GmSdk -> IMSSdk), whose key store is its
 * native library; where that library is absent (as here) the user is told the GM component is missing and the page
 * keeps working.
 */
@RunWith(RobolectricTestRunner.class)
public class GmCertPageTest {

    @Test
    public void gmCertificateCallWithoutTheGmLibraryTellsTheUser() throws Exception {
        BackendServer.start();
        String openUrl = ((JSONArray) BackendServer.get().state.store.get("fu.companies")).getJSONObject(0).getString("open_url");
        AtomicReference<Map<String, Object>> config = new AtomicReference<>();
        ManagerUtil.getBeldaviaUrl(openUrl, "0001", "127.0.0.1", new HttpCallback() {
            public void success(Map<String, Object> map) { config.set(map); }
            public void fail(String msg) { }
        });
        waitFor(() -> config.get() != null);
        Intent intent = new Intent().setClassName("com.ixronix.pm", BeldaviaMainActivity.class.getName())
                .putExtra("brokerId", "0001").putExtra("channel", "fu").putExtra("beldaviaUrl", (String) config.get().get("url"))
                .putExtra("isIPV6", "false");
        ActivityController<BeldaviaMainActivity> page = Robolectric.buildActivity(BeldaviaMainActivity.class, intent).setup();
        idle();
        WebView web = findWebView(page.get().getWindow().getDecorView());
        String before = shadowOf(web).getLastLoadedUrl();
        JSHandle js = (JSHandle) shadowOf(web).getJavascriptInterface("jsHandle");

        js.certGm("{\"status\":\"1\",\"callback\":\"onGm\",\"mAuthUrl\":\"127.0.0.1:1\",\"appId\":\"app\",\"password\":\"246810\",\"gmUserName\":\"gm-user-1\"}");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("未集成国密组件", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shadowOf(web).getLastLoadedUrl());
        page.pause().stop().destroy();
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = findWebView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
