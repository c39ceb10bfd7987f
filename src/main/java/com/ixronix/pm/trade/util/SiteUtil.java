/*
 * Static helpers that read the take-profit/stop-loss notice and rule page addresses from the
 * CacheManager singleton and open them in WebActivity with a localized title.
 */
package com.ixronix.pm.trade.util;

import android.content.Context;

import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.web.WebActivity;

public class SiteUtil {


    /**
     * 获取止盈止损通知地址
     */
    public static String getTakeProfitStopLossNotificationUrl() {
        return CacheManager.getInstance().getTakeProfitStopLossNotice();
    }

    /**
     * 获取止盈止损设置规则地址
     **/
    public static String getTakeProfitStopLossSettingRuleUrl() {
        return CacheManager.getInstance().getTakeProfitStopLossRule();
    }

    /**
     * 前往止盈止损通知页
     */
    public static void gotoTakeProfitStopLossNotificationWebActivity(Context context) {
        // The address is fetched from the cache on each call, so the page opened uses whatever
        // value the cache holds at that moment. The title comes from the given context's string
        // resources.
        WebActivity.startWebActivity(context, context.getString(R.string.trade_take_profit_and_stop_loss_notice), getTakeProfitStopLossNotificationUrl());
    }


    /**
     * 前往止盈止损设置规则页
     */
    public static void gotoTakeProfitStopLossSettingRuleWebActivity(Context context) {
        WebActivity.startWebActivity(context, context.getString(R.string.trade_take_profit_stop_loss_setting_rules), getTakeProfitStopLossSettingRuleUrl());
    }
}
