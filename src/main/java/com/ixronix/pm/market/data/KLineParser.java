/*
 * Loads candlestick history for one instrument over the market socket, merges later pages into one
 * bar list, and turns that list into chart data for candles, volume and indicator panes. Requests
 * go out through one shared M9201Service whose screen id is set to one of three values before each
 * send. Replies reach OnCompleted, are handed to a pool task, and onResponse picks the first-page,
 * older-history or refresh handler by that service screen id. Each handler updates stockList and
 * the candle set, calls clearData so the lazy indicator getters rebuild on next access, notifies
 * the listener and writes the cache. getInitData or initCache must run first, since
 * getPreviousData and getNextData rely on a non-empty stockList.
 */
package com.ixronix.pm.market.data;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.BarData;
import com.ixronix.pm.charting.data.BarDataSet;
import com.ixronix.pm.charting.data.BarEntry;
import com.ixronix.pm.charting.data.CandleData;
import com.ixronix.pm.charting.data.CandleDataSet;
import com.ixronix.pm.charting.data.CandleEntry;
import com.ixronix.pm.charting.data.CombinedData;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.data.LineData;
import com.ixronix.pm.charting.data.LineDataSet;
import com.ixronix.pm.charting.interfaces.datasets.ILineDataSet;
import com.ixronix.pm.charting.utils.ViewPortHandler;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.market.data.StockListBean.StockBean;
import com.ixronix.pm.market.utils.ChartUtil;
import com.ixronix.pm.market.utils.KLineUtil;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.business.M9201Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public class KLineParser {

    /**
     * Callbacks fired from inside onResponse after a reply has been merged, so they run in a task
     * submitted to ThreadPoolManager rather than on the caller's thread. initData follows the
     * first page, addPreviousData receives the raw reply size plus the beans that were put in
     * front, and addNextData follows a refresh merge. All of them receive the same KLinesBean
     * instance held by this parser.
     */
    public interface RspSucceededListener {
        void initData(KLinesBean klinesBean);
        void addPreviousData(int size, KLinesBean klinesBean, ArrayList<StockBean> stockBeans);
        void addNextData(KLinesBean klinesBean);
    }

    private Context context;
    private M9201Service service;

    /**
     * Instrument being charted; its instID keys both the request and the cache, and its accuracy
     * sets the decimal places used when prices are formatted or compared.
     */
    private MarketEntity entity;

    /**
     * Period selector; it picks the KLineParam, the screen id, the cache slot and the starting
     * value of pos in handleInitData.
     */
    private int klineType;
    private KLineParam klineParam;

    private RspSucceededListener rspListener;

    /**
     * Shared with the listener and with the KLineUtil indicator conversions; the handlers reassign
     * its stockBeans to stockList after each merge.
     */
    private KLinesBean klinesBean;

    /**
     * Registered with SocketManager when a request starts, removed again by stopTask, and set to
     * null by release.
     */
    private SocketManager.OnCompletedListener completedListener;
    /**
     * Repeating refresh job created by getNextData and cancelled by stopRefreshNextData.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Pending one-shot send queued by submitRequest; removeTask drops it.
     */
    private Future<?> requestTask;

    // 是否有更多的未下载的历史数据
    private boolean hasMoreHistory;

    /**
     * Indicator results built lazily by the getters below; null means stale, and clearData resets
     * all six so the next getter call recomputes from the current bars.
     */
    private CombinedData maData;
    private CombinedData volData;
    private CombinedData bollData;
    private CombinedData macdData;
    private CombinedData kdjData;
    private CombinedData rsiData;
    /**
     * Candle series that getMaData and getBollData place under their lines; handleNextData edits
     * candleDataSet entries in place instead of rebuilding it.
     */
    private CandleData candleData;
    private CandleDataSet candleDataSet;

    private int riseColor;
    private int fallColor;
    private int neutralColor;

    private int lineColor1;
    private int lineColor2;
    private int lineColor3;

    /**
     * Working list of bars: older pages are inserted at index 0 and refresh pages appended at the
     * end. Its last date is the page start for refresh requests, and its first date is the anchor
     * an older page must end on.
     */
    private ArrayList<StockBean> stockList;

    /**
     * Derived from instrument, a constant and klineType; it is stamped on every outgoing MsgID and
     * is the only id OnCompleted accepts, while the three ids below are set on the service so
     * onResponse can tell which handler a reply belongs to. They run consecutively, e.g. 5000,
     * 5001 and 5002.
     */
    private int screenId;
    private int initScreenId;
    private int previousScreenId;
    private int nextScreenId;

    /**
     * Begin position for older-history requests; handleInitData seeds it from the first page and
     * handlePreviousData adds size - 1 for each older page.
     */
    private int pos;
    /**
     * Keeps getNextData from scheduling a second repeating refresh until stopRefreshNextData
     * clears it.
     */
    private boolean refreshing;

    /**
     * The rise, fall and neutral colors come from the caller while the index line colors come from
     * resources. Instrument code and period fields are written onto service.request once here, so
     * later requests only change the begin position, day count and page start.
     */
    public KLineParser(Context context, MarketEntity entity, int riseColor, int fallColor, int neutralColor, int klineType) {
        completedListener = new OnCompleted();
        hasMoreHistory = true;

        this.context = context;
        this.entity = entity;
        this.riseColor = riseColor;
        this.fallColor = fallColor;
        this.neutralColor = neutralColor;
        lineColor1 = ContextCompat.getColor(context, R.color.kline_index_line1);
        lineColor2 = ContextCompat.getColor(context, R.color.kline_index_line2);
        lineColor3 = ContextCompat.getColor(context, R.color.kline_index_line3);

        service = new M9201Service();

        this.klineType = klineType;
        this.screenId = MarketUtil.getKLineScreenId(entity.instID, 700, klineType);
        this.initScreenId = screenId; // 第一次拉取数据
        this.previousScreenId = initScreenId + 1; // 拉取之前的数据
        this.nextScreenId = previousScreenId + 1; // 拉取之后的数据

        // Must be read before the request fields below, which take their period settings from it.
        klineParam = service.getKLineParam(klineType);

        klinesBean = new KLinesBean();

        service.request.m_cCode = entity.instID;
        service.request.m_nPeriodNum = klineParam.getPeriodNum();
        service.request.m_cPeriod = klineParam.getPeriod();

        // Until one of the request methods changes it, the service screen id equals initScreenId.
        service.setScreenId(screenId);
    }

    /**
     * Accepts only 9201 replies carrying this parser's screenId, then moves parsing to a pool task
     * so the socket callback returns at once; onResponse is synchronized, so overlapping tasks
     * still handle replies one at a time.
     */
    private class OnCompleted implements SocketManager.OnCompletedListener {
        @Override
        public void completed(ResponseBean responseBean) {
            MsgID msgId = responseBean.msgId;
            if (msgId.type == 9201 && msgId.screenId == screenId) {
                ThreadPoolManager.getInstance().sumbit(() -> dispatchResponse(responseBean));
            }
        }

        private void dispatchResponse(ResponseBean responseBean) {
            onResponse(responseBean.data);
        }
    }

    /**
     * Replaces candleDataSet as a side effect, so later in-place edits in handleNextData act on
     * the set built here. Rising candles are drawn outlined and falling ones filled, and wicks
     * take the candle's color because shadowColorSameAsCandle is set.
     */
    private CandleData createCandleData(List<CandleEntry> yVals) {
        candleDataSet = new CandleDataSet(yVals, "");    //数据集合
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleDataSet.setDrawIcons(false);
        candleDataSet.setDrawValues(false);

        candleDataSet.setShadowColor(Color.DKGRAY);
        candleDataSet.setShadowWidth(0.7f);
        candleDataSet.setIncreasingColor(riseColor);
        candleDataSet.setIncreasingPaintStyle(Paint.Style.STROKE);
        candleDataSet.setDecreasingColor(fallColor);
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setNeutralColor(neutralColor);
        candleDataSet.setShadowColorSameAsCandle(true);

        candleDataSet.setHighlightEnabled(true);
        candleDataSet.setHighlightLineWidth(1);
        candleDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.chart_highlight_color));
        // Value labels, when the chart asks for them, go through formatValue and show the
        // instrument's decimal places.
        candleDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatValue(value, entry, dataSetIndex, viewPortHandler));

        candleDataSet.setBarSpace(0.1f);

        CandleData data = new CandleData();
        data.addDataSet(candleDataSet);
        return data;
    }

    /**
     * 生成一个数据集
     */
    private LineDataSet createLineDataSet(List<Entry> yVals, int color, String label) {
        // Returning null for an empty series lets createLineData drop it, so an empty series
        // simply produces no line.
        if (yVals.size() == 0) {
            return null;
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, label);
        lineDataSet.setColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineDataSet;
    }

    /**
     * 生成数据
     */
    private LineData createLineData(LineDataSet... params) {
        // Null sets are skipped; when every argument is null the result is a LineData with no data
        // sets rather than null.
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        for (int i = 0; i < params.length; i++) {
            if (params[i] != null) {
                iLineDataSets.add(params[i]);
            }
        }

        return new LineData(iLineDataSets);
    }

    /**
     * Removes any earlier listener registration and queued send before registering again, so a
     * still-queued older send is dropped in favour of this one.
     */
    private void startRequest(RequestBean requestBean) {
        stopTask();
        SocketManager.getInstance().addOnCompletedListener(completedListener);

        submitRequest(requestBean);
    }

    /**
     * Writes the begin position and day count onto the shared service request and serialises it.
     * The MsgID carries the field screenId, not the service screen id, so replies of all three
     * kinds pass the OnCompleted filter. If serialising throws, the trace is printed and null is
     * returned to the caller.
     */
    private RequestBean buildRequestBean(int beginPositon, int day) {
        service.request.m_lBeginPosition = beginPositon;
        service.request.m_nDay = day;
        LogUtil.e("kline periodNum:" + klineParam.getPeriodNum() + ", period:" + klineParam.getPeriod() +
                ", beginPosition:" + klineParam.getBeginPosition() + ", day:" + service.request.m_nDay);

        MsgID msgId = new MsgID(service.getExchCode(), service.getType(), screenId);

        RequestBean requestBean = null;
        try {
            requestBean = new RequestBean(service.reqMsgToBytes(), msgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBean;
    }

    /**
     * Two bars count as the same when open, high, low and close match as strings formatted at
     * entity.accuracy and the volumes match exactly, so prices that format alike are treated as
     * equal.
     */
    private boolean isSameBar(StockBean s1, StockBean s2) {
        return !(!MarketUtil.getFormatRealPriceStr(s1.high, entity.accuracy).equals(MarketUtil.getFormatRealPriceStr(s2.high, entity.accuracy)) ||
                !MarketUtil.getFormatRealPriceStr(s1.low, entity.accuracy).equals(MarketUtil.getFormatRealPriceStr(s2.low, entity.accuracy)) ||
                !MarketUtil.getFormatRealPriceStr(s1.open, entity.accuracy).equals(MarketUtil.getFormatRealPriceStr(s2.open, entity.accuracy)) ||
                !MarketUtil.getFormatRealPriceStr(s1.close, entity.accuracy).equals(MarketUtil.getFormatRealPriceStr(s2.close, entity.accuracy)) ||
                s1.volume != s2.volume);
    }

    private String formatValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return MarketUtil.getFormatRealPriceStr(value, entity.accuracy);
    }

    /**
     * 获取下一段的数据
     */
    private void requestNextData() {
        service.setScreenId(nextScreenId);

        service.request.m_lPageBegin = stockList.get(stockList.size() - 1).date;
        LogUtil.e("kline begindate:" + service.request.m_lPageBegin);
        sendRequest(buildRequestBean(0, 0));
    }

    /**
     * Body of the task that submitRequest queues.
     */
    private void sendInBackground(RequestBean requestBean) {
        sendRequest(requestBean);
    }

    /**
     * Logs the date of the first two and last two rows only; for 200 rows that is indices 0, 1,
     * 198 and 199, and for 3 rows all three.
     */
    private void logRawData(HashtableMsg hashtableMsg) {
        if (hashtableMsg != null) {
            int size = hashtableMsg.size();
            for (int i = 0; i < size; i++) {
                if (i < 2 || i > (size - 3)) {
                    LogUtil.e("kline data " + i + ":" + hashtableMsg.get(i).get("m_lDate"));
                }
            }
        }
    }

    /**
     * Converts the first size rows into beans in reply order; a missing or empty numeric field
     * becomes 0, while the date is copied as given. A value that does not parse makes parseFloat
     * or parseInt throw, which ends the handler and is caught in onResponse. handlePreviousData
     * passes size - 1 to leave out the last row.
     */
    private ArrayList<StockBean> parseStockBeans(HashtableMsg hashtableMsg, int size) {
        ArrayList<StockBean> stocks = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            StockBean stockBean = new StockBean();
            stockBean.open = Float.parseFloat(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lOpenPrice")) ? "0" : hashtableMsg.get(i).get("m_lOpenPrice"));
            stockBean.high = Float.parseFloat(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lMaxPrice")) ? "0" : hashtableMsg.get(i).get("m_lMaxPrice"));
            stockBean.low = Float.parseFloat(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lMinPrice")) ? "0" : hashtableMsg.get(i).get("m_lMinPrice"));
            stockBean.close = Float.parseFloat(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lClosePrice")) ? "0" : hashtableMsg.get(i).get("m_lClosePrice"));
            stockBean.volume = Integer.parseInt(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lTotal")) ? "0" : hashtableMsg.get(i).get("m_lTotal"));
            stockBean.money = Integer.parseInt(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lMoney")) ? "0" : hashtableMsg.get(i).get("m_lMoney"));
            stockBean.date = hashtableMsg.get(i).get("m_lDate");
            stockBean.upDown = Float.parseFloat(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lUpdown")) ? "0" : hashtableMsg.get(i).get("m_lUpdown"));
            stockBean.upDownRate = Float.parseFloat(TextUtils.isEmpty(hashtableMsg.get(i).get("m_lUpdownRate")) ? "0" : hashtableMsg.get(i).get("m_lUpdownRate"));
            stocks.add(stockBean);
        }

        return stocks;
    }

    /**
     * Walks the current bars, pairing each with a candle entry, its date and a volume bar colored
     * by the sign of upDown, where zero counts as rising, then calls clearData so the indicator
     * panes rebuild.
     */
    private void buildChartLists() {
        List<CandleEntry> yVals1 = new ArrayList<>();
        List<String> xVals = new ArrayList<>();
        List<BarBean> barBeans = new ArrayList<>();
        ArrayList<StockBean> stockBeans = klinesBean.stockBeans;
        StockBean stockBean;
        BarBean barBean;
        for (int i = 0, z = stockBeans.size(); i < z; i++) {
            stockBean = stockBeans.get(i);
            barBean = new BarBean();

            barBean.volume = stockBean.volume;
            yVals1.add(new CandleEntry(i, stockBean.high, stockBean.low, stockBean.open, stockBean.close));
            xVals.add(stockBean.date);

            if (stockBean.upDown >= 0) {
                barBean.volColor = riseColor;
            } else {
                barBean.volColor = fallColor;
            }

            barBeans.add(barBean);
        }

        clearData();
    }

    private void handleInitData() {
        int size = service.response.hlm_result.size();
        // A first page shorter than 200 rows means no older bars remain, so hasMoreHistory is
        // cleared.
        if (size < 200) {
            hasMoreHistory = false;
        }

        HashtableMsg hashtableMsg = service.response.hlm_result;
        // Seeds the begin position for the next older-history request: size - 2 for type 2, size -
        // 1 for types 3 and 4, and 199 otherwise, so a 200-row page gives 198, 199 or 199.
        if (klineType == 2) {
            pos = size - 2;
        } else if (klineType == 3
                || klineType == 4) {
            pos = size-1;
        } else {
            pos = 199;
        }

        logRawData(hashtableMsg);

        // 返回实际数据列表
        stockList = parseStockBeans(hashtableMsg, size);
        klinesBean.stockBeans = stockList;

        // Candles are rebuilt from x = 0 and candleDataSet is replaced before clearData and the
        // callback, so the listener sees candles that match the new list.
        List<CandleEntry> candleEntries = new ArrayList<>();
        ArrayList<StockBean> stockBeans = klinesBean.stockBeans;
        for (int i = 0, z = stockBeans.size(); i < z; i++) {
            StockBean stockBean = stockBeans.get(i);
            candleEntries.add(new CandleEntry(i, stockBean.high, stockBean.low, stockBean.open, stockBean.close));
        }
        candleData = createCandleData(candleEntries);
        clearData();

        if (rspListener != null) {
            rspListener.initData(klinesBean);
        }

        saveCache();
    }

    private void handleNextData() {
        int size = service.response.hlm_result.size();
        HashtableMsg hashtableMsg = service.response.hlm_result;

        logRawData(hashtableMsg);

        ArrayList<StockBean> stocks = parseStockBeans(hashtableMsg, size);

        // Reply rows are tried in order, each searched backwards through stockList by date; the
        // first row that matches sets floor, decides the merge and ends the loop. When the inner
        // loop breaks, index equals floor.
        boolean found = false;
        int floor = 0;

        for (int i = 0; i < size && !found; i++) {
            int index = stockList.size() - 1;
            int fromIndex = index + 1;

            while (index >= 0) {
                if (stocks.get(i).date.equals(stockList.get(index).date)) {
                    found = true;
                    floor = index;
                    break;
                }

                index--;
            }

            if (!found) {
                continue;
            }

            // A single-row reply equal to the held bar changes nothing. When it differs, the held
            // tail from floor is replaced by the reply and the existing candle at floor gets the
            // new prices in place, e.g. a still-open bar whose close has moved.
            if (size == 1 && !isSameBar(stocks.get(i), stockList.get(floor))) {
                stockList.removeAll(stockList.subList(index, fromIndex));
                stockList.addAll(stocks);
                klinesBean.stockBeans = stockList;

                // 替换
                CandleEntry entry = candleDataSet.getEntryForIndex(floor);
                entry.setOpen(stocks.get(i).open);
                entry.setClose(stocks.get(i).close);
                entry.setHigh(stocks.get(i).high);
                entry.setLow(stocks.get(i).low);

                buildChartLists();
                if (rspListener != null) {
                    rspListener.addNextData(klinesBean);
                }
                break;
            }

            // For a multi-row reply, bars from the match onward are dropped and the whole reply
            // appended; candle entries from the end down to floor are removed and the reply is
            // added at x values continuing from the remaining count. Example: 10 held bars, a
            // reply dated bar9, bar10, bar11 matches at index 8, so held bars 8 and 9 go, three
            // are appended, and the new candles get x = 8, 9 and 10.
            if (size > 1) {
                stockList.removeAll(stockList.subList(index, fromIndex));
                stockList.addAll(stocks);
                klinesBean.stockBeans = stockList;

                // 替换
                int candleDataSetSize = candleDataSet.getEntryCount();
                int ms = candleDataSetSize;

                for (int j = ms - 1; j >= index; j--) {
                    candleDataSet.removeEntry(j);
                }

                ms = candleDataSet.getEntryCount();
                for (int j = 0; j < stocks.size(); j++) {
                    candleDataSet.addEntry(new CandleEntry(ms + j, stocks.get(j).high, stocks.get(j).low, stocks.get(j).open, stocks.get(j).close));
                }

                buildChartLists();
                if (rspListener != null) {
                    rspListener.addNextData(klinesBean);
                }
                break;
            }
        }

        // The cache is written even when no row matched and nothing was merged.
        saveCache();
    }

    private void handlePreviousData() {
        int size = service.response.hlm_result.size();
        // Same 200-row rule as the first page: a shorter page ends the history.
        if (size < 200) {
            hasMoreHistory = false;
        }

        HashtableMsg hashtableMsg = service.response.hlm_result;
        int ms = size - 1;
        // pos grows by size - 1 before the overlap check, so it grows even when the page is not
        // merged; a 200-row page adds 199.
        pos += ms;

        logRawData(hashtableMsg);

        // The reply's last row must share its date with the oldest held bar. That overlapping row
        // is left out by parsing only size - 1 rows and the rest go in front of stockList;
        // otherwise the page is not merged.
        if (stockList.get(0).date.equals(hashtableMsg.get(ms).get("m_lDate"))) {
            // 返回实际数据列表
            ArrayList<StockBean> stocks = parseStockBeans(hashtableMsg, ms);
            stockList.addAll(0, stocks);
            klinesBean.stockBeans = stockList;

            // 迭代计算
            List<CandleEntry> yVals1 = new ArrayList<>();
            List<String> xVals = new ArrayList<>();
            List<BarBean> barBeans = new ArrayList<>();
            ArrayList<StockBean> stockBeans = klinesBean.stockBeans;
            StockBean stockBean;
            BarBean barBean;
            for (int i = 0, z = stockBeans.size(); i < z; i++) {
                stockBean = stockBeans.get(i);
                barBean = new BarBean();

                barBean.volume = stockBean.volume;
                yVals1.add(new CandleEntry(i, stockBean.high, stockBean.low, stockBean.open, stockBean.close));
                xVals.add(stockBean.date);

                if (stockBean.upDown >= 0) {
                    barBean.volColor = riseColor;
                } else {
                    barBean.volColor = fallColor;
                }

                barBeans.add(barBean);
            }

            clearData();
            if (rspListener != null) {
                rspListener.addPreviousData(size, klinesBean, stocks);
            }
        }

        saveCache();
    }

    /**
     * Synchronized so replies handled by different pool tasks cannot interleave while changing
     * stockList, candleDataSet and pos. The service screen id, set by whichever request was built
     * last, picks the handler; a screen id of -1 or an empty result is dropped without notice, and
     * any exception is printed and swallowed.
     */
    private synchronized void onResponse(byte[] bytes) {
        try {
            service.parseRspMsg(bytes);
            if (service.isRspSucceed()) {
                if (service.getScreenId() == -1) {
                    return;
                }

                if (service.response.hlm_result.size() == 0) {
                    return;
                }

                // 初始数据
                if (service.getScreenId() == initScreenId) {
                    handleInitData();
                } else if (service.getScreenId() == previousScreenId) { //　更多的历史数据
                    handlePreviousData();
                } else if (service.getScreenId() == nextScreenId) {    // 刷新
                    handleNextData();
                }
            } else {
                LogUtil.d("错误:" + service.response.rsp_msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the bar list, history flag and pos under the instrument id and klineType, the same
     * state initCache reads back.
     */
    private void saveCache() {
        KLineCache kLineCache = new KLineCache();
        ArrayList<StockBean> stockBeans = new ArrayList<>();
        stockBeans.addAll(stockList);
        kLineCache.setmStockBeans(stockList);
        kLineCache.setHasMoreHistory(hasMoreHistory);
        kLineCache.setPos(pos);

        CacheManager.getInstance().setKLineData(entity.instID, klineType, kLineCache);
    }

    /**
     * Send failures are printed and swallowed, so callers see them only as a reply that never
     * arrives.
     */
    private void sendRequest(RequestBean requestBean) {
        try {
            SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues the send on the pool and keeps its Future so removeTask can drop it before it runs.
     */
    private void submitRequest(RequestBean requestBean) {
        requestTask = ThreadPoolManager.getInstance().sumbit(
                () -> sendInBackground(requestBean));
    }

    /**
     * 接口
     */
    public void clearData() {
        maData = null;
        bollData = null;
        volData = null;
        macdData = null;
        kdjData = null;
        rsiData = null;
    }

    public void exception(String e) {
        LogUtil.d("报错:" + e);
    }

    /**
     * Builds MID, UPPER and LOWER lines from the current bars with the configured period and
     * width, and places the shared candle data with them. If the conversion does not give exactly
     * three series, the line data passed on is null and only candleData has content.
     */
    public CombinedData getBollData() {
        if (bollData == null) {
            List<List<Entry>> boll = KLineUtil.convertBOLL(klinesBean, ChartUtil.getBOLLTimeCycle(), ChartUtil.getBOLLWidth());
            LineData lineData = null;

            if (!CollectionUtil.isEmpty(boll) && boll.size() == 3) {
                LineDataSet lineDataSet0 = createLineDataSet(boll.get(0), lineColor1, "MID");
                LineDataSet lineDataSet1 = createLineDataSet(boll.get(1), lineColor2, "UPPER");
                LineDataSet lineDataSet2 = createLineDataSet(boll.get(2), lineColor3, "LOWER");

                lineData = createLineData(lineDataSet0, lineDataSet1, lineDataSet2);
            }

            bollData = new CombinedData();
            bollData.setData(lineData);
            bollData.setData(candleData);
        }
        return bollData;
    }

    /**
     * 获取K线
     */
    public CandleData getCandleData() {
        return candleData;
    }

    public CandleDataSet getCandleDataSet() {
        return candleDataSet;
    }

    /**
     * 获取初始数据
     */
    public void getInitData() {
        service.setScreenId(initScreenId);

        // The day count asks for 200 periods' worth, matching the 200-row page size handleInitData
        // uses to judge whether older history exists; a period number of 5 requests 1000.
        startRequest(buildRequestBean(0, klineParam.getPeriodNum()*200));
    }

    public KLinesBean getKLinesBean() {
        return klinesBean;
    }

    /**
     * Only the K line takes highlighting, without a horizontal indicator, and an empty BarData is
     * set beside the lines. On an exception null is returned, but kdjData has already been
     * created, so a later call returns that object without retrying.
     */
    public CombinedData getKdjData() {
        try {
            if (kdjData == null) {
                kdjData = new CombinedData();
                List<List<Entry>> kdj = KLineUtil.convertKDJ(klinesBean, ChartUtil.getKDJRsv(), ChartUtil.getKDJK(), ChartUtil.getKDJD());
                LineData lineData = null;

                if (!CollectionUtil.isEmpty(kdj) && kdj.size() == 3) {
                    LineDataSet lineDataSet0 = createLineDataSet(kdj.get(0), lineColor1, "K");
                    LineDataSet lineDataSet1 = createLineDataSet(kdj.get(1), lineColor2, "D");
                    LineDataSet lineDataSet2 = createLineDataSet(kdj.get(2), lineColor3, "J");
                    lineData = createLineData(lineDataSet0, lineDataSet1, lineDataSet2);

                    if (lineDataSet0 != null) {
                        lineDataSet0.setHighlightEnabled(true);
                        lineDataSet0.setHighLightColor(ContextCompat.getColor(context, R.color.chart_highlight_color));
                        lineDataSet0.setDrawHorizontalHighlightIndicator(false);
                    }
                }

                kdjData.setData(lineData);
                kdjData.setData(new BarData());
            }
            return kdjData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Three moving averages over ChartUtil's periods, placed with the candles; the labels ma5,
     * ma10 and ma20 are fixed strings whatever periods are configured.
     */
    public CombinedData getMaData() {
        if (maData == null) {
            maData = new CombinedData();
            List<List<Entry>> ma = KLineUtil.convertMA(klinesBean, ChartUtil.getMA1(), ChartUtil.getMA2(), ChartUtil.getMA3());
            LineData lineData = null;

            if (!CollectionUtil.isEmpty(ma) && ma.size() == 3) {
                LineDataSet lineDataSet0 = createLineDataSet(ma.get(0), lineColor1, "ma5");
                LineDataSet lineDataSet1 = createLineDataSet(ma.get(1), lineColor2, "ma10");
                LineDataSet lineDataSet2 = createLineDataSet(ma.get(2), lineColor3, "ma20");

                lineData = createLineData(lineDataSet0, lineDataSet1, lineDataSet2);
            }

            maData.setData(lineData);
            maData.setData(candleData);
        }
        return maData;
    }

    /**
     * The third series becomes histogram bars of width 0.1 with the DIFF and DEA lines over them,
     * and only DIFF takes highlighting. If the conversion does not give exactly three series,
     * neither bars nor lines get data.
     */
    public CombinedData getMacdData() {
        if (macdData == null) {
            macdData = new CombinedData();

            List macd = KLineUtil.convertMACD(klinesBean, ChartUtil.getMACDShortCycle(), ChartUtil.getMACDLongCycle(), ChartUtil.getMACDCycle());
            LineData lineData = null;
            BarData barData = null;

            if (!CollectionUtil.isEmpty(macd) && macd.size() == 3) {
                LineDataSet lineDataSet0 = createLineDataSet((List) macd.get(0), lineColor1, "DIFF");
                LineDataSet lineDataSet1 = createLineDataSet((List) macd.get(1), lineColor2, "DEA");

                lineData = createLineData(lineDataSet0, lineDataSet1);

                if (lineDataSet0 != null) {
                    lineDataSet0.setHighlightEnabled(true);
                    lineDataSet0.setHighLightColor(ContextCompat.getColor(context, R.color.chart_highlight_color));
                    lineDataSet0.setDrawHorizontalHighlightIndicator(false);
                }

                BarDataSet barDataSet = new BarDataSet((List) macd.get(2), "MACD");
                barData = new BarData(barDataSet);
                barData.setDrawValues(false);
                barData.setBarWidth(0.1f);
            }

            macdData.setData(barData);
            macdData.setData(lineData);
        }
        return macdData;
    }

    /**
     * Starts a repeating refresh only when none is running and bars are held. With isLastCandle
     * the first run waits one period, otherwise it runs at once; either way it repeats with a
     * period of 10 in ThreadPoolManager's units.
     */
    public void getNextData(boolean isLastCandle) {
        if (!refreshing) {
            if (stockList == null || stockList.size() <= 0) {
                return;
            }

            refreshing = true;

            SocketManager.getInstance().addOnCompletedListener(completedListener);
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(
                    () -> requestNextData(), isLastCandle ? 10 : 0, 10);
        }
    }

    /**
     * 获取更多的历史数据
     */
    public void getPreviousData() {
        // Uses pos as the begin position with the same 200-period day count; the reply is merged
        // only if it ends on the oldest held bar.
        service.setScreenId(previousScreenId);
        startRequest(buildRequestBean(pos, klineParam.getPeriodNum()*200));
    }

    /**
     * Same shape as getKdjData: highlighting on the first line only, an empty BarData beside the
     * lines, and on an exception rsiData stays as created while null is returned.
     */
    public CombinedData getRsiData() {
        try {
            if (rsiData == null) {
                rsiData = new CombinedData();

                List<List<Entry>> rsi = KLineUtil.convertRSI(klinesBean, ChartUtil.getRSI1(), ChartUtil.getRSI2(), ChartUtil.getRSI3());
                LineData lineData = null;

                if (!CollectionUtil.isEmpty(rsi) && rsi.size() == 3) {
                    LineDataSet lineDataSet0 = createLineDataSet(rsi.get(0), lineColor1, "RSI1");
                    LineDataSet lineDataSet1 = createLineDataSet(rsi.get(1), lineColor2, "RSI2");
                    LineDataSet lineDataSet2 = createLineDataSet(rsi.get(2), lineColor3, "RSI3");
                    lineData = createLineData(lineDataSet0, lineDataSet1, lineDataSet2);

                    if (lineDataSet0 != null) {
                        lineDataSet0.setHighlightEnabled(true);
                        lineDataSet0.setHighLightColor(ContextCompat.getColor(context, R.color.chart_highlight_color));
                        lineDataSet0.setDrawHorizontalHighlightIndicator(false);
                    }
                }

                rsiData.setData(lineData);
                rsiData.setData(new BarData());
            }

            return rsiData;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Each bar takes its bean's volume and a color from upDown, zero or above counting as rising,
     * and three volume average lines are drawn over the bars.
     */
    public CombinedData getVolData() {
        if (volData == null) {
            volData = new CombinedData();
            int size = klinesBean.stockBeans.size();

            List<List<Entry>> stackData1 = KLineUtil.convertVOL(klinesBean, ChartUtil.getVOL1(), ChartUtil.getVOL2(), ChartUtil.getVOL3());

            LineDataSet lineDataSet5 = createLineDataSet(stackData1.get(0), lineColor1, "ma5");
            LineDataSet lineDataSet10 = createLineDataSet(stackData1.get(1), lineColor2, "ma10");
            LineDataSet lineDataSet20 = createLineDataSet(stackData1.get(2), lineColor3, "ma20");

            LineData lineData = createLineData(lineDataSet5, lineDataSet10, lineDataSet20);

            List<BarEntry> yVals = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                yVals.add(new BarEntry(i, klinesBean.stockBeans.get(i).volume, klinesBean.stockBeans.get(i).upDown >= 0 ? riseColor : fallColor));
            }

            BarDataSet barDataSet = new BarDataSet(yVals, "成交量");
            barDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.chart_highlight_color));
            barDataSet.setHighLightAlpha(255);
            barDataSet.setDrawValues(false);

            BarData barData = new BarData(barDataSet);
            barData.setDrawValues(false);
            volData.setData(barData);
            volData.setData(lineData);
        }
        return volData;
    }

    /**
     * Restores the state saved by saveCache in place of getInitData and rebuilds candles from x =
     * 0; the indicator panes rebuild lazily after clearData.
     */
    public void initCache(KLineCache kLineCache) {
        klinesBean.stockBeans = kLineCache.getmStockBeans();
        this.stockList = kLineCache.getmStockBeans();
        this.hasMoreHistory = kLineCache.isHasMoreHistory();
        this.pos = kLineCache.getPos();

        List<CandleEntry> candleEntries = new ArrayList<>();
        for (int i = 0, z = stockList.size(); i < z; i++) {
            StockBean stockBean = stockList.get(i);
            candleEntries.add(new CandleEntry(i, stockBean.high, stockBean.low, stockBean.open, stockBean.close));
        }

        candleData = createCandleData(candleEntries);
        clearData();
    }

    public boolean isHasMoreHistory() {
        return hasMoreHistory;
    }

    /**
     * Cancels the refresh and any queued send, unregisters the socket listener, then drops both
     * listener references so no further callbacks reach the owner.
     */
    public void release() {
        stopRefreshNextData();
        stopTask();

        completedListener = null;
        rspListener = null;
    }

    public void removeTask() {
        ThreadPoolManager.getInstance().removeTask(requestTask);
    }

    public void setRspSucceededListener(RspSucceededListener rspSucceededListener) {
        rspListener = rspSucceededListener;
    }

    public void stopRefreshNextData() {
        // Clearing the flag first lets a later getNextData schedule again.
        refreshing = false;
        ThreadPoolManager.getInstance().removeTask(refreshTask);
    }

    public void stopTask() {
        // Unregisters from socket completions before dropping the queued send.
        SocketManager.getInstance().removeListener(completedListener);
        removeTask();
    }

}
