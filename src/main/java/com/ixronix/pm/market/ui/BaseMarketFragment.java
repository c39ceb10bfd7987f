/*
 * Shows live quote detail for one instrument, picked from a list handed over in the arguments,
 * with a price header, detail fields, a minute or candlestick chart and two child fragments. A
 * 9203 request is built per instrument and resent on a fixed-rate schedule, and a push
 * registration is made alongside it. Socket replies reach the listener, move to the thread pool,
 * and are filtered by screen id and instrument code. Survivors are parsed into a MarketEntity and
 * posted to the UI thread, where updateEntity merges them by date and sequence number and
 * refreshes views, charts and child fragments. Visibility callbacks pause and resume this cycle,
 * and switching instrument stops it, resets the views and restarts it.
 */
package com.ixronix.pm.market.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.interf.MarketPushManager;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.futures.order.data.FuturesTradeStatus;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MinutesData;
import com.ixronix.pm.market.data.StockListBean;
import com.ixronix.pm.market.event.ChartEvent;
import com.ixronix.pm.market.ui.widget.chart.KLineView;
import com.ixronix.pm.market.ui.widget.chart.MinuteView;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must assign nameText and tradeStatusText before resetView or updateDetailViews runs,
 * because both methods dereference them and this class never sets them. Subclasses may also
 * override the colour, time and quote hooks.
 */
public abstract class BaseMarketFragment extends BaseFragment {
    /**
     * Socket replies whose MsgID carries another screen id are dropped. onCreate and switchMarket
     * recompute this from the instrument code, passing defaultScreenId as the fallback argument.
     */
    protected int screenId = 220;
    protected int defaultScreenId = 220;
    /**
     * Instruments the user can step through. currentIndex always points into this list once
     * onCreate has passed its checks.
     */
    protected ArrayList<MarketEntity> marketEntities;
    /**
     * Instrument shown now. copyEntity overwrites its fields in place instead of replacing the
     * object, so fields it does not copy (such as name and accuracy) keep their list values.
     */
    protected MarketEntity marketEntity;
    /**
     * True only for instruments that are not futures and that TransformManager reports as
     * international gold or foreign exchange. It selects the detail layout in bindDetailViews and
     * hides the volume-related fields.
     */
    protected boolean isInternational;
    protected int currentIndex;
    /**
     * Chart mode. 0 and 1 drive minuteView in refreshChart and stopRefreshChart, and showChartView
     * also treats 12 to 15 as minute charts. Every other value shows the candlestick chart, and
     * updateEntity pushes the last candle only for 2, 3 and 4.
     */
    protected int chartType = 0;
    protected boolean pendingDataLoad = false;
    /**
     * Chooses between the two label texts shown with the average price in showAverageValues.
     */
    protected boolean showAverage = true;
    /**
     * The first onSupportVisible only sets this flag; later calls also restart the chart refresh
     * that onSupportInvisible stopped.
     */
    protected boolean hasBeenVisible;
    /**
     * Host activity, cast in onAttach. nextMarket and previousMarket tell it the new index before
     * switching.
     */
    protected IMarketData marketDataCallback;

    protected FiveRangeFragment fiveRangeFragment;
    protected MinutesDetailFragment minutesDetailFragment;
    protected M9203Service service9203;
    protected M9414Service service9414;
    /**
     * Field list sent both in the 9203 request and in the 9402 push registration; filled at the
     * end of initView.
     */
    protected ArrayListMsg detailFields;
    /**
     * Serialized 9203 request that refreshTask resends. request_9203 rebuilds it for each
     * instrument.
     */
    protected RequestBean request9203;
    /**
     * Handle of the periodic 9203 send. pauseDataRequest and stopDataRequest remove it.
     */
    protected ScheduledFuture<?> refreshTask;
    /**
     * Date and time of the previous non-international quote, already formatted by
     * handle9203Response. saveSHDataAndStatue compares new quotes with them to decide whether the
     * minute chart restarts.
     */
    private String lastShDate;
    private String lastShTime;

    protected MagicIndicator tabIndicator;
    protected View tabContainer;
    protected TextView nameText;
    protected TextView tradeStatusText;
    protected TextView lastPriceText;
    protected TextView changeText;
    protected TextView changeRateText;

    protected View standardDetailView;
    protected View internationalDetailView;

    protected TextView openTitleText;
    protected TextView openText;
    protected TextView lastCloseTitleText;
    protected TextView lastCloseText;
    protected TextView highTitleText;
    protected TextView highText;
    protected TextView lowTitleText;
    protected TextView lowText;
    protected TextView priceTitleText;
    protected TextView priceLabelText;
    protected TextView priceText;
    protected TextView lastSettleText;

    protected View rangeHeaderView;
    protected TextView headerLeftText;
    protected ImageView leftIconView;
    protected TextView headerCenterText;
    protected ImageView rightIconView;
    protected TextView headerRightText;

    protected View minuteInfoView;
    protected TextView minutePriceText;
    protected TextView minuteExtraText1;
    protected TextView minuteAvgText;
    protected TextView minuteChangeText;
    protected TextView minuteExtraText2;
    protected TextView minuteVolumeText;

    protected View stockInfoView;
    protected TextView stockOpenText;
    protected TextView stockCloseText;
    protected TextView stockHighText;
    protected TextView stockLowText;
    protected TextView stockChangeText;
    protected TextView stockChangeRateText;
    protected TextView stockTurnoverText;
    protected TextView stockVolumeText;
    protected TextView stockPositionText;
    protected TextView stockAdjText;
    protected View stockFooterView;

    protected View minuteChartContainer;
    protected MinuteView minuteView;
    protected KLineView klineView;

    /**
     * Previous and next instrument buttons; the subclass finds them in its header.
     */
    protected View prevButton;
    protected View nextButton;
    /**
     * The quote block (R.id.container, else the whole page), which the subclasses tint.
     */
    protected View container;
    /**
     * Best ask and bid price, in layouts that show them (null otherwise).
     */
    protected TextView askView;
    protected TextView bidView;
    /**
     * High, low and open are coloured against the last close instead of the last settlement:
     * international instruments have no settlement price.
     */
    protected boolean useLastClose;
    /**
     * Chart state: chartReady once the views exist; dataLoaded and chartLoaded once a quote of the
     * shown instrument has arrived (cleared on every switch); refreshPending while the chart
     * refresh is stopped because the screen is hidden.
     */
    protected boolean chartReady;
    protected boolean dataLoaded;
    protected boolean chartLoaded;
    protected boolean refreshPending;

