/*
 * Binds the ten view fields of TradeAssetInventoryAdapter.ViewHolder to the children of one
 * inflated inventory row, and releases them again. Construction looks up each id with its expected
 * class. unbind may be called once; it clears the holder reference and then nulls each field.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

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
  /**
   * Holds the bound holder until unbind and is null afterwards, which turns any further unbind
   * into an exception.
   */
  private TradeAssetInventoryAdapter.ViewHolder holder;

  @UiThread
  public TradeAssetInventoryAdapter$ViewHolder_ViewBinding(TradeAssetInventoryAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    holder.mTvCurrCanUse = Utils.findRequiredViewAsType(source, R.id.tv_curr_can_use, "field 'mTvCurrCanUse'", TextView.class);
    holder.mTvCurrCanGet = Utils.findRequiredViewAsType(source, R.id.tv_curr_can_get, "field 'mTvCurrCanGet'", TextView.class);
    holder.mTvStoragePrice = Utils.findRequiredViewAsType(source, R.id.tv_storage_price, "field 'mTvStoragePrice'", TextView.class);
    // The four containers looked up as LinearLayout must really be LinearLayouts in the row
    // layout, or the lookup throws; the holder relies on this when it calls setGravity on mLlSell.
    holder.mLlHand = Utils.findRequiredViewAsType(source, R.id.ll_hand, "field 'mLlHand'", LinearLayout.class);
    holder.mLlHoldPosition = Utils.findRequiredViewAsType(source, R.id.ll_hold_position, "field 'mLlHoldPosition'", LinearLayout.class);
    holder.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    holder.mLlArrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'mLlArrow'", LinearLayout.class);
    holder.mLlSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'mLlSell'", LinearLayout.class);
    holder.mLlPickUpGoods = Utils.findRequiredViewAsType(source, R.id.ll_pick_up_goods, "field 'mLlPickUpGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAssetInventoryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Clearing every field makes the holder's onBindView stop at its mTvProdCode check if it runs
    // after unbind.
    holder.mTvProdCode = null;
    holder.mTvCurrCanUse = null;
    holder.mTvCurrCanGet = null;
    holder.mTvStoragePrice = null;
    holder.mLlHand = null;
    holder.mLlHoldPosition = null;
    holder.mIvArrowDown = null;
    holder.mLlArrow = null;
    holder.mLlSell = null;
    holder.mLlPickUpGoods = null;
  }
}
