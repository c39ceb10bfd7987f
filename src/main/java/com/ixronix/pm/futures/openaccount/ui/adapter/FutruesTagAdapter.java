/*
 * Shows each string in a list as a single tag label, as used by the channel rows' horizontal tag
 * lists.
 */
package com.ixronix.pm.futures.openaccount.ui.adapter;

import com.ixronix.pm.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *    desc   : 标签列表
 */
public class FutruesTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FutruesTagAdapter(@Nullable List<String> data) {
        super(R.layout.futures_item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Writes the tag string into tv_tag.
        helper.setText(R.id.tv_tag,item);
    }
}
