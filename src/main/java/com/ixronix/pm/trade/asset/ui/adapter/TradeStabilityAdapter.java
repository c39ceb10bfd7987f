/*
 * Shows the same per-product trading statistics as the overview list, using BaseQuickAdapter with
 * the item_trade_stability layout. Each row gets a shadowed white card background and text set by
 * view id. Unlike TradeOverviewAdapter, it has no first-row special case.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.TradeStabilityListEntity;
import com.ixronix.pm.uikit.ShadowDrawable;

public class TradeStabilityAdapter extends BaseQuickAdapter<TradeStabilityListEntity.TradeStabilityEntity, BaseViewHolder> {

    /**
     * Converted from 4 dp to pixels once per adapter, then reused for every row.
     */
    private final int shadowRadius = SizeUtils.dp2px(4.0f);

    public TradeStabilityAdapter() {
        super(R.layout.item_trade_stability);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeStabilityListEntity.TradeStabilityEntity entity) {
        // Reapplied on each convert because rows are reused. The 4 dp value fills both size
        // arguments, the shadow color is a translucent black parsed from an ARGB string, and the
        // last two arguments are zero.
        ShadowDrawable.setShadowDrawable(helper.itemView, ContextCompat.getColor(mContext, R.color.baseui_bg_white_FFFFFF_3),
                shadowRadius, Color.parseColor("#0F000000"), shadowRadius, 0, 0);

        // Values are the entity's strings as given; only the win rate gains a "%" suffix.
        helper.setText(R.id.tv_prod_code_name, ProdCodeEnum.getEnumByProdCode(entity.prod_code).mProdCodeName);
        helper.setText(R.id.tv_prod_code, entity.prod_code);
        helper.setText(R.id.tv1, entity.avg_trade_times);
        helper.setText(R.id.tv2, entity.profit_amount);
        helper.setText(R.id.tv3, entity.total_trade_amount);
        helper.setText(R.id.tv4, entity.win_rate + "%");
    }
}
