package com.ixronix.pm.trade;

import static com.ixronix.pm.trade.TradeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.home.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trade tab once logged in to the trade account: assets, placing an order, today's orders. */
@RunWith(RobolectricTestRunner.class)
public class TradeOrderTest {
    private BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server = appUser();
        for (String k : new String[]{"tradeOrders", "tradePositions", "tradeStock", "tradeFills"}) server.state.store.remove(k);
        server.state.store.put("tradeBalance", 100000.0);
        login(PASSWORD);
    }

    @Test
    public void assetsShowTheAccountFunds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_trade).performClick();
        waitFor(() -> !text(main, R.id.tv_total_funds).isEmpty());
        assertEquals("100000.00", text(main, R.id.tv_total_funds));
        assertEquals("100,000.00", text(main, R.id.tv_can_use_capital));
        assertEquals("0.00", text(main, R.id.tv_frozen_capital));
    }

    @Test
    public void placedOrderShowsInTodaysOrdersAndCanBeCancelled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_trade).performClick();
        idle();
        main.findViewById(R.id.tv_title_order).performClick();
        waitFor(() -> text(main, R.id.tv_prod_code).equals("Ag(T+D)"));
        ((EditText) main.findViewById(R.id.et_input_price)).setText("7400");
        ((EditText) main.findViewById(R.id.et_input_num)).setText("2");
        main.findViewById(R.id.ll_open_more_position).performClick();
        idle();
        inDialog("确定").performClick();
        JSONArray orders = server.state.get("tradeOrders", JSONArray::new);
        waitFor(() -> !orders.isEmpty());
        JSONObject order = orders.getJSONObject(0);
        assertEquals("4041", order.getString("exch_type"));
        assertEquals("o", order.getString("entr_stat")); // below the market: it rests

        withText(main.getWindow().getDecorView(), "今日委托").performClick();
        waitFor(() -> revoke(main.findViewById(R.id.mFragmentContainer)) != null);
        View revoke = revoke(main.findViewById(R.id.mFragmentContainer));
        assertNotNull(withText(main.findViewById(R.id.mFragmentContainer), "Silver T+D"));
        assertNotNull(withText(main.findViewById(R.id.mFragmentContainer), "未成交"));
        pause();
        revoke.performClick();
        idle();
        inDialog("确定").performClick();
        waitFor(() -> "d".equals(order.getString("entr_stat")));
        assertEquals("d", order.getString("entr_stat"));
    }

    /** The cancel button of the first row of today's orders, once the list is laid out. */
    private static View revoke(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1600);
        }
        if (v.getId() == R.id.tv_revoke && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = revoke(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
