package com.ixronix.pm.opentd.ui.adapter;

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

    private OnPostInstrumentIDListener postIdListener;

    public ImitateTradeTransactionAdapter(Context context, List<ImitateTransactionResponse> t) {
        super(context, t);
    }

    @Override
    protected int getLayoutId() {
        return 2131493274;
    }

    @Override
    protected ListViewAdapter<ImitateTransactionResponse>.ListViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ListViewAdapter<ImitateTransactionResponse>.ListViewHolder {
        @BindView(2131298146)
        AutoTextView mTvDirection;
        @BindView(2131296923)
        ImageView mIvState;
        @BindView(2131298505)
        TextView mTvState;
        @BindView(2131298436)
        AutoTextView mTvProdCodeName;
        @BindView(2131298430)
        TextView mTvPrice;
        @BindView(2131298078)
        AutoTextView mTvCanUseAmount;
        @BindView(2131298553)
        AutoTextView mTvTotalAmount;
        @BindView(2131298537)
        TextView mTvTime;
        @BindView(2131298128)
        TextView mTvDate;
        @BindView(2131297091)
        LinearLayout mLlContainer;
        @BindView(2131297230)
        LinearLayout llTransactionContent;

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindView(ImitateTransactionResponse info, int i) {
            mTvProdCodeName.setText(MarketUtil.getInstrumentName(info.getInstrumentID()));
            // Only direction codes "0" and "1" get a colour and background; any other value keeps
            // whatever a recycled row last set.
            if (TextUtils.equals("0", info.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, 2131100323));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext,2131231526));
            } else if (TextUtils.equals("1", info.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, 2131100322));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext,2131231525));
            }
            mTvDirection.setText(TransformManager.getDirection(info.getDirection(), info.getOffsetFlag()));
            // Concatenating with "" renders the price as-is, so a null getter shows the text
            // "null" rather than throwing.
            mTvPrice.setText(info.getPrice() + "");
            // Volume is shown with the lot suffix, e.g. 5 becomes "5手".
            mTvCanUseAmount.setText(String.format("%s手", info.getVolume()));
            mTvDate.setText(TimeUtils.formatDate(info.getTradeDate()));
            mTvTime.setText(TimeUtils.formatTime(info.getTradeTime()));

            // The listener is reattached on every bind so a recycled row posts the instrument of
            // the item it now shows, not an earlier one.
            llTransactionContent.setOnClickListener(v -> postInstrumentId(info, v));
        }

        private void postInstrumentId(ImitateTransactionResponse info, View v) {
            // Clicks before a listener is set are dropped silently.
            if (postIdListener != null)
                postIdListener.postId(info.getInstrumentID());
        }
    }

    public interface OnPostInstrumentIDListener {
        void postId(String instrumentID);
    }

    /**
     * Passing null detaches the listener; later clicks then do nothing.
     */
    public void setmOnPostInstrumentIDListener(OnPostInstrumentIDListener listener) {
        postIdListener = listener;
    }
}
