package com.ixronix.pm.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardExplainActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardFaceRecognitionActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardFourFactorActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardSigningContractActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardSuccessActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ChangeBankCardUploadIdCardActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ModifyPasswordActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdActivity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeAccountInfoActivity;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.mine.tradeaccount.ui.icbc.ChangeIcbcBankCardActivity;
import com.ixronix.pm.trade.transfer.icbctransfer.ui.IIAccountChargeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/** The trade account's login password reset and its bank card change, from the account's information screen. */
@RunWith(RobolectricTestRunner.class)
public class BankCardChangeTest {
    /**
     * The server stores the 32-byte MD5 of this value, so typing it in the trade login matches the
     * stored password.
     */
    private static final String LOGIN_PWD = "135790";

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        MineTestAccess.closeScreens();
        // Socket listeners and the trade login are cleared after each test so the next test's
        // trade login starts from a logged-out state.
        SocketManager.getInstance().removeAllListener();
        TradeAccountManager.logout();
    }

    @SuppressWarnings("unchecked")
    private static JSONObject account(String acct) {
        // Returns the server's own record for the account, so a put on it changes what the server
        // answers next.
        return ((Map<String, JSONObject>) BackendServer.get().state.store.get("tradeAccounts")).get(acct);
    }

    /** A user logged in to the app and to his trade account (acct), on the account's information screen. */
    private static TradeAccountInfoActivity infoScreen(String mobile, String acct) throws Exception {
        // The information screen is started from the main screen of a user who is already logged
        // in to trading, and the first U061 request loads the account.
        TradeAccountInfoActivity.start(tradeLoggedIn(mobile, acct));
        TradeAccountInfoActivity info = MineTestAccess.open(TradeAccountInfoActivity.class);
        MineTestAccess.waitForRequest("http U061", 1);
        return info;
    }

    /** The main screen of a user logged in to the app and, with its password, to his trade account (acct). */
    private static MainActivity tradeLoggedIn(String mobile, String acct) throws Exception {
        MainActivity main = tradeUser(mobile, acct);
        LoginExchangeActivity login = login(main);
        // The login screen finishing is the sign that the trade login succeeded.
        MineTestAccess.waitFor(login::isFinishing);
        return main;
    }

    /** Opens the trade login from this screen and logs in with the account's password. */
    private static LoginExchangeActivity login(Activity main) {
        LoginExchangeActivity.start(main);
        LoginExchangeActivity login = MineTestAccess.open(LoginExchangeActivity.class);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(LOGIN_PWD);
        // Idles between typing and tapping so the screen has processed the typed text before the
        // login tap.
        MineTestAccess.idle();
        login.findViewById(R.id.btn_login).performClick();
        // Returns without waiting, so a caller can check for a dialog when the login is expected
        // to stop short.
        return login;
    }

    /** The main screen (on the mine tab) of a user logged in to the app, who holds the trade account acct. */
    @SuppressWarnings("unchecked")
    private static MainActivity tradeUser(String mobile, String acct) {
        MineTestAccess.loggedInUser(mobile, "换卡户");
        ((JSONObject) MineTestAccess.serverMap("users").get(mobile)).fluentPut("accountno", acct).fluentPut("openstatus", 1);
        ((Map<String, JSONObject>) BackendServer.get().state.store.get("tradeAccounts")).put(acct, new JSONObject()
                .fluentPut("password", EncryptUtils.get32ByteMD5(LOGIN_PWD)).fluentPut("cust_name", "王五")
                .fluentPut("bank_no", "002").fluentPut("cert_num", "110105194912310038").fluentPut("account_no", "6222020000005678")
                .fluentPut("fund_pwd", EncryptUtils.get16ByteMD5("a24680")));
        // The client side is given the same trade code and open status, so the app treats the user
        // as an account holder from the start.
        UserAccountManager.setTradeCode(acct);
        UserAccountManager.setOpenStatus(1);
        return MineTestAccess.mainOnMineTab();
    }

    /** The password reset screen, reached by "forgot password" on the login password change. */
    private static ResetTradeLoginPwdActivity resetScreen(TradeAccountInfoActivity info) {
        info.findViewById(R.id.rl_modify_pwd).performClick();
        MineTestAccess.open(ModifyPasswordActivity.class).findViewById(R.id.tv_forget_pwd).performClick();
        return MineTestAccess.open(ResetTradeLoginPwdActivity.class);
    }

    private static View step(ResetTradeLoginPwdActivity reset) {
        // The reset steps are fragments hosted by one activity, and the visible one is the current
        // step.
        List<Fragment> shown = reset.getSupportFragmentManager().getFragments();
        for (Fragment f : shown) if (f.isVisible()) return f.requireView();
        // Fails the test if no fragment is visible, for example while a step is still being
        // switched.
        throw new AssertionError("no step shown");
    }

    private static void setPassword(ResetTradeLoginPwdActivity reset, String pwd) {
        View step2 = step(reset);
        ((TextView) step2.findViewById(R.id.et_exchange_confirm_pwd)).setText(pwd);
        ((TextView) step2.findViewById(R.id.et_exchange_confirm)).setText(pwd);
        MineTestAccess.idle();
        step2.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void forgottenLoginPasswordIsResetByAFaceCheck() throws Exception {
        ResetTradeLoginPwdActivity reset = resetScreen(infoScreen("13900000301", "1020000301"));
        // Camera and storage permissions are granted before the face check is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        step(reset).findViewById(R.id.btn_face_verify).performClick();
        MineTestAccess.waitForRequest("http face/meglive/verify", 1);
        // The face check passing is seen as the password step appearing.
        MineTestAccess.waitFor(() -> step(reset).findViewById(R.id.et_exchange_confirm_pwd) != null);
        setPassword(reset, "abc13579");
        // The server keeps the 32-byte MD5 of the new password, so the wait ends when the stored
        // hash matches.
        MineTestAccess.waitFor(() -> EncryptUtils.get32ByteMD5("abc13579").equals(account("1020000301").getString("password")));
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("登录交易密码重置成功"));
    }

    @Test
    public void forgottenLoginPasswordIsResetByTheFourElementsAfterAWrongCodeIsRefused() throws Exception {
        ResetTradeLoginPwdActivity reset = resetScreen(infoScreen("13900000302", "1020000302"));
        // Switches to the four-elements path: name, ID number, bank and card number.
        step(reset).findViewById(R.id.tv_goto_four_elements_verify).performClick();
        MineTestAccess.idle();
        View four = step(reset);
        ((TextView) four.findViewById(R.id.et_name)).setText("王五");
        ((TextView) four.findViewById(R.id.et_id_card)).setText("110105194912310038");
        four.findViewById(R.id.rl_open_bank).performClick();
        // Opening the bank list triggers U01301, and the list can only be picked from after it
        // arrives.
        MineTestAccess.waitForRequest("http U01301", 1);
        pick(((ViewGroup) four.findViewById(R.id.ll_container_open_bank)).getChildAt(0), 0); // 工商银行
        ((TextView) four.findViewById(R.id.et_card_no)).setText("6222020000005678");
        four.findViewById(R.id.ll_send_sms).performClick();
        MineTestAccess.waitForRequest("http U00603", 1);
        ((TextView) four.findViewById(R.id.et_verify_code)).setText("000000".equals(sentCode()) ? "111111" : "000000");
        MineTestAccess.idle();
        four.findViewById(R.id.btn_submit).performClick();
        MineTestAccess.waitForRequest("http U00604", 1);
        assertEquals(four, step(reset)); // refused: still on the four elements

        ((TextView) four.findViewById(R.id.et_verify_code)).setText(sentCode());
        MineTestAccess.idle();
        four.findViewById(R.id.btn_submit).performClick();
        MineTestAccess.waitFor(() -> step(reset).findViewById(R.id.et_exchange_confirm_pwd) != null);
        setPassword(reset, "xyz24680");
        MineTestAccess.waitFor(() -> EncryptUtils.get32ByteMD5("xyz24680").equals(account("1020000302").getString("password")));
    }

    @Test
    public void theCardIsChangedToAnotherBanksAfterTheIdCardTheFaceCheckAndTheBanksContract() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000303", "1020000303");
        // The uid keys the SMS codes that the backend stores during the card change.
        String uid = UserAccountManager.getUid();
        // "5678" is the last four digits of the stored account_no 6222020000005678, and waiting
        // for it ensures the account has loaded.
        MineTestAccess.waitFor(() -> "5678".contentEquals(((TextView) info.findViewById(R.id.tv_bank_num)).getText()));
        info.findViewById(R.id.tv_change_bank_card).performClick();
        MineTestAccess.open(ChangeBankCardExplainActivity.class).findViewById(R.id.tv_change_bank_card).performClick();
        MineTestAccess.waitForRequest("http U05000", 1);
        ChangeBankCardUploadIdCardActivity upload = MineTestAccess.open(ChangeBankCardUploadIdCardActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The front side carries side "0" with the name, ID number and address.
        scan(upload, R.id.iv_front_side, idCardPicture("front.png", "side", "0", "name", "王五", "idcard_number", "110105194912310038", "address", "北京市朝阳区"));
        // Waits for the front side's recognition request before the back side is scanned.
        MineTestAccess.waitForRequest("http face/orc/cert", 1);
        scan(upload, R.id.iv_back_side, idCardPicture("back.png", "side", "1", "valid_date_start", "20150101", "valid_date_end", "20350101"));
        // The information block is shown only once both sides have been read.
        MineTestAccess.waitFor(() -> upload.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        assertEquals("110105194912310038", ((TextView) upload.findViewById(R.id.et_id_card)).getText().toString());
        upload.findViewById(R.id.tv_next).performClick();
        // U05100 submits the ID card, and the face check screen follows.
        MineTestAccess.waitForRequest("http U05100", 1);

        MineTestAccess.open(ChangeBankCardFaceRecognitionActivity.class).findViewById(R.id.btn_detect).performClick();
        MineTestAccess.waitForRequest("http face/meglive/verify", 1);
        ChangeBankCardFourFactorActivity four = MineTestAccess.open(ChangeBankCardFourFactorActivity.class);
        four.findViewById(R.id.rl_bank_open).performClick();
        MineTestAccess.waitForRequest("http U04900", 1);
        pick(((ViewGroup) four.findViewById(R.id.ll_container_open_bank)).getChildAt(0), 4); // 招商银行, after ICBC (recommended), ABC, BOC and CCB
        ((TextView) four.findViewById(R.id.et_card_no)).setText("6214830000001234");
        four.findViewById(R.id.ll_send_sms).performClick();
        MineTestAccess.waitForRequest("http U01501", 1);
        ((TextView) four.findViewById(R.id.et_verify_code)).setText(stored("opentd:sms:bank:" + uid).getString("code"));
        MineTestAccess.idle();
        four.findViewById(R.id.btn_submit).performClick();
        // U05201 submits the four factors, and the contract screen follows.
        MineTestAccess.waitForRequest("http U05201", 1);

        ChangeBankCardSigningContractActivity sign = MineTestAccess.open(ChangeBankCardSigningContractActivity.class);
        sign.findViewById(R.id.ll_send_sms).performClick();
        MineTestAccess.waitForRequest("http U00804", 1);
        ((TextView) sign.findViewById(R.id.et_verify_code)).setText(stored("opentd:sms:contract:" + uid).getString("code"));
        MineTestAccess.idle(); // the contract is agreed to unless the user unticks it
        sign.findViewById(R.id.btn_submit).performClick();
        MineTestAccess.waitForRequest("http U05202", 1);
        // Once U05202 has been answered, the server's account must hold the new card number.
        assertEquals("6214830000001234", account("1020000303").getString("account_no"));
        ChangeBankCardSuccessActivity done = MineTestAccess.open(ChangeBankCardSuccessActivity.class);
        MineTestAccess.waitFor(() -> done.findViewById(R.id.ll_electronic_account).isShown()); // the bank's electronic sub-account (U03301)
        // The sub-account number is shown grouped in fours.
        assertEquals("6214 0010 2000 0303", ((TextView) done.findViewById(R.id.tv_electronic_account)).getText().toString());
        // The information screen still open underneath updates to the new card's bank.
        MineTestAccess.waitFor(() -> "招商银行".contentEquals(((TextView) info.findViewById(R.id.tv_bank_name)).getText())); // the new card's bank

        LoginExchangeActivity again = login(info); // the next login finds the sub-account
        MineTestAccess.waitFor(again::isFinishing);
        // The trade account fetched by the new login carries the same sub-account number, without
        // spaces.
        MineTestAccess.waitFor(() -> "6214001020000303".equals(TradeAccountManager.getAccount().sub_acct_no));
    }

    @Test
    public void aCardChangeIsRefusedWhileTheAccountHoldsMoreThan50000() throws Exception {
        TradeAccountInfoActivity info = infoScreen("13900000304", "1020000304");
        // A balance of 60000 is put after the information screen has loaded but before the change
        // is asked for, so the U05000 check sees it.
        account("1020000304").put("balance", 60000.0);
        MineTestAccess.waitFor(() -> "5678".contentEquals(((TextView) info.findViewById(R.id.tv_bank_num)).getText()));
        info.findViewById(R.id.tv_change_bank_card).performClick();
        ChangeBankCardExplainActivity explain = MineTestAccess.open(ChangeBankCardExplainActivity.class);
        explain.findViewById(R.id.tv_change_bank_card).performClick();
        MineTestAccess.waitForRequest("http U05000", 1);
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("资产余额大于5万"));
        // The refusal leaves the explanation screen open.
        assertFalse(explain.isFinishing());
    }

    @Test
    public void aCardOfAnotherBankIsBoundToTheIcbcElectronicAccountFromItsTopUp() throws Exception {
        MainActivity main = tradeLoggedIn("13900000305", "1020000305");
        account("1020000305").put("ii_balance", 0.0); // an II-account without a card
        IIAccountChargeActivity.start(main);
        IIAccountChargeActivity charge = MineTestAccess.open(IIAccountChargeActivity.class);
        // Opening the top-up with no card bound shows a dialog offering to bind one.
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("未绑定银行卡"));
        MineTestAccess.clickText(MineTestAccess.latestDialogView(), "绑定银行卡");
        ChangeIcbcBankCardActivity bind = MineTestAccess.open(ChangeIcbcBankCardActivity.class);
        bind.findViewById(R.id.rl_open_bank).performClick();
        // U01300 loads the banks offered for binding, and the list appears in a dialog.
        MineTestAccess.waitForRequest("http U01300", 1);
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 3); // 招商银行, after ABC, BOC and CCB (ICBC itself is not offered)
        ((TextView) bind.findViewById(R.id.et_bank_num)).setText("6214830000005555");
        bind.findViewById(R.id.ll_send_sms).performClick();
        MineTestAccess.waitForRequest("http GI13", 1);
        ((TextView) bind.findViewById(R.id.et_verify_code)).setText(stored("icbc:bind:1020000305").getString("code"));
        MineTestAccess.idle();
        bind.findViewById(R.id.btn_submit).performClick();
        MineTestAccess.waitFor(bind::isFinishing);
        // The top-up screen shows the bound bank with the card's last four digits in brackets.
        MineTestAccess.waitFor(() -> "招商银行(尾号5555)".contentEquals(((TextView) charge.findViewById(R.id.tv_bind_bank_name)).getText()));
    }

    @Test
    public void anExpiredIdCardIsUploadedAgainBeforeTheTradeLoginIsLetIn() throws Exception {
        MainActivity main = tradeUser("13900000306", "1020000306");
        // A past expiry date on the server makes the trade login stop and ask for a new ID card.
        account("1020000306").put("cert_expired", "2020.01.01");
        // login does not wait for the screen to finish, because here it is expected to stop at the
        // dialog.
        login(main);
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("身份证已过期"));
        MineTestAccess.clickText(MineTestAccess.latestDialogView(), "去上传");
        UploadIdCardRenewActivity renew = MineTestAccess.open(UploadIdCardRenewActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        scan(renew, R.id.iv_front_side, idCardPicture("front6.png", "side", "0", "name", "王五", "idcard_number", "110105194912310038", "address", "北京市朝阳区"));
        MineTestAccess.waitForRequest("http face/orc/cert", 1);
        scan(renew, R.id.iv_back_side, idCardPicture("back6.png", "side", "1", "valid_date_start", "20200101", "valid_date_end", "20400101"));
        // The count is cumulative, so 2 means the back side's recognition request has also
        // arrived.
        MineTestAccess.waitForRequest("http face/orc/cert", 2);
        renew.findViewById(R.id.tv_next).performClick();
        MineTestAccess.waitFor(renew::isFinishing);
        // The server stores the back side's end date 20400101 as "2040.01.01".
        assertEquals("2040.01.01", account("1020000306").getString("cert_expired"));

        LoginExchangeActivity again = login(main);
        // With the renewed card, the same login now finishes.
        MineTestAccess.waitFor(again::isFinishing);
    }

    /** Taps a side's picture, then "scan" (the ID-card scanner's licence is refused), and hands back the picture a scan takes. */
    public static void scan(Activity upload, int side, String picture) {
        upload.findViewById(side).performClick();
        // The tapped side opens a popup, and its dialog_title view is tapped as the scan option.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_title).performClick();
        MineTestAccess.idle();
        // Delivers the activity result the screen waits for, with the picture's path under the
        // extra "idcardImg".
        shadowOf(upload).callOnActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("idcardImg", picture));
    }

    /** A picture of one side of an ID card, with the fields printed on it as the reader takes them (PNG text chunks). */
    public static String idCardPicture(String name, String... fields) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The eight-byte PNG signature.
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // The fields come in key/value pairs, each written as one tEXt chunk of key, NUL and
        // value. An odd number of fields throws on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) chunk(png, "tEXt", (fields[i] + "\0" + fields[i + 1]).getBytes(StandardCharsets.UTF_8));
        // The file holds only the signature, the text chunks and IEND.
        chunk(png, "IEND", new byte[0]);
        // The file goes in the app's cache directory under the given name, so callers use
        // different names to keep the two sides and the two tests apart.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), png.toByteArray());
        return f.getPath();
    }

    /**
     * Writes one PNG chunk: a four-byte big-endian length of the data only, the type, the data,
     * then the CRC32 of type and data. For IEND that is length 0, "IEND" and the CRC of the four
     * type bytes.
     */
    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        // ISO-8859-1 gives one byte per character, matching what writeBytes writes for the type,
        // so the CRC covers exactly the bytes written.
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** Taps the bank at this place of the opened bank list (scrolled to it). */
    private static void pick(View list, int index) {
        ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(index);
        // Measures and lays out the list at a fixed 1080 by 600 size so the scrolled-to row is
        // bound. Without a layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        ((androidx.recyclerview.widget.RecyclerView) list).findViewHolderForAdapterPosition(index).itemView.performClick();
        // Lets the tap's work finish before the caller goes on.
        MineTestAccess.idle();
    }

    private static JSONObject stored(String key) {
        // Returns the stored object itself, or null if nothing is stored under the key yet.
        return (JSONObject) BackendServer.get().state.store.get(key);
    }

    @SuppressWarnings("unchecked")
    private static String sentCode() {
        // fundResetCodes is keyed by uid, and each value carries a prefix before a colon.
        String sent = ((Map<String, String>) BackendServer.get().state.store.get("fundResetCodes")).get(UserAccountManager.getUid());
        // Keeps what follows the first colon, for example "x:123456" gives "123456". With no
        // colon, indexOf returns -1 and the whole value is returned.
        return sent.substring(sent.indexOf(':') + 1);
    }
}
