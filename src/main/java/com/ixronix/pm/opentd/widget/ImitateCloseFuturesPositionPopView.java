/*
 * Shows a full-screen popup for closing a simulated futures position, with a live quote, price and
 * lot inputs, and an exchange-dependent choice of market-price, FAK or FOK modes; the final choice
 * goes to an OnCloseListener. The main constructor inflates and binds the layout, attaches the
 * input listeners, and then starts a repeating socket quote request. Socket responses tagged with
 * screen id 321 and exchange code 9203 are parsed into MarketEntity quotes. onQuoteUpdate keeps
 * the newest of these by sequence number and fills the price once. Instrument info and commission
 * rates come over HTTP when they are not cached, and their subscriptions are cancelled on dismiss;
 * the dismiss listener also unregisters the socket listener and the periodic task.
 */
package com.ixronix.pm.opentd.widget;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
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

import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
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
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;
import com.ixronix.pm.futures.order.enums.ExchTypeEnum;
import com.ixronix.pm.futures.order.ui.adapter.MarketPriceOrderAdapter;
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager;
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
import com.ixronix.pm.opentd.data.ImitateFuturesService;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse;
import com.ixronix.pm.opentd.util.ImitateRateCacheManager;
import com.ixronix.pm.opentd.util.ImitateTradeUtil;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class ImitateCloseFuturesPositionPopView extends PopupWindow {

    @BindView(R2.id.mLlCloseWindow)
    RelativeLayout mLlCloseWindow;

    @BindView(R2.id.mMainView)
    RelativeLayout mMainView;

    @BindView(R2.id.ll_order)
    LinearLayout llOrder;

    @BindView(R2.id.mLlPriceAdd)
    LinearLayout mLlPriceAdd;

    @BindView(R2.id.mLlPriceReduce)
    LinearLayout mLlPriceReduce;

    @BindView(R2.id.mEtInputPrice)
    EditText mEtInputPrice;

    @BindView(R2.id.mLlNumAdd)
    LinearLayout mLlNumAdd;

    @BindView(R2.id.mLlNumReduce)
    LinearLayout mLlNumReduce;

    @BindView(R2.id.mEtInputNum)
    EditText mEtInputNum;

    @BindView(R2.id.mLlClosePosition)
    LinearLayout mLlClosePosition;

    @BindView(R2.id.mTvNumQuarter)
    TextView mTvNumQuarter;

    @BindView(R2.id.mTvNumHalf)
    TextView mTvNumHalf;

    @BindView(R2.id.mTvNumAll)
    TextView mTvNumAll;

    @BindView(R2.id.tv_margin_rate)
    TextView tvMarginRate;

    @BindView(R2.id.mTvNewPrice)
    TextView mTvNewPrice;

    @BindView(R2.id.mTvUpDown)
    TextView mTvUpDown;

    @BindView(R2.id.mTvUpDownRate)
    TextView mTvUpDownRate;

    @BindView(R2.id.mBottomView)
    LinearLayout mBottomView;

    @BindView(R2.id.mTvProdCode)
    TextView mTvProdCode;

    /**
     * Despite its resource id, this shows the maximum number of closable lots with the "手" suffix.
     */
    @BindView(R2.id.mTvNumContract)
    TextView mTvCanCloseAmount;

    @BindView(R2.id.mTvClosePrice)
    TextView mTvClosePrice;

    @BindView(R2.id.mTvCloseType)
    TextView mTvCloseType;

    @BindView(R2.id.mIvClose)
    ImageView mIvClose;

    /**
     * Shown in place of the price input while a market-price mode is active, carrying either the
     * plain market label or the description of the chosen MarketPriceOrder.
     */
    @BindView(R2.id.tv_market_price_label)
    TextView tvMarketPriceLabel;

    /**
     * Badge showing the active FAK or FOK mode; it is hidden when neither is selected.
     */
    @BindView(R2.id.tv_order)
    TextView tvOrder;

    /**
     * Its selected state is the single flag for market-price mode, read on submit to skip price
     * validation. On CFFEX its tag also holds the MarketPriceOrder picked from the dropdown.
     */
    @BindView(R2.id.tv_market_price)
    TextView tvMarketPrice;

    @BindView(R2.id.iv_market_price_arrow)
    ImageView ivMarketPriceArrow;

    @BindView(R2.id.tv_fak)
    TextView tvFak;

    @BindView(R2.id.tv_fok)
    TextView tvFok;


    @BindColor(R.color.red)
    int colorRed;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.black)
    int colorBlack;

    /**
     * Must be an Activity, because show() and setWindowAlpha cast it to reach the content view and
     * the window attributes.
     */
    private Context context;
    private String prodCode; //合约名
    private String exchType; //交易种类
    /**
     * Kept as a string; it is both the default lot count and the upper bound checked on submit,
     * and it is the base for the quarter, half and all buttons.
     */
    private String canCloseAmount; //可平手数
    private String exchange;
    /**
     * Makes sure the price field is auto-filled only from the first quote received, so later
     * pushes never overwrite the user's price.
     */
    private boolean firstQuote = true;
    /**
     * Last accepted quote, used for sequence-number ordering. It stays null until the first quote
     * arrives, and the price step buttons do nothing while it is null.
     */
    private MarketEntity marketEntity;
    /**
     * Serialized quote request built by updateRequest and resent on every tick of the periodic
     * task; it stays at its previous value, initially null, if building fails.
     */
    private RequestBean requestBean;
    /**
     * Used both as the screen id in the outgoing MsgID and as the filter on incoming responses, so
     * socket traffic meant for other screens is ignored.
     */
    private int msgType = 321;
    private M9203Service service = new M9203Service(msgType);
    /**
     * Looked up by product code; its minimum price variation drives the price-multiple check on
     * submit.
     */
    private ProdCodeDetailEnum prodCodeDetail;
    private OnCloseListener closeListener;
    /**
     * Only picks which analytics event is sent after a close: 0 gives the holding-position event,
     * and any other value gives the plan-position event.
     */
    private int closeMode;

    // 商品品种对应的小数位数
    private int accuracy = 2;
    /**
     * Holds the HTTP subscriptions so that dismiss() can cancel in-flight instrument and
     * commission requests.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The order matters: initView binds the views that bindListeners attaches to, and it registers
     * the socket listener before requestInitialQuote starts polling, so the first responses are
     * not missed.
     */
    public ImitateCloseFuturesPositionPopView(Context context, String prodCode, String exchType, String canCloseAmount, String exchange, OnCloseListener closeListener, int closeMode) {
        super(context);
        this.context = context;
        this.prodCode = prodCode;
        this.exchType = exchType;
        this.canCloseAmount = canCloseAmount;
        this.exchange = exchange;
        this.closeListener = closeListener;
        this.closeMode = closeMode;
        initView();
        bindListeners();
        requestInitialQuote();
    }

    /**
     * Stored in a field so that the same instance given to addOnCompletedListener can later be
     * passed to removeListener in stopTask.
     */
    private SocketManager.OnCompletedListener completedListener = this::onMsgReceived;

    /**
     * Builds the window and fills static content. It then works out the decimal accuracy,
     * registers for quote pushes, and starts loading instrument and commission data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.popwindow_imitate_futures_close_position, null);
        setContentView(mMenuView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The window is MATCH_PARENT in both directions, so this translucent black backdrop dims
        // the whole screen around the bottom sheet.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.Popwindow_anim_style);
        ButterKnife.bind(this, mMenuView);

        // Takes accuracy from the first cached futures market whose instID equals prodCode; if
        // there is no match, or the cache is empty, accuracy stays at 2.
        List<MarketEntity> allMarkets = CacheManager.getInstance().getFuturesMarkets();
        if (!CollectionUtil.isEmpty(allMarkets)) {
            for (MarketEntity marketEntity : allMarkets) {
                if (TextUtils.equals(prodCode, marketEntity.instID)) {
                    accuracy = marketEntity.accuracy;
                    break;
                }
            }
        }
        // Must run after accuracy is resolved, since the keyboard type depends on it.
        updateInputType();

        prodCodeDetail = ProdCodeDetailEnum.getEnumByProdCode(prodCode);

        mTvProdCode.setText(prodCode);
        mTvCanCloseAmount.setText(String.format("%s手", canCloseAmount));
        // Pre-fills the lot input with the full closable amount, so an immediate submit closes the
        // whole position.
        mEtInputNum.setText(canCloseAmount);
        mIvClose.setColorFilter(ContextCompat.getColor(context, R.color.gray_C5C5C5));
        mTvCloseType.setText(ImitateTradeUtil.getClosePositionText(exchType));

        // 行情推送需要解析的字段
        service.request.alm_view_field = MarketServiceUtil.getDetailFields();
        // Registration happens here and not at show time; the matching removal happens only
        // through stopTask on dismiss.
        SocketManager.getInstance().addOnCompletedListener(completedListener);

        // The root view fills the screen, so touches outside the bottom sheet land here and can
        // dismiss the popup.
        mMenuView.setOnTouchListener(this::onTouchOutside);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        updateOrderViews();

        // Commission rates are loaded only once instrument info is cached. When it is missing,
        // reqProdCodeInfo fetches it and calls loadCommRate on success.
        if (ImitateProdCodeManager.getInstance().getProdCodeInfo(prodCode) == null) {
            reqProdCodeInfo(prodCode);
        } else {
            loadCommRate();
        }
    }

    private void bindListeners() {
        mLlCloseWindow.setOnClickListener(this::onCloseWindowClick);
        mLlPriceAdd.setOnClickListener(this::onPriceAddClick);
        mLlPriceReduce.setOnClickListener(this::onPriceReduceClick);
        mLlNumAdd.setOnClickListener(this::onNumAddClick);
        mLlNumReduce.setOnClickListener(this::onNumReduceClick);
        mEtInputPrice.setOnFocusChangeListener(this::onPriceFocusChange);

        // Price watcher; it also fires for programmatic setText calls such as auto-fill and tick
        // stepping, not only for typing.
        mEtInputPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Mirrors the raw price text into the close-price summary before the null guard.
                mTvClosePrice.setText(arg0);
                if (mEtInputPrice == null) {
                    return;
                }
                String price = mEtInputPrice.getText().toString().trim();
                // A non-empty price ends market-price mode by clearing the label, the selection
                // and the stored MarketPriceOrder. Callers that enter market mode therefore clear
                // the text first, so this branch is not taken.
                if (!TextUtils.isEmpty(price)) {
                    tvMarketPriceLabel.setText(null);
                    tvMarketPrice.setSelected(false);
                    tvMarketPrice.setTag(null);
                    ivMarketPriceArrow.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                UIUtil.fixPrice(s, mEtInputPrice, accuracy);
            }
        });
        mLlClosePosition.setOnClickListener(this::onClosePositionClick);

        // dismiss() only disposes the HTTP calls; this listener also stops the socket listener and
        // the periodic quote task.
        setOnDismissListener(this::stopTask);

        mTvNumQuarter.setOnClickListener(this::onQuarterClick);
        mTvNumHalf.setOnClickListener(this::onHalfClick);
        mTvNumAll.setOnClickListener(this::onAllClick);
    }

    /**
     * Shows the order-mode row only for exchanges where ImitateTradeUtil.hasOrder holds, and
     * resets all mode selections. CFFEX gets a dropdown arrow with a list of market-price orders,
     * other market-price exchanges get a simple toggle, and CZCE hides FOK as INVISIBLE, which
     * keeps its layout space.
     */
    private void updateOrderViews() {
        if (ImitateTradeUtil.hasOrder(exchange)) {
            llOrder.setVisibility(View.VISIBLE);
            tvMarketPrice.setSelected(false);
            ivMarketPriceArrow.setSelected(false);
            tvFak.setSelected(false);
            tvFok.setSelected(false);
            if (ImitateTradeUtil.hasMarketPrice(exchange)) {
                tvMarketPrice.setVisibility(View.VISIBLE);
                if (TextUtils.equals(exchange, "CFFEX")) {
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
            if (TextUtils.equals(exchange, "CZCE")) {
                tvFok.setVisibility(View.INVISIBLE);
            } else {
                tvFok.setVisibility(View.VISIBLE);
                tvFok.setOnClickListener(this::onFokClick);
            }
        } else {
            llOrder.setVisibility(View.GONE);
        }
    }


    /**
     * Created again on every dropdown open; it is null until the first one.
     */
    private PopupWindow marketPriceWindow;
    /**
     * The same list backs the dropdown adapter and the lookup by position in
     * onMarketPriceItemSelected, which keeps the clicked row and the chosen order aligned.
     */
    private List<MarketPriceOrder> marketPriceOrders = MarketPriceOrder.getChineseFinanceMarketPriceList();

    /**
     * Dismisses on finger release above the top edge of mBottomView, in coordinates of the root
     * view. For example, with the sheet top at 1200, a release at y 800 dismisses and a release at
     * 1300 does not. It returns true so the root consumes every touch it receives.
     */
    private boolean onTouchOutside(View v, MotionEvent event) {
        int bottom = mBottomView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < bottom) {
                dismiss();
            }
        }
        return true;
    }

    /**
     * The socket listener is shared across screens, so responses are first filtered by screen id;
     * only exchange code 9203 is handled, and parse exceptions are ignored.
     */
    private void onMsgReceived(ResponseBean responseBean) {
        MsgID msgID = responseBean.msgId;
        if (msgID.screenId != msgType) {
            return;
        }
        switch (msgID.exchCode) {
            case 9203:
                service.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        // Uses only the first entity of the parsed list, because a single product
                        // code was requested.
                        onQuoteUpdate(list.get(0));
                    }

                    @Override
                    public void rspException(Exception e) {
                    }
                });
                break;
        }
    }

    /**
     * Picks the plain-close or close-today ratios from exchType. A positive money ratio is shown
     * in ten-thousandths; otherwise the per-lot volume ratio is shown as is. The type label and
     * the tip are then formatted into one string resource.
     */
    private void showCommRate(ImitateCommissionRateResponse commissionRateResponse) {
        String tip = null;
        String type = null;
        if (TextUtils.equals(exchType, ExchTypeEnum.CLOSE_MORE.mExchCode) || TextUtils.equals(exchType, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            // 平仓
            BigDecimal rateMoney = new BigDecimal(commissionRateResponse.getCloseRatioByMoney());
            if (rateMoney.doubleValue() > 0) {
                // The money-based rate is scaled by 10000 and floored, and shown in ten-thousandths
                // (万分之), e.g. 0.0002 becomes "万分之2.0".
                tip = "万分之" + Math.floor(Double.parseDouble(MathUtil.subZeroAndDot(rateMoney.multiply(new BigDecimal("10000")).toPlainString())));
            } else {
                tip = commissionRateResponse.getCloseRatioByVolume() + "";
            }
            type = "平仓";
        } else if (TextUtils.equals(exchType, ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode) || TextUtils.equals(exchType, ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode)) {
            // 平今
            BigDecimal rateMoney = new BigDecimal(commissionRateResponse.getCloseTodayRatioByMoney());
            // Same ten-thousandths scaling as the plain-close branch, for example 0.00015 becomes
            // "万分之1.0" after flooring 1.5.
            if (rateMoney.doubleValue() > 0) {
                tip = "万分之" + Math.floor(Double.parseDouble(MathUtil.subZeroAndDot(rateMoney.multiply(new BigDecimal("10000")).toPlainString())));
            } else {
                tip = commissionRateResponse.getCloseTodayRatioByVolume() + "";
            }
            type = "平今";
        }
        tvMarginRate.setText(String.format(context.getString(R.string.ImitateTradeActivity_tvMarginRate), type, tip));
    }

    /**
     * Handles a row click in the CFFEX dropdown by storing the order on tvMarketPrice and clearing
     * FAK and FOK, which are exclusive with market price. The selection is set before
     * showMarketPriceLabel empties the input, so the price watcher sees empty text and keeps the
     * selection.
     */
    private void onMarketPriceItemSelected(AdapterView parent, View view, int position, long id) {
        MarketPriceOrder order = marketPriceOrders.get(position);
        tvMarketPrice.setSelected(true);
        tvMarketPrice.setTag(order);
        ivMarketPriceArrow.setSelected(true);
        tvFak.setSelected(false);
        tvFok.setSelected(false);
        showMarketPriceLabel(order.desc);
        if (marketPriceWindow != null) {
            marketPriceWindow.dismiss();
        }
    }

    /**
     * Runs only on CFFEX while market price is selected, and is called when FAK or FOK is chosen
     * so those modes replace the market-price order. It restores the plain label, drops the stored
     * order and refills a limit price.
     */
    private void resetMarketPriceMode() {
        // 中金所、行情价单
        if (TextUtils.equals(exchange, "CFFEX") && tvMarketPrice.isSelected()) {
            // 重新开启限价单
            tvMarketPrice.setText(R.string.ImitateTradeActivity_tvMarketPrice);
            tvMarketPrice.setSelected(false);
            tvMarketPrice.setTag(null);
            ivMarketPriceArrow.setSelected(false);
            tvOrder.setVisibility(View.GONE);
            fillMarketPrice();
        }
    }

    /**
     * Fills the price input with the displayed latest price. When that shows a placeholder or is
     * empty, it uses the instrument's price tick formatted to accuracy instead, or clears the
     * input if instrument info is not available. A non-empty result also makes the price watcher
     * leave market-price mode.
     */
    private void fillMarketPrice() {
        tvMarketPriceLabel.setVisibility(View.GONE);
        String price = mTvNewPrice.getText().toString();
        if (price.isEmpty() || price.equals("--") || price.equals("-")) {            // 当最新价为--或者为空的时候，以最小变动价位作为价格
            ImitateQueryInstrumentResponse response = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(prodCode);
            if (response != null) {
                price = MarketUtil.getAccuracyDecimalFormat(accuracy).format(MathUtil.convert2Double(response.getPriceTick()));
            } else {
                price = null;
            }
        }
        mEtInputPrice.setText(price);
    }

    /**
     * Enters the visual market-price state by emptying the price input and its hint and showing
     * the given label in its place.
     */
    private void showMarketPriceLabel(String label) {
        mEtInputPrice.setText(null);
        mEtInputPrice.setHint(null);
        tvMarketPriceLabel.setVisibility(View.VISIBLE);
        tvMarketPriceLabel.setText(label);
    }

    /**
     * With accuracy 0 the price keyboard accepts digits only; otherwise it also allows a decimal
     * point.
     */
    private void updateInputType() {
        if (accuracy == 0) {
            mEtInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtInputPrice.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Dismiss handler of the dropdown; it undoes the 0.7 window dimming and stops the arrow
     * rotation that showMarketPriceDropdown started.
     */
    private void restoreWindowAlpha() {
        setWindowAlpha(1);
        AnimUtils.endRotateAnim(ivMarketPriceArrow);
    }

    /**
     * On gaining focus, it moves the cursor to the end of an existing price, or resets an
     * all-whitespace price to an empty string.
     */
    private void onPriceFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            String price = mEtInputPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                mEtInputPrice.setText("");
            } else {
                mEtInputPrice.setSelection(mEtInputPrice.getText().toString().length());
            }
        }
    }

    private void onNumAddClick(View view) {
        increaseNum();
    }

    private void onNumReduceClick(View view) {
        decreaseNum();
    }

    /**
     * Accepts a quote when it is the first one, when the instrument or quote date differs, or when
     * its sequence number is not lower than the stored one. For example, stored 105 and incoming
     * 103 for the same contract and day is dropped, while incoming 105 or 106 replaces it. The
     * accepted quote then updates the price, change and change-rate texts and colour.
     */
    private void onQuoteUpdate(MarketEntity newEntity) {
        // Returns when the views are not bound, as with the attribute constructors.
        if (mTvNewPrice == null) {
            return;
        }
        if (null == marketEntity) {
            marketEntity = newEntity;
        } else {
            LogUtil.d("平仓页数据,合约历史和现在:" + marketEntity.instID + "&&" + newEntity.instID + ",历史序列号" + marketEntity.sequenceNo + ",现在序列号" + newEntity
                    .sequenceNo);
            if (TextUtils.equals(marketEntity.instID, newEntity.instID) && TextUtils.equals
                    (marketEntity.quoteDate, newEntity.quoteDate)) {    // 同一个合约而且同一天

                long location = MathUtil.convertToLong(marketEntity.sequenceNo); // 本地
                long server = MathUtil.convertToLong(newEntity.sequenceNo); // 服务器推送
                if (server >= location) {
                    marketEntity = newEntity;
                } else {
                    LogUtil.d("平仓页数据丢弃,来源:" + "未知" + ",丢弃合约" + newEntity.instID + ",历史对照:" + marketEntity
                            .sequenceNo + "&&" + newEntity.sequenceNo);
                    return;
                }
            } else {
                marketEntity = newEntity;
            }
        }

        String last;
        float last2Float;
        String upDown;
        float upDown2Float;
        String upDownRate;
        last = MarketUtil.getFormatRealPriceStr(newEntity.last, accuracy);
        last2Float = MathUtil.convert2Float(last);
        // 涨跌
        upDown = MarketUtil.getFormatRealPriceStr(newEntity.upDown, accuracy);
        upDown2Float = MathUtil.convert2Float(upDown);
        // 涨跌幅
        upDownRate = newEntity.upDownRate;
        // 颜色
        int color = MarketUtil.getUpDownColor(context, last2Float, upDown2Float);
        // 设置颜色
        mTvNewPrice.setTextColor(color);
        mTvNewPrice.setText(MarketUtil.getFormatNewPriceStr(last2Float, last));
        mTvUpDown.setText(MarketUtil.getFormatUpDownStr(last2Float, upDown2Float, upDown));
        mTvUpDownRate.setText(MarketUtil.getFormatUpDownRateStr(last2Float, upDown2Float, upDownRate, true));

        LogUtil.d("数目:" + newEntity.bid1 + "&&" + newEntity.ask1);
        // The flag is cleared even when the input has focus, so a price the user is already
        // editing is never auto-filled later.
        if (firstQuote) {
            firstQuote = false;
            // 设置第一次自动填充的数据
            if (!mEtInputPrice.hasFocus()) {
                // Formats the raw last price to accuracy decimals; this setText goes through the
                // price watcher and so leaves market-price mode.
                mEtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(accuracy).format(MathUtil.convert2Double(newEntity.last)));
            }
        }
    }

    private void requestInitialQuote() {
        request_9203(prodCode);
    }

    /**
     * Send failures are printed and not rethrown, so a failing send does not propagate into the
     * caller that runs it.
     */
    private void sendRequest(RequestBean bean) {
        try {
            SocketManager.getInstance().sendRequest(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchors to the Activity content root at the bottom; context must be an Activity or the cast
     * throws.
     */
    public void show() {
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity
                .BOTTOM, 0, 0);
    }


    private ScheduledFuture<?> scheduledTask;

    /**
     * Points the shared service request at prod_code and serializes it with a MsgID made of the
     * service exchange code, type and screen id msgType. On failure it only logs, and requestBean
     * keeps its previous value.
     */
    public void updateRequest(String prod_code) {
        try {
            service.request.prod_code = prod_code;
            MsgID msgID = new MsgID(service.getExchCode(), service.getType(), msgType);
            requestBean = new RequestBean(service.reqMsgToBytes(), msgID);
        } catch (Exception e) {
            LogUtil.e("报文发送失败,解析报文失败:加通信头、加密！");
        }

    }

    /**
     * Removes any running task first, so repeated calls never stack two pollers. A null context
     * aborts without scheduling. The schedule goes through ThreadPoolManager with the argument 3.
     */
    private void startQuoteTask() {
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            removeTask();
        }

        if (context == null) {
            removeTask();
            return;
        }

        scheduledTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(this::requestQuote, 3);
    }

    /**
     * Sends whatever requestBean currently holds, so calling updateRequest switches the polled
     * contract without rescheduling.
     */
    private void requestQuote() {
        sendRequest(requestBean);
    }

    public void removeListener() {
        SocketManager.getInstance().removeListener(completedListener);
    }

    public void removeTask() {
        ThreadPoolManager.getInstance().removeTask(scheduledTask);
    }

    /**
     * Bound as the popup's dismiss listener; it unregisters the socket listener and cancels the
     * periodic quote task.
     */
    public void stopTask() {
        removeListener();
        removeTask();
    }


    /**
     * An empty or placeholder value becomes 1; otherwise it decrements but never below 1. For
     * example, 5 becomes 4 and 1 stays 1.
     */
    private void decreaseNum() {
        resetInputState();

        String currentNum = mEtInputNum.getText().toString();
        if (currentNum.isEmpty() || currentNum.equals("--") || currentNum.equals("-")) {
            mEtInputNum.setText("1");
        } else {
            int num = MathUtil.convert2Int(currentNum);
            if (num > 1) {
                currentNum = String.valueOf(num - 1);
                mEtInputNum.setText(currentNum);
            } else {
                mEtInputNum.setText("1");
            }
        }
    }


    /**
     * Validation order: a double-click filter, a price required unless market mode is on, a lot
     * count that is non-empty and not exactly "0", a price that is a multiple of the minimum
     * variation in limit mode, and a lot count not above the closable amount. Only after all
     * checks pass does it notify the listener, dismiss, and log an analytics event keyed by
     * product name.
     */
    private void onClosePositionClick(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        String price = mEtInputPrice.getText().toString().trim();

        if (!tvMarketPrice.isSelected() && TextUtils.isEmpty(price)) {
            ToastUtil.showToast("价格不能为空!");
            return;
        }
        String num = mEtInputNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showToast("手数不能为空!");
            return;
        }

        if (TextUtils.equals("0", num)) {
            ToastUtil.showToast("手数不能为0!");
            return;
        }

        if (!tvMarketPrice.isSelected()) {
            // 添加价格的限制
            String[] priceArray = FormatUtils.formatPrice(price).split("\\.");
            if (priceArray.length == 2) {
                float decimalPart = MathUtil.convert2Float(priceArray[1]); // 小数部分
                if (decimalPart % (prodCodeDetail.mMinVariablePrice * 100) != 0) {
                    ToastUtil.showToast("输入的价格需要是" + FormatUtils.formatPrice(prodCodeDetail.mMinVariablePrice) + "的整数倍!");
                    return;
                }
            }
        }

        // Compared as doubles, so "3" against a closable amount of "2" is rejected, while text the
        // helper cannot parse is left to MathUtil.convert2Double.
        if (MathUtil.convert2Double(num) > MathUtil.convert2Double(canCloseAmount)) {
            ToastUtil.showToast("平仓手数不能大于最大可平手数");
            return;
        }
        // The order type is derived from the current market-price, FAK and FOK selections; in
        // market mode the price passed on may be empty.
        MarketPriceOrder mpo = ImitateTradeUtil.getMarketPriceOrder(exchange, price, tvMarketPrice, tvFak, tvFok);
        closeListener.onClose(prodCode, exchType, price, num, mpo);
        dismiss();
        HashMap<String, Object> map = new HashMap<>();
        map.put("品种名称", prodCode);

        if (closeMode == 0) {
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.imitate_event_hold_position_id), ApplicationProvider.provide().getString(R.string.imitate_event_hold_position_close), map);
        } else {
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.imitate_event_plan_position_id), ApplicationProvider.provide().getString(R.string.imitate_event_plan_position_close), map);
        }
    }

    private void resetInputState() {
    }

    /**
     * Fetches the full instrument list with the simulated-trading session token and saves it into
     * ImitateProdCodeManager, then loads commission rates. An empty or null result stops here, so
     * no commission text is shown.
     */
    public void reqProdCodeInfo(String prodCode) {
        ImitateQueryInstrumentRequest cfpGetAliveOrdersRequest = new ImitateQueryInstrumentRequest();
        cfpGetAliveOrdersRequest.setSessionID(UserAccountManager.getImitateToken());
        disposables.add(HttpImitateClient
                .getService(ImitateFuturesService.class)
                .queryInstrumentList(cfpGetAliveOrdersRequest)
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateQueryInstrumentResponse>>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateQueryInstrumentResponse>> listImitateBaseBean) {
                        if (listImitateBaseBean.data != null && listImitateBaseBean.data.size() > 0) {
                            List<ImitateQueryInstrumentResponse> responseList = listImitateBaseBean.data;
                            ImitateProdCodeManager.getInstance().save(responseList);
                            loadCommRate();
                        }
                    }
                }));
    }

    /**
     * Disposing the CompositeDisposable also makes it dispose any later additions at once, so this
     * popup should not be shown again after dismissal.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        disposables.dispose();
    }

    /**
     * Uses the cached commission rate for prodCode when present, and otherwise requests every rate
     * from the server.
     */
    private void loadCommRate() {
        ImitateCommissionRateResponse response = ImitateRateCacheManager.getInstance().getCommRate(prodCode);
        if (response == null) {
            requestCommRate();
        } else {
            showCommRate(response);
        }
    }

    /**
     * Caches every returned commission rate, not only this contract's, and then shows the one for
     * prodCode from the cache.
     */
    private void requestCommRate() {
        ImitateCommissionRateRequest cfpGetAliveOrdersRequest = new ImitateCommissionRateRequest();
        cfpGetAliveOrdersRequest.setSessionID(UserAccountManager.getImitateToken());
        disposables.add(HttpImitateClient
                .getService(ImitateFuturesService.class)
                .queryInstrumentCommissionRate(cfpGetAliveOrdersRequest)
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateCommissionRateResponse>>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateCommissionRateResponse>> listImitateBaseBean) {
                        if (!CollectionUtil.isEmpty(listImitateBaseBean.data)) {
                            for (ImitateCommissionRateResponse commissionRateResponse : listImitateBaseBean.data) {
                                ImitateRateCacheManager.getInstance().setCommRate(commissionRateResponse);
                            }
                            showCommRate(ImitateRateCacheManager.getInstance().getCommRate(prodCode));
                        }
                    }
                }));
    }


    /**
     * 设置手数按照份额
     *
     * @param ratio 0:1/4 1:1/2 其他:全部
     */
    private void fillNumByRatio(int ratio) {
        // For ratio 0 or 1 it takes the floor of a quarter or a half of the closable amount; any
        // other ratio uses the full string. For example, with 7 lots it gives 1, 3 and 7, and with
        // 3 lots the quarter gives 0, which submit rejects.
        double currentNum = MathUtil.convert2Double(canCloseAmount);
        String finalNum = "";
        if (ratio == 0) {
            finalNum = String.valueOf((int) (Math.floor(currentNum / 4.0)));
        } else if (ratio == 1) {
            finalNum = String.valueOf((int) (Math.floor(currentNum / 2.0)));
        } else {
            finalNum = canCloseAmount;
        }
        mEtInputNum.setText(finalNum);
    }


    /**
     * 设置手数按照份额 1/4
     */
    private void onQuarterClick(View view) {
        fillNumByRatio(0);
    }

    /**
     * 设置手数按照份额 1/2
     */
    private void onHalfClick(View view) {
        fillNumByRatio(1);
    }

    /**
     * 设置手数按照份额 全部
     */
    private void onAllClick(View view) {
        fillNumByRatio(2);
    }

    private void onCloseWindowClick(View v) {
        dismiss();
    }

    /**
     * 增加委托单价格
     */
    private void onPriceAddClick(View v) {
        increasePrice();
    }

    /**
     * 减少委托单价格
     */
    private void onPriceReduceClick(View v) {
        decreasePrice();
    }


    /**
     * 请求合约行情
     *
     * @param prod_code 合约代码
     */
    public void request_9203(String prod_code) {// 开启定时器
        // Rebuilds the request before restarting the task, so the next tick already asks for the
        // new contract.
        updateRequest(prod_code);
        startQuoteTask();
    }

    /**
     * 减少委托单价格
     */
    private void decreasePrice() {
        // Needs a quote and cached instrument info, or it does nothing. It steps down one price
        // tick from the input, or from the latest price when the input is empty, and never goes
        // below one tick. For example, with a tick of 0.2, a price of 0.3 becomes 0.2 rather than
        // 0.1, and 3500.0 becomes 3499.8.
        if (marketEntity == null) {
            // 没有行情不需要搞跳点
            return;
        }
        ImitateQueryInstrumentResponse instrument = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(prodCode);
        if (instrument == null) {
            return;
        }
        resetInputState();

        String currentPrice = mEtInputPrice.getText().toString();
        // 先取出价格，等下直接跳
        if (TextUtils.isEmpty(currentPrice)) {
            currentPrice = mTvNewPrice.getText().toString();
        }
        // 当最新价为--或者为空的时候，以最小变动价位作为价格
        if (currentPrice.isEmpty() || currentPrice.equals("--") || currentPrice.equals("-")) {
            mEtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(accuracy).format(MathUtil.convert2Double(instrument.getPriceTick())));
        } else {
            double price = MathUtil.convert2Double(currentPrice);
            double jump = MathUtil.convert2Double(instrument.getPriceTick());
            double subValue = price - jump;
            if (subValue < jump) {
                subValue = jump;
            }
            currentPrice = MarketUtil.getAccuracyDecimalFormat(accuracy).format(subValue);
            mEtInputPrice.setText(currentPrice);
        }
    }


    /**
     * 增加手数
     */
    private void increaseNum() {
        // No upper cap is applied here; going over the closable amount is caught only on submit. A
        // negative current value shows an invalid-value toast.
        resetInputState();

        String currentNum = mEtInputNum.getText().toString();
        if (currentNum.isEmpty() || currentNum.equals("--") || currentNum.equals("-")) {
            currentNum = String.valueOf(1);
            mEtInputNum.setText(currentNum);
        } else {
            int num = MathUtil.convert2Int(currentNum);
            if (num >= 0) {
                currentNum = String.valueOf(num + 1);
                mEtInputNum.setText(currentNum);
            } else {
                ToastUtil.showToast(ResUtils.getString(R.string.invalid_value));
            }
        }
    }


    /**
     * 增加委托单价格
     */
    private void increasePrice() {
        // Mirrors decreasePrice but has no upper bound: it adds one price tick to any non-negative
        // price, so 3500.0 with a tick of 0.2 becomes 3500.2 at one decimal. A negative price
        // shows an invalid-value toast.
        if (marketEntity == null) {
            // 没有行情不需要搞跳点
            return;
        }
        ImitateQueryInstrumentResponse instrument = ImitateProdCodeManager.getInstance().getOrReqIfNotExist(prodCode);
        if (instrument == null) {
            return;
        }
        resetInputState();

        String currentPrice = mEtInputPrice.getText().toString();
        // 先取出价格，等下直接跳
        if (TextUtils.isEmpty(currentPrice)) {
            currentPrice = mTvNewPrice.getText().toString();
        }
        // 当最新价为--或者为空的时候，以最小变动价位作为价格
        if (currentPrice.isEmpty() || currentPrice.equals("--") || currentPrice.equals("-")) {
            mEtInputPrice.setText(MarketUtil.getAccuracyDecimalFormat(accuracy).format(MathUtil.convert2Double(instrument.getPriceTick())));
        } else {
            double price = MathUtil.convert2Double(currentPrice);
            if (price >= 0) {
                currentPrice = MarketUtil.getAccuracyDecimalFormat(accuracy).format(price + MathUtil.convert2Double(instrument
                        .getPriceTick()));
                mEtInputPrice.setText(currentPrice);
            } else {
                ToastUtil.showToast(ResUtils.getString(R.string.invalid_value));
            }
        }
    }

    private void onMarketPriceArrowClick(View view) {
        showMarketPriceDropdown();
    }

    /**
     * Toggle used on market-price exchanges other than CFFEX. Turning it off refills a limit
     * price; turning it on clears the input before the selection is set, so the price watcher does
     * not undo the mode.
     */
    private void onMarketPriceClick(View view) {
        boolean selected = tvMarketPrice.isSelected();
        if (selected) {
            fillMarketPrice();
        } else {
            mEtInputPrice.setText(null);
            mEtInputPrice.setHint(null);
            String text = context.getString(R.string.ImitateTradeActivity_tvMarketPrice);
            tvMarketPriceLabel.setVisibility(View.VISIBLE);
            tvMarketPriceLabel.setText(text);
        }
        tvMarketPrice.setSelected(!selected);
    }

    /**
     * Selecting FAK clears FOK and, on CFFEX, any market-price order, and then shows the blue FAK
     * badge. Clicking it again hides the badge, and the last line flips the selection either way.
     */
    private void onFakClick(View view) {
        if (!tvFak.isSelected()) {
            resetMarketPriceMode();
            tvFok.setSelected(false);
            tvOrder.setSelected(true);
            tvOrder.setText(R.string.ImitateTradeActivity_tvFak);
            tvOrder.setBackgroundResource(R.drawable.shape_rect_blue2_5);
            tvOrder.setVisibility(View.VISIBLE);
        } else {
            tvOrder.setVisibility(View.GONE);
        }
        tvFak.setSelected(!tvFak.isSelected());
    }

    /**
     * Same toggle logic as onFakClick, for FOK with the green badge.
     */
    private void onFokClick(View view) {
        if (!tvFok.isSelected()) {
            resetMarketPriceMode();
            tvFak.setSelected(false);
            tvOrder.setSelected(true);
            tvOrder.setText(R.string.ImitateTradeActivity_tvFok);
            tvOrder.setBackgroundResource(R.drawable.shape_rect_green2_5);
            tvOrder.setVisibility(View.VISIBLE);
        } else {
            tvOrder.setVisibility(View.GONE);
        }
        tvFok.setSelected(!tvFok.isSelected());
    }

    /**
     * Dims the host window to 0.7 and rotates the arrow, then opens a new 250 by 200 dp list of
     * market-price orders offset 30 and -20 pixels below the order row. Its dismiss listener
     * restores both.
     */
    private void showMarketPriceDropdown() {
        AnimUtils.startRotateAnim(ivMarketPriceArrow);
        setWindowAlpha(0.7f);
        marketPriceWindow = new PopupWindow(context);

        // 布局
        View oderView = LayoutInflater.from(context).inflate(R.layout.item_market_price_dropdown, null);
        marketPriceWindow.setContentView(oderView);
        marketPriceWindow.setBackgroundDrawable(new ColorDrawable(0));
        marketPriceWindow.setOutsideTouchable(true);
        marketPriceWindow.setFocusable(true);
        marketPriceWindow.setAnimationStyle(R.style.Popwindow_anim_style);
        marketPriceWindow.setOnDismissListener(this::restoreWindowAlpha);
        // 查找ListView
        ListView listView = oderView.findViewById(R.id.listView);
        // 设置适配器
        listView.setAdapter(new MarketPriceOrderAdapter(context, marketPriceOrders));
        listView.setOnItemClickListener((parent, view, position, id) -> onMarketPriceItemSelected(parent, view, position, id));
        marketPriceWindow.setWidth(SizeUtils.dp2px(250));
        marketPriceWindow.setHeight(SizeUtils.dp2px(200));
        marketPriceWindow.showAsDropDown(llOrder, 30, -20);
    }

    /**
     * Changes the alpha of the host Activity's window. An alpha of exactly 1 clears
     * FLAG_DIM_BEHIND, and any other value sets it.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        if (alpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * These constructors skip initView, bindListeners and quote polling, so every bound view stays
     * null and the popup shows no content.
     */
    public ImitateCloseFuturesPositionPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImitateCloseFuturesPositionPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gets the trimmed price, which can be empty in market mode, the lot count as typed, and the
     * MarketPriceOrder derived from the selected mode.
     */
    public interface OnCloseListener {
        void onClose(String prodCode, String exchType, String price, String num, MarketPriceOrder mpo);
    }
}
