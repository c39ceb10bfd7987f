/*
 * Error state layout whose tv_reload view retries; onReloadEvent returns false, so a tap reaches
 * the reload listener.
 */
package com.ixronix.pm.baseui.loadcallback;

import android.content.Context;
import android.view.View;

import com.ixronix.pm.baseui.R;

public class ErrorCallback extends BaseCallback{
    @Override
    protected int onCreateView() {
        return R.layout.loadsir_error;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    @Override
    protected int bindRetryViewId() {
        return R.id.tv_reload;
    }
}
