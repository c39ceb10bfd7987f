/*
 * Lists account-opening guide steps, showing each step's icon, title and description in one row.
 */
package com.ixronix.pm.futures.openaccount.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.futures.openaccount.data.entity.OpenGuide;

import java.util.List;

/**
 *    desc   : 指引列表
 */
public class FuturesOpenGuideAdapter extends BaseQuickAdapter<OpenGuide, BaseViewHolder> {

    public FuturesOpenGuideAdapter( List<OpenGuide> data) {
        super(R.layout.item_futures_open_guide, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGuide item) {
        // getIcon supplies a drawable resource id, not a URL, so it is set directly.
        helper.setImageResource(R.id.iv_icon, item.getIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_guide_desc, item.getDescription());
    }
}
