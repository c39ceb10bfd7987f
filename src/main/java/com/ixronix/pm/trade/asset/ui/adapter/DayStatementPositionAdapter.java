package com.ixronix.pm.trade.asset.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.enums.ProdCodeEnum;
import com.ixronix.pm.trade.asset.data.entity.DayStatementDetailEntity;

/**
 * 日结单－持仓
 */

public class DayStatementPositionAdapter extends BaseQuickAdapter<DayStatementDetailEntity.AcctSettleDeferEntity,BaseViewHolder> {
    /**
     * Row layout for one position line (product, direction, previous, opened and closed amounts).
     */
    public DayStatementPositionAdapter() {
        super(2131493219);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayStatementDetailEntity.AcctSettleDeferEntity item) {
        // Ids are looked up on every convert. Each one must exist in the row layout.
        TextView prodCodeTv = (TextView)helper.getView(2131298438);
        TextView bsTv = (TextView)helper.getView(2131298601);
        TextView yesterDayHoldTv = (TextView)helper.getView(2131298251);
        TextView openedTv = (TextView)helper.getView(2131298551);
        TextView coveredTv = (TextView)helper.getView(2131298550);
        // The product code is mapped to its display name. The amounts are shown as raw strings.
        prodCodeTv.setText(ProdCodeEnum.getEnumByProdCode(item.getProdCode()).mProdCodeName);
        bsTv.setText(item.getLongShort());
        yesterDayHoldTv.setText(item.getLastAmt());
        openedTv.setText(item.getOpenAmt());
        coveredTv.setText(item.getCovAmt());
    }
}
