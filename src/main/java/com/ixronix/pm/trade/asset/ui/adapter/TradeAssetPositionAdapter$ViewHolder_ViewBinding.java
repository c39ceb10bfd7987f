/*
 * Binds the views of one position row into the fields of a TradeAssetPositionAdapter.ViewHolder,
 * and later clears them. The constructor looks up each view by id under the row's root view and
 * stores it in the matching holder field. unbind() then nulls those fields so the holder stops
 * holding the views, and it may run only once per binding.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.AutoTextView;

/**
 * Holds the holder between binding and unbinding, so unbind() knows which fields to clear.
 */
public class TradeAssetPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(), which marks this binding as already cleared.
     */
    private TradeAssetPositionAdapter.ViewHolder target;

    /**
     * Each Butter Knife lookup fails if the id is missing under source or the view has another
     * type; the quoted string names the field in that failure message.
     */
    @UiThread
    public TradeAssetPositionAdapter$ViewHolder_ViewBinding(TradeAssetPositionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
        target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
        target.mTvPositionAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_position_average_price, "field 'mTvPositionAveragePrice'", AutoTextView.class);
        target.mTvPositionOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_position_open_price, "field 'mTvPositionOpenPrice'", AutoTextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
        target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
        target.mTvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_and_loss, "field 'mTvFloatingProfitAndLoss'", AutoTextView.class);
        // The three clickable areas are bound as layout containers, matching the field types
        // declared in the ViewHolder.
        target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", LinearLayout.class);
        target.mTvCheckFullStop = Utils.findRequiredViewAsType(source, R.id.tv_check_full_stop, "field 'mTvCheckFullStop'", ConstraintLayout.class);
        target.mTvQuickClosePosition = Utils.findRequiredViewAsType(source, R.id.tv_quick_close_position, "field 'mTvQuickClosePosition'", LinearLayout.class);
        target.mLlLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'mLlLast'", LinearLayout.class);
        target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
        target.tvRedHot = Utils.findRequiredViewAsType(source, R.id.tv_red_hot, "field 'tvRedHot'", TextView.class);
    }

    /**
     * A second call throws, because the first call has already set target to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        TradeAssetPositionAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clears the reference before the fields, so any later call reaches the check above.
            this.target = null;
            target.mTvProdCode = null;
            target.mTvDirection = null;
            target.mTvPositionAveragePrice = null;
            target.mTvPositionOpenPrice = null;
            target.mTvAmount = null;
            target.mTvCanUseAmount = null;
            target.mTvFloatingProfitAndLoss = null;
            target.mTvClose = null;
            target.mTvCheckFullStop = null;
            target.mTvQuickClosePosition = null;
            target.mLlLast = null;
            target.mLl1 = null;
            target.tvRedHot = null;
        }
    }
}
