/*
 * Fills the transaction row holder's fields with the views found in the row layout and clears them
 * on unbind. The constructor has to run before onBindView reads those fields. Unbind may be called
 * only once per binding, because the second call finds target already null and throws.
 */
package com.ixronix.pm.opentd.ui.adapter;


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

public class ImitateQueryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null on unbind, which is how a repeated unbind is detected.
   */
  private ImitateQueryTransactionAdapter.ViewHolder target;

  @UiThread
  public ImitateQueryTransactionAdapter$ViewHolder_ViewBinding(
      ImitateQueryTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another class, so a layout mismatch surfaces when the holder is created.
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
    ImitateQueryTransactionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references to the row views so they are no longer reachable
    // through it.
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
