package com.ixronix.pm.futures.openaccount;

import static com.ixronix.pm.futures.FuturesTestAccess.dialogText;
import static com.ixronix.pm.futures.FuturesTestAccess.nextStarted;
import static com.ixronix.pm.futures.FuturesTestAccess.textOf;
import static com.ixronix.pm.futures.FuturesTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenAccountActivity;
import com.ixronix.pm.home.ui.MainActivity;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.TimeZone;

/**
 * Opening a futures account from the app's "open futures account" link (type 80101): in the companies' opening hours the
 * card opens the account-opening SDK's page, outside them it books an appointment. The hours are the app's own
 * (TimeUtil.isOpeningPeriod: the time of day in Java's default zone, the trading day in joda's), so a test sets the zones
 * that make now the hour it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFuturesAccountTest {
    private ActivityController<MainActivity> main;
    private ActivityController<FuturesOpenAccountActivity> open;
    private final TimeZone zone = TimeZone.getDefault();
    private final DateTimeZone jodaZone = DateTimeZone.getDefault();

    @After
    public void close() {
        if (open != null) open.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(jodaZone);
    }

    /** Makes now the hour of a weekday: Java's zone the offset with that hour now, joda's one whose day is Monday to Friday. */
    private static void nowAt(int hour) {
        ZonedDateTime utc = ZonedDateTime.now(ZoneOffset.UTC);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utc.getHour() + 12, 24) - 12)));
        int day = utc.getDayOfWeek().getValue(), almostADay = 86399999; // joda's offsets stay within a day
        DateTimeZone.setDefault(DateTimeZone.forOffsetMillis(day == 6 ? -almostADay : day == 7 ? almostADay : 0)); // Saturday: still Friday; Sunday: Monday
    }

    /** The cards of the companies (华闻期货 first), from the link; the user is logged in with the session id. */
    private FuturesOpenAccountActivity companies(String sid) throws Exception {
        BackendServer.start();
        UserAccountManager.setSID(sid);
        UserAccountManager.setMobile("13800138001");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ActionManager.action(main.get(), "app://native?type=80101");
        open = Robolectric.buildActivity(FuturesOpenAccountActivity.class, nextStarted(FuturesOpenAccountActivity.class)).setup();
        FuturesOpenAccountActivity screen = open.get();
        waitFor(() -> cards(screen).getAdapter().getItemCount() == 2 && cards(screen).getChildCount() > 0);
        return screen;
    }

    @Test
    public void companyCardInOpeningHoursOpensTheOpeningPage() throws Exception {
        nowAt(12);
        FuturesOpenAccountActivity screen = companies("open-fu-2");
        cards(screen).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_open).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // the page of the company's opening site, as its brokerConfig gave it for the broker id and address sent
        Intent next = nextStarted(BeldaviaMainActivity.class);
        assertEquals("0076", next.getStringExtra("brokerId"));
        assertEquals(BackendServer.get().state.base + "h5/beldavia/fu", next.getStringExtra("beldaviaUrl"));
        assertEquals(String.valueOf(DeviceUtil.getLocalIpAddress().contains(":")), next.getStringExtra("isIPV6"));
    }

    @Test
    public void secondCompanyCardInOpeningHoursOpensTheOpeningPageToo() throws Exception {
        nowAt(12);
        FuturesOpenAccountActivity screen = companies("open-fu-4");
        cards(screen).scrollToPosition(1);
        waitFor(() -> cards(screen).getLayoutManager().findViewByPosition(1) != null);
        cards(screen).getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_open).performClick();
        // 新湖期货's site answers flag 4, which opens the same page as flag 5
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("0209", nextStarted(BeldaviaMainActivity.class).getStringExtra("brokerId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void companyCardBooksAnAppointmentOutsideOpeningHours() throws Exception {
        nowAt(3);
        FuturesOpenAccountActivity screen = companies("open-fu-1");
        View card = cards(screen).getLayoutManager().findViewByPosition(0);
        assertTrue(textOf(card).contains("华闻期货"));

        card.findViewById(R.id.tv_open).performClick();
        waitFor(() -> screen.findViewById(R.id.btn_commit) != null);
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        screen.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> dialogText().contains("预约成功"));

        JSONObject booked = ((Map<String, JSONObject>) BackendServer.get().state.store.get("ofu.appointments")).get("open-fu-1/0076");
        assertEquals("张三", booked.getString("cust_name"));
        assertEquals("13800138001", booked.getString("mobile"));
        assertTrue(booked.getString("start_time").endsWith(":00:00"));

        // back on the cards, the booked company offers to change the appointment, which cancels the old one
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> screen.findViewById(R.id.rc_content) != null && cards(screen).getChildCount() > 0);
        cards(screen).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_open).performClick();
        waitFor(() -> dialogText().contains("您已预约开户，预约时间：\n" + booked.getString("start_time")));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> screen.findViewById(R.id.btn_commit) != null);
        assertFalse(((Map<?, ?>) BackendServer.get().state.store.get("ofu.appointments")).containsKey("open-fu-1/0076"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void appointmentAfterFiveOffersTheMorningSlotOfTheNextTradingDay() throws Exception {
        nowAt(20);
        FuturesOpenAccountActivity screen = companies("open-fu-3");
        cards(screen).getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_open).performClick();
        waitFor(() -> screen.findViewById(R.id.btn_commit) != null);
        // the first day offered is a later trading day, so all its slots are offered, the morning first
        assertEquals("上午9:00-12:00", ((android.widget.TextView) screen.findViewById(R.id.tv_select_time)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        screen.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> dialogText().contains("预约成功"));
        JSONObject booked = ((Map<String, JSONObject>) BackendServer.get().state.store.get("ofu.appointments")).get("open-fu-3/0076");
        assertTrue(booked.getString("start_time").endsWith(" 09:00:00"));
    }

    private static RecyclerView cards(FuturesOpenAccountActivity screen) {
        return screen.findViewById(R.id.rc_content);
    }
}
