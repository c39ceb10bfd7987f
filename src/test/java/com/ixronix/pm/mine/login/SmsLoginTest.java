/*
 * Robolectric test that drives the SMS login from the mine tab against a local backend. The
 * backend is started once for the class, and every test's screens are closed afterwards. The first
 * test asks for a code, reads it from the backend, fails with a changed code and then logs in with
 * the real one. The second test ends a stored session on the server and checks that the app logs
 * out.
 */
package com.ixronix.pm.mine.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in to the app with an SMS code, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test in the class, so state stored by one test stays visible to
        // the next unless it is overwritten.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        // Closing the screens after each test means the next test's lookups of an open activity
        // cannot find one left over from an earlier test.
        MineTestAccess.closeScreens();
    }

    @Test
    public void smsCodeLoginFromMineTabRefusesWrongCodeThenLogsIn() throws Exception {
        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_user_info).performClick();
        LoginJYOnlineActivity login = MineTestAccess.open(LoginJYOnlineActivity.class);

        String mobile = "13800138000";
        ((TextView) login.findViewById(R.id.et_name)).setText(mobile);
        login.findViewById(R.id.btn_send_vcode).performClick();
        // Waits for the first U001 request, so the backend has recorded a code for the number
        // before sentCode reads it.
        MineTestAccess.waitForRequest("http U001", 1);
        String code = MineTestAccess.sentCode(mobile);
        assertEquals(6, code.length());

        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Makes a wrong code of the same length by moving only the first digit up by one, wrapping
        // 9 to 0. For example "905512" becomes "005512", so it never equals the real code.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        ((TextView) login.findViewById(R.id.et_vcode)).setText(wrong);
        login.findViewById(R.id.btn_login).performClick();
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("验证码错误"));
        // A refused code must leave the user logged out and keep the login screen open for a
        // retry.
        assertFalse(UserAccountManager.isLogin());
        assertFalse(login.isFinishing());

        ((TextView) login.findViewById(R.id.et_vcode)).setText(code);
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishing is the sign that the login went through.
        MineTestAccess.waitFor(login::isFinishing);
        assertTrue(UserAccountManager.isLogin());
        assertEquals(mobile, UserAccountManager.getMobile());
        // The expected name on the mine tab ends with the number's last four digits, "8000".
        assertEquals("用户8000", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void sessionEndedOnTheServerLogsOutAndOffersLoginAgain() throws Exception {
        String sid = MineTestAccess.loggedInUser("13900000009", "过期");
        // Dropping the session id from the server's session map makes the stored login unknown to
        // the server, while the app still holds it.
        MineTestAccess.serverMap("sessions").remove(sid);
        MineTestAccess.mainOnMineTab();
        // Opening the mine tab has to make a request that finds the session gone and raises the
        // dialog.
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("登录已失效"));
        assertFalse(UserAccountManager.isLogin());
        MineTestAccess.clickText(MineTestAccess.latestDialogView(), "重新登录");
        MineTestAccess.nextStarted(LoginJYOnlineActivity.class);
    }
}
