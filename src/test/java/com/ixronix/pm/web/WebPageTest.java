package com.ixronix.pm.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.uikit.TitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** The web page: a link opens WebActivity on its URL with its title; app:// links in the page open native screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * The backend is started once for the class; its state.base is the prefix of every page URL.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void linkOpensTheWebPageAndAppLinksInItOpenNativeScreens() {
        Application app = RuntimeEnvironment.getApplication();
        String url = BackendServer.get().state.base + "h5/open_guide?title=新手开户指南";
        ActionManager.action(app, url);
        // Consumes the intent ActionManager started; it is null, and the next line throws, if no
        // activity was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the routed intent, so the activity sees the same extras ActionManager put on
        // it; idle runs the work posted during setup.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title shown is the value of the URL's title query parameter.
        assertEquals("新手开户指南", String.valueOf(find(page.getWindow().getDecorView(), TitleBar.class).getTitle()));
        WebView web = page.findViewById(R.id.web_view);
        // The WebView is loaded with the whole URL, query included.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // False for a further link to the same page: the WebView loads it itself and nothing is
        // started.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(url + "&p=2")));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("app://?type=40201&productcode=Au99.99")));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A minimal main-frame GET with a user gesture and no headers, enough for
     * shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Depth-first pre-order search returning the first match or null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
