/*
 * Checks the trade-account pages reached from the trade tab by building each started Activity with
 * Robolectric and reading its views, while the orders, positions and fees those pages show are put
 * straight into the backend through its order handler. setUp clears the trade stores and seeds a
 * 100000 balance and a 7500 Ag(T+D) price. closeScreens puts back the two account flags some tests
 * switch on, so each test starts from the same backend state. Most tests log in, place orders with
 * declare, then open a page with fromTradeTab or records and wait for the values its requests
 * bring back.
 */
package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.trade.asset.ui.AccountAnalysisActivity;
import com.ixronix.pm.trade.asset.ui.DayStatementActivity;
import com.ixronix.pm.trade.asset.ui.DayStatementDetailActivity;
import com.ixronix.pm.trade.asset.ui.PickUpGoodsActivity;
import com.ixronix.pm.trade.asset.ui.RiskDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.ixronix.pm.common.CacheManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * More trade-account pages from the trade tab: risk detail, a day statement's detail, condition bills, cancelling, deferral
 * direction, pick-up, and the take-profit/stop-loss risk notice confirmed with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeMoreTest {
    /**
     * Set by setUp from appUser for each test; every helper reads the shared backend state through
     * it.
     */
    private BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        TradeScreens.closeScreens();
        // Tests switch these flags on, to show the take-profit/stop-loss icon and to record the
        // confirmed notice; without this reset the next test would start with them on.
        account().fluentPut("profit_loss_valid", "0").fluentPut("profit_loss_pass", "0"); // as seeded
    }

    private JSONObject account() {
        // Looks up the seeded trade account under ACCOUNT in the backend's tradeAccounts map; the
        // object returned is the backend's own, so puts on it change what the backend answers.
        return server.state.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new).get(ACCOUNT);
    }

    @Before
    public void setUp() throws Exception {
        server = appUser();
        // Removing these stores leaves no orders, positions, inventory, fills, condition bills,
        // pick-ups or notice code from an earlier test.
        for (String k : new String[]{"tradeOrders", "tradePositions", "tradeStock", "tradeStockCost", "tradeFills", "tradeConditionBills", "tradePickUps", "tradeNoticeCode"}) {
            server.state.store.remove(k);
        }
        server.state.store.put("tradeBalance", 100000.0);
        // Fixes the Ag(T+D) market price: a buy declared at 7600 fills at 7500, one declared at
        // 7400 rests.
        server.state.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).put("Ag(T+D)", 7500.0);
    }

    private void declare(String type, String price, String amount) throws Exception {
        // Orders go on Ag(T+D), the product whose price setUp fixes.
        declare("Ag(T+D)", type, price, amount);
    }

    private void declare(String prod, String type, String price, String amount) throws Exception {
        // Calls the backend's 400101 order handler directly instead of going through the app,
        // holding the state object's lock so the call does not interleave with other code that
        // locks that same object.
        synchronized (server.state) {
            server.http.get("400101").handle(new JSONObject().fluentPut("json", new JSONObject().fluentPut("prod_code", prod)
                    .fluentPut("exch_type", type).fluentPut("b_market_id", "02").fluentPut("entr_price", price)
                    .fluentPut("entr_amount", amount)), server.state);
        }
    }

    /** The gold trade screen (the assets). */
    private static GoldActivity tradeTab() {
        GoldActivity main = goldPage();
        idle();
        return main;
    }

    /** Taps the trade tab's menu icon with this title; returns the page it starts. */
    private static Intent fromTradeTab(String title) {
        GoldActivity main = tradeTab();
        ViewGroup icons = (ViewGroup) shown(main.findViewById(R.id.grid_view), R.id.grid_view);
        pause();
        // Every icon whose views hold the title is tapped, not only the first; nextStarted then
        // reports the page that was started.
        for (int i = 0; i < icons.getChildCount(); i++) {
            if (withText(icons.getChildAt(i), title) != null) icons.getChildAt(i).performClick();
        }
        idle();
        return nextStarted();
    }

    /** The first list under v (laid out) once it has rows. */
    private static RecyclerView rows(View v) {
        // Depth-first search. A RecyclerView with no children yet gives null without its own
        // children being searched, so rows(list) != null holds only once a list has bound rows.
        if (v instanceof RecyclerView) {
            shown(v, v.getId());
            return ((RecyclerView) v).getChildCount() > 0 ? (RecyclerView) v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = rows(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void dayStatementDetailShowsTheDaysFundsPositionsAndFills() throws Exception {
        login(PASSWORD);
        declare("4041", "7600", "1"); // opens a long at 7500
        // Raising the price to 7600 before the close makes the closing fill 100 above the 7500
        // open for the one lot.
        server.state.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).put("Ag(T+D)", 7600.0);
        declare("4043", "7600", "1"); // closes it at 7600: 100 profit
        View list = track(Robolectric.buildActivity(DayStatementActivity.class, fromTradeTab("日结单"))).setup().get().getWindow().getDecorView();
        waitFor(() -> rows(list) != null);
        pause();
        // Tapping the first statement row must start DayStatementDetailActivity, which is then
        // built from that Intent.
        rows(list).getChildAt(0).performClick();
        idle();
        Intent next = nextStarted();
        assertEquals(DayStatementDetailActivity.class.getName(), next.getComponent().getClassName());
        View page = track(Robolectric.buildActivity(DayStatementDetailActivity.class, next)).setup().get().getWindow().getDecorView();
        // Waits for both the profit text and two transaction rows, the open and the close, so the
        // asserts read a fully loaded page.
        waitFor(() -> !shownText(page, R.id.tv_profit).isEmpty() && ((RecyclerView) page.findViewById(R.id.rv_transaction)).getAdapter().getItemCount() == 2);
        assertEquals("+100.00", shownText(page, R.id.tv_profit));
        // 12.08 is 6.00 on opening at 7500 plus 6.08 on closing at 7600, each 0.08 % of one lot's
        // price; 100 minus 12.08 gives 87.92.
        assertEquals("87.92", shownText(page, R.id.tv_income)); // after 12.08 fees
        View position = page.findViewById(R.id.rv_position);
        waitFor(() -> rows(position) != null);
        assertEquals("1", shownText(position, 2131298551)); // opened
        assertEquals("1", shownText(position, 2131298550)); // covered
    }

    @Test
    public void riskDetailShowsTheMarginCallAndTheTradingRecord() throws Exception {
        login(PASSWORD);
        declare("4041", "7600", "10"); // 10 lots long: 8250 margin (11 %)
        server.state.store.put("tradeBalance", 9000.0); // losses leave 9000: 92 % of it is margin
        GoldActivity main = tradeTab();
        // The reminder is tapped only once the tab shows the margin-call state that the lowered
        // balance causes.
        waitFor(() -> text(main, R.id.tv_risk_state).equals("追保"));
        pause();
        main.findViewById(R.id.rl_risk_remind).performClick();
        idle();
        Intent next = nextStarted();
        assertEquals(RiskDetailActivity.class.getName(), next.getComponent().getClassName());
        View page = track(Robolectric.buildActivity(RiskDetailActivity.class, next)).setup().get().getWindow().getDecorView();
        waitFor(() -> shownText(page, R.id.tv_risk_state).startsWith("进入追保状态"));
        // 8250 margin / 0.8 = 10312.50 of funds needed; minus the 9000 held leaves 1312.50 to pay
        // in.
        assertEquals("1312.50", shownText(page, R.id.tv_after_confirmed)); // 10312.50 restores 80 %
        assertEquals("持仓保证金占用过高", shownText(page, R.id.tv_main_item_1));
        waitFor(() -> shown(page, R.id.tv_prod_code) != null);
        assertEquals("Ag(T+D)", shownText(page, R.id.tv_prod_code));
        assertEquals("10", shownText(page, 2131298007)); // lots traded this month
    }

    /** The page a trade tab icon opens in SimpleBackActivity; returns its content. */
    private static View records(String title) {
        Intent next = fromTradeTab(title);
        // These record pages open in SimpleBackActivity; its fl_container, which holds the page
        // content, is returned.
        assertEquals(SimpleBackActivity.class.getName(), next.getComponent().getClassName());
        return track(Robolectric.buildActivity(SimpleBackActivity.class, next)).setup().get().findViewById(R.id.fl_container);
    }

    @Test
    public void conditionBillIsListedAndDeleted() throws Exception {
        account().put("profit_loss_valid", "1"); // the icon shows for accounts allowed take-profit/stop-loss
        login(PASSWORD);
        declare("4041", "7600", "2");
        // oper_flag 1 with a 7700 take-profit and a 7300 stop-loss for one lot goes to the 3500
        // handler, which files the condition bill that is read back from tradeConditionBills.
        JSONObject set = new JSONObject().fluentPut("oper_flag", "1").fluentPut("prod_code", "Ag(T+D)").fluentPut("bs", "s")
                .fluentPut("entr_amount", "1").fluentPut("fixed_profit_price", "7700").fluentPut("fixed_loss_price", "7300");
        synchronized (server.state) {
            server.http.get("3500").handle(new JSONObject().fluentPut("json", set), server.state);
        }
        // The bill object is kept so the last wait sees the state the backend writes into it when
        // the app deletes the bill.
        JSONObject bill = server.state.get("tradeConditionBills", JSONArray::new).getJSONObject(0);
        View page = records("条件平仓单");
        // 待触发 is the bill's pending state, and 7700 is the take-profit price just set.
        waitFor(() -> withText(page, "待触发") != null);
        assertNotNull(withText(page, "7700"));
        pause();
        shown(page, R.id.tv_del).performClick();
        idle();
        inDialog("确定").performClick();
        // "6" is the state the delete leaves on the bill.
        waitFor(() -> "6".equals(bill.getString("state")));
    }

    @Test
    public void revokePageCancelsARestingOrder() throws Exception {
        login(PASSWORD);
        declare("4041", "7400", "2"); // below the market: it rests
        // Kept for the same reason as the bill above: the cancel changes this object's entr_stat.
        JSONObject order = server.state.get("tradeOrders", JSONArray::new).getJSONObject(0);
        View page = records("撤单");
        waitFor(() -> shown(page, R.id.tv_revoke) != null);
        pause();
        shown(page, R.id.tv_revoke).performClick();
        idle();
        inDialog("确定").performClick();
        // "d" is the cancelled state.
        waitFor(() -> "d".equals(order.getString("entr_stat")));
    }

    @Test
    public void deferredDirectionShowsWhichSidePays() throws Exception {
        login(PASSWORD);
        declare("4041", "7600", "3");
        declare("4042", "7400", "1"); // today more longs than shorts opened silver: longs pay
        View page = records("递延方向");
        // 3 long lots against 1 short lot: the page must show 多付空.
        waitFor(() -> withText(page, "多付空") != null);
    }

    /** Taps the row with this text in the showing list popup of the page. */
    private static void pick(android.app.Activity page, String text) {
        // A one-element array, so the lambda can store the list it finds.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            // Searches every window Robolectric's window manager holds for a showing one that
            // contains lv_base; the last such window found wins.
            for (View w : ((ShadowWindowManagerImpl) Shadow.extract(page.getWindowManager())).getViews()) {
                if (w.findViewById(R.id.lv_base) != null && w.isShown()) list[0] = w.findViewById(R.id.lv_base);
            }
            return list[0] != null;
        });
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            // Items are compared by their string value, and every match is clicked; idle then lets
            // the choice take effect before the next field is opened.
            if (text.equals(String.valueOf(list[0].getAdapter().getItem(i)))) list[0].performItemClick(null, i, i);
        }
        idle();
    }

    @Test
    public void pickUpGoodsTakesThemFromTheInventoryAndShowsInTheRecords() throws Exception {
        login(PASSWORD);
        server.state.store.put("tradeBalance", 1000000.0);
        declare("Au99.99", "4011", "560", "150"); // 150 lots of 10 g: 1500 g of gold bought at 558.5
        Intent next = fromTradeTab("提货");
        assertEquals(PickUpGoodsActivity.class.getName(), next.getComponent().getClassName());
        PickUpGoodsActivity page = track(Robolectric.buildActivity(PickUpGoodsActivity.class, next)).setup().get();
        idle();
        page.findViewById(R.id.ll_prod_code).performClick();
        pick(page, "Au99.99");
        pause();
        page.findViewById(R.id.ll_city).performClick();
        pick(page, "上海");
        pause();
        page.findViewById(R.id.ll_warehouse).performClick();
        pick(page, "上海中心金库");
        ((EditText) page.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        ((EditText) page.findViewById(R.id.et_password)).setText("8642");
        ((EditText) page.findViewById(R.id.et_confirm_password)).setText("8642");
        ((EditText) page.findViewById(R.id.et_quantum)).setText("2000");
        // Holder details, matching passwords and a 2000 g quantity are typed; 2000 g is more than
        // the 1500 g bought.
        pause();
        page.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> told("可提库存不足")); // more than is held is refused
        ((EditText) page.findViewById(R.id.et_quantum)).setText("1000");
        // 1000 g is within the 1500 g held, so this submit is accepted.
        pause();
        page.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> told("提货申请已提交"));
        JSONObject sheet = server.state.get("tradePickUps", JSONArray::new).getJSONObject(0);
        // SH01 is the stor_id the backend records for the warehouse picked above.
        assertEquals("SH01", sheet.getString("stor_id"));
        assertEquals("张三", sheet.getString("take_man"));
        // 1500 g bought less the 1000 g taken out leaves 500 g in tradeStock.
        assertEquals(500, (int) server.state.<Map<String, Integer>>get("tradeStock", LinkedHashMap::new).get("Au99.99"));
        pause();
        inDialog(page.getString(R.string.dialog_message_ok)).performClick(); // on to the records
        View records = track(Robolectric.buildActivity(SimpleBackActivity.class, nextStarted())).setup().get().findViewById(R.id.fl_container);
        // The records page started by the dialog must list the 1000 g sheet.
        waitFor(() -> withText(records, "1000g") != null);
    }

    private static View webView(View v) {
        // Depth-first, returning the first WebView under v, or null if there is none.
        if (v instanceof android.webkit.WebView) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps this answer in the showing knowledge test and then its submit button. */
    private static void answer(String text) {
        // Waits for the answer text, then taps the row that holds it rather than the text itself.
        waitFor(() -> inDialog(text) != null);
        ((View) inDialog(text).getParent()).performClick(); // the answer's row
        idle();
        pause();
        // The submit button is looked up among all dialogs Robolectric shows, keeping the last
        // showing one that has tv_next_question.
        View submit = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_next_question) != null) submit = d.findViewById(R.id.tv_next_question);
        }
        submit.performClick();
        idle();
    }

    @Test
    public void riskNoticeIsConfirmedWithTheSmsCodeBeforeTakeProfitAndStopLoss() throws Exception {
        account().put("profit_loss_valid", "1");
        com.ixronix.pm.commonlib.util.SPUtil.put("trade_guide_check_full_stop", false); // the one-time guide over the button
        login(PASSWORD);
        declare("4041", "7600", "2");
        GoldActivity main = tradeTab();
        // Switches to the order page and then to the positions tab, whose rows carry the
        // take-profit/stop-loss button.
        main.findViewById(R.id.tv_title_order).performClick();
        idle();
        withText(main.getWindow().getDecorView(), "持仓").performClick();
        View list = main.findViewById(R.id.mFragmentContainer);
        waitFor(() -> shown(list, R.id.tv_check_full_stop) != null);
        pause();
        shown(list, R.id.tv_check_full_stop).performClick();
        // The button first raises a knowledge test; B.不一定成交 is the answer given before the notice
        // is offered.
        answer("B.不一定成交");
        waitFor(() -> inDialog("去阅读止盈止损须知") != null);
        pause();
        inDialog("去阅读止盈止损须知").performClick();
        waitFor(() -> inDialog("同意并使用") != null);
        View notice = inDialog("同意并使用").getRootView();
        pause();
        notice.findViewById(R.id.tv_send_verify_code).performClick();
        waitFor(() -> server.state.store.get("tradeNoticeCode") != null && told(RuntimeEnvironment.getApplication().getString(R.string.common_tips_verify_code_send_succeed)));
        // onOverScrolled is protected in View, so it is called by reflection; scrollY 900 with
        // clampedY true reports the notice's WebView as scrolled to its end.
        java.lang.reflect.Method scrolled = android.view.View.class.getDeclaredMethod("onOverScrolled", int.class, int.class, boolean.class, boolean.class);
        scrolled.setAccessible(true); // the user reads the notice to its end
        scrolled.invoke(webView(notice), 0, 900, false, true);
        EditText code = notice.findViewById(R.id.ed_verify_code);
        // Picks a code that surely differs from the one sent (111111 if the backend sent 000000,
        // otherwise 000000), so the first confirm must be refused.
        code.setText("000000".equals(server.state.store.get("tradeNoticeCode")) ? "111111" : "000000");
        pause();
        inDialog("同意并使用").performClick();
        waitFor(() -> told("验证码错误"));
        // The refused code leaves the account's notice flag at 0.
        assertEquals("0", account().getString("profit_loss_pass"));
        code.setText((String) server.state.store.get("tradeNoticeCode"));
        pause();
        inDialog("同意并使用").performClick();
        // Only the code that was sent sets profit_loss_pass to 1 in the backend account.
        waitFor(() -> "1".equals(account().getString("profit_loss_pass")));
        waitFor(() -> inDialog("同意并使用") == null); // the app took the confirmation: the notice closes
        assertTrue(TradeAccountManager.hasAgreeTakeProfitStopLossNotification());
    }

    @Test
    public void accountAnalysisShowsTheIncomeTheBalanceAndTheNewPositions() throws Exception {
        login(PASSWORD);
        declare("4041", "7600", "1"); // opens a long at 7500
        // Raising the price before the close makes it fill 100 above the 7500 open.
        server.state.<Map<String, Double>>get("tradePrices", LinkedHashMap::new).put("Ag(T+D)", 7600.0);
        declare("4043", "7600", "1"); // closes it at 7600: 100 profit, 12.08 fees
        AccountAnalysisActivity.start(RuntimeEnvironment.getApplication());
        View page = track(Robolectric.buildActivity(AccountAnalysisActivity.class, nextStarted())).setup().get().getWindow().getDecorView();
        // 100000 seeded plus 87.92 income (100 profit less 12.08 fees) = 100087.92.
        waitFor(() -> shownText(page, R.id.tv_net_asset).equals("100087.92")); // today's funds
        waitFor(() -> shownText(page, R.id.tv_duration_earnings).equals("87.92")); // the month's income
        waitFor(() -> shownText(page, R.id.tv_term_money).equals("100087.92")); // the balance at the end of the period
        waitFor(() -> shownText(page, R.id.tv_total_num).equals("1")); // the lots opened
    }

    @Test
    public void transferNoticeWithAPercentSignIsShown() throws Exception {
        // The seeded bank is kept so finally can restore it; the account object is shared with
        // later tests.
        String bank = account().getString("bank_no");
        account().put("bank_no", "015"); // a bank with a sub-account: the transfer notice shows once
        try {
            login(PASSWORD);
            // Copies the backend's site values, adds a text that holds a percent sign, and saves
            // them through CacheManager so the tab finds the notice text there.
            HashMap<String, String> sites = new HashMap<>(server.state.<Map<String, String>>get("sites", HashMap::new));
            sites.put("HUAXIA_ACCOUNT_TOAST_CONTENT", "入金手续费率调整为0.1%，请知悉");
            CacheManager.getInstance().saveSiteUrls(sites);
            tradeTab();
            // The dialog must show the text unchanged, percent sign included.
            assertNotNull(inDialog("入金手续费率调整为0.1%，请知悉"));
        } finally {
            account().put("bank_no", bank);
        }
    }
}
