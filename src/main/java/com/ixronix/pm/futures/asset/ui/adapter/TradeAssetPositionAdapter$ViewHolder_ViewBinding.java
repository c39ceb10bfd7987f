/*
 * Wires each view field of a position-list row holder to the view with the matching id inside the
 * row, and later clears those references. The constructor runs once per holder, with the inflated
 * row as source. unbind undoes the wiring and may run only once, because target is set to null on
 * the first call.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.AutoTextView;

public class TradeAssetPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TradeAssetPositionAdapter.ViewHolder target;

  @UiThread
  public TradeAssetPositionAdapter$ViewHolder_ViewBinding(
      TradeAssetPositionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // It throws, naming the quoted field, if the view is absent or of another type, so the row
    // layout must contain all fifteen ids.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    target.mTvPositionAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_position_average_price, "field 'mTvPositionAveragePrice'", AutoTextView.class);
    target.mTvPositionOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_position_open_price, "field 'mTvPositionOpenPrice'", AutoTextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
    target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
    target.mTvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_and_loss, "field 'mTvFloatingProfitAndLoss'", AutoTextView.class);
    target.mLlCloseYesterdayPosition = Utils.findRequiredViewAsType(source, R.id.ll_close_yesterday_position, "field 'mLlCloseYesterdayPosition'", LinearLayout.class);
    // The id reads like a text view, but the field and the cast are ConstraintLayout, so the
    // layout must declare this view as a ConstraintLayout or a subclass of it for the cast to
    // pass.
    target.mTvCheckFullStop = Utils.findRequiredViewAsType(source, R.id.tv_check_full_stop, "field 'mTvCheckFullStop'", ConstraintLayout.class);
    target.mLlCloseTodayPosition = Utils.findRequiredViewAsType(source, R.id.ll_close_today_position, "field 'mLlCloseTodayPosition'", LinearLayout.class);
    target.mLlLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'mLlLast'", LinearLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.tvRedHot = Utils.findRequiredViewAsType(source, R.id.tv_red_hot, "field 'tvRedHot'", TextView.class);
    target.mTvCanCloseToday = Utils.findRequiredViewAsType(source, R.id.tv_can_close_today, "field 'mTvCanCloseToday'", TextView.class);
    target.mTvCanCloseYesterday = Utils.findRequiredViewAsType(source, R.id.tv_can_close_yesterday, "field 'mTvCanCloseYesterday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before nulling the field. The field clears below still reach
    // the holder, while a second call finds null and throws.
    TradeAssetPositionAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // is still referenced.
    target.mTvProdCode = null;
    target.mTvDirection = null;
    target.mTvPositionAveragePrice = null;
    target.mTvPositionOpenPrice = null;
    target.mTvAmount = null;
    target.mTvCanUseAmount = null;
    target.mTvFloatingProfitAndLoss = null;
    target.mLlCloseYesterdayPosition = null;
    target.mTvCheckFullStop = null;
    target.mLlCloseTodayPosition = null;
    target.mLlLast = null;
    target.mLl1 = null;
    target.tvRedHot = null;
    target.mTvCanCloseToday = null;
    target.mTvCanCloseYesterday = null;
  }
}
