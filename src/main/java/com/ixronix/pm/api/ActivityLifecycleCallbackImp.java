/*
 * Tracks whether the app is in the foreground with one static counter of activities between
 * onActivityStarted and onActivityStopped. The first start after the counter was zero reloads the
 * page and may clear the floating market window. The last stop schedules a socket shutdown 30
 * seconds later, and that shutdown is skipped if any activity has started again in the meantime.
 */
package com.ixronix.pm.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.market.utils.MarketFloatWindowManager;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.uikit.floatwindow.PermissionUtil;

/**
 * 实现监听前后台切换逻辑
 **/
public class ActivityLifecycleCallbackImp implements Application.ActivityLifecycleCallbacks {

  //记录开启的Activity数量
  public static int startedActivityCount;


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {
    // A zero count before the increment means nothing was visible, so this start marks the return
    // to the foreground. The check must come before the increment, or it would never see zero.
    if (startedActivityCount == 0){
      //从后台到前台
      if (!PermissionUtil.hasPermission(ApplicationProvider.provide())){
        MarketFloatWindowManager.getInstance().clearFloatMarket();
      }
      ManagerUtil.reloadPage();
    }
    //每开启一个Activity数量+1
    startedActivityCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {
    //每关闭一个Activity数量-1
    startedActivityCount--;
    // Zero after the decrement means the last visible activity stopped. When A opens B, B's start
    // runs before A's stop, so the count goes 1, 2, 1 and never reaches zero.
    if (startedActivityCount == 0) {
      //从前台到后台
      LogUtil.d(">>>>>>>>>>>>>>>>>>>App切到后台");
      //当App切到后台30s，关闭socket子线程
      Handler handler = new Handler();
      // The no-argument Handler uses this thread's Looper, which is the main one for lifecycle
      // callbacks. 30*1000 is 30000 ms. Each drop to zero posts its own runnable, and none is
      // cancelled.
      handler.postDelayed(this::closeSocketInBackground,30*1000);
    }
  }

  private void closeSocketInBackground() {
    // The count is checked again when the delay fires, so an activity started within those 30
    // seconds keeps the socket open.
    if (startedActivityCount == 0){
      if (isMainThread()){
        LogUtil.d("处在主线程,切换到子线程");
        // Runnables posted from the main-thread Handler take this branch, which moves the close
        // onto the thread pool instead of running it on the UI thread.
        ThreadPoolManager.getInstance().sumbit(() -> SocketManager.getInstance().closeSocketThread());
      }else {
        LogUtil.d("处在子线程,不需切换到子线程");
        SocketManager.getInstance().closeSocketThread();

      }
    }
  }

  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

  /**
   * 获取打开的Activity数量
   */
  public static int getCount() {
    return startedActivityCount;
  }
}
