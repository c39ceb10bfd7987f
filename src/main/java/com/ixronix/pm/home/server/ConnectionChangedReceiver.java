/*
 * Reacts to every broadcast it receives, ignoring the intent's action and extras. It posts a new
 * SocketEvent with code 2 to the default EventBus for subscribers to handle.
 */
package com.ixronix.pm.home.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixronix.pm.common.net.SocketEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 连接变化广播接收器，
 */
public class ConnectionChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        EventBus.getDefault().post(new SocketEvent(2));
    }
}
