/*
 * Renders the funds transfer history. Each record shows its time from UIUtil.getTransferTime, an
 * amount, a title and a status badge. The tradeCode string picks the branch: "202001" prefixes "+"
 * and uses the bank_to_futures title, and "202002" prefixes "-" and uses futures_to_bank. Any
 * other code shows the amount unsigned with "--" as its title. Within every branch, an errorID of
 * "0" selects the success colour and text, and any other value, null included, selects the failure
 * ones.
 */
package com.ixronix.pm.futures.transfer.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.futures.transfer.util.UIUtil;
import com.ixronix.pm.trade.util.TransformManager;

/**
 * 资金流水列表adapter
 */
public class FundsTransferSeriesAdapter extends BaseQuickAdapter<FundsTransferSeriesListBean.FundsTransferSeriesBean, BaseViewHolder> {


    /**
     * The layout is fixed to item_funds_transfer_series. No data is passed here, so items are
     * supplied through the base adapter after construction.
     */
    public FundsTransferSeriesAdapter() {
        super(R.layout.item_funds_transfer_series);
    }


    @Override
    protected void convert(BaseViewHolder helper, FundsTransferSeriesListBean.FundsTransferSeriesBean item) {
        helper.setText(R.id.tv_date, UIUtil.getTransferTime(item));
        TextView tvTitle = helper.getView(R.id.tv_access_way);
        TextView tvMoney = helper.getView(R.id.tv_money);
        // Calling equals on the constant keeps a null tradeCode from throwing. Such a record
        // simply lands in the final branch.
        if ("202001".equals(item.tradeCode)) {
            // The sign is text prepended to whatever formatDecimal2 returns. If that result
            // already starts with a minus, it would show both signs.
            tvMoney.setText(String.format("+%s", TransformManager.formatDecimal2(item.tradeAmount)));
            tvTitle.setText(R.string.bank_to_futures);
            RoundTextView roundTextView = helper.getView(R.id.rtv_status);
            // Text colour and the RoundTextView delegate's stroke colour are set to the same
            // resource, so the badge outline always matches its label.
            if ("0".equals(item.errorID)) {
                roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.transfer_status_succeed));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.transfer_status_succeed));
                roundTextView.setText(R.string.transfer_in_success);
            } else {
                roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.transfer_status_error));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.transfer_status_error));
                roundTextView.setText(R.string.transfer_in_failed);
            }
        } else if ("202002".equals(item.tradeCode)) {
            tvMoney.setText(String.format("-%s", TransformManager.formatDecimal2(item.tradeAmount)));
            tvTitle.setText(R.string.futures_to_bank);
            RoundTextView roundTextView = helper.getView(R.id.rtv_status);
            if ("0".equals(item.errorID)) {
                roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.transfer_status_succeed));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.transfer_status_succeed));
                roundTextView.setText(R.string.transfer_out_success);
            } else {
                roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.transfer_status_error));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.transfer_status_error));
                roundTextView.setText(R.string.transfer_out_failed);
            }
        } else {
            // Unrecognised codes get no sign and a placeholder title. They still get a success or
            // failure badge, using the generic transfer_success and transfer_failed strings.
            tvMoney.setText(TransformManager.formatDecimal2(item.tradeAmount));
            tvTitle.setText("--");
            RoundTextView roundTextView = helper.getView(R.id.rtv_status);
            if ("0".equals(item.errorID)) {
                roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.transfer_status_succeed));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.transfer_status_succeed));
                roundTextView.setText(R.string.transfer_success);
            } else {
                roundTextView.setTextColor(ContextCompat.getColor(mContext, R.color.transfer_status_error));
                roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.transfer_status_error));
                roundTextView.setText(R.string.transfer_failed);
            }
        }
    }


}
