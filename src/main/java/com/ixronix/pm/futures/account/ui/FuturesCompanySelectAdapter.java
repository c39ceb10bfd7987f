/*
 * Binds each SelectCompanyEntity to an item_futures_company_select row in a company picker list.
 * The row gets the name as text, the logo URL loaded into the image by Glide, and the entity's
 * selected flag on the check icon. BaseQuickAdapter calls convert for each row it shows.
 */
package com.ixronix.pm.futures.account.ui;


import com.ixronix.pm.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.futures.account.data.SelectCompanyEntity;

import java.util.List;

public class FuturesCompanySelectAdapter extends BaseQuickAdapter<SelectCompanyEntity, BaseViewHolder> {

    public FuturesCompanySelectAdapter(@Nullable List<SelectCompanyEntity> data) {
        super(R.layout.item_futures_company_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCompanyEntity item) {

        ImageView ivCompanyLogo = helper.getView(R.id.iv_company_logo);
        helper.setText(R.id.tv_company_name, item.getName());
        Glide.with(mContext).load(item.getLogo()).into(ivCompanyLogo);
        // Selection is shown only through the icon's View selected state; the adapter itself keeps
        // no selection of its own.
        helper.getView(R.id.iv_select).setSelected(item.getSelected());
    }
}
