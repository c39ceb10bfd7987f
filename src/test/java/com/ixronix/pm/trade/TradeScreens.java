/*
 * Holds the setup and screen helpers the trade tests share, run under Robolectric against the
 * BackendServer. appUser starts the server and puts a logged-in user with a trade code into
 * UserAccountManager. login and goldPage build real screens through track, so that closeScreens
 * can destroy them after each test. Lookups walk the view tree (shown, withText, texts) or the
 * shown dialogs and the latest toast. waitFor mixes main-looper idling with short sleeps, because
 * server replies come on other threads. pause moves the Robolectric clock on one second before a
 * tap, so the app's double-tap filter lets the tap through.
 */
package com.ixronix.pm.trade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the trade tests share: a user logged in to the app with an opened trade account, and screen helpers. */
final class TradeScreens {
    /**
     * ACCOUNT is the trade code appUser gives the user, and the tests use it as the key into the
     * server's tradeAccounts map. PASSWORD is the one password for which login waits for the login
     * screen to finish.
     */
    static final String ACCOUNT = "1020000001", PASSWORD = "123456";

    /** Controllers of the screens this test opened, closed again by {@link #closeScreens()}. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private TradeScreens() {
    }

    /** Remembers a screen the test builds, for {@link #closeScreens()}. */
    static <A extends Activity> ActivityController<A> track(ActivityController<A> c) {
        // The list keeps build order, and closeScreens relies on that order to destroy the newest
        // screen first.
        SCREENS.add(c);
        return c;
    }

    /**
     * Destroys every screen the test opened, newest first, and drops the socket listeners presenters never
     * remove, so that no poll, request in flight or listener of this test reaches the next. For each @After.
     */
    static void closeScreens() {
        // Going in reverse order destroys a screen before the screen that started it.
        for (int i = SCREENS.size() - 1; i >= 0; i--) SCREENS.get(i).close();
        SCREENS.clear();
        SocketManager.getInstance().removeAllListener();
        // Runs the main-looper tasks posted by the destroy calls and the listener removal before
        // the next test begins.
        idle();
    }

    /**
     * Sets the session id, uid, trade code and an open status of 1 on UserAccountManager, so
     * screens see a logged-in user with this trade account. Callers keep the returned server to
     * seed and inspect its state.
     */
    static BackendServer appUser() throws Exception {
        BackendServer s = BackendServer.start();
        UserAccountManager.setSID("sid-trade");
        UserAccountManager.setUid("u1");
        UserAccountManager.setTradeCode(ACCOUNT);
        UserAccountManager.setOpenStatus(1);
        // the app's double-tap filter keeps the last tap time, but each test's clock starts afresh
        ClickFilter.isDoubleClick();
        // Without this second, the first tap of the test could fall inside the filter's window
        // after the time the call above recorded.
        pause();
        return s;
    }

    /** Types the password on the trade login screen and taps log in; returns the screen. */
    static LoginExchangeActivity login(Intent intent, String password) {
        // setup() takes the screen through create, start and resume. track records the controller
        // so closeScreens can destroy it.
        LoginExchangeActivity login = track(Robolectric.buildActivity(LoginExchangeActivity.class, intent)).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        pause();
        login.findViewById(R.id.btn_login).performClick();
        if (PASSWORD.equals(password)) waitFor(login::isFinishing); // a refusal is waited for by the caller
        return login;
    }

    /**
     * Builds an explicit intent for the login screen from the application context.
     */
    static LoginExchangeActivity login(String password) {
        return login(new Intent(RuntimeEnvironment.getApplication(), LoginExchangeActivity.class), password);
    }

    /** The gold trade screen on its asset tab, opened as the app's links (50101) open it. */
    static GoldActivity goldPage() {
        // Under Robolectric, start only queues the intent on the shadow application. The next line
        // takes it with nextStarted and builds the screen from it, so the screen gets the same
        // extras the app's own start call sets.
        GoldActivity.start(RuntimeEnvironment.getApplication(), GoldActivity.TAB_ASSET);
        GoldActivity gold = track(Robolectric.buildActivity(GoldActivity.class, nextStarted())).setup().get();
        idle();
        return gold;
    }

    /**
     * Takes the next started intent off Robolectric's queue, so each call uses it up. Returns null
     * when nothing is waiting.
     */
    static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle() {
        // Runs every task queued on the main looper at this moment, including callbacks that
        // background replies have posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pause between taps, which the app's double-tap filter needs. */
    static void pause() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    /** Lets replies from the stand-in server arrive (they come on I/O threads) until the condition holds (20 s at most). */
    static void waitFor(BooleanSupplier done) {
        idle();
        // At most 800 rounds of 25 ms, which adds up to 20 s. The first idle lets a condition
        // already met by queued main-thread work pass without any sleep.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so helpers and test lambdas need no throws clause.
                throw new IllegalStateException(e);
            }
            idle();
        }
        idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The first shown view with this id under v, laying out the lists on the way so their rows exist. */
    static View shown(View v, int id) {
        // Lists only create rows after measure and layout. A fixed 1080×1600 pixel box gives the
        // adapter room for the rows that fit, so rows below that height may still not exist.
        if (v instanceof RecyclerView || v instanceof ListView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1600);
        }
        // Checks only this view's own visibility, not its parents'. The search is depth-first in
        // child order and returns the first match.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String shownText(View root, int id) {
        View v = shown(root, id);
        // Gives "" when no such view is shown, so callers can wait until the text becomes
        // non-empty or equals a value.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static View withText(View v, String text) {
        // Unlike shown, it uses isShown, which also needs every ancestor to be visible. The text
        // must match in full.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this text in the newest showing dialog that has one. */
    static View inDialog(String text) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Robolectric lists dialogs in the order they were shown. Walking from the end tries the
        // newest first and skips dismissed dialogs that are still in the list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** Whether a showing dialog or the latest toast tells the user this (as part of its text). */
    static boolean told(String message) {
        String toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Only the latest toast counts, and the check is a substring match. A message that
        // appeared only in an earlier toast is not found.
        if (toast != null && toast.contains(message)) return true;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView(), new StringBuilder()).indexOf(message) >= 0) return true;
        }
        return false;
    }

    private static StringBuilder texts(View v, StringBuilder b) {
        // The newline after each text stops a message without a newline from matching across the
        // texts of two neighbouring views.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        return b;
    }

    static String text(Activity a, int id) {
        // There is no null check: the id must be in the activity's layout and must be a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
