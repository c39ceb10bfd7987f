/*
 * Wires the three views of a product-code list row into TradingProdCodeAdapter.ViewHolder. It
 * finds each view by id in the row view, and Utils.findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind clears those fields and drops the target. Afterwards the
 * holder's onBindView sees null fields and returns early.
 */
package com.ixronix.pm.futures.order.ui.adapter;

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

    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", TextView.class);
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingProdCodeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProdCodeName = null;
    target.mTvProdCode = null;
    target.mLlBg = null;
  }
}
