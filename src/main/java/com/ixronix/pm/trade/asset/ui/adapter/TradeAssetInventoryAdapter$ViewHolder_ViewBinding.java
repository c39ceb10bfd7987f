/*
 * Binds the views of an inventory row into a TradeAssetInventoryAdapter.ViewHolder and releases
 * them again. The constructor looks up the product label, the usable and withdrawable amounts, the
 * storage price, the collapsible action panel, its arrow, and the sell and pick-up buttons. unbind
 * sets every one of those fields back to null. A second unbind call throws.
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

public class TradeAssetInventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeAssetInventoryAdapter.ViewHolder target;

  /**
   * The target is kept so unbind can clear the same holder; construction must happen on the UI
   * thread.
   */
  @UiThread
  public TradeAssetInventoryAdapter$ViewHolder_ViewBinding(TradeAssetInventoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail with an error that names the
    // quoted field.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    target.mTvCurrCanUse = Utils.findRequiredViewAsType(source, R.id.tv_curr_can_use, "field 'mTvCurrCanUse'", TextView.class);
    target.mTvCurrCanGet = Utils.findRequiredViewAsType(source, R.id.tv_curr_can_get, "field 'mTvCurrCanGet'", TextView.class);
    target.mTvStoragePrice = Utils.findRequiredViewAsType(source, R.id.tv_storage_price, "field 'mTvStoragePrice'", TextView.class);
    // The field is named mLlHand but binds the view with id ll_hands.
    target.mLlHand = Utils.findRequiredViewAsType(source, R.id.ll_hands, "field 'mLlHand'", LinearLayout.class);
    target.mLlHoldPosition = Utils.findRequiredViewAsType(source, R.id.ll_hold_position, "field 'mLlHoldPosition'", LinearLayout.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    target.mLlArrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'mLlArrow'", LinearLayout.class);
    target.mLlSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'mLlSell'", LinearLayout.class);
    target.mLlPickUpGoods = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_goods, "field 'mLlPickUpGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first means a repeated unbind throws at the null
    // check.
    TradeAssetInventoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the ten fields assigned in the constructor.
    target.mTvProdCode = null;
    target.mTvCurrCanUse = null;
    target.mTvCurrCanGet = null;
    target.mTvStoragePrice = null;
    target.mLlHand = null;
    target.mLlHoldPosition = null;
    target.mIvArrowDown = null;
    target.mLlArrow = null;
    target.mLlSell = null;
    target.mLlPickUpGoods = null;
  }
}
