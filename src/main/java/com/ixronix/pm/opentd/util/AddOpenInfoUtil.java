/*
 * Finishes the flow for adding missing account-opening information. It clears the pending flag,
 * then shows a one-button confirmation; dismissing it posts an AddOpenInfoEvent and closes the
 * activity.
 */
package com.ixronix.pm.opentd.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.opentd.event.AddOpenInfoEvent;

import org.greenrobot.eventbus.EventBus;

public class AddOpenInfoUtil {

    /**
     * 补录资料提交成功
     */
    public static void showSubmitedSucceedMsg(final Activity activity) {
        // This runs before the activity check, so the flag is reset even when no dialog can be
        // shown.
        TradeAccountManager.updateNeedAddOpenInfo(null);
        if (activity == null || activity.isDestroyed()|| activity.isFinishing()) {

            return;
        }
        DialogUtil.showDialog(activity, null, activity.getString(R.string.add_open_info_submit_succeed_msg), "确定", null, true, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                EventBus.getDefault().post(new AddOpenInfoEvent(4));
                activity.finish();

            }
        });
    }
}
