/*
 * Connects PickUpGoodsQueryFragment's two view fields to views in the inflated layout and releases
 * them again. The constructor runs the parent binding first, then finds main_view and state_view,
 * each required and checked against its type. unbind clears both fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.RMVPFragment_ViewBinding;
import com.ixronix.pm.widget.StateView;

public class PickUpGoodsQueryFragment_ViewBinding extends RMVPFragment_ViewBinding {
    private PickUpGoodsQueryFragment target;

    @UiThread
    public PickUpGoodsQueryFragment_ViewBinding(PickUpGoodsQueryFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", LinearLayout.class);
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    }

    @Override
    public void unbind() {
        PickUpGoodsQueryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainView = null;
        target.mStateView = null;

        super.unbind();
    }
}
