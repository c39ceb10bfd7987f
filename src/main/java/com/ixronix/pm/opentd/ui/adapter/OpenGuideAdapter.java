package com.ixronix.pm.opentd.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.megvii.idcard.quality.R;
import com.ixronix.pm.opentd.data.entity.OpenGuide;

import java.util.List;

/**
 * Rows show only icon, title and description; nothing depends on position or state.
 */
public class OpenGuideAdapter extends BaseQuickAdapter<OpenGuide, BaseViewHolder> {

    public OpenGuideAdapter(List<OpenGuide> data) {
        super(2131493254, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGuide item) {
        helper.setImageResource(2131296867, item.getIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(2131298143, item.getDescription());
    }
}
