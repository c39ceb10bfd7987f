/*
 * Fills one row per position entry in a daily statement, using BaseQuickAdapter with a fixed row
 * layout. convert copies the product name, the long or short text, and the previous, opened and
 * covered amounts into five TextViews.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;

/**
 * 日结单－持仓
 */

public class DayStatementPositionAdapter extends BaseQuickAdapter<DayStatementDetailEntity.AcctSettleDeferEntity,BaseViewHolder> {
    public DayStatementPositionAdapter() {
        super(R.layout.item_day_statement_position);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayStatementDetailEntity.AcctSettleDeferEntity item) {
        TextView prodCodeTv = (TextView)helper.getView(R.id.tv_day_prod_code);
        TextView bsTv = (TextView)helper.getView(R.id.tv_bs_type);
        TextView yesterDayHoldTv = (TextView)helper.getView(R.id.tv_yesterday_hold);
        TextView openedTv = (TextView)helper.getView(R.id.tv_opened);
        TextView coveredTv = (TextView)helper.getView(R.id.tv_covered);
        // The product code is mapped to its display name through ProdCodeEnum. The other four
        // fields are shown exactly as received.
        prodCodeTv.setText(ProdCodeEnum.getEnumByProdCode(item.getProdCode()).mProdCodeName);
        bsTv.setText(item.getLongShort());
        yesterDayHoldTv.setText(item.getLastAmt());
        openedTv.setText(item.getOpenAmt());
        coveredTv.setText(item.getCovAmt());
    }
}
