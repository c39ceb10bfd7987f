/*
 * Keeps one floating window that can show over the desktop, with one market's name and live price
 * and a background that follows the price change. Showing it caches the entity under
 * "FLOAT_WINDOW_MARKET" and binds the views, which must happen before any price update. Each show
 * then starts a main-thread poll that sends a 9203 request every 3000 ms, plus a push
 * registration. Socket replies go to a worker thread, are parsed by the 9203 or 9414 service and
 * filtered by instID, then posted back to the main looper, where updatePrice merges them and
 * rejects lower sequence numbers. Hiding or dismissing the window stops all of this, and a tap
 * opens the detail screen.
 */
package com.ixronix.pm.market.utils;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.api.ActivityLifecycleCallbackImp;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.commonlib.util.ScreenUtil;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.event.DismissMarketFloatWindowEvent;
import com.ixronix.pm.market.event.ShowMarketFloatWindowEvent;
import com.ixronix.pm.market.ui.IMarketData;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.market.ui.widget.MarketFloatWindowRemindPopupWindow;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.transfer.req.MobileReq9203;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.floatwindow.FloatActivity;
import com.ixronix.pm.uikit.floatwindow.FloatWindow;
import com.ixronix.pm.uikit.floatwindow.IFloatWindow;
import com.ixronix.pm.uikit.floatwindow.PermissionListener;
import com.ixronix.pm.uikit.floatwindow.PermissionUtil;
import com.ixronix.pm.uikit.floatwindow.ViewStateListener;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton that the constructor registers with SocketManager as its float-window market. Its
 * shared mutable state (market, screenId, request and the 9203 service) is touched both on the
 * main looper and on pool threads.
 */
public class MarketFloatWindowManager implements SocketManager.FloatWindowMarket {

    /**
     * Width in dp: converted with dp2px for the position math, while the raw value also goes to
     * setWidth.
     */
    private static int floatWidth = 92;
    private static int cancelParam = 230;
    private static int cancelParam2 = 250;
    private View floatView;
    private MarketFloatWindowRemindPopupWindow remindPopup;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile MarketFloatWindowManager instance = null;
    /**
     * Last built request. request_9203 writes it and sendPendingRequest reads it later on a pool
     * thread, so the send uses whatever was built most recently when the task runs.
     */
    private RequestBean request;
    /**
     * Screen id sent with each 9203 request. showFloatWindow and show() recompute it from the
     * market's instID, with defaultScreenId as the fallback.
     */
    private int screenId = 220;
    private int defaultScreenId = 300;
    private Drawable background;

    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;

    /**
     * Runs on the main looper. Message 16 is a self-rescheduling poll: each one sends a 9203
     * request for the current market and queues the next one 3000 ms later. The loop runs until
     * stopUpdates or handle9203Response removes message 16.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 16:
                    request_9203(screenId, market.instID, fields);
                    handler.sendEmptyMessageDelayed(16, 3000);
                    break;
            }
        }
    };
    /**
     * Socket应答监听器
     */
    private SocketManager.OnCompletedListener socketListener = new SocketManager.OnCompletedListener() {
        // Routes by the exchange code in the response's message id; codes other than 9203 and 9414
        // are ignored.
        private void dispatch(ResponseBean responseBean) {
            int code = responseBean.msgId.exchCode;
            switch (code) {
                case 9203:
                    handle9203Response(responseBean.body);
                    break;
                case 9414:
                    handle9414Response(responseBean.body);
                    break;
            }
        }

        @Override
        public void completed(ResponseBean responseBean) {
            // Parsing moves off the socket callback onto the pool thread; the handlers post UI
            // work back to the main looper.
            ThreadPoolManager.getInstance().sumbit(() -> {
                dispatch(responseBean);
            });
        }
    };
    private MarketEntity market;
    private WeakReference<Activity> activityRef = new WeakReference<>(ActivityManager.getInstance().getTopActivity());

    private M9203Service service9203 = new M9203Service();
    private M9414Service service9414 = new M9414Service();
    /**
     * View-field list fetched once in the constructor and reused for every 9203 request and for
     * the push registration.
     */
    private ArrayListMsg fields;


