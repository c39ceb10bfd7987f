/*
 * Shows two bar charts of trade statistics, one for new-position trade amount and one for opened
 * lots, each with a summary panel for a single period. The presenter is built with the routed
 * dataType and delivers a TradeConditionListEntity to onLoadDefaultSuccess. That method reverses
 * the list, rewrites each sumDate into display form and hands the same list to showOpenTradeMoney
 * and showTradeNum. Those two methods fill in the axes whose references setupOpenTradeMoneyChart
 * and setupTradeNumChart stored when the view was bound, so chart setup has to run before any data
 * arrives. Selecting a bar shows that period in its summary, and clearing the selection returns
 * the summary to the last entry.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R2;
import com.ixronix.pm.R;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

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
import com.ixronix.pm.charting.formatter.IAxisValueFormatter;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.listener.OnChartValueSelectedListener;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.trade.asset.contract.TradeConditionAnalysisTwoContract;
import com.ixronix.pm.trade.asset.data.entity.TradeConditionEntity;
import com.ixronix.pm.trade.asset.data.entity.TradeConditionListEntity;
import com.ixronix.pm.trade.asset.presenter.TradeConditionAnalysisTwoPresenter;
import com.ixronix.pm.uikit.ShadowDrawable;
import com.ixronix.pm.widget.TopMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The route path is the same one newInstance builds, so ARouter both creates this fragment and
 * injects dataType into it.
 */
@Route(path = "/trade/icbc_condition_analysis_two")
public class TradeConditionAnalysisTwoFragment extends LoadBaseFragment implements TradeConditionAnalysisTwoContract.View {

    @BindView(R.id.open_trade_money_chart)
    CustomMarkerBarChart openTradeMoneyChart;

    @BindView(R.id.trade_num_chart)
    CustomMarkerBarChart tradeNumChart;

    @BindView(R2.id.iv_trade_money_explain)
    ImageView ivTradeMoneyExplain;

    @BindView(R.id.constraintLayout3)
    ConstraintLayout constraintLayout3;

    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;

    @BindView(R2.id.tv_earnings_date)
    TextView tvEarningsDate;

    @BindView(R2.id.tv_earnings)
    TextView tvEarnings;

    @BindView(R2.id.tv_total_num)
    TextView tvTotalNum;

    @BindView(R2.id.tv_total_num_date)
    TextView tvTotalNumDate;

    @BindView(R2.id.tv_much_num)
    TextView tvMuchNum;

    @BindView(R2.id.tv_null_num)
    TextView tvNullNum;

    @BindView(R2.id.textView33)
    TextView textView33;

    @BindView(R2.id.view1)
    View view1;

    @BindView(R2.id.textView34)
    TextView textView34;

    @BindView(R2.id.view2)
    View view2;

    @BindView(R2.id.textView35)
    TextView textView35;

    @BindView(R2.id.textView36)
    TextView textView36;

    /**
     * Axis references are captured once during setup. The show methods reuse them to set ranges
     * and label formatters each time new data arrives.
     */
    private XAxis openTradeMoneyXAxis;
    private YAxis openTradeMoneyYAxis;
    private XAxis tradeNumXAxis;
    private YAxis tradeNumYAxis;

    /**
     * Filled from the arguments key "dataType" and left at 0 when the key is absent, which selects
     * the day-precision date patterns. Only the values 3 and 4 switch both patterns to month
     * precision.
     */
    @Autowired(name = "dataType")
    int dataType;

    /**
     * Creates the fragment through ARouter instead of a constructor, which puts dataType into the
     * arguments bundle. The cast assumes this path resolves to this fragment class.
     */
    public static TradeConditionAnalysisTwoFragment newInstance(int dataType) {
        return (TradeConditionAnalysisTwoFragment) ARouter.getInstance()
                .build("/trade/icbc_condition_analysis_two")
                .withInt("dataType", dataType)
                .navigation();
    }

    /**
     * Output pattern for sumDate labels and summaries. It applies the same dataType test as
     * getSourceDatePattern, so the two patterns must change together or date conversion will
     * mismatch.
     */
    private String getDisplayDatePattern() {
        return (dataType == 3 || dataType == 4) ? "yyyy-MM" : "yyyy-MM-dd";
    }

    /**
     * Pattern used to parse the incoming sumDate strings: year and month digits only for dataType
     * 3 or 4, and year, month and day digits otherwise.
     */
    private String getSourceDatePattern() {
        return (dataType == 3 || dataType == 4) ? "yyyyMM" : "yyyyMMdd";
    }

