/*
 * Logs exceptions through LogUtil.e along with the user id last passed to setUserId. init runs
 * only once, guarded by the synchronized installed flag, and puts a handler in front of the
 * process-wide default uncaught-exception handler. That handler logs through postCatchedException
 * and then passes the crash to the handler captured at install time. userId is volatile, so a
 * crash on any thread sees the latest value.
 */
package com.ixronix.pm.commonlib.util.wrapper;

import android.content.Context;
import android.util.Log;

import com.ixronix.pm.commonlib.util.LogUtil;

/**
 * 捕获到的异常上报：记录到日志，并带上当前用户标识
 */
public class CrashHelper {

    private static volatile String userId = "";
    private static boolean installed;

    /**
     * 开始上报：未捕获的异常先上报，再交给原来的处理者。重复调用只生效一次。
     */
    public static synchronized void init(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            postCatchedException(throwable);
            // With no earlier default handler, this handler only logs the crash.
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * 设置之后上报的异常所属的用户（手机号）
     */
    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public static void postCatchedException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        LogUtil.e("CrashHelper", "user=" + userId + " " + Log.getStackTraceString(throwable));
    }
}
