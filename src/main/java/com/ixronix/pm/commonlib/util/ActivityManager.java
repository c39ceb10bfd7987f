/*
 * Tracks live Activities in a process-wide stack that pages add to and remove from themselves. All
 * access is synchronized on the single instance, so lookups, copies and the finish-all sweep see a
 * consistent list.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理：页面在 onCreate 时 addActivity，在 onDestroy 时 removeActivity。
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null Activities and ones already recorded are ignored, so each Activity appears at most
        // once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * @return 栈顶（最后加入）的 Activity，栈为空时为 null
     */
    public synchronized Activity getTopActivity() {
        // The last element is the most recently added Activity that is still recorded.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * @return 当前记录的 Activity 副本，遍历时可安全 finish
     */
    public synchronized List<Activity> getActivitys() {
        return new ArrayList<>(activityStack);
    }

    public synchronized int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 结束所有记录的 Activity 并清空记录
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The records are cleared even for Activities that were skipped because they were already
        // finishing.
        activityStack.clear();
    }

    /**
     * 退出应用：结束所有 Activity 后结束进程
     */
    public void exitApp() {
        // The process is killed right after finish is requested, without waiting for the
        // Activities to close.
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
