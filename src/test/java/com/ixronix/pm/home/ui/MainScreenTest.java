/*
 * Exercises the first-run welcome pages and the main screen's bottom tabs under Robolectric, with
 * the backend started once for the class. Every screen a test opens goes through open, which
 * records its controller. closeScreens can then close them newest first and drop the quote
 * socket's listeners. The @Before and @After hooks touch shared static state, the click filter and
 * MineTestAccess.idle, so one test's taps or pending work do not carry into the next.
 */
package com.ixronix.pm.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.home.event.ToMainTradePageEvent;
import com.ixronix.pm.market.ui.MarketFragment;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.opentd.ui.FuturesTradeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Behind the launcher's genuine-copy check: the welcome pages on first run, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /** Screens this test opened, closed (newest first) after it with the listeners they left on the quote socket. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void forgetLastClick() {
        // Called only for its effect on the filter's stored last click; the returned answer is
        // ignored.
        ClickFilter.isDoubleClick();
        MineTestAccess.idle();
    }

    @After
    public void closeScreens() {
        // Closing newest first tears screens down in reverse of the order they were opened, so a
        // screen started from another goes before the one behind it.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).close();
        // Runs after the screens close, clearing any listeners that closing them left registered.
        SocketManager.getInstance().removeAllListener();
        MineTestAccess.idle();
    }

    private <A extends Activity> A open(Class<A> type) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the returned activity is fully shown.
        ActivityController<A> c = Robolectric.buildActivity(type).setup();
        screens.add(c);
        return c.get();
    }

    @Test
    public void welcomeOnFirstRunLeadsToTheMainScreen() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        View enter = welcome.findViewById(R.id.btn_enter);
        // The enter button belongs to the last welcome page, so on the first page it starts
        // hidden.
        assertEquals(View.GONE, enter.getVisibility());

        ViewPager pages = findPager(welcome.findViewById(R.id.bannerGuideContent));
        // Jumps to the last page by index, count minus one; idling the main looper lets the
        // page-change handling show the button.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        // Robolectric records the started intent rather than launching it, so the test reads it
        // back and checks it targets the main screen.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The welcome is recorded as shown in preferences under hasShowWelcome.
        assertTrue(PreferenceUtil.getBoolean("hasShowWelcome", false));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void mainScreenShowsItsTabsWithTheHomePage() {
        MainActivity main = open(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Tab ids and label strings are parallel arrays: index i of one pairs with index i of the
        // other.
        int[] tabs = {R.id.tab_home, R.id.tab_market, R.id.tab_trade, R.id.tab_news, R.id.tab_mine};
        int[] labels = {R.string.bottom_tab_home, R.string.bottom_tab_market, R.string.bottom_tab_trade,
                R.string.bottom_tab_news, R.string.bottom_tab_my};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(main.getString(labels[i]), ((TextView) main.findViewById(tabs[i])).getText().toString());
        }
        // Without any tap the home page is the fragment shown in the container and its tab is
        // selected.
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());

        main.findViewById(R.id.tab_market).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MarketFragment);

        // Posting the event on the default EventBus must switch to the trade tab with no tap at
        // all.
        EventBus.getDefault().post(new ToMainTradePageEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FuturesTradeFragment);
        assertTrue(main.findViewById(R.id.tab_trade).isSelected());
    }

    /**
     * Returns the visible fragment placed in the main container, or null when none is visible;
     * fragments in other containers are skipped.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fl_main_container) {
                return f;
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for the first ViewPager inside the banner, returning
     * null when there is none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
