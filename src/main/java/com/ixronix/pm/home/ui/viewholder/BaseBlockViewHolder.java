/*
 * Gives every home block the same lifecycle. A subclass names its layout, fills itself in
 * setNewData and may override the visibility hooks, which do nothing here. context and rootView
 * are set only by onCreate, so setNewData and getContentView assume it has already run.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One block of the home page. onCreate inflates the block's layout, appends it to the page
 * container and binds its views; the page hands its visibility and destroy events on to every
 * block.
 *
 * @param <T> the data the block shows
 */
public abstract class BaseBlockViewHolder<T> {

    protected Context context;
    /** The block's own view, appended to the page container by onCreate. */
    protected View rootView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract void setNewData(T data);

    public View getContentView() {
        return rootView;
    }

    /**
     * Inflates the block into container; the order of the onCreate calls is the order on screen.
     */
    public void onCreate(Context context, ViewGroup container) {
        this.context = context;
        // Inflating with attachToRoot false returns the block's own root, with the container's
        // layout params. addView then attaches it at the end of the container.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        container.addView(rootView);
        // Binding after inflation lets annotated views resolve inside rootView. Subclasses that
        // call super.onCreate first can use them right away.
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * 页面可见
     */
    public void onSupportVisible() {
    }

    /**
     * 页面不可见
     */
    public void onSupportInvisible() {
    }

    public void onDestroy() {
        // The null check keeps a second onDestroy, or one before onCreate, from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
