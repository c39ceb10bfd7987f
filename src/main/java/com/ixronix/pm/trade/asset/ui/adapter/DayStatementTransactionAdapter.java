/*
 * Fills one row per trade in a daily statement through BaseQuickAdapter, showing trade time,
 * product name, match price, amount and fee. The exchange type code is mapped through ExchTypeEnum
 * to both the label and the text color of the type view.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.commonlib.util.FormatUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.TransactionListEntity;

/**
 * 日结单－当日成交(列表)
 */

public class DayStatementTransactionAdapter extends BaseQuickAdapter<TransactionListEntity.TransactionEntity,BaseViewHolder> {
    public DayStatementTransactionAdapter() {
        super(R.layout.item_day_statement_transaction);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionListEntity.TransactionEntity item) {
        TextView prodCodeTv = (TextView)helper.getView(R.id.tv_day_prod_code);
        TextView exchTimeTv = (TextView)helper.getView(R.id.tv_date);
        TextView typeTv = (TextView)helper.getView(R.id.tv_bs_type);
        TextView amountTv = (TextView)helper.getView(R.id.tv_amount_day);
        TextView priceTv = (TextView)helper.getView(R.id.tv_price);
        TextView exchFareTv = (TextView)helper.getView(R.id.tv_exch_fare);

        // Time formatting is delegated to TimeUtils. The price and the fee both go through the
        // same price formatter.
        exchTimeTv.setText(TimeUtils.formatTime(item.getExchTime()));
        prodCodeTv.setText(ProdCodeEnum.getEnumByProdCode(item.getProdCode()).mProdCodeName);
        priceTv.setText(FormatUtils.formatPrice(item.getMatchPrice()));
        amountTv.setText(item.getMatchAmount());
        exchFareTv.setText(FormatUtils.formatPrice(item.getExchFare()));
        ExchTypeEnum exchTypeEnum = ExchTypeEnum.getTradeTypeByTypeCode(item.getExchType());
        typeTv.setText(exchTypeEnum.mTradeName);
        // mTextColor is a color resource id, so it is resolved against the adapter's context
        // before being applied.
        typeTv.setTextColor(ContextCompat.getColor(mContext,exchTypeEnum.mTextColor));
    }
}
