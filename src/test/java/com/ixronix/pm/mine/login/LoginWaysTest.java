/*
 * Drives the trade account's gesture and fingerprint login, QQ and WeChat app login, and avatar
 * upload through the real screens against the in-process backend. Each test first seeds the server
 * store and the app's account state (tradeUser, MineTestAccess.loggedInUser). It then opens
 * screens as the app starts them and feeds them touch events, SDK answers or activity results.
 * Finally it waits for the logged request and checks the server store or the account state. QQ and
 * WeChat are represented by installed packages plus the replies handed to the app; the sensor
 * comes from ShadowFingerprintManager and the key store from DeviceKeyStore. After each test,
 * closeScreens removes screens, socket listeners and the trade login.
 */
package com.ixronix.pm.mine.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.FileUtils;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.marketing.login.QQActivity;
import com.ixronix.pm.marketing.share.ShareActivity;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.login.ui.ModifyGesturePwdActivity;
import com.ixronix.pm.mine.login.ui.MoreLoginWayOpenActivity;
import com.ixronix.pm.mine.login.ui.ThirdPartyBindPhoneActivity;
import com.ixronix.pm.mine.settings.ui.PersonalInfoActivity;
import com.ixronix.pm.mine.settings.ui.SettingActivity;
import com.ixronix.pm.mine.tradeaccount.ui.TradeAccountInfoActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The trade account's other login ways (gesture, fingerprint) and the app login with WeChat or QQ. */
@RunWith(RobolectricTestRunner.class)
public class LoginWaysTest {
    /**
     * Typed into the login screens as plain text; tradeUser stores only its get32ByteMD5 digest on
     * the server.
     */
    private static final String LOGIN_PWD = "135790";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once per class; every test reads and seeds its store.
        BackendServer.start();
    }

    /**
     * Set only by the WeChat test, which builds ShareActivity outside MineTestAccess and therefore
     * closes it here.
     */
    private ActivityController<ShareActivity> wechatEntry;

    @After
    public void closeScreens() {
        // This test's own entry screen closes first, then the screens MineTestAccess opened, then
        // the socket listeners and trade login they left behind, so the next test starts logged
        // out of the trade account.
        if (wechatEntry != null) wechatEntry.close();
        MineTestAccess.closeScreens();
        SocketManager.getInstance().removeAllListener();
        TradeAccountManager.logout();
    }

    /** An app user holding trade account acct (login password LOGIN_PWD), on the main screen's mine tab. */
    private static MainActivity tradeUser(String mobile, String acct) {
        // Every test passes its own mobile and account number, so entries in the shared server
        // store don't collide between tests.
        MineTestAccess.loggedInUser(mobile, "交易户");
        ((JSONObject) MineTestAccess.serverMap("users").get(mobile)).fluentPut("accountno", acct).fluentPut("openstatus", 1);
        // The server checks a typed password against this digest; the opened state 1 is set both
        // on the server user and in the app.
        MineTestAccess.serverMap("tradeAccounts").put(acct, new JSONObject()
                .fluentPut("password", EncryptUtils.get32ByteMD5(LOGIN_PWD)).fluentPut("cust_name", "王五"));
        UserAccountManager.setTradeCode(acct);
        UserAccountManager.setOpenStatus(1);
        // Gesture status "0" is what the gesture test relies on when its first tap leads to
        // setting one.
        UserAccountManager.setGesturePwdStatus("0");
        // Granted before the main screen starts, so any storage permission check the app makes
        // already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return MineTestAccess.mainOnMineTab();
    }

    /** Opens the screen the app starts once a server reply has come in. */
    private static <A extends Activity> A opened(Class<A> type) throws InterruptedException {
        // peekNextStartedActivity leaves the intent in place for open to take. The wait is needed
        // because the start happens only after a reply from the server threads is handled.
        MineTestAccess.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return MineTestAccess.open(type);
    }

    /** Draws a gesture through the points (0-8, left to right, top to bottom) on a lock view. */
    private static void draw(View lock, int... points) {
        // A view that was never laid out has width 0, which would put every point at (0, 0), so it
        // is laid out at 900×900 first.
        if (lock.getWidth() == 0) {
            lock.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            lock.layout(0, 0, 900, 900);
        }
        // The 3×3 grid is a centred square. For 900×900, cell is 300 and left and top are 0, so
        // point 5 (column 2, row 1) lands at (750, 450).
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f, left = (lock.getWidth() - 3 * cell) / 2, top = (lock.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        // Runs one step past the last point: step 0 is DOWN, steps 1 to n−1 are MOVE, and step n
        // repeats the last point as UP. For example, points 0,1,2 give DOWN@0, MOVE@1, MOVE@2,
        // UP@2.
        for (int i = 0; i <= points.length; i++) {
            int p = points[Math.min(i, points.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share the down time t and are 10 ms apart, like one continuous drag.
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, left + cell * (p % 3 + 0.5f), top + cell * (p / 3 + 0.5f), 0);
            lock.dispatchTouchEvent(e);
            e.recycle();
        }
        // Runs whatever the lock view posted once the finger lifted.
        MineTestAccess.idle();
    }

    @Test
    public void gestureIsSetAfterThePasswordThenAWrongOneIsRefusedAndTheRightOneLogsIn() throws Exception {
        MainActivity main = tradeUser("13900000301", "1020000301");
        LoginExchangeActivity.start(main);
        LoginExchangeActivity login = MineTestAccess.open(LoginExchangeActivity.class);
        // Waits until the login screen's startup request is answered, so the tap below acts on the
        // loaded state.
        MineTestAccess.waitForRequest("http U03601", 1);
        login.findViewById(R.id.tv_center_change).performClick(); // 手势登录: none set yet, so set one
        MoreLoginWayOpenActivity open = opened(MoreLoginWayOpenActivity.class);
        ((TextView) open.findViewById(R.id.mEtPassword)).setText(LOGIN_PWD);
        MineTestAccess.idle();
        // The login password must be accepted before a gesture can be drawn.
        open.findViewById(R.id.mBtnLogin).performClick();
        // The lock view exists only after the password step succeeds, hence the wait.
        MineTestAccess.waitFor(() -> open.findViewById(R.id.mLockViewGroup) != null);
        // Drawn twice, to set and then confirm. Points 0,1,2,5,8 make the digits 01258, whose
        // lowercase MD5 the server ends up storing.
        draw(open.findViewById(R.id.mLockViewGroup), 0, 1, 2, 5, 8);
        draw(open.findViewById(R.id.mLockViewGroup), 0, 1, 2, 5, 8);
        // The screen finishes once both drawings match and the server has saved the gesture.
        MineTestAccess.waitFor(open::isFinishing);
        JSONObject acct = (JSONObject) MineTestAccess.serverMap("tradeAccounts").get("1020000301");
        assertEquals(EncryptUtils.encryptMD5ToString("01258").toLowerCase(), acct.getString("gesture_pwd"));

        View lock = login.findViewById(R.id.lock_view);
        // The login screen now offers gesture login, shown once ll_gesture becomes visible.
        MineTestAccess.waitFor(() -> login.findViewById(R.id.ll_gesture).getVisibility() == View.VISIBLE);
        // A wrong gesture: the server refuses it, the tip text changes to one containing 4次, and
        // the trade account stays logged out.
        draw(lock, 6, 7, 8, 5, 2);
        MineTestAccess.waitForRequest("http U00400", 1);
        MineTestAccess.waitFor(() -> ((TextView) login.findViewById(R.id.tv_gesture_tip)).getText().toString().contains("4次"));
        assertFalse(TradeAccountManager.isLogin());
        // The gesture set above logs in, and the login screen finishes.
        draw(lock, 0, 1, 2, 5, 8);
        MineTestAccess.waitFor(login::isFinishing);
        assertTrue(TradeAccountManager.isLogin());
    }

    @Test
    public void gestureIsChangedInTheAccountInfoAfterTheOldOneIsChecked() throws Exception {
        MainActivity main = tradeUser("13900000302", "1020000302");
        JSONObject acct = (JSONObject) MineTestAccess.serverMap("tradeAccounts").get("1020000302");
        // The account already has gesture 03678, stored as its lowercase MD5 and tied by
        // gesture_of to the current password digest.
        acct.fluentPut("gesture_pwd", EncryptUtils.encryptMD5ToString("03678").toLowerCase()).fluentPut("gesture_of", acct.getString("password"));
        // Records "1" for this user's uid in the server's gestures map.
        MineTestAccess.serverMap("gestures").put(UserAccountManager.getUid(), "1");
        LoginExchangeActivity.start(main);
        LoginExchangeActivity login = MineTestAccess.open(LoginExchangeActivity.class);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(LOGIN_PWD);
        MineTestAccess.idle();
        // A normal password login, so that the account info screen can be used afterwards.
        login.findViewById(R.id.btn_login).performClick();
        MineTestAccess.waitFor(login::isFinishing);
        TradeAccountInfoActivity.start(main);
        TradeAccountInfoActivity info = MineTestAccess.open(TradeAccountInfoActivity.class);
        // The modify entry shows only after the account info has loaded, hence the wait for
        // visibility.
        MineTestAccess.waitFor(() -> info.findViewById(R.id.tv_modify_gesture_login).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.tv_modify_gesture_login).performClick();
        ModifyGesturePwdActivity modify = MineTestAccess.open(ModifyGesturePwdActivity.class);
        // An old gesture that does not match (four points) is refused, and the tip changes to
        // contain 4次.
        draw(modify.findViewById(R.id.lock_view_group), 0, 1, 2, 5);
        MineTestAccess.waitFor(() -> ((TextView) modify.findViewById(R.id.tv_gesture_tip)).getText().toString().contains("4次"));
        // 0,3,6,7,8 matches the stored 03678, so the screen moves on to asking for a new gesture.
        draw(modify.findViewById(R.id.lock_view_group), 0, 3, 6, 7, 8);
        MineTestAccess.waitFor(() -> modify.getString(R.string.gesture_input_set_new_pwd).contentEquals(((TextView) modify.findViewById(R.id.tv_gesture_title)).getText()));
        // The new gesture 2,4,6,7,8 is drawn twice, to set and then confirm.
        draw(modify.findViewById(R.id.lock_view_group), 2, 4, 6, 7, 8);
        draw(modify.findViewById(R.id.lock_view_group), 2, 4, 6, 7, 8);
        MineTestAccess.waitFor(modify::isFinishing);
        // acct is the object held in the server's map, so the server's update is read straight
        // from it.
        assertEquals(EncryptUtils.encryptMD5ToString("24678").toLowerCase(), acct.getString("gesture_pwd"));
    }

    @Test
    public void fingerprintIsBoundAfterThePasswordAndThenLogsIn() throws Exception {
        // Prepared before any screen starts, so the app sees the sensor, the enrolled finger and
        // the key store from the first check.
        fingerprintDevice();
        MainActivity main = tradeUser("13900000303", "1020000303");
        LoginExchangeActivity.start(main);
        LoginExchangeActivity login = MineTestAccess.open(LoginExchangeActivity.class);
        MineTestAccess.waitForRequest("http U03601", 1);
        login.findViewById(R.id.tv_left_change).performClick(); // 指纹登录: not bound yet, so bind it
        MoreLoginWayOpenActivity open = opened(MoreLoginWayOpenActivity.class);
        ((TextView) open.findViewById(R.id.mEtPassword)).setText(LOGIN_PWD);
        MineTestAccess.idle();
        open.findViewById(R.id.mBtnLogin).performClick();
        MineTestAccess.waitFor(() -> open.findViewById(R.id.tv_open_gesture) != null); // the sensor is asked
        fingerprints().authenticationSucceeds(); // the user's finger on it
        // The bind request reaches the server after the successful scan.
        MineTestAccess.waitForRequest("http U03801", 1);
        MineTestAccess.waitFor(() -> MineTestAccess.latestDialogText().contains("指纹验证成功"));
        // The app now remembers that fingerprint login is on.
        assertTrue(com.ixronix.pm.widget.finger.FingerManager.isOpenFingerLogin());
        // The first login screen is finished by hand, so that a fresh one can try fingerprint
        // login.
        login.finish();

        LoginExchangeActivity.start(main);
        LoginExchangeActivity again = MineTestAccess.open(LoginExchangeActivity.class);
        // With fingerprint login on, the new login screen shows the fingerprint view.
        assertEquals(View.VISIBLE, again.findViewById(R.id.finger_view).getVisibility());
        // A second successful scan is enough to log the trade account in and finish the screen.
        fingerprints().authenticationSucceeds();
        MineTestAccess.waitFor(again::isFinishing);
        assertTrue(TradeAccountManager.isLogin());
    }

    /** QQ on the phone with a user (openid, nickname) signed in; the app's QQ screen opened from a tap, answered by QQ. */
    private static void qqSignsIn(String openid, String nickname) {
        // A minimal package under QQ's package name makes QQ appear installed on the phone.
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        qqApp.applicationInfo = new ApplicationInfo();
        qqApp.applicationInfo.packageName = qqApp.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qqApp);
        // The server's qqTokens table gets the token the reply below carries, mapped to the openid
        // and nickname it should resolve to.
        BackendServer.get().state.<Map<String, JSONObject>>get("qqTokens", HashMap::new)
                .put("token-" + openid, new JSONObject().fluentPut("openid", openid).fluentPut("nickname", nickname));
        // Opens the QQ screen the caller's tap started; that screen in turn starts an activity for
        // a result, which is answered next.
        QQActivity qq = MineTestAccess.open(QQActivity.class);
        // Answers as QQ would, with RESULT_OK and key_response JSON carrying the same token, an
        // expires_in value and the openid.
        shadowOf(qq).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("key_response",
                new JSONObject().fluentPut("access_token", "token-" + openid).fluentPut("expires_in", "7776000").fluentPut("openid", openid).toJSONString()));
    }

    @Test
    public void qqLoginOfAnUnboundQqBindsAPhoneAndLogsIn() throws Exception {
        // No user is logged in, so tapping the user info opens the login screen.
        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_user_info).performClick();
        LoginJYOnlineActivity login = MineTestAccess.open(LoginJYOnlineActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.qq_login).performClick();
        qqSignsIn("QQOPEN0001", "企鹅");
        // The openid is unknown to the server, so the app asks for a phone number to bind.
        ThirdPartyBindPhoneActivity bind = opened(ThirdPartyBindPhoneActivity.class);
        ((TextView) bind.findViewById(R.id.et_name)).setText("13900000304");
        bind.findViewById(R.id.btn_send_vcode).performClick();
        // Once the send request is logged, the verification code is read back from the server's
        // store.
        MineTestAccess.waitForRequest("http U001", 1);
        ((TextView) bind.findViewById(R.id.et_vcode)).setText(MineTestAccess.sentCode("13900000304"));
        ((CheckBox) bind.findViewById(R.id.cb_agree)).setChecked(true);
        MineTestAccess.idle();
        bind.findViewById(R.id.btn_confirm).performClick();
        MineTestAccess.waitFor(bind::isFinishing);
        assertTrue(UserAccountManager.isLogin());
        assertEquals("13900000304", UserAccountManager.getMobile());
        // The server now maps qq:QQOPEN0001 to the bound mobile.
        assertEquals("13900000304", MineTestAccess.serverMap("thirdLogins").get("qq:QQOPEN0001"));
    }

    @Test
    public void qqIsBoundInSettings() throws Exception {
        MineTestAccess.loggedInUser("13900000305", "绑定者");
        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_push_setting).performClick();
        SettingActivity settings = MineTestAccess.open(SettingActivity.class);
        // Waits until settings have loaded and show the not-bound label before binding.
        MineTestAccess.waitFor(() -> settings.getString(R.string.not_bound).contentEquals(((TextView) settings.findViewById(R.id.tv_qq_nickname)).getText()));
        settings.findViewById(R.id.ll_qq_bind).performClick();
        qqSignsIn("QQOPEN0002", "小企鹅");
        // The nickname from the token table appears once the bind has succeeded.
        MineTestAccess.waitFor(() -> "小企鹅".contentEquals(((TextView) settings.findViewById(R.id.tv_qq_nickname)).getText()));
        assertEquals("13900000305", MineTestAccess.serverMap("thirdLogins").get("qq:QQOPEN0002"));
    }

    @Test
    public void weChatLoginOfABoundAccountLogsInWithTheAuthCode() throws Exception {
        // The server knows the user, the link from WeChat openid WXOPEN0001 to that mobile, and
        // which openid the code wx-code-1 stands for.
        BackendServer.get().state.<Map<String, JSONObject>>get("users", HashMap::new).put("13900000306", new JSONObject().fluentPut("uid", "2000306")
                .fluentPut("mobile", "13900000306").fluentPut("nickname", "微信友").fluentPut("headpic", "").fluentPut("accountno", "").fluentPut("openstatus", 0));
        BackendServer.get().state.<Map<String, String>>get("thirdLogins", HashMap::new).put("wx:WXOPEN0001", "13900000306");
        BackendServer.get().state.<Map<String, String>>get("wxCodes", HashMap::new).put("wx-code-1", "WXOPEN0001"); // as WeChat issues it
        // WeChat on the phone: the SDK trusts only WeChat's signing certificate, which it carries
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        // Pulls the certificate out of the SDK's WXApiImplComm class file as a hex run that starts
        // with a fixed prefix. The file is read as ISO-8859-1 so that every byte becomes exactly
        // one char.
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes(), StandardCharsets.ISO_8859_1));
        // Fails here if the SDK class holds no such string.
        assertTrue(cert.find());
        // Signature(String) takes the hex text, so the installed package carries exactly that
        // certificate.
        wx.signatures = new Signature[]{new Signature(cert.group())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);

        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_user_info).performClick();
        LoginJYOnlineActivity login = MineTestAccess.open(LoginJYOnlineActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // The tap only sends the auth request out; nothing answers until the entry screen below is
        // handed a reply.
        login.findViewById(R.id.wechat_login).performClick();
        wechatEntry = Robolectric.buildActivity(ShareActivity.class).setup(); // WeChat answers the app's entry screen
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The code the server maps to WXOPEN0001, which in turn is bound to 13900000306.
        resp.code = "wx-code-1";
        // Delivered straight to onResp, the entry screen's answer callback.
        wechatEntry.get().onResp(resp);
        MineTestAccess.waitFor(login::isFinishing);
        assertEquals("13900000306", UserAccountManager.getMobile());
    }

    @Test
    public void avatarFromTheAlbumOrTheCameraIsUploadedAsCropped() throws Exception {
        MineTestAccess.loggedInUser("13900000307", "头像");
        MineTestAccess.mainOnMineTab().findViewById(R.id.rl_user_info).performClick();
        // For a logged-in user, the user info tap starts the personal info screen.
        PersonalInfoActivity info = MineTestAccess.open(PersonalInfoActivity.class);
        info.findViewById(R.id.tv_change_avatar).performClick();
        MineTestAccess.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_message).performClick(); // 从手机相册选择
        MineTestAccess.idle();
        // A 40×40 red PNG in the cache directory is what the album returns.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap picked = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the album answers with the photo, then the crop screen writes its square where the app asked
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The album's answer makes the app start the crop screen, whose EXTRA_OUTPUT uri names the
        // file the square must go to.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri square = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Written under the app's image cache path with that uri's file name, where the app reads
        // the cropped result.
        try (OutputStream out = new FileOutputStream(new File(FileUtils.getImageCachePath(), square.getLastPathSegment()))) {
            picked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An empty RESULT_OK intent is enough; the upload then uses the file written above.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        MineTestAccess.waitForRequest("http U623", 1);
        // The avatar url ends with uid 2000307, which loggedInUser derived from 13900000307.
        MineTestAccess.waitFor(() -> UserAccountManager.getAvatar().endsWith("img/head/2000307.jpg"));
        // The server keeps the uploaded bytes under img: followed by the image path.
        assertTrue(((byte[]) BackendServer.get().state.store.get("img:head/2000307.jpg")).length > 0);

        // by camera: the photo is taken where the app asked, then cropped; the crop is what the server gets
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Camera permission is already granted, so choosing the camera entry below starts the
        // camera directly.
        info.findViewById(R.id.tv_change_avatar).performClick();
        MineTestAccess.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_title).performClick(); // 拍照
        MineTestAccess.idle();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri taken = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The taken photo is written where the camera intent's EXTRA_OUTPUT uri points.
        try (OutputStream out = new FileOutputStream(new File(FileUtils.getImageCachePath(), taken.getLastPathSegment()))) {
            picked.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers with no data, because its photo is already at the output location.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent cropTaken = shadowOf(info).getNextStartedActivityForResult().intent;
        Uri squareTaken = cropTaken.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(FileUtils.getImageCachePath(), squareTaken.getLastPathSegment()))) {
            // The crop is 30×30, unlike the 40×40 photo, so the width check below tells which
            // image was uploaded.
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(cropTaken, Activity.RESULT_OK, new Intent());
        // Waits for the second such request of this test; the first came from the album avatar.
        MineTestAccess.waitForRequest("http U623", 2);
        byte[] sent = (byte[]) BackendServer.get().state.store.get("img:head/2000307.jpg");
        // A width of 30 shows that the cropped square, not the 40-pixel photo, replaced the stored
        // avatar.
        assertEquals(30, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
    }

    private static ShadowFingerprintManager fingerprints() {
        // Shadow.extract returns the Robolectric shadow of the app's FingerprintManager, through
        // which the sensor is set up and scans are triggered.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    /** A phone with a fingerprint sensor, one finger enrolled, a screen lock, and its key store (which Robolectric lacks). */
    private static void fingerprintDevice() {
        // The feature flag, detected hardware, one enrolled finger, a secure lock screen and the
        // permission together give a device that fingerprint checks on Android accept.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        fingerprints().setIsHardwareDetected(true);
        fingerprints().setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Registered only once per JVM, since providers stay installed between tests; on later
        // calls the existing one is used.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeyStore());
    }

    /** The device key store "AndroidKeyStore": RSA key pairs made on request and kept by alias. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Shared by Generator and Store, so the pair generated under an alias is what the store
         * returns for it; being static, keys outlive a single test.
         */
        static final Map<String, KeyPair> KEYS = new HashMap<>();

        DeviceKeyStore() {
            // The name makes KeyStore.getInstance("AndroidKeyStore") and
            // KeyPairGenerator.getInstance("RSA", "AndroidKeyStore") resolve to this provider.
            super("AndroidKeyStore", "1", "device key store");
            // Services are registered by class name and instantiated reflectively, so the nested
            // classes are public with no-arg constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyPairGenerator.RSA", Generator.class.getName());
        }

        public static final class Generator extends KeyPairGeneratorSpi {
            /**
             * Set from the KeyGenParameterSpec; generateKeyPair files the new pair under it.
             */
            private String alias;

            /**
             * Initialising by size alone leaves the alias unchanged; the pair's size is whatever
             * the JDK generator defaults to.
             */
            @Override public void initialize(int keysize, SecureRandom random) { }

            @Override public void initialize(AlgorithmParameterSpec spec, SecureRandom random) {
                // Only a KeyGenParameterSpec is accepted; any other spec throws
                // ClassCastException.
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }

            @Override public KeyPair generateKeyPair() {
                try {
                    // Real RSA keys come from the JDK's SunRsaSign provider, named explicitly so
                    // the lookup never lands on this provider's own RSA generator.
                    KEYS.put(alias, KeyPairGenerator.getInstance("RSA", "SunRsaSign").generateKeyPair());
                    return KEYS.get(alias);
                } catch (Exception e) {
                    // Checked failures are rethrown unchecked, because generateKeyPair declares
                    // none.
                    throw new IllegalStateException(e);
                }
            }
        }

        public static final class Store extends KeyStoreSpi {
            /**
             * Returns the private key only, ignores the password, and gives null for an unknown
             * alias.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null; }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            /**
             * Every entry is a key entry; certificate-only entries don't exist here.
             */
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            /**
             * The chain holds just the one certificate built by engineGetCertificate.
             */
            @Override public Certificate[] engineGetCertificateChain(String alias) { return new Certificate[]{engineGetCertificate(alias)}; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            /**
             * The store is filled only through Generator; imports through setKeyEntry or
             * setCertificateEntry throw.
             */
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            /**
             * Load and store do nothing, so KeyStore.load(null) succeeds and keys live only in
             * KEYS.
             */
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }

            /** Only the public key of the pair's certificate is used. */
            @Override public Certificate engineGetCertificate(String alias) {
                PublicKey key = KEYS.get(alias).getPublic();
                // getEncoded returns the public key's own encoding, verify does nothing, and
                // toString gives the alias.
                return new Certificate("X.509") {
                    @Override public byte[] getEncoded() { return key.getEncoded(); }
                    @Override public void verify(PublicKey k) { }
                    @Override public void verify(PublicKey k, String provider) { }
                    @Override public String toString() { return alias; }
                    @Override public PublicKey getPublicKey() { return key; }
                };
            }
        }
    }
}
