/*
 * Opens the main screen against BackendServer and checks the home page's recommended quote tiles.
 * The tiles fill after a market 9213 request, the first tile names 黄金延期, and the test waits until
 * any tile's price differs from its first reading. Tapping the second tile must start
 * MarketDetailActivity with index 1. The screen is then destroyed so its polling and pushes stop
 * before other tests run.
 */
package com.ixronix.pm.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.market.ui.MarketDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The home page's recommended quotes (9213), kept fresh by polling (9203) and pushes (9414); a tile opens the quote detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeQuotesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void recommendedQuotesMoveAndOpenTheirDetail() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tiles = controller.get().findViewById(R.id.ll_markets);
        HomeTabTest.waitFor(() -> tiles.isShown() && tiles.getChildCount() > 0);
        // The tiles are drawn, so the recommended-quotes request must already be in the server
        // log.
        assertTrue(BackendServer.get().state.log.contains("market 9213"));
        assertEquals("黄金延期", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Takes a snapshot of every tile's price; the wait below ends as soon as any one of them
        // changes.
        String[] first = new String[tiles.getChildCount()];
        for (int i = 0; i < first.length; i++) first[i] = price(tiles, i);
        HomeTabTest.waitFor(() -> {
            for (int i = 0; i < first.length; i++) if (!first[i].equals(price(tiles, i))) return true;
            return false;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tiles.getChildAt(1).performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());
        // The index extra must equal the tapped tile's position, 1.
        assertEquals(1, next.getIntExtra("index", -1));
        controller.pause().stop().destroy(); // stops the polling and the push
    }

    private static String price(ViewGroup tiles, int i) {
        return ((TextView) tiles.getChildAt(i).findViewById(R.id.tv_realTimePrice)).getText().toString();
    }
}
