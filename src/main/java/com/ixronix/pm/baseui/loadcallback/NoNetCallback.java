package com.ixronix.pm.baseui.loadcallback;

import android.content.Context;
import android.view.View;

import com.ixronix.pm.baseui.R;

public class NoNetCallback extends BaseCallback{
    @Override
    protected int onCreateView() {
        return R.layout.loadsir_no_net;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * False lets a tap on tv_reload reach the reload listener.
     */
    @Override
    protected int bindRetryViewId() {
        return R.id.tv_reload;
    }
}
