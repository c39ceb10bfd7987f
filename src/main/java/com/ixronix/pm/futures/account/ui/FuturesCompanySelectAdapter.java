package com.ixronix.pm.futures.account.ui;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.futures.account.data.SelectCompanyEntity;

import java.util.List;

/**
 * Binds each SelectCompanyEntity row: name text, logo image and a selected-state marker.
 */
public class FuturesCompanySelectAdapter extends BaseQuickAdapter<SelectCompanyEntity, BaseViewHolder> {

    public FuturesCompanySelectAdapter(@Nullable List<SelectCompanyEntity> data) {
        super(2131493197, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCompanyEntity item) {

        ImageView ivCompanyLogo = helper.getView(2131296832);
        helper.setText(2131298346, item.getName());
        Glide.with(mContext).load(item.getLogo()).into(ivCompanyLogo);
        // setSelected only flips the view's selected state; the highlight depends on the layout's
        // state drawable, and the adapter does not enforce a single selection.
        helper.getView(2131296918).setSelected(item.getSelected());
    }
}
