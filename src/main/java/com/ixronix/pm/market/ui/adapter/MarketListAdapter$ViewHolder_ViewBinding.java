/*
 * Connects a market list row's view fields to the views in its layout and releases them again. The
 * constructor looks up each required view by id and type and fails if one is missing. Unbind
 * clears the fields so the holder no longer refers to the row's views.
 */
package com.ixronix.pm.market.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.AutoAdjustSizeTextView;

public class MarketListAdapter$ViewHolder_ViewBinding implements Unbinder{
  private MarketListAdapter.ViewHolder target;

  @UiThread
  public MarketListAdapter$ViewHolder_ViewBinding(MarketListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when a view with that id is absent
    // from the row layout.
    target.mTvProduceName = Utils.findRequiredViewAsType(source, R.id.tv_produce_name, "field 'mTvProduceName'", TextView.class);
    target.mTvProductCode = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'mTvProductCode'", TextView.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", AutoAdjustSizeTextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'mTvNewPrice'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null until it is bound again.
    target.mTvProduceName = null;
    target.mTvProductCode = null;
    target.mTvRate = null;
    target.mTvNewPrice = null;
    target.mViewDivider = null;
    target.mTvTop = null;
  }
}
