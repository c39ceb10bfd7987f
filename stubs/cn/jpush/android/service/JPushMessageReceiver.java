/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: only the members this app calls. onReceive turns JPush broadcasts into the callbacks below. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Never calls onNotifyMessageDismiss, onCommandResult, the tag, alias or mobile-number result
     * hooks, or onNotificationSettingsCheck, although the SDK calls them when those events happen.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle b = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            onNotifyMessageArrived(context, notification(b));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotifyMessageOpened(context, notification(b));
        } else if (JPushInterface.ACTION_NOTIFICATION_CLICK_ACTION.equals(action)) {
            onMultiActionClicked(context, intent);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage m = new CustomMessage();
            m.messageId = b.getString(JPushInterface.EXTRA_MSG_ID);
            m.title = b.getString(JPushInterface.EXTRA_TITLE);
            m.message = b.getString(JPushInterface.EXTRA_MESSAGE);
            m.extra = b.getString(JPushInterface.EXTRA_EXTRA);
            onMessage(context, m);
        } else if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            onRegister(context, b.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {
            onConnected(context, b.getBoolean(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
        }
    }

    private static NotificationMessage notification(Bundle b) {
        NotificationMessage m = new NotificationMessage();
        // notificationId is never set here and stays 0, whereas the SDK gives the shown
        // notification's id.
        m.msgId = b.getString(JPushInterface.EXTRA_MSG_ID);
        m.notificationTitle = b.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        m.notificationContent = b.getString(JPushInterface.EXTRA_ALERT);
        m.notificationExtras = b.getString(JPushInterface.EXTRA_EXTRA);
        return m;
    }

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onRegister(Context context, String registrationId) {}

    public void onConnected(Context context, boolean isConnected) {}

    public void onCommandResult(Context context, CmdMessage cmdMessage) {}

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onMultiActionClicked(Context context, Intent intent) {}

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
}
