/*
 * Finds the name and price TextViews by id in the inflated float view and assigns them to the
 * manager's fields, failing at once if either is absent; unbind nulls them again.
 */
package com.ixronix.pm.market.utils;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MarketFloatWindowManager_ViewBinding implements Unbinder {
  private MarketFloatWindowManager target;

  @UiThread
  public MarketFloatWindowManager_ViewBinding(MarketFloatWindowManager target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFloatWindowManager target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPrice = null;
  }
}
