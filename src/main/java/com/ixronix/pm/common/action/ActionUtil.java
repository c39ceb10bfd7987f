/*
 * Sends the app to its main tabs or to futures screens. The main-tab methods only post EventBus
 * events and leave the actual switching to whatever subscribes. The trade-tab events carry a fixed
 * sub-page name, "asset" or "placeOrder", and can also carry a market entity. The two methods that
 * open screens start their activity at once for a logged-in user. Otherwise they launch the login
 * screen through an ARouter route and, when it returns, start the target only if login has now
 * succeeded.
 */
package com.ixronix.pm.common.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.activityresult.ActivityResult;
import com.ixronix.pm.futures.openaccount.ui.FuturesOpenAccountActivity;
import com.ixronix.pm.home.event.ToMainHomePageEvent;
import com.ixronix.pm.home.event.ToMainMarketPageEvent;
import com.ixronix.pm.home.event.ToMainNewsPageEvent;
import com.ixronix.pm.home.event.ToMainTradePageEvent;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.opentd.ui.ImitateFuturesTradeActivity;

import org.greenrobot.eventbus.EventBus;

public class ActionUtil {

    public static void gotoHomePage() {
        EventBus.getDefault().post(new ToMainHomePageEvent());
    }

    /**
     * 页面跳转，跳转到行情页面
     */
    public static void gotoMainMarketPage() {
        EventBus.getDefault().post(new ToMainMarketPageEvent());
    }

    /**
     * 页面跳转，跳转到资讯页面
     */
    public static void gotoMainNewsPage() {
        EventBus.getDefault().post(new ToMainNewsPageEvent());
    }

    /**
     * 页面跳转，跳转到资产页面
     */
    public static void gotoMainTradeAssetPage() {
        // The literal "asset" and "placeOrder" strings are what separate the two trade-tab
        // targets, so subscribers must match them exactly.
        EventBus.getDefault().post(new ToMainTradePageEvent("asset"));
    }

    /**
     * 页面跳转，跳转到下单页面
     */
    public static void gotoMainTradePlaceOrderPage() {
        EventBus.getDefault().post(new ToMainTradePageEvent("placeOrder"));
    }

    /**
     * 页面跳转，开期货账户
     */
    public static void gotoOpenFutures(Context context, final String brokerId) {
        // A logged-in user goes straight to the account-opening form; a null or empty broker id is
        // simply not attached.
        if (UserAccountManager.isLogin()) {
            Intent intent = new Intent(context, FuturesOpenAccountActivity.class);
            if (!TextUtils.isEmpty(brokerId)){
                intent.putExtra("BROKER_ID",brokerId);
            }
            context.startActivity(intent);
        } else {
            Postcard postcard = ARouter.getInstance().build("/mine/login_jyonline_activity");
            // Completion resolves the route so that getDestination returns the login activity
            // class, which the explicit Intent below needs.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(context, postcard.getDestination());
            if (!TextUtils.isEmpty(brokerId)){
                intent.putExtra("BROKER_ID",brokerId);
            }
            // The broker id rides on the login intent and is also put on the form started after
            // login.
            intent.putExtras(postcard.getExtras());
            // The result callback ignores resultCode and checks the login state again, so leaving
            // the login screen without signing in opens nothing.
            ActivityResult.of(context)
                    .forResult(intent, (resultCode, data) -> {
                        if (UserAccountManager.isLogin()) {
                            Intent formIntent = new Intent(context, FuturesOpenAccountActivity.class);
                            if (!TextUtils.isEmpty(brokerId)){
                                formIntent.putExtra("BROKER_ID",brokerId);
                            }
                            context.startActivity(formIntent);
                        }
                    });
        }
    }

    /**
     * 切换到行情按钮列表页
     *
     * @param value 显示哪一类行情
     */
    public static void gotoMainMarketPage(String value) {
        // The value is put into the event unchanged; which category it selects is decided by the
        // subscriber.
        EventBus.getDefault().post(new ToMainMarketPageEvent(value));
    }

    /**
     * 切换到资讯按钮列表页
     *
     * @param value 显示哪一类资讯
     */
    public static void gotoMainNewsPage(String value) {
        EventBus.getDefault().post(new ToMainNewsPageEvent(value));
    }

    /**
     * 切换到下单页面
     */
    public static void gotoMainTradePlaceOrderPage(MarketEntity inputEntity) {
        // This is the same "placeOrder" target as the no-argument overload, but the event also
        // carries the given entity.
        EventBus.getDefault().post(
                new ToMainTradePageEvent("placeOrder", inputEntity));
    }


    /**
     * 前往模拟期货下单
     */
    public static void gotoImitateFuturesTrade(Context context) {
        // This follows the same logged-in or login-then-open flow as gotoOpenFutures, without a
        // broker id.
        if (UserAccountManager.isLogin()) {
            context.startActivity(new Intent(context, ImitateFuturesTradeActivity.class));
        } else {
            Postcard postcard = ARouter.getInstance().build("/mine/login_jyonline_activity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(context, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            ActivityResult.of(context)
                    .forResult(intent, (resultCode, data) -> {
                        if (UserAccountManager.isLogin()) {
                            context.startActivity(new Intent(context, ImitateFuturesTradeActivity.class));
                        }
                    });
        }
    }

}
