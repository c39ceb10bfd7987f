package com.ixronix.pm.market.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.megvii.idcard.quality.R;
import com.ixronix.pm.market.data.Index;

import java.util.List;

public class IndexAdapter extends BaseMultiItemQuickAdapter<Index, BaseViewHolder> {
    private int selectedIndex = -1;

    public IndexAdapter(List<Index> data) {
        super(data);
        // Type 1 rows show only a title, type 2 rows show an index entry; each Index item's type
        // picks which layout is inflated.
        addItemType(1, 2131493213);
        addItemType(2, 2131493211);
    }

    @Override
    protected void convert(BaseViewHolder helper, Index item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 2:
                if(item.isShowDivider()) {
                    helper.setVisible(2131296582, true);
                }else{
                    helper.setVisible(2131296582, false);
                }
                helper.setText(2131298238, item.getIndexName());
                helper.setText(2131298239, item.getIndexParams());
                // The row is highlighted when its index type equals the selected value; the
                // starting value of -1 selects nothing unless some item has type -1.
                if (selectedIndex == item.getIndexType()) {
                    helper.getView(2131297125).setSelected(true);
                } else {
                    helper.getView(2131297125).setSelected(false);
                }
                break;
        }
    }

    /**
     * Rebinds every row, because the old and new highlighted rows may sit anywhere in the list.
     */
    public void setSelectedIndex(int selectIndex) {
        this.selectedIndex = selectIndex;
        notifyDataSetChanged();
    }
}
