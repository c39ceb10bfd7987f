/*
 * Binds the thirteen views of one delegation list row into the adapter's ViewHolder fields and
 * clears them on unbind. The fields are assigned in the same order as the holder declares them.
 */
package com.ixronix.pm.futures.asset.ui.adapter;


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

public class QueryDelegationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QueryDelegationAdapter.ViewHolder target;

  @UiThread
  public QueryDelegationAdapter$ViewHolder_ViewBinding(QueryDelegationAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can later null the same holder's fields.
    this.target = target;

    // Several fields are typed as AutoTextView, so the row layout must use that widget for these
    // ids or the typed lookup fails.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", AutoTextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    target.tvPriceAdjust = Utils.findRequiredViewAsType(source, R.id.tv_price_adjust, "field 'tvPriceAdjust'", TextView.class);
    // The two divider lines are bound as plain View, so no type check is made for them.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
    target.mLlRevokeContainer = Utils.findRequiredViewAsType(source, R.id.ll_revoke_container, "field 'mLlRevokeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDelegationAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views. onBindView's mTvProdCode check then returns
    // early for a holder that has been unbound.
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
    target.mViewLine = null;
    target.mViewLineBottom = null;
    target.mLlRevokeContainer = null;
  }
}
