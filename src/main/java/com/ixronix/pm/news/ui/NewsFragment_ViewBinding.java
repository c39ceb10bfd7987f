/*
 * Looks up the ViewPager and MagicIndicator of a NewsFragment inside a given root view by id and
 * stores them in its fields, failing when a view is missing or of another type. unbind clears both
 * fields and the target, so a second unbind throws.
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

public class NewsFragment_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run, which is how a repeated call is detected.
     */
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
