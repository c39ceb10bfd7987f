/*
 * Sends the two push-setting requests. Each method reads the current session id from
 * UserAccountManager, wraps it in a request pack, gives a new task the caller's callback, and
 * starts the task. Neither method returns anything, so callers get results only through the
 * callback they pass in.
 */
package com.ixronix.pm.mine.settings.data;

import android.content.Context;

import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.mine.settings.data.pack.PushSetListPack;
import com.ixronix.pm.mine.settings.data.pack.PushSetListTask;
import com.ixronix.pm.mine.settings.data.pack.PushSetPack;
import com.ixronix.pm.mine.settings.data.pack.PushSetTask;

public class MineApi {
    /**
     * A new task is built on every call and the callback is attached before executeTask, so each
     * request reports to its own callback.
     */
    public static void getPushSet(Context context, PushSetListTask.PushSetListRequestCallback pushSetListRequestCallback) {
        PushSetListPack pushSetListPack = new PushSetListPack();
        PushSetListPack.BaseData baseData = new PushSetListPack.BaseData();
        baseData.setSid(UserAccountManager.getSID());
        pushSetListPack.setData(baseData);
        PushSetListTask pushSetListTask = new PushSetListTask(context);
        pushSetListTask.setRequestCallback(pushSetListRequestCallback);
        pushSetListTask.executeTask(pushSetListPack);
    }

    public static void setPushSet(Context context, boolean isOpen, String item, PushSetTask.PushSetRequestCallback pushSetRequestCallback) {
        PushSetPack pushSetPack = new PushSetPack();
        PushSetPack.BaseData baseData = new PushSetPack.BaseData();
        baseData.setSid(UserAccountManager.getSID());
        // The boolean goes out as text, e.g. isOpen true sends "1" and false sends "0"; item is
        // passed through unchanged.
        baseData.setIsopen(isOpen ? "1" : "0");
        baseData.setItem(item);
        pushSetPack.setData(baseData);
        PushSetTask pushSetTask = new PushSetTask(context);
        pushSetTask.setRequestCallback(pushSetRequestCallback);
        pushSetTask.executeTask(pushSetPack);
    }
}
