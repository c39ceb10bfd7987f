/*
 * Fills a TradingProdCodeAdapter.ViewHolder's view fields from a row view and later clears them:
 * the constructor finds the two text views and the background layout by id, and unbind nulls those
 * fields and its own target.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradingProdCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradingProdCodeAdapter.ViewHolder target;

  @UiThread
  public TradingProdCodeAdapter$ViewHolder_ViewBinding(TradingProdCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Missing or wrongly typed views throw here, and the quoted field name appears in the error.
    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", TextView.class);
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingProdCodeAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProdCodeName = null;
    target.mTvProdCode = null;
    target.mLlBg = null;
  }
}
