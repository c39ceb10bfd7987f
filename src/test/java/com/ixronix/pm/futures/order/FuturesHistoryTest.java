/*
 * Opens the order and fill history screens from the assets tab of the trade page and checks what
 * they list, after records are added straight into the backend's account store. history() logs in,
 * switches to the funds tab, taps the named quick icon and builds the SimpleBackActivity the tap
 * started. It then waits until the backend has counted one more request of the given kind. Counts
 * are read before an action and waited on after it, so each test measures its own calls on the
 * backend that all tests of the class share.
 */
package com.ixronix.pm.futures.order;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.base.SimpleBackActivity;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order and fill history of the futures assets tab's quick icons; a waiting order is cancelled from the history. */
@RunWith(RobolectricTestRunner.class)
public class FuturesHistoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Before
    public void resetTapFilter() {
        // Calls the click filter once before each test's taps, for its effect on the filter's
        // state.
        ClickFilter.isDoubleClick();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void orderHistoryShowsOrdersAndCancelsAWaitingOne() throws Exception {
        // Each test uses its own investor, so the orders and fills it adds do not appear in the
        // other test's lists.
        String investor = "81000005";
        JSONObject acct = account(investor);
        acct.getJSONArray("orders").add(order("200001", "0", "2", "0"));
        // The second order, at index 1 in the store, has all 3 lots still open and is the one
        // checked after the cancel.
        acct.getJSONArray("orders").add(order("200002", "3", "3", "3"));
        View list = history(investor, RuntimeEnvironment.getApplication().getString(R.string.trade_delegate_manage), "http FQryOrder");
        waitFor(() -> textOf(list).contains("未成交") && textOf(list).contains("全部成交") && textOf(list).contains("3手"));

        // Counted before the tap so the wait asks for exactly one more FOrderAction.
        long cancels = count("http FOrderAction");
        clickInRow(list, "未成交", R.id.tv_revoke);
        // The confirmation dialog's 确定 button sends the cancel.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForRequest("http FOrderAction", cancels + 1);
        // After the cancel, the backend stores status 5 on the order.
        assertEquals("5", acct.getJSONArray("orders").getJSONObject(1).getString("orderStatus"));
    }

    @Test
    public void fillHistoryShowsTheFills() throws Exception {
        String investor = "81000006";
        // new JSONObject(true) keeps the fields in insertion order.
        account(investor).getJSONArray("trades").add(new JSONObject(true).fluentPut("tradeID", "T300001").fluentPut("orderSysID", "300001")
                .fluentPut("instrumentID", "ag2506").fluentPut("exchangeID", "SHFE").fluentPut("direction", "0").fluentPut("offsetFlag", "0")
                .fluentPut("price", "7654.00").fluentPut("volume", "4").fluentPut("tradeDate", "20250102").fluentPut("tradingDay", "20250102")
                .fluentPut("tradeTime", "10:11:12"));
        View list = history(investor, RuntimeEnvironment.getApplication().getString(R.string.transaction_record), "http FQryTrade");
        // Waits until the fill's price shows in the list.
        waitFor(() -> textOf(list).contains("7654"));
    }

    /** A silver order of the investor as the server holds it: status 0 filled, 3 waiting. */
    private static JSONObject order(String id, String status, String lots, String left) {
        // lots is the original volume and left the volume still open; statusMsg follows status, so
        // any status but 0 reads as not filled; frozenMargin is a number while every other field
        // is text.
        return new JSONObject(true).fluentPut("orderSysID", id).fluentPut("orderLocalID", id).fluentPut("instrumentID", "ag2506")
                .fluentPut("exchangeID", "SHFE").fluentPut("direction", "0").fluentPut("combOffsetFlag", "0").fluentPut("limitPrice", "7000.00")
                .fluentPut("volumeTotalOriginal", lots).fluentPut("volumeTotal", left).fluentPut("orderStatus", status)
                .fluentPut("statusMsg", "0".equals(status) ? "全部成交" : "未成交").fluentPut("insertDate", "20250102")
                .fluentPut("insertTime", "09:30:00").fluentPut("tradingDay", "20250102").fluentPut("frozenMargin", 0);
    }

    /** Logs in, opens the assets tab of the trade page and taps its quick icon; the history screen once its list is loaded. */
    private static View history(String investor, String icon, String request) throws Exception {
        MainActivity main = loggedIn(investor);
        // The trade page must be open before the funds title is tapped to show the assets tab.
        tradePage(main);
        main.findViewById(R.id.tv_title_funds).performClick();
        idle();
        // Counted before the icon tap, so an earlier load of the same request cannot satisfy the
        // wait.
        long before = count(request);
        clickInRow(main.findViewById(R.id.fl_main_container), icon, 0);
        // The history screen is built from the intent that the icon tap started.
        SimpleBackActivity screen = opened(Robolectric.buildActivity(SimpleBackActivity.class, nextStarted(SimpleBackActivity.class))).setup().get();
        waitForRequest(request, before + 1);
        // The decor view is returned so text searches cover the whole window, dialogs aside.
        return screen.getWindow().getDecorView();
    }
}
