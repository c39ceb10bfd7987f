/*
 * Detects repeated clicks from the time since the last recorded click, which is shared globally.
 * Both variants update the same time and view id.
 */
package com.ixronix.pm.commonlib.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：两次点击间隔（按 SystemClock.elapsedRealtime 计）小于 {@link #INTERVAL} 毫秒视为重复
 */
public class ClickFilter {

    private static final long INTERVAL = 500L;
    /**
     * Starting far in the past means the first click is never a repeat. Using half of
     * Long.MIN_VALUE keeps now minus this value from overflowing.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;
    private static int lastViewId = View.NO_ID;

    /**
     * 任意位置的两次点击间隔过短即为重复点击
     */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean isDouble = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = View.NO_ID;
        return isDouble;
    }

    /**
     * 同一个控件的两次点击间隔过短即为重复点击，换了控件不算
     */
    public static synchronized boolean isDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        int id = view == null ? View.NO_ID : view.getId();
        // Example: the same view clicked at 1000 and 1300 ms is a repeat; a different view clicked
        // at 1300 is not.
        boolean isDouble = id == lastViewId && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = id;
        return isDouble;
    }
}
