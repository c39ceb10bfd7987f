/*
 * Drives the futures login from the mine tab against the backend. A wrong password must be refused
 * with a dialog and leave nobody logged in. The right one must bring up the settlement statement,
 * whose confirmation finishes the login screen, logs the investor in and stores a confirmation
 * date on the server's account.
 */
package com.ixronix.pm.futures.account;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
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

import java.util.Map;

/** Logging in to a futures company from the mine tab, confirming the day's settlement statement. */
@RunWith(RobolectricTestRunner.class)
public class FuturesLoginTest {
    /**
     * This investor logs in through the UI here, rather than the INVESTOR that loggedIn() uses.
     */
    private static final String HW_INVESTOR = "81000001", HW_PASSWORD = "123456";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void wrongPasswordIsRefusedThenLoginConfirmsTheSettlement() throws Exception {
        MainActivity main = mainOnMineTab();
        FuturesLoginActivity login = loginScreen(main);
        // loginScreen() already waited for the company list request, so the company name is on
        // screen before any input.
        assertEquals("华闻期货", ((TextView) login.findViewById(R.id.tv_future_type_name)).getText().toString());

        // Both counts are taken before the first submit, so the waits below match this test's own
        // requests.
        long logins = count("http FUserLogin"), settles = count("http FQrySettle");
        submit(login, HW_INVESTOR, "000000");
        waitForRequest("http FUserLogin", logins + 1);
        waitFor(() -> dialogText().contains("密码错误"));
        // Dismissing the refusal keeps the login screen open for the second try.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSingle).performClick();
        assertFalse(FuturesTradeAccountManager.isLogin());
        assertFalse(login.isFinishing());

        submit(login, HW_INVESTOR, HW_PASSWORD);
        waitForRequest("http FQrySettle", settles + 1);
        // The settlement query has been answered, so the newest dialog is taken as the statement,
        // which must name the investor.
        Dialog settle = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) settle.findViewById(R.id.tv_content)).getText().toString().contains(HW_INVESTOR));
        settle.findViewById(R.id.tvSingle).performClick();
        waitFor(login::isFinishing);
        assertTrue(FuturesTradeAccountManager.isLogin());
        assertEquals(HW_INVESTOR, FuturesTradeAccountManager.getUserId());
        @SuppressWarnings("unchecked")
        JSONObject account = ((Map<String, JSONObject>) BackendServer.get().state.store.get("fu.accounts")).get("fu/" + HW_INVESTOR);
        // The server records the confirmation in the account's confirmDate.
        assertFalse(account.getString("confirmDate").isEmpty());
    }
}
