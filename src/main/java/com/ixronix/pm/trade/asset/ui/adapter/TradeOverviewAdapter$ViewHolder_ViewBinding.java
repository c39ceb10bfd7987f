/*
 * Binds the seven views of a trade overview row into a TradeOverviewAdapter.ViewHolder, and later
 * clears them. The constructor fills each field by id from the row's root view. unbind() nulls the
 * fields and refuses a second call.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Keeps the holder until unbind() sets it to null.
 */
public class TradeOverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TradeOverviewAdapter.ViewHolder target;

    @UiThread
    public TradeOverviewAdapter$ViewHolder_ViewBinding(TradeOverviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Uses the untyped lookup because this field is a plain View, used only for its
        // visibility.
        target.mViewLastView = Utils.findRequiredView(source, R.id.view_last_view, "field 'mViewLastView'");
        target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", TextView.class);
        target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeOverviewAdapter.ViewHolder target = this.target;
        // The null target shows the bindings were already cleared, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mViewLastView = null;
            target.mTvProdCodeName = null;
            target.mTvProdCode = null;
            target.mTv1 = null;
            target.mTv2 = null;
            target.mTv3 = null;
            target.mTv4 = null;
        }
    }
}
