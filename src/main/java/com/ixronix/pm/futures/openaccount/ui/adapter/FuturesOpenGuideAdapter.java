package com.ixronix.pm.futures.openaccount.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.megvii.idcard.quality.R;
import com.ixronix.pm.futures.openaccount.data.entity.OpenGuide;

import java.util.List;

/**
 *    desc   : 指引列表
 */
public class FuturesOpenGuideAdapter extends BaseQuickAdapter<OpenGuide, BaseViewHolder> {

    public FuturesOpenGuideAdapter( List<OpenGuide> data) {
        // Raw resource ids are used here; they have to match the ids in the built resources.
        super(2131493199, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGuide item) {
        helper.setImageResource(2131296867, item.getIcon());
        // R here is the imported com.megvii.idcard.quality.R, not this module's R.
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(2131298143, item.getDescription());
    }
}
