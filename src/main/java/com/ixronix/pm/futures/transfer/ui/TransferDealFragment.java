/*
 * Shows the outcome of one funds transfer in three states: dealing, with a 15-second countdown;
 * error, with a code and message parsed from one string; or success. The host calls showDealing
 * first and later showError or showSucceed, and both of those cancel any pending countdown tick.
 * The countdown runs on a main-looper Handler that reschedules itself each second. At zero it
 * reveals a link that opens the detail screen for the pending transfer. The dismiss buttons go
 * back to the host activity through TransferCallback, so that activity must implement it.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.common.action.ActionUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;

import java.util.Date;

public class TransferDealFragment extends BaseFragment {
    /**
     * Taken from the host activity in objectInject; an activity that does not implement
     * TransferCallback makes that cast throw.
     */
    private TransferCallback callback;

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.gp_count_down)
    Group gpCountDown;
    @BindView(R.id.tv_sub)
    TextView tvCountDown;

    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;

    @BindView(R.id.gp_operate)
    Group gpOperate;
    @BindView(R.id.tv_operate_1)
    TextView tvOperate1;
    @BindView(R.id.tv_operate_2)
    TextView tvOperate2;

    @BindView(R.id.gp_error)
    Group gpError;
    @BindView(R.id.tv_error_code)
    TextView tvErrorCode;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;

    /**
     * Stored by showDealing so the countdown's detail link can build a record after the call has
     * returned.
     */
    private String tradeCode;
    private String tradeAmount;

    /**
     * Seconds left; only showDealing sets it, and each tick of the handler lowers it.
     */
    long countDown;
    /**
     * Bound to the main looper so the ticks can update views directly; every message uses what =
     * 1.
     */
    private Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starting from 15, the ticks show 14 down to 0 over 15 seconds, and at 0 no further
            // message is sent.
            countDown--;
            tvCountDown.setText(String.valueOf(countDown));

            if (countDown == 0) {
                tvSeeDetail.setVisibility(View.VISIBLE);
                // The listener reads tradeCode and tradeAmount when tapped, so it uses the values
                // from the latest showDealing.
                tvSeeDetail.setOnClickListener(v -> {
                    // 倒计时结束 打开详情
                    FundsTransferSeriesListBean.FundsTransferSeriesBean detail = new FundsTransferSeriesListBean.FundsTransferSeriesBean();
                    detail.tradeCode = tradeCode;
                    detail.tradeAmount = tradeAmount;
                    // Uses a fixed errorID of "-100", where openErrorDetail passes the code parsed
                    // by showError.
                    detail.errorID = "-100";
                    Date now = new Date();
                    // Trading day and time are the device clock at the moment of the tap, not
                    // values from the transfer reply.
                    detail.tradingDay = TimeUtil.getTimeStr(now, "yyyyMMdd");
                    // "HH" is a 24-hour field, so 15:00 shows as 15:00:00.
                    detail.tradeTime = TimeUtil.getTimeStr(now, "HH:mm:ss");
                    FundsTransferSeriesDetailActivity.start(mActivity, detail);
                });
            } else {
                countDownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.transfer_deal_fragment;
    }

    @Override
    protected void objectInject() {
        callback = (TransferCallback) getActivity();
    }

    @Override
    protected void initView() {

    }

    private void onHideResultClick(View v) {
        callback.hideResult();
    }

    /**
     * Builds a detail record from the parsed error, stamped with the current device date and time,
     * and opens the detail screen.
     */
    private void openErrorDetail(String tradeCode, String tradeAmount, String errorID, String msg, View v) {
        FundsTransferSeriesListBean.FundsTransferSeriesBean detail = new FundsTransferSeriesListBean.FundsTransferSeriesBean();
        detail.tradeCode = tradeCode;
        detail.tradeAmount = tradeAmount;
        detail.errorID = errorID;
        detail.errorMsg = msg;
        Date now = new Date();
        detail.tradingDay = TimeUtil.getTimeStr(now, "yyyyMMdd");
        detail.tradeTime = TimeUtil.getTimeStr(now, "HH:mm:ss");
        FundsTransferSeriesDetailActivity.start(mActivity, detail);
    }


    public void showDealing(String tradeCode, String tradeAmount) {
        this.tradeCode = tradeCode;
        this.tradeAmount = tradeAmount;
        ivStatus.setImageResource(R.mipmap.future_transfer_dealing);
        tvStatus.setText(R.string.futures_acc_balance_transfer_dealing);
        tvInfo.setVisibility(View.VISIBLE);
        // The 15 in this message matches the countdown start set below.
        tvInfo.setText(String.format(getString(R.string.futures_acc_balance_transfer_wait), 15L));

        gpError.setVisibility(View.GONE);
        tvSeeDetail.setVisibility(View.GONE);
        gpOperate.setVisibility(View.GONE);

        // Drops any tick still queued, so a second showDealing restarts at 15 instead of running
        // two chains that each decrement.
        countDownHandler.removeMessages(1);
        countDown = 15;
        gpCountDown.setVisibility(View.VISIBLE);
        tvCountDown.setText(String.valueOf(countDown));
        countDownHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void showError(String tradeCode, String tradeAmount, String msg) {
        // Stops the countdown so it cannot reach zero and reveal the detail link over the error
        // state.
        countDownHandler.removeMessages(1);

        ivStatus.setImageResource(R.mipmap.future_transfer_error);
        tvStatus.setText(R.string.futures_acc_balance_transfer_error);
        tvInfo.setVisibility(View.GONE);
        gpCountDown.setVisibility(View.GONE);
        gpError.setVisibility(View.VISIBLE);

        // 错误信息格式为 "错误代码|错误信息"
        String errorID = null;
        String errorMsg = msg;
        if (!TextUtils.isEmpty(msg)) {
            // Splits on a literal pipe. Example: "E12|Insufficient balance" gives code "E12" and
            // message "Insufficient balance"; "timeout" has no pipe and keeps a null code with the
            // whole text as message; "a|b|c" keeps only "a" and "b".
            String[] split = msg.split("\\|");
            if (split.length > 1) {
                errorID = split[0];
                errorMsg = split[1];
            }
        }

        tvErrorCode.setText(errorID);
        tvErrorInfo.setText(errorMsg);
        tvSeeDetail.setVisibility(View.GONE);

        // Copies made so the click lambda can capture them.
        String finalErrorID = errorID;
        String finalErrorMsg = errorMsg;

        gpOperate.setVisibility(View.VISIBLE);
        tvOperate1.setText(R.string.futures_funds_transfer_see_detail);
        // Captures this method's tradeCode and tradeAmount parameters, not the fields set by
        // showDealing.
        tvOperate1.setOnClickListener(v -> openErrorDetail(tradeCode, tradeAmount, finalErrorID, finalErrorMsg, v));
        tvOperate2.setText(R.string.common_dialog_i_know);
        tvOperate2.setOnClickListener(this::onHideResultClick);
    }

    public void showSucceed() {
        countDownHandler.removeMessages(1);
        ivStatus.setImageResource(R.mipmap.future_transfer_succeed);
        tvStatus.setText(R.string.futures_acc_balance_transfer_succeed);
        tvInfo.setVisibility(View.GONE);
        gpCountDown.setVisibility(View.GONE);
        gpError.setVisibility(View.GONE);
        tvSeeDetail.setVisibility(View.GONE);
        gpOperate.setVisibility(View.VISIBLE);

        tvOperate1.setText(R.string.common_hide);
        tvOperate1.setOnClickListener(this::onSucceedCloseClick);
        tvOperate2.setText(R.string.common_order_start_trade);
        // The second button leaves the result and opens the main trade page for placing an order.
        tvOperate2.setOnClickListener(v -> ActionUtil.gotoMainTradePlaceOrderPage());
    }

    private void onSucceedCloseClick(View v) {
        callback.hideResult();
    }
}
