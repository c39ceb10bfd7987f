/*
 * Connects each view field of AccountAnalysisActivity to its view in a layout and releases them
 * again. The constructor that takes only the activity searches the window's decor view, and the
 * two-argument one searches any given root view. findRequiredViewAsType looks up each id and casts
 * it to the field's type, failing at once if a view is missing or of another type, so a layout
 * change shows up when binding rather than at first use. unbind nulls every field and may run only
 * once per binding.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.charting.charts.PieChart;
import com.ixronix.pm.tools.tab.TabLayout;

public class AccountAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks this binding as already released.
   */
  private AccountAnalysisActivity target;

  @UiThread
  public AccountAnalysisActivity_ViewBinding(AccountAnalysisActivity target) {
    // Uses the decor view as the search root, so binding must happen after the activity has set
    // its content view, or the ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAnalysisActivity_ViewBinding(AccountAnalysisActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message, which tells which field had no
    // view of the right type.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tlTitle, "field 'tlTitle'", TabLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    target.tvYield = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'tvYield'", TextView.class);
    target.tvTransactionStatisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_statistics_time, "field 'tvTransactionStatisticsTime'", TextView.class);
    target.tvYieldTrendTime = Utils.findRequiredViewAsType(source, R.id.tv_yield_trend_time, "field 'tvYieldTrendTime'", TextView.class);
    target.tvVarietyStructureTime = Utils.findRequiredViewAsType(source, R.id.tv_variety_structure_time, "field 'tvVarietyStructureTime'", TextView.class);
    target.tvVarietyStructure = Utils.findRequiredViewAsType(source, R.id.tv_variety_structure, "field 'tvVarietyStructure'", TextView.class);
    target.tvProfitLossDaysRatio = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss_days_ratio, "field 'tvProfitLossDaysRatio'", TextView.class);
    target.tvMaximumWithdrawalRate = Utils.findRequiredViewAsType(source, R.id.tv_maximum_withdrawal_rate, "field 'tvMaximumWithdrawalRate'", TextView.class);
    target.tvMaximumWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_maximum_withdrawal, "field 'tvMaximumWithdrawal'", TextView.class);
    target.tvMaximumUsageRate = Utils.findRequiredViewAsType(source, R.id.tv_maximum_usage_rate, "field 'tvMaximumUsageRate'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    target.tvCumulativeGainDes = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_gain_des, "field 'tvCumulativeGainDes'", TextView.class);
    target.tvCumulativeGain = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_gain, "field 'tvCumulativeGain'", TextView.class);
    target.rcCalendar = Utils.findRequiredViewAsType(source, R.id.rc_calendar, "field 'rcCalendar'", RecyclerView.class);
    target.pieChartYieldTrend = Utils.findRequiredViewAsType(source, R.id.pieChartYieldTrend, "field 'pieChartYieldTrend'", PieChart.class);
    target.rcPieChartDes = Utils.findRequiredViewAsType(source, R.id.rc_piechart_des, "field 'rcPieChartDes'", RecyclerView.class);
    target.wbProxy = Utils.findRequiredViewAsType(source, R.id.wb_proxy, "field 'wbProxy'", WebView.class);
    // The id is looked up under R.id like every other field here, which matches the
    // R.id.ll_content used in the activity's annotation.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.btSign = Utils.findRequiredViewAsType(source, R.id.bt_sign, "field 'btSign'", Button.class);
    target.refreshLayoutLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_layout, "field 'refreshLayoutLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAnalysisActivity target = this.target;
    // A second unbind throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer refers to the
    // activity after this call.
    this.target = null;

    // Every field set in the constructor is nulled here, so a new @BindView field needs a matching
    // line in both places.
    target.tlTitle = null;
    target.tvDes = null;
    target.tvProfitLoss = null;
    target.tvYield = null;
    target.tvTransactionStatisticsTime = null;
    target.tvYieldTrendTime = null;
    target.tvVarietyStructureTime = null;
    target.tvVarietyStructure = null;
    target.tvProfitLossDaysRatio = null;
    target.tvMaximumWithdrawalRate = null;
    target.tvMaximumWithdrawal = null;
    target.tvMaximumUsageRate = null;
    target.lineChart = null;
    target.tvDateSelect = null;
    target.tvCumulativeGainDes = null;
    target.tvCumulativeGain = null;
    target.rcCalendar = null;
    target.pieChartYieldTrend = null;
    target.rcPieChartDes = null;
    target.wbProxy = null;
    target.llContent = null;
    target.llTop = null;
    target.btSign = null;
    target.refreshLayoutLayout = null;
  }
}
