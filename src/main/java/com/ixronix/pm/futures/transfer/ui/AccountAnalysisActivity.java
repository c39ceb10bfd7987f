/*
 * Drives a futures account-analysis screen: a presenter is created in objectInject, initView wires
 * the tabs, lists, date picker and pull-to-refresh to presenter queries, and the presenter answers
 * through the show* callbacks that fill the views. The week/month tab position is sent as "1" or
 * "2" to queryOtherData, and the chosen "yyyy-MM" month in selectedMonth is sent to
 * queryFundCalendar, both on refresh. The line chart callbacks end the refresh animation. The
 * agreement query decides whether the analysis content or the signing area is visible.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.base.CommonFragment;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.charting.charts.PieChart;
import com.ixronix.pm.charting.data.PieData;
import com.ixronix.pm.charting.data.PieDataSet;
import com.ixronix.pm.charting.data.PieEntry;
import com.ixronix.pm.futures.transfer.contract.AccountAnalysisContract;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisCalendarBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisOtherBean;
import com.ixronix.pm.futures.transfer.data.entity.AccountAnalysisVarietyStructureBean;
import com.ixronix.pm.futures.transfer.presenter.AccountAnalysisPresenter;
import com.ixronix.pm.futures.transfer.ui.adapter.AccountAnalysisCalendarAdapter;
import com.ixronix.pm.futures.transfer.ui.adapter.AccountAnalysisVarietyStructureAdapter;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.widget.AccountAnalysisMarkView;
import com.zyyoona7.wheel.WheelView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The route path must stay identical to the string built in start, since that method navigates by
 * path rather than by class.
 */
@Route(path = "/futures/trade/account_analysis")
public class AccountAnalysisActivity extends LoadBaseActivity<AccountAnalysisContract.Presenter> implements AccountAnalysisContract.View{

