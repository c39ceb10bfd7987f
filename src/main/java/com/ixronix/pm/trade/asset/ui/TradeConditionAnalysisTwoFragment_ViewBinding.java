/*
 * Gives a fragment for a trade-condition chart screen its views, as the Butter Knife view-binding
 * pattern does. The constructor looks up each view by ID in the inflated layout and assigns it to
 * a package-visible field of the fragment. These include two bar charts, the text labels around
 * them and two plain separator views. unbind() later sets every field to null, so the binding is
 * meant to be used once, from construction to a single unbind.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.charting.charts.CustomMarkerBarChart;

public class TradeConditionAnalysisTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is cleared in unbind(), and a null value marks the binding as
   * already released.
   */
  private TradeConditionAnalysisTwoFragment target;

  /**
   * Must run on the UI thread, after the fragment's layout has been inflated into source.
   */
  @UiThread
  public TradeConditionAnalysisTwoFragment_ViewBinding(
      TradeConditionAnalysisTwoFragment target, View source) {
    this.target = target;

    // Each lookup is required: if an ID is absent from the layout, or the view has a different
    // type, Butter Knife throws an IllegalStateException naming the field in the quoted
    // description.
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    target.ivTradeMoneyExplain = Utils.findRequiredViewAsType(source, R.id.iv_trade_money_explain, "field 'ivTradeMoneyExplain'", ImageView.class);
    target.tvEarningsDate = Utils.findRequiredViewAsType(source, R.id.tv_earnings_date, "field 'tvEarningsDate'", TextView.class);
    target.openTradeMoneyChart = Utils.findRequiredViewAsType(source, R.id.open_trade_money_chart, "field 'openTradeMoneyChart'", CustomMarkerBarChart.class);
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", ConstraintLayout.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalNumDate = Utils.findRequiredViewAsType(source, R.id.tv_total_num_date, "field 'tvTotalNumDate'", TextView.class);
    // view1 and view2 are fetched without a type check because their fields are plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'textView35'", TextView.class);
    target.tvMuchNum = Utils.findRequiredViewAsType(source, R.id.tv_much_num, "field 'tvMuchNum'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'textView36'", TextView.class);
    target.tvNullNum = Utils.findRequiredViewAsType(source, R.id.tv_null_num, "field 'tvNullNum'", TextView.class);
    target.tradeNumChart = Utils.findRequiredViewAsType(source, R.id.trade_num_chart, "field 'tradeNumChart'", CustomMarkerBarChart.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeConditionAnalysisTwoFragment target = this.target;
    // A second call fails here rather than silently nulling fields of a fragment that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the fragment object is no longer held by this
    // binding.
    this.target = null;

    target.textView33 = null;
    target.tvEarnings = null;
    target.ivTradeMoneyExplain = null;
    target.tvEarningsDate = null;
    target.openTradeMoneyChart = null;
    target.constraintLayout3 = null;
    target.textView34 = null;
    target.tvTotalNum = null;
    target.tvTotalNumDate = null;
    target.view1 = null;
    target.textView35 = null;
    target.tvMuchNum = null;
    target.view2 = null;
    target.textView36 = null;
    target.tvNullNum = null;
    target.tradeNumChart = null;
    target.constraintLayout4 = null;
  }
}
