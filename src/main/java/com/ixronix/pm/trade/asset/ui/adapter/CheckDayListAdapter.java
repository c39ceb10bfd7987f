/*
 * Adapter for a RecyclerView listing daily funds-statement entries, built on BaseRecyclerAdapter.
 * It supplies the row layout and a ViewHolder factory. Each holder fills its Butter Knife-bound
 * views from one HistoryFundsStatementEntity. The floating profit or loss is colored by its sign,
 * and the marker view is shown only on the first row.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.trade.asset.data.entity.FundsStatementQueryListBean;

/**
 * 当日流水适配器
 */
public class CheckDayListAdapter extends BaseRecyclerAdapter<FundsStatementQueryListBean.HistoryFundsStatementEntity> {

    public CheckDayListAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trade_item_fragment_check_detail_day_list;
    }


    /**
     * Holder for one row; its view fields are filled by the generated binding for this class.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_curr_can_use)
        TextView mTvCurrCanUse;
        @BindView(R.id.tv_floating_profit_loss)
        TextView mTvFloatingProfitLoss;
        @BindView(R.id.tv_fees)
        TextView mTvFees;
        @BindView(R.id.tv_deferred_fees)
        TextView mTvDeferredFees;
        @BindView(R.id.view_last_view)
        View mViewLastView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(FundsStatementQueryListBean.HistoryFundsStatementEntity data, int position) {
            // If binding did not populate the fields, the row is left as it is instead of failing
            // on null views.
            if (mTvDate == null) {
                return;
            }
            mTvDate.setText(TimeUtils.formatDate(data.exch_date, "/"));

            // The sign picks the text and color. A positive value such as "12.5" gets a "+" prefix
            // and price_red. A negative one uses the formatted value as it is, in price_green.
            // Zero is shown as a formatted 0 in black_two.
            double markSurplus = MathUtil.convert2Double(data.mark_surplus);
            if (markSurplus > 0) {
                mTvFloatingProfitLoss.setText(String.format("+%s", FormatUtils.formatPrice(data.mark_surplus)));
                mTvFloatingProfitLoss.setTextColor(ContextCompat.getColor(mContext, R.color.price_red));
            } else if (markSurplus < 0) {
                mTvFloatingProfitLoss.setText(FormatUtils.formatPrice(data.mark_surplus));
                mTvFloatingProfitLoss.setTextColor(ContextCompat.getColor(mContext, R.color.price_green));
            } else {
                mTvFloatingProfitLoss.setText(FormatUtils.formatPrice(0.0f));
                mTvFloatingProfitLoss.setTextColor(ContextCompat.getColor(mContext, R.color.black_two));
            }

            mTvCurrCanUse.setText(FormatUtils.formatPrice(data.curr_bal));
            mTvFees.setText(FormatUtils.formatPrice(data.real_exch_fare));
            mTvDeferredFees.setText(FormatUtils.formatPrice(data.defer_fee));

            // Only the row at position 0 shows the marker view; recycled holders hide it again for
            // any other position.
            if (position == 0) {
                mViewLastView.setVisibility(View.VISIBLE);
            } else {
                mViewLastView.setVisibility(View.GONE);
            }

        }
    }
}
