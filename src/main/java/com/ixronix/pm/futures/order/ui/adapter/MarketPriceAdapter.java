/*
 * Shows each MarketPriceOrder as one row of the item_market_price layout by putting its desc into
 * tv_desc; the adapter holds no state of its own.
 */
package com.ixronix.pm.futures.order.ui.adapter;


import com.ixronix.pm.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder;

public class MarketPriceAdapter extends BaseQuickAdapter<MarketPriceOrder, BaseViewHolder> {
    public MarketPriceAdapter() {
        super(R.layout.item_market_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketPriceOrder item) {
        helper.setText(R.id.tv_desc, item.desc);
    }
}
