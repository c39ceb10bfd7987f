/*
 * Shows one instrument's candlestick chart above a linked indicator chart, and keeps the two
 * charts in step for zoom, scroll, highlight and label values. init(productCode) must run first,
 * because it sets up the index selector. Each showKLineView call then builds a new KLineParser
 * that loads bars from the cache or the network. Parser callbacks feed initKLine, applyNextData
 * and applyPreviousData, and each of these refills the shared stockBeans list, re-reads the
 * indicator types from ChartUtil and rebuilds the data on both charts. Gestures at the chart edges
 * ask the parser for older or newer bars, and updateLastCandle patches the newest candle from live
 * quotes.
 */
package com.ixronix.pm.market.ui.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.loadcallback.LoadingCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingContentVisibleCallback;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.charting.charts.BarLineChartBase;
import com.ixronix.pm.charting.charts.Chart;
import com.ixronix.pm.charting.charts.CombinedChart;
import com.ixronix.pm.charting.components.AxisBase;
import com.ixronix.pm.charting.components.Legend;
import com.ixronix.pm.charting.components.LimitLine;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.components.XAxis;
import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.CandleEntry;
import com.ixronix.pm.charting.data.DataSet;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.formatter.IAxisValueFormatter;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.listener.OnChartValueSelectedListener;
import com.ixronix.pm.charting.utils.Utils;
import com.ixronix.pm.charting.utils.ViewPortHandler;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.data.KLineCache;
import com.ixronix.pm.market.data.KLineParser;
import com.ixronix.pm.market.data.KLinesBean;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.StockListBean;
import com.ixronix.pm.market.ui.IndexSettingActivity;
import com.ixronix.pm.market.ui.OnChartClickListener;
import com.ixronix.pm.market.utils.ChartUtil;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.tools.mpchart.CoupleChartGestureListener;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.BottomMarkerView;
import com.ixronix.pm.widget.LeftMarkerView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * kline chart holder
 */
public class KLineView extends LinearLayout {

    private Legend legend;
    /**
     * The axes are kept in fields so that each data load can change their label counts, maxima and
     * last-label flags.
     */
    private YAxis mainYAxis;
    private YAxis subYAxis;
    private XAxis mainXAxis;
    private XAxis subXAxis;
    /**
     * Set by showKLineView. Its accuracy drives every price format and its instID picks which
     * positions are drawn, so nothing that formats a price can run before the first showKLineView
     * call.
     */
    private MarketEntity marketEntity;
    /**
     * Holds the candles with an MA or BOLL overlay. subChart below it shows VOL, MACD, KDJ or RSI,
     * and the two charts highlight, zoom and scroll together.
     */
    private CombinedChart mainChart;
    private CombinedChart subChart;

    /**
     * Period code passed to KLineParser and to the cache lookup. ChartUtil.isMinuteKLine on this
     * value decides whether live next-data refresh starts.
     */
    private int klinePeriod;
    /**
     * Receives the shared bar list and the selected index when a bar is highlighted. It is also
     * told when the highlight is cleared.
     */
    private OnKLineSelectListener selectListener;
    private OnChartClickListener chartClickListener;
    private Context context;

    private int lineColor1;
    private int lineColor2;
    private int lineColor3;
    private TextView mainIndexLabel;
    private TextView subIndexLabel;
    /**
     * Replaced on every showKLineView call, and the old instance has its refresh and task stopped
     * first. It is null until that first call, and the show* helpers skip setData while it is
     * null.
     */
    private KLineParser parser;
    /**
     * Becomes true once initKLine receives a non-empty list and false after clear().
     * startRefreshNextData does nothing while it is false.
     */
    private boolean hasData;
    /**
     * True while the highlighted bar is the newest one. In that state updateLastCandle pushes the
     * changed values to the labels and to the select listener.
     */
    private boolean lastBarSelected;

    // current index type selected by user
    // 1 MA; 2 BOLL; 3 VOLUME; 4 MACD; 5 KDJ; 6 RSI
    private int mainIndexType = 1;
    /**
     * These defaults only matter until the first data load, which reads both types from ChartUtil.
     */
    private int subIndexType = 3;
    private String instrumentCode;
    /**
     * Wraps contentView in LoadSir state screens. It shows LoadingCallback for initial loads,
     * LoadingContentVisibleCallback while history loads, NoDataCallback for an empty result and
     * SuccessCallback once data is shown.
     */
    protected LoadService loadService;
    private TextView volumeLabel;
    private ViewPortHandler mainViewPortHandler;
    private ViewPortHandler subViewPortHandler;
    /**
     * One list instance that is cleared and refilled on each load. The x formatter, the bottom
     * marker and the select listener all get this same reference, so bar i here matches chart x
     * value i.
     */
    private List<StockListBean.StockBean> stockBeans;
    /**
     * Open positions drawn as price lines. The list is only read inside initKLine, so a new list
     * appears on the next full load.
     */
    private List<PositionList3Entity.PositionEntity> positionList;

    private ImageView settingIcon;
    private View indexLayout;
    private View contentView;

    private float labelPadding;
    // 控件宽度
    private float contentWidth;
    // 是否是第一次加载
    private boolean firstLoad = true;

    /**
     * Created in init(productCode) and used by showKLineView and showLoadedIndex, so init must run
     * before the first showKLineView.
     */
    private IndexViewHolder indexViewHolder;

    /**
     * Each constructor inflates a layout based on orientation. LinearLayout reads
     * android:orientation from attrs in its own constructor; with no attrs, the default horizontal
     * orientation selects the landscape layout.
     */
    public KLineView(Context context) {
        super(context);
        initView(context);
    }

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KLineView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the BOLL value line for one bar as MID, UPPER and LOWER, separated by three spaces
     * and formatted to the instrument accuracy. position must be a valid index into stockBeans.
     */
    private SpannableStringBuilder buildBollValues(int position) {
        List<IndexLabel> labels = new ArrayList<>();
        StockListBean.StockBean bean = stockBeans.get(position);
        labels.add(new IndexLabel("MID", formatPrice(bean.MID), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel("UPPER", formatPrice(bean.UPPER), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel("LOWER", formatPrice(bean.LOWER), ChartUtil.getIndexColor3(context)));

        return buildLabelLine(labels);
    }

    /**
     * Builds a title such as BOLL(20,2). The name, brackets and commas use the normal color, and
     * each parameter uses its own label color. A null list yields just the name and empty
     * brackets.
     */
    private SpannableStringBuilder buildIndexTitle(String title, List<IndexLabel> valuesLabels) {
        int normalColor = ContextCompat.getColor(context, R.color.index_normal_color);

        SpanUtils spannableStringBuilder = new SpanUtils();
        spannableStringBuilder.append(title + "(").setForegroundColor(normalColor);
        if (valuesLabels != null) {
            for (int i = 0; i < valuesLabels.size(); i++) {
                IndexLabel label = valuesLabels.get(i);
                if (i == 0) {
                    spannableStringBuilder.append(label.getText()).setForegroundColor(label.getColor());
                } else {
                    spannableStringBuilder.append(",").setForegroundColor(normalColor).append(label.getText()).setForegroundColor(label.getColor());
                }
            }
        }
        spannableStringBuilder.append(")").setForegroundColor(normalColor);

        return spannableStringBuilder.create();
    }

    /**
     * Joins "desc: text" pairs with three spaces and colors each pair with its label color. A null
     * list returns an empty builder.
     */
    private SpannableStringBuilder buildLabelLine(List<IndexLabel> labels) {
        SpanUtils spannableStringBuilder = new SpanUtils();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                IndexLabel label = labels.get(i);
                if (i == 0) {
                    spannableStringBuilder.append(label.getDesc() + ": " + label.getText()).setForegroundColor(label.getColor());
                } else {
                    spannableStringBuilder.append("   " + label.getDesc() + ": " + label.getText()).setForegroundColor(label.getColor());
                }
            }
        }
        return spannableStringBuilder.create();
    }

