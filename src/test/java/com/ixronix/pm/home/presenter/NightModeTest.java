/*
 * Opens a quote from the home page's tiles and taps the moon icon on its detail screen. The
 * app-wide default must then be night mode, and NightModeManager must report night mode as kept.
 * The cleanup step turns the stored flag back to day, restores the AppCompatDelegate default
 * captured when the test instance was built, and destroys the detail screen before the main screen
 * so their polling stops.
 */
package com.ixronix.pm.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.home.ui.widget.NightModeView;
import com.ixronix.pm.market.ui.MarketDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Night mode from the moon icon of a quote opened on the home page: kept for the next start and applied to the screens. */
@RunWith(RobolectricTestRunner.class)
public class NightModeTest {
    /**
     * JUnit builds a new instance for each test, so this holds the mode as it was just before the
     * test ran.
     */
    private final int modeBefore = AppCompatDelegate.getDefaultNightMode();
    private ActivityController<MainActivity> main;
    private ActivityController<MarketDetailActivity> detail;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /** The mode is static (AppCompatDelegate) and stored: put both back, and stop the screens' quote polling. */
    @After
    public void dayModeAgain() {
        // Both the stored flag and the static default are put back; either one left at night would
        // carry into later tests.
        NightModeManager.getInstance().setNightMode(false);
        AppCompatDelegate.setDefaultNightMode(modeBefore);
        if (detail != null) detail.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void moonIconOfAQuoteSwitchesTheAppToNight() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tiles = main.get().findViewById(R.id.ll_markets);
        HomeTabTest.waitFor(() -> tiles.isShown() && tiles.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tiles.getChildAt(0).performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds the detail screen from the very intent the tapped tile started, so it shows that
        // tile's quote.
        detail = Robolectric.buildActivity(MarketDetailActivity.class, next).setup();
        NightModeView moon = HomeTabTest.find(detail.get().getWindow().getDecorView(), NightModeView.class);
        assertTrue(moon.isShown());
        moon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap must change the process-wide default, which every screen picks up, and not only
        // this screen.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue("kept for the next start", NightModeManager.getInstance().getIsNightMode());
    }
}
