/*
 * Shows a list of trade records, one ImitateTransactionResponse per row, using rows supplied by
 * ListViewAdapter. The adapter gives the layout id and wraps each row view in a ViewHolder. That
 * holder's onBindView fills the direction badge, instrument name, price, volume, date and time
 * from the entry. Tapping a row's content area passes the entry's instrument id to the listener
 * set through setmOnPostInstrumentIDListener; with no listener set, the tap does nothing.
 */
package com.ixronix.pm.opentd.ui.adapter;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.order.util.TransformManager;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class ImitateTradeTransactionAdapter extends ListViewAdapter<ImitateTransactionResponse> {

    /**
     * Receives instrument ids from row taps. It may stay null, and the holder checks for that
     * before each call.
     */
    private OnPostInstrumentIDListener postIdListener;

    public ImitateTradeTransactionAdapter(Context context, List<ImitateTransactionResponse> t) {
        super(context, t);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_transaction;
    }

    @Override
    protected ListViewAdapter<ImitateTransactionResponse>.ListViewHolder getViewHolder(View view) {
        // Every call wraps the given row view in a new ViewHolder bound to this adapter.
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so a tap reads the adapter's current postIdListener rather than one
     * captured when the row was bound.
     */
    class ViewHolder extends ListViewAdapter<ImitateTransactionResponse>.ListViewHolder {
        /**
         * Fields are package-private so the ViewHolder_ViewBinding class can assign them by id.
         */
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

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindView(ImitateTransactionResponse info, int i) {
            mTvProdCodeName.setText(MarketUtil.getInstrumentName(info.getInstrumentID()));
            // Directions "0" and "1" each get their own text colour and background. Any other
            // value leaves the colour and background the view already had.
            if (TextUtils.equals("0", info.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_more));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_open_more));
            } else if (TextUtils.equals("1", info.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, R.color.trade_bg_open_empty));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_open_empty));
            }
            // The label comes from direction combined with offset flag. It is set for every value,
            // even when neither colour branch above ran.
            mTvDirection.setText(TransformManager.getDirection(info.getDirection(), info.getOffsetFlag()));
            // Price is shown unformatted, converted by string concatenation.
            mTvPrice.setText(info.getPrice() + "");
            // Volume gets the 手 suffix; for example, 2 is shown as "2手".
            mTvCanUseAmount.setText(String.format("%s手", info.getVolume()));
            mTvDate.setText(TimeUtils.formatDate(info.getTradeDate()));
            mTvTime.setText(TimeUtils.formatTime(info.getTradeTime()));

            // The click listener is replaced on each bind, so a tap reports the entry most
            // recently bound to this row.
            llTransactionContent.setOnClickListener(v -> postInstrumentId(info, v));
        }

        /**
         * Forwards the tapped entry's instrument id; with no listener set, the tap is ignored.
         */
        private void postInstrumentId(ImitateTransactionResponse info, View v) {
            if (postIdListener != null)
                postIdListener.postId(info.getInstrumentID());
        }
    }

    /**
     * Callback for row taps. It receives the instrument id of the tapped entry.
     */
    public interface OnPostInstrumentIDListener {
        void postId(String instrumentID);
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void setmOnPostInstrumentIDListener(OnPostInstrumentIDListener listener) {
        postIdListener = listener;
    }
}
