/*
 * Shows a full-screen bottom-sheet popup where the user sets or modifies a take-profit / stop-loss
 * order on one position. The order carries a lot count, a profit price and a loss price. The
 * constructors run initView, then bindListeners, then requestQuote. initView inflates and binds
 * the layout, works out the long or short side, fills in the position and any existing order,
 * registers the socket quote listener and asks for the trade date. requestQuote builds a 9203
 * quote request and resends it on a fixed-rate task. Each reply tagged with this popup's screen id
 * updates marketEntity and the price hints. onSaveClick checks the input against maxAmount, the
 * price step, the limit prices and the latest price, then sends a set or modify request. On
 * success it opens CheckFullStopPopStateView and dismisses this popup. Dismissing removes the
 * socket listener and the refresh task.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.BaseRxActivity;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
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
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopMaxNumListBean;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopStateBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.SetCheckFullStopBean;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.util.SiteUtil;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.uikit.LoadingDialog;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class CheckFullStopPopSettingView extends PopupWindow {

    @BindView(R.id.m_ratio_et_input_num)
    EditText mEtInputNum;
    @BindView(R.id.m_ratio_iv_num_reduce)
    ImageView mIvNumReduce;
    @BindView(R.id.m_ratio_ll_num_reduce)
    LinearLayout mLlNumReduce;
    @BindView(R.id.m_ratio_iv_num_add)
    ImageView mIvNumAdd;
    @BindView(R.id.m_ratio_ll_num_add)
    LinearLayout mLlNumAdd;
    @BindView(R.id.m_ratio_et_input_stop_loss_price)
    EditText mEtInputStopLossPrice;
    @BindView(R.id.m_ratio_iv_stop_loss_add)
    ImageView mIvStopLossAdd;
    @BindView(R.id.m_ratio_ll_stop_loss_add)
    LinearLayout mLlStopLossAdd;
    @BindView(R.id.m_ratio_iv_stop_loss_reduce)
    ImageView mIvStopLossReduce;
    @BindView(R.id.m_ratio_ll_stop_loss_reduce)
    LinearLayout mLlStopLossReduce;
    @BindView(R.id.m_ratio_et_input_stop_profit_price)
    EditText mEtInputStopProfitPrice;
    @BindView(R.id.m_ratio_iv_stop_profit_add)
    ImageView mIvStopProfitAdd;
    @BindView(R.id.m_ratio_ll_stop_profit_add)
    LinearLayout mLlStopProfitAdd;
    @BindView(R.id.m_ratio_iv_stop_profit_reduce)
    ImageView mIvStopProfitReduce;
    @BindView(R.id.m_ratio_ll_stop_profit_reduce)
    LinearLayout mLlStopProfitReduce;
    @BindView(R.id.m_ratio_tv_stop_loss_price_min)
    TextView mTvStopLossPriceMin;
    @BindView(R.id.m_ratio_tv_stop_profit_price_max)
    TextView mTvStopProfitPriceMax;
    @BindView(R.id.m_ratio_tv_setting_rule)
    TextView mTvSettingRule;
    @BindView(R.id.m_ratio_tv_risk_remind)
    TextView mTvRiskRemind;
    @BindView(R.id.m_ratio_ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.m_ratio_tv_max_num)
    TextView mTvMaxNum;
    @BindView(R.id.m_ratio_tv_new_price)
    TextView mTvNewPrice;
    @BindView(R.id.m_ratio_rl_close_window)
    RelativeLayout mLlCloseWindow;
    @BindView(R.id.m_ratio_iv_close)
    ImageView mIvClose;
    @BindView(R.id.m_ratio_tv_prod_code_name)
    AutoTextView mTvProdCodeName;
    @BindView(R.id.m_ratio_tv_direction)
    TextView mTvDirection;
    @BindView(R.id.m_ratio_tv_amount)
    AutoTextView mTvAmount;
    @BindView(R.id.m_ratio_tv_can_use_amount)
    AutoTextView mTvCanUseAmount;
    @BindView(R.id.m_ratio_tv_position_price)
    AutoTextView mTvPositionPrice;
    @BindView(R.id.m_ratio_tv_open_price)
    AutoTextView mTvOpenPrice;
    @BindColor(R.color.color_open_empty)
    int colorOpenEmpty;
    @BindColor(R.color.color_open_more)
    int colorOpenMore;
    @BindView(R.id.m_ratio_bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.m_ratio_rl_main_view)
    RelativeLayout mMainView;

    @BindView(R.id.m_ratio_tv_label_last_price)
    TextView mTvLabelLastPrice;
    @BindView(R.id.m_ratio_tv_expiration_date)
    TextView mTvExpirationDate;

    /**
     * Always an Activity when one of the position constructors is used, because the same object is
     * cast into activity and show() casts it again.
     */
    private Context context;
    private Activity activity;
    /**
     * Supplies the prod code, the long and short amounts and prices, and the available lots used
     * as defaults by the lot stepper.
     */
    private PositionListEntity.PositionEntity position;
    /**
     * Existing order state. updateView prefills from it whenever operType is not 1, and
     * modifyCheckFullStop reads its pre_order_no.
     */
    private CheckFullStopStateBean stateBean;
    /**
     * Resolved in initView from prodCode. onSaveClick uses its mMinVariablePrice for the
     * price-step check.
     */
    private ProdCodeDetailEnum prodCodeDetail;
    private String prodCode;
    private OnConditionBillChangeListener changeListener;
    private int direction;//0,多;1,空
    private boolean autoRefresh = true;
    /**
     * A value of -1 means no limit is known yet. updateView fills it from the SP cache, and
     * requestMaxNum fills it from the server. onSaveClick refuses to submit while it is still -1.
     */
    private int maxAmount = -1;//最大手数限制
    /**
     * In modifyCheckFullStop, a value of 3 makes a successful modify just dismiss. Any other non-1
     * value opens the state popup.
     */
    private int operType;//1,设置操作;其他,修改操作
    /**
     * Handle of the fixed-rate task that resends requestBean. startRefreshTask replaces it, and
     * removeTask cancels it on dismiss.
     */
    private ScheduledFuture<?> refreshFuture;
    /**
     * Created lazily and used only when the host activity is not a BaseRxActivity.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Screen id written into every outgoing MsgID. onSocketResponse drops replies whose screenId
     * differs, so only this popup's quotes are handled.
     */
    private int msgType = 322;
    private M9203Service service = new M9203Service(322);
    /**
     * Serialized quote request built by updateRequest and resent on every tick of the refresh
     * task. It stays null if building it fails.
     */
    private RequestBean requestBean;
    /**
     * Latest quote. It stays null until the first 9203 reply, and onSaveClick will not submit
     * until it is set.
     */
    private MarketEntity marketEntity;

    /**
     * Used for a new setting. stateBean stays null, so operType must be 1 here, because updateView
     * reads stateBean for any other value. initView must run before bindListeners because the
     * ButterKnife binding inside it fills the view fields the listeners are attached to.
     */
    public CheckFullStopPopSettingView(Context context, PositionListEntity.PositionEntity position, int operType) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.position = position;
        this.prodCode = position.prod_code;
        this.operType = operType;
        initView();
        bindListeners();
        requestQuote();
    }

    /**
     * Used when an order already exists. stateBean prefills the inputs and provides the
     * pre_order_no that the modify request sends back.
     */
    public CheckFullStopPopSettingView(Context context, PositionListEntity.PositionEntity position, CheckFullStopStateBean stateBean, int operType) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.position = position;
        this.prodCode = position.prod_code;
        this.stateBean = stateBean;
        this.operType = operType;
        initView();
        bindListeners();
        requestQuote();

    }

    /**
     * Only calls the PopupWindow constructor. No content view, bindings, listeners or quote
     * request are set up.
     */
    public CheckFullStopPopSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckFullStopPopSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Connects the step buttons to the increase and reduce handlers. The price text watchers clean
     * up decimal input and switch the button icons. Dismissal is tied to stopTask, so closing the
     * popup by any route releases the socket listener and the refresh task.
     */
    private void bindListeners() {
        mLlCloseWindow.setOnClickListener(view -> onCloseClick(view));

        mLlStopProfitAdd.setOnClickListener(view -> onStopProfitAddClick(view));
        mLlStopProfitReduce.setOnClickListener(view -> onStopProfitReduceClick(view));
        mLlStopLossAdd.setOnClickListener(view -> onStopLossAddClick(view));
        mLlStopLossReduce.setOnClickListener(view -> onStopLossReduceClick(view));
        mLlNumAdd.setOnClickListener(view -> onNumAddClick(view));
        mLlNumReduce.setOnClickListener(view -> onNumReduceClick(view));

        mEtInputStopProfitPrice.setOnFocusChangeListener(this::onStopProfitFocusChange);
        mEtInputStopProfitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Ag(T+D) product gets an integer-only keyboard from updateInputType, so the
                // decimal clean-up is skipped for it.
                if ("Ag(T+D)".equals(prodCode)) {
                    return;
                }
                // Cuts the text to two decimals. For example, "12.345" has 3 digits after the
                // point, so it becomes subSequence(0, 5), which is "12.34", and the cursor moves
                // to the end. setText fires this watcher again, and on that pass there are two
                // decimals, so nothing changes.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    mEtInputStopProfitPrice.setText(s);
                    mEtInputStopProfitPrice.setSelection(s.length());

                }
                // substring(0) returns the whole trimmed text, so only an input of a lone "." is
                // expanded to "0.", with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEtInputStopProfitPrice.setText(s);
                    mEtInputStopProfitPrice.setSelection(2);
                }

                // A leading zero may only be followed by a point. "07" is cut back to "0", while
                // "0.7" is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtInputStopProfitPrice.setText(s.subSequence(0, 1));
                        mEtInputStopProfitPrice.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the icons change: grey when the field is empty, blue otherwise. The step
                // handlers still run on empty input and fall back to the latest price.
                if (TextUtils.isEmpty(s.toString())) {
                    Glide.with(context).load(R.mipmap.m_ratio_ic_grey_add_btn).into(mIvStopProfitAdd);
                    Glide.with(context).load(R.mipmap.m_ratio_ic_grey_reduce_btn).into(mIvStopProfitReduce);
                } else {
                    Glide.with(context).load(R.mipmap.m_ratio_ic_blue_add_btn).into(mIvStopProfitAdd);
                    Glide.with(context).load(R.mipmap.m_ratio_ic_blue_reduce_btn).into(mIvStopProfitReduce);
                }
            }
        });

        // Same focus handling and input clean-up as the profit field, applied to the loss field.
        mEtInputStopLossPrice.setOnFocusChangeListener(this::onStopLossFocusChange);
        mEtInputStopLossPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("Ag(T+D)".equals(prodCode)) {
                    return;
                }
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    mEtInputStopLossPrice.setText(s);
                    mEtInputStopLossPrice.setSelection(s.length());
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mEtInputStopLossPrice.setText(s);
                    mEtInputStopLossPrice.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mEtInputStopLossPrice.setText(s.subSequence(0, 1));
                        mEtInputStopLossPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    Glide.with(context).load(R.mipmap.m_ratio_ic_grey_add_btn).into(mIvStopLossAdd);
                    Glide.with(context).load(R.mipmap.m_ratio_ic_grey_reduce_btn).into(mIvStopLossReduce);
                } else {
                    Glide.with(context).load(R.mipmap.m_ratio_ic_blue_add_btn).into(mIvStopLossAdd);
                    Glide.with(context).load(R.mipmap.m_ratio_ic_blue_reduce_btn).into(mIvStopLossReduce);
                }
            }
        });
        // The lot field only switches icons. No text clean-up is done here, and the lot cap is
        // checked only in onSaveClick.
        mEtInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    Glide.with(context).load(R.mipmap.m_ratio_ic_grey_add_btn).into(mIvNumAdd);
                    Glide.with(context).load(R.mipmap.m_ratio_ic_grey_reduce_btn).into(mIvNumReduce);
                } else {
                    Glide.with(context).load(R.mipmap.m_ratio_ic_blue_add_btn).into(mIvNumAdd);
                    Glide.with(context).load(R.mipmap.m_ratio_ic_blue_reduce_btn).into(mIvNumReduce);
                }
            }
        });
        mLlSave.setOnClickListener(view -> onSaveClick(view));
        mTvRiskRemind.setOnClickListener(view -> onRiskRemindClick(view));
        mTvSettingRule.setOnClickListener(view -> onSettingRuleClick(view));
        // Dismiss fires for the close button, outside taps, the touch handler and a successful
        // submit, so stopTask runs on every exit.
        this.setOnDismissListener(this::stopTask);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // Inflated with a null parent because the popup itself becomes the parent through
        // setContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.m_ratio_layout_pop_check_full_stop_setting, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Translucent black backdrop behind the bottom sheet, filling the full-screen popup.
        this.setBackgroundDrawable(new ColorDrawable(0x60000000));
        this.setOutsideTouchable(true);//点击弹窗之外区域是否关闭弹窗,布尔值
        this.setAnimationStyle(R.style.M_Ratio_Anim_ShowThenDismiss);
        ButterKnife.bind(this, view);
        // Picks the side from whichever amount is positive, checking long first. If neither is
        // positive, direction keeps its default of 0, the long side.
        if (MathUtil.convert2Int(position.long_amt) > 0) {
            direction = 0;
        } else if (MathUtil.convert2Int(position.short_amt) > 0) {
            direction = 1;
        }

        updateInputType();

        // Must come after prodCode is set in the constructor. The name lookup on the next line
        // reads a field of the enum found by prod code.
        prodCodeDetail = ProdCodeDetailEnum.getEnumByProdCode(prodCode);
        mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName);
        // Runs after direction is decided, because it picks the long or short amounts, prices and
        // max-lot limit by direction.
        updateView();
        //请求行情字段
        service.request.alm_view_field = MarketServiceUtil.getDetailFields();
        // Registered before the first request is sent so the first quote reply is not missed.
        // stopTask removes it on dismiss.
        SocketManager.getInstance().addOnCompletedListener(completedListener);
        view.setOnTouchListener(this::onPopupTouch);
        // Resizes the window for the keyboard so the bottom sheet's inputs stay visible while
        // typing.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        requestTradeDate();
    }

    /**
     * Asks for the account's exchange date and shows it as the expiry text with " 15:30" added.
     * The null checks skip the update once views or context are gone, and a failure in the
     * response data is only printed.
     */
    private void requestTradeDate() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.addProperty("oper_flag", "3");
        String biz_content = jsonObject.toString();
        RequestManager.getInstance().reqTradeDate(biz_content, new ObservableCallBack<ResultBean<TradeDateBean>>() {
            @Override
            public void loadSucceeded(ResultBean<TradeDateBean> tradeDateBeanResultBean) {
                if (context != null && mTvExpirationDate!=null) {
                    try {
                        mTvExpirationDate.setText(formatDate(tradeDateBeanResultBean.data.exch_date) + " 15:30");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Ag(T+D) prices are whole numbers, so its two price fields accept only digits. Every other
     * product also allows a decimal point.
     */
    private void updateInputType() {
        if ("Ag(T+D)".equals(prodCode)) {
            mEtInputStopProfitPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtInputStopLossPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtInputStopProfitPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mEtInputStopLossPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Fills the header, prefills an existing order when modifying, and computes the displayed
     * maximum lots. The limit comes from JSON cached by requestMaxNum. When several entries match
     * the prod code, the last one wins. With no cache or no match, maxAmount stays -1.
     */
    private void updateView() {
        //获取最大手数限制
        String maxInfo = (String) SPUtil.get("KEY_CHECK_FULL_STOP_MAX_NUM", "");
        if (!TextUtils.isEmpty(maxInfo)) {
            Gson gson = new Gson();
            List<CheckFullStopMaxNumListBean.AlmResultBean> resultBeans = gson
                    .fromJson(maxInfo, CheckFullStopMaxNumListBean.class).alm_result;
            for (int i = 0, size = resultBeans.size(); i < size; i++) {
                CheckFullStopMaxNumListBean.AlmResultBean resultBean = resultBeans.get(i);
                if (TextUtils.equals(resultBean.prod_code, prodCode)) {
                    maxAmount = MathUtil.convert2Int(direction == 0 ? resultBean.max_long_amount : resultBean.max_short_amount);
                }
            }
        }

        // Long side. The amount and available-lot labels use the long fields, and the stored
        // prices are formatted with MarketUtil before they are shown.
        if (direction == 0) {
            mTvDirection.setText("开多");
            mTvDirection.setTextColor(ContextCompat.getColor(context, R.color.trade_bg_open_more));
            mTvAmount.setText(String.format("%s手", position.long_amt));
            mTvCanUseAmount.setText(String.format("%s手", position.can_use_long));
            if (operType != 1) {
                // Zero prices in the stored state are not copied, so an order that had only one of
                // the two prices leaves the other field empty.
                if (MathUtil.convert2Double(stateBean.profitPrice) != 0) {
                    mEtInputStopProfitPrice.setText(MarketUtil.getTDFormatRealPriceStr(position.prod_code, stateBean.profitPrice));
                }
                if (MathUtil.convert2Double(stateBean.lossPrice) != 0) {
                    mEtInputStopLossPrice.setText(MarketUtil.getTDFormatRealPriceStr(position.prod_code, stateBean.lossPrice));
                }
                mEtInputNum.setText(stateBean.amount);
            }

            //最大手数
            int canUseLong = MathUtil.convert2Int(position.can_use_long);
            // The displayed maximum is the smaller of the available lots and the limit, when a
            // limit is known. For example, 8 available with a limit of 5 shows "5", and 3
            // available shows "3". onSaveClick parses this text back as a cap.
            if (maxAmount != -1 && canUseLong > maxAmount) {
                mTvMaxNum.setText(maxAmount + "");
            } else {
                mTvMaxNum.setText(position.can_use_long);
            }

            mTvPositionPrice.setText(FormatUtils.formatPrice(position.long_posi_price));
            String openPrice = FormatUtils.formatPrice(position.long_open_price);
            mTvOpenPrice.setText(openPrice);
        } else if (direction == 1) {
            mTvDirection.setText("开空");
            mTvDirection.setTextColor(ContextCompat.getColor(context, R.color.trade_bg_open_empty));
            mTvAmount.setText(String.format("%s手", position.short_amt));
            mTvCanUseAmount.setText(String.format("%s手", position.can_use_short));
            if (operType != 1) {
                if (MathUtil.convert2Double(stateBean.profitPrice) != 0) {
                    mEtInputStopProfitPrice.setText(stateBean.profitPrice);
                }
                if (MathUtil.convert2Double(stateBean.lossPrice) != 0) {
                    mEtInputStopLossPrice.setText(stateBean.lossPrice);
                }
                mEtInputNum.setText(stateBean.amount);
            }

            //最大手数
            int canUseShort = MathUtil.convert2Int(position.can_use_short);
            if (maxAmount != -1 && canUseShort > maxAmount) {
                mTvMaxNum.setText(maxAmount + "");
            } else {
                mTvMaxNum.setText(position.can_use_short);
            }
            mTvPositionPrice.setText(FormatUtils.formatPrice(position.short_posi_price));
            String openPrice = FormatUtils.formatPrice(position.short_open_price);
            mTvOpenPrice.setText(openPrice);
        }

    }

    /**
     * socket的发送间隔
     */
    private static final int SOCKET_SEND_INTERVAL = 3;

    /**
     * Cancels any running task first, so only one repeated send exists after a new request is
     * built. If context is null, nothing is scheduled.
     */
    private void startRefreshTask() {
        if (refreshFuture != null && !refreshFuture.isCancelled()) {
            removeTask();
        }
        if (context == null) {
            removeTask();
            return;
        }
        refreshFuture = ThreadPoolManager.getInstance()
                .scheduleAtFixedRate(this::sendPendingRequest, SOCKET_SEND_INTERVAL);
    }


    /**
     * 行情推送监听
     */
    private SocketManager.OnCompletedListener completedListener = this::onSocketResponse;

    /**
     * Ignores replies tagged with another screen id. Only exchange code 9203 is decoded, only its
     * first entity is used, and decode errors are ignored.
     */
    private void onSocketResponse(ResponseBean responseBean) {
        MsgID msgID = responseBean.msgId;
        if (msgID.screenId != msgType) {
            return;
        }

        //行情数据
        if (msgID.exchCode == 9203) {
            service.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                @Override
                public void rspSucceed(List<MarketEntity> entities) {
                    updateMarket(entities.get(0));
                }

                @Override
                public void rspException(Exception e) {

                }
            });
        }
    }

    /**
     * Returns early when the views were never bound. Otherwise it stores the quote for onSaveClick
     * and shows the reference price.
     */
    private void updateMarket(MarketEntity entity) {
        if (mTvNewPrice == null) return;
        marketEntity = entity;
        String buy, lable;
        buy = entity.last;
        // If the last price parses to 0 and tradeState is not "5", the previous settlement price
        // is shown with its label instead. For example, last "0" with tradeState "2" shows
        // lastSettle. onSaveClick uses the same rule.
        if (MathUtil.convert2Double(entity.last) == 0 && !TextUtils.equals(marketEntity.tradeState, "5")) {
            buy = entity.lastSettle;
            lable = "昨结";
        } else {
            lable = "最新价";
        }
        mTvNewPrice.setText(buy);
        mTvLabelLastPrice.setText(lable);
        // The hints state the same direction rules onSaveClick enforces. For a long position,
        // profit must be at or above the price and loss at or below it. For a short position, the
        // rules are reversed.
        if (direction == 0) {
            mTvStopProfitPriceMax.setText(" ≥ " + buy);
            mTvStopLossPriceMin.setText(" ≤ " + buy);
        } else if (direction == 1) {
            mTvStopProfitPriceMax.setText(" ≤ " + buy);
            mTvStopLossPriceMin.setText(" ≥ " + buy);
        }
        LogUtil.d(lable + buy);
    }


    /**
     * Called from the retry dialog in onSaveClick. It sets maxAmount to 10 when the prod code is
     * not listed, or to the listed long or short value for this direction. It also caches the
     * whole list so updateView finds it the next time the popup opens.
     */
    private void requestMaxNum() {
        showProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oper_flag", "1");
        String biz_content = jsonObject.toString();
        RequestManager.getInstance().reqCheckFullStopMaxNum(biz_content, new ObservableCallBack<ResultBean<CheckFullStopMaxNumListBean>>() {
            @Override
            public void loadError(ApiException ex) {
                hideProgress();
                ToastUtil.showToast(ex.message);
            }

            @Override
            public void loadSucceeded(ResultBean<CheckFullStopMaxNumListBean> checkFullStopMaxNumListBeanResultBean) {
                ToastUtil.showToast("最大限制手数获取成功，已可以进行下一步操作！");
                if (context != null) {
                    hideProgress();
                    List<CheckFullStopMaxNumListBean.AlmResultBean> resultBeans = checkFullStopMaxNumListBeanResultBean.data.alm_result;
                    maxAmount = 10;
                    for (int i = 0, size = resultBeans.size(); i < size; i++) {
                        CheckFullStopMaxNumListBean.AlmResultBean resultBean = resultBeans.get(i);
                        if (TextUtils.equals(resultBean.prod_code, prodCode)) {
                            maxAmount = MathUtil.convert2Int(direction == 0 ? resultBean.max_long_amount : resultBean.max_short_amount);
                        }
                    }
                }
                // Only maxAmount and the cache change here. The displayed maximum keeps the value
                // updateView computed.
                SPUtil.put("KEY_CHECK_FULL_STOP_MAX_NUM", new Gson().toJson(checkFullStopMaxNumListBeanResultBean.data));
            }

            @Override
            public void loadFailed(ResultBean<CheckFullStopMaxNumListBean> checkFullStopMaxNumListBeanResultBean) {
                hideProgress();
                ToastUtil.showToast(checkFullStopMaxNumListBeanResultBean.rsp_msg);
            }
        });
    }


    /**
     * An empty or dash value is filled with all available lots for the side, or 1 without a
     * position. Otherwise the value is decreased with a floor of 1: "3" becomes "2", while "1" and
     * "0" both become "1".
     */
    private void reduceNum() {
        placeholder();
        String num = mEtInputNum.getText().toString();
        if (num.isEmpty() || num.equals("--") || num.equals("-")) {
            int numValue = 1;
            if (position != null) {
                numValue = direction == 0 ? MathUtil.convert2Int(position.can_use_long) : MathUtil.convert2Int(position.can_use_short);
            }
            num = numValue + "";
            mEtInputNum.setText(num);
            return;
        }
        int numValue = MathUtil.convert2Int(num);
        if (numValue > 1) {
            numValue -= 1;
            num = numValue + "";
            mEtInputNum.setText(num);
        } else {
            mEtInputNum.setText("1");
        }
    }

    /**
     * Starts from the typed price, or from the shown reference price when the field is empty. If
     * that is still empty or a dash placeholder, the minimum step is inserted: 1 for Ag, 0.01
     * otherwise. One step is subtracted, with a floor of that same minimum. For example, a non-Ag
     * "5.00" becomes 4.99 formatted by MarketUtil, and Ag "1" stays "1".
     */
    private void reduceStopLossPrice() {
        placeholder();
        boolean isAg = TransformManager.isAg(prodCode);
        String stopLossPrice = mEtInputStopLossPrice.getText().toString();
        if (TextUtils.isEmpty(stopLossPrice)) {
            stopLossPrice = mTvNewPrice.getText().toString();
        }

        if (stopLossPrice.isEmpty() || stopLossPrice.equals("--") || stopLossPrice.equals("-")) {
            stopLossPrice = isAg ? "1" : "0.01";
            mEtInputStopLossPrice.setText(stopLossPrice);
            return;
        }
        double stopLossPriceValue = MathUtil.convert2Double(stopLossPrice);
        if (stopLossPriceValue == 1 && isAg) {
            mEtInputStopLossPrice.setText("1");
        } else if (stopLossPriceValue > 0.01) {
            stopLossPriceValue -= (isAg ? 1.0 : 0.01);
            stopLossPrice = MarketUtil.getTDFormatRealPriceStr(prodCode, stopLossPriceValue);

            mEtInputStopLossPrice.setText(stopLossPrice);
        } else {
            mEtInputStopLossPrice.setText(isAg ? "1" : "0.01");
        }

    }

    /**
     * Same base-price fallback, step size and floor as the stop-loss reduce, applied to the profit
     * field.
     */
    private void reduceStopProfitPrice() {
        placeholder();
        boolean isAg = TransformManager.isAg(prodCode);
        String stopProfitPrice = mEtInputStopProfitPrice.getText().toString();

        if (TextUtils.isEmpty(stopProfitPrice)) {
            stopProfitPrice = mTvNewPrice.getText().toString();
        }

        if (stopProfitPrice.isEmpty() || stopProfitPrice.equals("--") || stopProfitPrice.equals("-")) {
            stopProfitPrice = isAg ? "1" : "0.01";
            mEtInputStopProfitPrice.setText(stopProfitPrice);
            return;
        }
        double stopProfitPriceValue = MathUtil.convert2Double(stopProfitPrice);
        if (stopProfitPriceValue == 1 && isAg) {
            mEtInputStopProfitPrice.setText("1");
        } else if (stopProfitPriceValue > 0.01) {
            stopProfitPriceValue -= (isAg ? 1.0 : 0.01);
            stopProfitPrice = MarketUtil.getTDFormatRealPriceStr(prodCode, stopProfitPriceValue);
            mEtInputStopProfitPrice.setText(stopProfitPrice);
        } else {
            mEtInputStopProfitPrice.setText(isAg ? "1" : "0.01");
        }
    }

    /**
     * An empty or dash value is filled with all available lots for the side, or 0 without a
     * position. Otherwise 1 is added with no upper cap; the cap is checked only on save. A
     * negative value shows the overrun toast instead.
     */
    private void increaseNum() {
        placeholder();
        String num = mEtInputNum.getText().toString();
        if (num.isEmpty() || num.equals("--") || num.equals("-")) {
            int numValue = 0;
            if (position != null) {
                numValue = direction == 0 ? MathUtil.convert2Int(position.can_use_long) : MathUtil.convert2Int(position.can_use_short);
            }
            numValue += 0;
            num = numValue + "";
            mEtInputNum.setText(num);
            return;
        }
        int numValue = MathUtil.convert2Int(num);
        if (numValue >= 0) {
            numValue += 1;
            num = numValue + "";
            mEtInputNum.setText(num);
        } else {
            ToastUtil.showToast(ResUtils.getString(R.string.m_ratio_prices_overrun));
        }
    }

    /**
     * Uses the same base-price fallback as the reduce handlers, then adds one step: 1 for Ag, 0.01
     * otherwise. For example, a non-Ag "4.99" becomes 5.00. A negative value shows the overrun
     * toast.
     */
    private void increaseStopLossPrice() {
        placeholder();
        boolean isAg = TransformManager.isAg(prodCode);
        String stopLossPrice = mEtInputStopLossPrice.getText().toString();
        if (TextUtils.isEmpty(stopLossPrice)) {
            stopLossPrice = mTvNewPrice.getText().toString();
        }

        if (stopLossPrice.isEmpty() || stopLossPrice.equals("--") || stopLossPrice.equals("-")) {
            stopLossPrice = isAg ? "1" : "0.01";
            mEtInputStopLossPrice.setText(stopLossPrice);
            return;
        }

        double stopLossPriceValue = MathUtil.convert2Double(stopLossPrice);
        if (stopLossPriceValue >= 0) {
            stopLossPriceValue += isAg ? 1.0 : 0.01;
            stopLossPrice = MarketUtil.getTDFormatRealPriceStr(prodCode, stopLossPriceValue);
            mEtInputStopLossPrice.setText(stopLossPrice);
        } else {
            ToastUtil.showToast(ResUtils.getString(R.string.m_ratio_prices_overrun));
        }
    }

    /**
     * Same as increaseStopLossPrice, applied to the profit field.
     */
    private void increaseStopProfitPrice() {
        placeholder();
        boolean isAg = TransformManager.isAg(prodCode);
        String stopProfitPrice = mEtInputStopProfitPrice.getText().toString();
        if (TextUtils.isEmpty(stopProfitPrice)) {
            stopProfitPrice = mTvNewPrice.getText().toString();
        }

        if (stopProfitPrice.isEmpty() || stopProfitPrice.equals("--") || stopProfitPrice.equals("-")) {
            stopProfitPrice = isAg ? "1" : "0.01";
            mEtInputStopProfitPrice.setText(stopProfitPrice);
            return;
        }
        double stopProfitPriceValue = MathUtil.convert2Double(stopProfitPrice);
        if (stopProfitPriceValue >= 0) {
            stopProfitPriceValue += isAg ? 1.0 : 0.01;
            stopProfitPrice = MarketUtil.getTDFormatRealPriceStr(prodCode, stopProfitPriceValue);
            mEtInputStopProfitPrice.setText(stopProfitPrice);
        } else {
            ToastUtil.showToast(ResUtils.getString(R.string.m_ratio_prices_overrun));
        }
    }

    private void requestQuote() {
        request_9203(prodCode);
    }

    private void onStopProfitReduceClick(View v) {
        reduceStopProfitPrice();
    }

    private void onStopProfitAddClick(View v) {
        increaseStopProfitPrice();
    }

    private void onStopLossAddClick(View v) {
        increaseStopLossPrice();
    }

    private void onStopLossReduceClick(View v) {
        reduceStopLossPrice();
    }

    private void onNumAddClick(View v) {
        increaseNum();
    }

    private void onNumReduceClick(View v) {
        reduceNum();
    }

    /**
     * Runs the checks in order and stops at the first failure with a message: repeat taps, unknown
     * limit, empty lots, both prices empty, zero lots, lot caps, price step, limit prices and
     * reference price. Only if every check passes does it submit.
     */
    private void onSaveClick(View v) {
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }

        // With no known limit, a dialog offers to fetch it again. The user must tap save again
        // after the fetch succeeds.
        if (maxAmount == -1) {
            DialogUtils.
                    showMessage(activity, "最大限制手数获取异常,是否重新获取", "重新获取", which -> {
                        if (which != -1) {
                            requestMaxNum();
                        }
                    }).show();
            return;
        }
        String amount = mEtInputNum.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showToast("请输入您的手数!");
            return;
        }
        String profitPrice = mEtInputStopProfitPrice.getText().toString().trim();
        String lossPrice = mEtInputStopLossPrice.getText().toString().trim();
        if (TextUtils.isEmpty(lossPrice) && TextUtils.isEmpty(profitPrice)) {
            ToastUtil.showToast("请输入止盈价/止损价!");
            return;
        }
        // Matches only the exact text "0". The stepper floors keep the value at 1 or above, and
        // the lot field has no text clean-up.
        if (TextUtils.equals("0", amount)) {
            ToastUtil.showToast("手数不能为0!");
            return;
        }
        int amountValue = MathUtil.convert2Int(amount);
        // Checked against both the displayed maximum and maxAmount. For example, 6 lots with a
        // displayed maximum of 5 is rejected.
        int max = MathUtil.convert2Int(mTvMaxNum.getText().toString().trim());
        if (amountValue > max) {
            ToastUtil.showToast("抱歉，最大手数不能超过" + max + "手!");
            return;
        }
        if (amountValue > maxAmount) {
            ToastUtil.showToast("抱歉，最大手数不能超过" + maxAmount + "手!");
            return;
        }

        // The step check reads the digits after the point as an integer and needs them to be a
        // multiple of the step times 100. For example, with a step of 0.05 the divisor is 5, so
        // "12.35" passes (35 % 5 == 0) and "12.33" fails.
        if (!TransformManager.isAg(prodCode)) {
            String[] prices = FormatUtils.formatPrice(profitPrice).split("\\.");
            if (prices.length == 2) {
                float price = MathUtil.convert2Float(prices[1]);
                if (price % (prodCodeDetail.mMinVariablePrice * 100) != 0) {
                    ToastUtil.showToast("输入的价格需要是" + FormatUtils.formatPrice(prodCodeDetail.mMinVariablePrice) + "的整数倍!");
                    return;
                }
            }
        }

        if (!TransformManager.isAg(prodCode)) {
            String[] prices = FormatUtils.formatPrice(lossPrice).split("\\.");
            if (prices.length == 2) {
                float price = MathUtil.convert2Float(prices[1]);
                if (price % (prodCodeDetail.mMinVariablePrice * 100) != 0) {
                    ToastUtil.showToast("输入的价格需要是" + FormatUtils.formatPrice(prodCodeDetail.mMinVariablePrice) + "的整数倍!");
                    return;
                }
            }
        }
        double profitPriceValue = MathUtil.convert2Double(profitPrice);
        double lossPriceValue = MathUtil.convert2Double(lossPrice);

        // Only prices that were entered are checked. The same upper and lower limits apply to both
        // the profit and loss prices.
        if (marketEntity != null) {
            double upperLimitValue = MathUtil.convert2Double(marketEntity.highLimit);
            double lowerLimitValue = MathUtil.convert2Double(marketEntity.lowLimit);

            if (!TextUtils.isEmpty(profitPrice)) {
                if (profitPriceValue > upperLimitValue) {
                    ToastUtil.showToast("止盈价不能大于涨停价!");
                    return;
                }
                if (profitPriceValue < lowerLimitValue) {
                    ToastUtil.showToast("止盈价不能小于跌停价!");
                    return;
                }
            }

            if (!TextUtils.isEmpty(lossPrice)) {
                if (lossPriceValue > upperLimitValue) {
                    ToastUtil.showToast("止损价不能大于涨停价!");
                    return;
                }
                if (lossPriceValue < lowerLimitValue) {
                    ToastUtil.showToast("止损价不能小于跌停价!");
                    return;
                }
            }

            String title = "";
            // Chooses the reference price with the same last-or-settle rule as updateMarket, so
            // the messages name the price the user saw.
            double lastPrice = MathUtil.convert2Double(marketEntity.last);
            if (lastPrice == 0 && !(TextUtils.equals(marketEntity.tradeState, "5"))) {
                lastPrice = MathUtil.convert2Double(marketEntity.lastSettle);
                title = "昨结价!";
            } else {
                title = "最新价!";
            }
            // For a long position with a reference of 5000, a profit price of 4990 or a loss price
            // of 5010 is rejected. For a short position, the rules are mirrored.
            if (!TextUtils.isEmpty(profitPrice)) {
                if (direction == 0 && profitPriceValue < lastPrice) {
                    ToastUtil.showToast("止盈价不能小于" + title);
                    return;
                } else if (direction == 1 && profitPriceValue > lastPrice) {
                    ToastUtil.showToast("止盈价不能大于" + title);
                    return;
                }
            }

            if (!TextUtils.isEmpty(lossPrice)) {
                if (direction == 0 && lossPriceValue > lastPrice) {
                    ToastUtil.showToast("止损价不能大于" + title);
                    return;
                } else if (direction == 1 && lossPriceValue < lastPrice) {
                    ToastUtil.showToast("止损价不能小于" + title);
                    return;
                }
            }

            submitCheckFullStop(amount, profitPrice, lossPrice);
        } else {
            DialogUtils.showMessage(activity, "行情信息获取失败,请稍等").show();
        }

    }

    /**
     * Shows progress, which each request callback hides. A long position (direction 0) sends bs
     * "s", and a short one sends "b".
     */
    private void submitCheckFullStop(String amount, String profitPrice, String lossPrice) {
        showProgress();
        if (operType == 1) {
            setCheckFullStop(prodCode, direction == 0 ? "s" : "b", amount, profitPrice, lossPrice);
        } else {
            modifyCheckFullStop(prodCode, direction == 0 ? "s" : "b", amount, profitPrice, lossPrice);
        }
    }

    /**
     * Sends the new order. An empty price string is sent as it is. On success the listener is
     * notified, and a state popup opens with the server's pre_order_no and the same listener. This
     * popup is dismissed after the state popup is shown.
     */
    private void setCheckFullStop(String prodCode, String bs, String amount, String profitPrice, String lossPrice) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.addProperty("oper_flag", "1");
        jsonObject.addProperty("prod_code", prodCode);
        jsonObject.addProperty("entr_amount", amount);
        jsonObject.addProperty("trig_cond", "3");
        jsonObject.addProperty("offset_flag", "1");
        jsonObject.addProperty("bs", bs);
        jsonObject.addProperty("entr_price_type", "1");
        jsonObject.addProperty("entr_price_adjust", "0");
        jsonObject.addProperty("fixed_profit_price", profitPrice);
        jsonObject.addProperty("fixed_loss_price", lossPrice);
        jsonObject.addProperty("cond_price_type", "1");
        String biz_content5 = jsonObject.toString();
        RequestManager.getInstance().reqSetCheckFullStop(biz_content5, new ObservableCallBack<ResultBean<SetCheckFullStopBean>>() {
            @Override
            public void loadError(ApiException ex) {
                hideProgress();
                ToastUtil.showToast(ex.message);
            }

            @Override
            public void loadSucceeded(ResultBean<SetCheckFullStopBean> setCheckFullStopBeanResultBean) {
                ToastUtil.showToast("设置成功");
                if (changeListener != null) {
                    changeListener.onSetSuccess();
                }
                if (context == null) {
                    return;
                }
                hideProgress();
                CheckFullStopStateBean stateBean = new CheckFullStopStateBean();
                stateBean.amount = amount;
                stateBean.profitPrice = profitPrice;
                stateBean.lossPrice = lossPrice;
                stateBean.pre_order_no = setCheckFullStopBeanResultBean.data.pre_order_no;
                CheckFullStopPopStateView popSetting = new CheckFullStopPopStateView(context, position, stateBean, 0);
                popSetting.setOnConditionBillChangeListener(changeListener);
                popSetting.show();
                CheckFullStopPopSettingView.this.dismiss();
            }

            @Override
            public void loadFailed(ResultBean<SetCheckFullStopBean> setCheckFullStopBeanResultBean) {
                hideProgress();
                ToastUtil.showToast(setCheckFullStopBeanResultBean.rsp_msg);
            }
        });
    }

    /**
     * Same body as setCheckFullStop, plus pre_order_no from stateBean, so it needs the constructor
     * that takes a state bean.
     */
    private void modifyCheckFullStop(String prodCode, String bs, String amount, String profitPrice, String lossPrice) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        jsonObject.addProperty("oper_flag", "3");
        jsonObject.addProperty("prod_code", prodCode);
        jsonObject.addProperty("entr_amount", amount);
        jsonObject.addProperty("trig_cond", "3");
        jsonObject.addProperty("offset_flag", "1");
        jsonObject.addProperty("bs", bs);
        jsonObject.addProperty("entr_price_type", "1");
        jsonObject.addProperty("entr_price_adjust", "0");
        jsonObject.addProperty("fixed_profit_price", profitPrice);
        jsonObject.addProperty("fixed_loss_price", lossPrice);
        jsonObject.addProperty("cond_price_type", "1");
        jsonObject.addProperty("pre_order_no", stateBean.pre_order_no);
        String biz_content5 = jsonObject.toString();
        RequestManager.getInstance().reqModifyCheckFullStop(biz_content5, new ObservableCallBack<ResultBean<BaseRspBean>>() {
            @Override
            public void loadError(ApiException ex) {
                hideProgress();
                ToastUtil.showToast(ex.message);
            }

            @Override
            public void loadSucceeded(ResultBean<BaseRspBean> setCheckFullStopBeanResultBean) {
                ToastUtil.showToast("修改成功");
                if (changeListener != null) {
                    changeListener.onModifySuccess();
                }
                if (context == null) {
                    return;
                }
                hideProgress();
                // With operType 3 the popup only closes. Otherwise the state popup reopens with
                // the updated values and the existing order number.
                if (operType == 3) {
                    dismiss();
                } else {
                    CheckFullStopStateBean stateBean = new CheckFullStopStateBean();
                    stateBean.amount = amount;
                    stateBean.profitPrice = profitPrice;
                    stateBean.lossPrice = lossPrice;
                    stateBean.pre_order_no = CheckFullStopPopSettingView.this.stateBean.pre_order_no;
                    CheckFullStopPopStateView popSetting = new CheckFullStopPopStateView(context, position, stateBean, 0);
                    popSetting.setOnConditionBillChangeListener(changeListener);
                    popSetting.show();
                    CheckFullStopPopSettingView.this.dismiss();
                }

            }

            @Override
            public void loadFailed(ResultBean<BaseRspBean> setCheckFullStopBeanResultBean) {
                hideProgress();
                ToastUtil.showToast(setCheckFullStopBeanResultBean.rsp_msg);
            }
        });
    }

    /**
     * Opens the risk notice page using this popup's context.
     */
    private void onRiskRemindClick(View v) {
        SiteUtil.gotoTakeProfitStopLossNotificationWebActivity(context);
    }

    /**
     * Opens the setting rules page using this popup's context.
     */
    private void onSettingRuleClick(View v) {
        SiteUtil.gotoTakeProfitStopLossSettingRuleWebActivity(context);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    /**
     * When the field gains focus, whitespace-only text is cleared. Otherwise the cursor moves to
     * the end, so typing extends the current price.
     */
    private void onStopLossFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (TextUtils.isEmpty(mEtInputStopLossPrice.getText().toString().trim())) {
                mEtInputStopLossPrice.setText("");
                return;
            }

            mEtInputStopLossPrice.setSelection(
                    mEtInputStopLossPrice.getText().toString().length());

        }
    }

    /**
     * Same focus handling as the loss field, applied to the profit field.
     */
    private void onStopProfitFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (TextUtils.isEmpty(mEtInputStopProfitPrice.getText().toString().trim())) {
                mEtInputStopProfitPrice.setText("");
                return;
            }

            mEtInputStopProfitPrice.setSelection(
                    mEtInputStopProfitPrice.getText().toString().length());
        }
    }

    /**
     * Only a release above the bottom sheet dismisses the popup.
     * Returning true consumes every event on the backdrop.
     */
    private boolean onPopupTouch(View v, MotionEvent motionEvent) {
        // For example, with the sheet's top at 900, a release at y = 400 dismisses the popup,
        // while a release at y = 1000 does nothing.
        int top = mBottomView.getTop();
        int y = (int) motionEvent.getY();
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < top) {
            dismiss();
        }

        return true;
    }

    /**
     * Has no body, so its calls at the start of each step handler do nothing.
     */
    private void placeholder() {

    }

    /**
     * The set and modify success callbacks call this listener before this popup closes, and the
     * same listener is handed on to the state popup.
     */
    public interface OnConditionBillChangeListener {
        void onSetSuccess();

        void onModifySuccess();

        void onDeleteSuccess();
    }

    public void setOnConditionBillChangeListener(OnConditionBillChangeListener onConditionBillChangeListener) {
        changeListener = onConditionBillChangeListener;
    }

    /**
     * Left-pads with eight zeros, keeps the last eight characters, then inserts the year, month
     * and day markers. For example, "12345678" gives "1234年56月78日", and "305" first becomes
     * "00000305" and gives "0000年03月05日".
     */
    public String formatDate(String exchDate) {
        StringBuilder builder = new StringBuilder();
        builder.append("00000000");
        builder.append(exchDate);
        builder.delete(0, builder.length() - 8).insert(4, "年")
                .insert(7, "月")
                .insert(10, "日");
        return builder.toString();
    }

    /**
     * Runs on the refresh task and sends whatever requestBean is current, so a rebuilt request is
     * picked up on the next tick.
     */
    private void sendPendingRequest() {
        sendRequest(requestBean);
    }


    /**
     * Exceptions from the socket send are printed and not rethrown, so they do not reach the
     * scheduler.
     */
    private void sendRequest(RequestBean requestBean) {
        try {
            SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anchors the popup at the bottom of the activity's content view. This relies on context being
     * an Activity.
     */
    public void show() {
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the request before scheduling it, so the first tick already sends this product.
     */
    public void request_9203(String prodCode) {
        updateRequest(prodCode);
        startRefreshTask();
    }


    /**
     * The MsgID carries msgType, which is what lets onSocketResponse recognise the replies. If
     * serialization throws, the error is logged and the previous requestBean is kept.
     */
    public void updateRequest(String prodCode) {
        try {
            service.request.prod_code = prodCode;
            MsgID msgID = new MsgID(service.getExchCode(), service.getType(), msgType);
            requestBean = new RequestBean(service.reqMsgToBytes(), msgID);
        } catch (Exception e) {
            LogUtil.e("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    public void removeTask() {
        ThreadPoolManager.getInstance().removeTask(refreshFuture);
    }

    /**
     * Called on dismiss. It stops both the quote handling and the periodic sends.
     */
    public void stopTask() {
        removeListener();
        removeTask();
    }

    public void removeListener() {
        SocketManager.getInstance().removeListener(completedListener);
    }

    /**
     * Loading
     */
    public void showProgress() {
        // Uses the host's own progress UI when it is a BaseRxActivity. Otherwise it builds one
        // cancelable LoadingDialog on first use and shows it only while the activity is neither
        // finishing nor destroyed.
        if (activity != null) {
            if (activity instanceof BaseRxActivity) {
                ((BaseRxActivity) activity).showProgress();
            } else {
                if (loadingDialog == null) {
                    LoadingDialog.Builder dialogBuilder = new LoadingDialog.Builder(context)
                            .setMessage("")
                            .cancelable(true);
                    loadingDialog = dialogBuilder.create();
                }
                if (!loadingDialog.isShowing()) {
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        loadingDialog.show();
                    }
                }
            }
        }

    }

    /**
     * Mirrors showProgress. The fallback dialog is dismissed only if it exists, is showing and the
     * activity is still alive.
     */
    public void hideProgress() {
        if (activity != null) {
            if (activity instanceof BaseRxActivity) {
                ((BaseRxActivity) activity).hideProgress();
            } else {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }
        }

    }
}
