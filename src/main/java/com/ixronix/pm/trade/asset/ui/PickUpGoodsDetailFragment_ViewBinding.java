/*
 * Connects the fields of a PickUpGoodsDetailFragment to the views of its layout, and clears them
 * again. The constructor looks up each view under source by id and casts it to the field's type,
 * so it needs the inflated layout. unbind nulls every field it set and can run only once per
 * instance. No listeners are wired here.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class PickUpGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private PickUpGoodsDetailFragment target;

  @UiThread
  public PickUpGoodsDetailFragment_ViewBinding(PickUpGoodsDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The string argument names the field in that message.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prodCode, "field 'mTvProdCode'", TextView.class);
    target.mTvSheetNo = Utils.findRequiredViewAsType(source, R.id.tv_sheetNo, "field 'mTvSheetNo'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'mTvStartDate'", TextView.class);
    target.mTvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'mTvMargin'", TextView.class);
    target.mTvRevokeTime = Utils.findRequiredViewAsType(source, R.id.tv_revokeTime, "field 'mTvRevokeTime'", TextView.class);
    target.mLlRevokeTime = Utils.findRequiredViewAsType(source, R.id.ll_revokeTime, "field 'mLlRevokeTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsDetailFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no fragment reference; the nulling below works on the
    // local copy.
    this.target = null;

    target.mTvProdCode = null;
    target.mTvSheetNo = null;
    target.mTvDate = null;
    target.mTvState = null;
    target.mTvName = null;
    target.mTvAmount = null;
    target.mTvCity = null;
    target.mTvWarehouse = null;
    target.mTvAddr = null;
    target.mTvStartDate = null;
    target.mTvMargin = null;
    target.mTvRevokeTime = null;
    target.mLlRevokeTime = null;
  }
}
