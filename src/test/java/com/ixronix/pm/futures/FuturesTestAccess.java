package com.ixronix.pm.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.futures.account.util.EncryptUtil;
import com.ixronix.pm.home.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the futures tests: the futures login screen from the mine tab, logging in, waiting for the server. */
public final class FuturesTestAccess {
    public static final String INVESTOR = "81000002", PASSWORD = "123456";

    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    private FuturesTestAccess() {
    }

    private static <T extends Activity> ActivityController<T> opened(ActivityController<T> c) {
        OPENED.add(c);
        return c;
    }

    /** Destroys the screens a test opened: their fragments listen on the process-wide EventBus. */
    public static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        OPENED.clear();
    }

    /** The app user is logged in (its own job); the futures stand-in's RSA key replaces the broker's. */
    public static MainActivity mainOnMineTab() throws Exception {
        BackendServer.start();
        Field key = EncryptUtil.class.getDeclaredField("publicKey");
        key.setAccessible(true);
        key.set(null, BackendServer.get().state.store.get("fu.publicKey"));
        UserAccountManager.setSID("app-session");
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        return main;
    }

    /** Mine tab, "futures trade account" row: the futures login screen with the company list loaded. */
    public static FuturesLoginActivity loginScreen(MainActivity main) throws Exception {
        long before = count("http MI23");
        main.findViewById(R.id.rl_trade_account).performClick();
        idle();
        FuturesLoginActivity login = opened(Robolectric.buildActivity(FuturesLoginActivity.class, nextStarted(FuturesLoginActivity.class)))
                .setup().get();
        waitForRequest("http MI23", before + 1);
        return login;
    }

    /** Types the account and password and taps log in. */
    public static void submit(Activity login, String investor, String password) {
        ((TextView) login.findViewById(R.id.et_account)).setText(investor);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    /** Logs in to the first company as the investor holding a position, with the right password, confirming the settlement statement. */
    public static MainActivity loggedIn() throws Exception {
        MainActivity main = mainOnMineTab();
        FuturesLoginActivity login = loginScreen(main);
        submit(login, INVESTOR, PASSWORD);
        waitFor(() -> settleDialog() != null || login.isFinishing());
        if (!login.isFinishing()) {
            settleDialog().findViewById(R.id.tvSingle).performClick();
            waitFor(login::isFinishing);
        }
        return main;
    }

    /** The settlement statement shown for confirmation at login, or null. */
    public static Dialog settleDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null ? d : null;
    }

    /** The texts of the dialog on top, joined by newlines ("" when none shows). */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(android.view.View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    public static long count(String entry) {
        return BackendServer.get().state.log.stream().filter(entry::equals).count();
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

    /** Waits for the n-th request of the given kind ("http FQryFund") to be answered and the reply handled. */
    public static void waitForRequest(String entry, long n) throws InterruptedException {
        waitFor(() -> count(entry) >= n);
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
}
