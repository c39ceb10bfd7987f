/*
 * Drives the mine tab's profile and settings screens under Robolectric against a local backend
 * that is started once for the class. Each test seeds a logged-in user, and sometimes server-side
 * data through MineTestAccess or BackendServer's store, before it opens any screen. It then clicks
 * through the real activities. Because requests finish asynchronously, it polls with waitFor until
 * the UI or the server's maps show the expected change. Screens a test opened are closed after it,
 * so every test starts again from a fresh main screen.
 */
package com.ixronix.pm.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.mine.settings.ui.MarketFlashSettingActivity;
import com.ixronix.pm.mine.settings.utils.MarketFlashSettingManager;
import com.ixronix.pm.mine.MineTestAccess;
import com.ixronix.pm.mine.settings.ui.FeedbackActivity;
import com.ixronix.pm.mine.settings.ui.ModifyNicknameActivity;
import com.ixronix.pm.mine.settings.ui.PersonalInfoActivity;
import com.ixronix.pm.mine.settings.ui.PushSettingActivity;
import com.ixronix.pm.mine.settings.ui.SettingActivity;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.SwitchView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in user's session, profile and settings, reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the whole class, so all tests share one server store; each test uses its
        // own mobile number, which keeps their records in that store apart.
        BackendServer.start();
    }

    @After
    public void closeScreens() {
        // An @After method runs after every test, failed ones included, so screens left open do
        // not carry over into the next test.
        MineTestAccess.closeScreens();
    }

    @Test
    public void mineTabChecksTheSessionAndShowsTheServersProfile() throws Exception {
        // The local account is seeded with the old nickname, and the server's record is then given
        // a new one; seeing the new name on the tab proves the profile was fetched from the server
        // and not taken from the local account.
        MineTestAccess.loggedInUser("13900000001", "旧昵称");
        ((JSONObject) MineTestAccess.serverMap("users").get("13900000001")).put("nickname", "金友");
        TextView name = MineTestAccess.mainOnMineTab().findViewById(R.id.tv_user_name);
        // Polls because the profile reply arrives later; asserting right after the tab opens would
        // still see the old name.
        MineTestAccess.waitFor(() -> "金友".contentEquals(name.getText()));
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        // The session id is kept so the test can check, after logout, that the server removed it.
        String sid = MineTestAccess.loggedInUser("13900000002", "退出者");
        MainActivity main = MineTestAccess.mainOnMineTab();
        // On the main screen, clicking this row is what leads to SettingActivity.
        main.findViewById(R.id.rl_push_setting).performClick();
        SettingActivity settings = MineTestAccess.open(SettingActivity.class);
        TextView wechat = settings.findViewById(R.id.tv_wechat_nickname);
        // Waiting for the binding label to read the not-bound text makes sure the settings screen
        // has loaded its account data before logout is pressed.
        MineTestAccess.waitFor(() -> settings.getString(R.string.not_bound).contentEquals(wechat.getText()));
        settings.findViewById(R.id.tv_logout).performClick();
        // Lets the confirmation dialog appear before its confirm button is searched for by text.
        MineTestAccess.idle();
        MineTestAccess.clickText(MineTestAccess.latestDialogView(), settings.getString(R.string.confirm));
        // Logout counts as done only once the server dropped the session; the local login flag and
        // the finishing screen are checked after that.
        MineTestAccess.waitFor(() -> !MineTestAccess.serverMap("sessions").containsKey(sid));
        assertFalse(UserAccountManager.isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pushSettingsShowTheServersChoicesAndStoreAChange() throws Exception {
        MineTestAccess.loggedInUser("13900000004", "推送");
        // Flags are strings, with "0" for off. The test expects market off and trade on, and
        // expects a click on trade to turn item1 into "0".
        java.util.Map<String, Object> sets = new java.util.HashMap<>();
        sets.put("13900000004", new JSONObject().fluentPut("item0", "1").fluentPut("item1", "1").fluentPut("item2", "0")
                .fluentPut("item3", "1").fluentPut("item4", "1").fluentPut("item6", "1"));
        // The seeded map object itself is put in the store, so later server writes can be read
        // back through sets.
        BackendServer.get().state.store.put("pushSettings", sets);
        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_push_setting).performClick();
        SettingActivity settings = MineTestAccess.open(SettingActivity.class);
        settings.findViewById(R.id.rl_push_setting).performClick();
        PushSettingActivity push = MineTestAccess.open(PushSettingActivity.class);
        SwitchView market = push.findViewById(R.id.switch_market), trade = push.findViewById(R.id.switch_trade);
        // Both switches are awaited in one condition, because they change only when the settings
        // reply arrives.
        MineTestAccess.waitFor(() -> market.getState() == SwitchView.STATE_SWITCH_OFF && trade.getState() == SwitchView.STATE_SWITCH_ON);

        trade.performClick();
        // The click sends the change; the test waits until the server has written "0" for item1
        // into the same map it seeded.
        MineTestAccess.waitFor(() -> "0".equals(((JSONObject) sets.get("13900000004")).getString("item1")));
        assertEquals(SwitchView.STATE_SWITCH_OFF, trade.getState());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackFromTheMineTabReachesTheServer() throws Exception {
        MineTestAccess.loggedInUser("13900000006", "反馈者");
        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_feedback).performClick();
        FeedbackActivity feedback = MineTestAccess.open(FeedbackActivity.class);
        ((TextView) feedback.findViewById(R.id.et_content)).setText("K线页面希望增加画线工具");
        feedback.findViewById(R.id.btn_submit).performClick();
        // The screen finishing marks a completed submit; only after that is the server's feedback
        // list read.
        MineTestAccess.waitFor(feedback::isFinishing);
        // Takes entry 0, so this relies on no other feedback having been stored earlier in the
        // run.
        JSONObject stored = ((java.util.List<JSONObject>) BackendServer.get().state.store.get("feedback")).get(0);
        assertEquals("13900000006", stored.getString("from"));
        assertEquals("K线页面希望增加画线工具", stored.getString("content"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void helpCentreAndOnlineServiceOpenFromTheMineTab() throws Exception {
        MineTestAccess.loggedInUser("13900000008", "求助");
        ((java.util.Map<String, String>) BackendServer.get().state.store.get("sites")).put("KEFU_ANDROID", "1"); // the service on its web page
        MainActivity main = MineTestAccess.mainOnMineTab();
        // Waits until the server has logged one ws 103106 request, so the row clicks below happen
        // after that reply has arrived.
        MineTestAccess.waitForRequest("ws 103106", 1);
        main.findViewById(R.id.rlHelp).performClick();
        // The help row must start WebActivity with the backend base address followed by the help
        // page path.
        assertEquals(BackendServer.get().state.base + "h5/touch_help", MineTestAccess.nextStarted(WebActivity.class).getStringExtra("url"));
        // Settles the main looper between the two clicks, so the second one is handled on its own.
        MineTestAccess.idle();
        main.findViewById(R.id.rlMyService).performClick();
        assertEquals(BackendServer.get().state.base + "h5/touch_kf", MineTestAccess.nextStarted(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void nicknameChangedInProfileIsStoredByTheServer() throws Exception {
        MineTestAccess.loggedInUser("13900000003", "旧昵称");
        MainActivity main = MineTestAccess.mainOnMineTab();
        main.findViewById(R.id.rl_user_info).performClick();
        PersonalInfoActivity info = MineTestAccess.open(PersonalInfoActivity.class);
        info.findViewById(R.id.tv_nickname).performClick();
        ModifyNicknameActivity modify = MineTestAccess.open(ModifyNicknameActivity.class);
        ((TextView) modify.findViewById(R.id.et_nickname)).setText("黄金猎手");
        // The save button is found by its label anywhere in the window, not by an id.
        MineTestAccess.clickText(modify.getWindow().getDecorView(), modify.getString(R.string.text_save));
        MineTestAccess.waitFor(modify::isFinishing);
        assertEquals("黄金猎手", ((JSONObject) MineTestAccess.serverMap("users").get("13900000003")).getString("nickname"));
        // Checks the server record and also the nickname cached in the local account.
        assertEquals("黄金猎手", UserAccountManager.getNickName());
    }

    @Test
    public void homeFlashSwitchedOffInSettingsStaysOff() throws Exception {
        MineTestAccess.loggedInUser("13900000007", "闪烁");
        MineTestAccess.mainOnMineTab().findViewById(R.id.rl_push_setting).performClick();
        SettingActivity settings = MineTestAccess.open(SettingActivity.class);
        settings.findViewById(R.id.rl_market_flash).performClick();
        SwitchView home = MineTestAccess.open(MarketFlashSettingActivity.class).findViewById(R.id.switch_home);
        // A freshly logged-in user's home flash switch starts on.
        assertEquals(SwitchView.STATE_SWITCH_ON, home.getState());
        home.performClick();
        // Lets the switch change be stored before the manager is read.
        MineTestAccess.idle();
        assertFalse(MarketFlashSettingManager.getInstance().isHomeFlashOpen());

        // Reopening from the settings screen, which is still open, builds a new switch; seeing it
        // off proves the stored setting is read back.
        settings.findViewById(R.id.rl_market_flash).performClick();
        SwitchView again = MineTestAccess.open(MarketFlashSettingActivity.class).findViewById(R.id.switch_home);
        assertEquals(SwitchView.STATE_SWITCH_OFF, again.getState());
    }
}
