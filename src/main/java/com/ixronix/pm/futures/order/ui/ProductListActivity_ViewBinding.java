/*
 * Binds ProductListActivity's annotated view fields and its cancel click to views found in the
 * layout, and clears them again on unbind.
 */
package com.ixronix.pm.futures.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class ProductListActivity_ViewBinding implements Unbinder {
    private ProductListActivity target;

    private View cancelView;

    /**
     * This form searches the activity's whole decor view.
     */
    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.productLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'productLayout'", LinearLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        // cancelView is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        cancelView = view;
        // Clicks go through a debouncing listener, so rapid repeat taps are dropped before they
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.productLayout = null;
        target.rvSearchResult = null;

        // Detaching the listener drops its reference back to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
