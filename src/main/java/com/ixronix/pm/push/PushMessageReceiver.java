/*
 * Receives push SDK callbacks and turns a tapped notification into navigation inside the app. Most
 * callbacks only log or defer to the base receiver. onNotifyMessageOpened hands the notification
 * title and extras JSON to clickNotificationCompat. That method looks at the bizvalue, its link,
 * and whether any activity is alive, then either starts the splash screen with the payload, passes
 * the link to ActionManager, or calls clickNotification. clickNotification switches on the numeric
 * bizid to open a message list, a market detail, a web page, the router screen or the home page.
 */
package com.ixronix.pm.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.base.RouterActivity;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.home.ui.MainActivity;
import com.ixronix.pm.home.ui.SplashActivity;
import com.ixronix.pm.market.data.BaseMarketEntity;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.message.ui.MessageListActivity;
import com.ixronix.pm.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    private static final String CHANNEL_ID = "CHANNEL1";

    private static final String CHANNEL_NAME = "CHANNEL";

    public static final String PUSH_PARAMETER = "push_parameter";


    @Override
    public void onMessage(final Context context, final CustomMessage customMessage) {
        LogUtil.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtil.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtil.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Tag, alias and mobile-number operation results go to the base receiver with no handling
     * added here.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extra names which notification-bar button was tapped; a null value returns early
        // before any comparison.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            LogUtil.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known value only writes a log line; no button opens a screen.
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtil.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Only the title and the raw extras string are used from the message, so every tap goes
        // through the same routing as a notification opened from PushNotificationOpenActivity.
        clickNotificationCompat(context, message.notificationTitle, message.notificationExtras);
    }

    /**
     * 点击通知
     */
    @Deprecated
    public static void clickNotification(Context context, String title, String extras) {
        try {
            // Any parse failure or runtime error inside the switch is caught below and only
            // printed, so a malformed payload opens nothing.
            JSONObject jsonObject = JSON.parseObject(extras);
            // With fastjson a missing bizid reads as 0, so such a payload takes the home-page
            // branch at case 0.
            int bizid = jsonObject.getIntValue("bizid");
            switch (bizid) {
                case 101:
                    Bundle bundle = new Bundle();
                    bundle.putString("dest_page", "/message/list");
                    bundle.putString("type", "1");
                    // LoginUtil gets a bundle naming the message-list page and type "1"; in this
                    // code only its alreadyLogin callback opens the list, with the same type.
                    LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                        @Override
                        public void alreadyLogin() {
                            MessageListActivity.start(context, "1");
                        }
                    });
                    break;
                case 201:
                    // bizvalue is read as text and then parsed a second time, so it carries nested
                    // JSON. Here its productcode becomes the instrument id of a bare MarketEntity.
                    String market = JSON.parseObject(jsonObject.getString("bizvalue")).getString("productcode");
                    BaseMarketEntity baseMarketEntity = new MarketEntity();
                    baseMarketEntity.instID = market;
                    List<BaseMarketEntity> marketList = new ArrayList<>();
                    marketList.add(baseMarketEntity);
                    Intent intent = new Intent(context, MarketDetailActivity.class);
                    // The one-element list with index 0 makes the detail screen show the single
                    // entry built above.
                    intent.putExtra("quotationList", (ArrayList) marketList);
                    intent.putExtra("index", 0);
                    // Android requires NEW_TASK when an activity is started from a non-Activity
                    // context such as the receiver's. When the caller is an Activity, the flag is
                    // left off.
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case 202:
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("dest_page", "/message/list");
                    bundle2.putString("type", "2");
                    LoginUtil.singleLoginJudge(context, bundle2, new LoginUtil.LoginCallBack() {
                        @Override
                        public void alreadyLogin() {
                            MessageListActivity.start(context, "2");
                        }
                    });
                    break;
                case 203:
                    // The numeric argument is passed through unchanged to ActionUtil.
                    ActionUtil.gotoMainMarketPage("24832");
                    break;
                case 102:
                case 103:
                    // This reuses the bundle variable declared under case 101. All cases of a
                    // switch share one scope, so it is assigned again here rather than redeclared.
                    // Codes 102 and 103 both lead to message type "6".
                    bundle = new Bundle();
                    bundle.putString("dest_page", "/message/list");
                    bundle.putString("type", "6");
                    LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {

                        @Override
                        public void alreadyLogin() {
                            MessageListActivity.start(context, "6");
                        }
                    });
                    break;
                case 301:
                    String info = JSON.parseObject(jsonObject.getString("bizvalue")).getString("link");
                    if (!TextUtils.isEmpty(info)) {
                        // Unlike case 302, this opens the web page with the share title-bar
                        // option. An empty or missing link falls back to the main screen.
                        WebActivity.startWebActivity(context, title, info, WebActivity.TITLE_BAR_SHARE);
                    } else {
                        MainActivity.start(context);
                    }
                    break;
                case 302:
                    String publicInfo = JSON.parseObject(jsonObject.getString("bizvalue")).getString("link");
                    if (!TextUtils.isEmpty(publicInfo)) {
                        WebActivity.startWebActivity(context, title, publicInfo);
                    } else {
                        MainActivity.start(context);
                    }
                    break;
                case 401:
                case 402:
                    bundle = new Bundle();
                    bundle.putString("dest_page", "/message/list");
                    bundle.putString("type", "4");
                    LoginUtil.singleLoginJudge(context, bundle, new LoginUtil.LoginCallBack() {
                        @Override
                        public void alreadyLogin() {
                            MessageListActivity.start(context, "4");
                        }
                    });
                    break;
                case 104:
                case 105:
                case 106:
                    // Codes 104 to 106 all start RouterActivity with ACTION set to 1, reusing the
                    // intent variable declared under case 201.
                    intent = new Intent(context, RouterActivity.class);
                    intent.putExtra(RouterActivity.ACTION, 1);
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case 0:
                    ActionUtil.gotoHomePage();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The same cold-start test is made on two of the three paths. When no activity is alive, the
     * payload is handed to the splash screen instead of opening a screen directly. Example: extras
     * {"bizid":202,"bizvalue":"{\"productcode\":\"X\"}"} with the app running finds no link, so it
     * calls clickNotification, which opens the message list with type "2".
     */
    public static void clickNotificationCompat(Context context, String title, String extras){
        String bizValue;

        try {
            bizValue = JSON.parseObject(extras).getString("bizvalue");
            if (TextUtils.isEmpty(bizValue)){
                // A count of zero means the app has no live activity. The splash screen then
                // receives the title and extras so it can route them itself.
                if (ActivityManager.getInstance().getActivityCount() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("extras", extras);
                    SplashActivity.start(context, bundle);
                }else {
                    clickNotification(context,title, extras);
                }
            }else {

                // When bizvalue is present, its link decides the path. A missing or empty link
                // falls back to the same bizid routing as above.
                String link = JSON.parseObject(bizValue).getString("link");
                if (TextUtils.isEmpty(link)){
                    if (ActivityManager.getInstance().getActivityCount() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("extras", extras);
                        SplashActivity.start(context, bundle);
                    }else {
                        clickNotification(context,title, extras);
                    }
                }else {

                    // When a link exists, only the link is bundled for the splash screen, not the
                    // title or extras.
                    if (ActivityManager.getInstance().getActivityCount() == 0) {
                        Bundle bundle = new Bundle();
                        // 存在推送内容并且比较复杂结构,启应用必定打开splash
                        bundle.putString("link", link);
                        SplashActivity.start(context, bundle);
                    }else {
                        //应用启动状态,步骤同splash
                        ActionManager.action(context,link);
                    }
                }
            }

        } catch (Exception e) {
            // A parse failure, for example extras or bizvalue that is not JSON, is printed and
            // nothing is opened.
            e.printStackTrace();
        }
    }

}
