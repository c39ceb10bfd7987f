/*
 * Robolectric tests that close yesterday's long positions from the position tab of the futures
 * trade page, against a local BackendServer. Each test opens the close popup from a position row,
 * enters a price and a number of lots, and confirms. It then checks both the backend's account
 * JSON and what the tabs show. The second test leaves the close order waiting, re-prices it from
 * the pending tab, and checks that the re-sent order still closes the position.
 */
package com.ixronix.pm.futures.order;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.tools.tab.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Closing part of a position from the position tab of the futures trade page. */
@RunWith(RobolectricTestRunner.class)
public class FuturesClosePositionTest {
    /**
     * Three lots held, so closing two must leave exactly one.
     */
    private static final String HOLDER = "81000004"; // 3 lots of silver long since yesterday

    @BeforeClass
    public static void startBackend() throws Exception {
        // One server instance serves both tests in the class.
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void closingTwoOfThreeLotsLeavesOne() throws Exception {
        View page = tradePage(loggedIn(HOLDER)).getView();
        View tabs = page.findViewById(R.id.fragment_container);
        waitFor(() -> textOf(tabs).contains("可平：3"));

        // Taps the close-yesterday control inside the row whose text contains the closable count.
        clickInRow(tabs, "可平：3", R.id.ll_close_yesterday_position);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's fee line fills in only after the commission-rate query returns.
        waitForRequest("http FQryCommRate", 1);
        // the closing fee rate, by money 0.0001 at the stand-in: one ten-thousandth
        String rate = String.format(RuntimeEnvironment.getApplication().getString(R.string.margin_rate_format), "平仓", "万分之1");
        waitFor(() -> rate.equals(((TextView) pop.findViewById(R.id.tv_margin_rate)).getText().toString()));
        ((TextView) pop.findViewById(R.id.et_input_price)).setText("1000"); // below the market: fills
        ((TextView) pop.findViewById(R.id.et_input_num)).setText("2");
        // Submitting opens a confirmation dialog rather than sending the order straight away.
        pop.findViewById(R.id.ll_close_position).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitForRequest("http FOrderInsert", 1);

        JSONObject acct = account(HOLDER);
        // Worked numbers: 3 − 2 = 1 lot left in the first position.
        waitFor(() -> "1".equals(acct.getJSONArray("positions").getJSONObject(0).getString("position")));
        // The trade's offset flag is checked as the string "1".
        assertEquals("1", acct.getJSONArray("trades").getJSONObject(0).getString("offsetFlag"));
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(0).select();
        waitFor(() -> textOf(tabs).contains("可平：1"));
    }

    @Test
    public void aWaitingCloseWhosePriceIsChangedStaysAClose() throws Exception {
        View page = tradePage(loggedIn(INVESTOR)).getView(); // 2 lots of au2412 long since yesterday
        View tabs = page.findViewById(R.id.fragment_container);
        waitFor(() -> textOf(tabs).contains("可平：2"));
        clickInRow(tabs, "可平：2", R.id.ll_close_yesterday_position);
        // The popup is fetched before the rate query finishes, and its fields fill in afterwards.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitForRequest("http FQryCommRate", 1);
        ((TextView) pop.findViewById(R.id.et_input_price)).setText("600"); // above the market: waits
        ((TextView) pop.findViewById(R.id.et_input_num)).setText("2");
        pop.findViewById(R.id.ll_close_position).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The order is sent but does not fill, so it stays waiting.
        waitForRequest("http FOrderInsert", 1);

        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        // Opens the re-pricing dialog from the row marked 未成交.
        clickInRow(tabs, "未成交", R.id.tv_price_adjust);
        Dialog adjust = ShadowDialog.getLatestDialog();
        TextView last = adjust.findViewById(R.id.tv_new_price);
        // Waits until the last price has loaded as digits before the new price is entered.
        waitFor(() -> last.getText().toString().matches("[\\d.]+"));
        ((TextView) adjust.findViewById(R.id.et_input_price)).setText("500"); // below the market: fills
        adjust.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The adjust dialog opens a second confirmation, and the order is sent only after it is
        // confirmed.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // The re-priced order reaches the backend as a second order insertion.
        waitForRequest("http FOrderInsert", 2);
        JSONObject acct = account(INVESTOR);
        // The re-priced order is the second entry in orders, and its combOffsetFlag must differ
        // from "0".
        assertNotEquals("0", acct.getJSONArray("orders").getJSONObject(1).getString("combOffsetFlag"));
        assertTrue(acct.getJSONArray("positions").isEmpty()); // the long closed, no short opened
    }
}
