/*
 * Drives a failing face check end to end against the in-process backend. A user with an opened
 * trade account taps the face button on the add-info screen twice, and the server counts each try
 * under the account's uid until a dialog offers an ID-card upload. After the user confirms, the
 * upload screen is followed and both card sides are scanned. Once that screen finishes, a third
 * tap must make the server record the face. Keys in the server's state tie each step to what the
 * backend saw.
 */
package com.ixronix.pm.opentd;

import static com.ixronix.pm.mine.settings.BankCardChangeTest.idCardPicture;
import static com.ixronix.pm.mine.settings.BankCardChangeTest.scan;
import static com.ixronix.pm.opentd.OpenTdTestAccess.follow;
import static com.ixronix.pm.opentd.OpenTdTestAccess.idle;
import static com.ixronix.pm.opentd.OpenTdTestAccess.loggedIn;
import static com.ixronix.pm.opentd.OpenTdTestAccess.screen;
import static com.ixronix.pm.opentd.OpenTdTestAccess.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.TradeAccountEntity;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.opentd.ui.AddOpenInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** More of opening and supplementing a TD account: the face check that fails. */
@RunWith(RobolectricTestRunner.class)
public class OpenTdMoreTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once per class; the test seeds and reads its shared state map.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        // Without this, the add-info and upload screens of this test would keep polling into the
        // next one.
        OpenTdTestAccess.closeScreens();
    }

    @Test
    public void aFaceCheckFailingTwiceLetsTheUserUploadHisIdCardAndThenPasses() throws Exception {
        // Must come first: it resets the open status and trade code, which the next lines
        // overwrite, and marks the server log for logged().
        loggedIn("13800000041");
        UserAccountManager.setOpenStatus(OpenStatus.OPENED.getStatus());
        UserAccountManager.setTradeCode("1020000041");
        // Fields are set on the account object the manager hands out, so the screen's requests
        // carry this uid, the key of the fail counter read below.
        TradeAccountEntity acct = TradeAccountManager.getAccount();
        acct.uid = "T1020000041";
        acct.session_id = "s1020000041";
        acct.td_acct_no = "1020000041";
        // the ID-card photo on file for the account cannot be compared with a face
        BackendServer.get().state.<Map<String, JSONObject>>get("tradeAccounts", HashMap::new)
                .put("1020000041", new JSONObject().fluentPut("cust_name", "赵六").fluentPut("photo", "unclear"));
        AddOpenInfoActivity info = screen(AddOpenInfoActivity.class, null);
        // Fetched once and read live in the lambda while the server raises the count per uid.
        Map<String, Integer> fails = BackendServer.get().state.get("opentd:facefails", HashMap::new);
        for (int n = 1; n <= 2; n++) {
            // A copy for the lambda, since n changes; on the second pass the wait holds until the
            // map stores 2 for the uid, so each tap is answered before the next.
            int tries = n;
            info.findViewById(R.id.btn_add_open_auth_face).performClick();
            waitFor(() -> Integer.valueOf(tries).equals(fails.get("T1020000041")));
            // Moves the looper past the click filter's interval so the second tap is not dropped
            // as a double tap.
            idle();
        }
        // The dialog is matched by its message text anywhere under its decor view, once it is
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && OpenTdTestAccess.findTextIn(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.add_open_info_upload_id_card_msg)));
        // The failed tries must not have stored a face for the account number.
        assertFalse(BackendServer.get().state.store.containsKey("opentd:addface:1020000041"));
        // text() asserts that a shown view carries the confirm label, and tapping it starts the
        // upload screen.
        OpenTdTestAccess.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.ensure)).performClick();

        // Built from the started intent, so the screen gets the extras the add-info screen gave
        // it.
        UploadIdCardRenewActivity renew = follow(UploadIdCardRenewActivity.class);
        // Granted before scanning, so the camera and storage checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        scan(renew, R.id.iv_front_side, idCardPicture("front41.png", "side", "0", "name", "赵六", "idcard_number", "110105198001010051", "address", "北京市西城区"));
        waitFor(() -> OpenTdTestAccess.logged("http face/orc/cert"));
        // The back is scanned only after the front's OCR request was logged.
        scan(renew, R.id.iv_back_side, idCardPicture("back41.png", "side", "1", "valid_date_start", "20200101", "valid_date_end", "20400101"));
        // The pictures are stored under the login uid from loggedIn, not the trade uid.
        waitFor(() -> BackendServer.get().state.store.containsKey("opentd:idpics:uid-13800000041"));
        idle();
        renew.findViewById(R.id.tv_next).performClick();
        waitFor(renew::isFinishing);

        idle();
        // Third tap, which must now store a face for account 1020000041.
        info.findViewById(R.id.btn_add_open_auth_face).performClick();
        waitFor(() -> BackendServer.get().state.store.containsKey("opentd:addface:1020000041"));
        info.finish();
    }
}
