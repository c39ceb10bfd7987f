/*
 * Shared steps of the Robolectric futures tests: they start the in-process backend, log the app
 * user in, reach the futures screens by tapping through the UI, and wait for the backend's
 * answers. Robolectric does not launch started activities, so each step reads the next started
 * intent, builds that activity itself and records its controller in OPENED. closeAll must run
 * after every test to destroy those screens. Waiting combines advancing the main looper's clock
 * with real sleeps, and progress is judged by counting entries in the server's request log. View
 * lookups walk the view tree and draw list rows through their adapters when the lists were never
 * laid out.
 */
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
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.futures.account.util.EncryptUtil;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.opentd.ui.FuturesTradeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the futures tests: the futures login screen from the mine tab, logging in, waiting for the server. */
public final class FuturesTestAccess {
    /**
     * Default login used by loggedIn(); tests that pass another investor id still log in with the
     * same PASSWORD.
     */
    public static final String INVESTOR = "81000002", PASSWORD = "123456";

    /**
     * Controllers of every activity a test built through opened(). The list is static, so it
     * outlives one test until closeAll() clears it; controllerOf() searches it.
     */
    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    private FuturesTestAccess() {
    }

    /**
     * Records the controller and returns it unchanged, so callers can wrap
     * Robolectric.buildActivity(...) inline and still have the screen destroyed by closeAll().
     */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> c) {
        OPENED.add(c);
        return c;
    }

    /** The controller of a screen the test opened. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controllerOf(T screen) {
        // Matches by identity against the activity each controller holds; a screen that never went
        // through opened() ends in the AssertionError.
        for (ActivityController<?> c : OPENED) if (c.get() == screen) return (ActivityController<T>) c;
        throw new AssertionError("not opened by this test");
    }

    /** Destroys the screens a test opened: their fragments listen on the process-wide EventBus. */
    public static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            try {
                // Runs the lifecycle down to destroy so the screens' fragments unregister. A
                // controller whose activity is past that may throw, and the loop then goes on to
                // the others.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // Cleared so the next test starts with an empty list, and controllerOf() cannot return a
        // screen from an earlier test.
        OPENED.clear();
        SocketManager.getInstance().removeAllListener(); // presenters never remove theirs
        // Runs whatever the destroy calls posted to the main looper before the next test begins.
        idle();
    }

    /** The app user is logged in (through MineTestAccess); the futures stand-in's RSA key replaces the broker's. */
    public static MainActivity mainOnMineTab() throws Exception {
        BackendServer.start();
        // EncryptUtil.publicKey is static (it is set on null below) and is replaced before any
        // login screen exists. The app then encrypts with the key the backend keeps under
        // fu.publicKey.
        Field key = EncryptUtil.class.getDeclaredField("publicKey");
        key.setAccessible(true);
        key.set(null, BackendServer.get().state.store.get("fu.publicKey"));
        com.ixronix.pm.mine.MineTestAccess.loggedInUser("13900001111", "futures");
        // setup() runs create, start and resume; the controller goes to OPENED so that closeAll()
        // destroys it.
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class)).setup().get();
        idle();
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        return main;
    }

    /** Mine tab, "futures trade account" row: the futures login screen with the company list loaded. */
    public static FuturesLoginActivity loginScreen(MainActivity main) throws Exception {
        // Counted before the tap, so waiting for one more MI23 entry waits for this screen's
        // request and not an earlier one.
        long before = count("http MI23");
        main.findViewById(R.id.rl_trade_account).performClick();
        idle();
        // The tap only records a start intent, so the login activity is built from that very
        // intent and sees its extras.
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
        return loggedIn(INVESTOR);
    }

    /** Logs in as the given investor of the first company (all hold the same password). */
    public static MainActivity loggedIn(String investor) throws Exception {
        MainActivity main = mainOnMineTab();
        FuturesLoginActivity login = loginScreen(main);
        submit(login, investor, PASSWORD);
        // The wait ends either when the settlement dialog shows or when the login finishes without
        // one.
        waitFor(() -> settleDialog() != null || login.isFinishing());
        // If the screen is still open, the settlement dialog is up: its single button confirms it,
        // and the login screen must then finish.
        if (!login.isFinishing()) {
            settleDialog().findViewById(R.id.tvSingle).performClick();
            waitFor(login::isFinishing);
        }
        return main;
    }

    /** The futures trade page (route /futures/trade_fragment): the main screen's trade tab. */
    public static FuturesTradeFragment tradePage(MainActivity main) {
        main.findViewById(R.id.tab_trade).performClick();
        idle();
        // The trade tab's page is found among the main screen's fragments rather than by id, and
        // the first FuturesTradeFragment is returned.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FuturesTradeFragment) return (FuturesTradeFragment) f;
        }
        throw new AssertionError("the trade tab shows no futures trade page");
    }

    /** The investor's account as the server holds it. */
    @SuppressWarnings("unchecked")
    public static com.alibaba.fastjson.JSONObject account(String investor) {
        // The server's accounts map is keyed by "fu/" plus the investor id; an unknown id gives
        // null.
        return ((java.util.Map<String, com.alibaba.fastjson.JSONObject>) BackendServer.get().state.store.get("fu.accounts")).get("fu/" + investor);
    }

    /** Taps the shown view whose text is exactly the given one (in a dialog or screen without ids). */
    public static void clickText(android.view.View root, String text) {
        android.view.View v = withText(root, text);
        assertTrue("no view shows " + text, v != null);
        v.performClick();
        idle();
    }

    private static android.view.View withText(android.view.View v, String text) {
        // isShown() also requires every ancestor to be visible and the view to be attached, so
        // hidden views and detached rows never match. The search is depth-first and returns the
        // first match.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View hit = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the view with the id (0: the row itself) in the first row (as its list's adapter draws it) showing the text, once one shows; the rows of the crude layouts here are not laid out. */
    public static void clickInRow(android.view.View root, String rowText, int id) throws InterruptedException {
        waitFor(() -> row(root, rowText) != null); // a list may still be on its way
        // row() is called again here, so the view clicked is a freshly drawn one. performClick
        // runs only the listener set on that view itself, not a list's item-click listener.
        android.view.View row = row(root, rowText);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    private static android.view.View row(android.view.View v, String text) {
        // Only the view's own flag is checked, not isShown(), because adapter-drawn rows have no
        // window and would never count as shown.
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (rows(v) != null) {
            // rows(v) draws the list afresh; the first row whose texts contain the text (rather
            // than equal it) is returned.
            for (android.view.View r : rows(v)) if (textOf(r).contains(text)) return r;
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View hit = row(((android.view.ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A list's rows: a laid-out RecyclerView's children, else as the adapter draws them; null when the view is no list with an adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static java.util.List<android.view.View> rows(android.view.View v) {
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        // An AdapterView with an adapter is drawn row by row through getView with no recycled
        // view. A count of 0 gives an empty list, not null, so its children are not walked.
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            android.widget.Adapter a = ((android.widget.AdapterView<?>) v).getAdapter();
            for (int i = 0; i < a.getCount(); i++) rows.add(a.getView(i, null, (android.view.ViewGroup) v));
        } else if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getChildCount() > 0) {
            for (int i = 0; i < ((androidx.recyclerview.widget.RecyclerView) v).getChildCount(); i++) rows.add(((androidx.recyclerview.widget.RecyclerView) v).getChildAt(i));
        } else if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            androidx.recyclerview.widget.RecyclerView.Adapter a = ((androidx.recyclerview.widget.RecyclerView) v).getAdapter();
            for (int i = 0; i < a.getItemCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder h = a.createViewHolder((android.view.ViewGroup) v, a.getItemViewType(i));
                a.bindViewHolder(h, i);
                rows.add(h.itemView);
            }
        } else {
            // Null tells row() and texts() to walk the view's children instead.
            return null;
        }
        return rows;
    }

    /** The texts of a view and its descendants, joined by newlines. */
    public static String textOf(android.view.View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    /** The settlement statement shown for confirmation at login, or null. */
    public static Dialog settleDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it shows and only if it has tv_content, which tells
        // the statement apart from other dialogs.
        return d != null && d.isShowing() && d.findViewById(R.id.tv_content) != null ? d : null;
    }

    /** The texts of the dialog on top, joined by newlines ("" when none shows). */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        // Only the newest dialog is read, from its whole decor view, with hidden views skipped.
        if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Texts of the shown views; a list's rows as its adapter draws them (laid out or not). */
    private static void texts(android.view.View v, StringBuilder out) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        // A TextView's own text comes first, then its list rows or children, so the order is
        // depth-first. A list is read only through rows(), so its laid-out children are not read
        // twice.
        if (rows(v) != null) {
            for (android.view.View r : rows(v)) texts(r, out);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    public static long count(String entry) {
        java.util.List<String> log = BackendServer.get().state.log;
        synchronized (log) { // the server appends while this counts
            // Counts entries exactly equal to the given one, such as "http FQryFund"; callers
            // compare the result to a count taken before their action.
            return log.stream().filter(entry::equals).count();
        }
    }

    /** Lets the main looper run, past the click filter's interval. */
    public static void idle() {
        // idleFor advances the paused main looper's clock by 600 ms and runs every task that comes
        // due, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) { // 20 s and more
            idle();
            // The real sleep gives the backend's threads time, since idle() only moves the
            // looper's clock.
            Thread.sleep(25);
        }
        // A final idle() and check: a condition met on the last round still passes, and a miss
        // fails with "timed out".
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits for the n-th request of the given kind ("http FQryFund") to be answered and the reply handled. */
    public static void waitForRequest(String entry, long n) throws InterruptedException {
        waitFor(() -> count(entry) >= n);
        // The log entry alone does not show that the app has handled the reply. Ten more
        // sleep-and-idle rounds let the answer reach the main looper.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
    }

    public static Intent nextStarted(Class<? extends Activity> expected) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each start is
        // returned once. With nothing started it returns null, and the next line throws.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
