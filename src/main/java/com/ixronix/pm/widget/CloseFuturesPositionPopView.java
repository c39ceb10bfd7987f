/*
 * Shows a full-screen popup for closing a futures position: it fills in the product, close type
 * and closable lots, and lets the user adjust the lots and the price or pick a FAK, FOK or
 * market-price order. Live quotes arrive through a socket listener. The constructor builds a 9203
 * market request and schedules it to be resent periodically, and each accepted response updates
 * the last price and the change, and sets the default price once. Product tick data and commission
 * rates come from caches or from HTTP requests, whose subscriptions are disposed on dismiss. On
 * confirm, the inputs are validated and handed to the OnCloseListener. Dismissing also detaches
 * the socket listener and cancels the resend task.
 */
package com.ixronix.pm.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.AnimUtils;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.order.data.PlaceOrderService;
import com.ixronix.pm.futures.order.data.entity.CommRateEntity;
import com.ixronix.pm.futures.order.data.entity.CommRateListEntity;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.ui.adapter.MarketPriceOrderAdapter;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
import com.ixronix.pm.futures.order.util.RateCacheManager;
import com.ixronix.pm.futures.order.util.TradeUtil;
import com.ixronix.pm.futures.order.util.UIUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * The views bound by ButterKnife below are only set when the seven-argument constructor runs
 * initView; the two AttributeSet constructors leave them null.
 */
public class CloseFuturesPositionPopView extends PopupWindow {

