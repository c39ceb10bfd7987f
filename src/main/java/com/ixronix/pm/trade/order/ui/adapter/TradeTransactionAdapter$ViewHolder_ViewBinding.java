/*
 * Connects one transaction row's holder to its inflated layout through the butterknife Unbinder
 * contract. The constructor looks up each view by id and assigns it, cast to the field's type,
 * into the holder's fields. unbind() nulls those fields. A second unbind throws.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.AutoTextView;

public class TradeTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder being filled. It becomes null after unbind, which guards against clearing twice.
	 */
	private TradeTransactionAdapter.ViewHolder target;

	@UiThread
	public TradeTransactionAdapter$ViewHolder_ViewBinding(TradeTransactionAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup is required, so a layout without one of these ids, or with a different view
		// class, fails with an exception naming the quoted field.
		target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
		target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
		target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
		target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", AutoTextView.class);
		target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
		target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
		target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
		target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
		target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
		target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is taken and nulled first so that a repeated call hits the null check and
		// throws.
		TradeTransactionAdapter.ViewHolder target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clearing the fields drops the holder's references to the row's views.
		target.mTvDirection = null;
		target.mIvState = null;
		target.mTvState = null;
		target.mTvProdCodeName = null;
		target.mTvPrice = null;
		target.mTvCanUseAmount = null;
		target.mTvTotalAmount = null;
		target.mTvTime = null;
		target.mTvDate = null;
		target.mLlContainer = null;
	}
}
