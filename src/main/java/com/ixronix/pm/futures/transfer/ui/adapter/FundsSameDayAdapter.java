/*
 * Binds a two-column row of same-day fund figures. The bean's left text goes into
 * tv_funds_same_day_1 and its right text into tv_funds_same_day_d, with no formatting or fallback
 * for missing values.
 */
package com.ixronix.pm.futures.transfer.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean;

public class FundsSameDayAdapter extends BaseQuickAdapter<FundsSameDayBean, BaseViewHolder> {

    public FundsSameDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FundsSameDayBean item) {
        holder.setText(R.id.tv_funds_same_day_1, item.getLeftText());
        holder.setText(R.id.tv_funds_same_day_d, item.getRightText());
    }
}
