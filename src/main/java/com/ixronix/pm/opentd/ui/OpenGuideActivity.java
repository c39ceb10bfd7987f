/*
 * Hosts OpenGuideFragment in standalone mode (type 0) inside a container and has no title bar of
 * its own. It closes when an OpenTDEvent with flag 1 is posted. It registers with EventBus in
 * objectInject and unregisters in onDestroy, so the subscription lasts as long as the activity.
 */
package com.ixronix.pm.opentd.ui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.opentd.event.OpenTDEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/open/guide")
public class OpenGuideActivity extends BaseActivity {
    public static void start(Context context) {
        ARouter.getInstance().build("/open/guide").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void initView() {
        // Passing 0 selects the fragment's standalone mode, in which it shows its own title bar
        // and may finish this activity.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, OpenGuideFragment.newInstance(0))
                .commit();
    }

    @Override
    protected void objectInject() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Subscribe
    public void onEventBus(OpenTDEvent event) {
        if (event.getFlag() == 1) {
            finish();
        }
    }
}
