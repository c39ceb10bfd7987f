/*
 * Fills SubNewsFragment's magicIndicator and viewPager fields from a layout view and clears them
 * again. The constructor looks up each view by id and type and fails if a view is missing or of
 * another type. unbind nulls both fields and the stored target, so a second call throws.
 */
package com.ixronix.pm.news.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class SubNewsFragment_ViewBinding implements Unbinder {
    private SubNewsFragment target;

    @UiThread
    public SubNewsFragment_ViewBinding(SubNewsFragment target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
