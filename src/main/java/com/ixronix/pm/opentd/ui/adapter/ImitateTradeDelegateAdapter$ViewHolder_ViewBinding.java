/*
 * Binds the twelve views of a delegate-order list row into the fields of
 * ImitateTradeDelegateAdapter.ViewHolder, and clears them again. The constructor finds each view
 * by id under the row's root view and assigns it to its field. unbind nulls the same fields. A
 * binding can be unbound once; a second call throws.
 */
package com.ixronix.pm.opentd.ui.adapter;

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

public class ImitateTradeDelegateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ImitateTradeDelegateAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. source is the inflated row view. Each lookup throws if its id is
   * absent or the view is not of the requested class, so a layout change must keep these ids and
   * view types.
   */
  @UiThread
  public ImitateTradeDelegateAdapter$ViewHolder_ViewBinding(ImitateTradeDelegateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AutoTextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", AutoTextView.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", AutoTextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'mTvRevoke'", TextView.class);
    target.tvPriceAdjust = Utils.findRequiredViewAsType(source, R.id.tv_price_adjust, "field 'tvPriceAdjust'", TextView.class);
    target.mLlRevokeContainer = Utils.findRequiredViewAsType(source, R.id.ll_revoke_container, "field 'mLlRevokeContainer'", LinearLayout.class);
    target.llTradeContent = Utils.findRequiredViewAsType(source, R.id.ll_trade_content, "field 'llTradeContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateTradeDelegateAdapter.ViewHolder target = this.target;
    // A cleared binding cannot be unbound again. The target is read into a local first, so its
    // fields can still be nulled after the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mLlRevokeContainer = null;
    target.llTradeContent = null;
  }
}
