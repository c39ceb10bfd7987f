/*
 * Shows search results in the product row layout and builds the name from the entity's text
 * pieces. Each SearchText is appended in order, with its score used as the foreground color. The
 * top marker follows the entity's market.
 */
package com.ixronix.pm.futures.order.ui.adapter;


import com.ixronix.pm.R;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.commonlib.util.SpanUtils;
import com.ixronix.pm.futures.order.data.entity.SearchEntity;
import com.ixronix.pm.futures.order.data.entity.SearchText;

public class SearchProductListAdapter extends BaseQuickAdapter<SearchEntity, BaseViewHolder> {


    public SearchProductListAdapter() {
        super(R.layout.item_product_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchEntity item) {


        TextView name = helper.getView(R.id.tv_product);
        SpanUtils spanUtils = SpanUtils.with(name);
        for (SearchText text : item.searchTexts) {
            spanUtils
                    .append(text.text).setForegroundColor(text.score);
        }
        spanUtils.create();
        // Unlike ProductListAdapter, there is no showTop switch, so the marker depends only on
        // isTop().
        if (item.market.isTop()) {
            helper.setVisible(R.id.tv_top, true);
        } else {
            helper.setGone(R.id.tv_top, false);
        }


    }


}
