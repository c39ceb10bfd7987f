/*
 * Lists futures account-opening channels as shadowed cards with a name, a description and two
 * clickable actions. Channels whose type is "1" also show a star icon. The phone and open-account
 * taps are reported through the adapter's child-click listener.
 */
package com.ixronix.pm.futures.openaccount.ui.adapter;

import com.ixronix.pm.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.commonlib.util.SizeUtils;
import com.ixronix.pm.futures.order.data.entity.FuturesOpenChannelEntity;
import com.ixronix.pm.uikit.ShadowDrawable;

import java.util.List;

public class OpenChannelAdapter extends BaseQuickAdapter<FuturesOpenChannelEntity, BaseViewHolder> {

    public OpenChannelAdapter(List<FuturesOpenChannelEntity> data) {
        super(R.layout.futures_item_open_channel, data);
    }

    /**
     * Applies the same shadow whichever type the channel has.
     */
    private void applyShadow(View container, FuturesOpenChannelEntity item) {
        if (TextUtils.equals(item.type, "1")) {
            setShadow(container);
        } else {
            setShadow(container);
        }
    }

    /**
     * Draws the card background through ShadowDrawable with white, a translucent dark color, two
     * 10dp sizes converted to pixels, and two zeros.
     */
    private void setShadow(View view) {
        ShadowDrawable.setShadowDrawable(
                view,
                Color.WHITE,
                SizeUtils.dp2px(10f),
                Color.parseColor("#29222222"),
                SizeUtils.dp2px(10f),
                0,
                0
        );
    }

    /**
     * The icon is hidden explicitly for other types, because recycled views may still be visible
     * from an earlier type "1" row.
     */
    private void updateTypeIcon(ImageView iv, FuturesOpenChannelEntity item) {
        if (TextUtils.equals(item.type, "1")) {
            iv.setImageResource(R.mipmap.ui_vip_star_ic);
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FuturesOpenChannelEntity item) {
        // 先获取一下外围背景view
        View view = helper.getView(R.id.card_view);

        applyShadow(view, item);

        ImageView ivIcon = helper.getView(R.id.iv_logo);

        updateTypeIcon(ivIcon, item);

        helper.setText(R.id.tv_name, item.channel_name);
        // Text colors are set on each bind, so every row looks the same regardless of the view it
        // reuses.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color5359BC));

        helper.setText(R.id.tv_desc, item.channel_desc);
        helper.setTextColor(R.id.tv_desc, mContext.getResources().getColor(R.color.color545454));

        // Taps on tv_phone and tv_open_account go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_phone);
        helper.addOnClickListener(R.id.tv_open_account);


    }
}
