/*
 * Posts an MPushEvent on the default EventBus when the 9414 push must stop. That happens when an
 * activity not implementing IMarketPush resumes, when the app goes to background, or when a
 * visible fragment reports it needs no push. The pushCanceled flag makes repeated cancels post
 * only once until req9414 re-arms it.
 */
package com.ixronix.pm.baseui.interf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ixronix.pm.commonlib.util.ActivityLifecycleCallbackImp2;
import com.ixronix.pm.commonlib.util.ApplicationProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * 行情推送控制类
 */
public class MarketPushManager {

    private static MarketPushManager instance;
    /**
     * Set by cancel9414 and cleared by req9414; while true, further cancels post nothing.
     */
    private boolean pushCanceled;

    public static MarketPushManager getInstance() {

        // The first call creates the instance, and its constructor registers the lifecycle
        // listener.
        if (instance == null) {
            instance = new MarketPushManager();
        }

        return instance;
    }

    private MarketPushManager() {
        setListener();
    }

    /**
     * 是否Fragment需要退出9414推送
     *
     * @param fragment 在页面的可见回调中传入
     */
    public void MarketPushFragmentVisible(Fragment fragment) {
        // Fragments not implementing IMarketPushFragment are ignored; those returning true keep
        // the push.
        if (!(fragment instanceof IMarketPushFragment)) return;

        IMarketPushFragment marketPushFragment = (IMarketPushFragment) fragment;
        if (marketPushFragment.getMarketPush()) {
            return;
        }
        // 不需要求推
        cancel9414();
    }

    public synchronized void cancel9414() {
        // Example: two cancels in a row post one event; after req9414 the next cancel posts again.
        if (pushCanceled) {
            // 9414已取消过了
            return;
        }
        pushCanceled = true;
        EventBus.getDefault().post(new MPushEvent());
    }

    public void req9414() {
        pushCanceled = false;
    }

    public void setListener() {
        // 切到不需要行情推送的页面或进入后台时取消推送
        ApplicationProvider.provideActivityLifecycleCallback().setDetailListener(new ActivityLifecycleCallbackImp2.DetailListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                // 行情activity，都实现接口
                if (activity instanceof IMarketPush) return;

                cancel9414();
            }

            @Override
            public void onActivityCreated(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onForeground() {

            }

            @Override
            public void onBackground() {
                // Going to background cancels regardless of which activity is on top.
                cancel9414();
            }
        });
    }
}
