/*
 * Shows a list of completed trades, one row per TransactionImproveBean. Each row shows product
 * name, buy or sell direction, match price, matched lots, date and time. The base adapter inflates
 * item_query_transaction for each row, wraps it in the ViewHolder from getViewHolder, and calls
 * onBindView to fill it. Rows carry no click handling.
 */
package com.ixronix.pm.trade.asset.ui.adapter;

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
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.trade.order.data.entity.TransactionImproveListBean;
import com.ixronix.pm.widget.AutoTextView;

/**
 * 成交查询，数据适配Adapter
 */
public class QueryTransactionAdapter extends BaseRecyclerAdapter<TransactionImproveListBean.TransactionImproveBean> {
    public QueryTransactionAdapter() {
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders built here are the ones onBindView fills.
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_query_transaction;
    }

    class ViewHolder extends BaseRecyclerAdapter<TransactionImproveListBean.TransactionImproveBean>.BaseViewHolder {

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
        TextView mTvTime;  // 时间
        @BindView(R.id.tv_date)
        TextView mTvDate;  // 日期
        @BindView(R.id.ll_container)
        LinearLayout mLlContainer;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(final TransactionImproveListBean.TransactionImproveBean item, final int position) {
            // A holder whose views were never bound has null here, and the row is left untouched.
            if (mTvProdCodeName == null) {  // 判断控件是否已绑定，防止空指针异常
                return;
            }

            // 商品代码
            mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(item.prod_code).mProdCodeName);
            // 买、卖
            ExchTypeEnum type = ExchTypeEnum.getTradeTypeByTypeCode(item.exch_type);
            // Text, colour and background all come from one exchange-type entry, so the direction
            // styling stays consistent for each code.
            mTvDirection.setText(type.mTradeName);
            mTvDirection.setTextColor(ContextCompat.getColor(mContext, type.mTextColor));
            // Unlike the delegation list, this row also takes its background from the type entry.
            mTvDirection.setBackground(ContextCompat.getDrawable(mContext, type.mBgRes));
            // 成交价格
            mTvPrice.setText(MarketUtil.getTDFormatRealPriceStr(item.prod_code, item.match_price));
            // 成交份额
            mTvCanUseAmount.setText(String.format("%s手", item.match_amount));
            // 成交日期
            mTvDate.setText(TimeUtils.formatDate(item.exch_date));
            // 成交时间
            mTvTime.setText(TimeUtils.formatTime(item.exch_time));
        }
    }
}
