/*
 * Shows a trading instrument's minute-by-minute price line with its average line and a volume bar
 * chart below it, for a single session or for several days. showMinuteView resets the view and
 * builds a fresh MinuteParser. It then gets the x-axis session layout from the cache or a socket
 * request, and onXAxisReady sizes both x axes and starts the parser. Parser responses arrive on
 * the listener: the first batch rebuilds everything in setData, later batches are merged by
 * addNewData, and multi-day batches go through applyNewDataRefresh. updatePrice pushes live quotes
 * into the last point and widens the price range, and a pinch steps chartType through 0, 12, 13,
 * 14 and 15 before reloading.
 */
package com.ixronix.pm.market.ui.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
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
import com.ixronix.pm.charting.components.AxisBase;
import com.ixronix.pm.charting.components.LimitLine;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.components.XAxis;
import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.BarData;
import com.ixronix.pm.charting.data.BarDataSet;
import com.ixronix.pm.charting.data.BarEntry;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.data.LineData;
import com.ixronix.pm.charting.data.LineDataSet;
import com.ixronix.pm.charting.formatter.IAxisValueFormatter;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.datasets.ILineDataSet;
import com.ixronix.pm.charting.listener.OnChartValueSelectedListener;
import com.ixronix.pm.charting.renderer.LineChartRenderer;
import com.ixronix.pm.charting.utils.Utils;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.market.data.BarBean;
import com.ixronix.pm.market.data.KLinesBean;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MinuteParser;
import com.ixronix.pm.market.data.MinuteXAxis;
import com.ixronix.pm.market.data.MinuteXAxisBean;
import com.ixronix.pm.market.data.MinutesData;
import com.ixronix.pm.market.ui.OnChartClickListener;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.business.M9207Service;
import com.ixronix.pm.marketsevice.business.M9208Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.tools.mpchart.CBarChart;
import com.ixronix.pm.tools.mpchart.CLineChart;
import com.ixronix.pm.tools.mpchart.CoupleChartGestureListener;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.BottomMarkerView;
import com.ixronix.pm.widget.LeftMarkerView;
import com.ixronix.pm.widget.RightMarkerView;
import com.ixronix.pm.widget.WaveView;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 分时图
 */
public class MinuteView extends LinearLayout {

    /**
     * Registered on loadingView in initView and switched between the loading, no-data,
     * loading-with-content and success states as loads start, fail or finish.
     */
    protected LoadService loadService;
    /**
     * 价格图
     */
    private CLineChart lineChart;
    /**
     * 成交量图
     */
    private CBarChart barChart;
    //放大缩小
    private ScaleGestureDetector scaleDetector;
    /**
     * Ripple drawn over the newest price point; the last-point draw listener in setData moves and
     * shows it only for chartType 0 with hasNewData set.
     */
    private WaveView waveView;
    /**
     * Pixel position of the last price point, copied from the line renderer each time the draw
     * listener repositions the ripple.
     */
    private PointF lastPoint;
    /**
     * The six axis fields are read from the two charts in initGestures and initBarChart, so both
     * must run before any data method uses them.
     */
    private XAxis priceXAxis;
    private YAxis priceLeftAxis;
    private YAxis priceRightAxis;
    private XAxis barXAxis;
    private YAxis barLeftAxis;
    private YAxis barRightAxis;

    /**
     * 分时类型回调
     */
    private OnScaleChangeCharTypeListener charTypeListener;
    /**
     * Receives the Chinese title for the new chart type after a pinch; called only when
     * charTypeListener is also set.
     */
    private OnMinuteTitleSelectListener titleSelectListener;
    /**
     * Shown only when showAvg is true (see onXAxisReady), where the line chart's right viewport
     * offset is set to zero.
     */
    private View subChartView;
    /**
     * Shows the volume of the highlighted minute; hidden again when nothing is selected.
     */
    private TextView volumeLabel;
    private View loadingView;
    /**
     * Set by showMinuteView and read for instID, accuracy and market codes; most methods assume it
     * is non-null once a load has started.
     */
    private MarketEntity marketEntity;
    /**
     * Minutes currently plotted, where the list index equals the x value of the matching price,
     * average and volume entries; an empty list makes the next 9202 response take the full setData
     * path.
     */
    private List<MinutesData> minutesDataList;
    /**
     * Bar records mirrored from each response; setData replaces them and addNewData swaps the last
     * one for the new batch.
     */
    private List<BarBean> barBeanList;
    /**
     * The entry lists are rebuilt from minutesDataList on every setData call.
     */
    private List<Entry> priceEntries;
    private List<Entry> avgEntries;
    private List<BarEntry> volumeEntries;
    /**
     * Data sets created by setData; addNewData reads the live sets back from the chart data
     * instead of these fields.
     */
    private LineDataSet priceDataSet;
    private LineDataSet avgDataSet;
    private BarDataSet volumeDataSet;
    /**
     * Label for each x index used by the shared x formatter; setData fills it with each minute's
     * date, addNewData with each minute's time.
     */
    private List<String> timeLabels;
    private OnChartClickListener chartClickListener;
    /**
     * 0 is the single session and 12 to 15 are two to five days, per getXAxisCount's doc;
     * getXAxisCount also handles 1.
     */
    private int chartType;
    /**
     * 商品代码
     */
    private String productCode = "";
    /**
     * 分时获取
     */
    private MinuteParser minuteParser;
    /**
     * Up, down and flat colours are passed to every new MinuteParser so it can colour volume bars.
     */
    private int upColor;
    private int downColor;
    private int flatColor;
    /**
     * Request id sent with the 9208 x-axis request; the response listener accepts only replies
     * carrying this id.
     */
    private int screenId;
    /**
     * 图形点击回调
     */
    private OnMinuteSelectListener onMinuteSelectListener;
    /**
     * 显示十字架上边标志
     */
    private boolean highlightLast;
    /**
     * 波纹半径
     */
    private int waveRadius;
    /**
     * Set by addNewData for chartType 0 when a batch brings new minutes or a changed last price;
     * it turns on the ripple and is reset by clear.
     */
    private boolean hasNewData = false;
    /**
     * Decides whether the average data set is added at index 1 and which right offset the price
     * chart gets; set per instrument in showMinuteView.
     */
    private boolean showAvg = true;
    /**
     * Session layout: the minute count and the index/label pairs for the x axes. It comes from the
     * cache, from parseXAxis, or from buildXAxisLabels for multi-day data.
     */
    private MinuteXAxis minuteXAxis;
    /**
     * Open positions supplied by setPositionDates; each one matching the current instrument
     * becomes a dashed average-price line.
     */
    private List<PositionList3Entity.PositionEntity> positionList;
    //主图商品总经数量
    private int xAxisCount;
    private NewDataStatusListener newDataStatusListener;
    /**
     * Until setData succeeds, updatePrice only forwards the day's high and low to the parser
     * instead of touching chart entries.
     */
    private boolean dataLoaded = false;
    private Context mContext;
    /**
     * Content width of the price chart, measured on the first setData and kept afterwards.
     */
    private float mViewPortWidth;
    /**
     * Allows one chart-type step per load; cleared by setData, by applyNewDataRefresh, and in
     * onScaleEnd when no further step exists.
     */
    private boolean mScaleHandled;

    /**
     * Result of the last range check in updatePrice.
     */
    boolean limit1Chage = false;

    /**
     * Last difference between a checked price and the parser's base value, written by
     * checkPerMaxMin for every positive input.
     */
    double diffValue;

    /**
     * Widest deviation from base most recently handed to the parser by checkPerMaxMin.
     */
    float perMaxMinValue;

    /**
     * Last quote price parsed by updatePrice.
     */
    float lastPriceValue;

    /**
     * True when the last updatePrice call moved the last price point.
     */
    boolean priceChange = false;

    /**
     * All three constructors only call initView, which inflates the layout and configures both
     * charts.
     */
    public MinuteView(Context context) {
        super(context);
        initView(context);
    }


