/*
 * Binds and releases FiveRangeFragment's view fields under ButterKnife's Unbinder contract. The
 * constructor looks up each of the thirty views in the inflated root by id and assigns it straight
 * into the fragment's package-visible fields; unbind later nulls the same fields. The binding is
 * created once per inflated view and must be unbound exactly once, after which all of the
 * fragment's view fields are null.
 */
package com.ixronix.pm.market.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class FiveRangeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  private FiveRangeFragment target;

  @UiThread
  public FiveRangeFragment_ViewBinding(FiveRangeFragment target, View source) {
    // Stored so that unbind can find the fragment again.
    this.target = target;

    // Each lookup fails with an exception whose message uses the quoted field description when the
    // id is missing from source or the view is not of the requested class, so a layout change that
    // drops or retypes a view breaks here, at binding time.
    target.mRlSellTwo = Utils.findRequiredViewAsType(source, R.id.rl_sell_two, "field 'mRlSellTwo'", RelativeLayout.class);
    target.mRlSellThree = Utils.findRequiredViewAsType(source, R.id.rl_sell_three, "field 'mRlSellThree'", RelativeLayout.class);
    target.mRlSellFour = Utils.findRequiredViewAsType(source, R.id.rl_sell_four, "field 'mRlSellFour'", RelativeLayout.class);
    target.mRlSellFive = Utils.findRequiredViewAsType(source, R.id.rl_sell_five, "field 'mRlSellFive'", RelativeLayout.class);
    target.mRlBuyTwo = Utils.findRequiredViewAsType(source, R.id.rl_buy_two, "field 'mRlBuyTwo'", RelativeLayout.class);
    target.mRlBuyThree = Utils.findRequiredViewAsType(source, R.id.rl_buy_three, "field 'mRlBuyThree'", RelativeLayout.class);
    target.mRlBuyFour = Utils.findRequiredViewAsType(source, R.id.rl_buy_four, "field 'mRlBuyFour'", RelativeLayout.class);
    target.mRlBuyFive = Utils.findRequiredViewAsType(source, R.id.rl_buy_five, "field 'mRlBuyFive'", RelativeLayout.class);
    // The two first-level titles are bound so that showOnlyOneRange can relabel them.
    target.mTvSellOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_sell_one_title, "field 'mTvSellOneTitle'", TextView.class);
    target.mTvBuyOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_one_title, "field 'mTvBuyOneTitle'", TextView.class);
    // Price and quantity cells for the five ask levels, then the five bid levels, in the same
    // order as the fragment's fields.
    target.mTvSell1Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_1_quantity, "field 'mTvSell1Quantity'", TextView.class);
    target.mTvSell1Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_1_price, "field 'mTvSell1Price'", TextView.class);
    target.mTvSell2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_2_quantity, "field 'mTvSell2Quantity'", TextView.class);
    target.mTvSell2Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_2_price, "field 'mTvSell2Price'", TextView.class);
    target.mTvSell3Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_3_quantity, "field 'mTvSell3Quantity'", TextView.class);
    target.mTvSell3Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_3_price, "field 'mTvSell3Price'", TextView.class);
    target.mTvSell4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_4_quantity, "field 'mTvSell4Quantity'", TextView.class);
    target.mTvSell4Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_4_price, "field 'mTvSell4Price'", TextView.class);
    target.mTvSell5Quantity = Utils.findRequiredViewAsType(source, R.id.tv_sell_5_quantity, "field 'mTvSell5Quantity'", TextView.class);
    target.mTvSell5Price = Utils.findRequiredViewAsType(source, R.id.tv_sell_5_price, "field 'mTvSell5Price'", TextView.class);
    target.mTvBuy1Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_1_price, "field 'mTvBuy1Price'", TextView.class);
    target.mTvBuy1Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_1_quantity, "field 'mTvBuy1Quantity'", TextView.class);
    target.mTvBuy2Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_2_price, "field 'mTvBuy2Price'", TextView.class);
    target.mTvBuy2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_2_quantity, "field 'mTvBuy2Quantity'", TextView.class);
    target.mTvBuy3Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_3_price, "field 'mTvBuy3Price'", TextView.class);
    target.mTvBuy3Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_3_quantity, "field 'mTvBuy3Quantity'", TextView.class);
    target.mTvBuy4Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_4_price, "field 'mTvBuy4Price'", TextView.class);
    target.mTvBuy4Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_4_quantity, "field 'mTvBuy4Quantity'", TextView.class);
    target.mTvBuy5Price = Utils.findRequiredViewAsType(source, R.id.tv_buy_5_price, "field 'mTvBuy5Price'", TextView.class);
    target.mTvBuy5Quantity = Utils.findRequiredViewAsType(source, R.id.tv_buy_5_quantity, "field 'mTvBuy5Quantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveRangeFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the fragment reachable.
    this.target = null;

    // Clearing every view field lets the fragment's views be collected, and the null mTvSell1Price
    // is what makes updateView return early afterwards.
    target.mRlSellTwo = null;
    target.mRlSellThree = null;
    target.mRlSellFour = null;
    target.mRlSellFive = null;
    target.mRlBuyTwo = null;
    target.mRlBuyThree = null;
    target.mRlBuyFour = null;
    target.mRlBuyFive = null;
    target.mTvSellOneTitle = null;
    target.mTvBuyOneTitle = null;
    target.mTvSell1Quantity = null;
    target.mTvSell1Price = null;
    target.mTvSell2Quantity = null;
    target.mTvSell2Price = null;
    target.mTvSell3Quantity = null;
    target.mTvSell3Price = null;
    target.mTvSell4Quantity = null;
    target.mTvSell4Price = null;
    target.mTvSell5Quantity = null;
    target.mTvSell5Price = null;
    target.mTvBuy1Price = null;
    target.mTvBuy1Quantity = null;
    target.mTvBuy2Price = null;
    target.mTvBuy2Quantity = null;
    target.mTvBuy3Price = null;
    target.mTvBuy3Quantity = null;
    target.mTvBuy4Price = null;
    target.mTvBuy4Quantity = null;
    target.mTvBuy5Price = null;
    target.mTvBuy5Quantity = null;
  }
}
