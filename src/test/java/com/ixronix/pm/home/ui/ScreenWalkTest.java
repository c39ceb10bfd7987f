/*
 * Walks the app from its launch intent by dispatched touches and checks every screen on the way.
 * open() builds and sets up each activity and records its controller, so closeScreens can close
 * them newest first. next() asserts which activity the last tap started and hands over its intent
 * for the next open(). checkScreen walks the view tree, collects every fault and then fails once,
 * and tap() refuses to touch a control that a finger at its centre would miss, using the same
 * hit() search as the check. Each step builds on the one before, from the splash screen through
 * welcome, the main tabs and a quote to sign-in.
 */
package com.ixronix.pm.home.ui;

import static com.ixronix.pm.mine.MineTestAccess.idle;
import static com.ixronix.pm.mine.MineTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 by 740 dp, drawn natively: the walk from the start by touch (launcher,
 * welcome, the main screen's tabs, a quote, sign-in), failing on a control of a screen it passes that is
 * 0 px, off the screen or not reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * Controllers in opening order; the screens of each test are closed after it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        // Closed newest first, so each screen goes before the one that opened it.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).close();
        // Listeners left by the screens are removed from the socket manager before the next test.
        SocketManager.getInstance().removeAllListener();
        idle();
    }

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(SplashActivity.class, launch);
        // The splash screen shows a dialog first; tapping its tvSingle button must leave the
        // splash finishing.
        View check = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        checkScreen(check);
        tap(check.findViewById(com.ixronix.pm.baseui.R.id.tvSingle));
        assertTrue(splash.isFinishing());

        // behind the genuine-copy check: the welcome pages on first run
        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        ViewPager pages = find(welcome.getWindow().getDecorView(), ViewPager.class);
        // The pager jumps to its last page before the check and the tap on btn_enter.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idle();
        checkScreen(welcome.getWindow().getDecorView());
        tap(welcome.findViewById(R.id.btn_enter));
        // The enter tap must have started MainActivity, and its intent opens the next screen.
        MainActivity main = open(MainActivity.class, next(MainActivity.class));
        // Waits until a MarketView is shown, since that content appears only after setup.
        waitFor(() -> find(main.getWindow().getDecorView(), com.ixronix.pm.home.ui.widget.MarketView.class) != null);
        checkScreen(main.getWindow().getDecorView());

        // Each tab is tapped in turn and must then be selected; home comes last.
        int[] tabs = {R.id.tab_market, R.id.tab_trade, R.id.tab_news, R.id.tab_mine, R.id.tab_home};
        for (int tab : tabs) {
            tap(main.findViewById(tab));
            assertTrue(main.findViewById(tab).isSelected());
            // Only the trade tab shows a guide, which would otherwise cover the controls checked
            // next.
            if (tab == R.id.tab_trade) dismissGuide(main);
            checkScreen(main.getWindow().getDecorView());
        }

        // a quote from the market list
        tap(main.findViewById(R.id.tab_market));
        // Waits until a latest-price cell holds at least one digit, meaning quotes have arrived
        // and the list has rows.
        waitFor(() -> {
            View row = find(main.getWindow().getDecorView(), v -> v.getId() == R.id.tv_latest_price
                    && ((TextView) v).getText().toString().matches(".*\\d.*"));
            return row != null;
        });
        AbsListView list = (AbsListView) find(main.getWindow().getDecorView(), v -> v.getId() == R.id.lv_trade);
        // Taps the first row of the trade list; reaches() accepts this because the list itself
        // takes the taps on its rows.
        tap(list.getChildAt(0));
        Activity quote = open(com.ixronix.pm.market.ui.MarketDetailActivity.class,
                next(com.ixronix.pm.market.ui.MarketDetailActivity.class));
        checkScreen(quote.getWindow().getDecorView());

        // sign-in from the mine tab
        tap(main.findViewById(R.id.tab_mine));
        tap(main.findViewById(R.id.rl_user_info));
        Activity login = open(LoginJYOnlineActivity.class, next(LoginJYOnlineActivity.class));
        checkScreen(login.getWindow().getDecorView());
    }

    /** The trade page's first-use guide covers it, page by page, until its button is tapped on the last one. */
    private static void dismissGuide(Activity main) {
        // At most three pages are dismissed; a guide still present after that fails the test.
        for (int page = 0; page < 3; page++) {
            // Matched by simple class name, because the test does not refer to the guide's class.
            View guide = find(main.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("GuideLayout"));
            if (guide == null) return;
            checkScreen(guide);
            tap(guide.findViewById(R.id.tv_ok));
        }
        fail("the guide stays after its last page");
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        idle();
        return c.get();
    }

    private static Intent next(Class<? extends Activity> expected) {
        // Consumes the oldest started-activity intent not yet taken, so each call matches one
        // start.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Every shown control with an id (clickable, or a text with words) has a size, lies on the screen and gets a tap at its centre. */
    private static void checkScreen(View root) {
        // A fresh layout pass makes sizes and positions current before they are read.
        root.requestLayout();
        idle();
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        // All faults are reported together in a single failure.
        if (!faults.isEmpty()) fail(faults.size() + " faults:\n" + String.join("\n", faults));
    }

    private static void check(View root, View v, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A control is a clickable view or a text view with text; controls without an id are
        // skipped below.
        boolean control = v.isClickable() || v instanceof TextView && ((TextView) v).getText().length() > 0;
        // isShown needs every ancestor visible; the VISIBLE check above only prunes this branch.
        if (control && v.getId() != View.NO_ID && v.isShown() && !inScroller(v)) {
            String name = name(v);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() || at[1] + v.getHeight() > root.getHeight()) {
                faults.add(name + " is off the screen");
            } else if (v.isClickable() && !reaches(root, v)) {
                faults.add(name + " is covered by " + name(hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2)));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), faults);
        }
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        // The id's entry name is looked up only when there is an id, since NO_ID has no name.
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        return v.getClass().getSimpleName() + " " + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /** Views in a scrolling container may lie outside the screen until scrolled to. */
    private static boolean inScroller(View v) {
        // Walks the parents up to the view root, which is not a View and ends the loop.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof android.widget.HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean reaches(View root, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The probe point is the centre rounded down: a 101 px wide view at x 10 is probed at x
        // 60.
        View got = hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        // Reached when the hit view is v itself or lies inside v.
        for (View p = got; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) return true;
        }
        // a list takes the taps on its rows
        return got instanceof AbsListView && v.getParent() == got;
    }

    /** The view that takes a tap at (x, y) of the window: the topmost shown view there that handles touches. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Edges are half-open: a view at x 0 with width 100 covers x 0 to 99.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            // Children are tried last to first, because later children are drawn over earlier ones
            // by default, so the topmost one wins.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View got = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (got != null) return got;
            }
        }
        // A view that takes no clicks and has no clickable child under the point gives null, so
        // the search moves on to the siblings below it.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** A tap at the view's centre, dispatched from its window as a finger would give it. */
    private static void tap(View v) {
        assertTrue(name(v) + " is not shown", v.isShown());
        assertTrue(name(v) + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(name(v) + " is not reached by a tap at its centre", reaches(root, v));
        ClickFilter.isDoubleClick();
        idle();
        // The coordinates are window pixels sent to the root view, so the touch goes through
        // normal dispatch, including any interceptors on the way.
        touch(root, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        idle();
    }

    private static void touch(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events are at the same point, so no movement can turn the tap into a drag.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Obtained MotionEvents come from a pool and are returned to it after use.
        down.recycle();
        up.recycle();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        return type.cast(find(v, type::isInstance));
    }

    private static View find(View v, java.util.function.Predicate<View> p) {
        // Returns the first shown match in depth-first order, checking a parent before its
        // children.
        if (p.test(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }
}
