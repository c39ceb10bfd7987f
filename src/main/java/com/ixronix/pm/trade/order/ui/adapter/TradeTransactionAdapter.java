/*
 * Fills each row of a list of completed trades with the product name, a direction label styled
 * from the trade type, the matched price and amount, and the trade date and time. The adapter
 * supplies the row layout and creates one holder per inflated row. The holder's views are assigned
 * by the matching ViewBinding class before onBindView writes them.
 */
package com.ixronix.pm.trade.order.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.ListViewAdapter;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;
import com.ixronix.pm.widget.AutoTextView;

import java.util.List;

public class TradeTransactionAdapter extends ListViewAdapter<TransactionListEntity.TransactionEntity> {
    public TradeTransactionAdapter(Context context, List<TransactionListEntity.TransactionEntity> items) {
        super(context, items);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_transaction;
    }

    @Override
    protected ListViewHolder getViewHolder(View root) {
        return new ViewHolder(root);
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

        public ViewHolder(View convertView) {
            super(convertView);
        }

        @Override
        public void onBindView(final TransactionListEntity.TransactionEntity item, final int position) {
            // item must be non-null, since it is dereferenced with no guard.
            mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(item.getProdCode()).mProdCodeName);
            // The trade-type enum supplies the label, text colour and background resource, so the
            // direction view is styled entirely from it.
            ExchTypeEnum tradeTypeEnum = ExchTypeEnum.getTradeTypeByTypeCode(item.getExchType());
            mTvDirection.setText(tradeTypeEnum.mTradeName);
            mTvDirection.setTextColor(ContextCompat.getColor(mContext, tradeTypeEnum.mTextColor));
            mTvDirection.setBackground(ContextCompat.getDrawable(mContext, tradeTypeEnum.mBgRes));
            // The price is formatted per product from the matched price.
            mTvPrice.setText(MarketUtil.getTDFormatRealPriceStr(item.getProdCode(),item.getMatchPrice()));
            // The matched amount gets the lot suffix, so "3" becomes "3手".
            mTvCanUseAmount.setText(String.format("%s手", item.getMatchAmount()));
            // Date and time come from separate fields and are formatted separately.
            mTvDate.setText(TimeUtils.formatDate(item.getExchDate()));
            mTvTime.setText(TimeUtils.formatTime(item.getExchTime()));
        }
    }
}
