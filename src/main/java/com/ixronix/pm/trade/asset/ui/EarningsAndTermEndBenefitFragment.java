/*
 * Shows an account's earnings for a chosen period as a bar chart and its term-end equity as a
 * filled line chart, with header text that follows the selected point. dataType comes from the
 * route argument and picks the period: it drives the presenter, the header label, the date formats
 * and the x-axis span. onViewBound configures both charts once. Then the contract's view callbacks
 * showIncome and showBenefit reverse and reformat the entity lists, set y ranges, attach markers
 * and selection listeners, and bind the last entry by default. Tapping either info icon opens a
 * shared bubble popup with formula text.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.charting.charts.CustomMarkerBarChart;
import com.ixronix.pm.charting.components.AxisBase;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.components.XAxis;
import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.BarData;
import com.ixronix.pm.charting.data.BarDataSet;
import com.ixronix.pm.charting.data.BarEntry;
import com.ixronix.pm.charting.data.CombinedData;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.data.LineData;
import com.ixronix.pm.charting.data.LineDataSet;
import com.ixronix.pm.charting.formatter.IAxisValueFormatter;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.datasets.ILineDataSet;
import com.ixronix.pm.charting.listener.OnChartValueSelectedListener;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.tools.mpchart.BenefitChart;
import com.ixronix.pm.trade.asset.contract.EarningsAndTermEndBenefitContract;
import com.ixronix.pm.trade.asset.data.entity.IncomeEntity;
import com.ixronix.pm.trade.asset.data.entity.IncomeListEntity;
import com.ixronix.pm.trade.asset.data.entity.TermEndBenefitEntity;
import com.ixronix.pm.trade.asset.data.entity.TermEndBenefitListEntity;
import com.ixronix.pm.trade.asset.presenter.EarningAndTermBenefitPresenter;
import com.ixronix.pm.uikit.ShadowDrawable;
import com.ixronix.pm.widget.BubbleHintPopupWindow;
import com.ixronix.pm.widget.TopMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered under the same path that newInstance builds, so the route lookup yields this fragment
 * with its arguments set.
 */
