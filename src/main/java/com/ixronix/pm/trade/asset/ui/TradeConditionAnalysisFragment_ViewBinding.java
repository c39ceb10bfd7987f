/*
 * Attaches TradeConditionAnalysisFragment to its inflated view tree. The constructor finds the
 * four period tabs and the pager by id, stores them in the fragment's fields, and sends tab clicks
 * to onViewClicked through debouncing listeners. The four tab views are also kept here so unbind
 * can detach their listeners. unbind then clears every field and throws on a second call.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradeConditionAnalysisFragment_ViewBinding implements Unbinder {
  private TradeConditionAnalysisFragment target;

  private View tvOneMonthView;

  private View tvThreeMonthView;

  private View tvHalfYearView;

  private View tvOneYearView;

  /**
   * source is the root of the fragment's layout. Each required lookup throws if its id is missing
   * or the view has the wrong type, so a layout mismatch fails here rather than as a later null.
   */
  @UiThread
  public TradeConditionAnalysisFragment_ViewBinding(final TradeConditionAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_one_month, "field 'tvOneMonth' and method 'onViewClicked'");
    target.tvOneMonth = Utils.castView(view, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    tvOneMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_month, "field 'tvThreeMonth' and method 'onViewClicked'");
    target.tvThreeMonth = Utils.castView(view, R.id.tv_three_month, "field 'tvThreeMonth'", TextView.class);
    tvThreeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_half_year, "field 'tvHalfYear' and method 'onViewClicked'");
    target.tvHalfYear = Utils.castView(view, R.id.tv_half_year, "field 'tvHalfYear'", TextView.class);
    tvHalfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_year, "field 'tvOneYear' and method 'onViewClicked'");
    target.tvOneYear = Utils.castView(view, R.id.tv_one_year, "field 'tvOneYear'", TextView.class);
    tvOneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener, so unbind needs no stored reference to it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared, so a repeat unbind throws instead of touching views
    // that were already released.
    TradeConditionAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneMonth = null;
    target.tvThreeMonth = null;
    target.tvHalfYear = null;
    target.tvOneYear = null;
    target.viewPager = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    tvOneMonthView.setOnClickListener(null);
    tvOneMonthView = null;
    tvThreeMonthView.setOnClickListener(null);
    tvThreeMonthView = null;
    tvHalfYearView.setOnClickListener(null);
    tvHalfYearView = null;
    tvOneYearView.setOnClickListener(null);
    tvOneYearView = null;
  }
}
