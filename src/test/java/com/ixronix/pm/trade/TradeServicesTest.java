/*
 * Tests the take-profit/stop-loss popup reached from the positions list on the trade tab. setUp
 * clears the trade stores, seeds a balance and an Ag(T+D) price, then opens a long 2-lot position
 * by calling the server's 400101 handler directly. Each test sets profit_loss_valid and
 * profit_loss_pass on the account and reaches the position through positions. One test checks the
 * condition bill the server stores; the other steps through the knowledge-test dialogs. @After
 * closes the screens and puts both flags back to "0".
 */
package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Services on a trade account reached from the trade tab: take-profit/stop-loss on a position behind its knowledge test. */
@RunWith(RobolectricTestRunner.class)
public class TradeServicesTest {
    /**
     * The server of the current test, from appUser; setUp and account read and seed its state.
     */
    private BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Starts the backend before any test runs; each setUp starts it again through appUser and
        // keeps that instance.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        TradeScreens.closeScreens();
        account().fluentPut("profit_loss_valid", "0").fluentPut("profit_loss_pass", "0"); // as seeded
    }

    @Before
    public void setUp() throws Exception {
        server = appUser();
        // Clearing these stores means no order, position, fill or bill left by an earlier test is
        // visible. The code that reads them later gets fresh ones through the state's get with a
        // supplier.
        for (String k : new String[]{"tradeOrders", "tradePositions", "tradeStock", "tradeStockCost", "tradeFills", "tradeConditionBills"}) {
            server.state.store.remove(k);
        }
        server.state.store.put("tradeBalance", 100000.0);
        // The supplier creates the price map when it is absent, so the price can be put on a fresh
        // state.
        server.state.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).put("Ag(T+D)", 7500.0);
        // The handler runs here on the test thread, while server replies are handled on other
        // threads. Holding the state's lock keeps this call from interleaving with them.
        synchronized (server.state) { // a long Ag(T+D) position of 2 lots
            server.http.get("400101").handle(new JSONObject().fluentPut("json", new JSONObject().fluentPut("prod_code", "Ag(T+D)")
                    .fluentPut("exch_type", "4041").fluentPut("b_market_id", "02").fluentPut("entr_price", "7600")
                    .fluentPut("entr_amount", "2")), server.state);
        }
        SPUtil.put("trade_guide_check_full_stop", false); // the one-time guide over the button
    }

    /**
     * The seeded account record for ACCOUNT. It is null if the server holds none, and the
     * fluentPut calls on it would then throw.
     */
    private JSONObject account() {
        return server.state.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(ACCOUNT);
    }

    /** The trade tab's positions, logged in; returns the list's container. */
    private View positions(GoldActivity[] out) {
        // Logs in first, so the trade screen opens with the trade account already logged in.
        login(PASSWORD);
        GoldActivity main = goldPage();
        idle();
        main.findViewById(R.id.tv_title_order).performClick();
        idle();
        withText(main.getWindow().getDecorView(), "持仓").performClick();
        View list = main.findViewById(R.id.mFragmentContainer);
        // Waiting for the row's take-profit button means the seeded position has loaded into the
        // list.
        waitFor(() -> shown(list, R.id.tv_check_full_stop) != null);
        // The screen goes out through a one-element array, because the return value is the list
        // container.
        out[0] = main;
        return list;
    }

    /** The newest popup window holding this view. */
    private static View popup(GoldActivity main, int id) {
        // A PopupWindow is added to the window manager as its own view. The shadow lists these
        // views in the order they were added, so walking back finds the newest first.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            // PopupWindow's decor view class is not public, so it is matched by simple name.
            if (windows.get(i).getClass().getSimpleName().equals("PopupDecorView")) {
                if (windows.get(i).findViewById(id) != null) return windows.get(i);
            }
        }
        return null;
    }

    @Test
    public void passedUserSetsTakeProfitAndStopLossOnAPosition() {
        account().fluentPut("profit_loss_valid", "1").fluentPut("profit_loss_pass", "1"); // passed the test before
        GoldActivity[] main = new GoldActivity[1];
        View list = positions(main);
        pause();
        shown(list, R.id.tv_check_full_stop).performClick();
        waitFor(() -> popup(main[0], R.id.et_input_stop_profit_price) != null);
        View pop = popup(main[0], R.id.et_input_stop_profit_price);
        ((EditText) pop.findViewById(R.id.et_input_num)).setText("1");
        ((EditText) pop.findViewById(R.id.et_input_stop_profit_price)).setText("7700");
        ((EditText) pop.findViewById(R.id.et_input_stop_loss_price)).setText("7300");
        JSONArray bills = server.state.get("tradeConditionBills", JSONArray::new);
        // Each round taps save again only while no bill exists, with a pause first. A tap made
        // before the quote arrives is retried, and the first stored bill ends the loop.
        waitFor(() -> { // the popup needs its first quote before it saves
            // bills is the array the server fills, so each check reads the newest bills without
            // asking for the array again.
            if (!bills.isEmpty()) return true;
            pause();
            pop.findViewById(R.id.ll_save).performClick();
            idle();
            return !bills.isEmpty();
        });
        JSONObject bill = bills.getJSONObject(0);
        // Closing the long position is a sell, so the side is "s". The amount 1 of the 2 lots and
        // both typed prices come back as strings.
        assertEquals("s", bill.getString("bs"));
        assertEquals("1", bill.getString("entr_amount"));
        assertEquals("7700", bill.getString("fixed_profit_price"));
        assertEquals("7300", bill.getString("fixed_loss_price"));
    }

    /** Taps this answer in the showing knowledge test and then its submit button. */
    private static void answer(String text) {
        waitFor(() -> inDialog(text) != null);
        ((View) inDialog(text).getParent()).performClick(); // the answer's row
        idle();
        View submit = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // The last showing dialog with a next-question button wins. If no dialog has one,
            // submit stays null and the click below throws.
            if (d.isShowing() && d.findViewById(R.id.tv_next_question) != null) submit = d.findViewById(R.id.tv_next_question);
        }
        pause();
        submit.performClick();
        idle();
    }

    @Test
    public void knowledgeTestMustBePassedBeforeTakeProfitAndStopLoss() {
        // Valid but not yet passed, so tapping the button brings up the knowledge test instead of
        // the popup.
        account().fluentPut("profit_loss_valid", "1").fluentPut("profit_loss_pass", "0");
        GoldActivity[] main = new GoldActivity[1];
        View list = positions(main);
        pause();
        shown(list, R.id.tv_check_full_stop).performClick();
        // This answer fails the test: the fail message must show and the popup must not open.
        answer("A.一定成交");
        waitFor(() -> told("测试未通过"));
        assertEquals(null, popup(main[0], R.id.et_input_stop_profit_price));
        pause();
        inDialog(main[0].getString(R.string.answer_question_again)).performClick(); // try again
        answer("B.不一定成交");
        waitFor(() -> told("测试通过"));
        assertEquals("0", account().getString("profit_loss_pass")); // not before the risk notice is confirmed
    }
}