    /**
     * One colored piece of label text. The two-argument form leaves desc null and is used only for
     * titles, where buildIndexTitle reads just the text and color.
     */
    class IndexLabel {
        private int color;
        private String text;
        private String desc;

        public IndexLabel(String text, int color) {
            this(null, text, color);
        }

        public IndexLabel(String desc, String text, int color) {
            this.desc = desc;
            this.text = text;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public String getDesc() {
            return desc;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * The exact value -10000 is shown as "--" instead of a number, and any other value gets two
     * decimals from MathUtil. formatPrice, formatFloatPrice and formatVolume apply the same check.
     */
    private String formatTwoDecimal(double value) {
        if (value == -10000.0) {
            return "--";
        }
        return MathUtil.get2Decimal(value);
    }

    /**
     * Builds the K, D and J values of one bar with two decimals, in index colors 1 to 3.
     */
    private SpannableStringBuilder buildKdjValues(int position) {
        List<IndexLabel> labels = new ArrayList<>();
        StockListBean.StockBean bean = stockBeans.get(position);
        labels.add(new IndexLabel("K", formatTwoDecimal(bean.K), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel("D", formatTwoDecimal(bean.D), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel("J", formatTwoDecimal(bean.J), ChartUtil.getIndexColor3(context)));

        return buildLabelLine(labels);
    }

    /**
     * The label names come from the configured MA periods (ChartUtil.getMA1 to getMA3), while the
     * values are read from fields ma5, ma10 and ma20. The values are floats, so they go through
     * formatFloatPrice.
     */
    private SpannableStringBuilder buildMaValues(int position) {
        List<IndexLabel> labels = new ArrayList<>();
        StockListBean.StockBean bean = stockBeans.get(position);
        labels.add(new IndexLabel("MA" + ChartUtil.getMA1(), formatFloatPrice(bean.ma5), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel("MA" + ChartUtil.getMA2(), formatFloatPrice(bean.ma10), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel("MA" + ChartUtil.getMA3(), formatFloatPrice(bean.ma20), ChartUtil.getIndexColor3(context)));

        return buildLabelLine(labels);
    }

    /**
     * Builds the DIFF, DEA and MACD values of one bar with two decimals.
     */
    private SpannableStringBuilder buildMacdValues(int position) {
        List<IndexLabel> labels = new ArrayList<>();
        StockListBean.StockBean bean = stockBeans.get(position);

        labels.add(new IndexLabel("DIFF", formatTwoDecimal(bean.DIFF), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel("DEA", formatTwoDecimal(bean.DEA), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel("MACD", formatTwoDecimal(bean.MACD), ChartUtil.getIndexColor3(context)));

        return buildLabelLine(labels);
    }

    private String formatPrice(double value) {
        if (value == -10000.0) {
            return "--";
        }
        // marketEntity.accuracy sets the number of decimal places, so showKLineView must already
        // have stored an entity.
        return MarketUtil.getFormatRealPriceStr(value, marketEntity.accuracy);
    }

    private String formatFloatPrice(float value) {
        // The same check as formatPrice, compared as a float literal because the MA fields are
        // floats.
        if (value == -10000.0F) {
            return "--";
        }
        return MarketUtil.getFormatRealPriceStr(value, marketEntity.accuracy);
    }

    /**
     * Builds the three RSI values of one bar with two decimals, in index colors 1 to 3.
     */
    private SpannableStringBuilder buildRsiValues(int position) {
        List<IndexLabel> labels = new ArrayList<>();
        StockListBean.StockBean bean = stockBeans.get(position);

        labels.add(new IndexLabel("RSI1", formatTwoDecimal(bean.RSI1), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel("RSI2", formatTwoDecimal(bean.RSI2), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel("RSI3", formatTwoDecimal(bean.RSI3), ChartUtil.getIndexColor3(context)));

        return buildLabelLine(labels);
    }

    private String formatVolume(double value) {
        if (value == -10000.0) {
            return "--";
        }
        return MathUtil.getFormatVolumn(value);
    }

    /**
     * Builds the volume moving averages of one bar. The names come from the configured VOL periods
     * and the values are read from maBar5, maBar10 and maBar20.
     */
    private SpannableStringBuilder buildVolValues(int position) {
        List<IndexLabel> labels = new ArrayList<>();
        StockListBean.StockBean bean = stockBeans.get(position);

        labels.add(new IndexLabel("MA" + ChartUtil.getVOL1(), formatVolume(bean.maBar5), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel("MA" + ChartUtil.getVOL2(), formatVolume(bean.maBar10), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel("MA" + ChartUtil.getVOL3(), formatVolume(bean.maBar20), ChartUtil.getIndexColor3(context)));

        return buildLabelLine(labels);
    }

    /**
     * Configures the candle chart. Tapping highlights a bar but dragging does not, scaling is
     * horizontal only, the y range follows the visible bars, grids are dashed and max/min labels
     * are drawn.
     */
    private void setupMainChart() {
        mainViewPortHandler = mainChart.getViewPortHandler();

        final int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.chart_padding);

        // Sets chart_padding on both sides, height_30 on top and axisx_height at the bottom for
        // the x labels. The sub chart uses the same side padding, which keeps the two x ranges
        // aligned.
        mainChart.setViewPortOffsets(horizontalPadding, context.getResources().getDimensionPixelSize(R.dimen.height_30), horizontalPadding, context.getResources().getDimensionPixelSize(R.dimen.axisx_height));
        mainChart.setBackgroundColor(ContextCompat.getColor(context, R.color.chart_back_color));
        mainChart.getDescription().setEnabled(false);
        mainChart.setHighlightPerDragEnabled(false);
        mainChart.setHighlightPerTapEnabled(true);
        mainChart.setDragEnabled(true);
        mainChart.setDrawGridBackground(false);
        mainChart.setTouchEnabled(true);
        mainChart.setScaleYEnabled(false);
        mainChart.setScaleXEnabled(true);
        mainChart.setAutoScaleMinMaxEnabled(true);
        mainChart.setHighlightFullBarEnabled(false);

        mainChart.setNoDataText("");
        mainChart.setPinchZoom(false);
        mainChart.setDoubleTapToZoomEnabled(false);
        mainChart.setIsLongPressShowHighligh(true);
        mainChart.setIsSingleTabShowAndHideHighlight(true);

        // Candles are drawn before lines, so the MA or BOLL lines sit on top of them.
        mainChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE
        });

        //border
        mainChart.setDrawBorders(true);
        mainChart.setBorderColor(ContextCompat.getColor(context, R.color.chart_axis_color));
        mainChart.setBorderWidth(0.5f);
        // stock style
        mainChart.setIsStockView(true);
        mainChart.setDrawMaxMinLabel(true);
        mainChart.setDrawMaxMinLabelBackgroundColor(ContextCompat.getColor(context, R.color.entire_time_end_loading_bg_color));
        mainChart.setDrawMaxMinLabelTextColor(ContextCompat.getColor(context, R.color.entire_time_end_loading_text_color));

        mainXAxis = mainChart.getXAxis();
        mainXAxis.setTextSize(8f);
        mainXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mainXAxis.setDrawGridLines(true);
        mainXAxis.setGridColor(ContextCompat.getColor(context, R.color.chart_grid_color));
        mainXAxis.setTextColor(ContextCompat.getColor(context, R.color.index_text_color));
        mainXAxis.setLabelCount(3, true);
        mainXAxis.setDrawLabels(true);
        mainXAxis.setDrawAxisLine(false);
        mainXAxis.setAvoidFirstLastClipping(true);
        mainXAxis.setOnlyDrawLabesLine(false);
        // With this minimum and the dataSize - 0.5 maximum set on each load, bars at whole-number
        // x positions get half a slot of margin at both ends. For example, 50 bars span -0.5 to
        // 49.5.
        mainXAxis.setAxisMinimum(-0.5f);
        mainXAxis.enableGridDashedLine(2, 2, 0);
        mainXAxis.setIsDrawFirstAndLastGridline(false);
        mainXAxis.setYOffset(3f);

        //left axis
        mainYAxis = mainChart.getAxisLeft();
        mainYAxis.setTextSize(8f);
        mainYAxis.setEnabled(true);
        mainYAxis.setLabelCount(5, true);
        mainYAxis.setDrawGridLines(true);
        mainYAxis.setDrawAxisLine(false);

        mainYAxis.setGridColor(ContextCompat.getColor(context, R.color.chart_grid_color));
        mainYAxis.setTextColor(ContextCompat.getColor(context, R.color.index_text_special_color));
        mainYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mainYAxis.enableGridDashedLine(2, 2, 0);
        mainYAxis.setDrawBottomAndTopGridLine(false);
        mainYAxis.setXOffset(4f);


        // Landscape leaves more room above and below the candles than portrait.
        if (isPortrait()) {
            mainYAxis.setSpaceTop(9);
            mainYAxis.setSpaceBottom(4);
        } else {
            mainYAxis.setSpaceTop(13);
            mainYAxis.setSpaceBottom(6);
        }

        // set y value formatter
        mainYAxis.setValueFormatter(this::formatAxisPrice);
        //right axis
        YAxis rightAxis = mainChart.getAxisRight();
        rightAxis.setEnabled(false);

        ///legend
        legend = mainChart.getLegend();
        legend.setEnabled(false);

        // A selection on the main chart is mirrored onto the sub chart; setupSubChart wires the
        // reverse direction.
        mainChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                onHighlightSelected(subChart, h);
            }

            @Override
            public void onNothingSelected() {
                onChartNothingSelected(subChart);
            }
        });

        // The sub chart is passed as the partner array, so gestures on the main chart are handled
        // together with it.
        mainChart.setOnChartGestureListener(new MyChartGestureListener(mainChart, new Chart[]{subChart}));
    }

    /**
     * Truncates the highlight x to a bar index. For example, x 41.0 with 42 bars is the last bar,
     * so lastBarSelected becomes true. It then highlights the same index (y 0, dataset 0) on the
     * other chart, refreshes both labels and notifies the listener.
     */
    private void onHighlightSelected(Chart chart, Highlight h) {
        // 因为数据是从右向左加载的，所以索引值比较大的柱子是新的数据
        int index = (int) h.getX();
        if (index == stockBeans.size() - 1) {
            lastBarSelected = true;
        } else {
            lastBarSelected = false;
        }
        chart.highlightValues(new Highlight[]{new Highlight(index, 0f, 0)});

        setMainSubIndexValue(index);
        if (selectListener != null) {
            selectListener.onKLineSelected(stockBeans, index);
        }
    }

    /**
     * Adds paging and click forwarding on top of the coupled gesture handling. Both charts get an
     * instance, so either chart can trigger history or live loading.
     */
    class MyChartGestureListener extends CoupleChartGestureListener {

        public MyChartGestureListener(BarLineChartBase<?> chart, Chart[] coupleChartArr) {
            super(chart, coupleChartArr);
        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {
            if (chartClickListener != null) {
                chartClickListener.onDoubleClick();
            }
        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {
            // 由于选中时会响应这个事件，因此这里的操作要排除掉选中（没有点击到K线）的情况
            if (mainChart.getHighlighted() == null) {
                if (chartClickListener != null) {
                    chartClickListener.onSingleClick();
                }
            }
        }

        /**
         * Reaching the left edge asks for older bars only if the parser reports more history. The
         * overlay keeps content visible, and applyPreviousData later switches back to success.
         */
        @Override
        public void onLeftSide() {
            super.onLeftSide();

            if (parser.isHasMoreHistory()) {
                loadService.showCallback(LoadingContentVisibleCallback.class);
                parser.getPreviousData();
            }
        }

        /**
         * While the newest bar is visible, live next-data loading runs; scrolling it out of view
         * stops it in onLastEntryInvisible.
         */
        @Override
        public void onLastEntryVisible() {
            super.onLastEntryVisible();

            parser.getNextData(false);
        }

        @Override
        public void onLastEntryInvisible() {
            super.onLastEntryInvisible();

            parser.stopRefreshNextData();
        }

    }

    /**
     * Configures the indicator chart much like the main chart, but with a y floor of 0, three y
     * labels, 28 of top space, and highlight and bar style flags for bars.
     */
    private void setupSubChart() {
        subViewPortHandler = subChart.getViewPortHandler();

        final int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.chart_padding);
        // The top offset is 1 pixel. Portrait adds no bottom offset, while landscape adds
        // chart_padding at the bottom.
        if (isPortrait()) {
            subChart.setViewPortOffsets(horizontalPadding, 1, horizontalPadding, 0);
        } else {
            subChart.setViewPortOffsets(horizontalPadding, 1, horizontalPadding, horizontalPadding);
        }

        subChart.setBackgroundColor(ContextCompat.getColor(context, R.color.chart_back_color));
        subChart.getDescription().setEnabled(false);
        subChart.setHighlightPerDragEnabled(false);
        subChart.setDragEnabled(true);
        subChart.setDrawGridBackground(false);
        subChart.setTouchEnabled(true);
        subChart.setScaleYEnabled(false);
        subChart.setScaleXEnabled(true);
        subChart.setAutoScaleMinMaxEnabled(true);
        subChart.setDrawBorders(true);
        subChart.setPinchZoom(false);
        subChart.setBorderColor(ContextCompat.getColor(context, R.color.chart_axis_color));
        subChart.setBorderWidth(0.5f);
        subChart.setDoubleTapToZoomEnabled(false);
        subChart.setIsLongPressShowHighligh(true);
        subChart.setIsSingleTabShowAndHideHighlight(true);
        subChart.setIsDrawBarHighlightForLight(true);
        subChart.setHighlightPerTapEnabled(true);
        subChart.setIsDrawBarForTwoStyle(true);
        subChart.setNoDataText("");

        subXAxis = subChart.getXAxis();
        subXAxis.setDrawLabels(true);
        subXAxis.setLabelCount(3, true);
        subXAxis.setDrawGridLines(true);
        subXAxis.setGridColor(ContextCompat.getColor(context, R.color.chart_grid_color));
        subXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        subXAxis.setOnlyDrawLabesLine(true);

        subXAxis.enableGridDashedLine(2, 2, 0);
        subXAxis.setIsDrawFirstAndLastGridline(false);
        // Uses the same half-slot margin as the main x axis, so the bars sit under their candles.
        subXAxis.setAxisMinimum(-0.5f);

        subYAxis = subChart.getAxisLeft();
        subYAxis.setTextSize(8f);
        subYAxis.setDrawGridLines(true);
        subYAxis.setXOffset(4f);
        subYAxis.setLabelCount(3, true);
        subYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        subYAxis.setGridColor(ContextCompat.getColor(context, R.color.chart_grid_color));
        subYAxis.setDrawAxisLine(false);
        // This zero floor suits volume. showMacdData, showKdjData and showRsiData call
        // setStartAtZero(false), and showVolData sets 0 again.
        subYAxis.setAxisMinimum(0f);
        subYAxis.enableGridDashedLine(2, 2, 0);
        subYAxis.setDrawBottomAndTopGridLine(false);
        subYAxis.setSpaceTop(28f);
        subYAxis.setTextColor(ContextCompat.getColor(context, R.color.index_text_special_color));

        //right axis
        YAxis rightAxis = subChart.getAxisRight();
        rightAxis.setEnabled(false);

        ///legend
        subChart.getLegend().setEnabled(false);

        subChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                onHighlightSelected(mainChart, h);
            }

            @Override
            public void onNothingSelected() {
                onChartNothingSelected(mainChart);
            }
        });

        subChart.setOnChartGestureListener(new MyChartGestureListener(subChart, new Chart[]{mainChart}));

        // subIndexType is read each time a label is formatted, so switching the type changes the
        // axis text on the next redraw.
        subChart.getAxisLeft().setValueFormatter((value, axis) -> formatAxisVolume(value, axis));
    }

    /**
     * The order of steps matters. Views are looked up before setup, because setupMainChart's
     * listeners and gesture partner refer to subChart, and syncChartOffsets reads the viewport
     * handlers that the setup methods store.
     */
    private void initView(Context context) {
        // 根据屏幕的方向，加载不同的layout
        if (isPortrait()) {
            inflate(context, R.layout.view_kline, this);
        } else {
            inflate(context, R.layout.view_kline_landscape, this);
        }
        this.context = context;
        loadIndexColors();
        indexLayout = findViewById(R.id.layout_kline_index);
        contentView = findViewById(R.id.container_view);
        mainChart = findViewById(R.id.main_chart);
        subChart = findViewById(R.id.sub_chart);
        mainIndexLabel = findViewById(R.id.tv_main_index_label);
        subIndexLabel = findViewById(R.id.tv_sub_index_label);
        volumeLabel = findViewById(R.id.tv_volume_label);

        // Only the landscape layout has the settings icon, so settingIcon stays null in portrait.
        if (!isPortrait()) {
            settingIcon = findViewById(R.id.iv_setting);
            settingIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeated taps are dropped. Otherwise an analytics event is sent and the
                    // index settings screen opens for the current instrument code.
                    if (ClickFilter.isDoubleClick(v)) return;
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide()
                                .getString(R.string.event_quotation), ApplicationProvider
                                .provide().getString(R.string.event_action_ket_chart_setting));

                    IndexSettingActivity.start(KLineView.this.context, instrumentCode);
                }
            });
        }

        labelPadding = Utils.convertDpToPixel(16f);

        // After this, stockBeans is never reassigned; later loads clear and refill the same list.
        stockBeans = new ArrayList<>();

        setupMainChart();
        setupSubChart();
        // Shows the parameter titles before any data arrives.
        updateIndexLabels();


        // Both charts coast after a fling with the same friction of 0.9, so they slow down
        // together.
        mainChart.setDragDecelerationEnabled(true);
        subChart.setDragDecelerationEnabled(true);
        mainChart.setDragDecelerationFrictionCoef(0.9f);
        subChart.setDragDecelerationFrictionCoef(0.9f);

        // 对齐两个ChartView
        syncChartOffsets();

        // Reload from a state screen reruns showKLineView with the stored entity and period.
        loadService = LoadSir.getDefault().register(contentView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                showKLineView(marketEntity, klinePeriod);
            }
        });
    }

    private boolean isPortrait() {
        // True for a vertical LinearLayout. The same check picks the layout, the chart offsets,
        // the y spacing and the cache timing.
        return getOrientation() == VERTICAL;
    }

    /**
     * Delegates to the parser and leaves the charts and stockBeans untouched; does nothing before
     * a parser exists.
     */
    public void clearData() {
        if (parser != null) {
            parser.clearData();
        }
    }

    /**
     * Empties both charts and resets their zoom. With hasData false, startRefreshNextData does
     * nothing until the next initKLine.
     */
    public void clear() {
        hasData = false;
        mainChart.clear();
        subChart.clear();

        // 恢复K线长大长小的状态
        mainChart.zoom(0, 0, 0, 0);
        subChart.zoom(0, 0, 0, 0);
    }

    /**
     * Binds the index selector to the product. Both selection listeners ignore a click on the
     * current type; otherwise they store the new type in ChartUtil, swap the chart data, redraw
     * and refresh the labels.
     */
    public void init(String productCode) {
        instrumentCode = productCode;
        indexViewHolder = new IndexViewHolder(context, productCode, indexLayout);
        indexViewHolder.setOnMainIndexSelectedListener(new IndexViewHolder.OnMainIndexSelectedListener() {
            @Override
            public void onMainIndexSelected(int index) {
                if (index != mainIndexType) {
                    mainIndexType = index;
                    ChartUtil.setMainIndexType(index);
                    // Any main type other than 1 shows BOLL.
                    if (mainIndexType == 1) {
                        showMaMain();
                    } else {
                        showBollMain();
                    }
                    mainChart.notifyDataSetChanged();
                    mainChart.invalidate();
                    refreshIndexValues();
                }
            }
        });
        indexViewHolder.setOnSubIndexSelectedListener(new IndexViewHolder.OnSubIndexSelectedListener() {
            @Override
            public void onSubIndexSelected(int index) {
                if (index != subIndexType) {
                    subIndexType = index;
                    ChartUtil.setSubIndexType(index);
                    showSubIndex(subIndexType);
                    subChart.notifyDataSetChanged();
                    subChart.invalidate();
                    refreshIndexValues();
                }
            }
        });
    }

    /**
     * Loads a full bar set into both charts, sets the zoom limits, scrolls to the newest bar and
     * draws the position lines. isHorizontal is true for cache restores and false for network
     * data.
     */
    public void initKLine(KLinesBean kLinesBean, boolean isHorizontal) {
        // An empty list shows NoDataCallback and leaves the charts as clear() left them.
        if (CollectionUtil.isEmpty(kLinesBean.stockBeans)) {
            loadService.showCallback(NoDataCallback.class);
            return;
        }

        hasData = true;

        stockBeans.clear();
        stockBeans.addAll(kLinesBean.stockBeans);

        // 更新轴标记
        updateMarkers();

        int dataSize = kLinesBean.stockBeans.size();

        // The indicator types are re-read on every load, so choices saved elsewhere take effect.
        mainIndexType = ChartUtil.getMainIndexType();
        subIndexType = ChartUtil.getSubIndexType(instrumentCode);

        if (mainIndexType == 1) {
            showMaMain();
        } else {
            showBollMain();
        }

        showSubIndex(subIndexType);
        mainChart.getXAxis().setValueFormatter(new CustomXValueFormatter(stockBeans));

        // calculate most zoom in value
        if (contentWidth == 0) {
            // The width is measured once and then reused on later loads.
            contentWidth = mainViewPortHandler.contentRight() - mainViewPortHandler.contentLeft();
        }
        // 最小宽度
        final int minKLineWidth = 6;
        // The starting zoom makes each bar about 6 dp wide. For example, 200 bars in 1000 px give
        // a slot of 1000/200/1.1 ≈ 4.55 px; at 3x density, 6 dp is 18 px, so scale ≈ 3.96.
        float scale = SizeUtils.dp2px(minKLineWidth) / (contentWidth / dataSize / 1.1f);

        // With fewer than 20 bars there is one x label and the last label is hidden. The maximum
        // zoom equals the starting scale. For example, 10 bars in 1000 px give 18/90.9 ≈ 0.2.
        if (dataSize < 20) {
            // 如果不够20个
            mainXAxis.setNoDrawLastLabel(true);
            subXAxis.setLabelCount(1, true);
            mainXAxis.setLabelCount(1, true);
            mainViewPortHandler.setMaximumScaleX(scale);
            subViewPortHandler.setMaximumScaleX(scale);
        } else {
            mainXAxis.setNoDrawLastLabel(false);
            subXAxis.setLabelCount(3, true);
            mainXAxis.setLabelCount(3, true);

            // With 20 or more bars, the maximum zoom grows with the bar count, as calcMaxScale
            // shows.
            float maxScale = calcMaxScale(dataSize);
            mainViewPortHandler.setMaximumScaleX(maxScale);
            subViewPortHandler.setMaximumScaleX(maxScale);
        }

        subChart.setAutoScaleMinMaxEnabled(true);
        mainChart.setAutoScaleMinMaxEnabled(true);
        mainXAxis.setAxisMaximum(dataSize - 0.5f);
        subXAxis.setAxisMaximum(dataSize - 0.5f);

        // The zoom is anchored at 0,0 and starts from the state clear() reset. The view then
        // scrolls so the newest bar is at the right edge.
        mainChart.zoom(scale, 1, 0, 0);
        subChart.zoom(scale, 1, 0, 0);

        int indexMax = dataSize - 1;
        mainChart.moveViewToX(indexMax);
        subChart.moveViewToX(indexMax);

        // Posted to the message queue, so the selector checks, value labels and success screen
        // follow the chart update.
        post(new Runnable() {
            @Override
            public void run() {
                showLoadedIndex();
            }
        });

        // Only minute periods start live updates. The flag is the inverse of isHorizontal, so
        // network data passes true and cache restores pass false.
        if (ChartUtil.isMinuteKLine(klinePeriod)) {
            parser.getNextData(!isHorizontal);
        }

        drawPositionLines();
    }

    /**
     * Removes every limit line, then adds a dashed line for each position whose instrumentID
     * equals the current instID. Each line sits at the average open price, and its label shows the
     * direction and quantity. Any other direction keeps an empty label and the default colors.
     */
    private void drawPositionLines() {
        mainChart.getAxisLeft().removeAllLimitLines();
        if (positionList != null) {
            for (PositionList3Entity.PositionEntity positionDate : positionList) {
                if (positionDate.instrumentID.equals(marketEntity.instID)) {
                    String posiDirection = positionDate.posiDirection;
                    String averagePrice = positionDate.openPositionAverage;
                    // Float.parseFloat throws NumberFormatException for a non-numeric average
                    // price.
                    LimitLine limitLine = new LimitLine(Float.parseFloat(averagePrice), "");
                    // The quantity is ydPosition plus todayPosition as integers followed by the
                    // unit suffix; for example, 3 and 2 give 5.
                    String quantity = String.format("%s手", MathUtil.convert2Int(positionDate.ydPosition)
                            + MathUtil.convert2Int(positionDate.todayPosition));
                    // 3表示净空单 2表示净多单.
                    if ("3".equals(posiDirection)) {
                        limitLine.setLabel(averagePrice + " 空单 " + quantity);
                        limitLine.setTextColor(Color.parseColor("#0B9B61"));
                        limitLine.setLineColor(Color.parseColor("#0B9B61"));
                    } else if ("2".equals(posiDirection)) {
                        limitLine.setLabel(averagePrice + " 多单 " + quantity);
                        limitLine.setTextColor(Color.parseColor("#ff0000"));
                        limitLine.setLineColor(Color.parseColor("#ff0000"));
                    }

                    limitLine.setLineWidth(0.5f);
                    limitLine.setEnabled(true);
                    limitLine.enableDashedLine(5f, 5f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.MIDDLE);
                    limitLine.setTextSize(8f);

                    mainChart.getAxisLeft().addLimitLine(limitLine);
                }
            }
        }
    }

    /**
     * Checks the current types in the selector, shows the values of the highlighted or newest bar
     * and removes the loading screen.
     */
    private void showLoadedIndex() {
        // 初始化指标
        indexViewHolder.setTopIndexChecked(mainIndexType);
        indexViewHolder.setBottomIndexChecked(subIndexType);
        refreshIndexValues();
        loadService.showCallback(SuccessCallback.class);
    }

    /**
     * Clearing the highlight on one chart clears it on the given partner chart, resets
     * lastBarSelected and returns the labels to the newest bar.
     */
    public void onChartNothingSelected(Chart chart) {
        lastBarSelected = false;
        chart.highlightValue(null);
        showLatestValues();
        if (selectListener != null) {
            selectListener.onNothingSelected();
        }
    }

    /**
     * Lets the parser release its resources; does nothing before the first showKLineView.
     */
    public void release() {
        if (parser != null) {
            parser.release();
        }
    }

    public void setOnChartClickListener(OnChartClickListener listener) {
        chartClickListener = listener;
    }

    public void setOnKLineSelectListener(OnKLineSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Only stores the list; the lines are drawn on the next initKLine.
     */
    public void setPositionDates(List<PositionList3Entity.PositionEntity> positionDate) {
        this.positionList = positionDate;
    }

    /**
     * Starts a fresh load for an entity and period. It resets the charts, stops the previous
     * parser and builds a new one. It then restores from cache if bars are cached, or fetches from
     * the network. Any exception is printed and the view keeps its current state.
     */
    public void showKLineView(MarketEntity marketEntity, int klinePeriod) {
        try {
            this.marketEntity = marketEntity;
            instrumentCode = marketEntity.instID;
            this.klinePeriod = klinePeriod;

            clear();
            // The old parser's refresh and task are stopped, so its callbacks should not mix with
            // the new load.
            if (parser != null) {
                parser.stopRefreshNextData();
                parser.stopTask();
            }
            // 初始化指标条
            indexViewHolder.setProductCode(instrumentCode);

            // The parser gets the three index colors and reports through callbacks. The initial
            // and history callbacks catch and print exceptions, and the next-data callback always
            // scrolls with index 0.
            parser = new KLineParser(context, marketEntity, lineColor1, lineColor2, lineColor3, klinePeriod);
            parser.setRspSucceededListener(new KLineParser.RspSucceededListener() {
                @Override public void initData(KLinesBean kLinesBean) {
                    try {
                        initKLine(kLinesBean, false);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void addNextData(KLinesBean kLinesBean) {
                    applyNextData(0, kLinesBean);
                }

                @Override
                public void addPreviousData(int scrollToIndex, KLinesBean kLinesBean, ArrayList<StockListBean.StockBean> newDataArray) {

                    try {
                        applyPreviousData(scrollToIndex, kLinesBean, newDataArray);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The cache is looked up by instrument code and period; a cache whose bar list is null
            // counts as no cache.
            KLineCache kLineCache = CacheManager.getInstance().getKLineData(instrumentCode, klinePeriod);

            if (kLineCache != null && kLineCache.getmStockBeans() != null) {
                // 第一次横屏时延迟加载缓存
                if (isPortrait() || !firstLoad) {
                    // Portrait, or any load after the first, restores on the thread pool right
                    // away. The first landscape load waits 200 ms on the UI thread before
                    // submitting, and clears firstLoad.
                    ThreadPoolManager.getInstance().sumbit(() -> restoreCacheOnPool(kLineCache));
                } else {
                    firstLoad = false;
                    postDelayed(() -> restoreCacheAsync(kLineCache), 200);
                }
            } else {
                // With no cache, the loading screen shows and the parser fetches from the network;
                // its initData callback then calls initKLine.
                loadService.showCallback(LoadingCallback.class);
                parser.getInitData();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only moves restoreCache onto the thread pool; used for the delayed first landscape load.
     */
    private void restoreCacheAsync(KLineCache kLineCache) {
        ThreadPoolManager.getInstance().sumbit(() -> restoreCache(kLineCache));
    }

    /**
     * Runs on a pool thread. Parsing the cache happens off the UI thread, while the loading screen
     * and initKLine are posted back to it.
     */
    private void restoreCache(KLineCache kLineCache) {
        post(() -> loadService.showCallback(LoadingCallback.class));
        parser.initCache(kLineCache);
        KLinesBean kLinesBean = parser.getKLinesBean();
        post(() -> initKLine(kLinesBean, true));
    }

    /**
     * Same steps as restoreCache: post the loading screen, parse the cache on this pool thread,
     * then post initKLine with isHorizontal true.
     */
    private void restoreCacheOnPool(KLineCache kLineCache) {
        post(() -> loadService.showCallback(LoadingCallback.class));
        parser.initCache(kLineCache);
        KLinesBean kLinesBean = parser.getKLinesBean();
        post(() -> initKLine(kLinesBean, true));
    }

    /**
     * Resumes live updates only when data is loaded, the period is minute-based and the newest bar
     * is visible, the same rule as onLastEntryVisible.
     */
    public void startRefreshNextData() {
        if (hasData && ChartUtil.isMinuteKLine(klinePeriod) && ChartUtil.isLastKLineVisible(mainChart)) {
            parser.getNextData(false);
        }
    }

    public void stopRefreshNextData() {
        if (parser != null) {
            parser.stopRefreshNextData();
        }
    }

    private String formatAxisPrice(float value, AxisBase axis) {
        // Uses the same accuracy as the value labels, so axis prices and label prices agree.
        return MarketUtil.getFormatRealPriceStr(value, marketEntity.accuracy);
    }

    private String formatAxisVolume(float value, AxisBase axis) {
        if (subIndexType == 3) {
            return TransformManager.formatVolume(value);
        } else {
            return TransformManager.formatDecimal2(value);
        }
    }

    /**
     * onKLineSelected receives the shared bar list and the highlighted index; onNothingSelected
     * follows a cleared highlight.
     */
    public interface OnKLineSelectListener {
        void onKLineSelected(List<StockListBean.StockBean> stockBeans, int selectionIndex);

        void onNothingSelected();
    }

    /**
     * 按指标类型刷新主图或副图
     */
    public void updateIndexParams(int which) {
        // Codes 1 and 2 rebuild the main chart using the stored mainIndexType rather than which,
        // and codes 3 to 6 rebuild the sub chart using subIndexType. Any other code does nothing.
        switch (which) {
            case 1:
            case 2:
                if (mainIndexType == 1) {
                    showMaMain();
                } else {
                    showBollMain();
                }
                mainChart.notifyDataSetChanged();
                mainChart.invalidate();
                refreshIndexValues();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                showSubIndex(subIndexType);
                subChart.notifyDataSetChanged();
                subChart.invalidate();
                refreshIndexValues();
                break;
        }
    }

    /**
     * Builds the BOLL title from the configured time cycle and width, all in the normal color.
     */
    private SpannableStringBuilder getBollLabel() {
        int normalColor = ContextCompat.getColor(context, R.color.index_normal_color);

        List<IndexLabel> labels = new ArrayList<>();
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getBOLLTimeCycle()), normalColor));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getBOLLWidth()), normalColor));

        return buildIndexTitle("BOLL", labels);
    }

    /**
     * Builds the KDJ title from the configured RSV, K and D parameters in the normal color.
     */
    private SpannableStringBuilder getKdjLabel() {
        int normalColor = ContextCompat.getColor(context, R.color.index_normal_color);

        List<IndexLabel> labels = new ArrayList<>();
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getKDJRsv()), normalColor));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getKDJK()), normalColor));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getKDJD()), normalColor));

        return buildIndexTitle("KDJ", labels);
    }

    /**
     * Builds the MA title. Each period takes the color of its line, matching the MA value labels.
     */
    private SpannableStringBuilder getMaLabel() {
        List<IndexLabel> labels = new ArrayList<>();
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getMA1()), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getMA2()), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getMA3()), ChartUtil.getIndexColor3(context)));

        return buildIndexTitle("MA", labels);
    }

    /**
     * Builds the MACD title from the short cycle, long cycle and signal cycle in the normal color.
     */
    private SpannableStringBuilder getMacdLabel() {
        int normalColor = ContextCompat.getColor(context, R.color.index_normal_color);

        List<IndexLabel> labels = new ArrayList<>();
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getMACDShortCycle()), normalColor));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getMACDLongCycle()), normalColor));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getMACDCycle()), normalColor));

        return buildIndexTitle("MACD", labels);
    }

    /**
     * Builds the RSI title from its three periods, each in its line color.
     */
    private SpannableStringBuilder getRsiLabel() {
        List<IndexLabel> labels = new ArrayList<>();
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getRSI1()), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getRSI2()), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getRSI3()), ChartUtil.getIndexColor3(context)));

        return buildIndexTitle("RSI", labels);
    }

    /**
     * Builds the VOL title from its three moving-average periods, each in its line color.
     */
    private SpannableStringBuilder getVolLabel() {
        List<IndexLabel> labels = new ArrayList<>();
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getVOL1()), ChartUtil.getIndexColor1(context)));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getVOL2()), ChartUtil.getIndexColor2(context)));
        labels.add(new IndexLabel(String.valueOf(ChartUtil.getVOL3()), ChartUtil.getIndexColor3(context)));

        return buildIndexTitle("VOL", labels);
    }

    /**
     * These three colors are handed to every new KLineParser to color the indicator lines.
     */
    private void loadIndexColors() {
        lineColor1 = ContextCompat.getColor(context, R.color.index_color_1);
        lineColor2 = ContextCompat.getColor(context, R.color.index_color_2);
        lineColor3 = ContextCompat.getColor(context, R.color.index_color_3);
    }

    /**
     * 指标标签
     */
    private void updateIndexLabels() {
        // Shows the parameter titles instead of values, hides the volume text and lets the sub y
        // axis draw its last label. An unknown type code leaves that label's text unchanged.
        try {
            switch (mainIndexType) {
                case 1:
                    mainIndexLabel.setText(getMaLabel());
                    break;
                case 2:
                    mainIndexLabel.setText(getBollLabel());
                    break;
            }

            volumeLabel.setVisibility(GONE);
            subYAxis.setNoDrawLastLabel(false);

            switch (subIndexType) {
                case 3:
                    subIndexLabel.setText(getVolLabel());
                    break;
                case 4:
                    subIndexLabel.setText(getMacdLabel());
                    break;
                case 5:
                    subIndexLabel.setText(getKdjLabel());
                    break;
                case 6:
                    subIndexLabel.setText(getRsiLabel());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the values of the newest bar. With an empty list the index is -1, and
     * setMainSubIndexValue returns without any change.
     */
    private void showLatestValues() {
        if (stockBeans == null) {
            updateIndexLabels();
        } else {
            int lastIndex = stockBeans.size() - 1;
            setMainSubIndexValue(lastIndex);
        }
    }

    /**
     * Uses the first highlight's x as the bar index when something is highlighted, otherwise the
     * newest bar.
     */
    private void refreshIndexValues() {
        if (mainChart.getHighlighted() == null || mainChart.getHighlighted().length <= 0) {
            showLatestValues();
        } else {
            int selectIndex = (int) mainChart.getHighlighted()[0].getX();
            setMainSubIndexValue(selectIndex);
        }
    }

    /**
     * Rebuilt on each load, so the left price marker uses the current accuracy and the bottom
     * marker gets the bar list.
     */
    private void updateMarkers() {
        LeftMarkerView marker = new LeftMarkerView(context, R.layout.row_rate,
                MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy));
        marker.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.INSIDE_CHART);
        mainChart.setMarker(marker, new BottomMarkerView(context, R.layout.kline_touch_label_bottom_kmp),
                stockBeans);
    }

    /**
     * Aligns the plot areas. For the left side, the chart with the smaller offset gets the pixel
     * difference as extra offset in dp; for example, 40 px against 30 px at 2x density adds 5 dp.
     * For the right side, the chart with the smaller offset gets the other chart's whole offset in
     * dp.
     */
    private void syncChartOffsets() {
        float mainLeftOffset = mainViewPortHandler.offsetLeft();
        float subLeftOffset = subViewPortHandler.offsetLeft();
        float mainRightOffset = mainViewPortHandler.offsetRight();
        float subRightOffset = subViewPortHandler.offsetRight();

        if (subLeftOffset < mainLeftOffset) {
            float offset = Utils.convertPixelsToDp(mainLeftOffset - subLeftOffset);
            subChart.setExtraLeftOffset(offset);
        } else {
            float offset = Utils.convertPixelsToDp(subLeftOffset - mainLeftOffset);
            mainChart.setExtraLeftOffset(offset);
        }

        if (subRightOffset < mainRightOffset) {
            float offset = Utils.convertPixelsToDp(mainRightOffset);
            subChart.setExtraRightOffset(offset);
        } else {
            float offset = Utils.convertPixelsToDp(subRightOffset);
            mainChart.setExtraRightOffset(offset);
        }
    }

    /**
     * 显示KDJ数据
     */
    private void showKdjData() {
        // KDJ uses the two-style bar drawing and lets the axis leave zero.
        subChart.setIsDrawBarForTwoStyle(true);
        subYAxis.setStartAtZero(false);

        if (parser != null) {
            subChart.setData(parser.getKdjData());
        }
    }

    /**
     * 显示MACD数据
     */
    private void showMacdData() {
        // MACD turns two-style bars off, and its axis may go below zero.
        subChart.setIsDrawBarForTwoStyle(false);
        subYAxis.setStartAtZero(false);

        if (parser != null) {
            subChart.setData(parser.getMacdData());
        }
    }

    /**
     * 显示RSI数据
     */
    private void showRsiData() {
        // RSI keeps whatever two-style flag the previous sub type set.
        subYAxis.setStartAtZero(false);

        if (parser != null) {
            subChart.setData(parser.getRsiData());
        }
    }

    /**
     * 显示VOL数据
     */
    private void showVolData() {
        // Volume pins the axis floor at 0 and enables the bottom marker view.
        subYAxis.setAxisMinimum(0);
        subChart.setIsDrawBarForTwoStyle(true);
        subChart.setDrawBottomMarkerView(true);
        if (parser != null) {
            subChart.setData(parser.getVolData());
        }
    }

    /**
     * 显示指定位置的指标数值
     */
    private void setMainSubIndexValue(int index) {
        // Negative or out-of-range indexes return silently, so the labels keep their previous
        // text.
        if (index < 0) {
            return;
        }
        try {
            if (stockBeans == null || index >= stockBeans.size()) {
                return;
            }

            switch (mainIndexType) {
                case 1:
                    mainIndexLabel.setText(buildMaValues(index));
                    break;
                case 2:
                    mainIndexLabel.setText(buildBollValues(index));
                    break;
            }

            // Only volume shows the extra volume text. The other types hide it and restore the sub
            // axis's last label.
            switch (subIndexType) {
                case 3:
                    subIndexLabel.setText(buildVolValues(index));
                    String volume = MathUtil.getFormatVolumn(stockBeans.get(index).volume);
                    volumeLabel.setText("成交量 " + volume);
                    volumeLabel.setVisibility(VISIBLE);
                    // While the volume text is visible, the sub y axis skips its last label.
                    subYAxis.setNoDrawLastLabel(true);
                    break;
                case 4:
                    subIndexLabel.setText(buildMacdValues(index));
                    volumeLabel.setVisibility(GONE);
                    subYAxis.setNoDrawLastLabel(false);
                    break;
                case 5:
                    subIndexLabel.setText(buildKdjValues(index));
                    volumeLabel.setVisibility(GONE);
                    subYAxis.setNoDrawLastLabel(false);
                    break;
                case 6:
                    subIndexLabel.setText(buildRsiValues(index));
                    volumeLabel.setVisibility(GONE);
                    subYAxis.setNoDrawLastLabel(false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole list with the parser's newer bar set, resets the axis maxima, rebuilds
     * both charts' data and then keeps the newest bar in view if it already was.
     */
    private void applyNextData(int scrollToIndex, KLinesBean kLinesBean) {
        stockBeans.clear();
        stockBeans.addAll(kLinesBean.stockBeans);

        // 更新轴标记
        updateMarkers();

        int dataSize = kLinesBean.stockBeans.size();

        mainXAxis.setAxisMaximum(dataSize - 0.5f);
        subXAxis.setAxisMaximum(dataSize - 0.5f);

        mainIndexType = ChartUtil.getMainIndexType();
        subIndexType = ChartUtil.getSubIndexType(instrumentCode);

        if (mainIndexType == 1) {
            showMaMain();
        } else {
            showBollMain();
        }

        showSubIndex(subIndexType);
        mainChart.getXAxis().setValueFormatter(new CustomXValueFormatter(stockBeans));

        mainChart.notifyDataSetChanged();
        subChart.notifyDataSetChanged();
        // Posted, so the check runs after the charts have processed the new data.
        post(() -> {
            keepLatestVisible(dataSize);
        });
    }

    /**
     * Prepends older bars while keeping the zoom and scroll position. The old visible width is
     * read before any change, the existing candles are shifted, the history is inserted, and the
     * charts re-zoom and then scroll to the parser's index.
     */
    private void applyPreviousData(int scrollToIndex, KLinesBean kLinesBean, ArrayList<StockListBean.StockBean> newDataArray) {
        loadService.showCallback(SuccessCallback.class);
        // store the old visible range
        float scale = mainChart.getVisibleXRange();

        stockBeans.clear();
        stockBeans.addAll(kLinesBean.stockBeans);

        // 更新轴标记
        updateMarkers();

        int newDataSize = kLinesBean.stockBeans.size();
        int historyDataSize = newDataArray.size();

        mainXAxis.setAxisMaximum(newDataSize - 0.5f);
        subXAxis.setAxisMaximum(newDataSize - 0.5f);

        DataSet dataSet = parser.getCandleDataSet();

        // Shifting first: with 100 bars and 50 older ones, the existing entries move from x 0..99
        // to x 50..149.
        int count = dataSet.getEntryCount();
        // update candle first, for ma and boll are using it.
        // add candle
        for (int i = 0; i < count; i++) {
            ((CandleEntry) dataSet.getEntryForIndex(i)).setX(((CandleEntry) dataSet.getEntryForIndex(i)).getX() + historyDataSize);
        }

        // Then the older bars are inserted at positions 0..49 with x 0..49, built from high, low,
        // open and close.
        for (int i = 0; i < historyDataSize; i++) {
            dataSet.addEntry(new CandleEntry(i, newDataArray.get(i).high, newDataArray.get(i).low, newDataArray.get(i).open, newDataArray.get(i).close), i);
        }

        mainChart.notifyDataSetChanged();

        // Recomputes the maximum zoom for the new total, for example 150 bars give 150/127*5 ≈
        // 5.9.
        float maxScale = calcMaxScale(newDataSize);
        mainViewPortHandler.setMaximumScaleX(maxScale);
        subViewPortHandler.setMaximumScaleX(maxScale);

        mainIndexType = ChartUtil.getMainIndexType();
        subIndexType = ChartUtil.getSubIndexType(instrumentCode);

        if (mainIndexType == 1) {
            showMaMain();
        } else {
            showBollMain();
        }
        showSubIndex(subIndexType);
        mainChart.getXAxis().setValueFormatter(new CustomXValueFormatter(stockBeans));

        // Restores the previous visible width. For example, if 40 bars were visible and 60 are
        // visible after adding data at the same zoom, a factor of 1.5 brings it back to 40.
        float scaleValue = mainChart.getVisibleXRange() / scale;
        mainChart.zoom(scaleValue, 1, 0, 0);
        subChart.zoom(scaleValue, 1, 0, 0);

        // 异步设置
        post(() -> {
            // Posted, so scrolling uses the ranges the charts computed after the new data and
            // zoom.
            moveViewTo(scrollToIndex);
        });
    }

    /**
     * Patches the newest candle from a live quote and rebuilds the indicators when anything
     * changed. It does nothing with no candles, and exceptions are printed.
     */
    public void updateLastCandle(MarketEntity marketEntity) {
        try {
            DataSet candleDataSet = parser.getCandleDataSet();
            if (candleDataSet == null) return;
            int count = candleDataSet.getEntryCount();
            if (count > 0) {
                boolean isShouldRefresh = false;

                CandleEntry lastCandle = (CandleEntry) candleDataSet.getEntryForIndex(count - 1);
                float high = MathUtil.convert2Float(marketEntity.high);
                // Only a higher high, a lower low or a changed close is applied; parsed values of
                // zero or less are ignored.
                if (high > 0 && high > lastCandle.getHigh()) {
                    lastCandle.setHigh(high);
                    // stockBeans at count - 1 is updated too, which relies on candle entries and
                    // bars sharing indices.
                    stockBeans.get(count - 1).high = high;
                    isShouldRefresh = true;
                }

                float low = MathUtil.convert2Float(marketEntity.low);
                if (low > 0 && low < lastCandle.getLow()) {
                    lastCandle.setLow(low);
                    stockBeans.get(count - 1).low = low;
                    isShouldRefresh = true;
                }
                float close = MathUtil.convert2Float(marketEntity.last);
                if (close > 0 && close != lastCandle.getClose()) {
                    lastCandle.setClose(close);
                    stockBeans.get(count - 1).close = close;

                    isShouldRefresh = true;
                }

                if (isShouldRefresh) {
                    // The parser's clearData runs before the show* calls fetch the indicator data
                    // again with the patched candle.
                    parser.clearData();
                    mainIndexType = ChartUtil.getMainIndexType();
                    subIndexType = ChartUtil.getSubIndexType(instrumentCode);

                    if (mainIndexType == 1) {
                        showMaMain();
                    } else {
                        showBollMain();
                    }

                    showSubIndex(subIndexType);
                    mainChart.notifyDataSetChanged();
                    subChart.notifyDataSetChanged();
                    mainChart.invalidate();
                    subChart.invalidate();
                    // When the newest bar is highlighted, the labels and the listener get its
                    // updated values.
                    if (lastBarSelected) {
                        setMainSubIndexValue(count - 1);
                        if (selectListener != null) {
                            selectListener.onKLineSelected(stockBeans, count - 1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the rightmost visible x with the chart's maximum x, both at one decimal. If they
     * match, both charts move to the newest bar; otherwise they only redraw, so a user looking at
     * history is not moved.
     */
    private void keepLatestVisible(int dataSize) {
        String h1 = TransformManager.formatDecimal1(mainChart.getHighestVisibleX());
        String h2 = TransformManager.formatDecimal1(mainChart.getXChartMax());
        if (h1.equals(h2)) {
            // 刷新之后定住最后的位置
            mainChart.moveViewToX(dataSize - 1);
            subChart.moveViewToX(dataSize - 1);
        } else {
            mainChart.invalidate();
            subChart.invalidate();
        }
    }

    private void moveViewTo(int offset) {

        // Moves both charts together so the candles and indicators stay aligned.
        mainChart.moveViewToX(offset);
        subChart.moveViewToX(offset);
    }

    /**
     * 显示指标
     */
    private void showSubIndex(int subIndexType) {
        // An unknown type code leaves the sub chart's data unchanged.
        switch (subIndexType) {
            case 3:
                showVolData();
                break;
            case 4:
                showMacdData();
                break;
            case 5:
                showKdjData();
                break;
            case 6:
                showRsiData();
                break;
        }
    }

    /**
     * The maximum zoom grows with the bar count, so about 25 bars stay visible at full zoom: 127
     * bars give 5 and 254 give 10.
     */
    private float calcMaxScale(float totalNum) {
        return totalNum / 127f * 5f;
    }

    private void showBollMain() {

        // Swaps the main chart's data for the parser's BOLL set; the caller must notify and
        // redraw.
        if (parser != null) {
            mainChart.setData(parser.getBollData());
        }
    }

    private void showMaMain() {

        // Swaps the main chart's data for the parser's MA set; the caller must notify and redraw.
        if (parser != null) {
            mainChart.setData(parser.getMaData());
        }
    }

    /**
     * Turns an axis value into the date of the bar at that index. The float is truncated and
     * wrapped by the list size, so 5.7 reads bar 5, and null is returned when no list was given.
     */
    public class CustomXValueFormatter implements IAxisValueFormatter {
        private List<StockListBean.StockBean> stockBeans;

        public CustomXValueFormatter(List<StockListBean.StockBean> stockBeans) {
            this.stockBeans = stockBeans;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String dateTime = null;

            if (stockBeans != null) {
                // Reads the view's bar list, which is the same instance passed in by every caller
                // here.
                dateTime = TimeUtils.formatDateTime(KLineView.this.stockBeans.get((int) value % stockBeans.size()).date);
            }

            return dateTime;
        }

    }
}
