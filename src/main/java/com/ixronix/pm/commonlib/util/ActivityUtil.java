/*
 * Tells whether an activity should be treated as gone. That means finishing, or, from API 17 where
 * isDestroyed exists, destroyed.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Activity 工具类
 *
 */
public class ActivityUtil {

    /**
     * 判断 Activity 是否已销毁
     */
    public static boolean isActivityDestroyed(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //API版本，>=17时isDestroyed()方法才可用
            return activity.isDestroyed() || activity.isFinishing();
        } else {
            // Below API 17, an activity that is destroyed but not finishing reads as alive.
            return activity.isFinishing();
        }
    }

}
