/*
 * Binds the views of one row of the daily funds-flow list to CheckDayListAdapter.ViewHolder. The
 * row has five text fields for date, available balance, floating profit or loss, fees and deferred
 * fees, plus a marker view. The views are looked up by ID in the row's item view. unbind() nulls
 * them all and detaches the holder, and it fails if it is called twice.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckDayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckDayListAdapter.ViewHolder target;

  @UiThread
  public CheckDayListAdapter$ViewHolder_ViewBinding(CheckDayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvCurrCanUse = Utils.findRequiredViewAsType(source, R.id.tv_curr_can_use, "field 'mTvCurrCanUse'", TextView.class);
    target.mTvFloatingProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_loss, "field 'mTvFloatingProfitLoss'", TextView.class);
    target.mTvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'mTvFees'", TextView.class);
    target.mTvDeferredFees = Utils.findRequiredViewAsType(source, R.id.tv_deferred_fees, "field 'mTvDeferredFees'", TextView.class);
    // This one has no type check because its field is a plain View.
    target.mViewLastView = Utils.findRequiredView(source, R.id.view_last_view, "field 'mViewLastView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDayListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind; the holder reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvCurrCanUse = null;
    target.mTvFloatingProfitLoss = null;
    target.mTvFees = null;
    target.mTvDeferredFees = null;
    target.mViewLastView = null;
  }
}
