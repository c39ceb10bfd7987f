/*
 * Renders a two-type list of indicators. Type 1 rows show a section title. Type 2 rows show an
 * indicator name, its parameters and an optional divider, and highlight the row whose index type
 * equals the selected value. Callers move the highlight through setSelectedIndex, which redraws
 * every row.
 */
package com.ixronix.pm.market.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.market.data.Index;

import java.util.List;

public class IndexAdapter extends BaseMultiItemQuickAdapter<Index, BaseViewHolder> {
    /**
     * Starts at -1, so no row is highlighted until a matching index type is set.
     */
    private int selectedIndex = -1;

    public IndexAdapter(List<Index> data) {
        super(data);
        addItemType(1, R.layout.item_index_title);
        addItemType(2, R.layout.item_index_param);
    }

    @Override
    protected void convert(BaseViewHolder helper, Index item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 2:
                // Both branches set the divider and the selection state explicitly because a
                // recycled holder keeps the state of the row it last showed.
                if(item.isShowDivider()) {
                    helper.setVisible(R.id.divider, true);
                }else{
                    helper.setVisible(R.id.divider, false);
                }
                helper.setText(R.id.tv_index_name, item.getIndexName());
                helper.setText(R.id.tv_index_params, item.getIndexParams());
                if (selectedIndex == item.getIndexType()) {
                    helper.getView(R.id.ll_index).setSelected(true);
                } else {
                    helper.getView(R.id.ll_index).setSelected(false);
                }
                break;
        }
    }

    public void setSelectedIndex(int selectIndex) {
        this.selectedIndex = selectIndex;
        notifyDataSetChanged();
    }
}
