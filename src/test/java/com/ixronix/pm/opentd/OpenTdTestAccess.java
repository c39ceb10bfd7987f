/*
 * Static helpers for Robolectric screens that talk to the in-process BackendServer. loggedIn
 * resets account state and marks the server log position from which logged() searches. screen and
 * follow build activities and keep their controllers in SCREENS, which closeScreens tears down
 * after each test. waitFor polls a condition while draining the main looper, since server replies
 * come on other threads and are posted back. The find helpers walk the view tree depth first.
 */
package com.ixronix.pm.opentd;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.UserAccountManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of the Open-TD tests: a logged-in user, waiting for the server, following a started screen. */
final class OpenTdTestAccess {
    private OpenTdTestAccess() {
    }

    /** Controllers of the screens this test opened, closed again by {@link #closeScreens()}. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    /** Size of the server log when the test began; its requests are looked up from here. */
    private static int logMark;

    /** The state the SMS login leaves: a session, the user's id and mobile. */
    static void loggedIn(String mobile) {
        UserAccountManager.setSID("sid-" + mobile);
        UserAccountManager.setUid("uid-" + mobile);
        UserAccountManager.setMobile(mobile);
        UserAccountManager.setOpenStatus(com.ixronix.pm.commonlib.constant.enums.OpenStatus.NOT_OPEN.getStatus());
        UserAccountManager.setTradeCode("");
        com.ixronix.pm.commonlib.account.TradeAccountManager.logout(null); // no trade-account login left from an earlier test
        com.ixronix.pm.commonlib.util.ClickFilter.isDoubleClick(); // a fresh run: no earlier test's tap counts as a double tap
        com.ixronix.pm.opentd.data.OpenCacheManager.getInstance().clear(); // no opening progress cached from an earlier test
        idle();
        // Taken last, so entries logged while the state above was reset lie before the mark and
        // are not seen by logged().
        logMark = BackendServer.get().state.log.size();
    }

    /** Whether this test's requests reached the server with this entry ("http U061"). */
    static boolean logged(String entry) {
        List<String> log = BackendServer.get().state.log;
        // The server appends from its own threads, so reads hold the list's lock; with mark 12 and
        // size 15 only entries 12 to 14 are searched.
        synchronized (log) {
            return log.subList(logMark, log.size()).contains(entry);
        }
    }

    /** Creates and shows a screen as the system would, for closing by {@link #closeScreens()}. */
    static <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        // Registered before setup, so a screen whose setup throws is still closed afterwards.
        SCREENS.add(c);
        T activity = c.setup().get();
        idle();
        return activity;
    }

    /**
     * Destroys every screen the test opened, newest first, and drops the socket listeners presenters never
     * remove, so that no poll, request in flight or listener of this test reaches the next. For each @After.
     */
    static void closeScreens() {
        // Newest first, so a screen started from another is destroyed before the one beneath it.
        for (int i = SCREENS.size() - 1; i >= 0; i--) SCREENS.get(i).close();
        SCREENS.clear();
        com.ixronix.pm.marketsevice.socket.SocketManager.getInstance().removeAllListener();
        idle();
    }

    /** Lets the main looper run, past the click filter's interval. */
    static void idle() {
        // Advances the looper clock by 600 ms and runs every task that falls due in that time,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 30 s; on timeout the whole server log goes into the failure
        // message.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; backend log " + BackendServer.get().state.log);
            // Runs the tasks due now, so replies posted back from server threads reach the screen
            // between polls; the sleep gives those threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a send-code button and waits until the app has the server's reply (its "code sent" toast), not just the server the request. */
    static void sendCode(View button) {
        // Cleared so that a toast from an earlier step cannot satisfy the wait at once.
        org.robolectric.shadows.ShadowToast.reset();
        button.performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > 0);
    }

    /** Waits for the next screen started and creates it from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent off the queue, so intents for other classes are
        // consumed and dropped until one names the wanted type.
        waitFor(() -> (next[0] = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return screen(type, next[0]);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        // Returns the first match in depth-first order, the root included, or null when none.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view whose text is the given text. */
    static View text(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view with text " + text, v);
        return v;
    }

    /** Whether a text view under the view (shown or not) holds the text. */
    static boolean findTextIn(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too, but only as
        // the whole text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findTextIn(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static View findText(View view, String text) {
        // Unlike findTextIn, a hidden view is skipped: isShown needs the view and all its
        // ancestors visible.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
