/*
 * Checks that choosing a contract from the product list changes what the futures trade page
 * trades. The test opens the list from the contract name, searches "cu" and picks 沪铜2506, and then
 * checks that the list finishes with cu2506 as its result. It delivers the pending login screen's
 * result and then the list's result to the main screen by hand, in the order the screens were
 * started. Finally it shows that the minute chart asks for copper's trading sessions and keeps its
 * lower part hidden until the reply is handled on the main thread, after which the page names
 * copper and the chart has entries.
 */
package com.ixronix.pm.futures.order;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.charting.charts.Chart;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.futures.order.ui.ProductListActivity;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.widget.chart.MinuteView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing the contract to trade by searching the product list of the futures order page. */
@RunWith(RobolectricTestRunner.class)
public class FuturesProductListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void searchingTheListReturnsTheChosenContract() throws Exception {
        MainActivity main = loggedIn("81000006");
        View page = tradePage(main).getView();
        waitForRequest("http FQryMarginRate", 1);
        // The page starts on silver, so the copper name seen later proves the switch.
        assertEquals("沪银2506", ((TextView) page.findViewById(R.id.tv_prod_code)).getText().toString());

        page.findViewById(R.id.ll_prod_code).performClick();
        idle();
        // The intent is kept because receiveResult must later be given the same intent the page
        // started the list with.
        android.content.Intent started = nextStarted(ProductListActivity.class);
        Activity list = opened(Robolectric.buildActivity(ProductListActivity.class, started)).setup().get();
        ((TextView) list.findViewById(R.id.et_search)).setText("cu");
        idle();
        clickInRow(list.findViewById(R.id.rv_search_result), "沪铜2506", 0);
        waitFor(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("cu2506", ((MarketEntity) shadowOf(list).getResultIntent().getSerializableExtra(ProductListActivity.SELECTED_PRODUCT)).instID);
        // results come back to the main screen in the order its screens were started: the login screen's (it finished
        // with the login), then the list's, which the page takes: it trades copper
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.getComponent().getClassName().endsWith("FuturesLoginActivity")) shadowOf(main).receiveResult(r.intent, Activity.RESULT_OK, null);
        }
        // Counts session requests before the result arrives, so the loop below can detect the new
        // one.
        long sessions = count("market 9208");
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // its minute chart asks for copper's trading sessions (9208), its part below hidden meanwhile; the reply comes on
        // the quote socket's thread and reaches the chart on the main thread (which has not run since), not before
        View sub = page.findViewById(R.id.rl_chart_sub);
        // Plain sleeps rather than waitFor, so the main looper never runs: the request can go out
        // but its reply cannot reach the chart yet. The loop allows up to 800 × 25 ms = 20 s.
        for (int i = 0; i < 800 && count("market 9208") == sessions; i++) Thread.sleep(25);
        assertTrue(count("market 9208") > sessions);
        // Gives the lower part up to 40 × 25 ms = 1 s to appear too early; it must still be GONE
        // afterwards.
        for (int i = 0; i < 40 && sub.getVisibility() == View.GONE; i++) Thread.sleep(25);
        assertEquals(View.GONE, sub.getVisibility());
        // waitFor idles the main looper, which finally delivers the queued reply to the page and
        // the chart.
        waitFor(() -> "沪铜2506".equals(((TextView) page.findViewById(R.id.tv_prod_code)).getText().toString()));
        MinuteView minutes = page.findViewById(R.id.minuteView);
        waitFor(() -> "cu2506".equals(minutes.getProductCode()) && sub.isShown() && entries(minutes.findViewById(R.id.lineChart)) > 0);
    }

    /**
     * Returns the largest entry count over the chart's data sets, or 0 when the chart has no data;
     * for example, sets of 120 and 0 entries give 120.
     */
    private static int entries(View chart) {
        int n = 0;
        if (((Chart<?>) chart).getData() != null) for (Object set : ((Chart<?>) chart).getData().getDataSets()) n = Math.max(n, ((IDataSet) set).getEntryCount());
        return n;
    }
}
