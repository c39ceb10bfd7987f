/*
 * Shows per-product trading statistics rows in a RecyclerView. Each TradeStabilityEntity supplies
 * a product code, whose display name is looked up in ProdCodeEnum, plus four figures written
 * straight into mTv1 to mTv4. Rows inflate item_trade_overview and bind through the holder below.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixronix.pm.R;
import com.ixronix.pm.base.BaseRecyclerAdapter;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.futures.asset.data.entity.TradeStabilityListEntity;

/**
 * Description:期货-交易概览
 */

public class TradeOverviewAdapter extends BaseRecyclerAdapter<TradeStabilityListEntity.TradeStabilityEntity> {
    public TradeOverviewAdapter() {
        super(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trade_overview;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerAdapter<TradeStabilityListEntity.TradeStabilityEntity>.BaseViewHolder {
        @BindView(R.id.view_last_view)
        View mViewLastView;
        @BindView(R.id.tv_prod_code_name)
        TextView mTvProdCodeName;
        @BindView(R.id.tv_prod_code)
        TextView mTvProdCode;
        @BindView(R.id.tv_1)
        TextView mTv1;
        @BindView(R.id.tv_2)
        TextView mTv2;
        @BindView(R.id.tv_3)
        TextView mTv3;
        @BindView(R.id.tv_4)
        TextView mTv4;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(TradeStabilityListEntity.TradeStabilityEntity bean, int position) {
            // Skips the row when the view fields were never bound.
            if (mTvProdCodeName == null) {
                return;
            }
            // Only the first row shows mViewLastView. Every other row hides it explicitly, because
            // a recycled view may still carry the visible state.
            if (position == 0) {
                mViewLastView.setVisibility(View.VISIBLE);
            } else {
                mViewLastView.setVisibility(View.GONE);
            }

            mTvProdCode.setText(bean.prod_code);
            // The name shown is mProdCodeName of whatever getEnumByProdCode returns for this code.
            mTvProdCodeName.setText(ProdCodeEnum.getEnumByProdCode(bean.prod_code).mProdCodeName);
            mTv1.setText(bean.avg_trade_times);
            mTv2.setText(bean.profit_amount);
            mTv3.setText(bean.total_trade_amount);
            // The win rate gets a percent sign appended; the other three figures are shown exactly
            // as received.
            mTv4.setText(bean.win_rate + "%");
        }
    }
}