@Route(path = "/trade/earnings_and_term_end_benefit")
public class EarningsAndTermEndBenefitFragment extends LoadBaseFragment implements EarningsAndTermEndBenefitContract.View {
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.tv_duration_earnings)
    TextView tvDurationEarnings;
    @BindView(R2.id.tv_profit_proportion)
    TextView tvProfitProportion;
    @BindView(R2.id.income_chart)
    CustomMarkerBarChart incomeChart;
    @BindView(R2.id.tv_term_date)
    TextView tvTermDate;
    @BindView(R2.id.tv_term_money)
    TextView tvTermMoney;
    @BindView(R2.id.iv_term_explain)
    ImageView ivTermExplain;
    @BindView(R2.id.benefit_chart)
    BenefitChart benefitChart;
    @BindView(R2.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    @BindView(R2.id.tv_earnings_date)
    TextView tvEarningsDate;
    @BindView(R2.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R2.id.iv_today_earnings_explain)
    ImageView ivTodayEarningsExplain;
    @BindView(R2.id.constraintLayout3)
    ConstraintLayout constraintLayout3;
    //1近1月，2近3月，3近半年，4近1年
    @Autowired(name = "dataType")
    int dataType;
    @BindView(R2.id.textView_32)
    TextView textView32;
    @BindView(R2.id.textView_33)
    TextView textView33;
    @BindView(R2.id.textView_34)
    TextView textView34;


    /**
     * Axis handles are kept from chart setup so showBenefit and showIncome can reset ranges,
     * labels and formatters on every data load.
     */
    private YAxis benefitYAxis, incomeYAxis;
    private XAxis incomeXAxis, benefitXAxis;
    /**
     * Created lazily by showHint and reused for both info icons.
     */
    private BubbleHintPopupWindow hintPopup;
    /**
     * Bound to the looper of the thread that constructs the fragment; used only to defer the
     * benefit chart redraw.
     */
    private Handler handler = new Handler();

    /**
     * Creates and configures the popup on first use, then shows the given text anchored to the
     * given icon.
     */
    private void showHint(String hint, View anchor) {
        if (hintPopup == null) {
            hintPopup = new BubbleHintPopupWindow(mActivity);
            hintPopup.setOutsideTouchable(true);
        }
        hintPopup.showUpAndCenter(anchor, hint);
    }

    /**
     * Puts dataType into the route as an int argument; navigation returns the fragment instance,
     * whose injector later reads the value back into dataType.
     */
    public static EarningsAndTermEndBenefitFragment newInstance(int dataType) {
        return (EarningsAndTermEndBenefitFragment) ARouter.getInstance().build("/trade/earnings_and_term_end_benefit")
                .withInt("dataType", dataType)
                .navigation();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_earnings_term_end_benefit;
    }

    @Override
    protected void initView() {

    }

    /**
     * Month precision for types 3 and 4, day precision for every other value, including unknown
     * ones; paired with getRawDateFormat, which describes the incoming strings at the same
     * precision.
     */
    private String getDateFormat() {
        String dateFormat;
        if (dataType == 3 || dataType == 4) {
            dateFormat = "yyyy-MM";
        } else {
            dateFormat = "yyyy-MM-dd";
        }
        return dateFormat;
    }

    /**
     * Gives the minimum number of x slots the benefit chart reserves: 10, 30, 60 or 120 for types
     * 1 to 4, and 0 otherwise. A result of 0 makes showBenefit always take its stretch-to-data
     * branch.
     */
    private int getDataCount() {
        int dataCount;
        if (dataType == 1) {
            dataCount = 10;
        } else if (dataType == 2) {
            dataCount = 30;
        } else if (dataType == 3) {
            dataCount = 60;
        } else if (dataType == 4) {
            dataCount = 120;
        } else {
            dataCount = 0;
        }
        return dataCount;
    }

    /**
     * Input pattern for income dates; it is the separator-free twin of getDateFormat.
     */
    private String getRawDateFormat() {
        String rawFormat;
        if (dataType == 3 || dataType == 4) {
            rawFormat = "yyyyMM";
        } else {
            rawFormat = "yyyyMMdd";
        }
        return rawFormat;
    }

    /**
     * Positive values get red_form, negative ones green_form, and exactly zero the normal text
     * color; used for both header amounts and every income bar.
     */
    private int getProfitColor(float profit) {
        if (profit > 0.0f) {
            return ContextCompat.getColor(mActivity, R.color.red_form);
        } else if (profit < 0.0f) {
            return ContextCompat.getColor(mActivity, R.color.green_form);
        } else {
            return ContextCompat.getColor(mActivity, R.color.common_text_color);
        }
    }

    /**
     * Configures the equity line chart once: fixed viewport padding, no scaling or double-tap
     * zoom, dragging with highlight on tap, drag and long press, and no right axis or legend.
     */
    private void initBenefitChart() {
        benefitChart.setViewPortOffsets(
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_left),
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_top),
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_right),
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_bottom));
        benefitChart.setScaleEnabled(false);
        benefitChart.setScaleYEnabled(false);
        benefitChart.getDescription().setEnabled(false);
        benefitChart.setDrawBorders(false);
        benefitChart.setDrawGridBackground(false);
        benefitChart.setTouchEnabled(true);
        benefitChart.setDragEnabled(true);
        benefitChart.setPinchZoom(true);
        benefitChart.setDoubleTapToZoomEnabled(false);
        benefitChart.setHighlightPerDragEnabled(true);
        benefitChart.setDragDecelerationEnabled(true);
        benefitChart.setIsSingleTabShowAndHideHighlight(true);
        benefitChart.setHighlightPerTapEnabled(true);
        benefitChart.setIsLongPressShowHighligh(true);
        benefitChart.setNoDataText("没有期末权益数据");
        YAxis yAxisRight = benefitChart.getAxisRight();
        yAxisRight.setEnabled(false);
        benefitChart.getLegend().setEnabled(false);

        //X轴
        XAxis xAxis = benefitChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.barchart_border_color));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(11);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.chart_label_color));
        xAxis.setYOffset(20);
        xAxis.setOnlyDrawLabesLine(false);
        xAxis.enableGridDashedLine(2f, 2, 0f);
        xAxis.setDrawGridLines(false);

        xAxis.setIsDrawFirstAndLastGridline(false);
        xAxis.setAvoidFirstLastClipping(true);
        // Kept so showBenefit can set the x maximum and the sparse label positions.
        benefitXAxis = xAxis;


        //Y轴
        benefitYAxis = benefitChart.getAxisLeft();
        benefitYAxis.setTextSize(11);
        benefitYAxis.setXOffset(4);
        benefitYAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.y_label_color));
        benefitYAxis.setDiffLabelsColor(false);
        // Five y labels; the range they span is set per load by showBenefit.
        benefitYAxis.setLabelCount(5, true);
        benefitYAxis.setDrawLabels(true);
        benefitYAxis.setGridColor(getResources().getColor(R.color.barchart_border_color));
        benefitYAxis.setDrawAxisLine(false);
        benefitYAxis.enableGridDashedLine(2f, 2, 0f);
        benefitYAxis.setDrawBottomAndTopGridLine(true);
        // This later call replaces the grid color set a few lines above, so it is the one in
        // effect.
        benefitYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.line_h_color));
        benefitYAxis.setGridLineWidth(0.5f);
        // Y labels are money-formatted by MathUtil.
        benefitYAxis.setValueFormatter((value, axis) -> MathUtil.getFormatMoney(value));
        benefitYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }

    /**
     * Configures the income bar chart once: no scaling in either direction and no pinch zoom,
     * highlight on tap and long press but not while dragging, and no right axis or legend.
     */
    private void initIncomeChart() {
        incomeChart.setViewPortOffsets(
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_left),
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_top),
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_right),
                mActivity.getResources().getDimensionPixelSize(R.dimen.chart_offset_bottom));
        incomeChart.getDescription().setEnabled(false);

        incomeChart.setHighlightPerDragEnabled(false);
        incomeChart.setDragEnabled(true);
        incomeChart.setDrawGridBackground(false);
        incomeChart.setTouchEnabled(true);
        incomeChart.setScaleYEnabled(false);
        incomeChart.setScaleXEnabled(false);
        incomeChart.setAutoScaleMinMaxEnabled(true);
        incomeChart.setDrawBorders(false);
        incomeChart.setPinchZoom(false);
        incomeChart.setBorderColor(ContextCompat.getColor(mActivity, R.color.barchart_border));
        incomeChart.setBorderWidth(0.5f);
        incomeChart.setDoubleTapToZoomEnabled(false);
        incomeChart.setIsLongPressShowHighligh(true);
        incomeChart.setIsSingleTabShowAndHideHighlight(true);
        incomeChart.setIsDrawBarHighlightForLight(true);
        incomeChart.setHighlightPerTapEnabled(true);
        incomeChart.setIsDrawBarForTwoStyle(true);
        incomeChart.setNoDataText("没有收益数据");
        incomeChart.setAutoScaleMinMaxEnabled(true);
        // This false value replaces the true set earlier in this method.
        incomeChart.setIsDrawBarForTwoStyle(false);

        //X轴
        incomeXAxis = incomeChart.getXAxis();
        incomeXAxis.setDrawLabels(true);
        incomeXAxis.setDrawGridLines(false);
        incomeXAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.barchart_border_color));
        incomeXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        incomeXAxis.setOnlyDrawLabesLine(false);
        incomeXAxis.enableGridDashedLine(2f, 2, 0f);
        incomeXAxis.setIsDrawFirstAndLastGridline(false);
        // Starts half a unit left of the first bar at x 0 so that bar is not clipped; showIncome
        // sets the matching right edge at count - 0.5.
        incomeXAxis.setAxisMinimum(-0.5f);
        incomeXAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.chart_label_color));
        incomeXAxis.setTextSize(11);
        incomeXAxis.setYOffset(15);
        incomeXAxis.setDrawAxisLine(false);
        incomeXAxis.setAvoidFirstLastClipping(true);
        // Two labels; their text comes from the formatter installed in showIncome.
        incomeXAxis.setLabelCount(2, true);

        //Y轴
        incomeYAxis = incomeChart.getAxisLeft();
        incomeYAxis.setTextSize(11);
        incomeYAxis.setXOffset(4);
        incomeYAxis.setLabelCount(5, true);
        incomeYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        incomeYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.barchart_border_color));
        incomeYAxis.setDrawAxisLine(false);
        // Provisional floor only; showIncome replaces both limits with a range computed from the
        // data.
        incomeYAxis.setAxisMinimum(0);
        incomeYAxis.enableGridDashedLine(2f, 2, 0f);
        incomeYAxis.setDrawBottomAndTopGridLine(true);
        incomeYAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.y_label_color));
        incomeYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.line_h_color));
        incomeYAxis.setGridLineWidth(0.5f);
        incomeYAxis.setValueFormatter((value, axis) -> MathUtil.getFormatMoney(value));
        incomeYAxis.setStartAtZero(false);

        YAxis axisRight = incomeChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawBottomAndTopGridLine(false);

        incomeChart.getLegend().setEnabled(false);
    }

    /**
     * Redraws the benefit chart; it is posted through handler after setData.
     */
    private void refreshBenefitChart() {
        benefitChart.invalidate();
    }

    /**
     * Shows one equity point in the header: its date string and its benefit, colored by sign.
     */
    private void bindTermEndBenefit(TermEndBenefitEntity termEndBenefitEntity) {
        tvTermDate.setText(termEndBenefitEntity.getDate());
        tvTermMoney.setTextColor(getProfitColor(termEndBenefitEntity.getBenefit()));
        tvTermMoney.setText(FormatUtils.formatPrice(termEndBenefitEntity.getBenefit()));
    }

    /**
     * Income counterpart of bindTermEndBenefit, used for the default last entry and for each
     * selection.
     */
    private void bindIncome(IncomeEntity incomeEntity) {
        tvEarningsDate.setText(incomeEntity.getDate());
        tvEarnings.setTextColor(getProfitColor(incomeEntity.getIncome()));
        tvEarnings.setText(FormatUtils.formatPrice(incomeEntity.getIncome()));
    }

    @Override
    protected void objectInject() {
        // dataType must already hold the injected value here, because the presenter receives a
        // copy of the int.
        presenter = new EarningAndTermBenefitPresenter(dataType);
    }

    @Override
    protected void onViewBound() {
        // Both charts are configured before any data arrives, so the axis fields are set by the
        // time showIncome or showBenefit runs.
        initIncomeChart();
        initBenefitChart();
        switch (dataType) {
            case 1:
                tvDuration.setText("近一个月总收益");
                break;
            case 2:
                tvDuration.setText("近三个月总收益");
                break;
            case 3:
                tvDuration.setText("近半年总收益");
                break;
            case 4:
                tvDuration.setText("近一年总收益");
                break;
            // An unknown type leaves the duration label as laid out.
            default:
                break;
        }
        // Card shadows are added only in day mode; radius and offset are 8dp converted to pixels,
        // with a low-alpha black color.
        if(!NightModeManager.getInstance().isNightMode()) { //白天模式
            int shadowColor = Color.parseColor("#0F000000");
            int shadowR = SizeUtils.dp2px(8);
            ShadowDrawable.setShadowDrawable(constraintLayout3, ContextCompat.getColor(mActivity,R.color.white_color), shadowR, shadowColor, shadowR, 0, 0);
            ShadowDrawable.setShadowDrawable(constraintLayout4,ContextCompat.getColor(mActivity,R.color.white_color), shadowR, shadowColor, shadowR, 0, 0);
        }
    }

    /**
     * One handler serves both info icons, told apart by view id; each shows its formula text in
     * the shared popup.
     */
    @OnClick({R2.id.iv_today_earnings_explain, R2.id.iv_term_explain})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_today_earnings_explain) {
            showHint("日收益=每日的(当日盈亏+递延费-手续费+其他费用)", ivTodayEarningsExplain);
        } else if (id == R.id.iv_term_explain) {
            showHint("期末权益=期初权益+入金+账户盈亏-出金\n期初权益为一个时间周期初未发生交易时的账户权益", ivTermExplain);
        }
    }

    @Override
    public void showBenefit(TermEndBenefitListEntity entities) {
        // The list is reversed and its dates are rewritten in place, so anyone else holding the
        // same list sees the changes.
        List<TermEndBenefitEntity> entries = entities.getEntities();
        if (entries != null) {
            //对数据进行倒序排序
            Collections.reverse(entries);
            for (TermEndBenefitEntity entity : entries) {
                // Always converts at day precision, whatever dataType is, unlike showIncome.
                entity.setDate(DatetimeUtil.convertTimeFormat(entity.getDate(), "yyyyMMdd", "yyyy-MM-dd"));
            }
        }

        // A null or empty list leaves the chart untouched, so its no-data text or previous data
        // stays.
        if (!CollectionUtil.isEmpty(entries)) {
            int count = entries.size();
            // After the reversal, the last entry is the default header value; onNothingSelected
            // restores it again.
            bindTermEndBenefit(entries.get(entries.size() - 1));
            ArrayList<Entry> values = new ArrayList<>();

            // Scans the benefits for their range; the first entry seeds both bounds.
            float minimum = 0, maximum = 0;
            for (int i = 0; i < entries.size(); i++) {
                TermEndBenefitEntity entity = entries.get(i);
                Entry e = new Entry(i, entity.getBenefit());
                values.add(e);
                if (i == 0) {
                    minimum = entity.getBenefit();
                    maximum = minimum;
                } else {
                    if (entity.getBenefit() > maximum) {
                        maximum = entity.getBenefit();
                    }
                    if (entity.getBenefit() < minimum) {
                        minimum = entity.getBenefit();
                    }
                }
            }
            // The axis always includes zero, so benefits 100, 150 and 120 give a range of 0 to
            // 150. Equal bounds, as with all zeros, get max raised by 1 so the axis keeps a span.
            if (minimum > 0) {
                minimum = 0;
            }
            if (minimum == maximum) {
                maximum += 1;
            }

            TopMarkerView markerView = new TopMarkerView(mActivity, R.layout.layout_marker);
            markerView.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.OUTSIDE_CHART);
            // The marker receives the same ordered entity list that the line points are built
            // from.
            benefitChart.setMarker(markerView, entries);


            benefitYAxis.setAxisMaximum(maximum);
            benefitYAxis.setAxisMinimum(minimum);

            final int dataCount = getDataCount();


            // Sparse map from x index to label text: the first date is always set, the last date
            // only in the cases below.
            SparseArray<String> xLabels = new SparseArray<>();
            xLabels.put(0, entries.get(0).getDate());
            // With more points than dataCount, the axis stretches to fit the data. Otherwise it
            // spans dataCount slots and labels the last date only once the data fills at least
            // half of them. For type 2 (30 slots), 20 points give an axis to 29 with labels at 0
            // and 19, while 10 points show only the first label.
            if (count > dataCount) {
                benefitXAxis.setAxisMaximum(count - 1);
                xLabels.put(values.size() - 1, entries.get(count - 1).getDate());
            } else {
                final int labelCount = dataCount / 2;
                benefitXAxis.setAxisMaximum(dataCount - 1);
                if (count >= labelCount) {
                    xLabels.put(count - 1, entries.get(count - 1).getDate());
                }
            }
            benefitXAxis.setXLabels(xLabels);

            benefitChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The highlighted x equals the entry index because points were created at x =
                    // i; a negative index is ignored.
                    int index = (int) h.getX();
                    if (index < 0) {
                        return;
                    }
                    bindTermEndBenefit(entries.get(index));
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the selection shows the last entry in the header again.
                    bindTermEndBenefit(entries.get(count - 1));
                }
            });


            LineDataSet dataSet = new LineDataSet(values, "");
            dataSet.setDrawCircles(false);
            dataSet.setLineWidth(0.8f);
            dataSet.setDrawValues(false);
            dataSet.setColor(getResources().getColor(R.color.line_color));
            dataSet.setFillColor(getResources().getColor(R.color.line_color));
            dataSet.setFillAlpha(20);
            dataSet.setHighLightColor(getResources().getColor(R.color.highlight_line_color));
            dataSet.setHighlightLineWidth(1f);
            dataSet.setDrawFilled(true);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setDrawHorizontalHighlightIndicator(false);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            LineData data = new LineData(dataSets);

            benefitChart.setData(data);

            // Posted rather than run directly, so the redraw happens on the handler's thread after
            // the current message finishes.
            handler.post(() -> refreshBenefitChart());
        }

    }

    @Override
    public void showIncome(IncomeListEntity entities) {

        // Header totals are set even when the entity list is empty; entities itself must not be
        // null.
        tvDurationEarnings.setText(FormatUtils.formatPrice(entities.getTotalProfit()));
        tvProfitProportion.setText(FormatUtils.formatPrice(entities.getRate()));
        List<IncomeEntity> entries = entities.getEntities();
        if (entries != null) {
            Collections.reverse(entries);
            for (IncomeEntity entity : entries) {
                // Raw and display patterns both follow dataType, so types 3 and 4 convert yyyyMM
                // to yyyy-MM and the rest convert yyyyMMdd to yyyy-MM-dd.
                entity.setDate(DatetimeUtil.convertTimeFormat(entity.getDate(), getRawDateFormat(), getDateFormat()));
            }
        }
        if (!CollectionUtil.isEmpty(entries)) {
            int count = entries.size();
            bindIncome(entries.get(count - 1));

            ArrayList<BarEntry> values = new ArrayList<>();

            float min = 0;
            float max = 0;
            for (int i = 0; i < count; i++) {
                float vals = entries.get(i).getIncome();
                // Each bar carries its own sign color from getProfitColor.
                BarEntry entry = new BarEntry(i, vals, getProfitColor(vals));
                values.add(entry);

                if (i == 0) {
                    min = vals;
                    max = min;
                } else {
                    if (vals > max) {
                        max = vals;
                    }
                    if (vals < min) {
                        min = vals;
                    }
                }
            }
            // symmetric range around zero
            if (max > 0) {
                // With mixed signs, the range becomes symmetric around zero using the larger
                // magnitude, so incomes 3, -5 and 2 give -5 to 5. When all values are non-negative
                // and max is positive, the range is 0 to max.
                if (min >= 0) {
                    min = 0;
                } else {
                    if (max > Math.abs(min)) {
                        min = -max;
                    } else {
                        max = Math.abs(min);
                    }
                }
            } else {
                // With no positive value, max becomes the mirror of min, so incomes -2 and -6 give
                // -6 to 6.
                max = -min;
            }

            // All-zero income ends here with a range of 0 to 1.
            if (min == max) {
                max += 1;
            }
            incomeYAxis.setAxisMaximum(max);
            incomeYAxis.setAxisMinimum(min);
            // The combined data holds only the bar set.
            CombinedData combinedData = new CombinedData();

            BarDataSet barDataSet;

            // creating dataset for bar
            barDataSet = new BarDataSet(values, "");
            barDataSet.setHighLightColor(getResources().getColor(R.color.highlight_line_color));

            final BarData barData = new BarData(barDataSet);
            barData.setDrawValues(false);
            // Bars are half a unit wide and centered on integer x, which fits the -0.5 to count -
            // 0.5 axis.
            barData.setBarWidth(0.5f);

            // adding dataset to combined data
            combinedData.setData(barData);

            incomeChart.setData(combinedData);
            TopMarkerView markerView = new TopMarkerView(mActivity, R.layout.layout_marker);
            markerView.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.OUTSIDE_CHART);

            // The marker gets the income values in bar order.
            List<Float> data = new ArrayList<>();
            for (IncomeEntity c : entries) {
                data.add(c.getIncome());
            }
            incomeChart.setMarker(markerView, data);

            incomeXAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Maps an axis position to a date. The cast truncates toward zero, so -0.5
                    // reads entry 0, and the modulo wraps any position at or beyond count back
                    // into the list.
                    return entries.get((int) value % count).getDate();
                }
            });

            incomeChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int index = (int) h.getX();
                    if (index < 0) {
                        return;
                    }
                    bindIncome(entries.get(index));
                }

                @Override
                public void onNothingSelected() {
                    bindIncome(entries.get(count - 1));
                }
            });

            // Puts the right edge half a unit past the last bar, mirroring the -0.5 minimum from
            // initIncomeChart.
            incomeXAxis.setAxisMaximum(count - 0.5f);

        }
    }

    /**
     * Left empty; this view gets its data through showIncome and showBenefit.
     */
    @Override
    public void onLoadDefaultSuccess(Object model) {

    }

    @Override
    public void onLoadDefaultFail() {

    }
}
