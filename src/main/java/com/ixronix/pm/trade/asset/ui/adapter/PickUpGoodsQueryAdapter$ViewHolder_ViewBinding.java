/*
 * Binds the seven views of a pick-up goods row into PickUpGoodsQueryAdapter.ViewHolder from an
 * inflated item view, and clears them again on unbind. The constructor must run before the holder
 * touches any of its view fields, and unbind may run only once.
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

public class PickUpGoodsQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private PickUpGoodsQueryAdapter.ViewHolder viewHolder;

  @UiThread
  public PickUpGoodsQueryAdapter$ViewHolder_ViewBinding(PickUpGoodsQueryAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is of another type.
    viewHolder.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    viewHolder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    viewHolder.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    viewHolder.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", AutoTextView.class);
    viewHolder.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    viewHolder.mLlArrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'mLlArrow'", LinearLayout.class);
    viewHolder.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsQueryAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the holder already null and throws.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    // Nulling the fields drops the holder's references to the row views.
    viewHolder.mTvProdCode = null;
    viewHolder.mTvTime = null;
    viewHolder.mTvAmount = null;
    viewHolder.mTvState = null;
    viewHolder.mIvArrow = null;
    viewHolder.mLlArrow = null;
    viewHolder.mLlShow = null;
  }
}
