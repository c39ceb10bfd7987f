/*
 * Keeps cached H5 links fresh by calling HomeApi.getH5Link on a main-looper Handler every
 * REFRESH_INTERVAL. The task checks ActivityManager first and stops the service once no activity
 * is registered. A new start resets the timer, and onDestroy cancels any pending run.
 */
package com.ixronix.pm.home.server;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ixronix.pm.commonlib.util.ActivityManager;

/**
 * 后台刷新服务：主页启动后每隔一段时间重新查询各站点H5地址（WS 103106），使缓存的链接保持最新；
 * 应用没有界面时停止。
 */
public class RefreshService extends Service {

    /** Time between two refreshes, in ms. */
    static final long REFRESH_INTERVAL = 5 * 60 * 1000L;

    /**
     * Uses the main looper, so each refresh is posted to the UI thread and no extra thread is
     * created.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // MainActivity registers itself in initView and removes itself in onDestroy, so the
            // count falls to zero once every registered screen is gone.
            if (ActivityManager.getInstance().getActivityCount() == 0) {
                stopSelf();
                return;
            }
            HomeApi.getH5Link(getApplicationContext(), null);
            // Reschedules itself 5 × 60 × 1000 = 300000 ms later; the loop ends only through the
            // zero count, onDestroy or a restart.
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    /**
     * Each start restarts the schedule; the main screen has just loaded the links itself, so the
     * first refresh comes one interval later.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL);
        // The system will not recreate the service after killing it; refreshing resumes only when
        // something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }
}
