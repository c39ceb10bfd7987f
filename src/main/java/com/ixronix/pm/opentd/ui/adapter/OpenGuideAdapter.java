/*
 * Binds each OpenGuide to a row showing its icon, title and description. The item supplies the
 * icon as a drawable resource id, passed straight to setImageResource.
 */
package com.ixronix.pm.opentd.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.opentd.data.entity.OpenGuide;

import java.util.List;

public class OpenGuideAdapter extends BaseQuickAdapter<OpenGuide, BaseViewHolder> {

    public OpenGuideAdapter(List<OpenGuide> data) {
        super(R.layout.item_open_guide, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGuide item) {
        helper.setImageResource(R.id.iv_icon, item.getIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_guide_desc, item.getDescription());
    }
}
