/* Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves: only the members this app calls.
 * Without the SDK's own cashier it hands the order to an installed Alipay app; the result of the payment itself
 * is then not known here (resultStatus 6004), and without the app the payment fails (4000). */
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the signed order string; returns resultStatus, result and memo. Run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?appId=20000125&orderSuffix=" + Uri.encode(orderInfo == null ? "" : orderInfo)));
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单信息为空");
        } else if (activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "未安装支付宝");
        } else {
            // The SDK's payV2 blocks until the payment ends and can report 9000; this returns once
            // the activity starts, so 9000 never comes back.
            activity.startActivity(intent);
            result.put("resultStatus", "6004");
            result.put("memo", "支付结果未知，请查询订单状态");
        }
        return result;
    }
}