    @BindView(R2.id.tlTitle)
    TabLayout tlTitle;
    @BindView(R2.id.tv_des)
    TextView tvDes;
    @BindView(R2.id.tv_profit_loss)
    TextView tvProfitLoss;
    @BindView(R2.id.tv_yield)
    TextView tvYield;
    @BindView(R2.id.tv_transaction_statistics_time)
    TextView tvTransactionStatisticsTime;
    @BindView(R2.id.tv_yield_trend_time)
    TextView tvYieldTrendTime;
    @BindView(R2.id.tv_variety_structure_time)
    TextView tvVarietyStructureTime;
    @BindView(R2.id.tv_variety_structure)
    TextView tvVarietyStructure;
    @BindView(R2.id.tv_profit_loss_days_ratio)
    TextView tvProfitLossDaysRatio;
    @BindView(R2.id.tv_maximum_withdrawal_rate)
    TextView tvMaximumWithdrawalRate;
    @BindView(R2.id.tv_maximum_withdrawal)
    TextView tvMaximumWithdrawal;
    @BindView(R2.id.tv_maximum_usage_rate)
    TextView tvMaximumUsageRate;
    @BindView(R2.id.lineChart)
    LineChart lineChart;
    @BindView(R2.id.tv_date_select)
    TextView tvDateSelect;
    @BindView(R2.id.tv_cumulative_gain_des)
    TextView tvCumulativeGainDes;
    @BindView(R2.id.tv_cumulative_gain)
    TextView tvCumulativeGain;
    @BindView(R2.id.rc_calendar)
    RecyclerView rcCalendar;
    @BindView(R2.id.pieChartYieldTrend)
    PieChart pieChartYieldTrend;
    @BindView(R2.id.rc_piechart_des)
    RecyclerView rcPieChartDes;
    @BindView(R2.id.wb_proxy)
    WebView wbProxy;
    /**
     * Unlike the other bindings this one uses R rather than R2; the binding class looks it up by
     * R.id.ll_content either way.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    @BindView(R2.id.bt_sign)
    Button btSign;
    @BindView(R2.id.refresh_layout_layout)
    SmartRefreshLayout refreshLayoutLayout;

    /**
     * Holds a "yyyy-MM" month, set by the picker or by autoRefresh; it stays null until one of
     * them runs, and onRefreshRequested passes it to queryFundCalendar as it is.
     */
    private String                                selectedMonth;
    private AccountAnalysisCalendarAdapter        calendarAdapter;
    private AccountAnalysisVarietyStructureAdapter varietyStructureAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.futures_activity_account_analysis;
    }

    /**
     * Shows a bottom-anchored wheel dialog listing the current month and the five months before
     * it, newest first, and commits the chosen month only when the tv_cancel view is tapped.
     */
    private void showDatePicker(View view) {
        CommonFragment commonFragment = CommonFragment.Companion.newInstance(R.layout.dialog_wheel_date,-1,
                Gravity.BOTTOM,true,false,true,true);
        commonFragment.setCallBackListener(holder -> {
            TextView tvCancel=holder.getView(R.id.tv_cancel);
            WheelView wheelView = holder.getView(R.id.wheelView);
            Calendar today = Calendar.getInstance();
            // Calendar.add rolls the year back when the month goes below January, so the six
            // "yyyy-MM" strings stay valid across a year change.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            ArrayList<String> months = new ArrayList<>();
            for (int i = 0 ; i<6; i ++){
                months.add(simpleDateFormat.format(today.getTime()));
                //减一值
                today.add(Calendar.MONTH, -1);
            }
            wheelView.setData(months);
            // Preselects the wheel only when the stored month is still one of the six offered, so
            // a month older than the list leaves the default selection.
            if (!TextUtils.isEmpty(selectedMonth)) {
                int position = months.indexOf(selectedMonth);
                if (position>-1) {
                    wheelView.setSelectedPosition(position);
                }
            }
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen month is stored first so that later pull-to-refresh calls query
                    // the same month, then the calendar is requested and the label is rebuilt by
                    // swapping the dash for the year character and appending the month character.
                    selectedMonth = (String) wheelView.getSelectedItem();
                    mPresenter.queryFundCalendar(selectedMonth);
                    tvDateSelect.setText(selectedMonth.replace("-","年")+"月");
                    commonFragment.dismiss();
                }
            });
            // The callback's result is not used; null is returned only because the callback
            // interface needs a return value.
            return null;
        });
        commonFragment.show(getSupportFragmentManager(),"");
    }



    private void onSignClick(View view) {
        mPresenter.signAgreement();
    }

    public static void start(Context context){
        ARouter.getInstance().build("/futures/trade/account_analysis")
                .navigation(context);
    }

    /**
     * Reloads both data sections: tab position 0 maps to "1" and any other position to "2", which
     * is the same mapping the tab listener uses.
     */
    private void onRefreshRequested(RefreshLayout layout) {
        mPresenter.queryOtherData(tlTitle.getSelectedTabPosition() == 0 ? "1" : "2");
        mPresenter.queryFundCalendar(selectedMonth);
    }

    @Override
    public void autoRefresh(String selectedMonth){
        this.selectedMonth = selectedMonth;
        refreshLayoutLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.account_analysis);
        titleBar.addRightMenu(new ServiceView(this));
        tlTitle.addTab(tlTitle.newTab().setText("近一周"));
        tlTitle.addTab(tlTitle.newTab().setText("近一月"));
        calendarAdapter = new AccountAnalysisCalendarAdapter(R.layout.item_windvane);
        rcCalendar.setAdapter(calendarAdapter);
        // Seven columns lay the calendar items out in rows of seven.
        rcCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        tvDateSelect.setOnClickListener((v)->showDatePicker(v));
        varietyStructureAdapter = new AccountAnalysisVarietyStructureAdapter(R.layout.item_variety_structure);
        rcPieChartDes.setLayoutManager(new LinearLayoutManager(this));
        rcPieChartDes.setAdapter(varietyStructureAdapter);
        // Issued before the tab listener is attached; the reply in showSignAgreement decides
        // whether the content area is shown at all.
        mPresenter.querySignAgreement();
        btSign.setOnClickListener((v)->onSignClick(v));
        //监听tab切换
        tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reloads only the summary data for the new period; the calendar month is not
                // changed by switching tabs.
                mPresenter.queryOtherData(tab.getPosition() == 0 ? "1" : "2");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        lineChart.setNoDataText("暂无数据");
        // A pull or an autoRefresh call runs onRefreshRequested; the spinner is stopped only by
        // showLineChartData or showLineChartNoData.
        refreshLayoutLayout.setOnRefreshListener(this::onRefreshRequested);
    }

    @Override
    public void showLineChartData(List<Entry> values, List<String> xyas,float minimum,float maximum,int granularity,int dots) {
        lineChart.clear();
        LineDataSet lineDataSet = new LineDataSet(values, "");
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setLineWidth(1.5f);
        //不显示在图面上的数
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(getResources().getColor(R.color.color_10aeff));
        //不绘制中间圈
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setCircleRadius(2.5f);
        lineDataSet.setHighLightColor(getResources().getColor(R.color.ysf_grey_ededed));
        lineDataSet.setCircleColor(getResources().getColor(R.color.color_10aeff));
        LineData lineData = new LineData(lineDataSet);
        /*图例*/
        lineChart.getLegend().setEnabled(false);
        /*描述*/
        lineChart.getDescription().setEnabled(false);
        /*边框*/
        lineChart.setDrawBorders(false);
        /*禁止放大缩小*/
        lineChart.setScaleEnabled(false);
        /*禁止双击放大*/
        lineChart.setDoubleTapToZoomEnabled(false);
        /*禁止快速拖动时减慢*/
        lineChart.setDragDecelerationEnabled(false);

        /*X轴*/
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴不绘制直线
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.ysf_grey_ededed));
        //以1为步长区间
        xAxis.setGranularity(1f);
        // Padding half a step on both sides keeps the first and last points off the chart edges;
        // for dots = 7 the axis runs from -0.5 to 6.5 around points 0 to 6.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(dots-0.5f);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(getResources().getColor(R.color.color_666666));
        ValueFormatter xValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is truncated to an index into xyas, and positions at or past the end
                // of xyas get an empty label instead of an index error.
                if (value < xyas.size()) {
                    return xyas.get((int) value);
                } else {
                    return "";
                }
            }
        };
        xAxis.setValueFormatter(xValueFormatter);


        /*右边轴*/
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        /*左边轴*/
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setCenterAxisLabels(true);
        // Forcing exactly six labels spreads them evenly between minimum and maximum; for example,
        // with -2 and 3 the labels fall on -2, -1, 0, 1, 2 and 3.
        axisLeft.setLabelCount(6, true);
        axisLeft.setGranularity(granularity);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisMinimum(minimum);
        axisLeft.setAxisMaximum(maximum);
        axisLeft.setTextSize(8f);
        axisLeft.setTextColor(getResources().getColor(R.color.color_666666));
        axisLeft.setGridColor(getResources().getColor(R.color.ysf_grey_ededed));
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values are shown with one decimal and a percent sign, so 3 is shown as "3.0%".
                return new DecimalFormat("#0.0").format(value)+"%";
            }
        });

        // The marker gets the same x formatter, so its text uses the same xyas labels as the axis.
        AccountAnalysisMarkView mv = new AccountAnalysisMarkView(this, xValueFormatter);
        mv.setChartView(lineChart);  // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.setExtraOffsets(0,10,0,10);

        lineChart.setData(lineData);
        lineChart.invalidate();
        // Ends the pull-to-refresh animation started by onRefreshRequested or autoRefresh.
        refreshLayoutLayout.finishRefresh();
    }

    @Override
    public void showLineChartNoData() {
        // Clears the old series so an empty period does not leave stale lines, then stops the
        // refresh as the data path does.
        lineChart.clear();
        lineChart.invalidate();
        refreshLayoutLayout.finishRefresh();
    }

    @Override
    public void showCalendarData(List<AccountAnalysisCalendarBean> data, String month, double amount) {
        calendarAdapter.setNewData(data);
        tvCumulativeGainDes.setText(month+"月累计收益：");
        tvCumulativeGain.setText(amount==0?"-":"¥"+amount);
        // Three colours by sign: color_f15335 for a positive total, color_666666 for zero and
        // color_1fb600 for a negative total.
        tvCumulativeGain.setTextColor(ContextCompat.getColor(this,amount>0? R.color.color_f15335:amount==0?R.color.color_666666:R.color.color_1fb600));
    }

    @Override
    public void showPieChartData(List<AccountAnalysisVarietyStructureBean> beanList, ArrayList<PieEntry> data) {
        // With no slices, the pie chart, its legend list and both headings are hidden; beanList is
        // then not given to the adapter, so the hidden list keeps its previous items.
        if (data.size()==0) {
            pieChartYieldTrend.setVisibility(View.GONE);
            rcPieChartDes.setVisibility(View.GONE);
            tvVarietyStructure.setVisibility(View.GONE);
            tvVarietyStructureTime.setVisibility(View.GONE);
        } else {
            pieChartYieldTrend.setVisibility(View.VISIBLE);
            rcPieChartDes.setVisibility(View.VISIBLE);
            tvVarietyStructure.setVisibility(View.VISIBLE);
            tvVarietyStructureTime.setVisibility(View.VISIBLE);
            PieDataSet dataSet = new PieDataSet(data, "");

            // Five colours are supplied for the slices, whatever the number of entries in data.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(getResources().getColor(R.color.color_febf4a));
            colors.add(getResources().getColor(R.color.color_7bd57c));
            colors.add(getResources().getColor(R.color.color_65d6d5));
            colors.add(getResources().getColor(R.color.blue));
            colors.add(getResources().getColor(R.color.golden_stars));
            dataSet.setColors(colors);
            dataSet.setSliceSpace(3f);
            dataSet.setValueTextColor(getResources().getColor(R.color.color_f8f8f8));
            PieData lineData = new PieData(dataSet);

            pieChartYieldTrend.getDescription().setEnabled(false);
            pieChartYieldTrend.setDrawHoleEnabled(true);
            pieChartYieldTrend.setHoleColor(getResources().getColor(R.color.white));
            pieChartYieldTrend.setTransparentCircleRadius(0);
            pieChartYieldTrend.setHoleRadius(60);
            pieChartYieldTrend.getLegend().setEnabled(false);
            pieChartYieldTrend.setData(lineData);
            pieChartYieldTrend.invalidate();
            varietyStructureAdapter.setNewData(beanList);
        }
    }


    @Override
    public void showOtherData(AccountAnalysisOtherBean otherBean, boolean isMonth) {
        tvDes.setText(isMonth ? "近1月盈亏" : "近1周盈亏");
        double winloss = otherBean.getWinloss();
        tvProfitLoss.setText("¥" + winloss);
        DecimalFormat df = new DecimalFormat("0.00");
        // Only a strictly positive value gets color_f15335; zero and losses both get color_1fb600,
        // unlike the calendar total, which greys zero.
        tvProfitLoss.setTextColor(winloss > 0.0
                ? ContextCompat.getColor(this, R.color.color_f15335)
                : ContextCompat.getColor(this, R.color.color_1fb600));
        double profitRate = otherBean.getProfit_rate();
        // Ratios arrive as fractions and are scaled to percent with two decimals, so 0.0523 is
        // shown as "5.23%".
        tvYield.setText(df.format(profitRate*100)+"%");
        tvYield.setTextColor(profitRate > 0.0
                ? ContextCompat.getColor(this, R.color.color_f15335)
                : ContextCompat.getColor(this, R.color.color_1fb600));
        tvTransactionStatisticsTime.setText(isMonth ? "(近1月)" : "(近1周)");
        tvYieldTrendTime.setText(isMonth ? "(近1月)" : "(近1周)");
        tvVarietyStructureTime.setText((isMonth ? "(近1月)" : "(近1周)"));
        tvProfitLossDaysRatio.setText(df.format(otherBean.getWinloss_ratio()*100)+"%");
        tvMaximumWithdrawalRate.setText(df.format(otherBean.getMax_continue_loss_rate()*100)+"%");
        // This amount is concatenated without the two-decimal format used for the ratios.
        tvMaximumWithdrawal.setText("¥"+otherBean.getMax_continue_loss());
        tvMaximumUsageRate.setText(df.format(otherBean.getMax_use_rate()*100)+"%");
    }


    @Override
    public void showSignAgreement(boolean data) {
        // A true reply shows the analysis content and hides the top area that holds the sign
        // button; false does the reverse.
        llContent.setVisibility(data?View.VISIBLE:View.GONE);
        llTop.setVisibility(data?View.GONE:View.VISIBLE);
        // The protocol page is loaded with JavaScript enabled in both cases, whatever the reply.
        wbProxy.getSettings().setJavaScriptEnabled(true);
        wbProxy.loadUrl("https://m.broker-portal.example/protocol/futureanalyse");
    }

    @Override
    public void showErrorAgreement(String msg) {
        // The only button closes the whole screen, so an agreement error leaves the user no way to
        // stay on this page.
        DialogUtil.showDialog(this, null, msg, "确定", new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                finish();
            }
        }, false);
    }

    @Override
    public void showSelectDate(String date) {
        tvDateSelect.setText(date);
    }

    @Override
    protected void objectInject() {
        // The presenter calls in initView need mPresenter to be set by this method first.
        mPresenter = new AccountAnalysisPresenter();
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }
}
