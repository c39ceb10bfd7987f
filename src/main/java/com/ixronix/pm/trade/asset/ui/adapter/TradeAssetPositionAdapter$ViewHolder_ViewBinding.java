package com.ixronix.pm.trade.asset.ui.adapter;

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
 * Looks up every view the holder needs by id. A view missing from the layout makes
 * findRequiredViewAsType throw during construction, not later during binding.
 */
public class TradeAssetPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TradeAssetPositionAdapter.ViewHolder target;

    @UiThread
    public TradeAssetPositionAdapter$ViewHolder_ViewBinding(TradeAssetPositionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvProdCode = Utils.findRequiredViewAsType(source, 2131298435, "field 'mTvProdCode'", AutoTextView.class);
        target.mTvDirection = Utils.findRequiredViewAsType(source, 2131298146, "field 'mTvDirection'", TextView.class);
        target.mTvPositionAveragePrice = Utils.findRequiredViewAsType(source, 2131298425, "field 'mTvPositionAveragePrice'", AutoTextView.class);
        target.mTvPositionOpenPrice = Utils.findRequiredViewAsType(source, 2131298427, "field 'mTvPositionOpenPrice'", AutoTextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, 2131298021, "field 'mTvAmount'", AutoTextView.class);
        target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, 2131298078, "field 'mTvCanUseAmount'", AutoTextView.class);
        target.mTvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, 2131298196, "field 'mTvFloatingProfitAndLoss'", AutoTextView.class);
        target.mTvClose = Utils.findRequiredViewAsType(source, 2131298097, "field 'mTvClose'", LinearLayout.class);
        target.mTvCheckFullStop = Utils.findRequiredViewAsType(source, 2131298094, "field 'mTvCheckFullStop'", ConstraintLayout.class);
        target.mTvQuickClosePosition = Utils.findRequiredViewAsType(source, 2131298452, "field 'mTvQuickClosePosition'", LinearLayout.class);
        target.mLlLast = Utils.findRequiredViewAsType(source, 2131297129, "field 'mLlLast'", LinearLayout.class);
        target.mLl1 = Utils.findRequiredViewAsType(source, 2131297058, "field 'mLl1'", LinearLayout.class);
        target.tvRedHot = Utils.findRequiredViewAsType(source, 2131298459, "field 'tvRedHot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeAssetPositionAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is cleared first so a repeated unbind is rejected even while
            // the fields are being nulled.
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
