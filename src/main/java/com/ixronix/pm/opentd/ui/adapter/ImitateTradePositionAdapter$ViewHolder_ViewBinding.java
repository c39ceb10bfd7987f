/*
 * Binds the sixteen views of a position list row into ImitateTradePositionAdapter.ViewHolder and
 * releases them. The constructor resolves each id under the row's root view and casts the view to
 * the field's type. unbind nulls the same sixteen fields and marks the binding cleared. It works
 * once and throws on a repeat call.
 */
package com.ixronix.pm.opentd.ui.adapter;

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

public class ImitateTradePositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its nulling is the cleared-state flag that unbind
   * checks.
   */
  private ImitateTradePositionAdapter.ViewHolder target;

  /**
   * UI thread only. Each lookup throws when the id is absent from source or the found view is not
   * of the given class, so layout ids and view classes must stay in line with the field types.
   */
  @UiThread
  public ImitateTradePositionAdapter$ViewHolder_ViewBinding(ImitateTradePositionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    target.mTvPositionAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_position_average_price, "field 'mTvPositionAveragePrice'", AutoTextView.class);
    target.mTvPositionOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_position_open_price, "field 'mTvPositionOpenPrice'", AutoTextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
    target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
    target.mTvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_and_loss, "field 'mTvFloatingProfitAndLoss'", AutoTextView.class);
    target.mLlCloseYesterdayPosition = Utils.findRequiredViewAsType(source, R.id.ll_close_yesterday_position, "field 'mLlCloseYesterdayPosition'", LinearLayout.class);
    // This field is looked up as a ConstraintLayout, so the layout element with this id must be
    // that class or a subclass.
    target.mTvCheckFullStop = Utils.findRequiredViewAsType(source, R.id.tv_check_full_stop, "field 'mTvCheckFullStop'", ConstraintLayout.class);
    target.mLlCloseTodayPosition = Utils.findRequiredViewAsType(source, R.id.ll_close_today_position, "field 'mLlCloseTodayPosition'", LinearLayout.class);
    target.mLlLast = Utils.findRequiredViewAsType(source, R.id.ll_last, "field 'mLlLast'", LinearLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.tvRedHot = Utils.findRequiredViewAsType(source, R.id.tvRedHot, "field 'tvRedHot'", TextView.class);
    target.mTvCanCloseToday = Utils.findRequiredViewAsType(source, R.id.tv_can_close_today, "field 'mTvCanCloseToday'", TextView.class);
    target.mTvCanCloseYesterday = Utils.findRequiredViewAsType(source, R.id.tv_can_close_yesterday, "field 'mTvCanCloseYesterday'", TextView.class);
    target.llHoldPosition = Utils.findRequiredViewAsType(source, R.id.ll_hold_position, "field 'llHoldPosition'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateTradePositionAdapter.ViewHolder target = this.target;
    // The target is read into a local before the reference is dropped, so the field clearing below
    // still has a holder to work on. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llHoldPosition = null;
  }
}
