/*
 * Loads a page in WebActivity and calls its JS bridge object directly, as the page's script would,
 * to send two type-20 payment messages. The first, with amount 0, must create no order. The second
 * must leave an unpaid order in the backend's payOrders map, and the web view must go on to the
 * link it carried. The test polls the view's last loaded URL while draining the main looper, then
 * checks the stored orders.
 */
package com.ixronix.pm.paylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.backend.BackendServer;
import com.ixronix.pm.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Map;

/** A page asks to pay with Alipay (JS bridge type 20): the order comes from CP1201; with Alipay unpaid the page goes on to its link. */
@RunWith(RobolectricTestRunner.class)
public class AlipayPaymentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    private static void pageSends(WebView web, String message) throws Exception {
        // The bridge object is found by its registered name; only its send(String, String) method
        // is used.
        Object bridge = shadowOf(web).getJavascriptInterface("_jsbridge");
        Method send = bridge.getClass().getMethod("send", String.class, String.class);
        // getMethod finds only public methods; setAccessible lets invoke reach one whose class is
        // not public.
        send.setAccessible(true);
        send.invoke(bridge, message, "");
    }

    @Test
    public void pagePaymentCreatesAnUnpaidOrderAndReturnsToThePage() throws Exception {
        String base = BackendServer.get().state.base;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "会员充值").putExtra("url", base + "h5/vip/pay");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);

        // The zero-amount request is sent first, so the later assertion shows it created no order.
        pageSends(web, "{\"type\":20,\"params\":{\"pay_serial_no\":\"P1001\",\"pay_bal\":\"0\",\"vid\":\"v1\"}}");
        // Only this message carries a link, so the wait below can end only after this order is
        // handled.
        pageSends(web, "{\"type\":20,\"params\":{\"pay_serial_no\":\"P1002\",\"pay_bal\":\"99.00\",\"vid\":\"v1\","
                + "\"link\":\"" + base + "h5/vip/pay/result\"}}");
        long end = System.currentTimeMillis() + 15000;
        // Polls for up to 15 s, running the main looper between checks so the bridge's posted work
        // and the server reply can land.
        while (!(base + "h5/vip/pay/result").equals(shadowOf(web).getLastLoadedUrl())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("page not back; " + BackendServer.get().state.log);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Map<String, JSONObject> orders = BackendServer.get().state.get("payOrders", java.util.HashMap::new);
        assertFalse("an amount of 0 is refused", orders.containsKey("P1001"));
        assertEquals("unpaid", orders.get("P1002").getString("status"));
        assertEquals("99.00", orders.get("P1002").getString("pay_bal"));
    }
}
