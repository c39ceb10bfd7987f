package com.ixronix.pm.opentd;

import static com.ixronix.pm.opentd.OpenTdTestAccess.follow;
import static com.ixronix.pm.opentd.OpenTdTestAccess.idle;
import static com.ixronix.pm.opentd.OpenTdTestAccess.logged;
import static com.ixronix.pm.opentd.OpenTdTestAccess.loggedIn;
import static com.ixronix.pm.opentd.OpenTdTestAccess.screen;
import static com.ixronix.pm.opentd.OpenTdTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.opentd.ui.ImitateFundsSameDayActivity;
import com.ixronix.pm.opentd.ui.ImitateFuturesAssetFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeActivity;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeDelegateFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradePositionFragment;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeTransactionFragment;
import com.ixronix.pm.opentd.util.ImitatePwdUtil;
import com.ixronix.pm.tools.tab.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixronix.pm.futures.transfer.ui.adapter.FundsSameDayAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Simulated futures trading: the deep link 80102 from the main screen, registration, an order and its position. */
@RunWith(RobolectricTestRunner.class)
public class ImitateTradeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; the member records live in its state.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        OpenTdTestAccess.closeScreens();
    }

    @Test
    public void newUserRegistersAndAFilledOrderShowsAsAPosition() {
        // No member record is seeded for this mobile, so the trade screen is expected to show its
        // registration panel.
        loggedIn("13900000001");
        MainActivity main = screen(MainActivity.class, null);
        // follow returns the activity that this action started.
        ActionManager.action(main, "app://?type=80102");
        ImitateFuturesTradeActivity trade = follow(ImitateFuturesTradeActivity.class);
        waitFor(() -> trade.findViewById(R.id.ll_imitate_registry).isShown());
        trade.findViewById(R.id.btn_imitate_registry).performClick();
        // Registration has finished once a token is stored and the panel has gone; only then does
        // the backend have to hold the member.
        waitFor(() -> !UserAccountManager.getImitateToken().isEmpty() && !trade.findViewById(R.id.ll_imitate_registry).isShown());
        assertTrue(members().containsKey("13900000001"));

        TextView prodCode = trade.findViewById(R.id.tv_prod_code_name);
        // The product code showing au2506 means the instrument has loaded before the order inputs
        // are used.
        waitFor(() -> prodCode != null && "au2506".contentEquals(prodCode.getText()));
        ((EditText) trade.findViewById(R.id.et_input_price)).setText("650.00"); // above the market's price (about 620): fills
        ((EditText) trade.findViewById(R.id.et_input_num)).setText("2");
        // Opens the confirmation dialog; idle lets it show before it is fetched as the latest
        // dialog.
        trade.findViewById(R.id.ll_open_more_position).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        // The same object the backend updates, so polling it sees the fill.
        JSONObject member = members().get("13900000001");
        waitFor(() -> !member.getJSONArray("positions").isEmpty());
        // Two lots, as typed into the quantity input.
        assertEquals(2, member.getJSONArray("positions").getJSONObject(0).getIntValue("volume"));
        // the order page's position tab, shown all along, lists it
        ListView held = list(trade, ImitateFuturesTradePositionFragment.class, R.id.listView, 1);
        // getView builds a fresh row from the adapter, so its text can be checked without laying
        // out the list.
        View heldRow = rows(held).getView(0, null, held);
        assertTrue("position tab shows a long of 2 lots", OpenTdTestAccess.findTextIn(heldRow, "开多") && OpenTdTestAccess.findTextIn(heldRow, "2手"));

        trade.findViewById(R.id.tv_title_funds).performClick();
        ListView[] list = new ListView[1];
        // The one-element array carries the found list out of the lambda, which cannot assign a
        // local; exactly one row is required.
        waitFor(() -> (list[0] = trade.findViewById(R.id.lv_position)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getCount() == 1);
        ListView positions = list[0];
        idle();
        View row = positions.getAdapter().getView(0, null, positions);
        assertTrue("position row shows a long of 2 lots", OpenTdTestAccess.findTextIn(row, "开多") && OpenTdTestAccess.findTextIn(row, "2手"));
    }

    @Test
    public void aKnownMemberWithAnotherPasswordIsRefused() {
        loggedIn("13900000002");
        members().put("13900000002", new JSONObject().fluentPut("mobile", "13900000002").fluentPut("password", "other")
                .fluentPut("orders", new JSONArray()).fluentPut("trades", new JSONArray()).fluentPut("positions", new JSONArray()));
        // With the token cleared, the trade screen has to log in again through loginAndRegister.
        UserAccountManager.setImitateToken("");
        ImitateFuturesTradeActivity trade = screen(ImitateFuturesTradeActivity.class, null);
        waitFor(() -> logged("http analog-user/open/member/v1/loginAndRegister"));
        idle();
        // After the refusal the token stays empty and no fragment occupies the container.
        assertTrue(UserAccountManager.getImitateToken().isEmpty());
        assertTrue(trade.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f.getId() == R.id.container));
    }

    @Test
    public void aRestingOrderIsListedUnderOrdersAndCancelledWhileAFillShowsUnderFills() throws Exception {
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000003");
        // The order at 650 is above the market and fills; the one at 600 is below and rests, so
        // two orders are stored.
        placeOpenLong(trade, "650.00");
        placeOpenLong(trade, "600.00");
        JSONObject member = members().get("13900000003");
        waitFor(() -> member.getJSONArray("orders").size() == 2);

        // Tab 1 holds the orders list (the delegate fragment).
        tab(trade, 1);
        ListView orders = list(trade, ImitateFuturesTradeDelegateFragment.class, R.id.listView, 2);
        View resting = rows(orders).getView(0, null, orders);
        // The resting order's price may be formatted with one or two decimals.
        assertTrue(OpenTdTestAccess.findTextIn(resting, "600.00") || OpenTdTestAccess.findTextIn(resting, "600.0"));
        resting.findViewById(R.id.tv_revoke).performClick();
        idle();
        // Finds the dialog's "确定" text and walks up to the ancestor that holds the click listener.
        View ok = OpenTdTestAccess.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        while (!ok.hasOnClickListeners()) ok = (View) ok.getParent();
        ok.performClick();
        // The record at index 0 is the one cancelled from row 0; its orderStatus becomes "5" while
        // the other keeps "0".
        waitFor(() -> "5".equals(member.getJSONArray("orders").getJSONObject(0).getString("orderStatus")));
        assertEquals("0", member.getJSONArray("orders").getJSONObject(1).getString("orderStatus"));

        // Tab 2 holds the fills list, where the one filled order shows.
        tab(trade, 2);
        list(trade, ImitateFuturesTradeTransactionFragment.class, R.id.listView, 1);
        trade.finish();
    }

    @Test
    public void loadingMoreOrdersShowsEachOrderOnce() throws Exception {
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000008");
        placeOpenLong(trade, "600.00"); // below the market: rests
        JSONObject member = members().get("13900000008");
        waitFor(() -> member.getJSONArray("orders").size() == 1);
        tab(trade, 1);
        ListView orders = list(trade, ImitateFuturesTradeDelegateFragment.class, R.id.listView, 1);
        // an order placed since, then the list's next page, as scrolling to its end asks for it
        member.getJSONArray("orders").add(0, ((JSONObject) member.getJSONArray("orders").getJSONObject(0).clone()).fluentPut("orderRef", "2").fluentPut("orderSysID", "S2"));
        ((com.ixronix.pm.widget.LoadMoreListView) orders).onLoadMore();
        // Exactly two rows: the original and the new order, with neither repeated after the next
        // page is appended.
        list(trade, ImitateFuturesTradeDelegateFragment.class, R.id.listView, 2);
        trade.finish();
    }

    @Test
    public void aLongPositionIsClosedFromTheAssetTabAtAProfit() throws Exception {
        // Seeds the member holding two lots bought at 600.
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000004", heldLong());
        View close = closeWindowOnTheAssetTab(trade);
        // the closing fee rate, by money 0.0001 at the stand-in: one ten-thousandth
        String rate = String.format(trade.getString(R.string.ImitateTradeActivity_tvMarginRate), "平仓", "万分之1.0");
        // The fee-rate label must read the formatted text before a price is entered, which shows
        // the close window has loaded its rates.
        waitFor(() -> rate.equals(((TextView) close.findViewById(R.id.tv_margin_rate)).getText().toString()));
        ((EditText) close.findViewById(R.id.et_input_price)).setText("610.00");
        close.findViewById(R.id.ll_close_position).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        JSONObject member = members().get("13900000004");
        // The position record disappears once the close fills.
        waitFor(() -> member.getJSONArray("positions").isEmpty());
        assertEquals(1020000.0, member.getDoubleValue("balance"), 0.001); // (610 - 600) x 2 lots x 1000 g
        assertEquals(122.0, member.getDoubleValue("commission"), 0.001); // 0.0001 of 610 x 2 lots x 1000 g closed
        trade.finish();
    }

    @Test
    public void aRestingCloseWhosePriceIsChangedStaysAClose() throws Exception {
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000009", heldLong());
        // The position tab lists the one seeded long.
        ListView held = list(trade, ImitateFuturesTradePositionFragment.class, R.id.listView, 1);
        idle();
        // Close-yesterday on the position row opens a popup window, read back through the shadow
        // application.
        rows(held).getView(0, null, held).findViewById(R.id.ll_close_yesterday_position).performClick();
        idle();
        View close = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) close.findViewById(R.id.et_input_price)).setText("650.00"); // a sell above the market: rests
        ((EditText) close.findViewById(R.id.et_input_num)).setText("2");
        close.findViewById(R.id.ll_close_position).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        JSONObject member = members().get("13900000009");
        // The sell at 650 rests, so one order is stored and the position stays.
        waitFor(() -> member.getJSONArray("orders").size() == 1);

        tab(trade, 1);
        ListView orders = list(trade, ImitateFuturesTradeDelegateFragment.class, R.id.listView, 1);
        rows(orders).getView(0, null, orders).findViewById(R.id.tv_price_adjust).performClick();
        idle();
        Dialog adjust = ShadowDialog.getLatestDialog();
        TextView last = adjust.findViewById(R.id.tv_new_price);
        // Waits until the latest price shows as a number before a new price is typed.
        waitFor(() -> last.getText().toString().matches("[\\d.]+"));
        ((EditText) adjust.findViewById(R.id.et_adjust_price)).setText("580.00"); // below the market: fills
        adjust.findViewById(R.id.btn_ok).performClick();
        idle();
        // A second dialog asks to confirm the price change.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The change is carried out as a second order: the old one, now at index 1, gets
        // orderStatus "5", and the new one at index 0 is checked for combOffsetFlag "1".
        waitFor(() -> member.getJSONArray("orders").size() == 2);
        assertEquals("5", member.getJSONArray("orders").getJSONObject(1).getString("orderStatus"));
        assertEquals("1", member.getJSONArray("orders").getJSONObject(0).getString("combOffsetFlag"));
        assertTrue(member.getJSONArray("positions").isEmpty()); // the long closed, no short opened
        trade.finish();
    }

    /** The asset tab's one held position: its close (yesterday's) button tapped, the close window that opens. */
    private static View closeWindowOnTheAssetTab(ImitateFuturesTradeActivity trade) throws Exception {
        trade.findViewById(R.id.tv_title_funds).performClick();
        // The asset fragment's position list has one row, the seeded long.
        ListView positions = list(trade, ImitateFuturesAssetFragment.class, R.id.lv_position, 1);
        idle();
        rows(positions).getView(0, null, positions).findViewById(R.id.ll_close_yesterday_position).performClick();
        idle();
        // The popup opened by the close button; its content view holds the price and quantity
        // inputs.
        View close = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return close;
    }

    @Test
    public void theAssetTabShowsTheFundUtilisationRate() throws Exception {
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000006", heldLong());
        trade.findViewById(R.id.tv_title_funds).performClick();
        list(trade, ImitateFuturesAssetFragment.class, R.id.lv_position, 1);
        // Needs digits, a dot, two decimals and a percent sign, for example "12.34%".
        waitFor(() -> ((TextView) trade.findViewById(R.id.tv_fund_utilization_rate)).getText().toString().matches("\\d+\\.\\d\\d%"));
        trade.finish();
    }

    @Test
    public void aFractionalLotCountToCloseFromTheAssetTabIsRefusedByTheServer() throws Exception {
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000007", heldLong());
        View close = closeWindowOnTheAssetTab(trade);
        ((EditText) close.findViewById(R.id.et_input_price)).setText("610.00");
        ((EditText) close.findViewById(R.id.et_input_num)).setText("1.5");
        // The quantity 1.5 is sent as it stands; the server's answer is awaited through the log
        // below.
        close.findViewById(R.id.ll_close_position).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> logged("http analog-trans/open/gold/v1/orderInsert"));
        idle();
        // Volume stays 2, so the fractional close closed nothing.
        assertEquals(2, members().get("13900000007").getJSONArray("positions").getJSONObject(0).getIntValue("volume"));
        trade.finish();
    }

    @Test
    public void theDaysFundsShowTheMarginProfitCommissionAndFrozenFunds() throws Exception {
        ImitateFuturesTradeActivity trade = knownMemberTrades("13900000005", heldLong());
        placeOpenLong(trade, "650.00"); // above the market: a second long, charged 10
        placeOpenLong(trade, "600.00"); // below it: rests, freezing its margin (60000) and commission (10)
        JSONObject member = members().get("13900000005");
        waitFor(() -> member.getJSONArray("orders").size() == 2);
        trade.findViewById(R.id.tv_title_funds).performClick();
        View[] item = new View[1];
        // frame() idles 20 ms and returns true, so each try lets newly added pages lay out before
        // the text is searched; the match goes into item[0].
        waitFor(() -> frame() && (item[0] = OpenTdTestAccess.findText(trade.findViewById(R.id.asset_menu_view_pager), trade.getString(R.string.same_day_funds))) != null);
        View v = item[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        idle();
        // Clicks the nearest ancestor that has a click listener, since the text itself has none.
        v.performClick();
        ImitateFundsSameDayActivity funds = follow(ImitateFundsSameDayActivity.class);
        RecyclerView rows = funds.findViewById(R.id.rc_content);
        String[] profit = new String[1];
        waitFor(() -> (profit[0] = row(rows, "浮动盈亏")) != null); // first the account's, then the app's from the quotes
        // Margin 185000 = 120000 held (10% of 600 × 2 × 1000) + 65000 for the long at 650 (10% of
        // 650 × 1000); frozen 60010 = 60000 + 10; commission 10 for the one fill.
        waitFor(() -> "185000.00".equals(row(rows, "持仓保证金")) && "60010.00".equals(row(rows, "冻结资金")) && "10.00".equals(row(rows, "手续费")));
        // 2 lots bought at 600 and 1 at 650 (1000 g a lot): the profit at a price the market quoted, in whole cents
        double price = (Double.parseDouble(profit[0].replace("+", "").replace(",", "")) + 1850000) / 3000;
        // The profit is 3000 × price − (2 × 600 + 650) × 1000, hence the inversion above; for
        // example "+10,000.00" gives 620.00. The derived price must come out in whole cents.
        assertEquals(profit[0], Math.round(price * 100), price * 100, 1e-6);
        // The derived price must also lie in a plausible market range.
        assertTrue(profit[0], price > 580 && price < 660);
        funds.finish();
        trade.finish();
    }

    /** The value of the funds row with the title, or null while none shows. */
    private static String row(RecyclerView rows, String title) {
        // Null while there is no adapter, so waitFor keeps polling.
        if (rows.getAdapter() == null) return null;
        // The right-hand text of the first row whose left-hand text equals the title.
        return ((FundsSameDayAdapter) rows.getAdapter()).getData().stream().filter(b -> title.equals(b.getLeftText()))
                .map(b -> b.getRightText()).findFirst().orElse(null);
    }

    /** Lets a frame pass, so that views added since are laid out. */
    private static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    /** Two lots of au2506 bought at 600 earlier, holding 10% margin. */
    private static JSONArray heldLong() {
        // JSONObject(true) keeps the keys in insertion order; margin 120000 is 10% of 600 × 2 lots
        // × 1000 g.
        return new JSONArray().fluentAdd(new JSONObject(true).fluentPut("instrumentID", "au2506").fluentPut("exchangeID", "SHFE")
                .fluentPut("direction", "0").fluentPut("tradeID", "T0").fluentPut("volume", 2).fluentPut("canVolume", 2)
                .fluentPut("openPrice", 600.0).fluentPut("openAvgPrice", 600.0).fluentPut("posiAvgPrice", 600.0)
                .fluentPut("lastSettlementPrice", 620.0).fluentPut("settlementPrice", 620.0).fluentPut("margin", 120000.0).fluentPut("hedgeFlag", "1"));
    }

    /** A member the simulated service already knows (registered on an earlier visit), opening the simulated trading from the main screen. */
    private static ImitateFuturesTradeActivity knownMemberTrades(String mobile) throws Exception {
        // A known member with no positions.
        return knownMemberTrades(mobile, new JSONArray());
    }

    private static ImitateFuturesTradeActivity knownMemberTrades(String mobile, JSONArray positions) throws Exception {
        loggedIn(mobile);
        // The password is computed with the app's own ImitatePwdUtil from the mobile, so the login
        // the screen sends is accepted, unlike the refused case with another password. The 1000000
        // balance is what the close-at-profit test checks against.
        members().put(mobile, new JSONObject().fluentPut("mobile", mobile).fluentPut("password", ImitatePwdUtil.decrypt("YZM" + mobile).trim())
                .fluentPut("tradeCode", "M" + mobile).fluentPut("balance", 1000000.0)
                .fluentPut("orders", new JSONArray()).fluentPut("trades", new JSONArray()).fluentPut("positions", positions));
        MainActivity main = screen(MainActivity.class, null);
        ActionManager.action(main, "app://?type=80102");
        ImitateFuturesTradeActivity trade = follow(ImitateFuturesTradeActivity.class);
        // Returns only once the instrument has loaded, so callers can type into the order inputs
        // at once.
        waitFor(() -> trade.findViewById(R.id.tv_prod_code_name) != null
                && "au2506".contentEquals(((TextView) trade.findViewById(R.id.tv_prod_code_name)).getText()));
        return trade;
    }

    private static void placeOpenLong(ImitateFuturesTradeActivity trade, String price) {
        // Lets earlier dialogs and requests settle before the inputs are rewritten.
        idle();
        ((EditText) trade.findViewById(R.id.et_input_price)).setText(price);
        ((EditText) trade.findViewById(R.id.et_input_num)).setText("1");
        trade.findViewById(R.id.ll_open_more_position).performClick();
        // Waits until a shown dialog with a confirm button is the latest one, because the dialog
        // opens asynchronously after the click.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        idle();
    }

    private static void tab(ImitateFuturesTradeActivity trade, int index) {
        // Idles before and after selecting the tab, so its fragment is created and laid out.
        idle();
        ((TabLayout) trade.findViewById(R.id.tab_layout)).getTabAt(index).select();
        idle();
    }

    /** The list of the place-order page's tab fragment, once it holds the given number of rows. */
    private static ListView list(ImitateFuturesTradeActivity trade, Class<? extends Fragment> tab, int id, int rows) {
        ListView[] list = new ListView[1];
        waitFor(() -> {
            // Starts from the top-level fragments; appending children while looping by index also
            // visits nested child fragments at any depth.
            java.util.List<Fragment> all = new java.util.ArrayList<>(trade.getSupportFragmentManager().getFragments());
            for (int i = 0; i < all.size(); i++) all.addAll(all.get(i).getChildFragmentManager().getFragments());
            // The last matching fragment with a view wins; fragments without a view are skipped.
            for (Fragment f : all) if (tab.isInstance(f) && f.getView() != null) list[0] = f.getView().findViewById(id);
            // The count must equal rows exactly; a list holding more rows keeps the wait going.
            return list[0] != null && rows(list[0]) != null && rows(list[0]).getCount() == rows;
        });
        return list[0];
    }

    /** The list's rows, without the load-more footer. */
    private static android.widget.ListAdapter rows(ListView list) {
        android.widget.ListAdapter a = list.getAdapter();
        // ListView wraps its adapter in HeaderViewListAdapter once a header or footer is added;
        // unwrapping gives the count of data rows only.
        return a instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    private static Map<String, JSONObject> members() {
        // The map kept in the backend's state, created empty on first use; tests edit its member
        // records directly.
        return BackendServer.get().state.get("imitate:members", java.util.HashMap::new);
    }
}
