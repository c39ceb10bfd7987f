/*
 * Drives the futures trade page under Robolectric against the local BackendServer, which the class
 * starts once, with the screen helpers (loggedIn, tradePage, waitFor, account and the row and text
 * clicks) imported from FuturesTestAccess. The first test taps trade on a copper quote opened over
 * the main screen and checks that the main screen comes back on its trade tab showing that
 * contract. The second test places a long that fills and a short that waits, cancels the short
 * from the orders tab, and checks both the server's account JSON and the page's tab texts. Every
 * test ends by closing its screens and dropping EventBus sticky events, so no tab or contract
 * choice leaks into the next test.
 */
package com.ixronix.pm.futures.order;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** The place-order page of the futures trade page: an order that fills becomes a position and a fill; a waiting one is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class FuturesOrderTest {
    /**
     * Investor the order test logs in as; account(TRADER) reads the same investor's server-side
     * account back as JSON.
     */
    private static final String TRADER = "81000003";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
        EventBus.getDefault().removeAllStickyEvents(); // the trade page's tab and contract outlive the screens
    }

    @Test
    public void tradeFromAFuturesQuoteOpensItsPlaceOrderPage() throws Exception {
        MainActivity main = loggedIn(); // holds au2412, so the page would open on it
        MarketEntity copper = futures("cu2506");
        // The detail gets a one-element quote list holding only copper, so the quote it trades is
        // cu2506 and not the contract the main screen would start on.
        ActivityController<MarketDetailActivity> detail = opened(Robolectric.buildActivity(MarketDetailActivity.class,
                new Intent().putExtra(MarketDetailActivity.QUOTATION_LIST, new ArrayList<>(Collections.singletonList(copper)))));
        // The main screen is paused and stopped before the detail is set up, as if the detail had
        // been started over it; it is restarted only after the detail is destroyed.
        controllerOf(main).pause().stop();
        detail.setup(); // the copper quote in front of the main screen
        // Refreshes the click filter's static last-click record so a click kept from an earlier
        // test does not turn the trade tap into a double click.
        ClickFilter.isDoubleClick();
        detail.get().findViewById(R.id.ll_trade).performClick();
        idle();
        Intent back = shadowOf(main).getNextStartedActivity(); // back to the main screen, closing the quote
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        detail.pause().stop().destroy();
        controllerOf(main).restart().resume();
        idle();
        // After the restart the main screen must have switched itself to the trade tab, driven by
        // what the trade tap left behind.
        assertEquals(MainActivity.TAB_TRADE, main.getCurrentTab());
        View page = tradePage(main).getView();
        TextView contract = page.findViewById(R.id.tv_prod_code_name);
        // The contract name arrives asynchronously, so the check polls until the visible name is
        // copper's and not the held contract's.
        waitFor(() -> contract.isShown() && "沪铜2506".equals(contract.getText().toString()));
    }

    /** A futures contract as the quote lists know it (the home page loads them). */
    private static MarketEntity futures(String code) throws InterruptedException {
        // A one-element array lets the lambda hand back its hit; a null list only means the home
        // page has not loaded the quotes yet, so waitFor keeps polling.
        MarketEntity[] hit = new MarketEntity[1];
        waitFor(() -> {
            java.util.List<MarketEntity> all = CacheManager.getInstance().getFuturesMarkets();
            if (all != null) for (MarketEntity e : all) if (code.equals(e.instID)) hit[0] = e;
            return hit[0] != null;
        });
        return hit[0];
    }

    @Test
    public void filledOrderIsAPositionAndAFillWaitingOrderIsCancelled() throws Exception {
        View page = tradePage(loggedIn(TRADER)).getView();
        // with no position the page trades silver (ag2506), loading its contract and rates
        waitForRequest("http FQryMarginRate", 1);

        // The last argument of order is the running count of order-insert requests, so the first
        // order waits for 1 and the second for 2.
        order(page, R.id.ll_open_more_position, "9000", "2", 1); // a long above the market: fills at once
        JSONObject acct = account(TRADER);
        // The position row must show 2 lots on ag2506; the first trade's price is kept so the
        // fills tab can be checked against it later.
        waitFor(() -> acct.getJSONArray("positions").size() == 1 && "2".equals(acct.getJSONArray("positions").getJSONObject(0).getString("position")));
        assertEquals("ag2506", acct.getJSONArray("positions").getJSONObject(0).getString("instrumentID"));
        String fillPrice = acct.getJSONArray("trades").getJSONObject(0).getString("price");

        order(page, R.id.ll_open_empty_position, "9000", "1", 2); // a short above the market: waits, holding its margin
        // Frozen margin above zero shows the short is resting on the server unfilled.
        waitFor(() -> acct.getDoubleValue("frozenMargin") > 0);
        // Tab 1 lists orders by state, so both the waiting short and the filled long must appear.
        tab(page, 1);
        View tabs = page.findViewById(R.id.fragment_container);
        waitFor(() -> textOf(tabs).contains("未成交") && textOf(tabs).contains("全部成交"));

        // Revokes the row marked 未成交, the short, then confirms the dialog with 确定.
        clickInRow(tabs, "未成交", R.id.tv_revoke);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> textOf(tabs).contains("已撤单"));
        // orders index 1 is the short, the second order recorded; once it is cancelled its frozen
        // margin must fall back to zero.
        assertEquals("5", acct.getJSONArray("orders").getJSONObject(1).getString("orderStatus"));
        assertEquals(0, acct.getDoubleValue("frozenMargin"), 0.001);

        // Tab 2 lists fills and must show the long's fill price; tab 0 lists positions, where only
        // the long's 2 lots may appear.
        tab(page, 2);
        waitFor(() -> textOf(tabs).contains(fillPrice));
        tab(page, 0);
        waitFor(() -> textOf(tabs).contains("2手"));
        assertFalse(textOf(tabs), textOf(tabs).contains("0手")); // the cancelled short never filled: no position of it
    }

    /** Types price and lots, taps "open long" or "open short" and confirms; waits for the n-th order to reach the server. */
    private static void order(View page, int button, String price, String lots, int n) throws InterruptedException {
        ((TextView) page.findViewById(R.id.et_input_price)).setText(price);
        ((TextView) page.findViewById(R.id.et_input_num)).setText(lots);
        // The button raises a confirm dialog; idle runs the main looper so the dialog exists
        // before getLatestDialog reads it.
        page.findViewById(button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Returns once the server has seen n order-insert requests, so callers must pass the
        // running number of this order.
        waitForRequest("http FOrderInsert", n);
    }

    /**
     * Selects the tab at index and idles the main looper so its content switches before callers
     * read the page.
     */
    private static void tab(View page, int index) {
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(index).select();
        idle();
    }
}
