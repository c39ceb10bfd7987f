/*
 * Holds the Application that init sets once and hands it out as the global Context. init also
 * initializes the blankj utilities and registers the single shared lifecycle callback.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 全局 Application Context 提供者。
 * Application 在 onCreate 中调用 {@link #init(Application)} 一次，之后各处通过 provide() 取得 Context。
 */
public class ApplicationProvider {

    private static Application application;
    /**
     * Created together with the class, so the same instance is returned both before and after
     * init.
     */
    private static final ActivityLifecycleCallbackImp2 lifecycleCallback = new ActivityLifecycleCallbackImp2();

    /**
     * 记录 Application，并注册前后台监听 ActivityLifecycleCallbackImp2；blankj 工具类也在此初始化。
     */
    public static synchronized void init(Application app) {
        // Calling init again with the same Application does nothing, so the callback is not
        // registered twice.
        if (application == app) {
            return;
        }
        application = app;
        Utils.init(app);
        app.registerActivityLifecycleCallbacks(lifecycleCallback);
    }

    /**
     * @return Application Context；init 之前为 null
     */
    public static Context provide() {
        return application;
    }

    /**
     * @return init 时注册到 Application 的生命周期回调
     */
    public static ActivityLifecycleCallbackImp2 provideActivityLifecycleCallback() {
        return lifecycleCallback;
    }
}
