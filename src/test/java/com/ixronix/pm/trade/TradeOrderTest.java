/*
 * Robolectric tests drive the trade tab against a local backend that is started once per class.
 * Each test logs in with cleared trade records and a balance of 100000, then works the screens: it
 * opens the order page on Ag(T+D), types a price and an amount, and confirms the estimate dialog.
 * Assertions read both the views and the records the server keeps for orders, positions, fills and
 * stock. They wait for each change, since the page loads asynchronously. The helpers build on each
 * other: orderPage and buy make up openLong, and fillsOfALong builds on openLong.
 */
package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.widget.LoadMoreListView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The trade tab once logged in to the trade account: assets, placing an order, today's orders and fills, positions, inventory. */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderTest {
    private BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test in the class, so every test shares the same running backend.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        // Runs after every test, whether it passed or failed.
        TradeScreens.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        server = appUser();
        // Drops the records the trade handlers keep, so orders, positions, fills and stock from an
        // earlier test cannot show up in this one.
        for (String k : new String[]{"tradeOrders", "tradePositions", "tradeStock", "tradeStockCost", "tradeFills"}) server.state.store.remove(k);
        // A known balance, which the funds assertions and the payment arithmetic below depend on.
        server.state.store.put("tradeBalance", 100000.0);
        login(PASSWORD);
    }

    @Test
    public void assetsShowTheAccountFunds() {
        GoldActivity main = goldPage();
        // the screen's two page buttons are labelled
        assertEquals(main.getString(R.string.imitate_tab_order), text(main, R.id.tv_title_order));
        assertEquals(main.getString(R.string.imitate_tab_asset), text(main, R.id.tv_title_funds));
        // The funds load after the page opens, so reading them at once would see an empty field.
        waitFor(() -> !text(main, R.id.tv_total_funds).isEmpty());
        // Total funds show without grouping, while usable capital shows with a thousands
        // separator. Frozen capital is zero because no order has been placed yet.
        assertEquals("100000.00", text(main, R.id.tv_total_funds));
        assertEquals("100,000.00", text(main, R.id.tv_can_use_capital));
        assertEquals("0.00", text(main, R.id.tv_frozen_capital));
    }

    /** The trade tab's order page, on Ag(T+D). */
    private GoldActivity orderPage() {
        GoldActivity main = goldPage();
        idle();
        main.findViewById(R.id.tv_title_order).performClick();
        // The order page opens on Ag(T+D), so the helpers that use it can assume that product.
        waitFor(() -> text(main, R.id.tv_prod_code).equals("Ag(T+D)"));
        return main;
    }

    /**
     * Types price and amount (the price box taken over from the quotes) and confirms a buy once the confirmation shows
     * the estimated amount (the product's margin and fee, or for spot its price and fee, per lot's grams).
     */
    private static void buy(GoldActivity main, String price, String amount, String estimate) {
        EditText priceBox = main.findViewById(R.id.et_input_price);
        ((EditText) main.findViewById(R.id.et_input_num)).setText(amount);
        waitFor(() -> { // until the account's funds are loaded a tap shows nothing, so tap again like a user
            pause();
            if (!price.equals(priceBox.getText().toString())) { // the page may take the price over from a quote first
                priceBox.requestFocus();
                priceBox.setText(price);
            }
            main.findViewById(R.id.ll_open_more_position).performClick();
            idle();
            // The loop ends only once the confirmation dialog with its 确定 button is present.
            return inDialog("确定") != null;
        });
        // For 2 lots at 7400 this is 14800 × (0.11 + 0.0008) = 1628 + 11.84 = 1639.84.
        assertNotNull(inDialog(estimate));
        inDialog("确定").performClick();
    }

    private GoldActivity openLong(String price, String amount, String estimate) {
        GoldActivity main = orderPage();
        buy(main, price, amount, estimate);
        return main;
    }

    @Test
    public void placedOrderShowsInTodaysOrdersAndCanBeCancelled() {
        GoldActivity main = openLong("7400", "2", "1639.84"); // 2 kg at 7400: 11 % margin and 0.08 % fee
        JSONArray orders = server.state.get("tradeOrders", JSONArray::new);
        waitFor(() -> !orders.isEmpty());
        JSONObject order = orders.getJSONObject(0);
        // The server records the order with this exch_type.
        assertEquals("4041", order.getString("exch_type"));
        assertEquals("o", order.getString("entr_stat")); // below the market: it rests

        // Today's orders are listed in the fragment container, and the cancel link appears on the
        // resting order's row.
        withText(main.getWindow().getDecorView(), "今日委托").performClick();
        waitFor(() -> shown(main.findViewById(R.id.mFragmentContainer), R.id.tv_revoke) != null);
        View revoke = shown(main.findViewById(R.id.mFragmentContainer), R.id.tv_revoke);
        assertNotNull(withText(main.findViewById(R.id.mFragmentContainer), main.getString(R.string.prod_ag_td)));
        assertNotNull(withText(main.findViewById(R.id.mFragmentContainer), "未成交"));
        pause();
        revoke.performClick();
        idle();
        inDialog("确定").performClick();
        // Cancelling changes the stored order's entr_stat from o to d.
        waitFor(() -> "d".equals(order.getString("entr_stat")));
        assertEquals("d", order.getString("entr_stat"));
    }

    @Test
    public void filledOrderShowsAsPositionAndClosingReducesIt() {
        // 2 lots at 7600 give 15200 × 0.1108 = 1684.16.
        GoldActivity main = openLong("7600", "2", "1684.16"); // above the market: it fills and opens a long position
        Map<String, JSONObject> positions = server.state.get("tradePositions", LinkedHashMap::new);
        waitFor(() -> positions.containsKey("Ag(T+D)"));
        View list = main.findViewById(R.id.mFragmentContainer);
        withText(main.getWindow().getDecorView(), "今日委托").performClick();
        idle();
        withText(main.getWindow().getDecorView(), "持仓").performClick();
        // Switching from today's orders to positions loads the position list, which shows the 2
        // lots just opened.
        waitFor(() -> shownText(list, R.id.tv_amount).equals("2手"));
        pause();
        shown(list, R.id.tv_close).performClick();
        idle();
        // The close popup is a separate window, so it is found through Robolectric's shadow window
        // manager as the most recently added view.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        View close = windows.get(windows.size() - 1); // the close popup
        EditText price = close.findViewById(R.id.et_input_price);
        price.requestFocus(); // a quote arriving later then leaves the typed price alone
        price.setText("7400");
        ((EditText) close.findViewById(R.id.et_input_num)).setText("1");
        close.findViewById(R.id.ll_close_position).performClick();
        idle();
        inDialog("确定").performClick();
        // Closing 1 of the 2 lots leaves long_amt at 1.
        waitFor(() -> positions.get("Ag(T+D)").getIntValue("long_amt") == 1);
        assertEquals(1, positions.get("Ag(T+D)").getIntValue("long_amt"));
        // Leaving the positions page and coming back, the test waits until the list shows the
        // reduced amount.
        withText(main.getWindow().getDecorView(), "今日委托").performClick();
        idle();
        withText(main.getWindow().getDecorView(), "持仓").performClick();
        waitFor(() -> shownText(list, R.id.tv_amount).equals("1手"));
    }

    /** Buys 3 lots at 7600, which fill, and opens today's fills. */
    private GoldActivity fillsOfALong() {
        // 3 lots at 7600: 22800 × 0.1108 = 2526.24.
        GoldActivity main = openLong("7600", "3", "2526.24");
        JSONArray fills = server.state.get("tradeFills", JSONArray::new);
        waitFor(() -> !fills.isEmpty());
        withText(main.getWindow().getDecorView(), "今日成交").performClick();
        // The fills page is ready once the row shows the 3 lots filled.
        waitFor(() -> shownText(main.findViewById(R.id.mFragmentContainer), R.id.tv_can_use_amount).equals("3手"));
        return main;
    }

    @Test
    public void filledOrderShowsInTodaysFills() {
        GoldActivity main = fillsOfALong();
        View list = main.findViewById(R.id.mFragmentContainer);
        // The fill shows at 7500, not at the 7600 that was typed: an order above the market fills
        // at the market price.
        assertNotNull(withText(list, "7500"));
    }

    @Test
    public void todaysFillsCarryTheirOrderNumber() {
        GoldActivity main = fillsOfALong();
        View row = shown(main.findViewById(R.id.mFragmentContainer), R.id.tv_can_use_amount);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        TransactionListEntity.TransactionEntity fill = (TransactionListEntity.TransactionEntity) list.getItemAtPosition(list.getPositionForView(row));
        JSONArray orders = server.state.get("tradeOrders", JSONArray::new);
        // The fill's order number must match the order_no the server gave the first order.
        assertEquals(orders.getJSONObject(0).getString("order_no"), fill.getOrder());
    }

    @Test
    public void fillsPageThatFailedToLoadCanBeAskedForAgain() {
        GoldActivity main = fillsOfALong();
        View list = main.findViewById(R.id.mFragmentContainer);
        View more = withText(list, main.getString(R.string.load_more_pull)); // the list's footer
        while (!(more.getParent() instanceof LoadMoreListView)) more = (View) more.getParent();
        // Saves the real 600205 handler so the finally block can put it back after the failing
        // request.
        BackendServer.Handler query = server.http.get("600205");
        server.http.put("600205", (req, st) -> {
            throw new BackendServer.Fail("HJ9001", "系统繁忙");
        });
        try {
            pause();
            more.performClick(); // the next page, which fails
            waitFor(() -> told("系统繁忙"));
        } finally {
            server.http.put("600205", query);
        }
        // Counts the 600205 requests made so far. The second tap must add one more, which shows
        // the failed page can be asked for again.
        int asked = Collections.frequency(server.state.log, "http 600205");
        pause();
        more.performClick();
        waitFor(() -> Collections.frequency(server.state.log, "http 600205") > asked);
    }

    @Test
    public void boughtGoldShowsInTheInventory() {
        GoldActivity main = orderPage();
        main.findViewById(R.id.ll_prod_code).performClick();
        idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        ListView products = windows.get(windows.size() - 1).findViewById(R.id.list);
        int au = 0;
        while (!"Au99.99".equals(products.getAdapter().getItem(au))) au++;
        products.performItemClick(null, au, au);
        waitFor(() -> text(main, R.id.tv_prod_code).equals("Au99.99"));
        buy(main, "600.00", "15", "90072.00"); // 15 lots of 10 g, above the market: it fills
        Map<String, Integer> stock = server.state.get("tradeStock", LinkedHashMap::new);
        // 15 lots of 10 g each come to 150 g in stock.
        waitFor(() -> stock.getOrDefault("Au99.99", 0) == 150);
        View list = main.findViewById(R.id.mFragmentContainer);
        waitFor(() -> { // the page reloads the account 2 s after an order
            pause();
            return shownText(list, R.id.tv_curr_can_use).equals("150克");
        });
        // The inventory cost is the fill price, 558.50, not the 600.00 that was typed.
        assertEquals("558.50", shownText(list, R.id.tv_storage_price));
        // 150 × 558.5 = 83775, and 83775 × 1.0008 = 83842.02, which leaves 16157.98 with a
        // tolerance of half a cent.
        assertEquals(100000 - 150 * 558.5 * 1.0008, (Double) server.state.store.get("tradeBalance"), 0.005); // paid with the fee
    }
}
