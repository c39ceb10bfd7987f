/*
 * Hands tapped notifications straight to PushMessageReceiver.onNotifyMessageOpened and checks
 * which activity is started next. With all activities finished, the receiver starts SplashActivity
 * and bundles the title and extras under PUSH_PARAMETER. With MainActivity running, the bizid in
 * the extras routes to the news tab, a quote detail or the router's asset action. A third test
 * waits for the main screen to report the JPush registration id into the backend's devices map.
 */
package com.ixronix.pm.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.base.RouterActivity;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.home.ui.SplashActivity;
import com.ixronix.pm.market.data.BaseMarketEntity;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.news.ui.NewsFragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** A tapped push notification: the launcher when the app is not running, otherwise straight to its page. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /** Main screens this test opened, closed (newest first) after it with the listeners they left on the quote socket. */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @After
    public void closeScreens() {
        // Newest first; clearing the socket listeners keeps this test's main screens from hearing
        // quotes meant for the next.
        for (int i = mains.size() - 1; i >= 0; i--) mains.get(i).close();
        SocketManager.getInstance().removeAllListener();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity main() {
        // setup drives the screen through to resumed, as a normal launch would.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        mains.add(c);
        return c.get();
    }

    private static void tap(String title, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = title;
        message.notificationExtras = extras;
        // The receiver is called directly rather than through a broadcast; idling runs any work it
        // posts before the asserts.
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationStartsTheLauncherWhenTheAppIsNotRunning() {
        // Empties the app's activity stack so the receiver takes the path for an app that is not
        // running.
        ActivityManager.getInstance().finishAllActivity();
        tap("系统消息", "{\"bizid\":101}");
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        Bundle push = next.getBundleExtra(PushMessageReceiver.PUSH_PARAMETER);
        assertEquals("系统消息", push.getString("title"));
        assertEquals("{\"bizid\":101}", push.getString("extras"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void notificationLinkOpensItsPageOnTheRunningMainScreen() {
        MainActivity main = main();
        // Lets the main screen finish its start-up work before the tap arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // The bizvalue is a JSON string inside the JSON extras, hence the double escaping; its
        // link selects the news page.
        tap("早间资讯", "{\"bizid\":301,\"bizvalue\":\"{\\\"link\\\":\\\"app://?type=60101\\\"}\"}");
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment in the main container counts; if several match, the last one
            // wins.
            if (f.isVisible() && f.getId() == R.id.fl_main_container) shown = f;
        }
        assertTrue(shown instanceof NewsFragment);

        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) ; // what the main screen started
        // bizid 201 carries the product code whose quote screen should open.
        tap("行情提醒", "{\"bizid\":201,\"bizvalue\":\"{\\\"productcode\\\":\\\"Au(T+D)\\\"}\"}");
        Intent quote = app.getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), quote.getComponent().getClassName());
        // The quote list passed on must start with the product from the notification.
        assertEquals("Au(T+D)", ((List<BaseMarketEntity>) quote.getSerializableExtra(MarketDetailActivity.QUOTATION_LIST)).get(0).instID);
        // bizid 104 is expected to go through RouterActivity with the trade-asset action.
        tap("出入金提醒", "{\"bizid\":104}");
        Intent router = app.getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), router.getComponent().getClassName());
        assertEquals(RouterActivity.ACTION_TRADE_ASSET, router.getIntExtra(RouterActivity.ACTION, 0));
    }

    @Test
    public void mainScreenSendsThePushRegistrationId() throws Exception {
        // Read before the main screen starts, to compare against the id it sends.
        String rid = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        BackendServer.State st = BackendServer.get().state;
        synchronized (st) { // only this test's record counts, not one an earlier test's main screen sent
            // Cleared under the same lock that sent() takes, since server threads write this map.
            st.<Map<?, ?>>get("devices", HashMap::new).clear();
        }
        main();
        long end = System.currentTimeMillis() + 15000;
        while (!sent(st, rid)) {
            // The failure message names the missing request and shows what the devices map held.
            if (System.currentTimeMillis() > end) throw new AssertionError("no 420010 with " + rid + "; " + st.store.get("devices"));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static boolean sent(BackendServer.State st, String rid) {
        synchronized (st) {
            // Any device record whose deviceid equals the registration id counts; the map is read
            // under the state's lock.
            Map<String, JSONObject> devices = st.get("devices", HashMap::new);
            for (JSONObject d : devices.values()) if (rid.equals(d.getString("deviceid"))) return true;
            return false;
        }
    }
}
