/*
 * Shows a full-screen popup for one conditional close order on a held position. The user can
 * delete the order, replace this popup with the editing popup, or open the rule and risk web
 * pages. The constructor first runs initView, which binds the layout, picks long or short from the
 * position amounts, fills the static fields, registers the socket listener and requests the expiry
 * date over HTTP. It then wires the clicks and starts a repeating 9203 quote request. Socket
 * replies with a matching screen id update the latest price, and any dismiss stops the polling and
 * removes the listener.
 */
package com.ixronix.pm.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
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
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopStateBean;
import com.ixronix.pm.trade.asset.data.entity.PositionListEntity;
import com.ixronix.pm.trade.asset.data.entity.TradeDateBean;
import com.ixronix.pm.trade.util.SiteUtil;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class CheckFullStopPopStateView extends PopupWindow {

    @BindView(R.id.label_tips)
    TextView mLabelTips;
    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.main_view)
    RelativeLayout mMainView;
    @BindView(R.id.ll_close_window)
    RelativeLayout mLlCloseWindow;
    @BindView(R.id.tv_prod_code_name)
    AutoTextView mTvProdCodeName;
    @BindView(R.id.tv_direction)
    TextView mTvDirection;
    @BindView(R.id.tv_position_price)
    AutoTextView mTvPositionPrice;
    @BindView(R.id.tv_open_price)
    AutoTextView mTvOpenPrice;
    @BindView(R.id.tv_amount)
    AutoTextView mTvAmount;
    @BindView(R.id.tv_can_use_amount)
    AutoTextView mTvCanUseAmount;
    @BindView(R.id.tv_new_price)
    TextView mTvNewPrice;
    @BindView(R.id.tv_setting_rule)
    TextView mTvSettingRule;
    @BindView(R.id.tv_stop_profit_price)
    AutoTextView mTvStopProfitPrice;
    @BindView(R.id.tv_stop_loss_price)
    AutoTextView mTvStopLossPrice;
    @BindView(R.id.tv_entrust_amount)
    AutoTextView mTvEntrustAmount;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_expiration_date)
    TextView mTvExpirationDate;
    @BindView(R.id.tv_risk_remind)
    TextView mTvRiskRemind;
    @BindView(R.id.ll_del)
    LinearLayout mLlDel;
    @BindView(R.id.ll_save)
    LinearLayout mLlSave;
    @BindView(R.id.label_price)
    TextView mLabelPrice;
    //商品代码
    private String prodCode;
    private ProdCodeDetailEnum prodCodeDetail;
    //持仓记录的信息
    private PositionListEntity.PositionEntity position;
    /**
     * Must be an Activity: show, the dialogs and the failure path all cast it. It is only set by
     * the four-argument constructor.
     */
    private Context context;
    /**
     * Supplies pre_order_no, the entrust amount and the profit and loss prices shown here. It is
     * handed unchanged to the settings popup when the user chooses to modify.
     */
    private CheckFullStopStateBean stopState;
    //条件平仓单编号
    private String preOrderNo;
    /**
     * When 1, updateView shows the tip label; for any other value the label ends up hidden.
     */
    private int mode;
    //开平标志 0代表开多，1代表开空
    private int direction = 0;
    //监听条件平仓单更改
    private CheckFullStopPopSettingView.OnConditionBillChangeListener conditionBillChangeListener;
    /**
     * Used both as the M9203Service argument and as the screen id inside the MsgID built in
     * updateRequest. onSocketCompleted accepts only replies carrying this same value.
     */
    private int marketType = 323;
    /**
     * Holds the request object: alm_view_field is set once in initView and prod_code in
     * updateRequest, then it is serialised. It also parses the 9203 replies.
     */
    private M9203Service service9203 = new M9203Service(marketType);
    /**
     * Serialised request built by updateRequest. Each tick of refreshTask resends this same
     * object, so it stays null if serialising fails on the first call.
     */
    private RequestBean request;
    /**
     * Handle of the repeating send. startRefreshTask replaces it, and removeTask cancels it
     * through ThreadPoolManager.
     */
    private ScheduledFuture<?> refreshTask;
    /**
     * Kept in a field so that the exact instance registered in initView can be passed to
     * removeListener; a fresh lambda would not match the registered one.
     */
    private SocketManager.OnCompletedListener completedListener = rspBean -> onSocketCompleted(rspBean);


    /**
     * 条件平仓单状态弹出框
     *
     * @param context
     * @param position
     * @param stopState
     * @param mode      为1时显示提示标签
     */
    public CheckFullStopPopStateView(Context context, PositionListEntity.PositionEntity position, CheckFullStopStateBean stopState, int mode) {
        // position, prodCode and stopState must be assigned before initView, because it reads
        // them. initView must run before bindListeners, because ButterKnife fills the view fields
        // there.
        super(context);
        this.context = context;
        this.position = position;
        this.prodCode = position.prod_code;
        this.stopState = stopState;
        this.preOrderNo = stopState.pre_order_no;
        this.mode = mode;
        initView();
        bindListeners();
        requestMarketData();
    }


    /**
     * 删除条件平仓单
     *
     * @param preOrderNo
     */
    private void deleteCheckFullStop(String preOrderNo) {
        // Sends the account number, oper_flag "2" and the order number as a JSON string.
        JsonObject param = new JsonObject();
        param.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        param.addProperty("oper_flag", "2");
        param.addProperty("pre_order_no", preOrderNo);
        String reqStr = param.toString();
        RequestManager.getInstance().reqDelCheckFullStop(reqStr, new ObservableCallBack<ResultBean<BaseRspBean>>() {
            @Override
            public void loadError(ApiException e) {
                // Transport errors only show a toast; the popup stays open.
                ToastUtil.showToast(e.message);
            }

            @Override
            public void loadFailed(ResultBean<BaseRspBean> rspBaseBeanResultBean) {
                // A rejected request shows the server's rsp_msg in a dialog, which needs context
                // to be an Activity.
                DialogUtils.showMessage((Activity) context, rspBaseBeanResultBean.rsp_msg).show();
            }

            @Override
            public void loadSucceeded(ResultBean<BaseRspBean> rspBaseBeanResultBean) {
                //通知删除成功
                if (conditionBillChangeListener != null) {
                    conditionBillChangeListener.onDeleteSuccess();
                }
                // context is null only when an AttributeSet constructor was used. In that case
                // only a toast appears and the popup is not dismissed.
                if (context != null) {
                    DialogUtils.showMessage((Activity) context, "该条件平仓单删除成功").show();
                    dismiss();
                } else {
                    ToastUtil.showToast("该条件平仓单删除成功");
                }
            }
        });
    }

    /**
     * 请求交易日期
     */
    private void requestExpirationDate() {
        // Sends the account number with oper_flag "3". Only the success callback is overridden
        // here.
        JsonObject param = new JsonObject();
        param.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        param.addProperty("oper_flag", "3");
        String reqStr = param.toString();
        RequestManager.getInstance().reqTradeDate(reqStr, new ObservableCallBack<ResultBean<TradeDateBean>>() {
            @Override
            public void loadSucceeded(ResultBean<TradeDateBean> tradeDateBeanResultBean) {
                // Skips the update when the views are unbound. Any exception from missing data or
                // formatting is printed and leaves the old text. The shown value is the formatted
                // exch_date plus a fixed " 15:30".
                if (context != null && mTvExpirationDate != null) {
                    try {
                        mTvExpirationDate.setText(formatDate(tradeDateBeanResultBean.data.exch_date) + " 15:30");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public String formatDate(String dateString) {
        // 左侧补零后取末8位，插入分隔符得到 yyyy/MM/dd
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("00000000");
        stringBuilder.append(dateString);
        // For "1234567" the buffer is "000000001234567". Deleting all but the last 8 characters
        // leaves "01234567", inserting at 4 gives "0123/4567", and inserting at 7 gives
        // "0123/45/67". Longer input keeps only its last 8 characters.
        stringBuilder.delete(0, stringBuilder.length() - 8).insert(4, "/").insert(7, "/");
        String temp = stringBuilder.toString();
        return temp;
    }


    /**
     * 设置全局监听条件平仓单更改
     *
     * @param listener
     */
    public void setOnConditionBillChangeListener(CheckFullStopPopSettingView.OnConditionBillChangeListener listener) {
        // The same listener is passed on to the settings popup in onModifyConfirmed.
        this.conditionBillChangeListener = listener;
    }

    public void removeListener() {
        // Called from stopTask on every dismiss, so socket replies no longer reach this popup.
        SocketManager.getInstance().removeListener(completedListener);
    }

    public void removeTask() {
        ThreadPoolManager.getInstance().removeTask(refreshTask);
    }

    /**
     * 从底部显示弹出框
     */
    public void show() {
        // Anchored to the activity's content view at the bottom. Because width and height are
        // MATCH_PARENT, the popup covers the whole window.
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void stopTask() {
        removeListener();
        removeTask();
    }

    /**
     * Writes the product code into the shared service request, then serialises it with its message
     * id. On failure it logs and leaves request as it was.
     */
    public void updateRequest(String prodCode) {
        try {
            service9203.request.prod_code = prodCode;
            MsgID msgID = new MsgID(service9203.getExchCode(), service9203.getType(), marketType);
            request = new RequestBean(service9203.reqMsgToBytes(), msgID);
        } catch (Exception e) {
            LogUtil.e("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * updateRequest must run before startRefreshTask, because each tick sends whatever request
     * holds at that moment.
     */
    public void request_9203(String prod_code) {
        updateRequest(prod_code);
        startRefreshTask();
    }

    /**
     * 定时发送9203行情请求
     */
    private void startRefreshTask() {
        // Cancels any earlier task first, so repeated calls never leave two tasks sending at once.
        if (refreshTask != null && !refreshTask.isCancelled()) {
            removeTask();
        }
        // Without a context no polling is started.
        if (context == null) {
            removeTask();
            return;
        }
        // sendRefresh is scheduled repeatedly through ThreadPoolManager with the argument 3.
        refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(() -> sendRefresh(), 3);
    }


    private void showDeleteConfirm(String message, final String preOrderNo) {
        // The title is shown in red and the message is empty. onDeleteConfirmed treats which == -1
        // as "not confirmed".
        Dialog dialog = new MessageDialog
                .Builder((Activity) context)
                .setTitle(message)
                .setMessage(null)
                .setTitleColor(ContextCompat.getColor(context, R.color.red_EF534B))
                .setNegativeText("取消")
                .setPositiveText(new String[]{"确定"})
                .setOnTitleMessageItemClickListener(which -> onDeleteConfirmed(preOrderNo, which))
                .create();
        dialog.setCancelable(true);
        dialog.show();
    }


    private void updateView() {
        if (mode == 0) {
            if (MathUtil.convert2Int(stopState.amount) > (direction == 0 ? MathUtil.convert2Int(position.can_use_long) : MathUtil.convert2Int(position.can_use_short))) {
                mLabelTips.setVisibility(View.VISIBLE);
            } else {
                mLabelTips.setVisibility(View.GONE);
            }
            mLabelTips.setVisibility(View.GONE);
        } else if (mode == 1) {
            mLabelTips.setVisibility(View.VISIBLE);
        } else {
            mLabelTips.setVisibility(View.GONE);
        }
        // direction selects the long or the short columns. If neither amount is positive,
        // direction keeps its default 0 and the long columns are shown.
        if (direction == 0) {
            mTvDirection.setText("开多");
            mTvDirection.setTextColor(ContextCompat.getColor(context, R.color.trade_bg_open_more));
            mTvAmount.setText(String.format("%s手", position.long_amt));
            mTvCanUseAmount.setText(String.format("%s手", position.can_use_long));
            mTvPositionPrice.setText(FormatUtils.formatPrice(position.long_posi_price));
            mTvOpenPrice.setText(FormatUtils.formatPrice(position.long_open_price));
        } else if (direction == 1) {
            mTvDirection.setText("开空");
            mTvDirection.setTextColor(ContextCompat.getColor(context, R.color.trade_bg_open_empty));
            mTvAmount.setText(String.format("%s手", position.short_amt));
            mTvCanUseAmount.setText(String.format("%s手", position.can_use_short));
            mTvPositionPrice.setText(FormatUtils.formatPrice(position.short_posi_price));
            mTvOpenPrice.setText(FormatUtils.formatPrice(position.short_open_price));
        }
        // A price that converts to 0 is shown as 未设置 (not set). Otherwise the raw string is shown
        // unformatted.
        if (MathUtil.convert2Double(stopState.profitPrice) == 0) {
            mTvStopProfitPrice.setText("未设置");
        } else {
            mTvStopProfitPrice.setText(stopState.profitPrice);
        }
        if (MathUtil.convert2Double(stopState.lossPrice) == 0) {
            mTvStopLossPrice.setText("未设置");
        } else {
            mTvStopLossPrice.setText(stopState.lossPrice);
        }
        mTvEntrustAmount.setText(stopState.amount);
    }

    /**
     * 更新最新价
     */
    private void updatePrice(MarketEntity entity) {
        // After unbind the view is null and socket replies are ignored.
        if (mTvNewPrice == null) return;
        String price;
        String label;
        // Example: if last is "0" and tradeState is not "5", the view shows lastSettle labelled
        // 昨结. If tradeState is "5", a zero last price is still shown as 最新价.
        if (MathUtil.convert2Double(entity.last) == 0 && !TextUtils.equals(entity.tradeState, "5")) {
            price = entity.lastSettle;
            label = "昨结";
        } else {
            price = entity.last;
            label = "最新价";
        }
        // The price string is formatted by instrument id, so decimals follow the instrument, not
        // the product code.
        String lastPriceStr = MarketUtil.getTDFormatRealPriceStr(entity.instID, price);
        mTvNewPrice.setText(lastPriceStr);
        mLabelPrice.setText(label);
    }


    /*****************************************************内部调用**********************************************/

    private void requestMarketData() {
        request_9203(prodCode);
    }

    /**
     * 事件绑定~
     */
    private void bindListeners() {
        // Each click forwards to a named handler below.
        mLlCloseWindow.setOnClickListener(view -> onCloseClick(view));
        mLlDel.setOnClickListener(view -> onDeleteClick(view));
        mLlSave.setOnClickListener(view -> onSaveClick(view));
        mTvRiskRemind.setOnClickListener(view -> onRiskRemindClick(view));
        mTvSettingRule.setOnClickListener(view -> onSettingRuleClick(view));
        // Every dismiss path runs stopTask: the close button, an outside touch, a successful
        // delete, or replacement by the settings popup. Each of these stops polling and the socket
        // listener.
        setOnDismissListener(this::stopTask);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_check_full_stop_state, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        setFocusable(true);
        // Semi-transparent black fills the full-screen popup behind the bottom panel.
        ColorDrawable dw = new ColorDrawable(0x60000000);
        setBackgroundDrawable(dw);
        // 设置PopupWindow外部可触摸
        setOutsideTouchable(true);
        setAnimationStyle(R.style.CustomPopWindowStyle);
        // Must come before any bound field is used below, including updateView.
        ButterKnife.bind(this, contentView);
        int longAmt = MathUtil.convert2Int(position.long_amt);
        int shortAmt = MathUtil.convert2Int(position.short_amt);
        // If both amounts are positive, long takes precedence.
        if (longAmt > 0) {
            direction = 0;
        } else if (shortAmt > 0) {
            direction = 1;
        }
        prodCodeDetail =ProdCodeDetailEnum.getEnumByProdCode(prodCode);
        mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(prodCode).mProdCodeName);
        updateView();
        // Set once here; later calls to updateRequest only change prod_code.
        service9203.request.alm_view_field = MarketServiceUtil.getDetailFields();
        // Registered during construction and removed by stopTask on dismiss.
        SocketManager.getInstance().addOnCompletedListener(completedListener);
        // Handles taps on the dimmed area above the bottom panel; see onOutsideTouch.
        contentView.setOnTouchListener((view, event) -> onOutsideTouch(view, event));
        this.setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE);
        // The date arrives asynchronously and may land after the popup is shown.
        requestExpirationDate();
    }

    /**
     * 关闭弹出框
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDeleteClick(View v) {
        showDeleteConfirm("确定要删除当前条件平仓设置?", preOrderNo);
    }

    /**
     * 修改条件平仓单
     */
    private void onSaveClick(View view) {
        // Ignores a second tap in quick succession, so two confirm dialogs cannot open.
        if (ClickFilter.isDoubleClick(view)) return;
        showModifyConfirm();
    }

    private void showModifyConfirm() {
        // Confirming replaces this popup with the editing popup; see onModifyConfirmed.
        DialogUtils.showMessage((Activity) context,
                "修改后，当前已设置的条件平仓单将失效，确认继续修改吗？",
                null, "取消", new String[]{"确定"}, which -> onModifyConfirmed
                        (which)).show();
    }


    /**
     * 风险提示
     */
    private void onRiskRemindClick(View view) {
        if (ClickFilter.isDoubleClick(view)) return;
        SiteUtil.gotoTakeProfitStopLossNotificationWebActivity(context);
    }

    /**
     * 设置规则
     */
    private void onSettingRuleClick(View view) {
        if (ClickFilter.isDoubleClick(view)) return;
        SiteUtil.gotoTakeProfitStopLossSettingRuleWebActivity(context);
    }

    /**
     * 触摸其他区域关闭pop
     */
    private boolean onOutsideTouch(View view, MotionEvent event) {
        // Example: if the bottom panel's top is at 600 px, releasing at y = 400 dismisses the
        // popup and releasing at y = 700 does not. It returns true, so every event that reaches
        // the content view is consumed.
        int height = mBottomView.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismiss();
            }
        }
        return true;
    }

    /*****************************************************内部回调调用**********************************************/

    private void onSocketCompleted(ResponseBean rspBean) {
        MsgID msgId = rspBean.msgId;
        // Drops replies meant for other screens, which share the same SocketManager.
        if (msgId.screenId != marketType) return;

        // Only 9203 quote replies are handled; the parse error callback is empty, so the price
        // keeps its last value.
        if (msgId.exchCode == 9203) {//行情
            service9203.response_9203(rspBean.body, new RspMarket<MarketEntity>() {
                @Override
                public void rspSucceed(List<MarketEntity> body) {
                    // Only the first entity of the reply is used.
                    updatePrice(body.get(0));
                }

                @Override
                public void rspException(Exception e) {
                }
            });
        }
    }


    /**
     * 确认更改后
     *
     * @param which 为-1时不处理
     */
    private void onModifyConfirmed(int which) {
        // -1 is the cancel result, so nothing happens.
        if (which == -1) {
            return;
        }
        //显示设置页面
        CheckFullStopPopSettingView popStateView = new CheckFullStopPopSettingView
                (context, position, stopState, 2);
        popStateView.setOnConditionBillChangeListener(conditionBillChangeListener);
        popStateView.show();
        dismiss();

    }

    private void sendRequest(RequestBean requset) {
        // Any exception from sending is printed and not rethrown, so a failed send never reaches
        // the scheduler's task.
        try {
            SocketManager.getInstance().sendRequest(requset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendRefresh() {
        sendRequest(request);
    }


    private void onDeleteConfirmed(final String preOrderNo, int which) {
        // Any result other than -1 counts as confirmation.
        if (which != -1) {
            deleteCheckFullStop(preOrderNo);
        }
    }

    public CheckFullStopPopStateView(Context context, AttributeSet set) {
        // Only passes through to PopupWindow: there is no content, no listeners, no polling, and
        // context stays null.
        super(context, set);
    }

    public CheckFullStopPopStateView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

}
