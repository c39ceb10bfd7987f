/*
 * Shows a list of trade records, one row per TransactionImproveBean, using the
 * item_query_transaction layout. BaseRecyclerAdapter asks getLayoutId for the row layout and
 * getViewHolder for a holder around each inflated row. The holder's fields are filled by its
 * ViewBinding class, and onBindView copies the instrument, direction, price, volume, date and time
 * of one record into them.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.widget.AutoTextView;

public class QueryTransactionAdapter extends BaseRecyclerAdapter<TransactionImproveList2Bean.TransactionImproveBean> {

    public QueryTransactionAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_transaction;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_direction)
        AutoTextView mTvDirection;

        @BindView(R.id.iv_state)
        ImageView mIvState;

        @BindView(R.id.tv_state)
        TextView mTvState;

        @BindView(R.id.tv_prod_code_name)
        AutoTextView mTvProdCodeName;

        @BindView(R.id.tv_price)
        TextView mTvPrice;

        @BindView(R.id.tv_can_use_amount)
        AutoTextView mTvCanUseAmount;

        @BindView(R.id.tv_total_amount)
        AutoTextView mTvTotalAmount;

        @BindView(R.id.tv_time)
        TextView mTvTime;

        @BindView(R.id.tv_date)
        TextView mTvDate;

        @BindView(R.id.ll_container)
        LinearLayout mLlContainer;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void onBindView(TransactionImproveList2Bean.TransactionImproveBean transactionImproveBean, int position) {
            // Returns without drawing when the binding has been cleared, because unbind sets this
            // field, like the others, to null.
            if (mTvProdCodeName == null) return;
            mTvProdCodeName.setText(transactionImproveBean.instrumentID);

            // Only direction "0" and "1" pick a text colour and background here; any other value
            // leaves the view's current colours unchanged.
            if (TextUtils.equals("0", transactionImproveBean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_open_more));
            } else if (TextUtils.equals("1", transactionImproveBean.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_open_empty));
            }

            // The label comes from direction and offsetFlag together, while the colours above
            // depend on direction alone.
            mTvDirection.setText(TransformManager.getDirection(transactionImproveBean.direction,transactionImproveBean.offsetFlag));
            mTvPrice.setText(transactionImproveBean.price);
            // The volume string is used as given, followed by a fixed unit character, with no
            // numeric parsing; a null volume prints as "null" through String.format.
            mTvCanUseAmount.setText(String.format("%s手", transactionImproveBean.volume));
            // Date and time come from separate fields and are formatted into separate views.
            mTvDate.setText(TimeUtils.formatDate(transactionImproveBean.tradeDate));
            mTvTime.setText(TimeUtils.formatTime(transactionImproveBean.tradeTime));
        }
    }
}
