package com.ixronix.pm.futures.order.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;

/**
 * Shows one text per order type, using the same item layout as MarketPriceOrderAdapter.
 */
public class MarketPriceAdapter extends BaseQuickAdapter<MarketPriceOrder, BaseViewHolder> {
    public MarketPriceAdapter() {
        super(2131493245);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketPriceOrder item) {
        helper.setText(2131298142, item.desc);
    }
}
