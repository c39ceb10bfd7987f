/*
 * Logs in, opens the futures account page from the mine tab and changes both passwords through the
 * same password screen class, checking the server's account after each step. A wrong old trade
 * password must be refused and must leave the stored password unchanged, while the right one
 * replaces it. The funds password change ends in a confirmation dialog whose button closes the
 * password screen but not the account page.
 */
package com.ixronix.pm.futures.account;

import static com.ixronix.pm.futures.FuturesTestAccess.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.futures.account.ui.ModifyPasswordActivity;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.mine.tradeaccount.ui.FuturesAccountInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Changing the futures trade and funds passwords from the futures account page of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class FuturesPasswordTest {
    /**
     * No other test here logs in as this investor, whose passwords this test changes.
     */
    private static final String INVESTOR = "81000005";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void wrongOldPasswordIsRefusedThenBothPasswordsChange() throws Exception {
        MainActivity main = loggedIn(INVESTOR);
        // With the futures account now logged in, the same row starts the account page instead of
        // the login screen, as nextStarted asserts.
        main.findViewById(R.id.rl_trade_account).performClick();
        idle();
        Activity info = opened(Robolectric.buildActivity(FuturesAccountInfoActivity.class, nextStarted(FuturesAccountInfoActivity.class))).setup().get();
        // Fetched once and polled below, so the server's updates must show in this same object.
        JSONObject acct = account(INVESTOR);

        Activity trade = passwordScreen(info, R.id.rl_modify_trade_pwd);
        change(trade, "000000", "654321");
        waitFor(() -> dialogText().contains("原密码错误"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSingle).performClick();
        // The refused change left the server's password at PASSWORD.
        assertEquals(PASSWORD, acct.getString("password"));
        change(trade, PASSWORD, "654321");
        waitFor(() -> "654321".equals(acct.getString("password")));

        Activity funds = passwordScreen(info, R.id.rl_modify_funds_pwd);
        // The old funds password given here is 888888, not PASSWORD, and the server's
        // fundsPassword must change.
        change(funds, "888888", "246810");
        waitFor(() -> "246810".equals(acct.getString("fundsPassword")));
        waitFor(() -> dialogText().contains(funds.getString(R.string.dialog_message_ok)));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), funds.getString(R.string.dialog_message_ok));
        waitFor(funds::isFinishing);
        assertFalse(info.isFinishing());
    }

    /**
     * Both rows start the same activity class; building it from the started intent keeps whatever
     * each row put in that intent.
     */
    private static Activity passwordScreen(Activity info, int row) {
        info.findViewById(row).performClick();
        idle();
        return opened(Robolectric.buildActivity(ModifyPasswordActivity.class, nextStarted(ModifyPasswordActivity.class))).setup().get();
    }

    /**
     * The new password goes into both the new and confirm fields so they agree, which leaves the
     * old password as the part under test.
     */
    private static void change(Activity screen, String old, String pwd) {
        ((TextView) screen.findViewById(R.id.ed_old_password)).setText(old);
        ((TextView) screen.findViewById(R.id.ed_new_password)).setText(pwd);
        ((TextView) screen.findViewById(R.id.ed_confirm_new_password)).setText(pwd);
        screen.findViewById(R.id.tv_confirm).performClick();
        idle();
    }
}
