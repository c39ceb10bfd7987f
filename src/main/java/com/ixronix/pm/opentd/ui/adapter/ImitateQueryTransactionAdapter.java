/*
 * Shows one trade per row in a RecyclerView list, writing each ImitateTransactionResponse's
 * instrument, direction, price, volume and trade date and time into the row. The base adapter
 * builds holders through getViewHolder with the layout from getLayoutId, then calls onBindView on
 * them with each item and its position.
 */
package com.ixronix.pm.opentd.ui.adapter;


import com.ixronix.pm.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;
import com.ixronix.pm.widget.AutoTextView;

public class ImitateQueryTransactionAdapter extends BaseRecyclerAdapter<ImitateTransactionResponse> {

    public ImitateQueryTransactionAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Holder for one trade row; its fields are filled by the matching ViewBinding class before
     * onBindView runs.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(ImitateTransactionResponse item, int position) {
            // Returns before touching any view when the bindings were never made or were cleared.
            if (mTvProdCodeName == null) {
                return;
            }
            mTvProdCodeName.setText(item.getInstrumentID());
            // Direction "0" and "1" each set both text color and background; any other value keeps
            // whatever a recycled holder last showed.
            if (TextUtils.equals("0", item.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_open_more));
            } else if (TextUtils.equals("1", item.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_open_empty));
            }
            mTvDirection.setText(TransformManager.getDirection(item.getDirection(), item.getOffsetFlag()));
            // Price is joined to an empty string, so it shows exactly as its string form, with no
            // rounding or formatting.
            mTvPrice.setText(item.getPrice() + "");

            // Volume goes through %s with the 手 unit appended, e.g. 5 shows as 5手.
            mTvCanUseAmount.setText(String.format("%s手", item.getVolume()));

            mTvDate.setText(TimeUtils.formatDate(item.getTradeDate()));
            mTvTime.setText(TimeUtils.formatTime(item.getTradeTime()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_transaction;
    }
}
