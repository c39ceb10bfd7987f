/*
 * Base for LoadSir state layouts that wires an optional retry view. Subclasses name that view
 * through bindRetryViewId, and decide in onReloadEvent whether a tap is consumed or passed on to
 * the reload listener captured in setCallback.
 */
package com.ixronix.pm.baseui.loadcallback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

public abstract class BaseCallback extends Callback{
    private OnReloadListener onReloadListener;

    /**
     * 重试按钮的id，返回0表示没有重试按钮
     */
    protected int bindRetryViewId() {
        return 0;
    }

    @Override
    public BaseCallback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        super.setCallback(view, context, onReloadListener);
        // Kept here for the retry click handler in onViewCreate.
        this.onReloadListener = onReloadListener;
        return this;
    }

    @Override
    protected void onViewCreate(Context context, final View rootView) {
        if(bindRetryViewId() == 0){
            return;
        }
        // Drops any click listener on the root so the retry view is the tap target set here.
        rootView.setOnClickListener(null);
        rootView.findViewById(bindRetryViewId())
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onReloadEvent(view.getContext(), rootView)) {
                            return;
                        }
                        if (onReloadListener != null) {
                            onReloadListener.onReload(rootView);
                        }
                    }
                });
    }
}
