/*
 * Checks the assets tab of the futures trade page after a UI login. Available funds, position
 * margin and the fund utilization rate must match the figures the backend holds for the default
 * investor. A session the backend no longer knows must end in a timeout dialog, a logged-out state
 * and a fresh start of the futures login screen.
 */
package com.ixronix.pm.futures.asset;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.futures.account.ui.FuturesLoginActivity;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The futures trade page's assets tab: funds and positions of the logged-in investor; an expired session asks for the login again. */
@RunWith(RobolectricTestRunner.class)
public class FuturesAssetTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void assetsTabShowsFundsAndPositionMargin() throws Exception {
        MainActivity main = loggedIn();
        // Counted before the trade tab opens, so funds + 1 below is the request the assets tab
        // makes.
        long funds = count("http FQryFund");
        View page = tradePage(main).getView();
        // the order page opens on the contract of the first position held
        waitFor(() -> "沪金2412".equals(((TextView) page.findViewById(R.id.tv_prod_code)).getText().toString()));
        // the trade tab's two page buttons are labelled
        assertEquals(main.getString(R.string.imitate_tab_order), ((TextView) main.findViewById(R.id.tv_title_order)).getText().toString());
        assertEquals(main.getString(R.string.imitate_tab_asset), ((TextView) main.findViewById(R.id.tv_title_funds)).getText().toString());
        main.findViewById(R.id.tv_title_funds).performClick();
        waitForRequest("http FQryFund", funds + 1);
        // Positions are awaited by absolute count: at least one positions query must have been
        // answered.
        waitForRequest("http FQryPosi", 1);
        // 200000 at the start of the day, 2 lots of au2412 holding 89600 of margin
        assertEquals(FormatUtils.formatFundsPrice(110400.0),
                ((TextView) main.findViewById(R.id.tv_can_use_capital)).getText().toString());
        // Both figures go through FormatUtils, so the test checks the values and not the app's
        // number format; 110400 is 200000 less the 89600 of margin.
        assertEquals(FormatUtils.formatFundsPrice(89600.0),
                ((TextView) main.findViewById(R.id.tv_position_margin)).getText().toString());
    }

    @Test
    public void assetsTabShowsTheFundUtilizationRate() throws Exception {
        MainActivity main = loggedIn();
        long funds = count("http FQryFund");
        tradePage(main);
        main.findViewById(R.id.tv_title_funds).performClick();
        waitForRequest("http FQryFund", funds + 1);
        // (200000 - 110400 available) / 200000 goes to the utilization view
        waitFor(() -> "44.80%".equals(((TextView) main.findViewById(R.id.tv_fund_utilization_rate)).getText().toString()));
    }

    @Test
    public void anExpiredSessionLeadsToTheFuturesLogin() throws Exception {
        MainActivity main = loggedIn();
        // Clearing every stored session means the next request carries a session the backend no
        // longer has.
        synchronized (BackendServer.get().state) { // the gateway forgets the session (expired)
            ((java.util.Map<?, ?>) BackendServer.get().state.store.get("fu.sessions")).clear();
        }
        tradePage(main);
        main.findViewById(R.id.tv_title_funds).performClick();
        waitFor(() -> dialogText().contains("期货交易账号登录超时，请重新登录！"));
        // The app must drop its futures login once told that the session timed out.
        assertFalse(FuturesTradeAccountManager.isLogin());
        // The dialog's button is found by its text, not by id.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Only the start intent is checked; the login screen itself is never built.
        nextStarted(FuturesLoginActivity.class);
    }
}
