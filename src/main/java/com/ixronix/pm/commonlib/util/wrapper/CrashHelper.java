package com.ixronix.pm.commonlib.util.wrapper;

import android.util.Log;

import com.ixronix.pm.commonlib.util.LogUtil;

/**
 * 捕获到的异常上报：记录到日志，并带上当前用户标识
 */
public class CrashHelper {

    private static volatile String userId = "";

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
