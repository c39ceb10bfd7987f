/*
 * Shows a list of executed trades, one row per trade, with the instrument name, the direction and
 * offset label, the price, the traded volume and the trade date and time. The direction code picks
 * the label's colour and background shape, while the label text comes from the direction and
 * offset together. A tap on a row's content passes its instrument id to an optional listener,
 * which can be set at any time.
 */
package com.ixronix.pm.futures.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class TradeTransactionAdapter extends ListViewAdapter<TransactionImproveList2Bean.TransactionImproveBean> {


    /**
     * Optional; rows ignore taps while it is null.
     */
    private TradeDelegateAdapter.OnPostInstrumentIDListener postInstrumentIdListener;

    /**
     * May be called after rows are bound, because taps read the field when they happen.
     */
    public void setmOnPostInstrumentIDListener(TradeDelegateAdapter.OnPostInstrumentIDListener postInstrumentIdListener) {
        this.postInstrumentIdListener = postInstrumentIdListener;
    }

    public TradeTransactionAdapter(Context context, List<TransactionImproveList2Bean.TransactionImproveBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_transaction;
    }

    @Override
    protected ListViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    class ViewHolder extends ListViewHolder {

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
        @BindView(R.id.ll_transaction_content)
        LinearLayout llTransactionContent;

        public ViewHolder(View convertView) {
            super(convertView);
        }

        /**
         * 绑定视图
         */
        @Override
        public void onBindView(TransactionImproveList2Bean.TransactionImproveBean item, int position) {

            // The instrument id is turned into a display name for the row title.
            mTvProdCodeName.setText(MarketUtil.getInstrumentName(item.instrumentID));
            // Only codes "0" and "1" restyle the label; any other code leaves the recycled row's
            // previous colour and background.
            if (TextUtils.equals("0", item.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.app_orange));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_short_direction));
            } else if (TextUtils.equals("1", item.direction)) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_long_direction));
            }
            // The text depends on both direction and offset flag, so it is set even when neither
            // styling branch matches.
            mTvDirection.setText(TransformManager.getDirection(item.direction, item.offsetFlag));
            mTvPrice.setText(item.price);
            // The trade volume goes into the view bound as the usable amount, with the lots
            // suffix.
            mTvCanUseAmount.setText(String.format("%s手", item.volume));
            // Date and time arrive as separate fields and are formatted separately.
            mTvDate.setText(TimeUtils.formatDate(item.tradeDate));
            mTvTime.setText(TimeUtils.formatTime(item.tradeTime));
            // Rebound on each bind so the tap carries this row's item, not that of an earlier row
            // that used the same views.
            llTransactionContent.setOnClickListener((view) -> onContentClick(item, view));
        }

        private void onContentClick(TransactionImproveList2Bean.TransactionImproveBean item, View view) {
            // The null check makes the listener optional: without it, a tap does nothing.
            if (postInstrumentIdListener != null) {
                postInstrumentIdListener.postId(item.instrumentID);
            }
        }
    }
}
