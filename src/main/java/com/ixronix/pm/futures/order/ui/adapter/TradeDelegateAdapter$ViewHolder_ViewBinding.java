/*
 * Connects the twelve views of one trade delegation row to the fields of
 * TradeDelegateAdapter.ViewHolder by layout id, and releases them on unbind. Each lookup must find
 * a view of the stated type, or the constructor throws and names the field in the message.
 */
package com.ixronix.pm.futures.order.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.AutoTextView;

public class TradeDelegateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TradeDelegateAdapter.ViewHolder target;

    @UiThread
    public TradeDelegateAdapter$ViewHolder_ViewBinding(TradeDelegateAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
        // mTvTime is bound to the tv_date id, not to a tv_time id.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTime'", TextView.class);
        // Five of the text fields are AutoTextView widgets, so the row layout must declare them
        // with that type.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
        target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
        target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", AutoTextView.class);
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
        target.tvPriceAdjust = Utils.findRequiredViewAsType(source, R.id.tv_price_adjust, "field 'tvPriceAdjust'", TextView.class);
        target.mLlRevokeContainer = Utils.findRequiredViewAsType(source, R.id.ll_revoke_container, "field 'mLlRevokeContainer'", LinearLayout.class);
        target.llTradeContent = Utils.findRequiredViewAsType(source, R.id.ll_trade_content, "field 'llTradeContent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeDelegateAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, since the first call drops the holder reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these fields are null, the mTvProdCode check in onBindView returns early if the row
        // is bound after release.
        target.mTvProdCode = null;
        target.mTvTime = null;
        target.mTvPrice = null;
        target.mTvDirection = null;
        target.mTvTotalAmount = null;
        target.mTvDealAmount = null;
        target.mIvState = null;
        target.mTvState = null;
        target.mTvRevoke = null;
        target.tvPriceAdjust = null;
        target.mLlRevokeContainer = null;
        target.llTradeContent = null;
    }
}
