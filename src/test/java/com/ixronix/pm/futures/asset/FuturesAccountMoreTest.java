/*
 * Robolectric tests of futures screens reached from the trade page's assets menu and order page,
 * against a local BackendServer started once for the whole class. Each test logs in an investor
 * through the statically imported helpers, opens a screen, and then waits for two things: a count
 * of named backend requests to grow, and rendered text to match figures derived from the
 * stand-alone account data. fromMenu is the shared route into a menu screen. The find and text
 * helpers dig values out of view trees, and closeAll tears down every screen after each test.
 */
package com.ixronix.pm.futures.asset;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.futures.openaccount.ui.CommonUsedHandsSettingActivity;
import com.ixronix.pm.futures.order.ui.SettleInfoActivity;
import com.ixronix.pm.futures.transfer.ui.AccountAnalysisActivity;
import com.ixronix.pm.futures.transfer.ui.FundsSameDayActivity;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.uikit.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** More of the futures trade page: the assets menu's day funds, settlement statements and account analysis; the order page's common sizes. */
@RunWith(RobolectricTestRunner.class)
public class FuturesAccountMoreTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One server serves every test in the class, so state it keeps persists between tests.
        BackendServer.start();
    }

    @Before
    public void resetTapFilter() {
        // Called once before each test purely for its side effect; the result is discarded.
        ClickFilter.isDoubleClick();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void sameDayFundsListTheAccountsFunds() throws Exception {
        // The count is taken before the screen opens, so the wait below looks for two new requests
        // rather than an absolute number that earlier tests could already have reached.
        long funds = count("http FQryFund");
        FundsSameDayActivity screen = fromMenu(RuntimeEnvironment.getApplication().getString(R.string.same_day_funds), FundsSameDayActivity.class);
        // Worked numbers: 200000 − 89600 = 110400 available, and 89600 / 200000 = 0.448, shown as
        // 44.80%.
        waitForRequest("http FQryFund", funds + 2); // the assets tab's, then the screen's
        // 200000 at the start of the day, 89600 of it margin of 2 lots of au2412: 44.80% in use
        waitFor(() -> textOf(screen.getWindow().getDecorView()).contains("可用资金\n110400.00\n可提资金\n110400.00\n资金使用率\n44.80%"));
    }

    @Test
    public void settlementStatementOfTheChosenDay() throws Exception {
        SettleInfoActivity screen = fromMenu("结算单", SettleInfoActivity.class);
        // Counted after the screen is open, so only the request sent by confirming a date counts
        // as the +1 below.
        long settles = count("http FQrySettle");
        TitleBar bar = find(screen.getWindow().getDecorView(), TitleBar.class);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick(); // the calendar icon
        idle();
        // Confirms the date picker without changing its date, which is why the statement below
        // carries today's trading day.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();
        waitForRequest("http FQrySettle", settles + 1);
        waitFor(() -> text(screen, R.id.tv_content).contains("可用资金"));
        String text = text(screen, R.id.tv_content);
        assertTrue(text, text.contains("投资者：" + INVESTOR + "  交易日：" + com.ixronix.pm.commonlib.util.TimeUtils.getDateToString(System.currentTimeMillis(), "yyyyMMdd")));
        // These are the same figures as on the day-funds screen: 200000 of equity, 89600 of margin
        // and 110400 available.
        assertTrue(text, text.contains("保证金占用：89600.00\n客户权益：200000.00\n可用资金：110400.00"));
    }

    @Test
    public void accountAnalysisAfterSigningTheAgreement() throws Exception {
        // This investor is used instead of INVESTOR because it is the account whose agreement is
        // not yet signed.
        AccountAnalysisActivity screen = fromMenu("81000007", "账户分析", AccountAnalysisActivity.class);
        waitFor(() -> screen.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE); // the agreement, unsigned
        screen.findViewById(R.id.bt_sign).performClick();
        waitForRequest("http FU0005", 1);
        waitFor(() -> !text(screen, R.id.tv_profit_loss).isEmpty());
        // 3 days before today: +3000, -1000, +2000 on 1 lot of gold, 112.30, 112.50 and 112.40 of commission, on 200000
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_top).getVisibility());
        // Worked numbers: 3000 − 1000 + 2000 − (112.30 + 112.50 + 112.40) = 3662.8, and 3662.8 /
        // 200000 = 1.83%. Two of three days are profitable, giving 66.67%. The second day's
        // −1112.5 falls from the peak of 202887.7, and 1112.5 / 202887.7 ≈ 0.55%.
        assertEquals("近1周盈亏 ¥3662.8 1.83% 66.67% ¥1112.5 0.55%", String.join(" ", text(screen, R.id.tv_des), text(screen, R.id.tv_profit_loss),
                text(screen, R.id.tv_yield), text(screen, R.id.tv_profit_loss_days_ratio), text(screen, R.id.tv_maximum_withdrawal),
                text(screen, R.id.tv_maximum_withdrawal_rate)));
        String products = textOf(screen.findViewById(R.id.rc_piechart_des));
        // Only one product traded, so it has the whole share.
        assertTrue(products, products.contains("au\n100.0%")); // all the turnover
    }

    @Test
    public void commonOrderSizesSetFromTheOrderPage() throws Exception {
        View page = tradePage(loggedIn("81000001")).getView();
        waitFor(() -> "沪银2506".equals(((android.widget.TextView) page.findViewById(R.id.tv_prod_code)).getText().toString()));
        page.findViewById(R.id.iv_common_hand_setting).performClick();
        idle();
        CommonUsedHandsSettingActivity screen = opened(Robolectric.buildActivity(CommonUsedHandsSettingActivity.class,
                nextStarted(CommonUsedHandsSettingActivity.class))).setup().get();
        // The code is passed in from the order page, whose display name was awaited above.
        assertEquals("ag2506", text(screen, R.id.tv_prod_code)); // the order page's contract
        sizes(screen, "3", "3", "9"); // sizes must differ
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mTvCommonTips).getVisibility());
        assertEquals("输入手数不能相同", textOf(screen.findViewById(R.id.mTvCommonTips)).trim()); // the tip says why
        sizes(screen, "3", "6", "9");
        // With distinct sizes the screen asks for confirmation in a dialog, and its OK button
        // saves and finishes the screen.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.dialog_message_ok));
        waitFor(screen::isFinishing);
        // The order page shows the new sizes once the settings screen has finished.
        assertEquals("3手 6手 9手", String.join(" ", textOf(page.findViewById(R.id.tv_common_hand1)).trim(),
                textOf(page.findViewById(R.id.tv_common_hand2)).trim(), textOf(page.findViewById(R.id.tv_common_hand3)).trim()));
    }

    @Test
    public void commonSizesScreenLeavesNoSocketListenerOnceClosed() throws Exception {
        // completedListeners is private, so it is read by reflection. The live list is kept rather
        // than a copy, so the size taken after destroy reflects any removals.
        java.lang.reflect.Field field = SocketManager.class.getDeclaredField("completedListeners");
        field.setAccessible(true);
        java.util.List<?> listeners = (java.util.List<?>) field.get(SocketManager.getInstance());
        int before = listeners.size();
        // The whole lifecycle runs through destroy, so any listener registered during setup must
        // be gone by the end.
        Robolectric.buildActivity(CommonUsedHandsSettingActivity.class).setup().pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    /**
     * Exactly three values are expected; fewer than three throw ArrayIndexOutOfBoundsException
     * inside the loop.
     */
    private static void sizes(Activity screen, String... lots) {
        int[] ids = {R.id.et_common_hands_1, R.id.et_common_hands_2, R.id.et_common_hands_3};
        for (int i = 0; i < 3; i++) ((android.widget.TextView) screen.findViewById(ids[i])).setText(lots[i]);
        screen.findViewById(R.id.tv_submit).performClick();
        // Runs the work posted by the submit tap, so the tip or dialog exists before the caller
        // checks for it.
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    /** Logs in, opens the assets tab and taps the menu icon with the title; the screen it starts. */
    private static <T extends Activity> T fromMenu(String title, Class<T> screen) throws Exception {
        // Uses the default investor.
        return fromMenu(INVESTOR, title, screen);
    }

    private static <T extends Activity> T fromMenu(String investor, String title, Class<T> screen) throws Exception {
        MainActivity main = loggedIn(investor);
        // The result is ignored; the call is made only so the trade page is showing before the
        // funds title is tapped.
        tradePage(main);
        main.findViewById(R.id.tv_title_funds).performClick();
        idle();
        // Taps the first entry, index 0, of the menu row that holds the title text.
        clickInRow(main.findViewById(R.id.fl_main_container), title, 0);
        return opened(Robolectric.buildActivity(screen, nextStarted(screen))).setup().get();
    }

    /**
     * A depth-first search that returns the first view of the type in child order, or null if
     * there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T hit = find(((ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
