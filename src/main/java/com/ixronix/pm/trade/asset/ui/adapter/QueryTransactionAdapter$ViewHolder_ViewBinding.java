/*
 * Binds the ten views of a transaction row into QueryTransactionAdapter.ViewHolder from an
 * inflated item view, and clears them on unbind. The constructor must run before the holder reads
 * its fields, and unbind may run only once.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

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

public class QueryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run.
   */
  private QueryTransactionAdapter.ViewHolder viewHolder;

  @UiThread
  public QueryTransactionAdapter$ViewHolder_ViewBinding(QueryTransactionAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Four fields are AutoTextView, so the views under those ids must be that type or the lookup
    // throws naming the field.
    viewHolder.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
    viewHolder.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    viewHolder.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    viewHolder.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", AutoTextView.class);
    viewHolder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    viewHolder.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
    viewHolder.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
    viewHolder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    viewHolder.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // A missing or mistyped container id fails here at bind time, not later when the field is
    // first used.
    viewHolder.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTransactionAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind throws because the first one set this reference to null.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first and then each field, so neither object keeps pointing at the
    // row views.
    this.viewHolder = null;
    viewHolder.mTvDirection = null;
    viewHolder.mIvState = null;
    viewHolder.mTvState = null;
    viewHolder.mTvProdCodeName = null;
    viewHolder.mTvPrice = null;
    viewHolder.mTvCanUseAmount = null;
    viewHolder.mTvTotalAmount = null;
    viewHolder.mTvTime = null;
    viewHolder.mTvDate = null;
    viewHolder.mLlContainer = null;
  }
}
