package com.ixronix.pm.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the mine tests: the mine tab, waiting for the server, following a started screen. */
public final class MineTestAccess {
    private MineTestAccess() {
    }

    public static MainActivity mainOnMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        return main;
    }

    public static AccountFragment accountFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) return (AccountFragment) f;
        }
        throw new AssertionError("mine tab not shown");
    }

    /** Lets the main looper run, past the click filter's interval. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits for the n-th request of the given kind ("http U611") to be answered and the reply handled. */
    public static void waitForRequest(String entry, int count) throws InterruptedException {
        waitFor(() -> BackendServer.get().state.log.stream().filter(entry::equals).count() >= count);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
    }

    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** All texts of the dialog shown last (the app's error dialog carries the server's message). */
    public static String latestDialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder b = new StringBuilder();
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
        if (v == null) throw new AssertionError("no view with text " + text);
        v.performClick();
        idle();
    }

    public static android.view.View latestDialogView() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static android.view.View find(android.view.View v, String text) {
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
        com.alibaba.fastjson.JSONObject u = new com.alibaba.fastjson.JSONObject(true).fluentPut("uid", "2" + mobile.substring(5))
                .fluentPut("mobile", mobile).fluentPut("nickname", nickname).fluentPut("headpic", "").fluentPut("accountno", "")
                .fluentPut("openstatus", 0).fluentPut("exchchannel", "");
        ((Map<String, Object>) store.computeIfAbsent("users", k -> new java.util.HashMap<>())).put(mobile, u);
        String sid = "sid" + mobile;
        ((Map<String, Object>) store.computeIfAbsent("sessions", k -> new java.util.HashMap<>())).put(sid, mobile);
        com.ixronix.pm.commonlib.account.UserAccountManager.setSID(sid);
        com.ixronix.pm.commonlib.account.UserAccountManager.setMobile(mobile);
        com.ixronix.pm.commonlib.account.UserAccountManager.setNickName(nickname);
        com.ixronix.pm.commonlib.account.UserAccountManager.setUid(u.getString("uid"));
        return sid;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> serverMap(String name) {
        return (Map<String, Object>) BackendServer.get().state.store.get(name);
    }

    @SuppressWarnings("unchecked")
    public static String sentCode(String mobile) {
        return ((Map<String, String>) BackendServer.get().state.store.get("smsCodes")).get(mobile);
    }
}
