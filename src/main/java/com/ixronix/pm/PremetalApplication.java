/*
 * onCreate sets up app-wide state in a fixed order. It first registers the route tables through
 * LogisticsCenter's private register method so that ARouter.init finds them. Third-party SDKs
 * start only in init(), and the sdkInitialized flag lets that method run only once. onCreate calls
 * init() itself when the stored privacy flag is true. metaData turns manifest meta-data into SDK
 * keys, and isDebuggable drives LogUtil.
 */
package com.ixronix.pm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.api.ActivityLifecycleCallbackImp;
import com.ixronix.pm.api.MaccRetrofit;
import com.ixronix.pm.baseui.loadcallback.ErrorCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingContentVisibleCallback;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.baseui.loadcallback.NoNetCallback;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.uikit.AppRefreshFooter;
import com.ixronix.pm.uikit.AppRefreshHeader;
import com.kingja.loadsir.core.LoadSir;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：全局组件（路由、账户、网络、加载状态页、下拉刷新）在 onCreate 中初始化；
 * 第三方 SDK 在用户同意隐私政策之后由 {@link #init()} 初始化（SplashActivity 同意时调用，
 * 已同意过的用户在 onCreate 中直接初始化）。
 */
public class PremetalApplication extends Application {

    /** SplashActivity 保存的“已同意隐私政策”标记 */
    private static final String PREF_AGREE_PRIVACY = "hasAgreePrivacyPolicy";

    /**
     * ARouter 的路由表：ARouter 自身的（拦截器、自动注入服务）和本应用的（分组索引、服务索引）。
     * 设备上由 arouter-register 插件在编译时把 register("表名") 写进 LogisticsCenter.loadRouterMap()；
     * 本构建没有这个插件，ARouter 也无法扫描 dex，所以 {@link #registerRouteTables()} 在
     * ARouter.init 之前做同样的调用。分组表由 ARouter$$Root$$app 列出。
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    /**
     * This flag is not synchronised, so all calls of init() must come from one thread.
     */
    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        // 全局 Context；同时注册 ActivityLifecycleCallbackImp2（MarketPushManager 用它判断前后台）
        ApplicationProvider.init(this);
        // 前台 Activity 计数：行情悬浮窗的显示，后台 30 秒后关闭行情长连接
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackImp());
        LogUtil.init(isDebuggable());

        // Must run before ARouter.init, which builds its group and provider indexes from what is
        // registered here; in the other order every navigation finds no route.
        registerRouteTables();
        ARouter.init(this);

        TradeAccountManager.init(this);
        FuturesTradeAccountManager.init(this);
        MaccRetrofit.getInstance().init();
        // 用户登录会话失效（服务端 rsp_code 100）：清除本地登录并提示重新登录
        com.ixronix.pm.baseui.utils.LoginSessionExceptionManager.getInstance()
                .setOnLoginSessionExceptionListener(com.ixronix.pm.mine.login.util.LoginUtil::onLoginSessionExpired);

        // 加载状态页：各页面通过 LoadSir.getDefault() 注册
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingContentVisibleCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new NoDataCallback())
                .addCallback(new NoNetCallback())
                .commit();
        // 未单独设置头尾的下拉刷新控件使用应用的刷新头和加载更多尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new AppRefreshHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new AppRefreshFooter(context));

        // A missing flag reads as false, so a fresh install starts no third-party SDK until init()
        // is called.
        if (PreferenceUtil.getBoolean(PREF_AGREE_PRIVACY, false)) {
            init();
        }
    }

    /**
     * 初始化第三方 SDK（统计、推送、客服、有赞商城及其 X5 内核、异常上报）。
     * 只能在用户同意隐私政策之后调用；重复调用只生效一次。
     */
    public void init() {
        if (sdkInitialized) {
            return;
        }
        // The flag is set before the SDK calls: if one of them throws, a later init() returns at
        // once and the SDKs after it stay uninitialised.
        sdkInitialized = true;
        // 各 SDK 的应用标识由打包时写入清单 meta-data；未写入时为空串
        TCAgent.init(this, metaData("TD_APP_ID"), DeviceUtil.getChannelName());
        JPushInterface.init(this);
        Unicorn.init(this, metaData("QIYU_APP_KEY"), new YSFOptions(), null);
        // The X5 kernel loads in the background; the callback only logs whether the X5 core or the
        // system WebView ended up in use.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                LogUtil.d("QbSdk", "x5 core: " + isX5Core);
            }
        });
        // Youzan is given the X5 adapter, so its pages use the kernel whose setup starts just
        // above.
        YouzanSDK.init(this, metaData("YOUZAN_CLIENT_ID"), new YouZanSDKX5Adapter());
        CrashHelper.init(this);
        // The mobile number is read once here, and this method does not update the crash user id
        // after a later login.
        CrashHelper.setUserId(UserAccountManager.getMobile());
    }

    /**
     * 按 arouter-register 插件生成的代码注册路由表：调用 LogisticsCenter 的 register(String)。
     * 之后的 ARouter.init 仍会尝试扫描 dex（这里扫不到，在设备上扫到的也是同样的表，重复载入无害）；
     * 它会读取清单中的 versionName，所以清单必须写明版本。
     */
    private static void registerRouteTables() {
        try {
            // register(String) is private and static in LogisticsCenter, hence setAccessible and
            // the null target passed to invoke.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // register loads each name as a class, and the table's type decides which index it
            // fills: root tables feed the group index and provider tables the provider index.
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // A register method that cannot be found or invoked stops startup here instead of
            // leaving every route missing.
            throw new IllegalStateException("ARouter route tables could not be registered", e);
        }
    }

    private boolean isDebuggable() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private String metaData(String key) {
        try {
            // GET_META_DATA is what fills the metaData bundle. Values come back through
            // String.valueOf, so an integer meta-data value of 12345 is returned as "12345".
            Bundle data = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
