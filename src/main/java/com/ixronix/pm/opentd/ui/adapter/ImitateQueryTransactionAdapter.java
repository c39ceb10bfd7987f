package com.ixronix.pm.opentd.ui.adapter;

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

/**
 * Binds executed-trade rows; state, total amount and container views are bound but never set here.
 */
public class ImitateQueryTransactionAdapter extends BaseRecyclerAdapter<ImitateTransactionResponse> {

    public ImitateQueryTransactionAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(ImitateTransactionResponse item, int position) {
            // Returns early when the views are not bound, for example after unbind.
            if (mTvProdCodeName == null) {
                return;
            }
            mTvProdCodeName.setText(item.getInstrumentID());
            // Directions other than "0" and "1" keep the colour and background a recycled holder
            // last had.
            if (TextUtils.equals("0", item.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, 2131100323));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, 2131231526));
            } else if (TextUtils.equals("1", item.getDirection())) {
                mTvDirection.setTextColor(ContextCompat.getColor(mContext, 2131100322));
                mTvDirection.setBackground(ContextCompat.getDrawable(mContext, 2131231525));
            }
            mTvDirection.setText(TransformManager.getDirection(item.getDirection(), item.getOffsetFlag()));
            mTvPrice.setText(item.getPrice() + "");

            // Shows the traded volume with the 手 (lots) unit.
            mTvCanUseAmount.setText(String.format("%s手", item.getVolume()));

            mTvDate.setText(TimeUtils.formatDate(item.getTradeDate()));
            mTvTime.setText(TimeUtils.formatTime(item.getTradeTime()));
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131493274;
    }
}
