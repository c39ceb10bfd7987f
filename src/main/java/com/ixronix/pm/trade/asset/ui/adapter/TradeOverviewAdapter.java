/*
 * Shows per-product trading statistics in a RecyclerView, one row per stability entity. Each row
 * gets the product code and name, average trade count, profit amount, total trade amount and win
 * rate. The first row also shows the view_last_view element.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.TradeStabilityListEntity;

public class TradeOverviewAdapter extends BaseRecyclerAdapter<TradeStabilityListEntity.TradeStabilityEntity> {

    public TradeOverviewAdapter() {
        // The constructor passes the number 2 to BaseRecyclerAdapter, whose meaning is defined
        // there.
        super(2);
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_overview;
    }

    class ViewHolder extends BaseRecyclerAdapter<TradeStabilityListEntity.TradeStabilityEntity>.BaseViewHolder {
        @BindView(R.id.view_last_view)
        View mViewLastView;
        @BindView(R.id.tv_prod_code_name)
        TextView mTvProdCodeName;
        @BindView(R.id.tv_prod_code)
        TextView mTvProdCode;
        @BindView(R.id.tv1)
        TextView mTv1;
        @BindView(R.id.tv2)
        TextView mTv2;
        @BindView(R.id.tv3)
        TextView mTv3;
        @BindView(R.id.tv4)
        TextView mTv4;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(TradeStabilityListEntity.TradeStabilityEntity entity, int position) {
            // Skips binding when the views were not injected.
            if (mTvProdCodeName == null) {
                return;
            }

            // Only position 0 shows this view; every other row hides it with GONE, so reused rows
            // don't keep it.
            if (position == 0) {
                mViewLastView.setVisibility(View.VISIBLE);
            } else {
                mViewLastView.setVisibility(View.GONE);
            }

            mTvProdCode.setText(entity.prod_code);
            // Looks up the display name from the product code through ProdCodeEnum.
            mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(entity.prod_code).mProdCodeName);
            // Statistics are shown exactly as the entity supplies them, with no formatting.
            mTv1.setText(entity.avg_trade_times);
            mTv2.setText(entity.profit_amount);
            mTv3.setText(entity.total_trade_amount);
            // Appends a percent sign, so a win_rate of 55 shows as "55%".
            mTv4.setText(entity.win_rate + "%");
        }
    }
}