    /**
     * Picks a colour from the sign of a value: positive gives the up colour, negative the down
     * colour, and exactly zero the neutral grey. showTradeNum passes 1 and -1 only to fetch the up
     * and down colours.
     */
    private int getChangeColor(float change) {
        if (change > 0) {
            return ContextCompat.getColor(mActivity, R.color.trade_income_analysis_detail_money_up);
        } else if (change < 0) {
            return ContextCompat.getColor(mActivity, R.color.trade_income_analysis_detail_money_down);
        } else {
            return ContextCompat.getColor(mActivity, R.color.baseui_text_gray_999999_4);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        // Setup runs here rather than in initView because it touches the bound chart fields. The
        // card shadows are drawn only in day mode, and the 8dp value serves as both the corner
        // radius and the shadow radius.
        setupOpenTradeMoneyChart();
        setupTradeNumChart();
        if (!NightModeManager.getInstance().isNightMode()) {
            int roundx1 = SizeUtils.dp2px(8);
            int shadowColor = Color.parseColor("#0F000000");
            ShadowDrawable.setShadowDrawable(constraintLayout3, ContextCompat.getColor(mActivity, R.color.baseui_bg_white_FFFFFF_3), roundx1, shadowColor, roundx1, 0, 0);
            ShadowDrawable.setShadowDrawable(constraintLayout4, ContextCompat.getColor(mActivity, R.color.baseui_bg_white_FFFFFF_3), roundx1, shadowColor, roundx1, 0, 0);
        }
    }

    @Override
    protected void objectInject() {
        // The presenter receives dataType at construction, so the injected argument must already
        // be in the field when this runs; otherwise the presenter gets the default 0.
        presenter = new TradeConditionAnalysisTwoPresenter(dataType);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_trade_condition_analysis_two;
    }

    /**
     * Configures the amount chart once per view. A tap or long press highlights a bar, dragging
     * does not move the highlight, scaling and zooming are off, and the right axis and legend are
     * hidden.
     */
    private void setupOpenTradeMoneyChart() {
        openTradeMoneyChart.setViewPortOffsets(
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_left),
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_top),
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_right),
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_bottom));
        openTradeMoneyChart.getDescription().setEnabled(false);
        openTradeMoneyChart.setHighlightPerDragEnabled(false);
        openTradeMoneyChart.setDragEnabled(true);
        openTradeMoneyChart.setDrawGridBackground(false);
        openTradeMoneyChart.setTouchEnabled(true);
        openTradeMoneyChart.setScaleYEnabled(false);
        openTradeMoneyChart.setScaleXEnabled(false);
        openTradeMoneyChart.setAutoScaleMinMaxEnabled(true);
        openTradeMoneyChart.setDrawBorders(false);
        openTradeMoneyChart.setPinchZoom(false);
        openTradeMoneyChart.setBorderColor(ContextCompat.getColor(mActivity, R.color.market_chart_border_line));
        openTradeMoneyChart.setBorderWidth(0.5F);
        openTradeMoneyChart.setDoubleTapToZoomEnabled(false);
        openTradeMoneyChart.setIsLongPressShowHighligh(true);
        openTradeMoneyChart.setIsSingleTabShowAndHideHighlight(true);
        openTradeMoneyChart.setIsDrawBarHighlightForLight(true);
        openTradeMoneyChart.setHighlightPerTapEnabled(true);
        openTradeMoneyChart.setIsDrawBarForTwoStyle(true);
        openTradeMoneyChart.setNoDataText("没有新开仓交易额数据");
        openTradeMoneyChart.setAutoScaleMinMaxEnabled(true);
        openTradeMoneyChart.setIsDrawBarForTwoStyle(false);

        openTradeMoneyXAxis = openTradeMoneyChart.getXAxis();
        openTradeMoneyXAxis.setDrawLabels(true);
        openTradeMoneyXAxis.setDrawGridLines(false);
        openTradeMoneyXAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.market_chart_grid_line));
        openTradeMoneyXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        openTradeMoneyXAxis.setOnlyDrawLabesLine(false);
        openTradeMoneyXAxis.enableGridDashedLine(2, 2, 0);
        openTradeMoneyXAxis.setIsDrawFirstAndLastGridline(false);
        // Bars are centred on integer x values. Starting the axis at -0.5 leaves half a slot
        // before the first bar, and showOpenTradeMoney sets the matching maximum of count - 0.5.
        openTradeMoneyXAxis.setAxisMinimum(-0.5F);
        openTradeMoneyXAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.market_chart_x_font));
        openTradeMoneyXAxis.setTextSize(11);
        openTradeMoneyXAxis.setYOffset(15f);
        openTradeMoneyXAxis.setDrawAxisLine(false);
        openTradeMoneyXAxis.setAvoidFirstLastClipping(true);
        openTradeMoneyXAxis.setLabelCount(2, true);

        openTradeMoneyYAxis = openTradeMoneyChart.getAxisLeft();
        openTradeMoneyYAxis.setTextSize(11);
        openTradeMoneyYAxis.setXOffset(4f);
        // Five labels are forced on the left axis, so the axis maximum chosen in
        // showOpenTradeMoney determines the label values.
        openTradeMoneyYAxis.setLabelCount(5, true);
        openTradeMoneyYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        openTradeMoneyYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.market_chart_grid_line));
        openTradeMoneyYAxis.setDrawAxisLine(false);
        openTradeMoneyYAxis.setAxisMinimum(0);
        openTradeMoneyYAxis.enableGridDashedLine(2, 2, 0);
        openTradeMoneyYAxis.setDrawBottomAndTopGridLine(true);
        openTradeMoneyYAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.market_chart_y_font));
        openTradeMoneyYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.term_end_benefit_chart_grid));
        openTradeMoneyYAxis.setGridLineWidth(0.5F);
        openTradeMoneyYAxis.setStartAtZero(false);
        // Left-axis labels are rendered as money strings through MathUtil.getFormatMoney.
        openTradeMoneyYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return MathUtil.getFormatMoney(value);
            }
        });

        YAxis rightAxis = openTradeMoneyChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawBottomAndTopGridLine(false);

        openTradeMoneyChart.getLegend().setEnabled(false);
    }

    /**
     * Configured the same way as the amount chart, with three differences: its own no-data text,
     * an explicit setNoDrawLastLabel(false) on the x axis, and an integer y-label formatter.
     */
    private void setupTradeNumChart() {
        tradeNumChart.setViewPortOffsets(
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_left),
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_top),
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_right),
                mActivity.getResources().getDimensionPixelSize(R.dimen.amount_chart_view_port_offset_bottom));
        tradeNumChart.getDescription().setEnabled(false);
        tradeNumChart.setHighlightPerDragEnabled(false);
        tradeNumChart.setDragEnabled(true);
        tradeNumChart.setDrawGridBackground(false);
        tradeNumChart.setTouchEnabled(true);
        tradeNumChart.setScaleYEnabled(false);
        tradeNumChart.setScaleXEnabled(false);
        tradeNumChart.setAutoScaleMinMaxEnabled(true);
        tradeNumChart.setDrawBorders(false);
        tradeNumChart.setPinchZoom(false);
        tradeNumChart.setBorderColor(ContextCompat.getColor(mActivity, R.color.market_chart_border_line));
        tradeNumChart.setBorderWidth(0.5F);
        tradeNumChart.setDoubleTapToZoomEnabled(false);
        tradeNumChart.setIsLongPressShowHighligh(true);
        tradeNumChart.setIsSingleTabShowAndHideHighlight(true);
        tradeNumChart.setIsDrawBarHighlightForLight(true);
        tradeNumChart.setHighlightPerTapEnabled(true);
        tradeNumChart.setIsDrawBarForTwoStyle(true);
        tradeNumChart.setNoDataText("没有开仓交易手数数据");
        tradeNumChart.setAutoScaleMinMaxEnabled(true);
        tradeNumChart.setIsDrawBarForTwoStyle(false);

        tradeNumXAxis = tradeNumChart.getXAxis();
        tradeNumXAxis.setDrawLabels(true);
        tradeNumXAxis.setDrawGridLines(false);
        tradeNumXAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.market_chart_grid_line));
        tradeNumXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        tradeNumXAxis.setOnlyDrawLabesLine(false);
        tradeNumXAxis.enableGridDashedLine(2, 2, 0);
        tradeNumXAxis.setIsDrawFirstAndLastGridline(false);
        tradeNumXAxis.setAxisMinimum(-0.5F);
        tradeNumXAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.market_chart_x_font));
        tradeNumXAxis.setTextSize(11);
        tradeNumXAxis.setYOffset(15f);
        tradeNumXAxis.setDrawAxisLine(false);
        tradeNumXAxis.setAvoidFirstLastClipping(true);
        tradeNumXAxis.setNoDrawLastLabel(false);
        tradeNumXAxis.setLabelCount(2, true);

        tradeNumYAxis = tradeNumChart.getAxisLeft();
        tradeNumYAxis.setTextSize(11);
        tradeNumYAxis.setXOffset(4f);
        tradeNumYAxis.setLabelCount(5, true);
        tradeNumYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        tradeNumYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.market_chart_grid_line));
        tradeNumYAxis.setDrawAxisLine(false);
        tradeNumYAxis.setAxisMinimum(0);
        tradeNumYAxis.enableGridDashedLine(2, 2, 0);
        tradeNumYAxis.setDrawBottomAndTopGridLine(true);
        tradeNumYAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.market_chart_y_font));
        tradeNumYAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.term_end_benefit_chart_grid));
        tradeNumYAxis.setGridLineWidth(0.5F);
        tradeNumYAxis.setStartAtZero(false);
        // Lot counts are whole numbers, so the axis value is truncated to int before formatting;
        // for example, 7.9 is passed on as 7.
        tradeNumYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return MathUtil.getFormatInt((int) value);
            }
        });

        YAxis rightAxis = tradeNumChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawBottomAndTopGridLine(false);

        tradeNumChart.getLegend().setEnabled(false);
    }

    /**
     * 展示新开仓交易额概况
     *
     * @param entity 统计数据
     */
    private void showEarningsSummary(TradeConditionEntity entity) {
        tvEarningsDate.setText(entity.getSumDate());
        // The amount's sign chooses the text colour, so a negative open amount shows in the down
        // colour and zero shows in grey.
        tvEarnings.setTextColor(getChangeColor(entity.getOpenBal()));
        tvEarnings.setText(FormatUtils.formatPrice(entity.getOpenBal()));
    }

    /**
     * 展示开仓手数概况
     *
     * @param entity 统计数据
     */
    private void showTradeNumSummary(TradeConditionEntity entity) {
        // Only the total is coloured by its sign; the long and short counts keep whatever colour
        // the layout gives them.
        tvTotalNum.setTextColor(getChangeColor(entity.getTotalAmount()));
        tvTotalNum.setText(String.valueOf(entity.getTotalAmount()));
        tvMuchNum.setText(String.valueOf(entity.getLongAmount()));
        tvNullNum.setText(String.valueOf(entity.getShortAmount()));
        tvTotalNumDate.setText(entity.getSumDate());
    }

    @Override
    public void onLoadDefaultSuccess(Object data) {
        // The cast is unchecked, so the presenter must deliver a TradeConditionListEntity here.
        TradeConditionListEntity body = CastUtil.cast(data);
        List<TradeConditionEntity> entities = body.getEntities();
        if (entities != null) {
            // Reverses the list in place so the element that was first becomes last. Both show
            // methods treat the last element as the default summary and as the rightmost bar.
            Collections.reverse(entities);
            for (TradeConditionEntity entity : entities) {
                // Rewrites each entity's sumDate in place from the source pattern to the display
                // pattern. The summaries and the x-axis labels then read the converted string
                // directly from the entities.
                String dateStr = DatetimeUtil.convertTimeFormat(entity.getSumDate(),
                        getSourceDatePattern(),
                        getDisplayDatePattern());
                entity.setSumDate(dateStr);
            }
        }
        // When entities is null, the reversal and conversion are skipped and null is passed on;
        // both show methods check CollectionUtil.isEmpty before using the list.
        showOpenTradeMoney(entities);
        showTradeNum(entities);
    }

    @Override
    public void showOpenTradeMoney(List<TradeConditionEntity> entities) {
        // Draws one bar per entity, with x set to the entity's index and y set to getOpenBal, then
        // sizes the y axis from the range of those values.
        if (!CollectionUtil.isEmpty(entities)) {
            final int count = entities.size();
            // The summary starts on the last entry, which is the same entry onNothingSelected
            // returns to.
            showEarningsSummary(entities.get(count - 1));

            List<BarEntry> barEntries = new ArrayList<>();
            float baseValue = 0;
            float settleMax = 0;
            float settleMin = 0;
            float openTotalAmount;
            for (int i = 0; i < count; i++) {
                TradeConditionEntity weightData = entities.get(i);
                openTotalAmount = weightData.getOpenBal();
                // Each bar's colour is carried in the entry's data object rather than being set on
                // the data set.
                BarEntry barEntry1 = new BarEntry(i, openTotalAmount, Integer.valueOf(ContextCompat.getColor(mActivity, R.color.trade_income_analysis_detail_trade_total_money)));
                barEntries.add(barEntry1);
                // The first value seeds both the maximum and the minimum, so the scan works for
                // values of any sign.
                if (i == 0) {
                    baseValue = openTotalAmount;
                    settleMax = baseValue;
                    settleMin = baseValue;
                } else {
                    if (openTotalAmount > settleMax) {
                        settleMax = openTotalAmount;
                    }
                    if (openTotalAmount < settleMin) {
                        settleMin = openTotalAmount;
                    }
                }
            }

            // Normalises the range. All non-negative values give a range from 0 to the maximum.
            // Mixed signs make the range symmetric using the larger magnitude. No positive value
            // mirrors the minimum into the maximum. For example, 5, 12, 8 gives a maximum of 12;
            // -3, 2 gives 3; and -4, -2 gives 4.
            if (settleMax > 0) {
                if (settleMin >= 0) {
                    settleMin = 0;
                } else {
                    if (settleMax > Math.abs(settleMin)) {
                        settleMin = -settleMax;
                    } else {
                        settleMax = Math.abs(settleMin);
                    }
                }
            } else {
                settleMax = -settleMin;
            }
            // Prevents a zero-height axis. When every value is 0, the maximum becomes -0.0f, which
            // compares equal to a minimum of 0, so the maximum is raised to 1.
            if (settleMin == settleMax) {
                settleMax += 1;
            }

            // Only the computed maximum reaches the axis; the minimum is fixed at 0 regardless of
            // the normalisation above.
            openTradeMoneyYAxis.setAxisMinimum(0);
            openTradeMoneyYAxis.setAxisMaximum(settleMax);

            CombinedData combinedData = new CombinedData();
            BarDataSet openTradeAmountDataSet = new BarDataSet(barEntries, "");
            openTradeAmountDataSet.setHighLightColor(getResources().getColor(R.color.term_end_benefit_chart_highlight));

            BarData barData = new BarData(openTradeAmountDataSet);
            barData.setDrawValues(false);
            // Bars are half the unit x spacing wide, which leaves a gap as wide as one bar between
            // neighbouring bars.
            barData.setBarWidth(0.5f);
            combinedData.setData(barData);
            openTradeMoneyChart.setData(combinedData);
            TopMarkerView mv = new TopMarkerView(mActivity, R.layout.layout_marker_top);
            mv.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.OUTSIDE_CHART);
            // Marker values are the raw amounts, one per index, in the same order as the bars.
            List<Float> markerDataList = new ArrayList<>();
            for (TradeConditionEntity entity : entities) {
                markerDataList.add(entity.getOpenBal());
            }
            openTradeMoneyChart.setMarker(mv, markerDataList);
            openTradeMoneyChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The highlight's x is the bar index. A negative x is ignored, so the summary
                    // keeps its current entry.
                    int x = (int) h.getX();
                    if (x < 0) {
                        return;
                    }
                    showEarningsSummary(entities.get(x));
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the selection restores the latest period, the same entry the
                    // summary showed on load.
                    showEarningsSummary(entities.get(count - 1));
                }
            });
            openTradeMoneyXAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Axis values are truncated to an index, and truncation toward zero maps -0.5
                    // to 0. The modulo wraps values at or beyond count back into the list; for
                    // example, with count 5, a value of 5.2 maps to index 0.
                    int selectIndex = (int) value;
                    selectIndex = selectIndex % count;
                    TradeConditionEntity entity = entities.get(selectIndex);
                    return entity.getSumDate();
                }
            });
            // Pairs with the -0.5 minimum so that all count bars fit with half a slot of margin on
            // each side.
            openTradeMoneyXAxis.setAxisMaximum(count - 0.5F);
        }
    }

    @Override
    public void showTradeNum(List<TradeConditionEntity> entities) {
        // Builds two data sets indexed the same way: the first holds getTotalAmount in the up
        // colour and the second holds getShortAmount in the down colour. The y range is computed
        // from the totals only.
        if (!CollectionUtil.isEmpty(entities)) {
            final int count = entities.size();
            showTradeNumSummary(entities.get(count - 1));

            List<BarEntry> longBarEntries = new ArrayList<>();
            List<BarEntry> shortBarEntries = new ArrayList<>();
            int baseValue = 0;
            int settleMax = 0;
            // The scan and the normalisation below mirror showOpenTradeMoney but use int
            // arithmetic, so all-zero totals give a maximum of 0 that is then raised to 1.
            int settleMin = 0;
            int openTotalAmount;
            for (int i = 0; i < entities.size(); i++) {
                TradeConditionEntity weightData = entities.get(i);
                openTotalAmount = weightData.getTotalAmount();
                BarEntry longbarEntry1 = new BarEntry(i, openTotalAmount, Integer.valueOf(getChangeColor(1)));
                longBarEntries.add(longbarEntry1);
                shortBarEntries.add(new BarEntry(i, weightData.getShortAmount(), Integer.valueOf(getChangeColor(-1))));
                if (i == 0) {
                    baseValue = openTotalAmount;
                    settleMax = baseValue;
                    settleMin = baseValue;
                } else {
                    if (openTotalAmount > settleMax) {
                        settleMax = openTotalAmount;
                    }
                    if (openTotalAmount < settleMin) {
                        settleMin = openTotalAmount;
                    }
                }
            }

            if (settleMax > 0) {
                if (settleMin >= 0) {
                    settleMin = 0;
                } else {
                    if (settleMax > Math.abs(settleMin)) {
                        settleMin = -settleMax;
                    } else {
                        settleMax = Math.abs(settleMin);
                    }
                }
            } else {
                settleMax = -settleMin;
            }
            if (settleMin == settleMax) {
                settleMax += 1;
            }
            tradeNumYAxis.setAxisMinimum(0);
            // round up to the next multiple of 4 so the 5 labels stay whole numbers
            settleMax += 4 - settleMax % 4;
            // Examples of the rounding: 10 becomes 12, 1 becomes 4, and 8 also becomes 12, because
            // a full 4 is added when the value is already a multiple. Each of the four label steps
            // then equals the maximum divided by 4.
            tradeNumYAxis.setAxisMaximum(settleMax);
            BarDataSet longDataSet = new BarDataSet(longBarEntries, "");
            longDataSet.setHighLightColor(getResources().getColor(R.color.term_end_benefit_chart_highlight));
            BarDataSet shortDataSet = new BarDataSet(shortBarEntries, "");
            shortDataSet.setHighLightColor(getResources().getColor(R.color.term_end_benefit_chart_highlight));
            CombinedData combinedData = new CombinedData();
            // Both data sets share the same x indices, so each index carries a total entry and a
            // short entry.
            BarData barData = new BarData(longDataSet, shortDataSet);
            barData.setDrawValues(false);
            barData.setBarWidth(0.5f);
            combinedData.setData(barData);
            tradeNumChart.setData(combinedData);
            TopMarkerView barChartMarkerViewMax = new TopMarkerView(mActivity, R.layout.layout_marker_top);
            barChartMarkerViewMax.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.OUTSIDE_CHART);
            List<Float> markerDataList = new ArrayList<>();
            for (TradeConditionEntity entity :
                    entities) {
                // Marker values come from the totals, matching the first data set, and are widened
                // to float for the marker list.
                markerDataList.add((float) entity.getTotalAmount());
            }
            tradeNumChart.setMarker(barChartMarkerViewMax, markerDataList);
            tradeNumChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    int x = (int) h.getX();
                    if (x < 0) {
                        return;
                    }
                    // Uses the same index rule as the amount chart but updates the lots summary; a
                    // negative x again leaves the summary unchanged.
                    showTradeNumSummary(entities.get(x));
                }

                @Override
                public void onNothingSelected() {
                    showTradeNumSummary(entities.get(count - 1));
                }
            });
            tradeNumXAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int selectIndex = (int) value;
                    // Maps axis values to dates the same way as the amount chart's x labels, so 0
                    // and count - 1 name the oldest and latest loaded periods.
                    selectIndex = selectIndex % count;
                    TradeConditionEntity entity = entities.get(selectIndex);
                    return entity.getSumDate();
                }
            });
            // Together with the -0.5 minimum set in setupTradeNumChart, this frames all count bars
            // with half-slot margins.
            tradeNumXAxis.setAxisMaximum(count - 0.5F);
        }
    }

    @Override
    public void onLoadDefaultFail() {

    }
}