    /**
     * Shared by addSocketListener and the remove calls. The same instance must be used for add and
     * remove, otherwise removal would not match.
     */
    private SocketManager.OnCompletedListener socketCompletedListener = new SocketManager.OnCompletedListener() {
        private void handleResponse(ResponseBean responseBean) {
            MsgID msgID = responseBean.msgID;
            // Replies meant for another screen id are ignored here, before any parsing.
            // handle9203Response and handle9414Response check the id again on the parsed body.
            if (msgID.screenId != screenId) {
                return;
            }
            // Message types other than 9203 and 9414 fall through the switch and are ignored.
            switch (msgID.msgType) {
                case 9203:
                    handle9203Response(responseBean.data);
                    break;
                case 9414:
                    handle9414Response(responseBean.data);
                    break;
            }
        }

        @Override
        public void completed(ResponseBean responseBean) {
            // Parsing is handed to the thread pool, so it runs off the listener's calling thread.
            // The handlers then post their view work back with runOnUiThread.
            ThreadPoolManager.getInstance().sumbit(() -> handleResponse(responseBean));
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement IMarketData. Any other host fails here with a
        // ClassCastException.
        marketDataCallback = (IMarketData) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the list is missing or empty, the activity is finished and the method returns
        // before currentIndex, marketEntity and screenId are set.
        marketEntities = (ArrayList<MarketEntity>) getArguments().getSerializable("quotationList");
        if (CollectionUtil.isEmpty(marketEntities)) {
            mActivity.finish();
            return;
        }
        currentIndex = getArguments().getInt("index", 0);
        // An out-of-range index, for example 5 with a list of three, falls back to the first
        // instrument.
        if (currentIndex < 0 || currentIndex >= marketEntities.size()) {
            currentIndex = 0;
        }
        marketEntity = marketEntities.get(currentIndex);
        // A futures entry that has no name is swapped for the cached futures entry with the same
        // instID. The loop does not break, so if the cache holds duplicates the last match wins.
        if (MarketUtil.isFutures(marketEntity.instID) && TextUtils.isEmpty(marketEntity.name)) {
            ArrayList<MarketEntity> cacheFutures = CacheManager.getInstance().getFuturesMarkets();
            if (!CollectionUtil.isEmpty(cacheFutures)) {
                for (MarketEntity future : cacheFutures) {
                    if (TextUtils.equals(future.instID, marketEntity.instID)) {
                        marketEntity = future;
                    }
                }
            }
        }
        screenId = MarketUtil.getMarketScreenId(marketEntity.instID, defaultScreenId);
        isInternational = !MarketUtil.isFutures(marketEntity.instID) && TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID);
        useLastClose = isInternational;
    }

    /**
     * Pages drawn under a transparent status bar pad their top by its height.
     */
    protected boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // Only subclasses that return true get padding. The status bar height is added to the
        // existing top padding, so calling initView twice would add it twice.
        if (isStatusBarPaddingEnabled()) {
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop() + ImmersionBar.getStatusBarHeight(mActivity),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        container = rootView.findViewById(R.id.container);
        if (container == null) {
            container = rootView;
        }
        // These two views are absent in some layouts, which is why updateDetailViews null-checks
        // them.
        askView = (TextView) rootView.findViewById(R.id.tv_ask);
        bidView = (TextView) rootView.findViewById(R.id.tv_bid);
        tabIndicator = (MagicIndicator) rootView.findViewById(R.id.magic_indicator);
        tabContainer = rootView.findViewById(R.id.stickContainer);
        lastPriceText = (TextView) rootView.findViewById(R.id.tv_last_price);
        changeText = (TextView) rootView.findViewById(R.id.tv_change);
        changeRateText = (TextView) rootView.findViewById(R.id.tv_change_rate);

        standardDetailView = rootView.findViewById(R.id.quote_detail_view);
        internationalDetailView = rootView.findViewById(R.id.quote_detail_view_international);
        rangeHeaderView = rootView.findViewById(R.id.layoutTitle);
        headerLeftText = (TextView) rootView.findViewById(R.id.tv_time);
        headerCenterText = (TextView) rootView.findViewById(R.id.tv_tip);
        headerRightText = (TextView) rootView.findViewById(R.id.tv_datetime);

        minuteInfoView = rootView.findViewById(R.id.layoutMinuteInfo);
        stockInfoView = rootView.findViewById(R.id.layoutStockInfo);
        // The stock and minute panels are searched inside their own containers. A null
        // stockInfoView or minuteInfoView would throw here.
        stockOpenText = (TextView) stockInfoView.findViewById(R.id.tvStockOpen);
        stockCloseText = (TextView) stockInfoView.findViewById(R.id.tvStockClose);
        stockHighText = (TextView) stockInfoView.findViewById(R.id.tvStockHigh);
        stockLowText = (TextView) stockInfoView.findViewById(R.id.tvStockLow);
        stockChangeText = (TextView) stockInfoView.findViewById(R.id.tvStockUpDowns);
        stockChangeRateText = (TextView) stockInfoView.findViewById(R.id.tvStockUpDownsRange);
        stockTurnoverText = (TextView) stockInfoView.findViewById(R.id.tvStockTurnOversRange);
        stockVolumeText = (TextView) stockInfoView.findViewById(R.id.tvStockVolumns);
        stockPositionText = (TextView) stockInfoView.findViewById(R.id.tvStockPosition);
        stockAdjText = (TextView) stockInfoView.findViewById(R.id.tvStockAdj);

        minutePriceText = (TextView) minuteInfoView.findViewById(R.id.tvMinutePrice);
        minuteExtraText1 = (TextView) minuteInfoView.findViewById(R.id.tvMinuteCryLine);
        minuteAvgText = (TextView) minuteInfoView.findViewById(R.id.tvMinuteAveragePrice);
        minuteChangeText = (TextView) minuteInfoView.findViewById(R.id.tvMinuteUpDowns);
        minuteExtraText2 = (TextView) minuteInfoView.findViewById(R.id.tvMinuteOtherLine);
        minuteVolumeText = (TextView) minuteInfoView.findViewById(R.id.tvMinuteVolumns);

        stockFooterView = rootView.findViewById(R.id.stockInfoFooter);
        minuteChartContainer = rootView.findViewById(R.id.chartsFrame);
        minuteView = (MinuteView) rootView.findViewById(R.id.minute_view);
        klineView = (KLineView) rootView.findViewById(R.id.kLineChartView);

        // bindDetailViews toggles the minute and stock text views found above, so it must run
        // after those lookups.
        bindDetailViews();
        // The candlestick view is initialised for the first instrument only. Later switches pass
        // the new entity through showKLine.
        klineView.init(marketEntity.instID);
        klineView.setOnKLineSelectListener(new KLineView.OnKLineSelectListener() {
            @Override
            public void onKLineSelected(List<StockListBean.StockBean> candles, int index) {
                showStockBeanDetail(candles, index);
            }

            @Override
            public void onNothingSelected() {
                // Clearing a chart selection puts back the tab indicator and hides both info
                // panels.
                showDefaultInfo();
            }
        });

        minuteView.setOnMinuteSelectListener(new MinuteView.OnMinuteSelectListener() {
            @Override
            public void onMinuteSelected(MinutesData data) {
                showMinuteDetail(data);
            }

            @Override
            public void onNothingSelected() {
                showDefaultInfo();
            }
        });
        minuteView.setmOnScaleChangeCharTypeListener(new MinuteView.OnScaleChangeCharTypeListener() {
            @Override
            public void changeCharType(int type) {
                // A pinch that changes the minute chart's mode is only recorded here. refreshChart
                // and stopRefreshChart then use this value to pick the right view.
                chartType = type;
            }
        });

        // The child fragments are built from the current marketEntity. resetView later
        // re-initialises them with each new instrument.
        addFragments();
        service9203 = new M9203Service();
        service9414 = new M9414Service();
        detailFields = MarketServiceUtil.getDetailFields();
        // Set last, after the services and field list exist.
        chartReady = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release() does the same with null checks. Here both views are assumed to exist, because
        // initView ran.
        minuteView.release();
        klineView.release();
    }

