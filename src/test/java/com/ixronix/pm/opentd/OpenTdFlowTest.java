/*
 * Drives the TD account-opening and account-supplement flows under Robolectric, against an
 * in-process backend whose state store tests seed and inspect. Tests start from the home shortcut,
 * the guide, the opening steps activity or a trade login, tap through screens, and assert both the
 * visible step and backend records. Records are keyed as "opentd:<what>:<uid>", plus shared maps
 * for trade accounts, SMS codes and a step log. Helpers find the visible step fragment, answer the
 * paged risk questions and run pager animation frames. Because the backend starts once per class,
 * each test uses its own mobile number.
 */
package com.ixronix.pm.opentd;

import static com.ixronix.pm.mine.settings.BankCardChangeTest.idCardPicture;
import static com.ixronix.pm.opentd.OpenTdTestAccess.follow;
import static com.ixronix.pm.opentd.OpenTdTestAccess.idle;
import static com.ixronix.pm.opentd.OpenTdTestAccess.logged;
import static com.ixronix.pm.opentd.OpenTdTestAccess.loggedIn;
import static com.ixronix.pm.opentd.OpenTdTestAccess.screen;
import static com.ixronix.pm.opentd.OpenTdTestAccess.text;
import static com.ixronix.pm.opentd.OpenTdTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ixronix.pm.widget.VerticalViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.opentd.ui.OpenAccountActivity;
import com.ixronix.pm.opentd.ui.OpenGuideActivity;
import com.ixronix.pm.opentd.ui.OpenTdStepActivity;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.mine.tradeaccount.ui.GuideToBindAccountActivity;
import com.ixronix.pm.mine.tradeaccount.ui.GuideToBindStep2CheckPwdFragment;
import com.ixronix.pm.mine.tradeaccount.ui.GuideToBindStep3CheckPhoneFragment;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.trade.GoldActivity;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;
import com.ixronix.pm.opentd.ui.AddRiskTestActivity;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.entity.UserOpenEntity;
import com.ixronix.pm.opentd.ui.StepBankInfoFragment;
import com.ixronix.pm.opentd.ui.StepFaceRecognitionFragment;
import com.ixronix.pm.opentd.ui.StepOpenTdEssentialFragment;
import com.ixronix.pm.opentd.ui.StepSetTradeLoginPasswordFragment;
import com.ixronix.pm.opentd.ui.StepSetTransferPasswordFragment;
import com.ixronix.pm.opentd.ui.StepSigningContractFragment;
import com.ixronix.pm.opentd.ui.StepSuccessFragment;
import com.ixronix.pm.opentd.ui.StepUploadIdCardFragment;
import com.ixronix.pm.opentd.ui.StepRiskTestFragment;
import com.ixronix.pm.web.ScrollBridgeWebView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/** Opening a TD account: from the home page's trade shortcut to the guide, the channel, and the steps. */
@RunWith(RobolectricTestRunner.class)
public class OpenTdFlowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, so state from earlier tests stays; distinct mobile numbers
        // keep records apart.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        // Closes every screen left open, so the next test's follow finds only activities it
        // started.
        OpenTdTestAccess.closeScreens();
    }

    @Test
    public void tradeShortcutLeadsAnUnopenedUserThroughTheGuideAndChannelToTheEssentials() {
        loggedIn("13800000001");
        MainActivity main = screen(MainActivity.class, null);
        GridView[] grid = new GridView[1];
        // The shortcut grid is built asynchronously inside the main container; the poll waits
        // until it has children and one shows the trade label.
        waitFor(() -> (grid[0] = OpenTdTestAccess.find(main.findViewById(R.id.fl_main_container), GridView.class)) != null
                && grid[0].getChildCount() > 0 && OpenTdTestAccess.findText(grid[0], "交易") != null);
        // Every child showing the label is item-clicked, passing its index as both position and
        // id.
        for (int i = 0; i < grid[0].getChildCount(); i++) {
            if (OpenTdTestAccess.findText(grid[0].getChildAt(i), "交易") != null) grid[0].performItemClick(grid[0].getChildAt(i), i, i);
        }

        OpenGuideActivity guide = follow(OpenGuideActivity.class);
        // The guide's U061 request has already been logged by the time the activity is followed.
        assertTrue(logged("http U061"));
        guide.findViewById(R.id.btn_confirm).performClick(); // the agreement is not ticked yet: nothing opens
        idle();
        ((android.widget.CheckBox) guide.findViewById(R.id.cb_agree)).setChecked(true);
        // With the agreement ticked, the confirm button opens the channel list.
        guide.findViewById(R.id.btn_confirm).performClick();

        OpenAccountActivity channels = follow(OpenAccountActivity.class);
        RecyclerView list = channels.findViewById(R.id.rv_channel);
        // Rows are laid out only after the adapter is set and children exist.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        text(list, "深圳金融电子结算中心");
        // The first channel row starts the opening steps.
        list.getChildAt(0).performClick();

        OpenTdStepActivity steps = follow(OpenTdStepActivity.class);
        assertTrue(current(steps) instanceof StepOpenTdEssentialFragment);
        // The step log is a live list in backend state, so polling it sees entries added later.
        List<JSONObject> recorded = record("opentd:steps");
        // Step 2 is logged once the essentials step reports to the backend.
        waitFor(() -> recorded.stream().anyMatch(j -> j.getIntValue("stepid") == 2));
        steps.findViewById(R.id.tv_bank_list).performClick();
        // The bank list link triggers the U04900 request.
        waitFor(() -> logged("http U04900"));
    }

    @Test
    public void aCautiousRiskTestIsNotSentAndCanBeRetaken() throws Exception {
        OpenTdStepActivity steps = riskTestStep("13800000002");
        VerticalViewPager pager = steps.findViewById(R.id.vpQuestion);
        // These answers end the test without sending it: the restart button shows, and nothing is
        // stored for the uid.
        answerAll(pager, new String[]{"60岁以上", "没有经验", "从未投资过", "不能承受亏损", "50%以上"});
        assertTrue(steps.findViewById(R.id.btnRestartTest).isShown());
        assertFalse(BackendServer.get().state.store.containsKey("opentd:risk:uid-13800000002"));

        // Retaking turns the pager back; settle runs the page-turn animation so the current item
        // can be read.
        steps.findViewById(R.id.btnRestartTest).performClick();
        settle(pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(steps.findViewById(R.id.llTest).isShown());
    }

    @Test
    public void aBoldRiskTestIsStoredAndLetsTheUserGoOn() throws Exception {
        OpenTdStepActivity steps = riskTestStep("13800000003");
        // Five answers that store a score, giving the answer string "1-C;2-C;3-C;4-C;5-C;".
        answerAll(steps.findViewById(R.id.vpQuestion), new String[]{"30-45岁", "1-3年", "投资过少量", "亏损10%-30%", "10%-30%"});
        waitFor(() -> BackendServer.get().state.store.containsKey("opentd:risk:uid-13800000003"));
        JSONObject stored = (JSONObject) BackendServer.get().state.store.get("opentd:risk:uid-13800000003");
        // The stored score for these answers is 75.
        assertEquals(75, stored.getIntValue("risk_score"));
        assertEquals("1-C;2-C;3-C;4-C;5-C;", stored.getString("risk_answer"));
        // The continue button shows once the result is accepted.
        assertTrue(steps.findViewById(R.id.btnRisk).isShown());
    }

    @Test
    public void anotherAccountDoesNotSeeTheFirstAccountsOpeningProgress() {
        loggedIn("13800000011");
        // Marks the risk test done in the cached progress of the first account.
        UserOpenEntity stored = new UserOpenEntity();
        stored.setHasRiskTest(true);
        OpenCacheManager.getInstance().updateUserOpenEntity(stored);
        UserAccountManager.setMobile("13800000012"); // another account logs in, the process staying alive
        // The cache is read per logged-in mobile, so the second account sees a fresh entry without
        // the flag.
        assertFalse(OpenCacheManager.getInstance().getUserOpenEntity().isHasRiskTest());
        UserAccountManager.setMobile("13800000011");
        // Switching back finds the first account's saved progress intact.
        assertTrue(OpenCacheManager.getInstance().getUserOpenEntity().isHasRiskTest());
    }

    @Test
    public void aUserUploadsTheIdCardFromTheAlbumBindsACardSignsSetsPasswordsAndOpensTheAccount() throws Exception {
        String uid = "uid-13800000004";
        loggedIn("13800000004");
        UserOpenEntity stored = new UserOpenEntity(); // the risk test is behind the user
        stored.setHasRiskTest(true);
        // With the risk test marked done, tapping open leads straight to the ID card upload.
        OpenCacheManager.getInstance().updateUserOpenEntity(stored);
        OpenTdStepActivity steps = screen(OpenTdStepActivity.class, null);
        steps.findViewById(R.id.tv_open).performClick();
        waitFor(() -> current(steps) instanceof StepUploadIdCardFragment);
        // The album pick is only offered with camera and storage permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        idle();
        // The front image carries the name, ID number and address that the backend returns for it.
        fromAlbum(steps, R.id.iv_front_side, idCardPicture("front4.png", "side", "0", "name", "张三", "idcard_number", "110101199001011234", "address", "北京市东城区"));
        // The recognised name fills the name field once the front side is processed.
        waitFor(() -> "张三".contentEquals(((TextView) view(steps, R.id.et_name)).getText()));
        fromAlbum(steps, R.id.iv_back_side, idCardPicture("back4.png", "side", "1", "valid_date_start", "20200101", "valid_date_end", "20400101"));
        // Both sides are stored under opentd:idpics for the uid, and the info block becomes
        // visible.
        waitFor(() -> BackendServer.get().state.store.containsKey("opentd:idpics:" + uid) && view(steps, R.id.ll_info).isShown());
        idle();
        view(steps, R.id.tv_next).performClick();
        waitFor(() -> current(steps) instanceof StepBankInfoFragment);
        // The identity record's certificate number comes from the front picture.
        assertEquals("110101199001011234", state(uid, "identity").getString("cert_num"));

        idle();
        view(steps, R.id.rl_open_bank).performClick();
        RecyclerView[] banks = new RecyclerView[1];
        waitFor(() -> (banks[0] = OpenTdTestAccess.find(view(steps, R.id.ll_container_open_bank), RecyclerView.class)) != null
                && banks[0].getChildCount() > 0);
        // Child index 4 depends on the bank list's order.
        banks[0].getChildAt(4).performClick(); // 招商银行, after ICBC (recommended), ABC, BOC and CCB: its TD funds sit in a bank sub-account
        ((EditText) view(steps, R.id.et_bank_card_num)).setText("6217000010001234567");
        // Sending the code makes the backend store it under opentd:sms:bank, from which the test
        // reads it.
        OpenTdTestAccess.sendCode(view(steps, R.id.ll_send_sms));
        waitFor(() -> state(uid, "sms:bank") != null);
        ((EditText) view(steps, R.id.et_verify_code)).setText(state(uid, "sms:bank").getString("code"));
        idle();
        view(steps, R.id.btn_submit).performClick();
        waitFor(() -> current(steps) instanceof StepSigningContractFragment);
        // The chosen bank's number is saved in the bank record.
        assertEquals("015", state(uid, "bank").getString("bank_no"));

        // The signing step has loaded once U00805 is logged; only then is its code sent.
        waitFor(() -> logged("http U00805"));
        idle();
        OpenTdTestAccess.sendCode(view(steps, R.id.ll_send_sms));
        waitFor(() -> state(uid, "sms:contract") != null);
        idle();
        ((EditText) view(steps, R.id.et_verify_code)).setText(state(uid, "sms:contract").getString("code"));
        view(steps, R.id.btn_submit).performClick();
        // A correct contract code stores the contract record and moves to the login password step.
        waitFor(() -> current(steps) instanceof StepSetTradeLoginPasswordFragment);
        assertTrue(BackendServer.get().state.store.containsKey("opentd:contract:" + uid));

        idle();
        ((EditText) view(steps, R.id.etLoginPwd)).setText("abc12345");
        ((EditText) view(steps, R.id.etConfirmLoginPwd)).setText("abc12345");
        // Login and confirmation passwords match, so the step advances.
        view(steps, R.id.btnSubmit).performClick();
        waitFor(() -> current(steps) instanceof StepSetTransferPasswordFragment);
        idle();
        ((EditText) view(steps, R.id.et_fundPwd)).setText("xyz67890");
        ((EditText) view(steps, R.id.et_confirmFundPwd)).setText("xyz67890");
        view(steps, R.id.btn_submit).performClick();
        waitFor(() -> current(steps) instanceof StepFaceRecognitionFragment);

        idle();
        // Submitting the face photo completes the opening.
        view(steps, R.id.from_open_tv_commit_photo).performClick();
        waitFor(() -> current(steps) instanceof StepSuccessFragment);
        JSONObject account = BackendServer.get().state.<java.util.Map<String, JSONObject>>get("opentd:accounts", java.util.HashMap::new).get(uid);
        // The backend keeps the login password as its MD5 hex, not as plain text.
        assertEquals(EncryptUtils.encryptMD5ToString("abc12345"), account.getString("password"));
        // The TD account number shown must equal the backend's acct_no.
        waitFor(() -> account.getString("acct_no").contentEquals(((TextView) view(steps, R.id.tv_td_account)).getText()));
        waitFor(() -> view(steps, R.id.ll_electronic_account).isShown()); // the sub-account (U03301)
        // Spaces are stripped before the check, and the electronic account number must end with
        // the TD account number.
        assertTrue(((TextView) view(steps, R.id.tv_electronic_account)).getText().toString().replace(" ", "").endsWith(account.getString("acct_no")));
        List<Integer> logged = new java.util.ArrayList<>();
        // Only entries for this uid count, as the step log is shared by every test.
        for (JSONObject j : record("opentd:steps")) if (uid.equals(j.getString("uid"))) logged.add(j.getIntValue("stepid"));
        // containsAll ignores order and repeats, so extra or duplicated step ids still pass.
        assertTrue("step log " + logged, logged.containsAll(java.util.Arrays.asList(2, 6, 7, 8, 9, 10, 11)));
    }

    @Test
    public void anExistingAccountIsBoundToTheUsersMobileFromTheGuide() {
        loggedIn("13800000021");
        // An existing account, known only by its number, waiting to be bound.
        java.util.Map<String, JSONObject> accounts = BackendServer.get().state.get("tradeAccounts", java.util.HashMap::new);
        JSONObject account = new JSONObject().fluentPut("password", EncryptUtils.encryptMD5ToString("654321")).fluentPut("cust_name", "李四");
        accounts.put("1020000021", account);
        OpenGuideActivity guide = screen(OpenGuideActivity.class, null);
        guide.findViewById(R.id.btn_bind_account).performClick();
        GuideToBindAccountActivity bind = follow(GuideToBindAccountActivity.class);
        ((EditText) bind.findViewById(R.id.et_account)).setText("1020000021");
        // The account number is accepted, moving to the password check.
        bind.findViewById(R.id.btn_next).performClick();
        waitFor(() -> top(bind) instanceof GuideToBindStep2CheckPwdFragment);
        idle();
        ((EditText) top(bind).requireView().findViewById(R.id.et_new_password)).setText("654321");
        // The stored MD5 of 654321 matches what was entered, so the phone step follows.
        top(bind).requireView().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> top(bind) instanceof GuideToBindStep3CheckPhoneFragment);
        idle();
        View step3 = top(bind).requireView();
        ((EditText) step3.findViewById(R.id.et_phone)).setText("13800000021");
        OpenTdTestAccess.sendCode(step3.findViewById(R.id.ll_send_sms));
        // SMS codes sent to a mobile land in this shared map, keyed by the mobile number.
        java.util.Map<String, String> sms = BackendServer.get().state.get("smsCodes", java.util.HashMap::new);
        // U00103 must also be logged before the code is entered.
        waitFor(() -> sms.containsKey("13800000021") && logged("http U00103"));
        ((EditText) step3.findViewById(R.id.et_verify_code)).setText(sms.get("13800000021"));
        idle();
        step3.findViewById(R.id.btn_submit).performClick();
        // Binding writes the mobile into the same account object held in backend state.
        waitFor(() -> "13800000021".equals(account.getString("mobile")));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && OpenTdTestAccess.findTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "绑定成功"));
    }

    @Test
    public void aTradeUserAskedForMoreInformationRedoesTheRiskTest() throws Exception {
        // Both fields are stored as "0", so the account lacks a risk test and a contract.
        tradeLoggedIn("13800000031", "1020000031", "risk_finish", "contract_finish"); // opened without either
        MainActivity main = screen(MainActivity.class, null);
        // This deep link opens the supplement page for missing account information.
        ActionManager.action(main, "app://?type=50101");
        AddOpenInfoActivity info = follow(AddOpenInfoActivity.class);
        info.findViewById(R.id.btn_add_open_risk).performClick();
        AddRiskTestActivity retest = follow(AddRiskTestActivity.class);
        ScrollBridgeWebView web = OpenTdTestAccess.find(retest.findViewById(R.id.container), ScrollBridgeWebView.class);
        // The explanation must count as read to its end before next can work.
        scrolledToEnd(web);
        retest.findViewById(R.id.tv_next).performClick();
        VerticalViewPager[] pager = new VerticalViewPager[1];
        waitFor(() -> (pager[0] = retest.findViewById(R.id.vp_question)) != null && pager[0].getAdapter() != null);
        answerAll(pager[0], new String[]{"30-45岁", "1-3年", "投资过少量", "亏损10%-30%", "10%-30%"});
        OpenTdTestAccess.sendCode(retest.findViewById(R.id.ll_send_code));
        // The code is stored under the trade account's uid, "T" plus the account number.
        waitFor(() -> state("T1020000031", "sms:risk") != null);
        ((EditText) retest.findViewById(R.id.et_verify_code)).setText(state("T1020000031", "sms:risk").getString("code"));
        retest.findViewById(R.id.tv_submit).performClick();
        // A successful submit finishes the retest screen.
        waitFor(retest::isFinishing);
        assertEquals(75, state("T1020000031", "risk").getIntValue("risk_score"));
        // The trade account's risk flag is set to "1" by the backend.
        assertEquals("1", tradeAccount("1020000031").getString("risk_finish"));
        idle();
        // Back on the supplement page, the risk item shows as complete while the contract item is
        // still to do.
        assertEquals(info.getString(R.string.add_open_info_risk_test_complete), ((TextView) info.findViewById(R.id.tv_add_open_risk_state)).getText().toString());
        assertEquals(info.getString(R.string.add_open_info_to_do), ((TextView) info.findViewById(R.id.tv_add_open_contract_state)).getText().toString());
        info.finish();
    }

    @Test
    public void aTradeUserSupplementsTheAccountByFaceFromTheTradePagesReminder() {
        // Only face_finish is "0", so the reminder on the trade page asks for more information.
        tradeLoggedIn("13800000032", "1020000032", "face_finish"); // opened without a face check
        // Opened on the asset tab, where the reminder text shows.
        GoldActivity.start(RuntimeEnvironment.getApplication(), GoldActivity.TAB_ASSET);
        GoldActivity gold = follow(GoldActivity.class);
        assertEquals("您有信息资料待完善，请及时提交", ((TextView) gold.findViewById(R.id.tv_remind_text)).getText().toString());
        gold.findViewById(R.id.tv_remind).performClick();
        AddOpenInfoActivity info = follow(AddOpenInfoActivity.class);
        info.findViewById(R.id.btn_add_open_auth_face).performClick();
        // Tapping the face item alone makes the backend set face_finish to "1".
        waitFor(() -> "1".equals(tradeAccount("1020000032").getString("face_finish")));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && OpenTdTestAccess.findTextIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.add_open_info_submit_succeed_msg)));
        // The supplement is also reported through U04301.
        assertTrue(logged("http U04301"));
        info.finish();
    }

    /** An opened user logged in to his trade account, whose opening lacks these (their fields 0, e.g. risk_finish). */
    private static void tradeLoggedIn(String mobile, String acctNo, String... lacking) {
        loggedIn(mobile);
        // Marked opened, with the trade code set, so the exchange login is for this account.
        UserAccountManager.setOpenStatus(OpenStatus.OPENED.getStatus());
        UserAccountManager.setTradeCode(acctNo);
        JSONObject acct = new JSONObject().fluentPut("password", EncryptUtils.encryptMD5ToString("246810")).fluentPut("cust_name", "孙七");
        // Each lacking field is stored as "0"; fields not named are left out of the account.
        for (String k : lacking) acct.put(k, "0");
        // The account's stored password is the MD5 of 246810, which the login below enters.
        BackendServer.get().state.<java.util.Map<String, JSONObject>>get("tradeAccounts", java.util.HashMap::new).put(acctNo, acct);
        LoginExchangeActivity login = screen(LoginExchangeActivity.class, null);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("246810");
        idle();
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes once login succeeds.
        waitFor(login::isFinishing);
    }

    private static JSONObject tradeAccount(String acctNo) {
        // Returns null if no account is stored under the number.
        return BackendServer.get().state.<java.util.Map<String, JSONObject>>get("tradeAccounts", java.util.HashMap::new).get(acctNo);
    }

    private static void scrolledToEnd(ScrollBridgeWebView web) throws Exception {
        // onOverScrolled is protected, so it is reached by reflection; clampedY true with scrollY
        // 800 reads as reaching the bottom.
        Method overScrolled = ScrollBridgeWebView.class.getDeclaredMethod("onOverScrolled", int.class, int.class, boolean.class, boolean.class);
        overScrolled.setAccessible(true);
        overScrolled.invoke(web, 0, 800, false, true); // the user scrolled the explanation to its end
    }

    private static Fragment top(GuideToBindAccountActivity bind) {
        // The bind flow swaps its steps in fl_content, so the fragment there is the one on show.
        return bind.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** A view of the step on show (the steps passed stay in the activity, hidden, with the same ids). */
    private static <T extends View> T view(OpenTdStepActivity steps, int id) {
        // Searching the activity could return the same id from a hidden earlier step; the current
        // fragment's view avoids that.
        return current(steps).requireView().findViewById(id);
    }

    /** Taps a side's picture, then "from the album" in the popup, and hands back the picture the album gives. */
    private static void fromAlbum(OpenTdStepActivity steps, int side, String picture) {
        // Tapping the side opens a popup whose dialog_message item opens the album.
        view(steps, side).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_message).performClick();
        idle();
        // The album's request is consumed and answered with RESULT_OK and a file Uri pointing at
        // the picture.
        shadowOf(steps).receiveResult(shadowOf(steps).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new java.io.File(picture))));
        idle();
    }

    private static JSONObject state(String uid, String what) {
        // Returns null while nothing is stored for the key.
        return (JSONObject) BackendServer.get().state.store.get("opentd:" + what + ":" + uid);
    }

    /** A logged-in user on the opening steps, past the essentials and the risk explanation, at the risk test. */
    private static OpenTdStepActivity riskTestStep(String mobile) throws Exception {
        loggedIn(mobile);
        OpenTdStepActivity steps = screen(OpenTdStepActivity.class, null);
        // Tapping open shows the risk explanation, whose next button appears once laid out.
        steps.findViewById(R.id.tv_open).performClick();
        waitFor(() -> steps.findViewById(R.id.tv_next) != null && steps.findViewById(R.id.tv_next).isShown());
        // Next only works after the explanation is scrolled to its end.
        scrolledToEnd(OpenTdTestAccess.find(steps.findViewById(R.id.fl_container), ScrollBridgeWebView.class));
        steps.findViewById(R.id.tv_next).performClick();
        idle();
        assertTrue(current(steps) instanceof StepRiskTestFragment);

        // The questions can be answered only once the pager has its adapter.
        waitFor(() -> ((VerticalViewPager) steps.findViewById(R.id.vpQuestion)).getAdapter() != null);
        return steps;
    }

    private static void answerAll(VerticalViewPager pager, String[] answers) {
        for (String a : answers) {
            View[] found = new View[1];
            waitFor(() -> {
                // Only the pager's built children are searched, so each answer is looked for on
                // the page now shown.
                for (int i = 0; i < pager.getChildCount() && found[0] == null; i++) found[0] = findAny(pager.getChildAt(i), a);
                return found[0] != null;
            });
            View v = found[0];
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            // Each answer turns the page; settle lets the turn finish before the next answer is
            // searched for.
            settle(pager);
        }
    }

    private static View findAny(View view, String text) {
        // Depth-first: a TextView matches by exact text, and the first match found is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findAny(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when nothing under the view shows the text.
        return null;
    }

    /** Runs the pager's animation frames (Robolectric draws none) until its page turn has ended. */
    private static void settle(VerticalViewPager pager) {
        // At most 100 rounds of 20 ms, two simulated seconds, so a pager that never stops cannot
        // hang the test.
        for (int i = 0; i < 100 && pager.getScrollState() != ViewPager.SCROLL_STATE_IDLE; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // computeScroll advances the scroller, ending the turn and returning the state to
            // idle.
            pager.computeScroll();
        }
        idle();
    }

    private static Fragment current(OpenTdStepActivity steps) {
        for (Fragment f : steps.getSupportFragmentManager().getFragments()) {
            // Finished steps stay as hidden fragments in the same container, so only the visible
            // one counts; null when none is visible.
            if (f.isVisible() && f.getId() == R.id.fl_container) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> record(String key) {
        // The list is created empty on first use and shared with the backend, which appends to it.
        return BackendServer.get().state.<List<JSONObject>>get(key, java.util.ArrayList::new);
    }
}
