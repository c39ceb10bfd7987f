/*
 * Lists market entries as "instID  name" rows, each with an optional top marker and a delete
 * button. The caller sets the mode and the delete listener together, and sets the showTop flag
 * separately. convert reads these values on every bind. A delete tap reports the entity together
 * with its current adapter position.
 */
package com.ixronix.pm.futures.order.ui.adapter;


import com.ixronix.pm.R;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.market.data.MarketEntity;

public class ProductListAdapter extends BaseQuickAdapter<MarketEntity, BaseViewHolder> {


    private String mode;
    private OnDelClickListener delClickListener;
    private boolean showTop;

    public ProductListAdapter() {
        super(R.layout.item_product_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MarketEntity item) {


        helper.setText(R.id.tv_product, item.instID + "  " + item.name);

        // The marker shows only when showTop is on and the entity reports itself as top. Otherwise
        // it is removed from the layout.
        if (showTop && item.isTop()) {
            helper.setVisible(R.id.tv_top, true);
        } else {
            helper.setGone(R.id.tv_top, false);
        }

        // The delete area shows only when mode equals RECENTLY_BROWSE. A null mode, meaning the
        // listener was never set, hides it.
        helper.setVisible(R.id.ll_del, TextUtils.equals(mode, "RECENTLY_BROWSE"));
        helper.setOnClickListener(R.id.ll_del, (view) -> onDelClick(item, helper, view));
    }


    private void onDelClick(MarketEntity entity,
                            BaseViewHolder helper,
                            View view) {
        delClickListener.onClick(entity, helper.getAdapterPosition());

    }

    /**
     * Sets the delete listener; the delete button is shown only in the recently browsed mode.
     */
    public void setOnDelClickListener(String mode, OnDelClickListener listener) {
        this.mode = mode;
        this.delClickListener = listener;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public interface OnDelClickListener {
        void onClick(MarketEntity data, int position);
    }
}
