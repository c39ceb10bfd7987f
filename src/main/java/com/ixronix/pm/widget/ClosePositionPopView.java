/*
 * A PopupWindow anchored at the bottom of the screen that closes a held position at a limit price.
 * It shows the product name, the closable amount and live quotes. The user edits the price and lot
 * count by hand or with step buttons, and the checked values go to an OnCloseListener. The
 * constructor inflates and binds the layout, wires the handlers, then builds a 9203 quote request
 * and schedules it to be resent repeatedly. Socket responses reach onResponse, which passes
 * replies tagged with this popup's msgType to updatePrice. Dismissing the window unregisters the
 * socket listener and cancels the polling task.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeDetailEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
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
import com.ixronix.pm.trade.util.TransformManager;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * 平仓弹窗.
 */
public class ClosePositionPopView extends PopupWindow {

    /**
     * Views bound by ButterKnife in initView from the inflated layout. They are null before
     * binding and after unbinding, which updatePrice checks through mTvNewPrice.
     */
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.ll_close_position) LinearLayout mLlClosePosition;
    @BindView(R.id.ll_close_window) RelativeLayout mLlCloseWindow;
    @BindView(R.id.ll_num_add) LinearLayout mLlNumAdd;
    @BindView(R.id.ll_num_reduce) LinearLayout mLlNumReduce;
    @BindView(R.id.ll_price_add) LinearLayout mLlPriceAdd;
    @BindView(R.id.ll_price_reduce) LinearLayout mLlPriceReduce;
    @BindView(R.id.main_view) RelativeLayout mMainView;
    @BindView(R.id.et_input_num) EditText mEtInputNum;
    @BindView(R.id.et_input_price) EditText mEtInputPrice;
    @BindView(R.id.tv_prod_code) TextView mTvProdCode;
    @BindView(R.id.tv_new_price) TextView mTvNewPrice;
    @BindView(R.id.tv_up_down) TextView mTvUpDown;
    @BindView(R.id.tv_up_down_rate) TextView mTvUpDownRate;
    @BindView(R.id.tv_can_close_amount) TextView mTvCanCloseAmount;
    @BindView(R.id.tv_close_price) TextView mTvClosePrice;
    @BindView(R.id.tv_close_type) TextView mTvCloseType;
    @BindView(R.id.tv_num_quarter) TextView mTvNumQuarter;
    @BindView(R.id.tv_num_half) TextView mTvNumHalf;
    @BindView(R.id.tv_num_all) TextView mTvNumAll;
    @BindView(R.id.bottom_view) LinearLayout mBottomView;

    /**
     * Color values resolved at bind time from the layout's context. The shown methods take the
     * price color from MarketUtil instead.
     */
    @BindColor(R.color.red) int colorRed;
    @BindColor(R.color.green) int colorGreen;
    @BindColor(R.color.black) int colorBlack;

    /**
     * 行情请求报文.
     */
    private RequestBean request;

    /**
     * 小数位数.
     */
    private int exactDigits = 2;

    /**
     * Tick-size detail for the product, looked up in initView and read by onClosePositionClick for
     * the minimum price step.
     */
    private ProdCodeDetailEnum prodCodeDetail;

    private Context context;
    private String mProdCode;
    private String exchType;
    /**
     * Closable lot count as text. It is shown in the header, prefilled as the amount and used as
     * the base for the quarter, half and all shortcuts.
     */
    private String canCloseNum;
    private OnCloseListener listener;
    /**
     * Selects the analytics event on submit: 0 logs a positions close, any other value logs a
     * stop-profit/loss event.
     */
    private int closeType;

    /**
     * 上一次推送的行情数据.
     */
    private MarketEntity lastMarketEntity;

    /**
     * 是否为第一次推送数据,第一次时自动填入价格.
     */
    private boolean isIgnoreFirstPush = true;

    /**
     * context must be the Activity that hosts the popup, because show() casts it to Activity. Call
     * order matters here. initView binds the views and fills the request fields before
     * initListener attaches handlers to them. Polling in doSomethingFirst starts only after
     * initView has registered the response listener.
     */
    public ClosePositionPopView(Context context, String prodCode,
        String exchType, String canCloseNum,OnCloseListener listener,int closeType) {
        super(context);
        this.context = context;
        mProdCode = prodCode;
        this.exchType = exchType;
        this.canCloseNum = canCloseNum;
        this.listener = listener;
        this.closeType = closeType;
        initView();
        initListener();
        doSomethingFirst();
    }

    /**
     * This constructor and the next one skip initView and initListener, so context, every view,
     * the listeners and the polling task stay unset.
     */
    public ClosePositionPopView(Context context, AttributeSet set) {
        super(context, set);
    }

    public ClosePositionPopView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * 请求初始数据.
     */
    private void doSomethingFirst() {
        request_9203(mProdCode);
    }

    /**
     * Receives the checked product code, exchange type, price text and lot text when the user
     * confirms. The popup dismisses itself right after the call.
     */
    public interface OnCloseListener {
        void onClose(String prodCode, String exchType, String price, String num);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Inflated with no parent, so the root's layout params are ignored and the window's
        // MATCH_PARENT size governs.
        View popView = LayoutInflater.from(context).inflate(R.layout.popview_close_stop_order,
            null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Fills the full-screen window with a translucent dark backdrop behind the panel.
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.pop_bottom_anim_style);
        // Must run before any use of the m-prefixed view fields below.
        ButterKnife.bind(this, popView);

        // Reads mProdCode, which the constructor assigns before calling initView.
        setInputTypeByProd();

        prodCodeDetail = ProdCodeDetailEnum.getEnumByProdCode(mProdCode);

        ProdCodeEnum prodCodeEnum = ProdCodeEnum.getEnumByProdCode(mProdCode);
        mTvProdCode.setText(prodCodeEnum.mProdCodeName);
        // Decimal places used later by updatePrice to format pushed prices.
        exactDigits = prodCodeEnum.mExact;
        mTvCanCloseAmount.setText(String.format("%s手", canCloseNum));
        mEtInputNum.setText(canCloseNum);
        mIvClose.setColorFilter(ContextCompat.getColor(context, R.color.white));
        mTvCloseType.setText(ExchTypeEnum.getTradeTypeByTypeCode(exchType).mTradeName);
        // m9203Service is already built at this point, because field initializers run before the
        // constructor body.
        m9203Service.reqMsg.alm_view_field = MarketServiceUtil.getDetailFields();
        // Registered for every socket response. onResponse filters by tag and message code, and
        // stopTask removes the listener on dismiss.
        SocketManager.getInstance().addOnCompletedListener(onCompletedListener);
        //注意,当点击底部区域以上的地方,PopupWindow会自己消失.
        popView.setOnTouchListener((v, event) -> {
            // This listener runs only for touches that no child view consumed. Returning true
            // claims the gesture, so its later events, including ACTION_UP, keep arriving here.
            int bottomTop = mBottomView.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < bottomTop) {
                    dismiss();
                }
            }
            return true;
        });
        // Lets the window resize when the keyboard opens, so the inputs at the bottom stay
        // visible.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Ag(T+D)价格只能输入整数.
     */
    private void setInputTypeByProd() {
        // This product code gets an integer-only keyboard; all other products also allow a decimal
        // point.
        if ("Ag(T+D)".equals(mProdCode)) {
            mEtInputPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtInputPrice.setInputType(
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    private void initListener() {
        mLlCloseWindow.setOnClickListener(this::onCloseWindowClick);
        mLlPriceAdd.setOnClickListener(this::onPriceAddClick);
        mLlPriceReduce.setOnClickListener(this::onPriceReduceClick);
        mLlNumAdd.setOnClickListener(this::onNumAddClick);
        mLlNumReduce.setOnClickListener(this::onNumReduceClick);
        mEtInputPrice.setOnFocusChangeListener(this::onPriceFocusChange);
        // Normalises price text as it is typed. Each setText inside onTextChanged re-enters this
        // watcher with the new text, so every rule leaves text that the rules then pass unchanged.
        mEtInputPrice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("Ag(T+D)".equals(mProdCode)) {//Ag(T+D)只能输入整数
                    return;
                }
                //限制只能输入两位小数
                if (s.toString().contains(".")) {
                    // With more than two digits after the point, only the point plus two digits
                    // are kept, e.g. "12.345" becomes "12.34" with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                        mEtInputPrice.setText(s);
                        mEtInputPrice.setSelection(s.length());
                    }
                }
                //输入的第一个字符不能为 .(小数点)
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." and the cursor moves after the point.
                    s = "0" + s;
                    mEtInputPrice.setText(s);
                    mEtInputPrice.setSelection(2);
                }
                //如果第一个字符是0.第二个跟的不是. 就只保留第一个0
                if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                    // A leading zero not followed by a point is cut back to "0", e.g. "05" becomes
                    // "0".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtInputPrice.setText(s.subSequence(0, 1));
                        mEtInputPrice.setSelection(1);
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {
                // Copies the final text into the confirmation price label after every edit,
                // including edits made by the rules above.
                mTvClosePrice.setText(s);
            }
        });

        mLlClosePosition.setOnClickListener(this::onClosePositionClick);
        // Any dismissal, whether by close button, backdrop touch or submit, stops polling and
        // removes the socket listener.
        setOnDismissListener(this::stopTask);
        mTvNumQuarter.setOnClickListener(this::onTVNumQuaterClick);
        mTvNumHalf.setOnClickListener(this::onTVNumHalfClick);
        mTvNumAll.setOnClickListener(this::onTvNumAllClick);
    }

    private void onTvNumAllClick(View view) {
        fillNum(2);
    }

    private void onTVNumHalfClick(View view) {
        fillNum(1);
    }

    private void onTVNumQuaterClick(View view) {
        fillNum(0);
    }

    /**
     * 1/4  1/2  全部
     *
     * @param type 0:1/4 ; 1:1/2  ; 2: all
     */
    private void fillNum(int type) {

        // Shortcut amounts round down to whole lots. With canCloseNum "7", a quarter gives
        // floor(1.75) = 1, a half gives floor(3.5) = 3, and all keeps the original text "7".
        double total = MathUtil.convert2Double(canCloseNum);
        String closeNum = canCloseNum;
        if (type == 0) {
            closeNum = String.valueOf((int) Math.floor(total / 4));
        } else if (type == 1) {
            closeNum = String.valueOf((int) Math.floor(total / 2));
        }

        mEtInputNum.setText(closeNum);
    }

    /**
     * 限价平仓.
     */
    private void onClosePositionClick(View view) {
        // ClickFilter drops a rapid repeat tap, so one confirmation does not reach the listener
        // twice.
        if (ClickFilter.isDoubleClick(view)){
            return;
        }
        String priceStr = mEtInputPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            ToastUtil.showToast("价格不能为空!");
            return;
        }
        String amountStr = mEtInputNum.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtil.showToast("手数不能为空!");
            return;
        }
        // Empty and zero lot counts are refused before the price-step check.
        if (TextUtils.equals("0", amountStr)) {
            ToastUtil.showToast("手数不能为0!");
            return;
        }
        //Ag没有小数.
        if (!TransformManager.isAg(mProdCode)) {
            // For products other than Ag, the fractional digits of the formatted price, read as a
            // number, must be a multiple of the minimum step times 100. For example, with a step
            // of 0.5 a fraction of "25" gives 25 % 50 = 25 and is refused, while "50" passes. A
            // price with no fractional part skips this check.
            String[] split = FormatUtils.formatPrice(priceStr).split("\\.");
            if (split.length == 2) {
                float floatLast = MathUtil.convert2Float(split[1]);
                float compareMin =
                    prodCodeDetail.mMinVariablePrice * 100;
                if (floatLast % compareMin != 0) {
                    ToastUtil.showToast("输入的价格需要是"
                        + FormatUtils.formatPrice(prodCodeDetail.mMinVariablePrice)
                        + "的整数倍!");
                    return;
                }
            }
        }
        // The listener runs before dismiss, and the analytics event is sent afterwards. The popup
        // does not place the order itself.
        listener.onClose(mProdCode, exchType, priceStr, amountStr);
        dismiss();
        HashMap<String,Object> map=new HashMap<>();
        map.put("品种名称",mProdCode);
        if (closeType == 0){
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.ta_positions), ApplicationProvider.provide().getString(R.string.ta_close_position), map);
        }else {
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.ta_stop), ApplicationProvider.provide().getString(R.string.ta_stop_profit_loss), map);
        }

    }

    private void onCloseWindowClick(View view) {
        dismiss();
    }

    private void onPriceAddClick(View view) {
        onPriceAdd();
    }

    private void onPriceReduceClick(View view) {
        onPriceReduce();
    }

    private void onNumAddClick(View view) {
        onNumAdd();
    }

    private void onNumReduceClick(View view) {
        onNumReduce();
    }

    /**
     * 到末尾显示.
     */
    private void onPriceFocusChange(View view, boolean hasFocus) {
        // When the field gains focus, a non-empty price gets the cursor moved to its end and an
        // empty field is reset to "".
        if (hasFocus) {
            String string = mEtInputPrice.getText().toString().trim();
            if (TextUtils.isEmpty(string)) {
                mEtInputPrice.setText("");
            } else {
                mEtInputPrice.setSelection(mEtInputPrice.getText().toString().length());
            }
        }
    }

    private void sendCurrentRequest() {
        sendSafely(request);
    }

    /**
     * Send failures are only printed, so no exception escapes into the scheduled task.
     */
    private void sendSafely(RequestBean request) {
        try {
            SocketManager.getInstance().sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle of the repeating send task. startTask replaces it, and removeTask cancels it through
     * ThreadPoolManager.
     */
    private ScheduledFuture<?> refreshFuture;

    //刷新报文请求.
    private void startTask() {
        //已经分发的任务,不能再次分发.
        if (refreshFuture != null && !refreshFuture.isCancelled()) {
            // Any earlier task is removed first, so at most one polling task runs per popup.
            removeTask();
        }
        if (context == null) {
            //context为null,任务直接终止.
            removeTask();
            return;
        }
        // Resends at a fixed rate with the argument 3. sendCurrentRequest reads the request field
        // on every run, so updateRequest can swap the request without rescheduling.
        refreshFuture = ThreadPoolManager.getInstance()
            .scheduleAtFixedRate(this::sendCurrentRequest, 3);
    }

    /**
     * Tag stamped into each outgoing MsgID and matched in onResponse to pick this popup's replies
     * out of the shared socket stream. It is declared before m9203Service because field
     * initializers run in order, so the service is built with 321 rather than 0.
     */
    private int msgType = 321;
    private M9203Service m9203Service = new M9203Service(msgType);
    /**
     * Kept in one field so the same instance is added in initView and removed in removeListener; a
     * fresh method reference would not match it.
     */
    private SocketManager.OnCompletedListener onCompletedListener = this::onResponse;

    private void onResponse(ResponseBean responseBean) {
        MsgID msgID = responseBean.msgId;
        // Replies with another tag or message code belong to other consumers and are ignored.
        if (msgID.tag != msgType || msgID.msgCode != 9203) {
            return;
        }
        m9203Service.response_9203(responseBean.data,
            new RspMarket<MarketEntity>() {
                @Override public void rspSucceed(List<MarketEntity> list) {
                    // Only the first entity is used, since the request names a single product
                    // code.
                    MarketEntity marketEntity = list.get(0);
                    updatePrice(marketEntity);
                }

                @Override public void rspException(Exception e) {
                }
            });
    }

    /**
     * 更新数据.
     */
    private void updatePrice(MarketEntity marketEntity) {
        //控件已解绑时不再更新.
        if (mTvNewPrice == null) {
            return;
        }
        // The first push is always accepted, and each later push is compared with the last
        // accepted one.
        if (lastMarketEntity == null) {
            lastMarketEntity = marketEntity;
        } else {
            LogUtil.d("平仓页数据,合约历史和现在:"+lastMarketEntity.instID+"&&"+marketEntity.instID+",历史序列号"+lastMarketEntity.sequenceNo+",现在序列号"+marketEntity.sequenceNo);
            if (TextUtils.equals(lastMarketEntity.instID, marketEntity.instID)
                && TextUtils.equals(lastMarketEntity.quoteDate,
                marketEntity.quoteDate)) {
                long lastNo = MathUtil.convertToLong(lastMarketEntity.sequenceNo);
                long currentNo = MathUtil.convertToLong(marketEntity.sequenceNo);
                // For the same contract and quote date, a lower sequence number is stale and
                // dropped; e.g. last 105 followed by 103 is ignored, while an equal number is
                // accepted.
                if (currentNo < lastNo) {
                    LogUtil.d("平仓页数据丢弃,来源:未知"
                        + ",丢弃合约"+marketEntity.instID+",历史对照:"+lastMarketEntity.sequenceNo+"&&"+marketEntity.sequenceNo);
                    return;
                }
                lastMarketEntity = marketEntity;
            } else {
                //日期,合约不同,不用管序列号.
                lastMarketEntity = marketEntity;
            }
        }

        //现价.
        String newPriceString =
            MarketUtil.getFormatRealPriceStr(marketEntity.last, exactDigits);
        float newPrice = MathUtil.convert2Float(newPriceString);
        //涨跌.
        String upDownString =
            MarketUtil.getFormatRealPriceStr(marketEntity.upDown, exactDigits);
        float upDown = MathUtil.convert2Float(upDownString);

        // The color comes from MarketUtil and is based on the last price and its change.
        int color = MarketUtil.getUpDownColor(context, newPrice, upDown);
        mTvNewPrice.setTextColor(color);
        mTvNewPrice.setText(MarketUtil.getFormatNewPriceStr(newPrice, newPriceString));
        mTvUpDown.setText(MarketUtil.getFormatUpDownStr(newPrice, upDown, upDownString));
        mTvUpDownRate.setText(
            MarketUtil.getFormatUpDownRateStr(newPrice, upDown, marketEntity.upDownRate, true));

        LogUtil.d("数目:"+marketEntity.bid1+"&&"+marketEntity.ask1);
        // The flag clears on the first accepted push even when the field has focus. The price is
        // therefore auto-filled at most once, and never over a value the user is typing.
        if (isIgnoreFirstPush) {
            isIgnoreFirstPush = false;
            if (!mEtInputPrice.hasFocus()) {
                //没有填过数据,自动填入第一次返回的盘口价格.
                //(4043取买一bid,其它取卖一ask).
                String tdFormatRealPriceStr = MarketUtil.getTDFormatRealPriceStr(
                    marketEntity.instID, "4043".equals(exchType) ? marketEntity.bid1 : marketEntity.ask1);
                // Exchange type "4043" fills from bid1 and all other types from ask1. A price that
                // parses to 0 leaves the field empty instead of showing zero.
                float value = MathUtil.convert2Float(tdFormatRealPriceStr);
                //为0不填写.
                mEtInputPrice.setText(value == 0 ? "" : tdFormatRealPriceStr);
            }
        }
    }

    /**
     * 数量减.
     */
    private void onNumReduce() {
        checkState();
        String numString = mEtInputNum.getText().toString();

        // Empty or placeholder text resets the count to 1 instead of stepping it.
        if (numString.isEmpty() || numString.equals("--") || numString.equals("-")) {
            numString = String.valueOf(1);
            mEtInputNum.setText(numString);
            return;
        }
        int num = MathUtil.convert2Int(numString);
        // The count never steps below 1; "1" and "0" both end as "1".
        if (num > 1) {
            --num;
            numString = String.valueOf(num);
            mEtInputNum.setText(numString);
        }else{//限价数量更改为1
            mEtInputNum.setText("1");
        }
    }

    /**
     * 数量加.
     */
    private void onNumAdd() {
        checkState();
        String numString = mEtInputNum.getText().toString();
        if (numString.isEmpty() || numString.equals("--") || numString.equals("-")) {
            numString = String.valueOf(1);
            mEtInputNum.setText(numString);
            return;
        }
        int num = MathUtil.convert2Int(numString);
        // Non-negative counts step up by one; a negative parse shows the integer-required toast.
        if (num >= 0) {
            ++num;
            numString = String.valueOf(num);
            mEtInputNum.setText(numString);
        } else {
            ToastUtil.showToast(ResUtils.getString(R.string.need_to_be_integer));
        }
    }

    /**
     * 价格减.
     */
    private void onPriceReduce() {
        checkState();
        boolean isForeignCurrency = TransformManager.isAg(mProdCode);

        String price = mEtInputPrice.getText().toString();
        // With the price field empty, stepping starts from the latest price label, so the first
        // tap lands one step away from the market.
        if (TextUtils.isEmpty(price)){
            price = mTvNewPrice.getText().toString();
        }

        //不填,填数据,填不规范数据.
        if (price.isEmpty() || price.equals("--") || price.equals("-")) {
            // The step is 1 for Ag products and 0.01 otherwise, and placeholder text resets to
            // that step.
            price = isForeignCurrency ? "1" : "0.01";
            mEtInputPrice.setText(price);
            return;
        }
        double priceDouble = MathUtil.convert2Double(price);
        // Prices at or below the lower bound are held there; e.g. 0.01 for a non-Ag product stays
        // "0.01".
        if (priceDouble == 1 && isForeignCurrency) {
            mEtInputPrice.setText("1");
        } else if (priceDouble > 0.01) {
            double subtract =
                priceDouble - (isForeignCurrency ? 1 : 0.01);
            String tdFormatRealPriceStr =
                MarketUtil.getTDFormatRealPriceStr(mProdCode, subtract);
            mEtInputPrice.setText(tdFormatRealPriceStr);
        } else {
            price = isForeignCurrency ? "1" : "0.01";
            mEtInputPrice.setText(price);
        }
    }

    /**
     * 输入检查,目前不做处理.
     */
    private void checkState() {
    }

    /**
     * 价格加.
     */
    private void onPriceAdd() {
        checkState();
        String price = mEtInputPrice.getText().toString();
        if (TextUtils.isEmpty(price)){
            price = mTvNewPrice.getText().toString();
        }

        boolean isForeignCurrency = TransformManager.isAg(mProdCode);

        if (price.isEmpty() || price.equals("--") || price.equals("-")) {
            price = isForeignCurrency ? "1" : "0.01";
            mEtInputPrice.setText(price);
            return;
        }
        double priceDouble = MathUtil.convert2Double(price);
        if (priceDouble >= 0) {
            // The sum is formatted by MarketUtil for the product before display.
            Double add = priceDouble + (isForeignCurrency ? 1.0d : 0.01d);
            String tdFormatRealPriceStr = MarketUtil.getTDFormatRealPriceStr(mProdCode, add);
            mEtInputPrice.setText(tdFormatRealPriceStr);
        } else {
            ToastUtil.showToast(ResUtils.getString(R.string.need_to_be_integer));
        }
    }

    /**
     * 请求初始化数据.
     */
    public void request_9203(String prod_code) {
        updateRequest(prod_code);
        startTask();
    }

    public void show() {
        // The window is placed at the bottom of the Activity's content view.
        Activity activity = (Activity) context;
        View view = activity.findViewById(android.R.id.content);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * PopupWindow销毁时候,终止轮询和移除监听器.
     */
    public void stopTask() {
        // Called on dismiss. Afterwards no pushes reach updatePrice and no requests are sent.
        removeListener();
        removeTask();
    }

    public void removeListener() {
        SocketManager.getInstance().removeListener(onCompletedListener);
    }

    public void removeTask() {
        ThreadPoolManager.getInstance().removeTask(refreshFuture);
    }

    /**
     * 更新请求信息.
     */
    public void updateRequest(String prod_code) {
        try {
            // Sets the product on the shared request message, then serialises it into a new
            // RequestBean. If that throws, the error is logged and the previous request is kept.
            m9203Service.reqMsg.prod_code = prod_code;
            MsgID msgID =
                new MsgID(m9203Service.getExchCode(), m9203Service.getType(),
                    msgType);
            request = new RequestBean(m9203Service.reqMsgToBytes(), msgID);
        } catch (Exception e) {
            LogUtil.e("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }
}