    /**
     * Subclasses fill the views they own, such as nameText and tradeStatusText; this is called on
     * every quote update and on reset. By default it runs the quote-time and colour hooks below.
     */
    protected void updateSpecificView() {
        updateQuoteTime();
        updateColors();
        updateTextColors();
    }

    /**
     * Shows the quote's time, in layouts that have a clock.
     */
    protected void updateQuoteTime() {
    }

    /**
     * Colours of the quote block (background and texts).
     */
    protected void updateColors() {
    }

    /**
     * Colours of the price and detail texts.
     */
    protected void updateTextColors() {
    }

    /**
     * Called after each quote has been merged and shown, with the merged entity.
     */
    protected void onQuotationUpdate(MarketEntity quotation) {
    }

    /**
     * Shows marketEntities[currentIndex] in the current chartType, after the host handed over a
     * (new) list, index and chart type, e.g. on leaving landscape mode.
     */
    protected void reloadData() {
        // Nothing happens for an empty list, and an index the host left out of range falls back to
        // 0.
        if (CollectionUtil.isEmpty(marketEntities)) {
            return;
        }
        if (currentIndex < 0 || currentIndex >= marketEntities.size()) {
            currentIndex = 0;
        }
        // switchMarket forces chartType to 0 and shows the minute chart, so the host's type is
        // saved and then shown again. Example: a saved 3 is drawn as the minute chart first, then
        // as chart 3.
        int type = chartType;
        switchMarket();
        chartType = type;
        showChartView(chartType);
    }

    /**
     * Refreshes the subclass-owned views and hooks first, then the shared detail texts.
     */
    protected void updateView() {
        updateSpecificView();
        updateDetailViews();
    }

