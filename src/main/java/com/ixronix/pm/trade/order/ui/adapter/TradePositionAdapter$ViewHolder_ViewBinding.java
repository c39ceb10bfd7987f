/*
 * Connects one position row's holder to its inflated layout, and later releases it, through the
 * butterknife Unbinder contract. The constructor looks up each view by id and assigns it, cast to
 * the field's type, straight into the holder's package-visible fields. unbind() clears those same
 * fields. Call unbind at most once for each binding, because it throws on a second call.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.AutoTextView;

public class TradePositionAdapter$ViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder whose fields this binding fills. It is set to null by unbind, and that null is what
	 * marks the binding as already cleared.
	 */
	private TradePositionAdapter.ViewHolder target;

	@UiThread
	public TradePositionAdapter$ViewHolder_ViewBinding(TradePositionAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of the wrong class fails with an
		// exception whose message uses the quoted field description. A layout must therefore
		// contain every id listed here.
		target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
		target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
		target.mTvPositionAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_position_average_price,
				"field 'mTvPositionAveragePrice'", AutoTextView.class);
		target.mTvPositionOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_position_open_price, "field 'mTvPositionOpenPrice'",
				AutoTextView.class);
		target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
		target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
		target.mTvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_and_loss,
				"field 'mTvFloatingProfitAndLoss'", AutoTextView.class);
		// These click areas are bound as layouts, not text views, so their types must match the
		// field types declared in the holder.
		target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", LinearLayout.class);
		target.mTvCheckFullStop = Utils.findRequiredViewAsType(source, R.id.tv_check_full_stop, "field 'mTvCheckFullStop'",
				ConstraintLayout.class);
		target.mTvQuickClosePosition = Utils.findRequiredViewAsType(source, R.id.tv_quick_close_position, "field 'mTvQuickClosePosition'",
				LinearLayout.class);
		target.mLlLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'mLlLast'", LinearLayout.class);
		target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
		target.tvRedHot = Utils.findRequiredViewAsType(source, R.id.tv_red_hot, "field 'tvRedHot'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is copied to a local and the field is nulled before the views are cleared. A
		// repeated unbind then sees null and throws instead of passing silently.
		TradePositionAdapter.ViewHolder target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// The holder's view fields are nulled so that it no longer keeps references into the row
		// layout.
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
