/*
 * Opens the order records, fill records and day statement from the trade tab's menu and checks
 * what they list. Before each test, setUp puts two Ag(T+D) long orders straight into the backend
 * through its 400101 handler. With the price set to 7500 first, the 7600 one fills at 7500 and the
 * 7400 one rests, giving every page a filled and an unfilled order to show.
 */
package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.trade.asset.ui.DayStatementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** The order and fill records (in SimpleBackActivity) and the day statements, reached from the trade tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordsTest {
    private BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        TradeScreens.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        server = appUser();
        // Clearing and seeding here keeps orders from other tests out of the records.
        for (String k : new String[]{"tradeOrders", "tradePositions", "tradeStock", "tradeStockCost", "tradeFills"}) server.state.store.remove(k);
        server.state.store.put("tradeBalance", 100000.0);
        login(PASSWORD);
        // Set before the orders, so the 7600 buy fills and the 7400 buy stays open.
        server.state.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).put("Ag(T+D)", 7500.0);
        declare("4041", "7600", "1"); // fills at the market
        declare("4041", "7400", "2"); // rests
    }

    private void declare(String type, String price, String amount) throws Exception {
        synchronized (server.state) {
            // Calls the backend order handler directly, holding the state object's lock so the
            // call does not interleave with other code that locks that same object.
            server.http.get("400101").handle(new JSONObject().fluentPut("json", new JSONObject().fluentPut("prod_code", "Ag(T+D)")
                    .fluentPut("exch_type", type).fluentPut("b_market_id", "02").fluentPut("entr_price", price)
                    .fluentPut("entr_amount", amount)), server.state);
        }
    }

    /** Taps the trade tab's menu icon with this title; returns the page it starts. */
    private static Intent fromTradeTab(String title) {
        GoldActivity main = goldPage();
        idle();
        ViewGroup icons = (ViewGroup) shown(main.findViewById(R.id.grid_view), R.id.grid_view);
        pause();
        // Every icon whose views hold the title is tapped; nextStarted then returns the page that
        // was started.
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (withText(icons.getChildAt(i), title) != null) icons.getChildAt(i).performClick();
        }
        idle();
        return nextStarted();
    }

    private static View records(String title) {
        Intent next = fromTradeTab(title);
        assertEquals(SimpleBackActivity.class.getName(), next.getComponent().getClassName());
        return track(Robolectric.buildActivity(SimpleBackActivity.class, next)).setup().get().findViewById(R.id.fl_container);
    }

    @Test
    public void orderRecordsListTheOrders() {
        View list = records("委托单");
        // Waits for a state field and both states, 全部成交 from the filled order and 未成交 from the
        // resting one.
        waitFor(() -> shown(list, R.id.tv_state) != null && withText(list, "全部成交") != null && withText(list, "未成交") != null);
        assertNotNull(withText(list, "7400"));
    }

    @Test
    public void fillRecordsListTheFills() {
        View list = records("成交单");
        // Only the 7600 order filled, so the fill list shows one lot.
        waitFor(() -> shownText(list, R.id.tv_can_use_amount).equals("1手"));
        assertNotNull(withText(list, "7500"));
    }

    @Test
    public void dayStatementShowsTheDaysProfitAndFees() throws Exception {
        // Raising the price before the close gives it a 7600 fill against the 7500 open.
        server.state.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).put("Ag(T+D)", 7600.0);
        declare("4043", "7600", "1"); // closes the long bought at 7500: 100 profit
        Intent next = fromTradeTab("日结单");
        assertEquals(DayStatementActivity.class.getName(), next.getComponent().getClassName());
        View page = track(Robolectric.buildActivity(DayStatementActivity.class, next)).setup().get().getWindow().getDecorView();
        waitFor(() -> !shownText(page, R.id.tvProfit).isEmpty());
        // +100.00 is (7600 − 7500) for one lot.
        assertEquals("+100.00", shownText(page, R.id.tvProfit));
        assertEquals("-12.08", shownText(page, R.id.tvServiceCharge)); // 6.00 opening, 6.08 closing
    }
}