    public MinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Merges an incremental batch into the loaded data. Its first minute replaces the last plotted
     * minute (the one still being filled), and the rest are appended. For example, with 10 plotted
     * minutes and a batch of 3, index 9 is overwritten and indices 10 and 11 are added, giving 12.
     * It needs setData to have run first, because it edits the existing chart data sets in place.
     */
    private void addNewData(KLinesBean bars) {
        LogUtil.d("9202执行到addNewData");
        //合并原来和最新数据
        barBeanList.remove(barBeanList.size() - 1);
        barBeanList.addAll(bars.barDatas);
        // The comparison runs before the last minute is overwritten below, so a single-minute
        // batch counts as new only if its price differs from the stored last price.
        if (chartType == 0) {
            //新增多条 || 追加一条
            if (bars.minutesDatas.size() != 1 || minutesDataList.get(minutesDataList.size() - 1).newPrice != bars.minutesDatas.get(0).newPrice) {
                hasNewData = true;
            }
        }
        KLinesBean.Minutes minute = bars.minutes;
        barLeftAxis.setAxisMaximum(minute.volMax);
        LineData lineData = lineChart.getData();
        // Data set order matches setData: price at index 0 and average at index 1, the latter only
        // when showAvg is on.
        LineDataSet priceDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
        LineDataSet avgDataSet = null;
        if (showAvg) {
            avgDataSet = (LineDataSet) lineData.getDataSetByIndex(1);
        }
        List<MinutesData> minutesList = bars.minutesDatas;
        BarDataSet volumeSet = barChart.getData().getDataSetByIndex(0);
        //重新设置最后一条
        minutesDataList.set(minutesDataList.size() - 1, bars.minutesDatas.get(0));
        //重新设置最后一条时间
        timeLabels.set(timeLabels.size() - 1, bars.minutesDatas.get(0).time);
        //价格
        Entry lastEntry = priceDataSet.getEntryForIndex(priceDataSet.getEntryCount() - 1);
        int minutesCount = minutesList.size();
        // With a one-minute batch, a positive last price pushed in by updatePrice takes precedence
        // over the batch's own price for the newest point.
        if (minutesCount == 1 && minuteParser.getLastPrice() > 0) {
            lastEntry.setY(minuteParser.getLastPrice());
        } else {
            lastEntry.setY(minutesList.get(0).newPrice);
        }
        //均价
        if (avgDataSet != null) {
            Entry avgEntry = avgDataSet.getEntryForIndex(avgDataSet.getEntryCount() - 1);
            avgEntry.setY(minutesList.get(0).avgPrice);
        }
        //成交量
        BarEntry volumeEntry = volumeSet.getEntryForIndex(volumeSet.getEntryCount() - 1);
        volumeEntry.setY(minutesList.get(0).volume);
        volumeEntry.setData(minutesList.get(0).volColor);

        // Each new entry's x is the set's current entry count, which keeps x equal to its index in
        // minutesDataList.
        for (int i = 1; i < minutesCount; i++) {
            minutesDataList.add(minutesList.get(i));
            timeLabels.add(minutesList.get(i).time);
            // Only the newest appended point takes the quote-driven last price, when one is known.
            if (i == minutesCount - 1 && minuteParser.getLastPrice() > 0) {
                priceDataSet.addEntry(new Entry(priceDataSet.getEntryCount(), minuteParser.getLastPrice()));
            } else {
                priceDataSet.addEntry(new Entry(priceDataSet.getEntryCount(), minutesList.get(i).newPrice));
            }
            if (avgDataSet != null) {
                avgDataSet.addEntry(new Entry(avgDataSet.getEntryCount(), minutesList.get(i).avgPrice));
            }
            volumeSet.addEntry(new BarEntry(volumeSet.getEntryCount(), minutesList.get(i).volume, minutesList.get(i).volColor));
        }
        // Data sets are notified here, but drawing waits for the posted runnable so layout has
        // settled.
        barChart.notifyDataSetChanged();
        lineChart.notifyDataSetChanged();
        post(new Runnable() {
            @Override
            public void run() {
                lineChart.invalidate();
                barChart.invalidate();
                // When the crosshair was on the former last point, it moves to the new last point
                // so it follows the growing series.
                if (highlightLast) {
                    barChart.highlightValue(minutesDataList.size() - 1, 0);
                    lineChart.highlightValue(minutesDataList.size() - 1, 0);
                    showVolumeAt(minutesDataList.size() - 1);
                }
            }
        });
        //设置新数据触发状态
        notifyNewStatus(bars, true);
        //设置持仓均价
        updateLimitLines(marketEntity);
    }

