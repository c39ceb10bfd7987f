/*
 * Shows risk warning messages as rows of time, title and content. The detail button passes the
 * link from the message's extra data to ActionManager, which decides what to open.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.mine.message.data.MessageEntity;

public class RiskWarnAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    public RiskWarnAdapter() {
        super(R.layout.item_message_risk_warn);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageEntity entity) {
        holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(entity.getAddtime()));
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_content, entity.getContent());
        final MessageEntity.ExtData extData = entity.getExtdata();
        if (extData == null) {
            // Removes the listener a recycled row may still hold, so a message without extra data
            // does not run the previous message's action. The cast selects the
            // View.OnClickListener overload for null.
            holder.setOnClickListener(R.id.tv_detail, (View.OnClickListener) null);
            return;
        }
        holder.setOnClickListener(R.id.tv_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read from the extra data captured at bind time.
                ActionManager.action(mContext, extData.getLink());
            }
        });
    }
}
