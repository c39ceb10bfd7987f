/*
 * Handles an expired trading session for regular or futures accounts. It logs out the matching
 * account manager first, then shows that session type's singleton timeout dialog with no callback.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Activity;

import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;

public class ExceptionUtil {

    public static void showSessionException(Activity activity){
        TradeAccountManager.logout();
        SessionExceptionDialog.getInstance().showSessionDialog(activity,null);
    }

    public static void showFuturesSessionException(Activity activity){
        FuturesTradeAccountManager.logout();
        FuturesSessionExceptionDialog.getInstance().showSessionDialog(activity,null);
    }
}
