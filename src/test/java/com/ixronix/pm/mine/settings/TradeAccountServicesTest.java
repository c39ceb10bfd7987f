/*
 * Exercises the trade account's screens against the local backend: account information, login and
 * funds password changes, login validity time, common order sizes, the security centre and an
 * ID-card re-upload. Every test goes through infoScreen. It seeds a user and a trade account
 * record with hashed passwords in the server store, logs in to the app and then to the trade
 * account, and opens the info screen from the gold page's asset tab. Tests then act on the real
 * screens and poll until the server record or the shown text changes. After each test the screens
 * close, quote-socket listeners are removed and the trade login ends, so the next test logs in
 * afresh.
 */
package com.ixronix.pm.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.settings.ui.CommonUsedHandsSettingActivity;
import com.ixronix.pm.mine.settings.utils.CommonHandsHelper;
import com.ixronix.pm.mine.tradeaccount.SecurityCenterActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ModifyPasswordActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeAccountInfoActivity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeLoginValidTimeActivity;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The trade account's services: its information, changing its passwords and its login validity time. */
@RunWith(RobolectricTestRunner.class)
public class TradeAccountServicesTest {
    /**
     * The plain passwords typed on screens; the server record holds the login one as get32ByteMD5
     * and the funds one as get16ByteMD5, so every check compares hashes.
     */
    private static final String LOGIN_PWD = "135790", FUNDS_PWD = "a24680";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        MineTestAccess.closeScreens();
        // Socket listeners and the trade login outlive the closed screens, so both are cleared
        // here; otherwise they would leak into the next test.
        SocketManager.getInstance().removeAllListener();
        TradeAccountManager.logout();
    }

    @SuppressWarnings("unchecked")
    private static JSONObject account(String acct) {
        // Returns the record object held in the server store, so a check made after an action sees
        // what the server wrote.
        return ((Map<String, JSONObject>) BackendServer.get().state.store.get("tradeAccounts")).get(acct);
    }

    /**
     * A user with an opened trade account (acct, with these more fields: key, value, ...) logs in to the app and to the
     * trade account, then opens the account's information by its link on the gold trade page's asset tab.
     */
    @SuppressWarnings("unchecked")
    private static TradeAccountInfoActivity infoScreen(String mobile, String acct, String... fields) throws Exception {
        // Several tests reuse this helper with their own mobile and account numbers; the same
        // number pair seeds the same server keys again.
        MineTestAccess.loggedInUser(mobile, "交易户");
        ((JSONObject) MineTestAccess.serverMap("users").get(mobile)).fluentPut("accountno", acct).fluentPut("openstatus", 1);
        ((Map<String, JSONObject>) BackendServer.get().state.store.get("tradeAccounts")).put(acct, new JSONObject()
                .fluentPut("password", EncryptUtils.get32ByteMD5(LOGIN_PWD)).fluentPut("cust_name", "李四")
                .fluentPut("bank_no", "002").fluentPut("cert_num", "11010519491231002X").fluentPut("account_no", "6222020000004321").fluentPut("fund_pwd", EncryptUtils.get16ByteMD5(FUNDS_PWD)));
        // Extra fields come as key, value pairs; for example ("cert_status", "5") puts cert_status
        // = "5" on the record. An odd count throws on the last key.
        for (int i = 0; i < fields.length; i += 2) account(acct).put(fields[i], fields[i + 1]);
        // The local account gets the same trade code and open status that the server record was
        // given.
        UserAccountManager.setTradeCode(acct);
        UserAccountManager.setOpenStatus(1);
        MainActivity main = MineTestAccess.mainOnMineTab();
        // Trade login happens before the gold page opens; the info link is then reached from its
        // asset tab.
        tradeLogin(main);
        GoldActivity.start(main, GoldActivity.TAB_ASSET);
        GoldActivity gold = MineTestAccess.open(GoldActivity.class);
        TextView link = gold.findViewById(R.id.tv_risk_rule);
        // Checks the link's text to make sure it is the account info link before clicking it.
        assertEquals(gold.getString(R.string.mine_trade_account_info), link.getText().toString());
        link.performClick();
        TradeAccountInfoActivity info = MineTestAccess.open(TradeAccountInfoActivity.class);
        // Waits for one U061 request, so the info screen has its data before the caller acts.
        MineTestAccess.waitForRequest("http U061", 1);
        return info;
    }

    /** Logs in to the trade account from this screen, with its password. */
    private static void tradeLogin(android.app.Activity from) throws Exception {
        LoginExchangeActivity.start(from);
        LoginExchangeActivity login = MineTestAccess.open(LoginExchangeActivity.class);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(LOGIN_PWD);
        // Lets the typed password settle before the login button is pressed.
        MineTestAccess.idle();
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing marks a successful trade login.
        MineTestAccess.waitFor(login::isFinishing);
    }

    private static boolean told(String text) {
        // Looks in both the latest dialog and the latest toast. String.valueOf turns a missing
        // toast into "null", so contains never gets a null.
        return MineTestAccess.latestDialogText().contains(text) || String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text);
    }

    /** Types the old and new password on the change screen and confirms. */
    private static void change(ModifyPasswordActivity screen, String old, String fresh) {
        ((TextView) screen.findViewById(R.id.ed_old_password)).setText(old);
        ((TextView) screen.findViewById(R.id.ed_new_password)).setText(fresh);
        ((TextView) screen.findViewById(R.id.ed_confirm_new_password)).setText(fresh);
        // The new password goes into both new fields so the confirmation matches, then the looper
        // settles before the confirm click.
        MineTestAccess.idle();
        screen.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void accountInfoShowsTheAccountAndChangesTheLoginPassword() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000201", "1020000201");
        MineTestAccess.waitFor(() -> "1020000201".contentEquals(((TextView) info.findViewById(R.id.tv_trade_code)).getText()));
        // Only the last four digits of the seeded card number are shown.
        assertEquals("4321", ((TextView) info.findViewById(R.id.tv_bank_num)).getText().toString());

        info.findViewById(R.id.rl_modify_pwd).performClick();
        ModifyPasswordActivity modify = MineTestAccess.open(ModifyPasswordActivity.class);
        change(modify, LOGIN_PWD, "abc246");
        // The server stores the new login password as its get32ByteMD5 hash, so the test waits for
        // that hash.
        MineTestAccess.waitFor(() -> EncryptUtils.get32ByteMD5("abc246").equals(account("1020000201").getString("password")));
        MineTestAccess.waitFor(() -> told(modify.getString(R.string.mine_password_setting_success)));
    }

    @Test
    public void fundsPasswordChangeRefusesAWrongOldPassword() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000202", "1020000202");
        info.findViewById(R.id.rl_modify_transfer_pwd).performClick();
        ModifyPasswordActivity modify = MineTestAccess.open(ModifyPasswordActivity.class);
        // The old password typed here differs from FUNDS_PWD, so the server must refuse it.
        change(modify, "b13579", "c97531");
        MineTestAccess.waitForRequest("http 202201", 1);
        MineTestAccess.waitFor(() -> told("原资金密码错误"));
        // After the refusal, the stored hash is unchanged and the screen stays open for another
        // try.
        assertEquals(EncryptUtils.get16ByteMD5(FUNDS_PWD), account("1020000202").getString("fund_pwd"));
        assertFalse(modify.isFinishing());

        MineTestAccess.idle();
        // A second try on the same screen, with the right old password, must go through.
        change(modify, FUNDS_PWD, "c97531");
        MineTestAccess.waitFor(() -> EncryptUtils.get16ByteMD5("c97531").equals(account("1020000202").getString("fund_pwd")));
    }

    @Test
    public void securityCentreOpensTheAccountClosingPage() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000205", "1020000205");
        info.findViewById(R.id.rl_other_set).performClick();
        SecurityCenterActivity centre = MineTestAccess.open(SecurityCenterActivity.class);
        centre.findViewById(R.id.tv_item_bank_accountchange).performClick();
        // The closing page is WebActivity with the backend base address followed by that page's
        // path.
        assertEquals(BackendServer.get().state.base + "h5/touch_logout", MineTestAccess.nextStarted(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void commonOrderSizesSetFromTheAccountAreKeptForTheProduct() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000206", "1020000206");
        info.findViewById(R.id.rlCommonHandSet).performClick();
        CommonUsedHandsSettingActivity sizes = MineTestAccess.open(CommonUsedHandsSettingActivity.class);
        assertEquals("2", ((TextView) sizes.findViewById(R.id.et_common_hands_1)).getText().toString()); // Au(T+D) comes first
        ((TextView) sizes.findViewById(R.id.et_common_hands_1)).setText("3");
        ((TextView) sizes.findViewById(R.id.et_common_hands_2)).setText("6");
        ((TextView) sizes.findViewById(R.id.et_common_hands_3)).setText("9");
        MineTestAccess.idle();
        sizes.findViewById(R.id.tv_submit).performClick();
        MineTestAccess.idle();
        // After submit, the helper holds the three sizes in their field order for Au(T+D).
        assertEquals(java.util.Arrays.asList(3, 6, 9), CommonHandsHelper.getCommonHandEntity("Au(T+D)").integers);
    }

    @Test
    public void loginValidTimeIsStoredAndShown() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000203", "1020000203");
        info.findViewById(R.id.ll_login_valid_time).performClick();
        TradeLoginValidTimeActivity valid = MineTestAccess.open(TradeLoginValidTimeActivity.class);
        ((RadioButton) valid.findViewById(R.id.rb_2_hour)).setChecked(true);
        valid.findViewById(R.id.btn_next).performClick();
        MineTestAccess.waitFor(valid::isFinishing);
        // Two hours are stored in seconds: 2 × 3600 = 7200.
        assertEquals("7200", account("1020000203").getString("session_valid"));
        // The info screen already shows the new time without being reopened.
        assertEquals("2小时", ((TextView) info.findViewById(R.id.tv_login_valid_time)).getText().toString());

        tradeLogin(info); // the next login keeps it, and brings the account's own card and mobile
        assertEquals("7200", TradeAccountManager.getAccount().session_valid);
        assertEquals("13900000203", TradeAccountManager.getMobile());
        assertEquals("6222020000004321", TradeAccountManager.getTDBankAccountNo());
        assertEquals("工商银行", TradeAccountManager.getAccount().td_bank_name);
    }

    @Test
    public void anAccountWhoseIdCardWasRefusedIsAskedToUploadItAgain() throws Exception {
        // Seeds cert_status "5"; with it, both the info screen and the asset page must ask for a
        // new ID card upload.
        TradeAccountInfoActivity info = infoScreen("13900000206", "1020000206", "cert_status", "5");
        MineTestAccess.waitFor(() -> "重传身份证".contentEquals(((TextView) info.findViewById(R.id.tv_change_bank_card)).getText()));
        GoldActivity.start(info, GoldActivity.TAB_ASSET); // the asset page tells him too
        GoldActivity gold = MineTestAccess.open(GoldActivity.class);
        assertEquals("您的身份信息提交审核未通过，请重新提交", ((TextView) gold.findViewById(R.id.tv_addopeninfo_remind_content)).getText().toString());
        gold.findViewById(R.id.tv_complete_addopeninfo).performClick();
        // The test ends once the re-upload screen opens from the asset page's prompt.
        MineTestAccess.open(UploadIdCardRenewActivity.class);
    }

    @Test
    public void forgottenFundsPasswordIsResetAfterIdentityAndSmsCode() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000204", "1020000204");
        info.findViewById(R.id.rl_modify_transfer_pwd).performClick();
        MineTestAccess.open(ModifyPasswordActivity.class).findViewById(R.id.tv_forget_pwd).performClick();
        ResetFundsPwdActivity reset = MineTestAccess.open(ResetFundsPwdActivity.class);
        ((TextView) reset.findViewById(R.id.et_name)).setText("李四");
        ((TextView) reset.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        reset.findViewById(R.id.rl_open_bank).performClick();
        // Opening the bank list waits for one U01301 request, so its rows are built from the
        // reply.
        MineTestAccess.waitForRequest("http U01301", 1);
        View list = ((ViewGroup) reset.findViewById(R.id.ll_container_open_bank)).getChildAt(0);
        // Measures and lays out the list by hand at 1080×600 so its first row is placed and can be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        ((ViewGroup) list).getChildAt(0).performClick(); // 工商银行
        MineTestAccess.idle();
        ((TextView) reset.findViewById(R.id.et_bank_num)).setText("6222020000004321");
        ((TextView) reset.findViewById(R.id.et_phone)).setText("13900000204");
        reset.findViewById(R.id.ll_send_sms).performClick();
        // Waits for one U00603 request; the code it sent is then read from the server store under
        // the user's uid.
        MineTestAccess.waitForRequest("http U00603", 1);
        @SuppressWarnings("unchecked")
        String sent = ((Map<String, String>) BackendServer.get().state.store.get("fundResetCodes")).get(UserAccountManager.getUid());
        ((TextView) reset.findViewById(R.id.et_verify_code)).setText(sent.substring(sent.indexOf(':') + 1));
        MineTestAccess.idle();
        reset.findViewById(R.id.btn_submit).performClick();
        // After U00604 the second step is shown as the newest fragment, and the new password
        // fields are in its view.
        MineTestAccess.waitForRequest("http U00604", 1);
        View step2 = reset.getSupportFragmentManager().getFragments().get(reset.getSupportFragmentManager().getFragments().size() - 1).getView();
        ((TextView) step2.findViewById(R.id.et_pwd)).setText("d13579");
        ((TextView) step2.findViewById(R.id.et_confirm_pwd)).setText("d13579");
        MineTestAccess.idle();
        step2.findViewById(R.id.btn_submit).performClick();
        // The server stores the reset funds password as its get16ByteMD5 hash, so the test waits
        // for that.
        MineTestAccess.waitFor(() -> EncryptUtils.get16ByteMD5("d13579").equals(account("1020000204").getString("fund_pwd")));
    }
}
