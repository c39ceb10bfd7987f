/*
 * Binds the twelve views of a delegation row into QueryDelegationAdapter.ViewHolder from an
 * inflated item view, and clears them on unbind. The constructor must run before onBindView reads
 * the fields. Unbind can run only once, and afterwards the holder sees null fields.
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

public class QueryDelegationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the next call checks that null as the cleared marker.
   */
  private QueryDelegationAdapter.ViewHolder viewHolder;

  @UiThread
  public QueryDelegationAdapter$ViewHolder_ViewBinding(QueryDelegationAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Five fields are typed as AutoTextView, so the views with these ids must be that widget or
    // the type check throws.
    viewHolder.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    viewHolder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    viewHolder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
    viewHolder.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
    viewHolder.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'mTvTotalAmount'", AutoTextView.class);
    viewHolder.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_dealamount, "field 'mTvDealAmount'", AutoTextView.class);
    viewHolder.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    viewHolder.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    viewHolder.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    viewHolder.mLlRevoke = Utils.findRequiredViewAsType(source, R.id.ll_revoke, "field 'mLlRevoke'", LinearLayout.class);
    // The two divider lines are looked up as plain View with no type check, matching their View
    // fields.
    viewHolder.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    viewHolder.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDelegationAdapter.ViewHolder viewHolder = this.viewHolder;
    // Calling unbind twice throws here rather than silently nulling again.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields, so the binding no longer holds the holder
    // either.
    this.viewHolder = null;
    viewHolder.mTvProdCode = null;
    viewHolder.mTvTime = null;
    viewHolder.mTvPrice = null;
    viewHolder.mTvDirection = null;
    viewHolder.mTvTotalAmount = null;
    viewHolder.mTvDealAmount = null;
    viewHolder.mIvState = null;
    viewHolder.mTvState = null;
    viewHolder.mTvRevoke = null;
    viewHolder.mLlRevoke = null;
    viewHolder.mViewLine = null;
    viewHolder.mViewLineBottom = null;
  }
}
