/*
 * Fills one row per closed-position profit entry in a daily statement through BaseQuickAdapter.
 * Each row shows the product name, the formatted settlement price, and the market surplus with an
 * explicit plus sign when it is positive.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;

/**
 * 日结单－平仓盈亏
 */

public class DayStatementProfitAdapter extends BaseQuickAdapter<DayStatementDetailEntity.AcctSettleSurplusEntity,BaseViewHolder> {

    public DayStatementProfitAdapter() {
        super(R.layout.item_day_statement_profit);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayStatementDetailEntity.AcctSettleSurplusEntity item) {
        TextView prodCodeTv = (TextView)helper.getView(R.id.tv_day_prod_code);
        // This view shows the settlement price. closePriceTV below shows the surplus.
        TextView openPriceTV = (TextView)helper.getView(R.id.tv_price);
        TextView closePriceTV = (TextView)helper.getView(R.id.tv_settle_close_price);
        prodCodeTv.setText(ProdCodeEnum.getEnumByProdCode(item.getProdCode()).mProdCodeName);
        openPriceTV.setText(FormatUtils.formatPrice(item.getSettlePrice()));
        String surplus = item.getMarketSurplus();
        // The sign is judged from the numeric value, but the displayed text is formatted from the
        // original string. For example, "12.5" gets a "+" prefix, while a negative or zero value
        // is shown as formatPrice returns it.
        double surplusValue = MathUtil.convert2Double(surplus);
        if (surplusValue > 0) {
            closePriceTV.setText(String.format("+%s",FormatUtils.formatPrice(surplus)));
        }
        else if (surplusValue < 0  ) {
            closePriceTV.setText(String.format("%s",FormatUtils.formatPrice(surplus)));
        }
        else {
            closePriceTV.setText(FormatUtils.formatPrice(surplus));
        }
    }
}
