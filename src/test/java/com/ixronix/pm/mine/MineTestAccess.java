/*
 * Helpers for the mine tests, which drive the real app screens under Robolectric against the
 * in-process backend. Every screen is built through track, which records its controller in SCREENS
 * so that closeScreens can destroy them all after each test. mainOnMineTab saves logMark, the size
 * of the server log at that moment. waitForRequest counts only entries past logMark, so requests
 * from earlier tests never satisfy it. open builds the screen the app last asked to start from
 * that same intent. The other helpers read dialog texts, tap views by their text, and seed or read
 * the server's store.
 */
package com.ixronix.pm.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the mine tests: the mine tab, waiting for the server, following a started screen. */
public final class MineTestAccess {
    private MineTestAccess() {
    }

    /** Controllers of the screens this test opened, closed again by {@link #closeScreens()}. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    /** Size of the server log when the test's main screen was opened; requests are counted from here. */
    private static int logMark;

    public static MainActivity mainOnMineTab() {
        // The click filter remembers the view tapped last across tests while the clock starts again
        // with each one; forget it, so a first tap on that view is not taken for a double tap.
        ClickFilter.isDoubleClick();
        // Taken before the main screen is built, so the main screen's own startup requests are
        // counted by waitForRequest.
        logMark = BackendServer.get().state.log.size();
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class)).setup().get();
        // Each idle also moves the looper clock 600 ms, so the main screen finishes starting
        // before the tab is tapped.
        idle();
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        return main;
    }

    /** Opens the screen the app started last (which must be of this type), as the system would. */
    public static <A extends Activity> A open(Class<A> type) {
        // nextStarted takes the started intent off Robolectric's record and checks its class; if
        // nothing was started, it fails instead of building a screen.
        A a = track(Robolectric.buildActivity(type, nextStarted(type))).setup().get();
        idle();
        return a;
    }

    private static <A extends Activity> ActivityController<A> track(ActivityController<A> c) {
        // Any controller built without track is left open by closeScreens.
        SCREENS.add(c);
        return c;
    }

    /**
     * Closes (destroys) every screen the test opened, newest first, so that nothing they started —
     * requests in flight, polls, event subscriptions, the top-activity list — reaches the next test.
     * Call it from each test class's @After.
     */
    public static void closeScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) SCREENS.get(i).close();
        // Cleared so that the next test starts with an empty list and no controller is closed
        // twice.
        SCREENS.clear();
        // Lets work posted during destruction run before the next test begins.
        idle();
    }

    /** Lets the main looper run, past the click filter's interval. */
    public static void idle() {
        // idleFor advances the paused main looper's clock by 600 ms and runs every task due by
        // then, including tasks delayed up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Lets the main looper run until done holds, for up to 30 s of real time (the server answers on its own threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline uses real time, 30 s = 30,000,000,000 ns, because the looper clock only
        // moves when idle is called.
        long end = System.nanoTime() + 30_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            // The sleep gives the server threads real time to answer between looper runs.
            Thread.sleep(25);
        }
        idle();
        // A final check after one more idle: if done never held, the test fails with "timed out"
        // instead of going on.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits for the n-th request of this test of the given kind ("http U611") to reach the server and its reply to be handled. */
    public static void waitForRequest(String entry, int count) throws InterruptedException {
        List<String> log = BackendServer.get().state.log;
        waitFor(() -> {
            // The log is locked while it is filtered, since server threads append to it. For
            // example, with logMark 12 and count 1, the first matching entry at index 12 or later
            // is enough.
            synchronized (log) {
                return log.subList(logMark, log.size()).stream().filter(entry::equals).count() >= count;
            }
        });
        // The reply follows the logged request, so ten rounds of 30 ms sleep plus idle (about 300
        // ms real time, 6 s looper time) give it time to arrive and be handled.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
    }

    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no started activity, next is null and this line throws, so a missing start fails
        // the test here.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** All texts of the dialog shown last (the app's error dialog carries the server's message). */
    public static String latestDialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder b = new StringBuilder();
        // Each TextView's text is appended with a newline, so callers test it with contains; when
        // no dialog has been shown, the result is empty.
        if (d != null) texts(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void texts(android.view.View v, StringBuilder b) {
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), b);
        }
    }

    /** Taps the view showing exactly this text under root (dialog buttons, title-bar menus). */
    public static void clickText(android.view.View root, String text) {
        android.view.View v = find(root, text);
        // Fails the test rather than silently tapping nothing.
        if (v == null) throw new AssertionError("no view with text " + text);
        v.performClick();
        idle();
    }

    public static android.view.View latestDialogView() {
        // Unlike latestDialogText, this throws when no dialog has been shown.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static android.view.View find(android.view.View v, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too. The
        // search is depth-first and returns the first match, so of two views with the same text,
        // the earlier one in child order is tapped.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A user who logged in earlier: known to the server with a live session, and remembered by the app. */
    @SuppressWarnings("unchecked")
    public static String loggedInUser(String mobile, String nickname) {
        Map<String, Object> store = BackendServer.get().state.store;
        // The uid is "2" followed by the mobile from its sixth character on; for example,
        // 13900000307 gives 2000307. JSONObject(true) keeps the fields in insertion order.
        com.alibaba.fastjson.JSONObject u = new com.alibaba.fastjson.JSONObject(true).fluentPut("uid", "2" + mobile.substring(5))
                .fluentPut("mobile", mobile).fluentPut("nickname", nickname).fluentPut("headpic", "").fluentPut("accountno", "")
                .fluentPut("openstatus", 0).fluentPut("exchchannel", "");
        ((Map<String, Object>) store.computeIfAbsent("users", k -> new java.util.HashMap<>())).put(mobile, u);
        // The session id is derived from the mobile, so each test user gets a distinct,
        // predictable one. The sessions map, created on first use, ties it back to the mobile on
        // the server.
        String sid = "sid" + mobile;
        ((Map<String, Object>) store.computeIfAbsent("sessions", k -> new java.util.HashMap<>())).put(sid, mobile);
        // The same user is written into the app's account store, so the app starts as logged in
        // with the session the server knows.
        com.ixronix.pm.commonlib.account.UserAccountManager.setSID(sid);
        com.ixronix.pm.commonlib.account.UserAccountManager.setMobile(mobile);
        com.ixronix.pm.commonlib.account.UserAccountManager.setNickName(nickname);
        com.ixronix.pm.commonlib.account.UserAccountManager.setUid(u.getString("uid"));
        return sid;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> serverMap(String name) {
        // Returns null while the store holds no map of that name.
        return (Map<String, Object>) BackendServer.get().state.store.get(name);
    }

    @SuppressWarnings("unchecked")
    public static String sentCode(String mobile) {
        // The code the server recorded for the mobile. Before any code has been sent, the smsCodes
        // map is absent and this throws.
        return ((Map<String, String>) BackendServer.get().state.store.get("smsCodes")).get(mobile);
    }
}