    /**
     * Rebuilds every limit line on the price axis. Each position whose instrumentID equals the
     * instrument's instID gets a dashed line at its average open price, clamped into the current
     * axis range. Its label shows the price, the side and the total lots (yesterday plus today).
     */
    private void updateLimitLines(MarketEntity marketEntity) {
        lineChart.getAxisLeft().removeAllLimitLines();
        if (positionList != null) {
            for (PositionList3Entity.PositionEntity positionEntity : positionList) {
                if (positionEntity.instrumentID.equals(marketEntity.instID)) {
                    String posiDirection = positionEntity.posiDirection;
                    String pingPrice = positionEntity.openPositionAverage;
                    float yMax = lineChart.getAxisLeft().getAxisMaximum();
                    float yMin = lineChart.getAxisLeft().getAxisMinimum();

                    float pingpingJ = Float.parseFloat(pingPrice);
                    // Clamp into the visible range. For example, with the axis at 380..400 an
                    // average of 420 is drawn at 400.
                    if (pingpingJ >= yMax) {
                        pingpingJ = yMax;
                    } else if (pingpingJ <= yMin) {
                        pingpingJ = yMin;
                    }
                    LimitLine limitLine = new LimitLine(pingpingJ, "");
                    int count = MathUtil.convert2Int(positionEntity.ydPosition) + MathUtil.convert2Int(positionEntity.todayPosition); // 总仓位手数


                    // Label suffix is the lot count followed by 手, for example "3手".
                    String labelContent = String.format("%s手", count);
                    // Direction "3" gets a green short-side label and "2" a red long-side label;
                    // any other value keeps an empty label and default colours.
                    if ("3".equals(posiDirection)) {
                        limitLine.setLabel(pingPrice + " 空单 " + labelContent);
                        limitLine.setTextColor(Color.parseColor("#0B9B61"));
                        limitLine.setLineColor(Color.parseColor("#0B9B61"));
                    } else if ("2".equals(posiDirection)) {
                        limitLine.setLabel(pingPrice + " 多单 " + labelContent);
                        limitLine.setTextColor(Color.parseColor("#ff0000"));
                        limitLine.setLineColor(Color.parseColor("#ff0000"));
                    }
                    limitLine.setLineWidth(0.5f);
                    limitLine.setEnabled(true);
                    limitLine.enableDashedLine(5, 5, 0);

                    // A line pinned to an edge gets its label placed on the inside of the chart:
                    // below the line at the top, above it at the bottom.
                    if (pingpingJ >= yMax) {
                        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.MIDDLE_BOTTOM);
                    } else if (pingpingJ <= yMin) {
                        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.MIDDLE_TOP);
                    } else {
                        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.MIDDLE);
                    }
                    limitLine.setTextSize(8);
                    lineChart.getAxisLeft().addLimitLine(limitLine);
                }
            }
        }
    }


    /**
     * 图形类型：0 分时，12 两日，13 三日，14 四日，15 五日
     */
    private int getXAxisCount(String productCode, int chartType) {
        // Special types are the single session and the 2 to 5 day views. International gold and
        // foreign exchange get 1440 minutes. Other instruments take the session layout's count
        // (660 when no layout is known), and type 1 gets 550. Any other combination returns 0.
        boolean special = chartType == 0
                || chartType == 12
                || chartType == 13
                || chartType == 14
                || chartType == 15;
        if (TransformManager.isInternationGoldOrForeignExchange(productCode)) {
            //国际金或外汇
            if (special) {
                return 24 * 60;
            } else if (chartType == 1) {
                return 24 * 60;
            }

        } else {
            if (special) {
                return minuteXAxis == null ? 11 * 60 : minuteXAxis.getCount();
            } else if (chartType == 1) {
                return 11 * 50;
            }

        }
        return 0;
    }


    /**
     * Turns minutes since midnight into H:MM with no hour padding: 56 gives "0:56", 600 gives
     * "10:00" and 1440 gives "24:00".
     */
    private String formatMinuteTime(int totalMinutes) {
        int hour = totalMinutes / 60;
        int minute = totalMinutes % 60;
        return hour + ":" + (minute < 10 ? "0" + minute : minute);
    }


    /**
     * 判断涨跌停是否更新
     *
     * @param limitValue 最高价、最低价或最新价
     * @return 是否超出原有涨跌幅度
     */
    private boolean checkPerMaxMin(float limitValue) {

        // Prices of zero or below are ignored. Otherwise the parser's range is widened to the
        // price's distance from base when that distance is larger. For example, base 400, range 8
        // and price 410 give a distance of 10, so the range becomes 10 and true is returned.
        if (limitValue > 0) {//最高最低价>0

            double cha = limitValue - minuteParser.getBaseValue();
            diffValue = cha;
            if (Math.abs(cha) > minuteParser.getPermaxmin()) {

                perMaxMinValue = (float) Math.abs(diffValue);
                minuteParser.setPerMaxMin(perMaxMinValue);
                return true;

            }
        }
        return false;
    }

    /**
     * Full rebuild from a response. An empty batch shows the no-data state and leaves the current
     * lists untouched. needStopRefresh restarts the parser's refresh after drawing. isNeedRefresh
     * skips the posted invalidate, because applyNewDataRefresh changes the axes again and
     * invalidates on its own.
     */
    private void setData(final KLinesBean bars, final boolean needStopRefresh, final boolean isNeedRefresh) {
        mScaleHandled = false;

        // Limit lines and the status listener are still updated on an empty batch; notifyNewStatus
        // then returns early because the batch has no minutes.
        if (CollectionUtil.isEmpty(bars.minutesDatas)) {
            loadService.showCallback(NoDataCallback.class);
            updateLimitLines(marketEntity);
            notifyNewStatus(bars, false);
            return;
        }
        dataLoaded = true;
        loadService.showCallback(SuccessCallback.class);
        //初始化barBean数据
        barBeanList.clear();
        barBeanList.addAll(bars.barDatas);
        //初始化分时数据
        minutesDataList.clear();
        minutesDataList.addAll(bars.minutesDatas);

        // Markers are rebuilt after the list is refilled, because they take the instrument's
        // accuracy and the minute list.
        setupMarkers();
        // Uses minuteXAxis, which the 9202 callback may have just rebuilt from this batch.
        setShowLabels();

        KLinesBean.Minutes minute = bars.minutes;
        barLeftAxis.setAxisMaximum(minute.volMax);

        // The left axis spans the response's price min to max. The right axis is symmetric about
        // zero and its labels are percentages, so 0.0125 is shown as "1.25%".
        priceLeftAxis.setAxisMaximum(minute.max);
        priceLeftAxis.setAxisMinimum(minute.min);
        priceRightAxis.setAxisMinimum(-minute.permaxmin);//最高最低价的差  比上昨结
        priceRightAxis.setAxisMaximum(minute.permaxmin);//差的百分比

        priceEntries = new ArrayList<>();
        avgEntries = new ArrayList<>();
        timeLabels = new ArrayList<>();
        volumeEntries = new ArrayList<>();

        // Every minute yields three entries with x equal to i, keeping the three series aligned
        // with minutesDataList.
        for (int i = 0, count = minutesDataList.size(); i < count; i++) {
            priceEntries.add(new Entry(i, minutesDataList.get(i).newPrice));
            avgEntries.add(new Entry(i, minutesDataList.get(i).avgPrice));
            volumeEntries.add(new BarEntry(i, minutesDataList.get(i).volume, minutesDataList.get(i).volColor));
            timeLabels.add(minutesDataList.get(i).date);
        }

        priceDataSet = new LineDataSet(priceEntries, "DealLine");
        avgDataSet = new LineDataSet(avgEntries, "均价");
        volumeDataSet = new BarDataSet(volumeEntries, "成交量");

        priceDataSet.setDrawCircles(false);
        avgDataSet.setDrawCircles(false);
        priceDataSet.setLineWidth(0.5f);
        avgDataSet.setLineWidth(0.5f);
        priceDataSet.setDrawValues(false);
        avgDataSet.setDrawValues(false);
        priceDataSet.setColor(getResources().getColor(R.color.color_dark_blue_1a80fd));
        priceDataSet.setFillColor(ContextCompat.getColor(mContext, R.color.color_blue_b31a80fd));
        // Runs on each draw of the last price point. For chartType 0 with new data, the ripple's
        // margins are set to the point minus the radius so it is centred on the point; otherwise
        // it is hidden. For other chart types its visibility is left as it is.
        priceDataSet.setOnLastPointDrawListener(new LineDataSet.OnLastPointDrawListener() {
            @Override
            public void onLastPointDraw(PointF lastPoint) {
                if (chartType == 0) {
                    if (chartType == 0 && hasNewData) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) waveView.getLayoutParams();
                        lastPoint = ((LineChartRenderer) lineChart.getRenderer()).getLastPoint();
                        MinuteView.this.lastPoint = lastPoint;
                        params.leftMargin = (int) (lastPoint.x - waveRadius);
                        params.topMargin = (int) (lastPoint.y - waveRadius);
                        waveView.setLayoutParams(params);
                        waveView.setVisibility(VISIBLE);
                    } else {
                        waveView.setVisibility(GONE);
                    }
                }
            }
        });

        avgDataSet.setColor(getResources().getColor(R.color.color_yellow_EFAE26));
        priceDataSet.setHighLightColor(getResources().getColor(R.color.color_highlight_cross_line));
        priceDataSet.setHighlightLineWidth(1);
        // Only the price set takes part in highlighting, so the crosshair always snaps to the
        // price line.
        avgDataSet.setHighlightEnabled(false);

        priceDataSet.setDrawFilled(true);

        volumeDataSet.setHighLightColor(getResources().getColor(R.color.color_highlight_cross_line));
        volumeDataSet.setHighLightAlpha(255);
        volumeDataSet.setDrawValues(false);

        priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // The order matters: addNewData reads price at index 0 and average at index 1.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(priceDataSet);
        if (showAvg) {
            dataSets.add(avgDataSet);
        }
        LineData priceData = new LineData(dataSets);
        lineChart.setData(priceData);
        // Measured only while still zero, so later loads keep the first width.
        if (mViewPortWidth == 0) {
            float vpLeft = lineChart.getViewPortHandler().contentRight();
            float vpRight = lineChart.getViewPortHandler().contentLeft();
            mViewPortWidth = vpLeft - vpRight;
        }
        // Maximum x scale of 1 keeps the line chart unzoomed; pinches are read by the
        // ScaleGestureDetector instead.
        lineChart.getViewPortHandler().setMaximumScaleX(1);
        BarData volumeData = new BarData(volumeDataSet);
        barChart.setData(volumeData);

        // Shared by both x axes. Values of 0 or below give an empty label, and others index
        // timeLabels modulo its size, so with 240 labels the value 245 shows label 5. Any
        // exception, such as the modulo on an empty list, is printed and null is returned.
        IAxisValueFormatter xLabelFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String label = null;
                try {
                    label = value > 0
                            ? timeLabels.get((int) value % timeLabels.size())
                            : "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return label;
            }
        };
        lineChart.getXAxis().setValueFormatter(xLabelFormatter);
        barChart.getXAxis().setValueFormatter(xLabelFormatter);
        barChart.getAxisLeft().setValueFormatter((value, axisBase) -> formatVolumeLabel(value, axisBase));
        // Run after data is set, so both charts' offsets reflect their axes before being
        // equalised.
        syncChartOffsets();

        volumeDataSet.notifyDataSetChanged();
        // Posted so it runs after the new data has been laid out.
        post(() -> refreshCharts(isNeedRefresh, needStopRefresh));
        updateLimitLines(marketEntity);
        // With first set to false, the status listener reports the batch's last minute.
        notifyNewStatus(bars, false);
    }

    private void refreshCharts(boolean isNeedRefresh, boolean needStopRefresh) {
        if (!isNeedRefresh) {
            lineChart.invalidate();
            barChart.invalidate();
        }
        if (needStopRefresh) {
            startRefresh();
        }
    }

    private String formatVolumeLabel(float value, AxisBase axisBase) {
        // Values under one lot, including small fractions that truncate to 0, are shown as 0
        // followed by the localised lot unit.
        if ((int) value == 0) {
            return "0" + mContext.getString(R.string.hand);
        } else {
            return TransformManager.formatVolume(value);
        }
    }

    /**
     * Price labels follow the instrument's decimal accuracy, so marketEntity must be set before
     * the axis draws.
     */
    private String formatPriceLabel(float value, AxisBase axisBase) {
        return MarketUtil.getFormatRealPriceStr(value, marketEntity.accuracy);
    }

    /**
     * Configures the price chart and wires pinch detection to chart-type switching. The detector
     * is fed every touch on the line chart but never consumes it, so the chart's own drag and
     * highlight handling still run.
     */
    private void initGestures() {
        scaleDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false makes the detector keep accumulating, so getScaleFactor at the
                // end covers the whole pinch.
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // A pinch clears the crosshair and tells the selection listener nothing is
                // selected.
                lineChart.highlightValue(null);
                if (onMinuteSelectListener != null) {
                    onMinuteSelectListener.onNothingSelected();
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();

                // Allows only one switch per load; the flag is cleared again in setData or
                // applyNewDataRefresh, or at once when no further step exists.
                if (!mScaleHandled) {
                    mScaleHandled = true;
                    // Spreading the fingers (factor above 1) steps toward fewer days, 15 to 14 to
                    // 13 to 12 to 0; anything else steps the other way. For example, type 13 with
                    // factor 1.4 becomes 12. At either end a toast is shown and the flag is reset,
                    // so the next pinch is handled.
                    if (scale > 1) {
                        //放大：减少天数
                        switch (chartType) {
                            case 12:
                                chartType = 0;
                                break;
                            case 13:
                                chartType = 12;
                                break;
                            case 14:
                                chartType = 13;
                                break;
                            case 15:
                                chartType = 14;
                                break;
                            default:
                                ToastUtil.showToast("暂无法展示更多数据！！！");
                                mScaleHandled = false;
                                return;
                        }
                    } else {
                        //缩小：增加天数
                        if (chartType == 0) {
                            chartType = 12;
                        } else if (chartType == 12) {
                            chartType = 13;
                        } else if (chartType == 13) {
                            chartType = 14;
                        } else if (chartType == 14) {
                            chartType = 15;
                        } else {
                            ToastUtil.showToast("暂无法展示更多数据！！！");
                            mScaleHandled = false;
                            return;
                        }
                    }

                    // Title and type are reported only when both listeners are set.
                    if (titleSelectListener != null && charTypeListener != null) {
                        switch (chartType) {
                            case 0:
                                titleSelectListener.showTitle("分时");
                                charTypeListener.changeCharType(0);
                                break;
                            case 12:
                                titleSelectListener.showTitle("两日");
                                charTypeListener.changeCharType(12);
                                break;
                            case 13:
                                titleSelectListener.showTitle("三日");
                                charTypeListener.changeCharType(13);
                                break;
                            case 14:
                                titleSelectListener.showTitle("四日");
                                charTypeListener.changeCharType(14);
                                break;
                            case 15:
                                titleSelectListener.showTitle("五日");
                                charTypeListener.changeCharType(15);
                                break;
                        }
                    }
                    minuteParser.setChartType(chartType);
                    // Reloads with the new type: the old parser is stopped, the data cleared, and
                    // a new parser and x axis set up.
                    showMinuteView(marketEntity, chartType);

                }
            }
        });

        lineChart.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                // Returning false leaves the event for the chart's own touch handling.
                return false;
            }
        });
        // Chart zoom is disabled on both axes, so a pinch only changes the chart type.
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);

        // Left padding, top space for text, right padding and bottom space for x labels;
        // onXAxisReady sets these again once showAvg is known.
        lineChart.setViewPortOffsets(mContext.getResources().getDimensionPixelSize(R.dimen.chart_padding)
                , mContext.getResources().getDimensionPixelSize(R.dimen.chart_text_size_8)
                , mContext.getResources().getDimensionPixelSize(R.dimen.chart_padding)
                , mContext.getResources().getDimensionPixelSize(R.dimen.axisx_height));

        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(ContextCompat.getColor(mContext, R.color.color_gray_C6CCD8));

        lineChart.setDrawGridBackground(false);

        // 触摸事件
        lineChart.setTouchEnabled(true);
        // 手指拖动
        lineChart.setDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        /**设置点击线*/
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setDragDecelerationEnabled(true);
        /**设置点击线显示和隐藏*/
        lineChart.setIsSingleTabShowAndHideHighlight(true);
        /**是否可以选中点击线*/
        lineChart.setHighlightPerTapEnabled(true);
        /*长安时是否可以显示高亮*/
        lineChart.setIsLongPressShowHighligh(true);

        /**设置当数据或控件大小改变，根据最大值最小值自适应缩放*/
        lineChart.setAutoScaleMinMaxEnabled(true);

        /**设置没有数据时显示文本*/
        lineChart.setNoDataText("");

        // Gives the price chart a gesture listener coupled with the volume chart, which handles
        // taps and skips scale callbacks.
        lineChart.setOnChartGestureListener(new MyChartGestureListener(lineChart, new Chart[]{barChart}));

        lineChart.getLegend().setEnabled(false);

        priceXAxis = lineChart.getXAxis();
        priceXAxis.setTextSize(8f);
        priceXAxis.setDrawLabels(true);
        priceXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        priceXAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_gray_E2E7EE));
        priceXAxis.setDrawAxisLine(false);
        priceXAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey_7C8598));
        priceXAxis.setLabelCount(5);
        priceXAxis.setYOffset(11f);
        priceXAxis.setOnlyDrawLabesLine(false);
        priceXAxis.enableGridDashedLine(2, 2, 0);
        priceXAxis.setDrawGridLines(false);
        // Labels are centred between grid positions rather than on them.
        priceXAxis.setCenterAxisLabels(true);

        priceLeftAxis = lineChart.getAxisLeft();
        priceLeftAxis.setTextSize(8f);
        priceLeftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey_495060));
        priceLeftAxis.setDiffLabelsColor(false);
        // Forces exactly five evenly spaced labels between the axis minimum and maximum.
        priceLeftAxis.setLabelCount(5, true);
        priceLeftAxis.setDrawLabels(true);
        priceLeftAxis.setXOffset(4f);
        priceLeftAxis.setGridColor(getResources().getColor(R.color.color_gray_E2E7EE));
        priceLeftAxis.setDrawAxisLine(false);
        priceLeftAxis.enableGridDashedLine(2, 2, 0);

        priceLeftAxis.setDrawBottomAndTopGridLine(false);

        priceLeftAxis.setValueFormatter((value, axisBase) -> formatPriceLabel(value, axisBase));

        priceRightAxis = lineChart.getAxisRight();
        priceRightAxis.setTextSize(8f);
        priceRightAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey_495060));
        priceRightAxis.setDiffLabelsColor(false);
        priceRightAxis.setEnabled(true);
        priceRightAxis.setXOffset(4f);
        priceRightAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_gray_E2E7EE));
        priceRightAxis.setLabelCount(5, true);
        priceRightAxis.setDrawLabels(true);
        priceRightAxis.setDrawGridLines(false);
        priceRightAxis.setDrawAxisLine(false);
        priceRightAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.pure_white));

        // DecimalFormat multiplies by 100 for the percent pattern, so 0.025 is shown as "2.50%".
        priceRightAxis.setValueFormatter((value, axisBase) -> {
            return new DecimalFormat("#0.00%").format(value);
        });

        // A selection on either chart is mirrored onto the other, and clearing one clears the
        // other.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {

                onChartNothingSelected(barChart);
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                onHighlightSelected(barChart, h);
            }
        });

        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {

                onChartNothingSelected(lineChart);
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {

                onHighlightSelected(lineChart, h);
            }
        });

        // Both price axis labels are drawn inside the plot area.
        priceLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        priceRightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    }

    /**
     * Configures the volume chart. Its left axis starts at 0 with three labels and its right axis
     * is disabled; the maximum comes from each response's volMax.
     */
    private void initBarChart() {
        int paddingSize = mContext.getResources().getDimensionPixelSize(R.dimen.chart_padding);
        // Left and bottom padding with a 1-pixel top and no right offset; syncChartOffsets later
        // adds extra offsets to line it up with the price chart.
        barChart.setViewPortOffsets(paddingSize, 1, 0, paddingSize);

        barChart.setScaleEnabled(false);
        barChart.getDescription().setEnabled(false);

        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(ContextCompat.getColor(mContext, R.color.color_gray_C6CCD8));

        barChart.setIsSingleTabShowAndHideHighlight(true);
        barChart.setIsDrawBarHighlightForLight(true);
        barChart.setIsLongPressShowHighligh(true);

        // Coupled back to the price chart, mirroring the price chart's listener.
        barChart.setOnChartGestureListener(new MyChartGestureListener(barChart, new Chart[]{lineChart}));
        barChart.setNoDataText("");

        barChart.getLegend().setEnabled(false);

        barXAxis = barChart.getXAxis();
        barXAxis.setDrawLabels(true);
        barXAxis.enableGridDashedLine(2, 2, 0);
        barXAxis.setOnlyDrawLabesLine(true);
        barXAxis.setDrawGridLines(false);
        barXAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_gray_E2E7EE));
        barXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barXAxis.setIsDrawFirstAndLastGridline(false);
        barXAxis.setAvoidFirstLastClipping(true);
        barXAxis.setDrawAxisLine(false);

        barLeftAxis = barChart.getAxisLeft();
        barLeftAxis.setTextSize(8f);
        barLeftAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey_495060));
        barLeftAxis.setDrawGridLines(true);
        barLeftAxis.setXOffset(4);
        barLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barLeftAxis.setAxisMinimum(0f);
        barLeftAxis.setLabelCount(3, true);
        barLeftAxis.setDrawBottomAndTopGridLine(false);
        barLeftAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_gray_E2E7EE));
        barLeftAxis.enableGridDashedLine(2, 2, 0);

        barRightAxis = barChart.getAxisRight();
        barRightAxis.setEnabled(false);
    }

    /**
     * Inflation must come before the lookups. Colours are loaded before any parser is created.
     * initGestures and initBarChart each reference both charts. The lists are created here so
     * clear and addNewData never see null. A reload from the error state repeats showMinuteView
     * with the stored instrument and type.
     */
    private void initView(Context context) {
        this.mContext = context;
        inflate(context, R.layout.view_minute, this);
        waveView = findViewById(R.id.wave_view);
        subChartView = findViewById(R.id.rl_chart_sub);
        loadingView = findViewById(R.id.rl_minute);
        lineChart = findViewById(R.id.lineChart);
        barChart = findViewById(R.id.barChart);
        volumeLabel = findViewById(R.id.tv_volume_label);
        // Half the outside diameter, so subtracting it from the point's coordinates centres the
        // ripple there.
        waveRadius = getResources().getDimensionPixelOffset(R.dimen.minute_wave_view_outside_diameter) / 2;

        loadColors();

        startWaveAnimation();

        initGestures();

        initBarChart();

        minutesDataList = new ArrayList<>();
        barBeanList = new ArrayList<>();

        loadService = LoadSir.getDefault().register(loadingView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //重新加载
                showMinuteView(marketEntity, chartType);
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    private void startWaveAnimation() {
        // The ripple animation is started once here and only shown or hidden afterwards.
        waveView.setDuration(1000);
        waveView.setSpeed(1000);
        waveView.setInitialRadius(SizeUtils.dp2px(2));
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mContext.getResources().getColor(R.color.color_dark_blue_1a80fd));
        waveView.setInterpolator(new AccelerateDecelerateInterpolator());
        waveView.start();
    }

    private void invalidateCharts() {
        lineChart.invalidate();
        barChart.invalidate();
    }

    /**
     * Resets loaded data and hides the ripple. chartType, showAvg, minuteXAxis and timeLabels are
     * kept. The emptied minute list sends the next response through setData.
     */
    public void clear() {
        hasNewData = false;
        dataLoaded = false;
        minutesDataList.clear();
        barBeanList.clear();
        lineChart.clear();
        barChart.clear();
        waveView.setVisibility(GONE);
    }

    public String getProductCode() {
        return productCode;
    }

    public void hideSubChart() {
        subChartView.setVisibility(GONE);
    }

    /**
     * Called with the chart opposite to the one that lost its selection. It clears that chart's
     * highlight, hides the volume label, restores the volume axis' last label and stops following
     * the newest point.
     */
    public void onChartNothingSelected(Chart sorceChart) {
        highlightLast = false;
        barLeftAxis.setNoDrawLastLabel(false);
        sorceChart.highlightValue(null);
        volumeLabel.setVisibility(GONE);
        if (onMinuteSelectListener != null) {
            onMinuteSelectListener.onNothingSelected();
        }
    }

    /**
     * The highlight's x is used directly as the minute index. Selecting the final index sets
     * highlightLast, so addNewData keeps the crosshair on the newest point.
     */
    private void onHighlightSelected(Chart anotherChart, Highlight h) {
        int selectedIndex = (int) h.getX();
        highlightLast = selectedIndex == minutesDataList.size() - 1;
        anotherChart.highlightValues(new Highlight[]{h});
        showVolumeAt(selectedIndex);
    }


    /**
     * Turns session rows (open and close times in minutes since midnight) into an x layout. count
     * adds up each session's minutes. Index 0 gets the first open, each boundary gets "close/next
     * open" at the running count, and the end gets the last close. For sessions 540-690 and
     * 810-900: (0,"9:00"), (150,"11:30/13:30"), (240,"15:00"), with count 240.
     */
    private MinuteXAxis parseXAxis(HashtableMsg xAxisResult) {
        //解析X轴数据
        MinuteXAxis minuteXAxis = new MinuteXAxis();
        int size = xAxisResult.size();
        ArrayList<MinuteXAxisBean> xAxisList = new ArrayList<>();
        int count = 0;

        for (int i = 0, j = 1; i < size; i++, j++) {
            Hashtable<String, String> table = xAxisResult.get(i);
            String openTimeStr = table.get("m_nOpenTime"); //开盘时间 56 = 00:56; 600 = 10:00
            String closeTimeStr = table.get("m_nCloseTime");
            int openTimeIndex = MathUtil.convert2Int(openTimeStr); //转为Index
            int closeTimeIndex = MathUtil.convert2Int(closeTimeStr); //转为Index
            count += closeTimeIndex - openTimeIndex;
            // The first row also emits the boundary to the next session, or the closing label when
            // it is the only session.
            if (i == 0) {
                MinuteXAxisBean bean = new MinuteXAxisBean();
                bean.setIndex(0);
                String label = formatMinuteTime(openTimeIndex);
                bean.setLabel(label);
                xAxisList.add(bean);

                if (j < size) {
                    MinuteXAxisBean bean2 = new MinuteXAxisBean();
                    bean2.setIndex(count);
                    String openTimeStr2 = xAxisResult.get(j).get("m_nOpenTime"); //开盘时间 56 = 00:56; 600 = 10:00
                    int openTimeIndex2 = MathUtil.convert2Int(openTimeStr2); //转为Index
                    String label2 = formatMinuteTime(closeTimeIndex) + "/" + formatMinuteTime(openTimeIndex2);
                    bean2.setLabel(label2);
                    xAxisList.add(bean2);
                } else {
                    MinuteXAxisBean bean3 = new MinuteXAxisBean();
                    bean3.setIndex(count);
                    String label3 = formatMinuteTime(closeTimeIndex);
                    bean3.setLabel(label3);
                    xAxisList.add(bean3);
                }
            } else if (i == size - 1) {
                MinuteXAxisBean bean = new MinuteXAxisBean();
                bean.setIndex(count);
                String label = formatMinuteTime(closeTimeIndex);
                bean.setLabel(label);
                xAxisList.add(bean);
            } else {
                MinuteXAxisBean bean = new MinuteXAxisBean();
                bean.setIndex(count);
                String openTimeStr2 = xAxisResult.get(i + 1).get("m_nOpenTime"); //开盘时间 56 = 00:56; 600 = 10:00
                int openTimeIndex2 = MathUtil.convert2Int(openTimeStr2); //转为Index
                String label = formatMinuteTime(closeTimeIndex) + "/" + formatMinuteTime(openTimeIndex2);
                bean.setLabel(label);
                xAxisList.add(bean);
            }
        }

        // Removes the boundary between a session ending at 1440 and one starting at 0, which
        // formatMinuteTime renders as "24:00/0:00".
        Iterator<MinuteXAxisBean> iterator = xAxisList.iterator();
        while (iterator.hasNext()) {
            String label = iterator.next().getLabel();
            if ("24:00/0:00".equals(label)) {
                iterator.remove();
            }
        }

        // More than four labels are cut to positions 0, 1, 3 and the last; for example
        // [a,b,c,d,e,f] becomes [a,b,d,f].
        if (xAxisList.size() > 4) {
            ArrayList<MinuteXAxisBean> newXAxisList = new ArrayList<>(xAxisList.subList(0, 2));
            newXAxisList.add(xAxisList.get(3));
            newXAxisList.add(xAxisList.get(xAxisList.size() - 1));

            xAxisList = newXAxisList;
        }

        minuteXAxis.setCount(count);
        minuteXAxis.setLabels(xAxisList);
        return minuteXAxis;
    }

    /**
     * Fetches the futures session layout. The completion listener is added before sending and sees
     * every socket response, so it filters by type and id. The request is sent on the pool thread,
     * and any build or send error is only printed.
     */
    private void requestFuturesXAxis() {
        final M9208Service service = new M9208Service();
        SocketManager.getInstance().addOnCompletedListener(responseBean -> {
            onTradeDayXAxisResponse(service, responseBean);
        });
        try {
            service.request.m_usMarketCode = marketEntity.marketCode;
            service.request.m_usMarketType = marketEntity.marketType;

            // Stored in the field before sending, because the response handler matches replies
            // against it.
            screenId = CommonUtil.getScreenId();
            MsgID msgID = new MsgID(service.getExchCode(), service.getType(), screenId);
            final RequestBean bean = new RequestBean(service.reqMsgToBytes(), msgID);
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTradeDayXAxisResponse(M9208Service service, ResponseBean responseBean) {
        try {
            MsgID msgID = responseBean.msgId;
            // Only a 9208 reply carrying this view's screen id is parsed. The layout is cached per
            // instrument, and onXAxisReady is posted to the main thread.
            if (msgID.msgType == 9208 && msgID.requestId == screenId) {
                service.parseRspMsg(responseBean.body);
                if (service.isRspSucceed()) {
                    minuteXAxis = parseXAxis(service.response.hlm_result);
                    CacheManager.getInstance().saveFuturesMinuteXAxis(marketEntity, minuteXAxis);
                    post(() -> onXAxisReady());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestXAxis() {
        final M9207Service service = new M9207Service();
        SocketManager.getInstance().addOnCompletedListener(responseBean -> {
            onMinuteXAxisResponse(service, responseBean);
        });
        try {
            // The session-layout request uses the fixed id 500, which its handler checks.
            MsgID msgID = new MsgID(service.getExchCode(), service.getType(), 500);
            final RequestBean bean = new RequestBean(service.reqMsgToBytes(), msgID);
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMinuteXAxisResponse(M9207Service service, ResponseBean responseBean) {
        try {
            MsgID msgID = responseBean.msgId;
            // Accepts only 9207 replies with id 500. The layout is cached under a single key
            // shared by all such instruments, and then onXAxisReady is posted.
            if (msgID.msgType == 9207 && msgID.requestId == 500) {
                service.parseRspMsg(responseBean.body);
                if (service.isRspSucceed()) {
                    minuteXAxis = parseXAxis(service.response.hlm_24832);
                    CacheManager.getInstance().saveMinuteXAxis(minuteXAxis);
                    post(() -> onXAxisReady());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 再次加载前面的分时
     */
    private void loadPreviousData() {
        //先从缓存读取1日的分时
        ArrayList<MinutesData> previousData = CacheManager.getInstance().getMinutesData(productCode, 12);
        if (!CollectionUtil.isEmpty(previousData)) {
            minuteParser.parseBefore(previousData, chartType);
        } else {
            minuteParser.queryMinuteDatasBefore();
            loadService.showCallback(LoadingContentVisibleCallback.class);
        }
    }

    /**
     * Builds day labels for multi-day data: one per distinct date, first placed at the date's
     * first index, then moved to the middle of that day's span. The last day is moved by half of
     * xAxisCount. For days starting at 0 and 240 with xAxisCount 241, the labels land at 120 and
     * 360.
     */
    private void buildXAxisLabels(ArrayList<MinutesData> array) {
        minuteXAxis = new MinuteXAxis();
        ArrayList<MinuteXAxisBean> labels = new ArrayList<>();
        Set<String> dayLabels = new HashSet<>();
        for (int i = 0, size = array.size(); i < size; i++) {
            MinutesData minute = array.get(i);
            String label = minute.date;
            if (!dayLabels.contains(label)) {
                dayLabels.add(label);
                MinuteXAxisBean bean = new MinuteXAxisBean();
                bean.setIndex(i);
                //默认当前日期格式：04/11
                String timeLabel = "";
                // A missing date uses today's MM/dd from the device clock. Otherwise the first
                // four characters are dropped and a slash is inserted after two, so an eight-digit
                // yyyyMMdd value becomes MM/dd.
                if (label == null) {
                    timeLabel = new SimpleDateFormat("MM/dd").format(System.currentTimeMillis());
                } else {
                    StringBuilder sb = new StringBuilder(label.substring(4));
                    timeLabel = sb.insert(2, "/").toString();
                }
                bean.setLabel(timeLabel);
                labels.add(bean);
            }
        }

        for (int i = 0; i < labels.size(); i++) {
            MinuteXAxisBean bean = labels.get(i);
            int startIndex = bean.getIndex();
            if (i == labels.size() - 1) {
                //最后一个
                bean.setIndex(startIndex + xAxisCount / 2);
            } else {
                int nextIndex = labels.get(i + 1).getIndex();
                bean.setIndex(startIndex + (nextIndex - startIndex) / 2);
            }
        }

        minuteXAxis.setLabels(labels);
        // Unlike parseXAxis, the count here is the number of minutes received, not the session
        // length.
        minuteXAxis.setCount(array.size());
    }

    private void loadColors() {
        upColor = ContextCompat.getColor(mContext, R.color.red);
        downColor = ContextCompat.getColor(mContext, R.color.colorGreen);
        flatColor = ContextCompat.getColor(mContext, R.color.color_grey_B4B4BE);
    }

    /**
     * Left and right price markers sit inside the chart; the bottom marker shows time and is given
     * the current minute list.
     */
    private void setupMarkers() {
        LeftMarkerView leftMarkerView = new LeftMarkerView(mContext, R.layout.layout_marker, MarketUtil.getAccuracyDecimalFormat(marketEntity.accuracy));
        RightMarkerView rightMarkerView = new RightMarkerView(mContext, R.layout.layout_marker);
        leftMarkerView.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.INSIDE_CHART);
        rightMarkerView.setYLeftMarkerPosition(MarkerView.YLeftMarkerPosition.INSIDE_CHART);
        BottomMarkerView bottomMarkerView = new BottomMarkerView(mContext, R.layout.layout_marker_bottom);
        lineChart.setMarker(leftMarkerView, rightMarkerView, bottomMarkerView, minutesDataList);
    }

    /**
     * Index-to-label map for the axes; empty when no layout is known, and a repeated index keeps
     * the later label.
     */
    private SparseArray<String> getXLabels() {
        SparseArray<String> labels = new SparseArray<>();
        if (minuteXAxis != null) {
            List<MinuteXAxisBean> labelList = minuteXAxis.getLabels();
            for (MinuteXAxisBean bean : labelList) {
                labels.put(bean.getIndex(), bean.getLabel());
            }
        }
        return labels;
    }

    /**
     * Equalises the charts' left offsets by giving the narrower one the pixel difference,
     * converted to dp because extra offsets are set in dp. For example, a 40 px price offset and a
     * 30 px volume offset give the volume chart 10 px extra. On the right, the chart with the
     * smaller offset gets the other chart's whole offset added.
     */
    private void syncChartOffsets() {
        float priceViewLeft = lineChart.getViewPortHandler().offsetLeft();
        float priceViewRight = lineChart.getViewPortHandler().offsetRight();
        float volumeViewLeft = barChart.getViewPortHandler().offsetLeft();
        float volumeViewRight = barChart.getViewPortHandler().offsetRight();

        if (volumeViewLeft < priceViewLeft) {
            float offsetDP = Utils.convertPixelsToDp(priceViewLeft - volumeViewLeft);
            barChart.setExtraLeftOffset(offsetDP);
        } else {
            float offsetDP = Utils.convertPixelsToDp(volumeViewLeft - priceViewLeft);
            lineChart.setExtraLeftOffset(offsetDP);
        }
        if (volumeViewRight < priceViewRight) {
            float offsetDP = Utils.convertPixelsToDp(priceViewRight);
            barChart.setExtraRightOffset(offsetDP);
        } else {
            float offsetDP = Utils.convertPixelsToDp(volumeViewRight);
            lineChart.setExtraRightOffset(offsetDP);
        }
    }

    private void showVolumeAt(int selectedIndex) {
        // Negative indices are ignored; the caller must pass an index within minutesDataList.
        if (selectedIndex < 0) {
            return;
        }
        // The volume axis' last label is hidden while the volume label is shown;
        // onChartNothingSelected restores it.
        barLeftAxis.setNoDrawLastLabel(true);
        volumeLabel.setVisibility(VISIBLE);
        volumeLabel.setText("成交量 " + MathUtil.getFormatVolumn(minutesDataList.get(selectedIndex).volume));
        if (onMinuteSelectListener != null) {
            onMinuteSelectListener.onMinuteSelected(minutesDataList.get(selectedIndex));
        }
    }

    public void setmOnScaleChangeCharTypeListener(OnScaleChangeCharTypeListener mOnScaleChangeCharTypeListener) {
        this.charTypeListener = mOnScaleChangeCharTypeListener;
    }

    public void setmOnMinuteTitleSelectListener(OnMinuteTitleSelectListener mOnMinuteTitleSelectListener) {
        this.titleSelectListener = mOnMinuteTitleSelectListener;
    }

    public void setOnChartClickListener(OnChartClickListener onChartClickListener) {
        this.chartClickListener = onChartClickListener;
    }

    public void setOnMinuteSelectListener(OnMinuteSelectListener listener) {
        onMinuteSelectListener = listener;
    }

    /**
     * Uses the entity passed in, not the stored one, to match positions and redraw the lines.
     */
    public void setPositionDates(List<PositionList3Entity.PositionEntity> positionEntities, MarketEntity marketEntity) {
        this.positionList = positionEntities;
        updateLimitLines(marketEntity);
    }

    /**
     * Runs once the session layout is known. It sizes both x axes (for example a layout count of
     * 240 gives 241), sets the right offset by showAvg, and starts the parser. Cached data under
     * key 0 is shown first and then refreshed. For the single session, cached earlier-day data is
     * also parsed; other chart types load earlier days through loadPreviousData.
     */
    private void onXAxisReady() {
        //X轴数据就绪后设置X轴
        xAxisCount = getXAxisCount(productCode, chartType) + 1;
        priceXAxis.setAxisMaximum(xAxisCount);
        barXAxis.setAxisMaximum(xAxisCount);
        if (!showAvg) {
            lineChart.setViewPortOffsets(mContext.getResources().getDimensionPixelSize(R.dimen.chart_padding)
                    , mContext.getResources().getDimensionPixelSize(R.dimen.chart_text_size_8)
                    , mContext.getResources().getDimensionPixelSize(R.dimen.chart_padding)
                    , mContext.getResources().getDimensionPixelSize(R.dimen.axisx_height));
            subChartView.setVisibility(View.GONE);
        } else {
            lineChart.setViewPortOffsets(mContext.getResources().getDimensionPixelSize(R.dimen.chart_padding)
                    , mContext.getResources().getDimensionPixelSize(R.dimen.chart_text_size_8)
                    , 0
                    , mContext.getResources().getDimensionPixelSize(R.dimen.axisx_height));
            subChartView.setVisibility(View.VISIBLE);
        }

        minuteParser.init(productCode, chartType, xAxisCount);

        //先从缓存查询，再服务器查询
        ArrayList<MinutesData> minutesData = CacheManager.getInstance().getMinutesData(productCode, 0);
        if (CollectionUtil.isEmpty(minutesData)) {
            minuteParser.startRefresh();
        } else {
            minuteParser.initData(minutesData);
            if (chartType == 0) {
                ArrayList<MinutesData> previousData = CacheManager.getInstance().getMinutesData(productCode, 12);
                //如果切换到两天之前，现在数量不一致
                if (!CollectionUtil.isEmpty(previousData) && lineChart.getXAxis().mAxisMaximum == xAxisCount) {
                    minuteParser.parseBefore(previousData, chartType);
                }
            }
            minuteParser.startRefresh();
        }
        if (chartType != 0) {
            loadPreviousData();
        }
    }

    /**
     * Both branches read the same map, and both x axes share it so their labels line up.
     */
    public void setShowLabels() {
        SparseArray<String> xLabels;
        if (TransformManager.isInternationGoldOrForeignExchange(productCode)) {
            xLabels = getXLabels();
        } else {
            xLabels = getXLabels();
        }
        priceXAxis.setXLabels(xLabels);
        barXAxis.setXLabels(xLabels);
    }

    /**
     * Order matters: the old parser is stopped and the data cleared before chartType changes and a
     * new parser is made. Futures always show the average line and use a per-instrument layout.
     * Other instruments show it only when isShangHaiGold is true; those use the shared 9207
     * layout, and the rest skip straight to onXAxisReady with the current minuteXAxis. Exceptions
     * are printed, leaving the loading state shown.
     */
    public void showMinuteView(MarketEntity marketEntity, int chartType) {
        try {

            this.marketEntity = marketEntity;
            loadService.showCallback(LoadingCallback.class);
            stopRefresh();
            clear();
            this.chartType = chartType;

            productCode = marketEntity.instID;

            minuteParser = new MinuteParser(upColor, downColor, flatColor);
            minuteParser.setRspSucceededListener(new MinuteParser.RspSucceededListener() {

                @Override
                public void rspSucceeded_9202(KLinesBean result, boolean needStopRefresh) {
                    try {
                        // A batch of more than one minute rebuilds the day labels before it is
                        // drawn.
                        if (result.minutesDatas.size() > 1) {
                            buildXAxisLabels(result.minutesDatas);
                        }
                        // No plotted minutes means a first load, so the batch is drawn from
                        // scratch; otherwise it is merged.
                        if (CollectionUtil.isEmpty(minutesDataList)) {
                            setData(result, needStopRefresh, false);
                        } else {
                            addNewData(result);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void rspSucceeded_9214(KLinesBean klines, int preMinuteAmount) {
                    applyNewDataRefresh(klines, preMinuteAmount);
                }
            });


            boolean isFutures = MarketUtil.isFutures(marketEntity.instID);
            if (isFutures) {
                showAvg = true;
                minuteXAxis = CacheManager.getInstance().getFuturesMinuteXAxis(marketEntity);
                if (minuteXAxis == null) {
                    requestFuturesXAxis();
                } else {
                    onXAxisReady();
                }
            } else {
                showAvg = TransformManager.isShangHaiGold(marketEntity.instID);
                if (showAvg) {
                    minuteXAxis = CacheManager.getInstance().getMinuteXAxis();
                    if (minuteXAxis == null) {
                        requestXAxis();
                    } else {
                        onXAxisReady();
                    }
                } else {
                    onXAxisReady();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports to the status listener the batch's first minute (first set to true) or its last. The
     * change is newPrice minus baseValue, and the ratio is cha over baseValue. For example, price
     * 402 with base 400 and cha 2 reports 2 and 0.005.
     */
    private void notifyNewStatus(KLinesBean bar, boolean first) {
        if (bar == null || bar.minutesDatas == null || bar.minutesDatas.isEmpty() || newDataStatusListener == null) {
            return;
        }
        ArrayList<MinutesData> minutesDatas = bar.minutesDatas;
        int size = minutesDatas.size();
        MinutesData minute = minutesDatas.get(first ? 0 : size - 1);
        float newPrice = minute.newPrice;
        float baseValue = minute.baseValue;
        float cha = minute.cha;
        newDataStatusListener.showNewStatus(minute.time, newPrice, minute.avgPrice, newPrice - baseValue,  cha / baseValue);
    }

    public void setmNewDataStatusListener(NewDataStatusListener newDataStatusListener) {
        this.newDataStatusListener = newDataStatusListener;
    }

    /**
     * 两/三日分时加载成功后，图形刷新
     */
    private void applyNewDataRefresh(KLinesBean kLinesBean, int preMinuteAmount) {
        waveView.setVisibility(GONE);
        // Cleared so the next pinch can step the chart type again after this load.
        mScaleHandled = false;

        loadService.showCallback(SuccessCallback.class);
        buildXAxisLabels(kLinesBean.minutesDatas);
        setData(kLinesBean, false, true);
        //两日走势、三日走势
        priceXAxis.setAxisMaximum(xAxisCount + preMinuteAmount + 5);
        barXAxis.setAxisMaximum(xAxisCount + preMinuteAmount + 5);
        priceLeftAxis.setAxisMaximum(kLinesBean.minutes.max);
        priceLeftAxis.setAxisMinimum(kLinesBean.minutes.min);
        priceRightAxis.setAxisMinimum(-kLinesBean.minutes.permaxmin);
        priceRightAxis.setAxisMaximum(kLinesBean.minutes.permaxmin);
        post(() -> invalidateCharts());
    }

    /**
     * The three parser controls do nothing until showMinuteView has created a parser.
     */
    public void startRefresh() {
        if (minuteParser != null) {
            minuteParser.startRefresh();
        }

    }

    public void stopRefresh() {
        if (minuteParser != null) {
            minuteParser.stopRefresh();
        }

    }

    public void release() {
        if (minuteParser != null) {
            minuteParser.release();
        }
    }

    /**
     * Pushes a live quote into the chart. Before the first data load only the high and low reach
     * the parser. After it, a positive last price that differs from the last point replaces it and
     * is stored in the parser. The last, high and low are then each checked against the range, and
     * any widening resets both price axes.
     */
    public void updatePrice(MarketEntity marketEntity) {
        if (!dataLoaded) {
            if (minuteParser != null) {
                minuteParser.setMaxMinValue(MathUtil.convert2Float(marketEntity.high), MathUtil.convert2Float(marketEntity.low));
            }
            return;
        }
        priceChange = false;
        boolean lastChange = false;
        if (priceDataSet != null && priceDataSet.getEntryCount() > 0) {
            Entry priceLastEntry = priceDataSet.getEntryForIndex(priceDataSet.getEntryCount() - 1);

            lastPriceValue = MathUtil.convertToFloat(marketEntity.last);
            if (lastPriceValue > 0 && lastPriceValue != priceLastEntry.getY()) {
                priceChange = true;
                priceLastEntry.setY(lastPriceValue);
                lastChange = checkPerMaxMin(lastPriceValue);
                minuteParser.setLastPrice(lastPriceValue);
            }

        }

        limit1Chage = false;
        // The check sits left of the ||, so the high and the low are always both checked, and each
        // can widen the range further.
        limit1Chage = checkPerMaxMin(MathUtil.convert2Float(marketEntity.high)) || lastChange;
        boolean limitChange = checkPerMaxMin(MathUtil.convert2Float(marketEntity.low)) || limit1Chage;
        limit1Chage = limitChange;
        if (limitChange) {
            // The new range is centred on base. For example, base 400 and range 10 give a left
            // axis of 390 to 410 and a right axis of ±0.025, shown as ±2.50%.
            priceLeftAxis.setAxisMaximum(minuteParser.getBaseValue() + minuteParser.getPermaxmin());
            priceLeftAxis.setAxisMinimum(minuteParser.getBaseValue() - minuteParser.getPermaxmin());
            float rightValue = minuteParser.getPermaxmin() / minuteParser.getBaseValue();

            priceRightAxis.setAxisMaximum(rightValue);
            priceRightAxis.setAxisMinimum(-rightValue);
        }

        // Only the price chart is redrawn, because quotes do not change volumes.
        if (priceChange || limitChange) {
            lineChart.invalidate();
        }
    }

    /**
     * Called with the highlighted minute from showVolumeAt, and with no argument when the
     * selection is cleared or a pinch begins.
     */
    public interface OnMinuteSelectListener {
        void onMinuteSelected(MinutesData minute);

        void onNothingSelected();
    }

    /**
     * Receives the minute's time, its price and average, the change from base, and that change as
     * a fraction of base.
     */
    public interface NewDataStatusListener {
        void showNewStatus(String label, float newPrice, float avgPrice, float newHand, float zhangDieFu);
    }

    /**
     * Called with the new chart type (0 or 12 to 15) after a pinch changes it.
     */
    public interface OnScaleChangeCharTypeListener {
        public void changeCharType(int type);

    }

    public interface OnMinuteTitleSelectListener {
        public void showTitle(String title);
    }

    /**
     * Tap callbacks go to chartClickListener when one is set. onChartScale is overridden to do
     * nothing, and the side and visibility callbacks only call the superclass.
     */
    class MyChartGestureListener extends CoupleChartGestureListener {

        public MyChartGestureListener(BarLineChartBase chart, Chart[] charts) {
            super(chart, charts);
        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        }

        @Override
        public void onLeftSide() {
            super.onLeftSide();
        }

        @Override
        public void onLastEntryVisible() {
            super.onLastEntryVisible();
        }

        @Override
        public void onLastEntryInvisible() {
            super.onLastEntryInvisible();
        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {
            if (chartClickListener != null) {
                chartClickListener.onDoubleClick();
            }
        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {
            if (chartClickListener != null) {
                chartClickListener.onSingleClick();
            }
        }
    }


}