    /**
     * Puts placeholder text everywhere before any quote of the new instrument arrives.
     * bindDetailViews runs first, so the placeholders land in the layout that matches
     * isInternational.
     */
    protected void resetView() {
        showDefaultInfo();
        bindDetailViews();
        // Futures take their name from the entity. Other instruments take it from ProdCodeEnum,
        // and the status text is hidden for international gold and foreign exchange, matching
        // updateDetailViews.
        if (MarketUtil.isFutures(marketEntity.instID)) {
            nameText.setText(marketEntity.name);
            tradeStatusText.setText(R.string.common_init_value);
            tradeStatusText.setVisibility(View.VISIBLE);
        } else {
            ProdCodeEnum prodEnum = ProdCodeEnum.getEnumByProdCode(marketEntity.instID);
            nameText.setText(prodEnum.mProdCodeName);
            if (TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID)) {
                tradeStatusText.setVisibility(View.GONE);
            } else {
                tradeStatusText.setText(R.string.common_init_value);
                tradeStatusText.setVisibility(View.VISIBLE);
            }
        }
        // This hook runs before the price texts below are reset, so subclass code sees the texts
        // from the previous instrument.
        updateSpecificView();
        lastPriceText.setText(R.string.common_init_value);
        changeText.setText(R.string.common_init_value);
        changeRateText.setText(R.string.common_init_value);
        openText.setText(R.string.common_init_value);
        lastCloseText.setText(R.string.common_init_value);
        highText.setText(R.string.common_init_value);
        lowText.setText(R.string.common_init_value);
        if (lastSettleText != null) {
            lastSettleText.setText(R.string.common_init_value);
        }
        if (priceText != null) {
            priceText.setText(R.string.common_init_value);
        }
        // The child fragments are added with an asynchronous commit, so they are re-initialised
        // only once they are attached.
        if (fiveRangeFragment.isAdded()) {
            fiveRangeFragment.init(marketEntity);
        }
        if (minutesDetailFragment.isAdded()) {
            minutesDetailFragment.init(marketEntity, marketEntity.lastSettle);
        }
    }

    private void addFragments() {
        fiveRangeFragment = FiveRangeFragment.newInstance(marketEntity);
        // Both children start with the first instrument and its last settlement price.
        minutesDetailFragment = MinutesDetailFragment.newInstance(marketEntity, marketEntity.lastSettle);
        // commitAllowingStateLoss lets the add go through even after the state has been saved.
        getChildFragmentManager().beginTransaction().add(R.id.fiveRangeView, fiveRangeFragment).add(R.id.minuteDetailView, minutesDetailFragment).commitAllowingStateLoss();
    }

    /**
     * Runs on a pool thread. A reply passes only if it parsed successfully, carries this screen
     * id, has at least one row, and its first row is for the instrument shown now. Replies still
     * arriving for a previous instrument are therefore dropped. Any exception, including a row
     * without instID, is printed and swallowed.
     */
    private void handle9203Response(final byte[] bytes) {
        try {
            service9203.parseRspMsg(bytes);
            if (!service9203.isRspSucceed()) {
                return;
            }
            if (service9203.getScreenId() == -1 || service9203.getScreenId() != screenId) {
                return;
            }
            if (service9203.response.htm_quotation_info.size() <= 0) {
                return;
            }
            Hashtable<String, String> hTable = service9203.response.htm_quotation_info.get(0);
            if (!hTable.get("instID").equals(marketEntity.instID)) {
                return;
            }
            MarketEntity quotation = MarketServiceUtil.getDetailQuotation(hTable);
            // The session bookkeeping is posted before the quote itself, so a minute chart restart
            // happens before the new price reaches minuteView. isInternational is read when the
            // runnable runs on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isInternational) {
                        String formatedDate = "- -";
                        String dateStr = quotation.quoteDate;
                        if (dateStr != null && dateStr.length() >= 8) {
                            // The first four characters are skipped and the next four read as
                            // month and day: "12340506" becomes "05-06". A shorter value keeps
                            // the "- -" placeholder.
                            dateStr = dateStr.substring(4);
                            String month = dateStr.substring(0, 2);
                            String day = dateStr.substring(2, 4);
                            formatedDate = month + "-" + day;
                        }
                        String formatedTime = "";
                        String timeStr = quotation.quoteTime;
                        if (timeStr != null) {
                            // Short times are left-padded before the last six characters are
                            // taken. Example: "93005" becomes "00000093005", then "093005", then
                            // "09:30:05".
                            if (timeStr.length() < 6) {
                                timeStr = "000000" + timeStr;
                            }
                            timeStr = timeStr.substring(timeStr.length() - 6);
                            String hour = timeStr.substring(0, 2);
                            String minute = timeStr.substring(2, 4);
                            String second = timeStr.substring(4);
                            formatedTime = hour + ":" + minute + ":" + second;
                        }
                        // Placeholders are replaced by "00-00" and "000000", so
                        // saveSHDataAndStatue always gets strings whose first two characters parse
                        // as an hour.
                        if (formatedDate.equals("- -")) {
                            formatedDate = "00-00";
                        }
                        if (TextUtils.isEmpty(formatedTime)) {
                            formatedTime = "000000";
                        }
                        saveSHDataAndStatue(formatedDate, formatedTime);
                    }
                }
            });
            // The merge is posted to the UI thread because updateEntity touches views.
            mActivity.runOnUiThread(() -> applyQuotation(quotation));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread and hands the parsed quote to updateEntity, which merges it by date
     * and sequence number.
     */
    private void applyQuotation(MarketEntity quotation) {
        if (!isAdded()) {
            return; // posted by a reply that arrived as the screen closed
        }
        updateEntity(quotation);
    }

    /**
     * Applies the same filters as handle9203Response but skips the session-time bookkeeping.
     * Mismatched screen id or instrument is logged before the reply is dropped.
     */
    private void handle9414Response(final byte[] bytes) {
        try {
            service9414.parseRspMsg(bytes);
            if (!service9414.isRspSucceed()) {
                return;
            }
            if (service9414.getScreenId() == -1 || service9414.getScreenId() != screenId) {
                LogUtil.d("screenId不同");
                return;
            }
            if (service9414.response.htm_quotation_info.size() <= 0) {
                return;
            }
            Hashtable<String, String> hTable = service9414.response.htm_quotation_info.get(0);
            if (!hTable.get("instID").equals(marketEntity.instID)) {
                LogUtil.d("合约代码不同");
                return;
            }
            MarketEntity quotation = MarketServiceUtil.getDetailQuotation(hTable);
            mActivity.runOnUiThread(() -> applyDetailQuotation(quotation));
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Same UI-thread path as applyQuotation, so pushed and polled quotes are merged by the same
     * rules.
     */
    private void applyDetailQuotation(MarketEntity quotation) {
        if (!isAdded()) {
            return; // posted by a reply that arrived as the screen closed
        }
        updateEntity(quotation);
    }

    /**
     * Socket errors are printed and swallowed, so the caller carries on.
     */
    private void sendRequest(RequestBean requestBean) {
        try {
            SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads request9203 on each run, so the schedule always sends the most recently built request.
     */
    private void sendCurrentRequest() {
        sendRequest(request9203);
    }

    private void startRefreshTask() {
        // Each call schedules a new task and overwrites refreshTask. The previous task must
        // already have been removed with pauseDataRequest or stopDataRequest, or it keeps sending.
        refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(() -> sendCurrentRequest(), 3);
    }

    protected void refreshChart() {
        // Types 0 and 1 refresh the minute view; all other types fetch further candlestick data.
        if (chartType == 0 || chartType == 1) {
            minuteView.startRefresh();
        } else {
            klineView.startRefreshNextData();
        }
    }

    protected void registerPush() {
        // Asks for the 9414 push and registers the 9402 push for this instrument with the current
        // screen id. Both are undone only through cancel9414Request.
        MarketPushManager.getInstance().req9414();
        SocketManager.getInstance().reqRegister9402Push(marketEntity.instID, detailFields, screenId);
    }

    protected void requestDetailData() {
        // Builds and schedules the periodic 9203 request before registering the push.
        request_9203(screenId, marketEntity.instID, detailFields);
        registerPush();
    }

    private void cancel9414Request() {
        LogUtil.d("cancel9402" + screenId);
        SocketManager.getInstance().cancel9414();
    }

    private void showAverageValues() {
        // The price slot shows the average price; showAverage only changes the label and title
        // texts.
        priceLabelText.setText(showAverage ? R.string.detail_average : R.string.detail_removing_average);
        priceText.setText(MarketUtil.getFormatPriceStr(marketEntity.average, marketEntity.accuracy));
        priceTitleText.setText(showAverage ? R.string.detail_time_sharing : R.string.detail_time_sharing_removing_average);
    }

    private void updatePriceSection() {
        // Layouts without a price slot skip this whole section.
        if (priceText == null) {
            return;
        }
        // Futures compare the trade state with three FuturesTradeStatus codes; other instruments
        // compare it with the literal codes "0", "1" and "B".
        boolean statusMatch = MarketUtil.isFutures(marketEntity.instID)
                ? FuturesTradeStatus.BEFORE_TRADING.code.equals(marketEntity.tradeState) ||
                FuturesTradeStatus.NO_TRADING.code.equals(marketEntity.tradeState) ||
                FuturesTradeStatus.CLOSED.code.equals(marketEntity.tradeState)
                : "0".equals(marketEntity.tradeState) || "1".equals(marketEntity.tradeState) || "B".equals(marketEntity.tradeState);
        // The settlement price replaces the average only when the state matches and settle is
        // non-empty and non-zero. Example: a matching state with settle "0" still shows the
        // average.
        if (statusMatch && !TextUtils.isEmpty(marketEntity.settle)) {
            if (MathUtil.convert2Float(marketEntity.settle) == 0.0f) {
                showAverageValues();
            } else {
                priceLabelText.setText(R.string.detail_settle_price);
                priceText.setText(MarketUtil.getFormatPriceStr(marketEntity.settle, marketEntity.accuracy));
                priceTitleText.setText(R.string.detail_time_sharing);
            }
        } else {
            showAverageValues();
        }
    }

    private void startDataRequest() {
        // The listener is added before the first request is sent, so the first reply is not
        // missed.
        addSocketListener();
        requestDetailData();
    }

    /**
     * Full stop used when switching instrument: it also cancels the push, which pauseDataRequest
     * keeps.
     */
    private void stopDataRequest() {
        SocketManager.getInstance().removeListener(socketCompletedListener);
        ThreadPoolManager.getInstance().removeTask(refreshTask);
        cancel9414Request();
    }

    /**
     * Used when the screen is hidden. The push registration stays, but the listener is removed, so
     * pushed replies are not handled until startDataRequest adds it back.
     */
    private void pauseDataRequest() {
        SocketManager.getInstance().removeListener(socketCompletedListener);
        ThreadPoolManager.getInstance().removeTask(refreshTask);
    }

    private void addSocketListener() {
        SocketManager.getInstance().addOnCompletedListener(socketCompletedListener);
    }

    protected void stopRefreshChart() {
        // Uses the current chartType. switchMarket calls this before resetting chartType, so the
        // chart that was showing is the one stopped.
        if (chartType == 0 || chartType == 1) {
            minuteView.stopRefresh();
        } else {
            klineView.stopRefreshNextData();
        }
    }

    /**
     * The order matters. The old requests and chart are stopped and the views reset before the new
     * requests start, so replies for the new instrument land on the placeholders. The chart mode
     * is then reset to the minute chart.
     */
    protected void switchMarket() {
        marketEntity = marketEntities.get(currentIndex);
        screenId = MarketUtil.getMarketScreenId(marketEntity.instID, defaultScreenId);
        isInternational = !MarketUtil.isFutures(marketEntity.instID) && TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID);
        useLastClose = isInternational;
        // Cleared so that nothing treats the previous instrument's data as loaded until a quote of
        // the new one is merged.
        dataLoaded = false;
        chartLoaded = false;
        stopDataRequest();
        stopRefreshChart();
        resetView();
        updateView();
        startDataRequest();
        chartType = 0;
        showChartView(chartType);
    }

    protected void nextMarket() {
        // Wraps around. With three instruments, index 2 moves to 0.
        if (currentIndex + 1 < marketEntities.size()) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }
        marketDataCallback.updateMarket(currentIndex);
        switchMarket();
    }

    protected void previousMarket() {
        // Wraps around. Index 0 moves to the last position, size minus one.
        if (currentIndex - 1 >= 0) {
            currentIndex--;
        } else {
            currentIndex = marketEntities.size() - 1;
        }
        marketDataCallback.updateMarket(currentIndex);
        switchMarket();
    }

    /**
     * Merge rule: a quote for another instrument, or with a changed date, is copied
     * unconditionally. Otherwise it is copied only when its sequence number is not older. Example:
     * stored 120 and incoming 118 is dropped, while 120 and 120 is accepted.
     */
    protected void updateEntity(MarketEntity entity) {
        if (marketEntity == null) {
            marketEntity = entity;
        } else {
            // Shanghai gold compares quoteDate; every other instrument compares quoteDateW.
            boolean dateChanged = !TransformManager.isShangHaiGold(entity.instID)
                    ? !TextUtils.equals(marketEntity.quoteDateW, entity.quoteDateW)
                    : !TextUtils.equals(marketEntity.quoteDate, entity.quoteDate);
            if (!TextUtils.equals(marketEntity.instID, entity.instID) || dateChanged) {
                copyEntity(entity);
            } else {
                LogUtil.d("详情页数据,合约历史和现在:" + entity.instID + "&&" + "价格" + entity.last + ",历史序列号" + marketEntity.sequenceNo + ",现在序列号" + entity.sequenceNo);
                long historySeq = MathUtil.convertToLong(marketEntity.sequenceNo);
                long currentSeq = MathUtil.convertToLong(entity.sequenceNo);
                // A dropped quote returns before any view, flag or child fragment is touched.
                if (currentSeq < historySeq) {
                    LogUtil.d("详情页数据丢弃,来源:未知,丢弃合约" + entity.instID + ",丢弃价格,历史和现在" + marketEntity.last + "&&" + entity.last + ",历史对照:" + marketEntity.sequenceNo + "&&" + entity.sequenceNo);
                    return;
                } else {
                    copyEntity(entity);
                }
            }
        }
        updateView();
        dataLoaded = true;
        chartLoaded = true;
        fiveRangeFragment.updateView(marketEntity);
        minutesDetailFragment.setLastSettle(marketEntity.lastSettle);
        // Only chart types 2, 3 and 4 get their last candle updated live.
        if (chartType == 2 || chartType == 3 || chartType == 4) {
            klineView.updateLastCandle(marketEntity);
        }
        // The minute view is fed only while it still shows this instrument, so a reply that
        // arrives during a switch cannot draw on the wrong chart.
        if (marketEntity.instID.equals(minuteView.getProductCode())) {
            minuteView.updatePrice(marketEntity);
        }
        onQuotationUpdate(marketEntity);
    }

    protected void copyEntity(MarketEntity system) {
        // With no current entity the incoming object itself is kept. Otherwise the quote fields
        // are copied one by one into the existing object.
        if (marketEntity == null) {
            marketEntity = system;
            return;
        }
        marketEntity.instID = system.instID;
        marketEntity.lastClose = system.lastClose;
        marketEntity.lastSettle = system.lastSettle;
        marketEntity.quoteTime = system.quoteTime;
        marketEntity.quoteDate = system.quoteDate;
        marketEntity.sequenceNo = system.sequenceNo;
        marketEntity.quoteDateW = system.quoteDateW;
        marketEntity.tradeState = system.tradeState;
        marketEntity.highLimit = system.highLimit;
        marketEntity.lowLimit = system.lowLimit;
        marketEntity.last = system.last;
        marketEntity.high = system.high;
        marketEntity.low = system.low;
        marketEntity.open = system.open;
        marketEntity.upDown = system.upDown;
        marketEntity.upDownRate = system.upDownRate;
        marketEntity.volume = system.volume;
        marketEntity.bid1 = system.bid1;
        marketEntity.bidLot1 = system.bidLot1;
        marketEntity.bid2 = system.bid2;
        marketEntity.bidLot2 = system.bidLot2;
        marketEntity.bid3 = system.bid3;
        marketEntity.bidLot3 = system.bidLot3;
        marketEntity.bid4 = system.bid4;
        marketEntity.bidLot4 = system.bidLot4;
        marketEntity.bid5 = system.bid5;
        marketEntity.bidLot5 = system.bidLot5;
        marketEntity.ask1 = system.ask1;
        marketEntity.askLot1 = system.askLot1;
        marketEntity.ask2 = system.ask2;
        marketEntity.askLot2 = system.askLot2;
        marketEntity.ask3 = system.ask3;
        marketEntity.askLot3 = system.askLot3;
        marketEntity.ask4 = system.ask4;
        marketEntity.askLot4 = system.askLot4;
        marketEntity.ask5 = system.ask5;
        marketEntity.askLot5 = system.askLot5;
        marketEntity.average = system.average;
        marketEntity.settle = system.settle;
        marketEntity.turnOver = system.turnOver;
        marketEntity.weight = system.weight;
        marketEntity.Posi = system.Posi;
        marketEntity.lastPosi = system.lastPosi;
        marketEntity.outSide = system.outSide;
        marketEntity.inSide = system.inSide;
    }

    protected void updateDetailViews() {
        // Last price and change are first formatted to the instrument's accuracy and parsed back,
        // so the formatting helpers compare the rounded values. A change of "0.004" at accuracy 2,
        // for instance, is treated as 0.
        String priceStr = MarketUtil.getFormatRealPriceStr(marketEntity.last, marketEntity.accuracy);
        float priceFloat = MathUtil.convert2Float(priceStr);
        String changeStr = MarketUtil.getFormatRealPriceStr(marketEntity.upDown, marketEntity.accuracy);
        float changeFloat = MathUtil.convert2Float(changeStr);
        lastPriceText.setText(MarketUtil.getFormatNewPriceStr(priceFloat, priceStr));
        changeText.setText(MarketUtil.getFormatUpDownStr(priceFloat, changeFloat, changeStr));
        changeRateText.setText(MarketUtil.getFormatUpDownRateStr(priceFloat, changeFloat, marketEntity.upDownRate, true));
        openText.setText(MarketUtil.getFormatPriceStr(marketEntity.open, marketEntity.accuracy));
        lastCloseText.setText(MarketUtil.getFormatPriceStr(marketEntity.lastClose, marketEntity.accuracy));
        highText.setText(MarketUtil.getFormatPriceStr(marketEntity.high, marketEntity.accuracy));
        lowText.setText(MarketUtil.getFormatPriceStr(marketEntity.low, marketEntity.accuracy));
        // The last-settlement, ask and bid views are optional, so each one is null-checked.
        if (lastSettleText != null) {
            lastSettleText.setText(MarketUtil.getFormatPriceStr(marketEntity.lastSettle, marketEntity.accuracy));
        }
        if (askView != null) {
            askView.setText(MarketUtil.getFormatPriceStr(marketEntity.ask1, marketEntity.accuracy));
        }
        if (bidView != null) {
            bidView.setText(MarketUtil.getFormatPriceStr(marketEntity.bid1, marketEntity.accuracy));
        }
        updatePriceSection();
        // Futures get a status text from FuturesTradeStatus, international gold and foreign
        // exchange hide it, and every other instrument gets it from TransformManager.
        if (MarketUtil.isFutures(marketEntity.instID)) {
            tradeStatusText.setText(FuturesTradeStatus.getStatusDesc(marketEntity.tradeState));
            tradeStatusText.setVisibility(View.VISIBLE);
        } else if (TransformManager.isInternationGoldOrForeignExchange(marketEntity.instID)) {
            tradeStatusText.setVisibility(View.GONE);
        } else {
            tradeStatusText.setText(TransformManager.getMarketStat(marketEntity.tradeState));
            tradeStatusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the shared service9203 request with the instrument, fields and screen id, serializes
     * it, and starts the periodic send. If building fails, the error is only logged and no task is
     * scheduled.
     */
    public void request_9203(int screenId, String instID, ArrayListMsg fields) {
        try {
            service9203.request.prod_code = instID;
            service9203.request.alm_view_field = fields;
            service9203.setScreenId(screenId);
            MsgID id = new MsgID(service9203.getExchCode(), service9203.getType(), screenId);
            request9203 = new RequestBean(service9203.reqMsgToBytes(), id);
            startRefreshTask();
        } catch (Exception exp) {
            exception("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * Only writes the message to the debug log.
     */
    public void exception(String errMsg) {
        LogUtil.d("报错:" + errMsg);
    }

    /**
     * Default state: the tab indicator is visible and both chart-selection panels are hidden.
     */
    protected void showDefaultInfo() {
        tabIndicator.setVisibility(View.VISIBLE);
        minuteInfoView.setVisibility(View.GONE);
        stockInfoView.setVisibility(View.GONE);
    }

    protected void showStockInfo() {
        tabIndicator.setVisibility(View.GONE);
        minuteInfoView.setVisibility(View.GONE);
        stockInfoView.setVisibility(View.VISIBLE);
    }

    protected int colorForChange(double change) {
        // When the last price is not positive, for example "0" before any trade, the unchanged
        // colour is used whatever the change is.
        if (MathUtil.convertToDouble(marketEntity.last) > 0) {
            if (change > 0) {
                return ContextCompat.getColor(mActivity, R.color.index_up_color);
            } else if (change == 0) {
                return ContextCompat.getColor(mActivity, R.color.index_unchanged_color);
            } else {
                return ContextCompat.getColor(mActivity, R.color.index_down_color);
            }
        } else {
            return ContextCompat.getColor(mActivity, R.color.index_unchanged_color);
        }
    }

    protected int colorForCompare(String oldValue, String newValue) {
        double oldValueD = MathUtil.convert2Double(oldValue);
        double newValueD = MathUtil.convert2Double(newValue);
        // An old value of 0 gives the neutral colour. Otherwise the up colour is returned when the
        // old value is the larger one. Example: old 10 and new 9 give the up colour.
        if (oldValueD == 0) {
            return ContextCompat.getColor(mActivity, R.color.stockDateTxtBlackColor);
        } else {
            if (oldValueD > newValueD) {
                return ContextCompat.getColor(mActivity, R.color.index_up_color);
            } else if (oldValueD == newValueD) {
                return ContextCompat.getColor(mActivity, R.color.stockDateTxtBlackColor);
            } else {
                return ContextCompat.getColor(mActivity, R.color.index_down_color);
            }
        }
    }

    protected int colorForValue(double value, int defaultColor) {
        // Positive values get the up colour, negative values the down colour, and exactly 0 the
        // caller's default.
        if (value > 0) {
            return ContextCompat.getColor(mActivity, R.color.index_up_color);
        } else {
            return value == 0 ? defaultColor : ContextCompat.getColor(mActivity, R.color.index_down_color);
        }
    }

    protected void showStockBeanDetail(List<StockListBean.StockBean> candles, int index) {
        showStockInfo();
        int defaultColor = ContextCompat.getColor(mActivity, R.color.stockDateTxtHaloColor);
        // The base is the previous candle's close, or the candle's own open for the first candle.
        // Example: previous close 100 and close 103 give a change of 3, passed as the ratio 3 /
        // 100 = 0.03.
        StockListBean.StockBean candle = candles.get(index);
        float base = 0;
        if (index == 0) {
            base = candle.open;
        } else {
            base = candles.get(index - 1).close;
        }

        float change = candle.close - base;
        stockOpenText.setTextColor(colorForValue(candle.open - base, defaultColor));
        stockCloseText.setTextColor(colorForValue(candle.close - base, defaultColor));
        stockHighText.setTextColor(colorForValue(candle.high - base, defaultColor));
        stockLowText.setTextColor(colorForValue(candle.low - base, defaultColor));
        // An adj of 0 is shown as "--" in the default colour.
        if (candle.adj == 0) {
            stockAdjText.setTextColor(defaultColor);
            stockAdjText.setText("--");
        } else {
            stockAdjText.setTextColor(colorForValue(candle.adj - base, defaultColor));
            stockAdjText.setText(MarketUtil.getFormatPriceStr(candle.adj, marketEntity.accuracy));
        }

        int color = MarketUtil.getUpDownColor(mActivity, change);
        stockChangeText.setTextColor(color);
        stockChangeRateText.setTextColor(color);
        stockVolumeText.setText(MathUtil.getFormatVolumn(candle.volume));
        stockOpenText.setText(MarketUtil.getFormatPriceStr(candle.open, marketEntity.accuracy));
        stockCloseText.setText(MarketUtil.getFormatPriceStr(candle.close, marketEntity.accuracy));
        stockHighText.setText(MarketUtil.getFormatPriceStr(candle.high, marketEntity.accuracy));
        stockLowText.setText(MarketUtil.getFormatPriceStr(candle.low, marketEntity.accuracy));
        String changeStr = MarketUtil.getFormatRealPriceStr(change, marketEntity.accuracy);
        float changeFloat = MathUtil.convert2Float(changeStr);
        stockChangeText.setText(MarketUtil.getFormatUpDownStr(candle.close, changeFloat, changeStr));
        stockChangeRateText.setText(MarketUtil.getFormatUpDownRateStr(candle.close, changeFloat, change / base, false));
    }

    protected void showMinuteDetail(MinutesData data) {
        showMinuteInfo();
        int defaultColor = ContextCompat.getColor(mActivity, R.color.stockDateTxtHaloColor);
        // All values are measured against data.baseValue. Example: base 400 and price 404 give a
        // change of 4, shown with the ratio 0.01.
        minutePriceText.setTextColor(colorForValue(data.newPrice - data.baseValue, defaultColor));
        minuteAvgText.setTextColor(colorForValue(data.avgPrice - data.baseValue, defaultColor));
        float change = data.newPrice - data.baseValue;

        String priceStr = MarketUtil.getFormatRealPriceStr(data.newPrice, marketEntity.accuracy);
        String changeStr = MarketUtil.getFormatRealPriceStr(change, marketEntity.accuracy);
        minuteAvgText.setText(MarketUtil.getFormatPriceStr(data.avgPrice, marketEntity.accuracy));
        float priceFloat = MathUtil.convert2Float(priceStr);
        float changeFloat = MathUtil.convert2Float(changeStr);
        minutePriceText.setText(MarketUtil.getFormatNewPriceStr(priceFloat, priceStr));
        minuteChangeText.setTextColor(MarketUtil.getUpDownColor(mActivity, change));
        minuteChangeText.setText(MarketUtil.getFormatUpDownStr(priceFloat, changeFloat, changeStr) + "(" +
                MarketUtil.getFormatUpDownRateStr(priceFloat, changeFloat, change / data.baseValue, false) + ")");
        minuteVolumeText.setText(MathUtil.getFormatVolumn(data.volume));
    }

    /**
     * Shown while a minute point is selected; it replaces the tab indicator and the stock panel.
     */
    protected void showMinuteInfo() {
        tabIndicator.setVisibility(View.GONE);
        minuteInfoView.setVisibility(View.VISIBLE);
        stockInfoView.setVisibility(View.GONE);
    }

    public void saveSHDataAndStatue(String newDate, String newTime) {
        // The first call only records the values. newTime is expected to start with two hour
        // digits, as handle9203Response guarantees.
        if (lastShDate != null) {
            if (!lastShDate.equals(newDate) || !lastShTime.equals(newTime)) {
                int lastHour = Integer.valueOf(lastShTime.substring(0, 2));
                int newHour = Integer.valueOf(newTime.substring(0, 2));
                // The minute chart restarts when the quote time moves into the session starting at 20:00
                if (lastShDate.equals(newDate)) {
                    // Same date: the chart restarts only when the time crosses 20:00. Example:
                    // 19:59:58 followed by 20:00:01.
                    if (newHour >= 20 && lastHour < 20) {
                        resetMinutesChart();
                    }
                } else {
                    // New date: the chart restarts when the previous hour was before 20, or when
                    // both hours are 20 or later. Example: 22:00 followed by 01:00 on the next
                    // date keeps the chart, so a session that began at 20:00 runs on past
                    // midnight.
                    if (lastHour < 20 || lastHour >= 20 && newHour >= 20) {
                        resetMinutesChart();
                    }
                }
            }
        }
        lastShDate = newDate;
        lastShTime = newTime;
    }

    private void resetMinutesChart() {
        // Clears the cached minute data as well as the view, then restarts the refresh only if a
        // minute chart type is on screen.
        CacheManager.getInstance().clearMinutesData();
        minuteView.stopRefresh();
        minuteView.clear();
        if (chartType == 0 || chartType == 1) {
            minuteView.startRefresh();
        }
    }

    public void showChartView(int type) {
        // Types 0, 1 and 12 to 15 show the minute chart. Any other type stops and clears the
        // minute view before the candlestick chart takes over.
        if (type != 0 && type != 1 && type != 12 && type != 13 && type != 14 && type != 15) {
            minuteView.stopRefresh();
            minuteView.clear();
            minuteChartContainer.setVisibility(View.GONE);
            klineView.setVisibility(View.VISIBLE);
            showKLine(type);
        } else {
            minuteChartContainer.setVisibility(View.VISIBLE);
            klineView.setVisibility(View.GONE);
            showMinuteChart(type);
        }
    }

    /**
     * The argument is the chart type passed on from showChartView.
     */
    protected void showKLine(int digit) {
        minuteChartContainer.setVisibility(View.GONE);
        klineView.setVisibility(View.VISIBLE);
        klineView.showKLineView(marketEntity, digit);
    }

    protected void showMinuteChart(int time) {
        minuteChartContainer.setVisibility(View.VISIBLE);
        klineView.setVisibility(View.GONE);
        minuteView.showMinuteView(marketEntity, time);
    }

    /**
     * Registered here and unregistered in onDestroyView, so events arrive only while the view
     * exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChartEvent event) {
        // Flags 1 to 6 clear the candlestick data and switch its index parameters. Other flags are
        // ignored.
        switch (event.getFlag()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                klineView.clearData();
                klineView.updateIndexParams(event.getFlag());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The push registration is kept; only the listener and the periodic request stop.
        // refreshPending records that the chart refresh is stopped.
        pauseDataRequest();
        stopRefreshChart();
        refreshPending = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requests restart every time the screen becomes visible, after onSupportInvisible removed
        // them.
        startDataRequest();
        if (hasBeenVisible) {
            refreshChart();
        } else {
            hasBeenVisible = true;
        }
        refreshPending = false;
    }

    /**
     * Rebinds the detail text fields every time, because the standard and international blocks
     * each hold their own views with the same ids. resetView calls this after a switch may have
     * changed isInternational.
     */
    protected void bindDetailViews() {
        View container;
        if (isInternational) {
            internationalDetailView.setVisibility(View.VISIBLE);
            standardDetailView.setVisibility(View.GONE);
            container = internationalDetailView;
        } else {
            standardDetailView.setVisibility(View.VISIBLE);
            internationalDetailView.setVisibility(View.GONE);
            container = standardDetailView;
        }
        openTitleText = (TextView) container.findViewById(R.id.kInputView);
        openText = (TextView) container.findViewById(R.id.kAmountView);
        lastCloseTitleText = (TextView) container.findViewById(R.id.kYesterView);
        lastCloseText = (TextView) container.findViewById(R.id.kYesterdayView);
        highTitleText = (TextView) container.findViewById(R.id.kTopView);
        highText = (TextView) container.findViewById(R.id.kHighView);
        lowTitleText = (TextView) container.findViewById(R.id.kLowView);
        lowText = (TextView) container.findViewById(R.id.kMinimumView);
        priceLabelText = (TextView) container.findViewById(R.id.inputView);
        priceText = (TextView) container.findViewById(R.id.addView);
        priceTitleText = (TextView) container.findViewById(R.id.tvLimitTitle);
        lastSettleText = (TextView) container.findViewById(R.id.kLimitView);
        // International instruments hide the average, extra, volume, turnover, position and adj
        // fields, and the stock footer.
        if (isInternational) {
            minuteExtraText1.setVisibility(View.GONE);
            minuteAvgText.setVisibility(View.GONE);
            minuteExtraText2.setVisibility(View.GONE);
            minuteVolumeText.setVisibility(View.GONE);
            stockTurnoverText.setVisibility(View.GONE);
            stockVolumeText.setVisibility(View.GONE);
            stockPositionText.setVisibility(View.GONE);
            stockAdjText.setVisibility(View.GONE);
            stockFooterView.setVisibility(View.GONE);
        } else {
            minuteExtraText1.setVisibility(View.VISIBLE);
            minuteAvgText.setVisibility(View.VISIBLE);
            minuteExtraText2.setVisibility(View.VISIBLE);
            minuteVolumeText.setVisibility(View.VISIBLE);
            stockTurnoverText.setVisibility(View.VISIBLE);
            stockVolumeText.setVisibility(View.VISIBLE);
            stockPositionText.setVisibility(View.VISIBLE);
            stockAdjText.setVisibility(View.VISIBLE);
            stockFooterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These getters let the host read the index, chart type and list back, to hand them to
     * reloadData later.
     */
    public int getIndex() {
        return currentIndex;
    }

    public int getChartType() {
        return chartType;
    }

    public ArrayList<MarketEntity> getMarketEntities() {
        return marketEntities;
    }

    /**
     * Null-checked, so it can be called before initView has created the chart views.
     */
    public void release() {
        if (minuteView != null) {
            minuteView.release();
        }
        if (klineView != null) {
            klineView.release();
        }
    }
}
