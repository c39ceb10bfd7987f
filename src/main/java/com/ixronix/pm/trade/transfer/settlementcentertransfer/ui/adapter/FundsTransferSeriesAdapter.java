/*
 * Binds each funds-transfer record to a list row. It shows o_date as the time, styles a status tag
 * by in_account_flag, and fills the amount and its label by access_way. Both fields are compared
 * with the string "1", so null or any other value falls to the else styling.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferSeriesListBean;
import com.ixronix.pm.trade.util.TransformManager;

public class FundsTransferSeriesAdapter extends BaseQuickAdapter<FundsTransferSeriesListBean.FundsTransferSeriesBean, BaseViewHolder> {

    public FundsTransferSeriesAdapter() {
        super(R.layout.trade_item_funds_transfer_series);
    }

    @Override
    protected void convert(BaseViewHolder helper, FundsTransferSeriesListBean.FundsTransferSeriesBean item) {
        helper.setText(R.id.item_funds_transfer_series_time, item.o_date);
        TextView inAccountFlagTv = helper.getView(R.id.item_funds_transfer_series_account);
        // The tag's colour and background depend only on in_account_flag. Its text is set later
        // inside the access_way branch, so all four text choices reuse this same view.
        if ("1".equals(item.in_account_flag)) {
            inAccountFlagTv.setTextColor(ContextCompat.getColor(mContext, R.color.sc_yes));
            inAccountFlagTv.setBackgroundResource(R.drawable.trade_shape_bg_holding);
        } else {
            inAccountFlagTv.setTextColor(ContextCompat.getColor(mContext, R.color.z_e4393c));
            inAccountFlagTv.setBackgroundResource(R.drawable.trade_shape_bg_kap);
        }

        TextView amountNameTv = helper.getView(R.id.item_funds_transfer_series_amount_name);
        TextView amountTv = helper.getView(R.id.item_funds_transfer_series_amount);
        if ("1".equals(item.access_way)) {
            // Only access_way "1" gets an explicit plus sign. For example, an exch_bal formatted
            // as "100.00" shows as "+100.00", while the other branch shows the formatted value as
            // it is.
            amountTv.setText(String.format("+%s", TransformManager.formatDecimal2(item.exch_bal)));
            amountNameTv.setText(R.string.trade_fund_transfer_amount_in);
            inAccountFlagTv.setText(mContext.getString("1".equals(item.in_account_flag) ? R.string.trade_transfer_in : R.string.trade_transfer_out));
        } else {
            amountTv.setText(String.format("%s", TransformManager.formatDecimal2(item.exch_bal)));
            amountNameTv.setText(R.string.trade_fund_transfer_amount_out);
            inAccountFlagTv.setText(mContext.getString("1".equals(item.in_account_flag) ? R.string.trade_transfer_in_type : R.string.trade_transfer_out_type));
        }
    }
}
