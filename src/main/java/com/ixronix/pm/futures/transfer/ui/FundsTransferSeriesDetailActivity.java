/*
 * Shows one bank-futures transfer record. The two start methods pass either the whole serializable
 * record or a serial number, and initView prefers the record. With only a number, loadSeriesDetail
 * fetches the last 30 days of records and shows the first whose futures or bank serial matches.
 * showSeriesDetail turns tradeCode and errorID into the direction and result texts, and showRow
 * hides every row whose value is empty.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.transfer.data.TransferService;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.futures.transfer.util.UIUtil;
import com.ixronix.pm.trade.util.TransformManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 银期转账详情：打开时带整条流水（data）时直接显示；只带流水号（serialNo）时查最近30天的流水找出这一条。
 * errorID为"0"表示成功，"-100"表示结果未知（转账处理超时），其他为失败并显示错误码和错误信息。
 */
@Route(path = "/futures/trade/funds_transfer_series_detail")
public class FundsTransferSeriesDetailActivity extends BaseActivity {

    TextView mTvFuturesSerialNo;
    TextView mTvOperationTime;
    TextView mTvAccessWay;
    TextView mTvExchBal;
    TextView mTvInAccountFlag;
    TextView mTvBkSeqNo;
    TextView mTvErrorCode;
    TextView mTvErrorInfo;
    LinearLayout mLlErrorCode;
    LinearLayout mLlErrorInfo;
    LinearLayout mLlBkSeqNo;
    LinearLayout mLlFuturesSerialNo;

    /**
     * Stores the record under "data", which initView reads first.
     */
    public static void start(Context context, FundsTransferSeriesListBean.FundsTransferSeriesBean data) {
        ARouter.getInstance().build("/futures/trade/funds_transfer_series_detail")
                .withSerializable("data", data)
                .navigation(context);
    }

    /**
     * Stores only the serial under "serialNo", so the record has to be fetched.
     */
    public static void start(Context context, String serialNo) {
        ARouter.getInstance().build("/futures/trade/funds_transfer_series_detail")
                .withString("serialNo", serialNo)
                .navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_futures_funds_transfer_series_detail;
    }

    @Override
    protected void objectInject() {
        // Holds the subscription made by loadSeriesDetail.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.funds_transfer_series_detail_title);
        // If both extras are missing, loadSeriesDetail gets null and returns, leaving the page
        // unfilled.
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof FundsTransferSeriesListBean.FundsTransferSeriesBean) {
            showSeriesDetail((FundsTransferSeriesListBean.FundsTransferSeriesBean) data);
        } else {
            loadSeriesDetail(getIntent().getStringExtra("serialNo"));
        }
    }

    private void loadSeriesDetail(final String serialNo) {
        // An empty serial sends no request.
        if (TextUtils.isEmpty(serialNo)) {
            return;
        }
        JSONObject json = new JSONObject();
        // Always asks for the last 30 days, so a record older than that is never found and the
        // page stays unfilled.
        json.put("days", "30");
        mCompositeDisposable.add(HttpFuturesClient.getService(TransferService.class)
                .getFundsTransferSeries(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_TRANSFER_IN_SERIES, json.toJSONString()))
                .compose(RxUtil.<ResultBean<FundsTransferSeriesListBean>>rxSchedulerHelper())
                .compose(RxResultUtil.<FundsTransferSeriesListBean>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferSeriesListBean>>() {
                    @Override
                    public void onSuccess(ResultBean<FundsTransferSeriesListBean> result) {
                        // On an empty list, or when no record matches, nothing is shown and no
                        // message is given.
                        if (result.data == null || CollectionUtil.isEmpty(result.data.list)) {
                            return;
                        }
                        for (FundsTransferSeriesListBean.FundsTransferSeriesBean bean : result.data.list) {
                            // serialNo is non-empty here, so equals is called on it rather than on
                            // bean fields that may be null. A match on either serial counts, and
                            // the first match wins.
                            if (serialNo.equals(bean.futureSerial) || serialNo.equals(bean.bankSerial)) {
                                showSeriesDetail(bean);
                                return;
                            }
                        }
                    }
                }));
    }

    private void showSeriesDetail(FundsTransferSeriesListBean.FundsTransferSeriesBean data) {
        showRow(mLlFuturesSerialNo, mTvFuturesSerialNo, data.futureSerial);
        // With an empty tradingDay the raw tradeTime is shown; otherwise UIUtil.getTransferTime
        // builds the time from the record.
        mTvOperationTime.setText(TextUtils.isEmpty(data.tradingDay) ? data.tradeTime : UIUtil.getTransferTime(data));
        // These strings are the TRADE_CODE_IN and TRADE_CODE_OUT the transfer fragments send. Any
        // other code shows "--" and the generic success or failure text.
        boolean isIn = "202001".equals(data.tradeCode);
        boolean isOut = "202002".equals(data.tradeCode);
        if (isIn) {
            mTvAccessWay.setText(R.string.bank_to_futures);
        } else if (isOut) {
            mTvAccessWay.setText(R.string.futures_to_bank);
        } else {
            mTvAccessWay.setText("--");
        }
        mTvExchBal.setText(TransformManager.formatDecimal2(data.tradeAmount));
        showRow(mLlBkSeqNo, mTvBkSeqNo, data.bankSerial);
        // Checks the exact string "0": an errorID of "00" or null falls through to the failure
        // branch.
        if ("0".equals(data.errorID)) {
            mTvInAccountFlag.setText(isIn ? R.string.transfer_in_success : isOut ? R.string.transfer_out_success : R.string.transfer_success);
            mLlErrorCode.setVisibility(View.GONE);
            mLlErrorInfo.setVisibility(View.GONE);
        } else if ("-100".equals(data.errorID)) {
            mTvInAccountFlag.setText(R.string.futures_acc_balance_transfer_dealing);
            mLlErrorCode.setVisibility(View.GONE);
            mLlErrorInfo.setVisibility(View.GONE);
        } else {
            mTvInAccountFlag.setText(isIn ? R.string.transfer_in_failed : isOut ? R.string.transfer_out_failed : R.string.transfer_failed);
            showRow(mLlErrorCode, mTvErrorCode, data.errorID);
            showRow(mLlErrorInfo, mTvErrorInfo, data.errorMsg);
        }
    }

    /**
     * The text is set even when the row is hidden, so a reused row never shows stale content.
     */
    private static void showRow(View row, TextView value, String text) {
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        value.setText(text);
    }
}
