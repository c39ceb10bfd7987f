/*
 * Loading state layout that starts the frame animation of its iv_progress image on attach. It
 * binds no retry view and onReloadEvent returns true, so taps never trigger a reload.
 */
package com.ixronix.pm.baseui.loadcallback;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ixronix.pm.baseui.R;

public class LoadingCallback extends BaseCallback {

    private ImageView animateView;

    @Override
    protected int onCreateView() {
        return R.layout.loadsir_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        //这里返回true，不触发重新加载
        return true;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    public void onAttach(Context context, View view) {
        animateView = (ImageView) view.findViewById(R.id.iv_progress);
        // The cast needs the image's drawable to be an AnimationDrawable, otherwise it throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) animateView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Null when onAttach has not run.
        if (animateView != null) {
            animateView.clearAnimation();
        }
    }
}
