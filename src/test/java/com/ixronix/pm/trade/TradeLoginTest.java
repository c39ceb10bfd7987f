/*
 * Drives the app under Robolectric against a BackendServer started once for the class. It checks
 * that the trade tab's first menu icon takes a user who is not logged in to the trade account
 * through a dialog to LoginExchangeActivity, and that a wrong trade password is refused. Each test
 * starts as the app user with the trade account logged out, and closeScreens closes whatever a
 * test left open, so the two tests do not depend on their order.
 */
package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging in to the precious-metals trade account from the trade tab. */
@RunWith(RobolectricTestRunner.class)
public class TradeLoginTest {
    @BeforeClass
    public static void server() throws Exception {
        // Static and in @BeforeClass, so one backend serves every test in the class, and its state
        // and log carry over between tests.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        TradeScreens.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        appUser();
        // Logging out here makes the trade tab ask for the trade login again in every test,
        // whatever the previous test did.
        TradeAccountManager.logout();
    }

    @Test
    public void tradeTabAsksForTradeLoginAndLogsIn() {
        GoldActivity main = goldPage();
        idle();
        RecyclerView icons = main.findViewById(R.id.grid_view);
        // Measures and lays out the grid at a fixed 1080 by 600 so it creates its item views;
        // before layout getChildAt(0) has nothing to click.
        icons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        icons.layout(0, 0, 1080, 600);
        icons.getChildAt(0).performClick();
        idle();
        View ok = inDialog(main.getString(R.string.dialog_message_ok));
        assertNotNull(ok);
        ok.performClick();
        Intent next = nextStarted();
        assertEquals(LoginExchangeActivity.class.getName(), next.getComponent().getClassName());

        LoginExchangeActivity login = login(next, PASSWORD);
        assertTrue(TradeAccountManager.isLogin());
        assertEquals(ACCOUNT, TradeAccountManager.getTdAcctNo());
        assertEquals("002", TradeAccountManager.getTDBankNo()); // the account's bank, in the app's codes
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongTradePasswordIsRefused() {
        // The backend log is shared by all tests, so its size is taken first and only entries
        // added after it are searched for the U00400 request.
        int asked = BackendServer.get().state.log.size();
        LoginExchangeActivity login = login("654321");
        waitFor(() -> BackendServer.get().state.log.subList(asked, BackendServer.get().state.log.size()).contains("http U00400"));
        waitFor(() -> told("交易密码错误"));
        assertFalse(TradeAccountManager.isLogin());
        assertFalse(login.isFinishing());
    }
}
