/*
 * Robolectric tests for changing the account's mobile number and closing the account, starting
 * from the settings screen. The number change runs through two ModifyMobileActivity screens in
 * turn. The first confirms the current number with an SMS code, and the second takes and confirms
 * the new number. The tests then check that the backend's user record moved to the new number.
 * Closing the account goes through account and security, the close screen and two dialogs, and the
 * tests check that the server session ends and the app logs out.
 */
package com.ixronix.pm.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.settings.ui.AccountAndSecurityActivity;
import com.ixronix.pm.mine.settings.ui.CloseAccountActivity;
import com.ixronix.pm.mine.settings.ui.ModifyMobileActivity;
import com.ixronix.pm.mine.settings.ui.SettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the account's mobile number and closing the account, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        MineTestAccess.closeScreens();
    }

    private static SettingActivity settings() {
        // Settings are opened by tapping the rl_push_setting row on the mine tab.
        MineTestAccess.mainOnMineTab().findViewById(R.id.rl_push_setting).performClick();
        return MineTestAccess.open(SettingActivity.class);
    }

    /** Asks for a code for the number shown and enters it (or a wrong one), then taps next. */
    private static void confirmWithCode(ModifyMobileActivity screen, String mobile, int requestNo, boolean wrong) throws Exception {
        screen.findViewById(R.id.btn_send_vcode).performClick();
        // requestNo is the running count of U001 requests in the test, so the second screen waits
        // for the second request rather than seeing the first one again.
        MineTestAccess.waitForRequest("http U001", requestNo);
        String code = MineTestAccess.sentCode(mobile);
        // Uses the same wrong-code rule as the login test, for example "123456" becomes "223456".
        if (wrong) code = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        ((TextView) screen.findViewById(R.id.et_vcode)).setText(code);
        screen.findViewById(R.id.btn_next).performClick();
    }

    @Test
    public void mobileNumberChangeNeedsBothCodesAndMovesTheAccount() throws Exception {
        MineTestAccess.loggedInUser("13900000101", "换号");
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_mobile).performClick();
        ModifyMobileActivity verify = MineTestAccess.open(ModifyMobileActivity.class);
        // The verification screen is pre-filled with the number the user is logged in with.
        assertEquals("13900000101", ((TextView) verify.findViewById(R.id.et_mobile)).getText().toString());
        confirmWithCode(verify, "13900000101", 1, true);
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("验证码错误"));
        assertFalse(verify.isFinishing());
        // Lets the error dialog's work finish before the code field is filled again.
        MineTestAccess.idle();
        ((TextView) verify.findViewById(R.id.et_vcode)).setText(MineTestAccess.sentCode("13900000101")); // not used up by the miss
        verify.findViewById(R.id.btn_next).performClick();
        // The first screen finishing means the current number was confirmed and the next screen
        // was started.
        MineTestAccess.waitFor(verify::isFinishing);

        // A second instance of the same activity asks for the new number.
        ModifyMobileActivity change = MineTestAccess.open(ModifyMobileActivity.class);
        ((TextView) change.findViewById(R.id.et_mobile)).setText("13900000108");
        confirmWithCode(change, "13900000108", 2, false);
        MineTestAccess.waitFor(change::isFinishing);
        assertTrue(MineTestAccess.serverMap("users").containsKey("13900000108"));
        // The server's user record is moved to the new number rather than copied, so the old key
        // must be gone.
        assertFalse(MineTestAccess.serverMap("users").containsKey("13900000101"));
        assertEquals("13900000108", UserAccountManager.getMobile());
        // Settings show the new number grouped 3-4-4.
        assertEquals("139 0000 0108", ((TextView) settings.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void closingTheAccountEndsItsSessionAndLogsOut() throws Exception {
        // The session id is kept so the test can check that the server removed it.
        String sid = MineTestAccess.loggedInUser("13900000102", "注销者");
        SettingActivity settings = settings();
        settings.findViewById(R.id.rl_account_and_security).performClick();
        AccountAndSecurityActivity security = MineTestAccess.open(AccountAndSecurityActivity.class);
        security.findViewById(R.id.layout_close_account).performClick();
        CloseAccountActivity close = MineTestAccess.open(CloseAccountActivity.class);
        ((CheckBox) close.findViewById(R.id.cb_agree)).setChecked(true);
        close.findViewById(R.id.btn_apply_close).performClick();
        // Tapping apply only opens a confirmation dialog, and its "申请注销" button sends the request.
        MineTestAccess.clickText(MineTestAccess.latestDialogView(), "申请注销");
        MineTestAccess.waitFor(() -> !MineTestAccess.serverMap("sessions").containsKey(sid));
        // The acknowledgement dialog comes after the session has been removed on the server.
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("我知道了"));
        assertFalse(UserAccountManager.isLogin());
        assertTrue(MineTestAccess.serverMap("closedUsers").containsKey("13900000102"));

        MineTestAccess.clickText(MineTestAccess.latestDialogView(), "我知道了");
        assertTrue(close.isFinishing());
        // Acknowledging the dialog must close both the close-account screen and the settings
        // screen under it.
        assertTrue(settings.isFinishing());
    }
}
