/*
 * Robolectric tests that drive the web screens the way a user and a page script would, against the
 * BackendServer started once for the class. Each test routes a URL or start call, takes the
 * activity intent that was started, and builds that activity with Robolectric. Page messages go
 * through the bridge object that the WebView registered under "_jsbridge". The app's answers are
 * read back as the last JavaScript the WebView evaluated. Every opened screen is tracked so @After
 * can close it, drop socket listeners and log out, so no test sees another's login or screens.
 */
package com.ixronix.pm.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.uikit.TitleBar;
import com.ixronix.pm.commonlib.util.ClickFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The page's JS bridge (JsCorrespond) called as the page script would, the mini-program link, and the plain BrowserActivity. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    /**
     * Controllers of every activity opened through open, in opening order, so closeScreens can
     * close them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * The result is thrown away, so the call is made only for its effect on ClickFilter's state
     * before each test.
     */
    @Before
    public void resetTaps() {
        ClickFilter.isDoubleClick();
    }

    @After
    public void closeScreens() {
        // Closes newest first, so a screen opened on top of another is torn down before the one
        // beneath it.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).close();
        screens.clear();
        // The trade logout matters for pageGetsAnEmptyAnswerWithoutTradeLogin, which needs no
        // trade account left over from an earlier test.
        SocketManager.getInstance().removeAllListener();
        TradeAccountManager.logout();
        // Runs the main-looper work posted by closing and logout before the next test starts.
        idle();
    }

    /** The trade user's page asks for the account's details (type 17): the ID number comes from U00900 and is kept. */
    @Test
    public void pageGetsTheTradeUsersCertificateFromTheServer() throws Exception {
        // The account is logged in without cert_num; the final assertion shows the page request is
        // what fills it in.
        TradeAccountEntity account = new TradeAccountEntity();
        account.uid = "T1020000001";
        account.cust_name = "张三";
        account.td_bank_no = "0102";
        account.td_account_no = "6222020000000001";
        TradeAccountManager.login(account);
        WebActivity page = openPage("h5/td_rules?title=黄金延期交易规则");
        WebView web = page.findViewById(R.id.web_view);

        // The answer for a callback id comes back as a WebViewJavascriptBridge._handleResponse
        // call with that id, in the format checked exactly in the next test.
        pageSends(web, "{\"type\":17,\"params\":{}}", "cb_1");
        // The answer waits on a backend round trip, so one idle is not enough and the test polls
        // until the response script for cb_1 appears.
        waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("_handleResponse(\"cb_1\""));
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        // The script is passed as the failure message, so a mismatch shows what the page actually
        // received.
        assertTrue(answer, answer.contains("110101199001011234") && answer.contains("6222020000000001"));
        assertEquals("110101199001011234", TradeAccountManager.getAccount().cert_num);
    }

    /** Without a trade login the page's request for the account's details is answered empty, and nothing is asked of the server. */
    @Test
    public void pageGetsAnEmptyAnswerWithoutTradeLogin() throws Exception {
        // Log size before the test, so only entries added from here on are checked for a server
        // request.
        int mark = BackendServer.get().state.log.size();
        WebView web = openPage("h5/td_rules").findViewById(R.id.web_view);

        pageSends(web, "{\"type\":17,\"params\":{}}", "cb_2");
        // With no trade login the callback is answered right away with an empty string, with no
        // polling needed.
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_2\",\"\");", shadowOf(web).getLastEvaluatedJavascript());
        List<String> log = BackendServer.get().state.log;
        // subList is a view over the live log, so the read holds the log's lock for as long as it
        // uses that view.
        synchronized (log) {
            assertTrue(!log.subList(mark, log.size()).contains("http U00900"));
        }
    }

    /** The page sets the title bar (type 7), hides it, and closes its screen (type 4, status 1). */
    @Test
    public void pageSetsTheTitleBarAndClosesTheScreen() throws Exception {
        WebActivity page = openPage("h5/invite");
        WebView web = page.findViewById(R.id.web_view);
        TitleBar bar = find(page.getWindow().getDecorView(), TitleBar.class);

        // An empty callback id is used because these commands are not awaited; the inner type
        // picks the title-bar action, 0 setting the title and 1 hiding the bar.
        pageSends(web, "{\"type\":7,\"params\":{\"type\":0,\"title\":\"邀请好友\"}}", "");
        assertEquals("邀请好友", String.valueOf(bar.getTitle()));
        pageSends(web, "{\"type\":7,\"params\":{\"type\":1}}", "");
        assertEquals(View.GONE, bar.getVisibility());
        pageSends(web, "{\"type\":4,\"params\":{\"status\":1}}", "");
        assertTrue(page.isFinishing());
    }

    /** A mini-program link in a page goes to WeChat; without the WeChat app the user is told to install it. */
    @Test
    public void miniProgramLinkWithoutWeChatAsksToInstallIt() {
        WebActivity page = openPage("h5/invite?title=邀请好友");
        WebView web = page.findViewById(R.id.web_view);
        // Clears earlier toasts so the latest toast can only come from this link.
        ShadowToast.reset();
        // True means the WebView client handles the link itself and the WebView does not load it.
        // The Robolectric package manager has no WeChat app, which leads to the install prompt.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("miniprogram://?id=gh_1a2b3c&path=pages/index")));
        // The toast is only recorded once the main looper runs.
        idle();
        assertEquals("您尚未安装微信，请安装后重试", ShadowToast.getTextOfLatestToast());
    }

    /** The agreements page (BrowserActivity) shows its address under its title; the close action ends it; no address, no page. */
    @Test
    public void browserShowsTheAgreementAndCloses() {
        String url = BackendServer.get().state.base + "h5/privacy";
        BrowserActivity.start(app, "隐私政策", url);
        BrowserActivity browser = open(BrowserActivity.class);
        assertEquals("隐私政策", String.valueOf(find(browser.getWindow().getDecorView(), TitleBar.class).getTitle()));
        BrowserLayout layout = browser.findViewById(R.id.browser_layout);
        assertEquals(url, shadowOf(layout.getWebView()).getLastLoadedUrl());
        // The title bar's visible, clickable image views in tree order; the last one is taken as
        // the close action, so this relies on the bar's child order.
        List<ImageView> menus = new ArrayList<>();
        collect(find(browser.getWindow().getDecorView(), TitleBar.class), menus);
        menus.get(menus.size() - 1).performClick();
        assertTrue(browser.isFinishing());

        // An empty address: the activity is expected to finish during setup.
        BrowserActivity.start(app, "隐私政策", "");
        assertTrue(open(BrowserActivity.class).isFinishing());
    }

    /**
     * ActionManager resolves the URL into a started intent; open checks that it targets
     * WebActivity.
     */
    private WebActivity openPage(String path) {
        ActionManager.action(app, BackendServer.get().state.base + path);
        return open(WebActivity.class);
    }

    /**
     * getNextStartedActivity consumes the intent, so each open must follow exactly one start. If
     * nothing was started, next is null and this throws. setup() runs create, start and resume
     * before the idle.
     */
    private <A extends Activity> A open(Class<A> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(type, next);
        screens.add(c);
        A a = c.setup().get();
        idle();
        return a;
    }

    /** What the page's WebViewJavascriptBridge.send(data, callback) calls on the app's side. */
    private static void pageSends(WebView web, String message, String callbackId) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_jsbridge");
        Method send = bridge.getClass().getMethod("send", String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, message, callbackId);
        idle();
    }

    /**
     * Advances the paused main looper's clock by 600 ms, running tasks posted or delayed within
     * that window.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Polls for up to 30 s (30_000_000_000 ns), idling the looper and sleeping 25 ms each round so
     * background threads can progress. The final assertion checks the condition once more and, on
     * timeout, prints the backend log.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            Thread.sleep(25);
        }
        assertTrue("timed out; " + BackendServer.get().state.log, done.getAsBoolean());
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
     * Depth-first; checks only each view's own visibility, so an image inside a hidden parent
     * still counts.
     */
    private static void collect(View view, List<ImageView> out) {
        if (view instanceof ImageView && view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) out.add((ImageView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Depth-first pre-order search returning the first match or null. Callers dereference the
     * result directly, so a missing TitleBar surfaces as a NullPointerException.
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