    /**
     * Starts MarketDetailActivity with a one-element list holding the current market at index 0.
     * Any failure, including a failed PendingIntent send, is only printed.
     */
    private void openDetail() {
        try {
            //横屏时先销毁浮窗
            if (ApplicationProvider.provide().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                destroy();
            }
            Context activity = getContext();
            Intent intent = new Intent(activity, MarketDetailActivity.class);
            // Needed because getContext falls back to the application context when no activity is
            // on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ArrayList<MarketEntity> marketList = new ArrayList<>();
            marketList.add(market);
            intent.putExtra("quotationList", marketList);
            intent.putExtra("index", 0);
            intent.putExtra("fromOrientation", 1);

            PendingIntent.getActivity(activity, 0, intent, 0).send();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillQuotation(MarketEntity quotation) {

        updatePrice(quotation);

    }

    /**
     * Parses a 9414 detail reply. Only the first row is read, and it is dropped unless its instID
     * matches the market being shown.
     */
    private void handle9414Response(byte[] body) {
        try {
            service9414.parseRspMsg(body);
            if (service9414.isRspSucceed()) {
                if (service9414.response.htm_quotation_info.size() > 0) {
                    //只会有一笔数据
                    Hashtable<String, String> htm_info = service9414.response.htm_quotation_info.get(0);
                    String productCode = htm_info.get("instID");
                    if (!productCode.equals(market.instID)) {
                        return;
                    }
                    MarketEntity quotation = MarketServiceUtil.getDetailQuotation(htm_info);
                    // Applied on the main looper because updatePrice writes to views.
                    handler.post(() -> {
                        applyDetailQuotation(quotation);
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理9203应答报文
     *
     * @param body
     */
    private void handle9203Response(byte[] body) {
        // A reply may carry other contracts, so the rows are scanned for the first whose instID
        // equals the current market. Only that row is applied, on the main looper.
        try {
            service9203.parseRspMsg(body);
            if (service9203.isRspSucceed()) {
                int size = service9203.response.htm_quotation_info.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        Hashtable<String, String> htm_info = service9203.response.htm_quotation_info.get(i);
                        MarketEntity quotation = MarketServiceUtil.getQuotation(htm_info);
                        String productCode = htm_info.get("instID");
                        //兼容可能是别的合约的数据
                        if (productCode.equals(market.instID)) {
                            handler.post(() -> {
                                applyQuotation(quotation);
                            });
                            // When the service's screen id differs from the current screenId, the
                            // pending poll is replaced with one 8000 ms out instead of the usual
                            // 3000 ms.
                            if (service9203.getScreenId() != screenId) {
                                handler.removeMessages(16);
                                handler.sendEmptyMessageDelayed(16, 8000);
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送请求报文
     *
     * @param request
     */
    private void sendRequest(RequestBean request) {
        try {
            SocketManager.getInstance().sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交请求
     */
    private void submitRequest() {
        // Sending happens on the pool thread and reads the request field when it runs, not the
        // value current at submission.
        ThreadPoolManager.getInstance().sumbit(() -> {
            sendPendingRequest();
        });
    }

    /**
     * Private, so obtain it through getInstance. Registering here hooks the manager into
     * SocketManager as soon as the instance exists.
     */
    private MarketFloatWindowManager() {
        this.fields = MarketServiceUtil.getFields();
        SocketManager.setFloatWindowMarket(this);
    }

    /**
     * Requires a non-null market with an instID. The first time, it builds the window and both
     * cancel windows. If a window tagged floatTAG already exists, that window is shown and
     * refreshed instead, reusing the floatView and the TextViews bound at the first build.
     */
    final void showFloatWindow(MarketEntity market) {
        this.market = market;
        this.screenId = MarketUtil.getMarketScreenId(market.instID, defaultScreenId);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Reads only the drawable's dimensions, giving the window's aspect ratio without loading
        // the bitmap.
        opt.inJustDecodeBounds = true;  /* 此属性只读取图片的大小 */
        BitmapFactory.decodeResource(ApplicationProvider.provide().getResources(), R.drawable.float_red_icon, opt);
        IFloatWindow oldFloatWindow = FloatWindow.get(floatTAG);
        if (oldFloatWindow == null) {


            floatView = LayoutInflater.from(ApplicationProvider.provide()).inflate(R.layout.market_float_window_layout, null);
            // Binds mTvName and mTvPrice from this view. They stay null until the first build, so
            // updatePrice cannot run before it.
            ButterKnife.bind(this, floatView);

            // Each cancel window is built at most once per tag; the two differ only in tag and
            // cancel parameter.
            IFloatWindow cancelFloatWindow = FloatWindow.get("cancel2");
            if (cancelFloatWindow == null) {
                FloatWindow
                        .with(ApplicationProvider.provide())
                        .setTag("cancel2")
                        .setView(R.layout.chat_cancel_layout)
                        .setCancelParam2(cancelParam2)
                        .setMoveType(1, 0, 0)
                        .setDesktopShow(false)
                        .build();
            }
            IFloatWindow cancelFloatWindow2 = FloatWindow.get("cancel");
            if (cancelFloatWindow2 == null) {
                FloatWindow
                        .with(ApplicationProvider.provide())
                        .setTag("cancel")
                        .setView(R.layout.chat_cancel_layout)
                        .setCancelParam2(cancelParam)
                        .setMoveType(1, 0, 0)
                        .setDesktopShow(false)
                        .build();
            }
            int halfStandard = SizeUtils.dp2px(8);
            int floatViewWidth = SizeUtils.dp2px(floatWidth);
            // Height follows the icon's aspect ratio. Example: a 150×225 px image gives rate 1.5
            // and floatViewHeight 138 dp, about 414 px at density 3.
            float rate = (float) opt.outHeight / opt.outWidth;
            int floatViewHeight = (int) (floatWidth * rate);
            int floatViewRealHeight = SizeUtils.dp2px(floatViewHeight);
            // Places the window against the right edge, overhanging it by 8 dp, at 20% of the
            // screen height. Example: width 1080 px at density 3 gives x = 1080 − 276 + 24 = 828,
            // and height 2000 gives y = 400.
            int x = ScreenUtil.getScreenRealWidth() - SizeUtils.dp2px(floatWidth) + halfStandard;
            int y = (int) (ScreenUtil.getScreenHeight() * 0.2);
            // Portrait subtracts the status bar from the real screen height to get the area the
            // window may move in; landscape uses the full height.
            int parentHeight = ApplicationProvider.provide().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ScreenUtil.getScreenRealHeight() - ImmersionBar.getStatusBarHeight(getTopActivity()) : ScreenUtil.getScreenRealHeight();
            FloatWindow
                    .with(ApplicationProvider.provide())
                    .setView(floatView)
                    .setWidth(floatWidth)
                    .setHeight(floatViewHeight)
                    .setX(x)
                    .setY(y)
                    .setMoveType(3, -halfStandard, -halfStandard)
                    .setMoveStyle(300, new AccelerateInterpolator())
                    .setDesktopShow(true)
                    .setParentHeight(parentHeight)
                    .setTag(floatTAG)
                    .setViewStateListener(new ViewStateListener() {

                        @Override
                        public void onPositionUpdate(int x, int y) {
                        }

                        @Override
                        public void onShow() {
                            LogUtil.e("float onShow");
                            // cacheEntity rewrites the cache and posts the show event only when
                            // the instID has changed.
                            cacheEntity(MarketFloatWindowManager.this.market);
                            // The remind popup appears only once, because the preference flag is
                            // set as soon as it shows. It is centred under the window, 20 dp below
                            // its bottom, and dismissed after 5000 ms.
                            if (!PreferenceUtil.getBoolean("HAS_SHOW_MARKET_FLOAT_WINDOW_REMIND", false)) {
                                remindPopup = new MarketFloatWindowRemindPopupWindow(getTopActivity());
                                remindPopup.showAtLocation(floatView, Gravity.NO_GRAVITY, x + floatViewWidth / 2, y + floatViewRealHeight + SizeUtils.dp2px(20));
                                PreferenceUtil.putBoolean("HAS_SHOW_MARKET_FLOAT_WINDOW_REMIND", true);
                                handler.postDelayed(() -> dismissRemindPopup(), 5000);
                            }
                            refreshFloatWindow(MarketFloatWindowManager.this.market);
                        }

                        private void dismissRemindPopup() {
                            if (remindPopup.isShowing()) {
                                remindPopup.dismiss();
                            }
                        }

                        @Override
                        public void onHide() {
                            LogUtil.e("float onHide");
                            // A hidden window receives nothing until onShow refreshes it, because
                            // the listener, poll and push are all stopped here.
                            stopUpdates();
                        }

                        @Override
                        public void onDismiss() {
                            LogUtil.e("float onDismiss");
                            // The event is posted before the cache entry is removed, because
                            // getFloatProductCode reads the instID from that entry.
                            EventBus.getDefault().post(new DismissMarketFloatWindowEvent(getFloatProductCode()));
                            CacheManager.getInstance().getACache().remove("FLOAT_WINDOW_MARKET");
                            stopUpdates();
                        }

                        @Override
                        public void onMoveAnimStart() {
                        }

                        @Override
                        public void onMoveAnimEnd() {
                        }

                        @Override
                        public void onBackToDesktop() {

                        }

                        @Override
                        public void onCancelHide() {
                        }

                    })
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.e("float permission onComplete");
                        }

                        @Override
                        public void onFail() {

                        }
                    })
                    .build();
        } else {
            // The new market may differ from the one shown before, so the existing window is
            // re-cached and refreshed here.
            oldFloatWindow.show();
            cacheEntity(market);
            refreshFloatWindow(this.market);

        }
        // Futures use the entity's own name; other instruments take their display name from
        // ProdCodeEnum by instID.
        if (MarketUtil.isFutures(market.instID)) {
            mTvName.setText(market.name);
        } else {
            mTvName.setText(ProdCodeEnum.getEnumByProdCode(market.instID).mProdCodeName);
        }
        // Set on every call, replacing the previous listener on the same view.
        floatView.setOnClickListener(v -> {
            onFloatClick(v);
        });

        // Paints the price once right away, before any reply arrives.
        updatePrice(market);

    }

    /**
     * 刷新悬浮窗数据
     *
     * @param market
     */
    private void refreshFloatWindow(MarketEntity market) {
        // Stopping first keeps the listener from being added twice and drops any queued poll
        // before registerPush starts a new one.
        stopUpdates();
        updatePrice(market);
        addSocketListener();
        registerPush();
    }

    /**
     * Undoes what refreshFloatWindow sets up: the socket listener, any pending message 16, and the
     * float-market subscription through SocketManager's cancel9414ForFloatMarket.
     */
    private void stopUpdates() {
        SocketManager.getInstance().removeListener(socketListener);
        handler.removeMessages(16);
        SocketManager.getInstance().cancel9414ForFloatMarket();
    }

    /**
     * 将相同的字段进行合并
     *
     * @param quotation
     */
    private void mergeEntity(MarketEntity quotation) {
        // Copies accuracy, both names, market type and market code from the current entity into
        // the incoming one, which then replaces it. With no current entity, the incoming one is
        // taken as it is.
        if (this.market == null) {
            this.market = quotation;
        } else {
            quotation.accuracy = this.market.accuracy;
            quotation.alternativeName = this.market.alternativeName;
            quotation.name = this.market.name;
            quotation.marketType = this.market.marketType;
            quotation.marketCode = this.market.marketCode;
        }
        this.market = quotation;
    }

    public static MarketFloatWindowManager getInstance() {
        // The outer unlocked check skips locking once the instance exists; the inner check stops
        // two threads from each creating one.
        if (instance == null) {
            synchronized (MarketFloatWindowManager.class) {
                if (instance == null) {
                    instance = new MarketFloatWindowManager();
                }
            }
        }
        return instance;
    }

    public static boolean hasFloatWindowPermission() {
        return PermissionUtil.hasPermission(ApplicationProvider.provide());
    }

    private void addSocketListener() {
        SocketManager.getInstance().addOnCompletedListener(socketListener);
    }

    private void cacheEntity(MarketEntity quotation) {
        // Only a different instID rewrites the cache and posts ShowMarketFloatWindowEvent, so
        // re-showing the same contract posts nothing.
        MarketEntity ob = (MarketEntity) CacheManager.getInstance().getACache().getAsObject("FLOAT_WINDOW_MARKET");
        //必须是不一样的合约
        if (ob == null || !ob.instID.equals(quotation.instID)) {
            CacheManager.getInstance().getACache().put("FLOAT_WINDOW_MARKET", quotation);
            EventBus.getDefault().post(new ShowMarketFloatWindowEvent(quotation.instID));
        }
    }

    final Activity getTopActivity() {
        return ActivityManager.getInstance().getTopActivity();
    }

    private Context getContext() {
        Activity activity = getTopActivity();
        // Falls back to the application context when no activity is on top.
        return activity == null ? ApplicationProvider.provide() : activity;
    }

    /**
     * Starts both update paths for the current instID, fields and screenId: the poll loop, whose
     * first request goes out at once, and the push registration. Requires market to be set.
     */
    private void registerPush() {

        //发送普通的9203，保证刷新到正确的价格
        handler.sendEmptyMessage(16);
        //发送9402
        SocketManager.getInstance().reqRegister9402PushForFloatMarket(market.instID, fields, screenId);
    }

    private void applyQuotation(MarketEntity quotation) {
        fillQuotation(quotation);
    }

    /**
     * 详情的数据，为了统一，也调用fillQuotation
     *
     * @param quotation
     */
    private void applyDetailQuotation(MarketEntity quotation) {
        fillQuotation(quotation);
    }

    private void sendPendingRequest() {
        sendRequest(request);

    }

    private static final String floatTAG = "old";

    private void onFloatClick(View v) {
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        Activity activity = getTopActivity();
        // If the top activity already shows this contract, a tap opens nothing; it only brings the
        // task to the front when ActivityLifecycleCallbackImp reports a count of zero. Any other
        // activity, or none at all, leads to openDetail.
        if (activity != null && activity instanceof IMarketData) {
            IMarketData marketData = (IMarketData) activity;
            if (marketData.getQuotation() != null && marketData.getQuotation().instID.equals(market.instID)) {
                if (ActivityLifecycleCallbackImp.getCount() == 0) {
                    AppUtil.moveTaskToFront();
                }
            } else {
                openDetail();
            }

        } else {
            openDetail();
        }
    }

    /**
     * With no current entity, or an empty last price, the incoming quote replaces the current one
     * outright. Otherwise a differing quote date merges unconditionally; for Shanghai gold per
     * TransformManager that is quoteDate, for others quoteDateW. The same date merges only if the
     * sequence number has not gone down.
     */
    protected void updatePrice(MarketEntity quotation) {
        if (this.market == null || TextUtils.isEmpty(this.market.last)) {
            //当前为空 直接赋值
            this.market = quotation;
        } else {
            boolean judge2 = true;
            if (TransformManager.isShangHaiGold(quotation.instID)) {
                judge2 = TextUtils.equals(this.market.quoteDate, quotation.quoteDate);
            } else {
                judge2 = TextUtils.equals(this.market.quoteDateW, quotation.quoteDateW);
            }
            boolean isQuoteTypeEqual = judge2;

            //交易日不同直接合并。
            if (!isQuoteTypeEqual) {
                mergeEntity(quotation);
            } else {
                LogUtil.d("详情页数据,合约历史和现在:" + quotation.instID + "&&价格" + quotation.last + ",历史序列号" + market.sequenceNo + ",现在序列号" + quotation.sequenceNo);
                long oldSequenceNo = MathUtil.convertToLong(market.sequenceNo);
                long newSequenceNo = MathUtil.convertToLong(quotation.sequenceNo);
                // Equal sequence numbers are accepted. Example: current 105 and incoming 103 means
                // the quote is dropped and the price is left untouched; incoming 105 or 106 is
                // merged.
                if (newSequenceNo < oldSequenceNo) {
                    LogUtil.d("详情页数据丢弃,来源:" + "未知" + ",丢弃合约" + quotation.instID + ",丢弃价格,历史和现在" + market.last + "&&" + quotation.last + ",历史对照:" + market.sequenceNo + "&&" + quotation.sequenceNo);
                    //旧的数据，丢弃。
                    return;
                } else {
                    mergeEntity(quotation);
                }
            }

        }

        // Price and change are formatted to the entity's accuracy, then parsed back, so the colour
        // test uses the same rounded numbers that are displayed.
        String realPriceStr = MarketUtil.getFormatRealPriceStr(this.market.last, this.market.accuracy);
        float realPrice = MathUtil.convert2Float(realPriceStr);
        float upDown = MathUtil.convert2Float(MarketUtil.getFormatRealPriceStr(this.market.upDown, this.market.accuracy));
        mTvPrice.setText(MarketUtil.getFormatNewPriceStr(realPrice, realPriceStr));
        // Red for a rise, gray for no change, green for a fall; a price of zero or less is always
        // gray.
        if (realPrice > 0) {
            if (upDown > 0) {
                background = ContextCompat.getDrawable(getContext(), R.drawable.float_red_icon);
            } else if (upDown == 0) {
                background = ContextCompat.getDrawable(getContext(), R.drawable.float_gray_icon);
            } else {
                background = ContextCompat.getDrawable(getContext(), R.drawable.float_green_icon);
            }

        } else {
            background = ContextCompat.getDrawable(getContext(), R.drawable.float_gray_icon);

        }
        floatView.setBackground(background);
    }


    /**
     * Forgets the floating market: removes the cache entry so that init will not restore it,
     * destroys only this window and stops updates.
     */
    public void clearFloatMarket() {
        CacheManager.getInstance().getACache().remove("FLOAT_WINDOW_MARKET");
        FloatWindow.destroy(floatTAG);
        stopUpdates();

    }

    /**
     * Destroys every float window, the cancel windows included, but keeps the cached entity, so a
     * later init or resume can bring the window back.
     */
    public void destroy() {
        FloatWindow.destroyAll();
        stopUpdates();
    }

    public void exception(String s) {
        LogUtil.d("报错:" + s);
    }


    public String getFloatProductCode() {
        // Reads the instID from the cache rather than from market, so it is null after
        // clearFloatMarket or onDismiss.
        MarketEntity ob = (MarketEntity) CacheManager.getInstance().getACache().getAsObject("FLOAT_WINDOW_MARKET");
        return ob == null ? null : ob.instID;
    }

    public int getScreenId() {
        return screenId;
    }

    public void hide() {
        IFloatWindow floatWindow = FloatWindow.get(floatTAG);
        if (floatWindow != null) {
            floatWindow.hide();
        }
    }

    public void init() {
        // Restores the cached window at start: shown if the permission is granted, otherwise the
        // cache is cleared rather than asking for it.
        MarketEntity ob = (MarketEntity) CacheManager.getInstance().getACache().getAsObject("FLOAT_WINDOW_MARKET");
        if (ob != null) {
            if (hasFloatWindowPermission()) {
                show();
            } else {
                clearFloatMarket();
            }
        }

    }

    public boolean isFloatMarket(String instId) {
        MarketEntity ob = (MarketEntity) CacheManager.getInstance().getACache().getAsObject("FLOAT_WINDOW_MARKET");
        String code = ob == null ? null : ob.instID;
        // An empty or missing cached code matches nothing, not even an empty instId.
        if (TextUtils.isEmpty(code))
            return false;
        else
            return code.equals(instId);
    }

    public boolean isShowing() {
        if (FloatWindow.get(floatTAG) != null) {
            return FloatWindow.get(floatTAG).isShowing();
        }
        return false;
    }

    /**
     * 请求9203行情
     *
     * @param screen_id
     * @param prod_code
     * @param alm_view_field
     */
    public void request_9203(int screen_id, String prod_code, ArrayListMsg alm_view_field) {
        try {
            // Fills the shared 9203 service's request and tags it with screen_id both in the
            // service and in the MsgID, then serializes it into request for a later send on the
            // pool. This is the same service object that parses the replies.
            M9203Service service = service9203;
            MobileReq9203 mobileReq9203 = service.request;
            mobileReq9203.prod_code = prod_code;
            mobileReq9203.alm_view_field = alm_view_field;
            service.setScreenId(screen_id);
            MsgID msgid = new MsgID(service.getExchCode(), service.getType(), screen_id);
            request = new RequestBean(service.reqMsgToBytes(), msgid);
            submitRequest();

        } catch (Exception e) {
            exception("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    public void resume() {
        // Rebuilds from the cache only when no window is showing.
        if (!isShowing()) {
            init();
        }
    }

    public void show(MarketEntity market) {
        // Without the permission a dialog explains why it is needed. Its click listener requests
        // the permission through FloatActivity and shows the window only on success; a failure
        // does nothing.
        if (hasFloatWindowPermission()) {
            showFloatWindow(market);
        } else {
            DialogUtil.showDialog(getTopActivity(), null,
                    "需要开启悬浮窗权限才能使用行情浮窗功能",
                    ApplicationProvider.provide().getString(R.string.util_text_settings),
                    ApplicationProvider.provide().getString(R.string.label_download_cancel),
                    new OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            FloatActivity.request(getTopActivity(), new PermissionListener() {
                                @Override
                                public void onSuccess() {
                                    showFloatWindow(market);
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }
                    });
        }
    }

    public void show() {
        // Sets market and screenId from the cached entity first, so both the permission path and
        // the window use them.
        MarketEntity ob = (MarketEntity) CacheManager.getInstance().getACache().getAsObject("FLOAT_WINDOW_MARKET");
        if (ob != null) {
            this.market = ob;
            this.screenId = MarketUtil.getMarketScreenId(market.instID, defaultScreenId);
            show(market);
        }

    }

}
