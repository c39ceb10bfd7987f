/*
 * Hosts the futures login fragment in a plain container and closes with RESULT_OK once a
 * LoginFuturesSucceedEvent is posted. It registers with EventBus in objectInject and unregisters
 * in onDestroy, so it receives the event only while it is alive.
 */
package com.ixronix.pm.futures.account.ui;

import android.app.Activity;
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
 * 期货交易登录页：承载FuturesLoginFragment（带返回键）；登录成功后以RESULT_OK关闭。
 */
@Route(path = "/futures/login_activity")
public class FuturesLoginActivity extends BaseActivity {

    public static void start(Context context) {
        // Uses the same path string as the @Route annotation, so the two must change together.
        ARouter.getInstance().build("/futures/login_activity").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected boolean hasTitleBar() {
        // The fragment shows its own title bar with the back button.
        return false;
    }

    @Override
    protected void objectInject() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is reused instead of a second copy being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, FuturesLoginFragment.newInstance(true))
                    .commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LoginFuturesSucceedEvent event) {
        // MAIN thread mode makes setResult and finish run on the UI thread, whichever thread
        // posted the event.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
