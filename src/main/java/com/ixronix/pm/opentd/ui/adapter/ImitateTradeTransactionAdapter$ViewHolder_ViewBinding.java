/*
 * Connects each view field of an ImitateTradeTransactionAdapter.ViewHolder to the matching child
 * of its row view, and later clears those fields again. The constructor looks up every id under
 * source and stores the typed view in the holder. unbind then nulls the same fields and drops the
 * holder reference, so it works once per instance and a second call throws.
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

public class ImitateTradeTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind resets it to null, and unbind uses that
   * null as its already-cleared flag.
   */
  private ImitateTradeTransactionAdapter.ViewHolder target;

  @UiThread
  public ImitateTradeTransactionAdapter$ViewHolder_ViewBinding(
      ImitateTradeTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. The quoted string
    // names the field in the failure message if it does not.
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
    target.llTransactionContent = Utils.findRequiredViewAsType(source, R.id.ll_transaction_content, "field 'llTransactionContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateTradeTransactionAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the holder even though the
    // local copy is still used below.
    this.target = null;

    // Nulls the same eleven fields the constructor assigned. Any field added there must also be
    // cleared here.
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
    target.llTransactionContent = null;
  }
}
