/*
 * Exercises the home tab of MainActivity against BackendServer: server-fed shortcuts and banners
 * open their screens, the mall signs a logged-in user into the shop, some taps are reported as
 * events, notices open list and detail, and customer service sends a guest to log in. Each test
 * opens main screens through main(), which records them; closeScreens closes them newest first and
 * clears socket listeners. The log size is marked at the start of each test, so log checks see
 * only the test's own requests. waitFor, find and shown are package-level helpers that the other
 * home tests reuse.
 */
package com.ixronix.pm.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.home.ui.NoticeActivity;
import com.ixronix.pm.home.ui.StoreActivity;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.news.ui.NewsFragment;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.convenientbanner.ConvenientBanner;
import com.youzan.androidsdk.YouzanSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The home tab: banners (topid 103104) and shortcuts (103105) from the server, a tap going through ActionManager;
 * notices, customer service and the mall. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /** Main screens this test opened; closed with the rest in {@link #closeScreens()}. */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();
    /** Size of the server log at the test's start. */
    private int mark;

    /** The click filter's last click is static and Robolectric's clock restarts per test: forget it. */
    @Before
    public void forgetLastClick() {
        ClickFilter.isDoubleClick();
        // Runs pending main-thread work before the mark, so requests still queued from setup land
        // before it rather than after.
        MineTestAccess.idle();
        // Tests compare log indexes against this mark, so only requests made during the test
        // count.
        mark = BackendServer.get().state.log.size();
    }

    /** Closes every screen of the test, newest first, and drops the home presenter's socket listeners (they are never
     * removed), so no polling or reply of this test reaches the next one. */
    @After
    public void closeScreens() {
        MineTestAccess.closeScreens();
        // Closes in reverse order of opening, so later screens go before the ones beneath them.
        for (int i = mains.size() - 1; i >= 0; i--) mains.get(i).close();
        SocketManager.getInstance().removeAllListener();
        MineTestAccess.idle();
    }

    /**
     * Each screen is set up fully and recorded, so closeScreens can close it even when the test
     * fails.
     */
    private MainActivity main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(c);
        return c.get();
    }

    @Test
    public void shortcutsFromTheServerOpenTheirScreens() {
        MainActivity main = main();
        tapShortcut(main, "资讯");
        // A shortcut-list request at or after the mark shows that the shortcuts were fetched
        // during this test, not left over from an earlier one.
        assertTrue(BackendServer.get().state.log.lastIndexOf("ws 103105") >= mark);
        assertTrue(shown(main) instanceof NewsFragment);
    }

    /** The mall (shortcut app://?type=30201) signs a logged-in user into the shop when the shop asks (topid 101201). */
    @Test
    public void mallSignsTheUserIntoTheShop() throws Exception {
        // The phone logged in here is also the key under which the server stores the token it
        // issues.
        MineTestAccess.loggedInUser("13900002222", "小金");
        MainActivity main = main();
        tapShortcut(main, "商城");
        StoreActivity store = MineTestAccess.open(StoreActivity.class);
        // Gets the object registered on the shop's WebView under YouzanJSBridge, as the page's
        // script would see it.
        Object bridge = shadowOf((android.webkit.WebView) store.findViewById(R.id.mView)).getJavascriptInterface("YouzanJSBridge");
        java.lang.reflect.Method needLogin = bridge.getClass().getMethod("needLogin", boolean.class);
        // setAccessible lets the reflective call go through even if the bridge's class is not
        // public.
        needLogin.setAccessible(true);
        needLogin.invoke(bridge, true); // the shop page asks for the user
        waitFor(() -> YouzanSDK.getToken() != null);
        @SuppressWarnings("unchecked")
        String issued = ((java.util.Map<String, String>) BackendServer.get().state.store.get("storeTokens")).get("13900002222");
        assertEquals(issued, YouzanSDK.getToken().getAccessToken());
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("https://h5.youzan.com").contains("open_cookie_pm=YZ" + issued));
    }

    /** Taps on some entries are reported to the server's event collection (E001). */
    @Test
    public void futuresGuideShortcutIsReported() {
        BackendServer.State st = BackendServer.get().state;
        // The shortcut's link is built from the server's own base, so the opened web page is
        // served by the test backend.
        addShortcut("期货指南", st.base + "h5/futures_guide?title=期货指南");
        MainActivity main = main();
        tapShortcut(main, "期货指南");
        MineTestAccess.nextStarted(WebActivity.class);
        waitFor(() -> {
            // Server threads write the store, so it is read under the same lock that addShortcut
            // takes.
            synchronized (st) {
                return String.valueOf(st.store.get("events")).contains("home:futures_guide");
            }
        });
    }

    /** A shortcut whose app link carries no type opens nothing, and the tap does not bring the app down. */
    @Test
    public void appShortcutWithoutTypeOpensNothing() {
        addShortcut("敬请期待", "app://native");
        MainActivity main = main();
        tapShortcut(main, "敬请期待");
        // The screen still running after the tap is the whole check: nothing opens and nothing
        // throws.
        assertFalse(main.isFinishing());
    }

    /** One more shortcut on the server's home page list. */
    private static void addShortcut(String title, String link) {
        BackendServer.State st = BackendServer.get().state;
        // Adds the entry under the state lock, since server threads read the shortcut list; the
        // JSONObject(true) argument keeps the keys in insertion order.
        synchronized (st) {
            ((com.alibaba.fastjson.JSONArray) st.store.get("shortcuts")).add(new com.alibaba.fastjson.JSONObject(true)
                    .fluentPut("title", title).fluentPut("src", "icon_trade.png").fluentPut("nightsrc", "")
                    .fluentPut("link", link).fluentPut("type", 0).fluentPut("share", 0)
                    .fluentPut("notify", 0).fluentPut("notifytext", ""));
        }
    }

    private static void tapShortcut(MainActivity main, String title) {
        View[] item = new View[1];
        GridView[] grid = new GridView[1];
        // Polls until a GridView under the main container has a child titled with the given title;
        // if several match, the last one is kept.
        waitFor(() -> {
            grid[0] = find(main.findViewById(R.id.fl_main_container), GridView.class);
            for (int i = 0; grid[0] != null && i < grid[0].getChildCount(); i++) {
                TextView t = grid[0].getChildAt(i).findViewById(R.id.tv_title);
                if (t != null && title.contentEquals(t.getText())) item[0] = grid[0].getChildAt(i);
            }
            return item[0] != null;
        });
        int i = grid[0].indexOfChild(item[0]);
        // The child's index is passed as both position and id, as the adapter's own clicks would
        // pass them.
        grid[0].performItemClick(item[0], i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerFromTheServerOpensItsWebPage() {
        MainActivity main = main();
        ConvenientBanner[] banner = new ConvenientBanner[1];
        // The banner, its ViewPager and at least one page must all exist and be shown before a
        // page is tapped.
        waitFor(() -> (banner[0] = find(main.findViewById(R.id.fl_main_container), ConvenientBanner.class)) != null
                && banner[0].isShown() && find(banner[0], androidx.viewpager.widget.ViewPager.class) != null
                && find(banner[0], androidx.viewpager.widget.ViewPager.class).getChildCount() > 0);
        androidx.viewpager.widget.ViewPager pager = find(banner[0], androidx.viewpager.widget.ViewPager.class);
        View page = pager.getChildAt(0);
        page.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MineTestAccess.nextStarted(WebActivity.class).getStringExtra("url").contains("/h5/"));
    }

    @Test
    public void noticesOpenTheirListAndDetail() {
        MainActivity main = main();
        View more = main.findViewById(R.id.iv_more);
        waitFor(() -> more.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        more.performClick();
        NoticeActivity notices = MineTestAccess.open(NoticeActivity.class);
        androidx.recyclerview.widget.RecyclerView list = notices.findViewById(R.id.recycler_view);
        // The notice list holds two entries, and the second must be the 端午节 trading-halt notice.
        assertEquals(2, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("端午节休市安排的公告", second.getText().toString());
        list.getChildAt(1).performClick();
        Intent next = MineTestAccess.nextStarted(WebActivity.class);
        // The detail opens as a web page whose URL ends with the notice's own path.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("h5/touch_news/2?cat=16"));
    }

    @Test
    public void customerServiceAsksAGuestToLogInFirst() {
        MainActivity main = main();
        find(main.findViewById(R.id.fl_main_container), ServiceView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no user logged in, tapping the service view raises a dialog showing the service
        // phone; confirming it starts the login screen.
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        String phone = ((TextView) help.findViewById(R.id.service_phone)).getText().toString();
        assertTrue(phone, phone.endsWith(" 400-800-8888")); // the site's number as the app sets it out
        help.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineTestAccess.nextStarted(LoginJYOnlineActivity.class);
    }

    /**
     * Polls for up to 30 s of wall time, running the main looper between checks so posted work and
     * socket replies get delivered; on timeout the error carries the whole server log.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; backend log " + BackendServer.get().state.log);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first, checking the view itself before its children, and returns the
        // first match in child order, or null when there is none.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Fragment shown(MainActivity main) {
        // Returns the first visible fragment placed in fl_main_container, or null when no such
        // fragment is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fl_main_container) return f;
        }
        return null;
    }
}
