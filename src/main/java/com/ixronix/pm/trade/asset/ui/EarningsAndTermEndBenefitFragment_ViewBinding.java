/*
 * Connects the fields of an EarningsAndTermEndBenefitFragment to the views of its layout, and
 * wires two explain icons to the fragment's onViewClicked handler. The constructor looks up each
 * view under source by id, casts it to the field's type and assigns it. It therefore needs the
 * inflated layout, and must run before the fragment uses those fields. unbind undoes this: it
 * clears every field it set and detaches both click listeners, and it can run only once per
 * instance.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.charting.charts.CustomMarkerBarChart;
import com.ixronix.pm.tools.mpchart.BenefitChart;

public class EarningsAndTermEndBenefitFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, and that is how a second unbind
   * is detected.
   */
  private EarningsAndTermEndBenefitFragment target;

  /**
   * Kept only so unbind can remove the listener on the today-earnings explain icon, because unbind
   * nulls the fragment's own field for that icon first.
   */
  private View viewTodayEarningsExplain;

  private View viewTermExplain;

  @UiThread
  public EarningsAndTermEndBenefitFragment_ViewBinding(
      final EarningsAndTermEndBenefitFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class. The string argument names the field in that message.
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDurationEarnings = Utils.findRequiredViewAsType(source, R.id.tv_duration_earnings, "field 'tvDurationEarnings'", TextView.class);
    target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
    target.tvProfitProportion = Utils.findRequiredViewAsType(source, R.id.tv_profit_proportion, "field 'tvProfitProportion'", TextView.class);
    target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    // The icon is looked up as a plain View first, so one reference can be cast into the fragment
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_today_earnings_explain, "field 'ivTodayEarningsExplain' and method 'onViewClicked'");
    target.ivTodayEarningsExplain = Utils.castView(view, R.id.iv_today_earnings_explain, "field 'ivTodayEarningsExplain'", ImageView.class);
    viewTodayEarningsExplain = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // The clicked view is passed on so one onViewClicked method can serve both icons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEarningsDate = Utils.findRequiredViewAsType(source, R.id.tv_earnings_date, "field 'tvEarningsDate'", TextView.class);
    target.incomeChart = Utils.findRequiredViewAsType(source, R.id.income_chart, "field 'incomeChart'", CustomMarkerBarChart.class);
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.textView34 = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textView34'", TextView.class);
    target.tvTermMoney = Utils.findRequiredViewAsType(source, R.id.tv_term_money, "field 'tvTermMoney'", TextView.class);
    // Same pattern as the today-earnings icon. Both icons share onViewClicked, so the handler must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_term_explain, "field 'ivTermExplain' and method 'onViewClicked'");
    target.ivTermExplain = Utils.castView(view, R.id.iv_term_explain, "field 'ivTermExplain'", ImageView.class);
    viewTermExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTermDate = Utils.findRequiredViewAsType(source, R.id.tv_term_date, "field 'tvTermDate'", TextView.class);
    target.benefitChart = Utils.findRequiredViewAsType(source, R.id.benefit_chart, "field 'benefitChart'", BenefitChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsAndTermEndBenefitFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the binding keeps no reference to the fragment; the steps below
    // work on the local copy.
    this.target = null;

    target.tvDuration = null;
    target.tvDurationEarnings = null;
    target.textView32 = null;
    target.tvProfitProportion = null;
    target.textView33 = null;
    target.tvEarnings = null;
    target.ivTodayEarningsExplain = null;
    target.tvEarningsDate = null;
    target.incomeChart = null;
    target.constraintLayout3 = null;
    target.constraintLayout4 = null;
    target.textView34 = null;
    target.tvTermMoney = null;
    target.ivTermExplain = null;
    target.tvTermDate = null;
    target.benefitChart = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so after unbind
    // the views no longer reach it.
    viewTodayEarningsExplain.setOnClickListener(null);
    viewTodayEarningsExplain = null;
    viewTermExplain.setOnClickListener(null);
    viewTermExplain = null;
  }
}
