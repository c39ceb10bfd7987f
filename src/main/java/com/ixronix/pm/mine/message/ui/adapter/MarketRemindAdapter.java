/*
 * Shows market reminder messages as rows of one layout with time, title and content. Tapping the
 * call button wraps the product code from the message's extra data in a market entry and opens
 * that market's detail screen.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.ui.MarketDetailActivity;
import com.ixronix.pm.mine.message.data.MessageEntity;

public class MarketRemindAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    public MarketRemindAdapter() {
        super(R.layout.item_message_auth);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MessageEntity message) {
        holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
        holder.setText(R.id.tv_title, message.getTitle());
        holder.setText(R.id.tv_content, message.getContent());
        holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extra data is read when the button is tapped, not when the row is bound. If it
                // is null, the tap does nothing.
                MessageEntity.ExtData extdata = message.getExtdata();
                if (extdata != null) {
                    MarketEntity marketEntity = new MarketEntity();
                    // Only instID is filled, so the detail screen receives just the product code.
                    marketEntity.instID = extdata.getProductcode();
                    MarketDetailActivity.start(mContext, marketEntity);
                }
            }
        });
    }
}
