package com.ixronix.pm.opentd;

import static com.ixronix.pm.opentd.OpenTdTestAccess.follow;
import static com.ixronix.pm.opentd.OpenTdTestAccess.idle;
import static com.ixronix.pm.opentd.OpenTdTestAccess.loggedIn;
import static com.ixronix.pm.opentd.OpenTdTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Simulated futures trading: the deep link 80102 from the main screen, registration, an order and its position. */
@RunWith(RobolectricTestRunner.class)
public class ImitateTradeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void newUserRegistersAndAFilledOrderShowsAsAPosition() {
        loggedIn("13900000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ActionManager.action(main, "app://?type=80102");
        ImitateFuturesTradeActivity trade = follow(ImitateFuturesTradeActivity.class);
        waitFor(() -> trade.findViewById(R.id.ll_imitate_registry).isShown());
        trade.findViewById(R.id.btn_imitate_registry).performClick();
        waitFor(() -> !UserAccountManager.getImitateToken().isEmpty() && !trade.findViewById(R.id.ll_imitate_registry).isShown());
        assertTrue(members().containsKey("13900000001"));

        TextView prodCode = trade.findViewById(R.id.tv_prod_code_name);
        waitFor(() -> prodCode != null && "au2506".contentEquals(prodCode.getText()));
        ((EditText) trade.findViewById(R.id.et_input_price)).setText("620.00");
        ((EditText) trade.findViewById(R.id.et_input_num)).setText("2");
        trade.findViewById(R.id.ll_open_more_position).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm).performClick();
        JSONObject member = members().get("13900000001");
        waitFor(() -> !member.getJSONArray("positions").isEmpty());
        assertEquals(2, member.getJSONArray("positions").getJSONObject(0).getIntValue("volume"));

        trade.findViewById(R.id.tv_title_funds).performClick();
        ListView[] list = new ListView[1];
        waitFor(() -> (list[0] = trade.findViewById(R.id.lv_position)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getCount() == 1);
        ListView positions = list[0];
        idle();
        View row = positions.getAdapter().getView(0, null, positions);
        assertTrue("position row shows a long of 2 lots", OpenTdTestAccess.findTextIn(row, "开多") && OpenTdTestAccess.findTextIn(row, "2手"));
    }

    @Test
    public void aKnownMemberWithAnotherPasswordIsRefused() {
        loggedIn("13900000002");
        members().put("13900000002", new JSONObject().fluentPut("mobile", "13900000002").fluentPut("password", "other")
                .fluentPut("orders", new JSONArray()).fluentPut("trades", new JSONArray()).fluentPut("positions", new JSONArray()));
        UserAccountManager.setImitateToken("");
        java.util.List<String> log = BackendServer.get().state.log;
        int before = log.size();
        ImitateFuturesTradeActivity trade = Robolectric.buildActivity(ImitateFuturesTradeActivity.class).setup().get();
        waitFor(() -> log.subList(before, log.size()).contains("http analog-user/open/member/v1/loginAndRegister"));
        idle();
        assertTrue(UserAccountManager.getImitateToken().isEmpty());
        assertTrue(trade.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f.getId() == R.id.container));
    }

    private static Map<String, JSONObject> members() {
        return BackendServer.get().state.get("imitate:members", java.util.HashMap::new);
    }
}
