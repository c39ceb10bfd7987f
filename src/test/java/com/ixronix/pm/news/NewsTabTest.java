/*
 * Drives the main screen's news tab under Robolectric against a locally started backend: tests tap
 * column tabs by their visible text, then poll the view tree until the expected article titles
 * show. Each test opens a MainActivity through openNewsTab, which records its controller so that
 * closeScreens can close every screen newest first and then clear the quote socket's listeners.
 * Server data is changed by editing the backend's shared state store while holding its lock. Which
 * requests or socket messages were made is checked against the backend log from the size recorded
 * before the test. waitFor and text are the shared polling and lookup helpers.
 */
package com.ixronix.pm.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The news tab: columns (IC08) and their lists (NP0301, by sub-column); an article opens in the web page; VIP columns ask for the futures
 * login; the front page (NP0201) with its view counts (NP0401) and the flash news (100514). */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class; tests reach its state, store and log through
        // BackendServer.get().
        BackendServer.start();
    }

    /** Main screens this test opened; closed (newest first) after it, with the listeners they left on the quote socket. */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();
    /** Size of the server log at the test's start. */
    private int mark;

    @Before
    public void forgetLastClick() {
        ClickFilter.isDoubleClick();
        MineTestAccess.idle();
        // Assertions later use lastIndexOf(entry) >= mark, so they accept only log entries written
        // during this test and not ones left by earlier tests on the same server.
        mark = BackendServer.get().state.log.size();
    }

    @After
    public void closeScreens() {
        // Closed in reverse order of opening; the socket's listeners are removed afterwards, since
        // closing alone leaves them registered.
        for (int i = mains.size() - 1; i >= 0; i--) mains.get(i).close();
        SocketManager.getInstance().removeAllListener();
        MineTestAccess.idle();
    }

    private View openNewsTab() {
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // tab bar can be clicked at once.
        return openNewsTab(Robolectric.buildActivity(MainActivity.class).setup());
    }

    private View openNewsTab(ActivityController<MainActivity> controller) {
        // Recorded before any waiting, so closeScreens still closes this screen if a wait below
        // times out.
        mains.add(controller);
        MainActivity main = controller.get();
        main.findViewById(R.id.tab_news).performClick();
        View page = main.findViewById(R.id.fl_main_container);
        // The column tabs are loaded asynchronously, so the first is waited for; the other two are
        // then asserted without waiting, as they are expected to show in the same pass.
        waitFor(() -> text(page, "VIP策略"));
        assertNotNull(text(page, "要闻"));
        assertNotNull(text(page, "收盘点评"));
        return page;
    }

    @Test
    public void articleOfASubColumnOpensInTheWebPage() {
        View page = openNewsTab();
        // Already shown, since openNewsTab returns only after the column tabs are present.
        text(page, "新闻").performClick();
        // the column's sub-columns (国际, 国内) each list only their own articles
        TextView world = waitFor(() -> text(page, "美联储议息会议前瞻"));
        // The parent of the article's row is the RecyclerView of the first sub-column; the other
        // sub-column's title must not appear inside it.
        assertNull(text((View) itemOf(world).getParent(), "上海金交所成交量创年内新高"));
        waitFor(() -> text(page, "国内")).performClick();
        TextView article = waitFor(() -> text(page, "上海金交所成交量创年内新高"));
        View list = (View) itemOf(article).getParent();
        assertNull(text(list, "美联储议息会议前瞻"));
        // Walks up from the list to its ViewPager; item 1 is the second sub-column, the one just
        // tapped.
        View pager = list;
        while (!(pager instanceof androidx.viewpager.widget.ViewPager)) pager = (View) pager.getParent();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
        ((View) itemOf(article)).performClick();
        // getNextStartedActivity hands back the intent that the row click started, without
        // launching that activity.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The URL is also the failure message, so a mismatch shows what was actually sent.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("h5/news/201?title=详情"));
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the list under the front page's banner and header rows
    public void frontPageArticleShowsItsViewCountOnReturn() {
        // The controller is kept so that the screen can be taken through pause, stop and restart
        // below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View page = openNewsTab(controller);
        text(page, "要闻").performClick();
        TextView article = waitFor(() -> text(page, "金价创历史新高 机构继续看多"));
        assertNotNull(waitFor(() -> text(page, "金价短线回调 关注580支撑"))); // the newest market analysis on top
        View row = itemOf(article);
        // The count shown before the backend's data is changed; the later check for 40 can only
        // pass after a fresh fetch.
        assertEquals("16", ((TextView) row.findViewById(R.id.view_count)).getText().toString());
        row.performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("h5/touch_news/206?cat=10"));
        synchronized (BackendServer.get().state) { // others read it meanwhile
            com.alibaba.fastjson.JSONArray news = (com.alibaba.fastjson.JSONArray) BackendServer.get().state.store.get("news");
            // Index 6 of the store's news array gets a viewcount of 40, a value not shown before,
            // so seeing it after the return proves the screen re-read the data.
            news.getJSONObject(6).put("viewcount", 40);
        }
        // Leaving and coming back through stop and restart keeps the same views, so page stays
        // valid for the search that follows.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> text(page, "40"));
        // NP0401 logged at or after mark shows that the view counts were requested again during
        // this test.
        assertTrue(BackendServer.get().state.log.lastIndexOf("http NP0401") >= mark);
    }

    @Test
    public void frontPageFlashRowOpensTheFlashList() {
        View page = openNewsTab();
        text(page, "要闻").performClick();
        String newest = "【现货黄金日内上涨1%，报2380美元/盎司】";
        TextView flashRow = waitFor(() -> text(page, newest));
        ((View) flashRow.getParent()).performClick();
        waitFor(() -> text(page, "【美国4月CPI同比上涨3.4%】"));
        // The flash list's data came over the socket as message 100514 during this test.
        assertTrue(BackendServer.get().state.log.lastIndexOf("ws 100514") >= mark);
        // The flash list opened while the viewPager under the page still reports item 0 as
        // current.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void slowPullOnTheFlashListMovesTheHeaderAsFarAsAFastOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View page = openNewsTab(controller);
        text(page, "快讯").performClick();
        View ptr = waitFor(() -> text(page, "【美国4月CPI同比上涨3.4%】"));
        while (!(ptr instanceof com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout)) ptr = (View) ptr.getParent();
        // The header's top offset measures how far a pull moved it.
        View header = ((com.ixronix.pm.widget.ptrrefresh.PtrFrameLayout) ptr).getHeaderView();
        int[] at = new int[2];
        ptr.getLocationInWindow(at);
        // x is the frame's horizontal middle and y is 20 px below its top, in window coordinates,
        // so touches dispatched through the activity land inside the frame.
        float x = at[0] + ptr.getWidth() / 2f, y = at[1] + 20;
        int[] moved = new int[2];
        for (int slow = 0; slow < 2; slow++) { // one move of 60 px, then 40 moves of 1.5 px
            // Read again in each round, because the header springs back after the previous
            // release.
            int top = header.getTop();
            touch(controller.get(), MotionEvent.ACTION_DOWN, x, y);
            // Round 0 makes one move to y + 60; round 1 makes 40 moves of i × 1.5 px, reaching y +
            // 60 at i = 40, so both pull the same total distance.
            for (int i = 1; i <= (slow == 0 ? 1 : 40); i++) touch(controller.get(), MotionEvent.ACTION_MOVE, x, y + (slow == 0 ? 60 : i * 1.5f));
            // Measured before ACTION_UP, so the spring-back cannot change the reading.
            moved[slow] = header.getTop() - top;
            touch(controller.get(), MotionEvent.ACTION_UP, x, y + 60);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the header springs back
        }
        assertTrue("fast pull moved " + moved[0], moved[0] > 0);
        // Equal offsets mean the header follows the total distance, however it was split into
        // moves.
        assertEquals(moved[0], moved[1]);
    }

    private static void touch(MainActivity main, int action, float x, float y) {
        // Down time and event time are both now, with meta state 0; the event is recycled into the
        // pool once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        main.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void vipColumnAsksForTheFuturesLogin() {
        View page = openNewsTab();
        text(page, "VIP策略").performClick();
        // The button may exist while hidden, so only a shown one (isShown checks every ancestor)
        // ends the wait.
        View login = waitFor(() -> {
            View b = page.findViewById(R.id.login_Btn);
            return b != null && b.isShown() ? b : null;
        });
        login.performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FuturesLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void columnPageRebuiltOnReturnStillRefreshesOnAPull() {
        View page = openNewsTab();
        text(page, "收盘点评").performClick();
        waitFor(() -> text(page, "今日收盘点评：金价高位震荡"));
        text(page, "快讯").performClick(); // three pages away: the column's page view is dropped, its fragment kept
        // Returns true rather than false while waiting, because waitFor stops only on a non-null
        // result.
        waitFor(() -> text(page, "今日收盘点评：金价高位震荡") == null ? true : null);
        text(page, "收盘点评").performClick();
        View pull = waitFor(() -> text(page, "今日收盘点评：金价高位震荡"));
        synchronized (BackendServer.get().state) {
            com.alibaba.fastjson.JSONArray news = (com.alibaba.fastjson.JSONArray) BackendServer.get().state.store.get("news");
            // A copy of news entry 2 with a new id and title, so that a refresh reading the store
            // adds a row that was not there before.
            news.add(new com.alibaba.fastjson.JSONObject(news.getJSONObject(2)).fluentPut("id", "300").fluentPut("title", "夜盘收盘点评：金价小幅回落"));
        }
        while (!(pull instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) pull = (View) pull.getParent();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) pull).autoRefresh();
        waitFor(() -> text(page, "夜盘收盘点评：金价小幅回落"));
    }

    @Test
    public void vipColumnRebuiltOnReturnAsksForTheFuturesLoginAgain() {
        View page = openNewsTab();
        // Yields the shown login button, or null while it is absent or hidden, so it can be passed
        // to waitFor both to appear and to vanish.
        Supplier<View> login = () -> {
            View b = page.findViewById(R.id.login_Btn);
            return b != null && b.isShown() ? b : null;
        };
        text(page, "VIP策略").performClick();
        waitFor(login);
        text(page, "快讯").performClick(); // the VIP column's page view is dropped, its fragment kept
        // Same true-or-null form as above, since waitFor treats false as found.
        waitFor(() -> login.get() == null ? true : null);
        text(page, "VIP策略").performClick();
        waitFor(login);
    }

    /** The row of a list: the child of the RecyclerView holding the view. */
    private static View itemOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // With no RecyclerView ancestor the walk reaches a null parent and throws
        // NullPointerException.
        return v;
    }

    /**
     * Calls the supplier until it returns non-null, for at most 30 s of wall time. Between tries
     * it advances the paused main looper by 50 ms so that posted work and layout run, and sleeps
     * 25 ms so that the backend's threads can answer. A timeout fails with the whole backend log
     * in the message. Boolean conditions must use null for false, as in cond ? true : null.
     */
    static <T> T waitFor(Supplier<T> found) {
        long end = System.currentTimeMillis() + 30000;
        T t;
        while ((t = found.get()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; backend log " + BackendServer.get().state.log);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // lets layout frames run
            try {
                // A real sleep is needed because idling the looper does not give time to threads
                // other than the main one.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return t;
    }

    /** A shown TextView with exactly this text. */
    static TextView text(View view, String s) {
        // Depth first: the view itself, then its children in order, first match wins.
        // contentEquals compares the text's characters, and isShown skips views on hidden pages.
        if (view instanceof TextView && s.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        // Null when no shown view matches, which waitFor reads as not yet.
        return null;
    }
}
