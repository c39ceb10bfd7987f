/*
 * Looks up the fragment's text views and pager in the inflated view, stores them in its fields,
 * and hooks the four period tabs to onViewClicked. The tab views are kept in their own fields so
 * that unbind can detach their click listeners after clearing the fragment's fields. Unbind may
 * run only once per binding.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountAnalysisFragment_ViewBinding implements Unbinder {
  private AccountAnalysisFragment target;

  /**
   * These four fields exist so unbind can remove the click listeners set in the constructor.
   */
  private View oneMonthView;

  private View threeMonthView;

  private View halfYearView;

  private View oneYearView;

  @UiThread
  public AccountAnalysisFragment_ViewBinding(final AccountAnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.tvFundsUseRate = Utils.findRequiredViewAsType(source, R.id.tv_funds_use_rate, "field 'tvFundsUseRate'", TextView.class);
    target.tvNetAsset = Utils.findRequiredViewAsType(source, R.id.tv_net_asset, "field 'tvNetAsset'", TextView.class);
    target.tvFloatingProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_loss, "field 'tvFloatingProfitLoss'", TextView.class);
    target.tvCurrCanUse = Utils.findRequiredViewAsType(source, R.id.tv_curr_can_use, "field 'tvCurrCanUse'", TextView.class);
    target.tvHoldingMargin = Utils.findRequiredViewAsType(source, R.id.tv_holding_margin, "field 'tvHoldingMargin'", TextView.class);
    target.tvTradingFrozenFunds = Utils.findRequiredViewAsType(source, R.id.tv_trading_frozen_funds, "field 'tvTradingFrozenFunds'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws with the given description if the id is missing from the layout. The
    // view is then cast to TextView for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.tv_1_month, "field 'tvOneMonth' and method 'onViewClicked'");
    target.tvOneMonth = Utils.castView(view, R.id.tv_1_month, "field 'tvOneMonth'", TextView.class);
    oneMonthView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and onViewClicked chooses the period by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_month, "field 'tvThreeMonth' and method 'onViewClicked'");
    target.tvThreeMonth = Utils.castView(view, R.id.tv_3_month, "field 'tvThreeMonth'", TextView.class);
    threeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6_month, "field 'tvHalfYear' and method 'onViewClicked'");
    target.tvHalfYear = Utils.castView(view, R.id.tv_6_month, "field 'tvHalfYear'", TextView.class);
    halfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1_year, "field 'tvOneYear' and method 'onViewClicked'");
    target.tvOneYear = Utils.castView(view, R.id.tv_1_year, "field 'tvOneYear'", TextView.class);
    oneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAnalysisFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment no longer holds views once its view is gone.
    target.tvFundsUseRate = null;
    target.tvNetAsset = null;
    target.tvFloatingProfitLoss = null;
    target.tvCurrCanUse = null;
    target.tvHoldingMargin = null;
    target.tvTradingFrozenFunds = null;
    target.viewPager = null;
    target.tvOneMonth = null;
    target.tvThreeMonth = null;
    target.tvHalfYear = null;
    target.tvOneYear = null;

    // Listeners are removed before the view fields are dropped, because each anonymous listener
    // holds the fragment through the captured target.
    oneMonthView.setOnClickListener(null);
    oneMonthView = null;
    threeMonthView.setOnClickListener(null);
    threeMonthView = null;
    halfYearView.setOnClickListener(null);
    halfYearView = null;
    oneYearView.setOnClickListener(null);
    oneYearView = null;
  }
}