    @BindView(R.id.et_input_num)
    EditText mEtInputNum;
    @BindView(R.id.et_input_price)
    EditText mEtInputPrice;
    @BindView(R.id.ll_close_position)
    LinearLayout mLlClosePosition;
    @BindView(R.id.ll_close_window)
    RelativeLayout mLlCloseWindow;
    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.ll_num_add)
    LinearLayout mLlNumAdd;
    @BindView(R.id.ll_price_add)
    LinearLayout mLlPriceAdd;
    @BindView(R.id.ll_num_reduce)
    LinearLayout mLlNumReduce;
    @BindView(R.id.ll_price_reduce)
    LinearLayout mLlPriceReduce;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.ll_main_view)
    RelativeLayout mMainView;
    @BindView(R.id.tv_close_type)
    TextView mTvCloseType; // 平仓类型
    @BindView(R.id.tv_prod_code)
    TextView mTvProdCode;
    @BindView(R.id.tv_num_half)
    TextView mTvNumHalf;
    @BindView(R.id.tv_num_quarter)
    TextView mTvNumQuarter;
    @BindView(R.id.tv_num_all)
    TextView mTvNumAll;
    @BindView(R.id.tv_can_close_amount)
    TextView mTvCanCloseAmount;
    @BindView(R.id.tv_close_price)
    TextView mTvClosePrice;
    @BindView(R.id.tv_new_price)
    TextView mTvNewPrice;
    @BindView(R.id.tv_up_down)
    TextView mTvUpDown;
    @BindView(R.id.tv_up_down_rate)
    TextView mTvUpDownRate;
    @BindView(R.id.ll_order)
    LinearLayout llOrder; // 下单方式
    @BindView(R.id.tv_order)
    TextView tvOrder; // 显示的订单方式

    @BindView(R.id.tv_margin_rate)
    TextView tvMarginRate; // 保证金率
    @BindView(R.id.tv_market_price_label)
    TextView tvMarketPriceLabel; // 市价标签
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice; // “下单”-市价

    @BindView(R.id.tv_fak)
    TextView tvFak; // Fak
    @BindView(R.id.tv_fok)
    TextView tvFok; // Fok
    @BindView(R.id.iv_market_price_arrow)
    ImageView ivMarketPriceArrow; // ▼

    @BindColor(R.color.baseui_text_market_up)
    int colorRed;
    @BindColor(R.color.baseui_text_market_down)
    int colorGreen;
    @BindColor(R.color.baseui_text_market_middle)
    int colorBlack;

    /**
     * Dropdown of market-price order types. showMarketPriceDropdown builds a new one on each call,
     * and onMarketPriceItemSelected dismisses it.
     */
    private PopupWindow marketPriceWindow; // 市价类型对话框

    private OnCloseListener closeListener;

    private ProdCodeDetailEnum prodCodeDetail;
    /**
     * Kept in a field so that the same instance registered with SocketManager in initView can
     * later be removed in removeListener.
     */
    private SocketManager.OnCompletedListener socketListener = this::onSocketResponse;

    /**
     * Serialized 9203 request built by updateRequest and resent by the refresh task. If
     * serialization throws, it keeps its previous value, which is null at first.
     */
    private RequestBean request;
    /**
     * Screen id stamped into each outgoing MsgID and compared in onSocketResponse, so responses
     * addressed to other screens are ignored.
     */
    private int msgType = 321;
    /**
     * Built with msgType. Its request object gets the detail fields in initView and the product
     * code in updateRequest before it is serialized.
     */
    private M9203Service marketService = new M9203Service(msgType);
    private Context context;
    private String prodCode; //期货代码
    private String closeType; //平仓买卖类型
    private String exchCode; //交易所，用于区分中金所
    /**
     * Kept as raw text. It is shown, used as the default lot count, split by fillNumByRatio and
     * compared against the entered lots on confirm.
     */
    private String canCloseAmount; //可平手数
    /**
     * Only chooses which analytics event fires after a confirmed close: 0 logs under the
     * trade-asset event, and any other value logs under the place-order event.
     */
    private int closeMode; // 平仓方式

    /**
     * Options shown in the market-price dropdown. The adapter position taken in
     * onMarketPriceItemSelected indexes into this list.
     */
    private List<MarketPriceOrder> marketPriceOrders;
    /**
     * Most recent accepted quote. It is null until the first 9203 response arrives, and the price
     * plus and minus buttons do nothing while it is null.
     */
    private MarketEntity latestMarket;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cleared by the first accepted quote, so the price box is filled from the last price at most
     * once.
     */
    private boolean firstPriceUpdate = true;
    /**
     * Handle of the periodic resend, cancelled through ThreadPoolManager in removeTask.
     */
    private ScheduledFuture<?> priceRefreshTask;

    /**
     * 精度
     */
    private int priceAccuracy = 2;

    /**
     * The order matters. initView binds views, sets the quote fields on the shared request and
     * registers the socket listener before subscribeMarket serializes and schedules it, and
     * bindClickListeners needs the bound views.
     */
    public CloseFuturesPositionPopView(Context context, String prodCode, String closeType, String canCloseAmount, String exchCode, OnCloseListener closeListener, int closeMode) {
        super(context);
        // Assigned before initView so the dropdown list exists before any order button can open
        // it.
        marketPriceOrders = MarketPriceOrder.getChineseFinanceMarketPriceList();
        this.context = context;
        this.prodCode = prodCode;
        this.closeType = closeType;
        this.canCloseAmount = canCloseAmount;
        this.exchCode = exchCode;
        this.closeListener = closeListener;
        this.closeMode = closeMode;
        initView();
        bindClickListeners();
        subscribeMarket();
    }

    /**
     * Runs none of the popup setup, so the views, the request and the listeners stay unset.
     */
    public CloseFuturesPositionPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseFuturesPositionPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Inflated with no parent because the PopupWindow hosts it. MATCH_PARENT on both sides
        // lets the scrim cover the screen, so onOutsideTouch can see taps above the sheet.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_close_futures_position, null);
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A partly transparent black background that dims whatever lies behind the sheet.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.CustomPopWindowStyle);

        // Views must be bound here, before any code below touches them.
        ButterKnife.bind(this, view);

        // Linear search for the matching instrument. The accuracy must be known before
        // updateInputType runs just after.
        List<MarketEntity> markets = CacheManager.getInstance().getFuturesMarkets();
        if (!CollectionUtil.isEmpty(markets)) {
            for (MarketEntity market : markets) {
                if (TextUtils.equals(prodCode, market.instID)) {
                    priceAccuracy = market.accuracy;
                    break;
                }
            }
        }

        updateInputType();

        prodCodeDetail = ProdCodeDetailEnum.getEnumByProdCode(prodCode);
        mTvProdCode.setText(prodCode);
        // Appends the lots unit, so "5" is shown as "5手".
        mTvCanCloseAmount.setText(String.format("%s手", canCloseAmount));

        // The lots box defaults to closing the full closable amount.
        mEtInputNum.setText(canCloseAmount);

        mIvClose.setColorFilter(ContextCompat.getColor(context, R.color.gray_C5C5C5));

        mTvCloseType.setText(TradeUtil.getClosePositionText(closeType));

        // The fields are set on the shared request here, before subscribeMarket serializes it, so
        // they are part of every 9203 message.
        marketService.request.alm_view_field = MarketServiceUtil.getDetailFields();
        // Removed again in stopTask, which runs when the popup is dismissed.
        SocketManager.getInstance().addOnCompletedListener(socketListener);

        // The content view fills the screen, so this listener receives touches on the dimmed area
        // above the sheet.
        view.setOnTouchListener(this::onOutsideTouch);


        // 键盘弹起时调整布局大小
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        updateOrderButtons();

        // Uses the cached product info when present, and otherwise fetches it. Both paths end in
        // applyProdCodeInfo, which shows the margin rate.
        ProdCodeManagerBean.ProdCodeBean codeBean = ProdCodeManager.getInstance().getProdCodeInfo(prodCode);
        if (codeBean == null) {
            reqProdCodeInfo(prodCode);
        } else {
            applyProdCodeInfo(codeBean);
        }
    }

    /**
     * Dismisses on a finger lift above the top of mBottomView. For example, with the sheet top at
     * 800 px, a release at y 300 closes the popup and a release at y 900 does not. Returning true
     * consumes every touch that reaches the root view.
     */
    private boolean onOutsideTouch(View view, MotionEvent motionEvent) {
        int height = mBottomView.getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * Runs for every socket response. Only those stamped with this popup's screen id and the 9203
     * code are decoded. The first decoded entry goes to onMarketUpdate, and decoding exceptions
     * are dropped.
     */
    private void onSocketResponse(ResponseBean responseBean) {
        MsgID id = responseBean.msgId;
        if (id.screenId == msgType) {
            switch (id.exchCode) {
                case 9203:
                    marketService.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                        @Override
                        public void rspSucceed(List<MarketEntity> list) {
                            onMarketUpdate(list.get(0));
                        }

                        @Override
                        public void rspException(Exception e) {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Body of the periodic task. It resends whatever request updateRequest last built.
     */
    private void sendCurrentRequest() {
        sendRequest(request);
    }

    /**
     * 关闭时恢复窗口透明度
     */
    private void onMarketPriceListDismiss() {
        setWindowAlpha(1f);
        // Also stops the arrow rotation started in showMarketPriceDropdown.
        AnimUtils.endRotateAnim(ivMarketPriceArrow);
    }

    /**
     * Stores the chosen order as the tag of tvMarketPrice and marks it selected, clearing FAK and
     * FOK. showMarketPriceLabel then empties the price box. Because the text watcher only clears
     * the market-price selection on non-empty text, the selection set here survives.
     */
    private void onMarketPriceItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        MarketPriceOrder marketPriceOrder = marketPriceOrders.get(position);

        tvMarketPrice.setSelected(true);
        tvMarketPrice.setTag(marketPriceOrder);
        ivMarketPriceArrow.setSelected(true);

        // 选中一个，取消另外一个
        tvFak.setSelected(false);
        tvFok.setSelected(false);

        showMarketPriceLabel(marketPriceOrder.desc);

        if (marketPriceWindow != null) {
            marketPriceWindow.dismiss();
        }
    }

    /**
     * 点击了减少手数按钮
     */
    private void decreaseNum() {
        // Empty or placeholder text resets the box to 1. Otherwise the count drops by one but
        // never below 1, so 3 gives 2 and both 1 and 0 give 1.
        prepareInput();
        String currentNumStr = mEtInputNum.getText().toString();
        if (currentNumStr.isEmpty() || currentNumStr.equals("--")
                || currentNumStr.equals("-")) {
            String newNum = String.valueOf(1);
            mEtInputNum.setText(newNum);
        } else {
            int currentNum = MathUtil.convert2Int(currentNumStr);
            if (currentNum > 1) {
                String newNum = String.valueOf(currentNum - 1);
                mEtInputNum.setText(newNum);
            } else {
                mEtInputNum.setText("1");
            }

        }
    }

    /**
     * 点击了减价按钮
     */
    private void decreasePrice() {
        // Needs a received quote and product tick info. When getOrReqIfNotExist returns null, the
        // tap does nothing.
        if(latestMarket == null){
            return ;
        }

        ProdCodeManagerBean.ProdCodeBean codeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(prodCode);
        if(codeBean == null){
            return ;
        }

        prepareInput();
        String currentPriceStr = mEtInputPrice.getText().toString();
        // An empty box starts from the displayed last price.
        if(TextUtils.isEmpty(currentPriceStr)){
            currentPriceStr = mTvNewPrice.getText().toString();
        }
        // Placeholder text means there is no usable price, so the box gets a single tick.
        if (currentPriceStr.isEmpty()
                || currentPriceStr.equals("--")
                || currentPriceStr.equals("-")) {

            String newPriceStr;

            newPriceStr = MarketUtil.getAccuracyDecimalFormat(priceAccuracy).format(MathUtil.convert2Double(codeBean.priceTick));
            mEtInputPrice.setText(newPriceStr);
        } else {
            double currentPrice = MathUtil.convert2Double(currentPriceStr);
            double currentChange = MathUtil.convert2Double(codeBean.priceTick);
            // Steps down by one priceTick and floors at one tick. For example, tick 0.2 and price
            // 0.3 give 0.1, which is raised to 0.2.
            double newPrice = currentPrice - currentChange;
            if(newPrice < MathUtil.convert2Double(codeBean.priceTick)){
                newPrice = MathUtil.convert2Double(codeBean.priceTick);
            }
            // Rounded to priceAccuracy decimals by the shared format.
            String newPriceStr = MarketUtil.getAccuracyDecimalFormat(priceAccuracy).format(newPrice);
            mEtInputPrice.setText(newPriceStr);
        }

    }

    /**
     * 点击了增加手数按钮
     */
    private void increaseNum() {
        prepareInput();
        String currentNumStr = mEtInputNum.getText().toString();
        if (currentNumStr.isEmpty() || currentNumStr.equals("--")
                || currentNumStr.equals("-")) {
            String newNum = String.valueOf(1);
            mEtInputNum.setText(newNum);
        } else {
            int currentNum = MathUtil.convert2Int(currentNumStr);
            // Any non-negative count goes up by one, so 0 becomes 1. A negative parse result shows
            // the invalid-input toast and leaves the box unchanged.
            if (currentNum >= 0) {
                String newNum = String.valueOf(currentNum + 1);
                mEtInputNum.setText(newNum);
            } else {
                ToastUtil.showToast(ResUtils.getString(R.string.trade_price_invalid));
            }

        }
    }

    /**
     * 调整输入前的预处理（当前为空）
     */
    private void prepareInput() {

    }

    /**
     * 点击了增加价格按钮
     */
    private void increasePrice() {
        // Same guards as decreasePrice: a quote and product tick info must both be available.
        if(latestMarket == null){
            return ;
        }

        ProdCodeManagerBean.ProdCodeBean codeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(prodCode);
        if(codeBean == null){
            return ;
        }

        prepareInput();
        String currentPriceStr = mEtInputPrice.getText().toString();
        if(TextUtils.isEmpty(currentPriceStr)){
            currentPriceStr = mTvNewPrice.getText().toString();
        }
        if (currentPriceStr.isEmpty()
                || currentPriceStr.equals("--")
                || currentPriceStr.equals("-")) {

            String newPriceStr;

            newPriceStr = MarketUtil.getAccuracyDecimalFormat(priceAccuracy).format(MathUtil.convert2Double(codeBean.priceTick));
            mEtInputPrice.setText(newPriceStr);
        } else {
            double currentPrice = MathUtil.convert2Double(currentPriceStr);
            // There is no upper limit. For example, 3500.0 with tick 0.2 at one decimal becomes
            // 3500.2. A negative price keeps the box unchanged and shows a toast.
            if (currentPrice >= 0) {
                double currentChange = MathUtil.convert2Double(codeBean.priceTick);
                double newPrice = currentPrice + currentChange;
                String newPriceStr = MarketUtil.getAccuracyDecimalFormat(priceAccuracy).format(newPrice);
                mEtInputPrice.setText(newPriceStr);
            } else {
                ToastUtil.showToast(ResUtils.getString(R.string.trade_price_invalid));
            }

        }
    }

    /**
     * Validation runs in order: tap filter, price, lots, tick multiple, then closable limit. Each
     * failed check shows a toast and returns without closing anything.
     */
    private void onClosePositionClick(View view) {
        // Ignores rapid repeat taps on the confirm button.
        if(ClickFilter.isDoubleClick(view)){
            return ;
        }

        String priceText = mEtInputPrice.getText().toString().trim();

        // A price is required only when no market-price order is selected.
        if(!tvMarketPrice.isSelected()) {
            boolean isPriceEmpty = TextUtils.isEmpty(priceText);
            if (isPriceEmpty) {
                ToastUtil.showToast("价格不能为空!");
                return;
            }
        }

        String numText = mEtInputNum.getText().toString().trim();
        boolean isNumEmpty = TextUtils.isEmpty(numText);
        if (isNumEmpty) {
            ToastUtil.showToast("手数不能为空!");
            return;
        }
        // Only the exact text "0" is caught here. Exceeding the closable amount is checked further
        // down.
        if(TextUtils.equals("0", numText)){
            ToastUtil.showToast("手数不能为0!");
            return;
        }

        // The digits after the point are read as a number and must be a multiple of tick × 100.
        // For example, fraction "40" with tick 0.2 gives 40 % 20 = 0 and passes, while "30" fails.
        // A price with no point skips the check.
        if(!tvMarketPrice.isSelected()) {
            String formattedPrice = FormatUtils.formatPrice(priceText);
            String[] parts = formattedPrice.split("\\.");
            if (parts.length == 2) {
                float tick = this.prodCodeDetail.mMinVariablePrice;
                float priceVice = MathUtil.convert2Float(parts[1]);
                if(priceVice % (tick * 100) != 0){
                    ToastUtil.showToast("输入的价格需要是" + (FormatUtils.formatPrice(tick)) + "的整数倍!");
                    return ;
                }
            }
        }

        //预平仓时校验下手数
        if(MathUtil.convert2Double(numText) > MathUtil.convert2Double(canCloseAmount)){
            // Reached when the lots exceed the closable amount compared as doubles, for example 6
            // against 5.
            ToastUtil.showToast("平仓手数不能大于最大可平手数");
            return ;
        }

        // TradeUtil derives the order type from the exchange, the price text and the selection
        // state of the three order buttons.
        MarketPriceOrder marketPriceOrder = TradeUtil.getMarketPriceOrder(exchCode, priceText, tvMarketPrice, tvFak, tvFok);

        // The listener receives the trimmed texts as typed, and the popup then dismisses itself.
        closeListener.onClose(prodCode, closeType, priceText, numText, marketPriceOrder);
        dismiss();

        // Analytics event keyed by the product code. closeMode chooses which event label is used.
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("品种名称", prodCode);
        if(this.closeMode == 0) {
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_asset), ApplicationProvider.provide().getString(R.string.ta_close_position), eventParams);
        } else {
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_place_order), ApplicationProvider.provide().getString(R.string.ta_stop_profit_loss), eventParams);
        }
    }

    private void onQuarterClick(View view) {
        fillNumByRatio(0);
    }

    /**
     * 1/2或1/4，平仓手数
     * @param type 0表示1/4, 1表示1/2, 2表示全部
     */
    private void fillNumByRatio(int type) {
        // Parsed as a double, with fractions floored. With 7 closable, the quarter button gives 1,
        // half gives 3, and all gives "7" unchanged. Below 4, the quarter button gives 0, which
        // the confirm check rejects.
        double canCloseAmountNum = MathUtil.convert2Double(canCloseAmount);
        String numText = canCloseAmount;
        if(type == 0){
            numText = String.valueOf((int)Math.floor(canCloseAmountNum / 4.0));
        }else if(type == 1){
            numText = String.valueOf((int)Math.floor(canCloseAmountNum / 2.0));
        } else if(type == 2){
            numText = canCloseAmount;
        }
        mEtInputNum.setText(numText);
    }

    private void onHalfClick(View view) {
        fillNumByRatio(1);
    }

    private void onAllClick(View view) {
        fillNumByRatio(2);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onPriceAddClick(View view) {
        increasePrice();
    }

    private void onPriceReduceClick(View view) {
        decreasePrice();
    }

    private void onNumAddClick(View view) {
        increaseNum();
    }

    private void onNumReduceClick(View view) {
        decreaseNum();
    }

    private void bindClickListeners() {
        // Each area is wired to its handler. The close row simply dismisses.
        mLlCloseWindow.setOnClickListener(this::onCloseClick);
        mLlPriceAdd.setOnClickListener(this::onPriceAddClick);
        mLlPriceReduce.setOnClickListener(this::onPriceReduceClick);
        mLlNumAdd.setOnClickListener(this::onNumAddClick);
        mLlNumReduce.setOnClickListener(this::onNumReduceClick);
        mEtInputPrice.setOnFocusChangeListener(this::onPriceFocusChange);
        mEtInputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit is passed to UIUtil.fixPrice along with the current accuracy.
                UIUtil.fixPrice(s, mEtInputPrice, priceAccuracy);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the typed price into the summary field.
                mTvClosePrice.setText(s);
                if(mEtInputPrice == null){
                    return ;
                }

                String priceStr = mEtInputPrice.getText().toString().trim();

                // Typing any price cancels a market-price choice. Clearing the box leaves that
                // choice in place.
                if(!TextUtils.isEmpty(priceStr)) { // 输入了价格
                    tvMarketPriceLabel.setText(null); // 则取消市价标签

                    tvMarketPrice.setSelected(false); // 取消市价选中状态
                    tvMarketPrice.setTag(null);
                    ivMarketPriceArrow.setSelected(false);
                }
            }
        });
        mLlClosePosition.setOnClickListener(this::onClosePositionClick);
        // Dismissal always detaches the socket listener and cancels the resend task.
        this.setOnDismissListener(this::stopTask);
        mTvNumQuarter.setOnClickListener(this::onQuarterClick);
        mTvNumHalf.setOnClickListener(this::onHalfClick);
        mTvNumAll.setOnClickListener(this::onAllClick);
    }

    /**
     * On focus, an empty box is reset to "" and a filled box gets the cursor moved to its end.
     */
    private void onPriceFocusChange(View view, boolean inFocus) {
        if (inFocus) {
            String priceText = mEtInputPrice.getText().toString().trim();
            if (TextUtils.isEmpty(priceText)) {
                mEtInputPrice.setText("");
            } else {
                mEtInputPrice.setSelection(mEtInputPrice.getText().toString().length());
            }
        }

    }

    /**
     * 设置下单方式的默认选中项并显示
     */
    private void updateOrderButtons() {
        // The order-type row appears only for exchanges that TradeUtil.hasOrder accepts, with all
        // buttons starting unselected. CFFEX opens a dropdown through the arrow, other
        // market-price exchanges get a plain toggle, and CZCE hides FOK.
        if (TradeUtil.hasOrder(exchCode)) {
            // 显示下单方式布局
            llOrder.setVisibility(View.VISIBLE);

            // 设置默认选中项
            tvMarketPrice.setSelected(false);
            ivMarketPriceArrow.setSelected(false);
            tvFak.setSelected(false);
            tvFok.setSelected(false);

            // 显示有效市价布局
            if (TradeUtil.hasMarketPrice(exchCode)) {
                tvMarketPrice.setVisibility(View.VISIBLE);

                if (TextUtils.equals(exchCode, "CFFEX")) {
                    ivMarketPriceArrow.setVisibility(View.VISIBLE);
                    tvMarketPrice.setOnClickListener(this::onMarketPriceArrowClick);
                } else {
                    tvMarketPrice.setOnClickListener(this::onMarketPriceClick);

                    ivMarketPriceArrow.setVisibility(View.GONE);
                }
            } else {
                tvMarketPrice.setVisibility(View.GONE);

                ivMarketPriceArrow.setVisibility(View.GONE);
            }

            tvFak.setOnClickListener(this::onFakClick);

            // 部分交易所不显示 Fok
            if (TextUtils.equals(exchCode, "CZCE")) {
                // INVISIBLE rather than GONE, so the row keeps its spacing.
                tvFok.setVisibility(View.INVISIBLE);
            } else {
                tvFok.setVisibility(View.VISIBLE);
                tvFok.setOnClickListener(this::onFokClick);
            }
        } else {
            llOrder.setVisibility(View.GONE);
        }
    }

    private void updateInputType() {
        // An accuracy of 0 means integers only, so the keyboard offers no decimal key.
        if (priceAccuracy == 0) {
            mEtInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * 重置市价设置
     */
    private void resetMarketPriceSelection() {
        // 仅中金所单独显示「市价」
        if (TextUtils.equals(exchCode, "CFFEX")) {
            // Applies only when the CFFEX market price is selected. It restores the button text,
            // clears the tag and refills the price from the last price.
            if (tvMarketPrice.isSelected()) {
                // 取消市价设置
                tvMarketPrice.setText(R.string.market_price);
                tvMarketPrice.setSelected(false);
                tvMarketPrice.setTag(null);
                ivMarketPriceArrow.setSelected(false);

                tvOrder.setVisibility(View.GONE);

                fillPriceFromNew();
            }
        }
    }

    private void onMarketPriceArrowClick(View view) {
        showMarketPriceDropdown();
    }

    private void onMarketPriceClick(View view) {
        // The state is captured first because fillPriceFromNew sets text, and the watcher then
        // unselects the button. The toggle must still flip the state from before the tap.
        boolean isSelected = tvMarketPrice.isSelected();

        if (tvMarketPrice.isSelected()) {
            fillPriceFromNew();
        } else {
            mEtInputPrice.setText(null);
            mEtInputPrice.setHint(null);
            String desc = context.getString(R.string.market_price);

            tvMarketPriceLabel.setVisibility(View.VISIBLE);
            tvMarketPriceLabel.setText(desc);
        }
        tvMarketPrice.setSelected(!isSelected);
    }

    /**
     * Selecting FAK clears FOK and any CFFEX market price, and shows the tvOrder badge. Tapping it
     * again hides the badge. The selection is flipped last so the check above sees the state from
     * before the tap.
     */
    private void onFakClick(View view) {
        if (!tvFak.isSelected()) { // 选中 FAK
            resetMarketPriceSelection();

            tvFok.setSelected(false);

            tvOrder.setSelected(true);
            tvOrder.setText(R.string.fak);
            tvOrder.setBackgroundResource(R.drawable.fak_dialog_bg);

            tvOrder.setVisibility(View.VISIBLE);
        } else {
            tvOrder.setVisibility(View.GONE);
        }
        tvFak.setSelected(!tvFak.isSelected());
    }

    /**
     * Mirror of onFakClick with the roles of FAK and FOK swapped.
     */
    private void onFokClick(View view) {
        if(!tvFok.isSelected()){ // 选中 FOK
            resetMarketPriceSelection();

            tvFak.setSelected(false);

            tvOrder.setSelected(true);
            tvOrder.setText(R.string.fok);
            tvOrder.setBackgroundResource(R.drawable.fok_dialog_bg);

            tvOrder.setVisibility(View.VISIBLE);
        } else {
            tvOrder.setVisibility(View.GONE);
        }
        tvFok.setSelected(!tvFok.isSelected());
    }

    private void onMarketUpdate(MarketEntity market) {
        // Guards against quotes that arrive after the views are gone.
        if(mTvNewPrice == null){
            return ;
        }

        if(latestMarket == null){
            latestMarket = market;
        }else{
            LogUtil.d("平仓页数据,合约历史和现在:" + latestMarket.instID + "&&" + market.instID + ",历史序列号" + latestMarket.sequenceNo + ",现在序列号" + market.sequenceNo);
            // A different contract or a different quote date always replaces the stored quote.
            if(!TextUtils.equals(latestMarket.instID, market.instID) || !TextUtils.equals(latestMarket.quoteDate, market.quoteDate)){
                latestMarket = market;
            }else {
                long history = MathUtil.convertToLong(latestMarket.sequenceNo);
                long now = MathUtil.convertToLong(market.sequenceNo);
                // For the same contract and date, older sequence numbers are dropped. For example,
                // stored 105 and incoming 103 is discarded, while an equal or higher number
                // replaces it.
                if(now < history){
                    LogUtil.d("平仓页数据丢弃,来源:" + "未知" + ",丢弃合约" + market.instID + ",历史对照:" + latestMarket.sequenceNo + "&&" + market.sequenceNo);
                    return ;
                }else{
                    latestMarket = market;
                }
            }
        }


        // The last price and the change are formatted to the accuracy, and their parsed values
        // choose the rise, fall or flat colour.
        String newPriceStr = MarketUtil.getFormatRealPriceStr(market.last, priceAccuracy);
        float newPrice = MathUtil.convert2Float(newPriceStr);
        String changeStr = MarketUtil.getFormatRealPriceStr(market.upDown, priceAccuracy);
        float change = MathUtil.convert2Float(changeStr);
        int upDownColor = MarketUtil.getUpDownColor(this.context, newPrice, change);
        mTvNewPrice.setTextColor(upDownColor);
        mTvNewPrice.setText(MarketUtil.getFormatNewPriceStr(newPrice, newPriceStr));
        mTvUpDown.setText(MarketUtil.getFormatUpDownStr(newPrice, change, changeStr));
        mTvUpDownRate.setText(MarketUtil.getFormatUpDownRateStr(newPrice, change, market.upDownRate, true));
        LogUtil.d("数目:" + market.bid1 + "&&" + market.ask1);

        // The first accepted quote fills the price box with the last price unless the user is
        // already editing it. The flag clears either way, so there is no later auto-fill.
        if(firstPriceUpdate){
            firstPriceUpdate = false;
            boolean isTyping = mEtInputPrice.hasFocus();
            if(!isTyping){
                mEtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(priceAccuracy).format(MathUtil.convert2Double(market.last)));
            }
        }
    }

    private void subscribeMarket() {
        request_9203(prodCode);
    }

    /**
     * 启动定时刷新任务
     */
    private void startRefreshTask() {
        // An earlier, still-active task is removed first so a repeated call does not leave two
        // resends running.
        if (priceRefreshTask != null && !priceRefreshTask.isCancelled()) {
            removeTask();
        }
        if(context == null){
            removeTask();
            return ;
        }
        // Runs sendCurrentRequest with a period argument of 3 through ThreadPoolManager, which
        // defines the units.
        priceRefreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(() -> sendCurrentRequest(), 3);
    }

    /**
     * Each call builds a fresh dropdown 250 by 200 dp, dims the activity to 0.7 alpha and rotates
     * the arrow. onMarketPriceListDismiss restores both when the dropdown closes.
     */
    private void showMarketPriceDropdown() {
        AnimUtils.startRotateAnim(ivMarketPriceArrow);

        setWindowAlpha(0.7f);

        marketPriceWindow = new PopupWindow(context);

        View view = LayoutInflater.from(context).inflate(R.layout.popup_market_price_close, null);
        marketPriceWindow.setContentView(view);
        marketPriceWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        marketPriceWindow.setOutsideTouchable(true);
        marketPriceWindow.setFocusable(true);
        marketPriceWindow.setAnimationStyle(R.style.CustomPopWindowStyle);
        marketPriceWindow.setOnDismissListener(() -> onMarketPriceListDismiss());

        ListView listView = view.findViewById(R.id.lvMarketPriceOrder);
        listView.setAdapter(new MarketPriceOrderAdapter(context, marketPriceOrders));
        listView.setOnItemClickListener((adapterView, view1, position, id) -> onMarketPriceItemSelected(adapterView, view1, position, id));

        marketPriceWindow.setWidth(SizeUtils.dp2px(250));
        marketPriceWindow.setHeight(SizeUtils.dp2px(200));

        // Anchored below the order row, shifted 30 px right and 20 px up.
        marketPriceWindow.showAsDropDown(llOrder, 30, -20);
    }

    /**
     * 更改屏幕背景透明度
     */
    private void setWindowAlpha(float alphaValue) {
        // Requires the context to be an Activity. An alpha of 1 clears FLAG_DIM_BEHIND, and any
        // other value sets it.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alphaValue;

        if (alphaValue == 1f) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        ((Activity) context).getWindow().setAttributes(params);
    }

    private void applyProdCodeInfo(ProdCodeManagerBean.ProdCodeBean bean) {
        // Shows the margin rate from RateCacheManager, or requests it when it is not cached.
        // requestCommRate then shows the rate and fills the cache.
        CommRateEntity commRate = RateCacheManager.getInstance().getCommRate(prodCode);
        if (commRate == null) {
            requestCommRate();
        } else {
            showMarginRate(commRate);
        }
    }

    /**
     * Hides the market label and copies the displayed last price into the price box. With no quote
     * shown yet, the box gets one tick, and without product info it is cleared.
     */
    private void fillPriceFromNew() {
        tvMarketPriceLabel.setVisibility(View.GONE);

        String priceBeforeStr = mTvNewPrice.getText().toString();
        String newPriceStr;
        if (priceBeforeStr.isEmpty() || priceBeforeStr.equals("--")
                || priceBeforeStr.equals("-")) {
            ProdCodeManagerBean.ProdCodeBean codeBean = ProdCodeManager.getInstance().getOrReqIfNotExist(prodCode);
            if(codeBean != null){
                newPriceStr = MarketUtil.getAccuracyDecimalFormat(priceAccuracy).format(MathUtil.convert2Double(codeBean.priceTick));
            }else{
                newPriceStr = null;
            }
        } else {
            newPriceStr = priceBeforeStr;
        }

        mEtInputPrice.setText(newPriceStr);
    }

    /**
     * 展示平仓保证金率
     */
    private void showMarginRate(CommRateEntity entity) {
        String closeTypeDesc = null;
        String marginRate = null;

        // Plain closes in either direction use the close ratios. The close-today types below use
        // the close-today ratios under the same by-money rule.
        if(TextUtils.equals(closeType, ExchTypeEnum.CLOSE_MORE.mExchCode) ||
                TextUtils.equals(closeType, ExchTypeEnum.CLOSE_EMPTY.mExchCode)){
            closeTypeDesc = "平仓";
            BigDecimal byMoneyRateBigDecimal = new BigDecimal(entity.closeRatioByMoney);
            // A positive by-money rate is shown in ten-thousandths (万分之); for example 0.00005
            // becomes "万分之0.5". Otherwise the by-volume value is shown as is.
            if(byMoneyRateBigDecimal.doubleValue() > 0){
                marginRate = "万分之" + MathUtil.subZeroAndDot(byMoneyRateBigDecimal.multiply(new BigDecimal("10000")).toPlainString());
            }else {
                marginRate = entity.closeRatioByVolume;
            }
        } else if(TextUtils.equals(closeType, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode) ||
                TextUtils.equals(closeType, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)){
            closeTypeDesc = "平今";
            BigDecimal byMoneyRateBigDecimal = new BigDecimal(entity.closeTodayRatioByMoney);
            if(byMoneyRateBigDecimal.doubleValue() > 0){
                marginRate = "万分之" + MathUtil.subZeroAndDot(byMoneyRateBigDecimal.multiply(new BigDecimal("10000")).toPlainString());
            }else {
                marginRate = entity.closeTodayRatioByVolume;
            }
        }


        // Fills the label and the rate into the margin_rate_format string.
        tvMarginRate.setText(String.format(context.getString(R.string.margin_rate_format), closeTypeDesc, marginRate));
    }

    private void showMarketPriceLabel(String marketPriceDesc) {
        // Empties the box and removes its hint, so the order description shown next to it stands
        // in for a price.
        mEtInputPrice.setText(null);
        mEtInputPrice.setHint(null);

        tvMarketPriceLabel.setVisibility(View.VISIBLE);
        tvMarketPriceLabel.setText(marketPriceDesc);
    }

    private void requestCommRate() {
        // The request body is {"instrumentID": prodCode}. On success, the first entry is shown and
        // cached. An empty list is ignored. The subscription is tracked so dismiss can dispose it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", prodCode);
        String contentStr = jsonObject.toString();

        RequestParamsCreator contentCreator = RequestParamsCreator.getInstance();
        HashMap<String, String> futuresColdDatum = contentCreator.getParamsMap(HttpRequestCodeEnum.FUTURES_COMM_RATE, contentStr);

        Observable<ResultBean<CommRateListEntity>> future = HttpFuturesClient.getService(PlaceOrderService.class)
                .getCommRate(futuresColdDatum);

        Disposable disposable = future
                .compose(RxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<CommRateListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<CommRateListEntity> entityResultBean) {
                        if (CollectionUtil.isEmpty(entityResultBean.data.list)) {
                            return;
                        }
                        CommRateEntity entity = entityResultBean.data.list.get(0);
                        showMarginRate(entity);
                        RateCacheManager.getInstance().setCommRate(entity);
                    }
                });

        disposables.add(disposable);
    }

    public void removeTask() {
        // Passes the current handle to ThreadPoolManager. It is null if no task was ever
        // scheduled.
        ThreadPoolManager.getInstance().removeTask(priceRefreshTask);
    }

    public void stopTask(){
        removeListener();
        removeTask();
    }

    public void reqProdCodeInfo(String prodID){
        // Follows the same pattern with FUTURES_INSTRUMENT. The first entry is applied and then
        // saved into ProdCodeManager, so later lookups find it in the cache.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", prodID);
        String contentStr = jsonObject.toString();

        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_INSTRUMENT, contentStr);

        disposables.add(HttpFuturesClient.getService(AssetService.class)
                .getProdCodeInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<ProdCodeManagerBean>>() {
                    @Override
                    public void onSuccess(ResultBean<ProdCodeManagerBean> resultBean) {
                        if(resultBean.data.list != null && resultBean.data.list.size() > 0){
                            ProdCodeManagerBean.ProdCodeBean prodCodeBean = resultBean.data.list.get(0);

                            applyProdCodeInfo(prodCodeBean);
                            ProdCodeManager.getInstance().save(prodCodeBean);
                        }
                    }
                }));
    }

    public void request_9203(String prodCode) {
        // Builds the request for the code and then restarts the periodic resend with it.
        updateRequest(prodCode);
        startRefreshTask();
    }

    public void show() {
        // Requires an Activity context. The popup is attached at the bottom of the activity's
        // content view.
        showAtLocation((View) ((Activity) this.context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void updateRequest(String prod_code) {
        // If serialization throws, only a log line is written and request keeps its earlier value.
        try {
            marketService.request.prod_code = prod_code;
            MsgID msgId = new MsgID(marketService.getExchCode(), marketService.getType(), msgType);
            byte[] req = marketService.reqMsgToBytes();
            request = new RequestBean(req, msgId);
        } catch (Exception e) {
            LogUtil.e("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    @Override
    public void dismiss() {
        // Disposing the pending HTTP subscriptions stops their callbacks from touching views after
        // the popup closes.
        super.dismiss();

        disposables.dispose();
    }

    /**
     * 请求发送
     */
    private void sendRequest(RequestBean request) {
        // Exceptions are printed and swallowed, so a failed send does not escape the refresh task.
        try {
            SocketManager.getInstance().sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeListener(){
        SocketManager.getInstance().removeListener(socketListener);
    }

    /**
     * Receives the trimmed price and lots text, plus the order type from TradeUtil. The price may
     * be empty when a market-price order was chosen.
     */
    public interface OnCloseListener {
        void onClose(String prodCode, String closeType, String closePrice, String closeNum, MarketPriceOrder marketPriceOrder);
    }


}
