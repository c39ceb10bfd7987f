/*
 * Finds the horizontal scroll container and the text view of a SettleInfoActivity by their layout
 * ids, stores them in the activity's fields, and clears both fields on unbind.
 */
package com.ixronix.pm.futures.order.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class SettleInfoActivity_ViewBinding implements Unbinder {
    private SettleInfoActivity activity;

    @UiThread
    public SettleInfoActivity_ViewBinding(SettleInfoActivity activity) {
        // The single-argument form searches the window's decor view, so the activity's content
        // must already be set when it runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        SettleInfoActivity target = activity;
        if (target == null) {
            // A second unbind throws, because the first call nulled the stored activity.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.hsvContent = null;
        target.tvContent = null;
    }

    @UiThread
    public SettleInfoActivity_ViewBinding(SettleInfoActivity activity, View source) {
        this.activity = activity;

        activity.hsvContent = Utils.findRequiredViewAsType(source, R.id.hsv_content, "field 'hsvContent'", HorizontalScrollView.class);
        activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }
}
