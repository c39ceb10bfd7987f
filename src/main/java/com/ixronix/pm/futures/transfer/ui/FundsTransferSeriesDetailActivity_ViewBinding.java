/*
 * Binds the transfer detail screen's text views and row layouts to fields of
 * FundsTransferSeriesDetailActivity by looking each one up by id under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so the content view must already be set. Every lookup is required, so a layout missing any
 * of these ids fails while the binding is being built. unbind works once: it nulls target first,
 * and a second call hits the guard and throws.
 */
package com.ixronix.pm.futures.transfer.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

/**
 * 出入金详情
 */
public class FundsTransferSeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that the bindings were already
     * cleared.
     */
    private FundsTransferSeriesDetailActivity target;

    @UiThread
    public FundsTransferSeriesDetailActivity_ViewBinding(FundsTransferSeriesDetailActivity target) {
        // The decor view is the window's root, so lookups cover the whole activity layout, not
        // just one sub-tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FundsTransferSeriesDetailActivity_ViewBinding(FundsTransferSeriesDetailActivity target, View source) {
        this.target = target;

        // 期货流水号
        target.mTvFuturesSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_futures_serial_no, "field 'mTvFuturesSerialNo'", TextView.class);
        // Operation time and access way have only a text field here, with no row layout field like
        // the serial number, bank sequence and error rows.
        target.mTvOperationTime = Utils.findRequiredViewAsType(source, R.id.tv_operation_time, "field 'mTvOperationTime'", TextView.class);
        target.mTvAccessWay = Utils.findRequiredViewAsType(source, R.id.tv_access_way, "field 'mTvAccessWay'", TextView.class);
        // 金额
        target.mTvExchBal = Utils.findRequiredViewAsType(source, R.id.tv_exchange_bal, "field 'mTvExchBal'", TextView.class);
        // 状态
        target.mTvInAccountFlag = Utils.findRequiredViewAsType(source, R.id.tv_in_account_flag, "field 'mTvInAccountFlag'", TextView.class);
        // 银行流水号
        target.mTvBkSeqNo = Utils.findRequiredViewAsType(source, R.id.tv_bk_seq_no, "field 'mTvBkSeqNo'", TextView.class);
        // 错误代码
        target.mTvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'mTvErrorCode'", TextView.class);
        // 错误信息
        target.mTvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mTvErrorInfo'", TextView.class);
        // 错误代码布局
        target.mLlErrorCode = Utils.findRequiredViewAsType(source, R.id.ll_error_code, "field 'mLlErrorCode'", LinearLayout.class);
        // 错误信息布局
        target.mLlErrorInfo = Utils.findRequiredViewAsType(source, R.id.ll_error_info, "field 'mLlErrorInfo'", LinearLayout.class);
        // 银行流水布局
        target.mLlBkSeqNo = Utils.findRequiredViewAsType(source, R.id.ll_bk_seq_no, "field 'mLlBkSeqNo'", LinearLayout.class);
        // 期货流水布局
        target.mLlFuturesSerialNo = Utils.findRequiredViewAsType(source, R.id.ll_futures_serial_no, "field 'mLlFuturesSerialNo'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FundsTransferSeriesDetailActivity target = this.target;
        // Guards against a double unbind; the exception names the cause instead of failing later
        // on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later line fails, the binding already counts as
        // released.
        this.target = null;
        // 期货流水号
        target.mTvFuturesSerialNo = null;
        target.mTvOperationTime = null;
        target.mTvAccessWay = null;
        // 金额
        target.mTvExchBal = null;
        // 状态
        target.mTvInAccountFlag = null;
        // 银行流水号
        target.mTvBkSeqNo = null;
        // 错误代码
        target.mTvErrorCode = null;
        // 错误信息
        target.mTvErrorInfo = null;
        // 错误代码布局
        target.mLlErrorCode = null;
        // 错误信息布局
        target.mLlErrorInfo = null;
        // 银行流水布局
        target.mLlBkSeqNo = null;
        // 期货流水布局
        target.mLlFuturesSerialNo = null;
    }
}
