/*
 * Binds the views of DayStatementDetailActivity's layout to the activity's fields and connects the
 * date-selection icon to onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each id in the source view and casts it to the field's type. It also keeps the clickable view in
 * its own field so that unbind can detach the listener. unbind may run only once: afterwards the
 * activity's view fields are null, and a second call fails.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;

public class DayStatementDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DayStatementDetailActivity target;

  /**
   * Holds the date icon separately because unbind removes its click listener after the target's
   * own field has already been set to null.
   */
  private View viewSelectDate;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's full
   * window hierarchy.
   */
  @UiThread
  public DayStatementDetailActivity_ViewBinding(DayStatementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayStatementDetailActivity_ViewBinding(final DayStatementDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Looks this view up as a plain View first because the same view serves both as the
    // ivSelectDate field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_select_date, "field 'ivSelectDate' and method 'onViewClicked'");
    target.ivSelectDate = Utils.castView(view, R.id.iv_select_date, "field 'ivSelectDate'", ImageView.class);
    viewSelectDate = view;
    // DebouncingOnClickListener ignores taps that come in too close together, so a quick burst of
    // taps does not call onViewClicked again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvDeferredFees = Utils.findRequiredViewAsType(source, R.id.tv_deferred_fees, "field 'tvDeferredFees'", TextView.class);
    target.tvOtherFees = Utils.findRequiredViewAsType(source, R.id.tv_other_fees, "field 'tvOtherFees'", TextView.class);
    target.tvNetAsset = Utils.findRequiredViewAsType(source, R.id.tv_net_asset, "field 'tvNetAsset'", TextView.class);
    target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
    target.tvCanUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_use_money, "field 'tvCanUseMoney'", TextView.class);
    target.tvCanGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_get_money, "field 'tvCanGetMoney'", TextView.class);
    target.tvAfterwardsMoney = Utils.findRequiredViewAsType(source, R.id.tv_afterwards_money, "field 'tvAfterwardsMoney'", TextView.class);
    target.tvTransferInMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_money, "field 'tvTransferInMoney'", TextView.class);
    target.tvTransferOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out_money, "field 'tvTransferOutMoney'", TextView.class);
    target.tvNetTransfer = Utils.findRequiredViewAsType(source, R.id.tv_net_transfer, "field 'tvNetTransfer'", TextView.class);
    target.rvPosition = Utils.findRequiredViewAsType(source, R.id.rv_position, "field 'rvPosition'", RecyclerView.class);
    target.rvProfit = Utils.findRequiredViewAsType(source, R.id.rv_profit, "field 'rvProfit'", RecyclerView.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rv_transaction, "field 'rvTransaction'", RecyclerView.class);
    target.tvTradeCode = Utils.findRequiredViewAsType(source, R.id.tv_trade_code, "field 'tvTradeCode'", TextView.class);
    target.clDate = Utils.findRequiredViewAsType(source, R.id.cl_date, "field 'clDate'", ConstraintLayout.class);
    target.clPosition = Utils.findRequiredViewAsType(source, R.id.cl_position, "field 'clPosition'", ConstraintLayout.class);
    target.clProfit = Utils.findRequiredViewAsType(source, R.id.cl_profit, "field 'clProfit'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.groupPositionProfit = Utils.findRequiredViewAsType(source, R.id.group_position_profit, "field 'groupPositionProfit'", Group.class);
    target.groupAfterwardsMoney = Utils.findRequiredViewAsType(source, R.id.group_afterwards_money, "field 'groupAfterwardsMoney'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStatementDetailActivity target = this.target;
    // Reading target, checking it and clearing it before any other step makes a second unbind
    // throw instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivSelectDate = null;
    target.tvIncome = null;
    target.tvProfit = null;
    target.tvServiceCharge = null;
    target.tvDeferredFees = null;
    target.tvOtherFees = null;
    target.tvNetAsset = null;
    target.tvEarnestMoney = null;
    target.tvCanUseMoney = null;
    target.tvCanGetMoney = null;
    target.tvAfterwardsMoney = null;
    target.tvTransferInMoney = null;
    target.tvTransferOutMoney = null;
    target.tvNetTransfer = null;
    target.rvPosition = null;
    target.rvProfit = null;
    target.rvTransaction = null;
    target.tvTradeCode = null;
    target.clDate = null;
    target.clPosition = null;
    target.clProfit = null;
    target.refreshLayout = null;
    target.groupPositionProfit = null;
    target.groupAfterwardsMoney = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view no
    // longer holds on to the activity.
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
  }
}
