/*
 * Follows app-wide activity lifecycle callbacks to detect foreground/background switches and to
 * remember the latest created or resumed activity. A static counter rises on each start and falls
 * on each stop. Going from 0 to 1 fires onForeground, and going from 1 to 0 fires onBackground, on
 * each of three optional listeners. The detail listener also receives the per-activity events. An
 * instance must be registered with Application.registerActivityLifecycleCallbacks before any of
 * this runs.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

public class ActivityLifecycleCallbackImp2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Public and static, so it is shared by all instances. It counts activities started but not
     * yet stopped. Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0,
     * background).
     */
    public static int count = 0;
    private ActivityStatue statueListener;
    private ActivityStatue floatListener;
    private DetailListener detailListener;
    /**
     * Set on create and resume. onActivityDestroyed leaves it untouched, so it may still refer to
     * a destroyed activity.
     */
    private Activity currentActivity;

    public static int getCount() {
        return count;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public ActivityLifecycleCallbackImp2() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        currentActivity = activity;
        if(detailListener != null){
            detailListener.onActivityCreated(activity);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count is raised before any listener runs, and the detail listener sees the
        // per-activity event before the foreground event.
        count++;
        if(detailListener != null){
            detailListener.onActivityStarted(activity);
        }
        // Only the first started activity signals foreground. Later starts while others are
        // visible just raise the count.
        if (count == 1) {
            if (statueListener != null) {
                statueListener.onForeground();
            }
            if (floatListener != null) {
                floatListener.onForeground();
            }
            if(detailListener != null){
                detailListener.onForeground();
            }
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {

        currentActivity = activity;
        if(detailListener != null){
            detailListener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

        if(detailListener != null){
            detailListener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
        if(detailListener != null){
            detailListener.onActivityStopped(activity);
        }
        // Background fires only when the last started activity stops.
        if (count == 0) {
            if (statueListener != null) {
                statueListener.onBackground();
            }
            if (floatListener != null) {
                floatListener.onBackground();
            }
            if(detailListener != null){
                detailListener.onBackground();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if(detailListener != null){
            detailListener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public void removeFloatListener() {
        floatListener = null;
    }

    /**
     * Clears only the status listener. The float and detail listeners stay until they are removed
     * or replaced; setDetailListener(null) clears the detail one.
     */
    public void removeListener() {
        statueListener = null;
    }

    public void setDetailListener(DetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setFloatListener(ActivityStatue floatListener) {
        this.floatListener = floatListener;
    }

    public void setListener(ActivityStatue listener) {
        statueListener = listener;
    }

    /**
     * Receives every lifecycle event except save-instance-state, plus the foreground and
     * background switches.
     */
    public interface DetailListener {
        void onActivityCreated(Activity activity);
        void onActivityStarted(Activity activity);
        void onActivityStopped(Activity activity);
        void onActivityDestroyed(Activity activity);
        void onActivityResumed(Activity activity);
        void onActivityPaused(Activity activity);
        void onForeground();
        void onBackground();
    }



    public interface ActivityStatue {
        void onForeground();
        void onBackground();
    }
}
