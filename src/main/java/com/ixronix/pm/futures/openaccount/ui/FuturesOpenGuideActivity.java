/*
 * Shows FuturesOpenGuideFragment full screen and listens on EventBus, closing itself once a
 * futures login succeeds. It registers in objectInject and unregisters in onDestroy, so it
 * receives events only while it exists.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.futures.account.event.LoginFuturesSucceedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 期货开户指引页：承载FuturesOpenGuideFragment；从这里登录期货账户成功后关闭。
 */
@Route(path = "/futures/open_guide_activity")
public class FuturesOpenGuideActivity extends BaseActivity {

    public static void start(Context context) {
        ARouter.getInstance().build("/futures/open_guide_activity").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean hasTitleBar() {
        // The fragment shows its own title bar.
        return false;
    }

    @Override
    protected void objectInject() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // After recreation, the fragment manager restores the guide fragment by itself, so a
        // second copy is added only when none is found.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new FuturesOpenGuideFragment())
                    .commit();
        }
    }

    /**
     * Runs on the main thread because it finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LoginFuturesSucceedEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
