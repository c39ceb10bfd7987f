/*
 * Connects OrderViewHolder's four @BindView fields to views inside the row passed to its
 * constructor, and nulls them on unbind. ButterKnife.bind in OrderViewHolder's constructor is what
 * runs this lookup.
 */
package com.ixronix.pm.futures.order.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  private OrderViewHolder target;

  @UiThread
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvFak = Utils.findRequiredViewAsType(source, R.id.tv_fak, "field 'tvFak'", TextView.class);
    target.tvFok = Utils.findRequiredViewAsType(source, R.id.tv_fok, "field 'tvFok'", TextView.class);
    // The arrow is looked up as a TextView, so the layout view with this id must be a TextView or
    // this call raises an error.
    target.ivMarketPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_market_price_arrow, "field 'ivMarketPriceArrow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    // Unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarketPrice = null;
    target.tvFak = null;
    target.tvFok = null;
    // After unbind, the holder's click handlers would find null views if they ran.
    target.ivMarketPriceArrow = null;
  }
}
