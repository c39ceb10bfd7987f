package com.ixronix.pm.futures.openaccount;

import static com.ixronix.pm.futures.FuturesTestAccess.dialogText;
import static com.ixronix.pm.futures.FuturesTestAccess.nextStarted;
import static com.ixronix.pm.futures.FuturesTestAccess.textOf;
import static com.ixronix.pm.futures.FuturesTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenAccountActivity;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Opening a futures account from the app's "open futures account" link (type 80101): outside the companies' opening hours the card books an appointment. */
@RunWith(RobolectricTestRunner.class)
public class OpenFuturesAccountTest {
    private ActivityController<MainActivity> main;
    private ActivityController<FuturesOpenAccountActivity> open;

    @After
    public void close() {
        if (open != null) open.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void companyCardBooksAnAppointment() throws Exception {
        BackendServer.start();
        UserAccountManager.setSID("open-fu-1");
        UserAccountManager.setMobile("13800138001");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ActionManager.action(main.get(), "app://native?type=80101");
        open = Robolectric.buildActivity(FuturesOpenAccountActivity.class, nextStarted(FuturesOpenAccountActivity.class)).setup();
        FuturesOpenAccountActivity screen = open.get();
        waitFor(() -> cards(screen).getAdapter().getItemCount() == 2 && cards(screen).getChildCount() > 0);
        View card = cards(screen).getLayoutManager().findViewByPosition(0);
        assertTrue(textOf(card).contains("华闻期货"));

        card.findViewById(R.id.tv_open).performClick();
        waitFor(() -> screen.findViewById(R.id.btn_commit) != null);
        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        screen.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> dialogText().contains("预约成功"));

        JSONObject booked = ((Map<String, JSONObject>) BackendServer.get().state.store.get("ofu.appointments")).get("open-fu-1/0001");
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
        assertFalse(((Map<?, ?>) BackendServer.get().state.store.get("ofu.appointments")).containsKey("open-fu-1/0001"));
    }

    private static RecyclerView cards(FuturesOpenAccountActivity screen) {
        return screen.findViewById(R.id.rc_content);
    }
}
