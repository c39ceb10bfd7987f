/*
 * Shows strategy reminder messages as rows of time, title, content and an optional image. The row
 * opens the link from the message's extra data in WebActivity, titled with the message title, and
 * subtype "301" passes an extra argument. Rows whose message has no extra data show no image and
 * do nothing when tapped.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.mine.message.data.MessageEntity;
import com.ixronix.pm.web.WebActivity;

public class StrategyRemindAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    public StrategyRemindAdapter() {
        super(R.layout.item_message_strategy);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MessageEntity message) {
        holder.setText(R.id.tv_time, TimeUtil.getFormatTimeNoNow(message.getAddtime()));
        holder.setText(R.id.tv_title, message.getTitle());
        holder.setText(R.id.tv_content, message.getContent());
        final MessageEntity.ExtData extData = message.getExtdata();
        ImageView imageView = holder.getView(R.id.iv_img);
        // Without extra data the image is hidden and the row's tap handler removed, so a recycled
        // row keeps neither the previous picture nor its link.
        if (extData == null) {
            imageView.setVisibility(View.GONE);
            holder.getConvertView().setOnClickListener(null);
            return;
        }
        // The image is shown and loaded only when a source address is present, and hidden
        // otherwise.
        if (!TextUtils.isEmpty(extData.getSrc())) {
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, extData.getSrc(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isDoubleClick(v)) {
                    return;
                }
                String url = extData.getLink();
                // Subtype "301" opens the page with the extra argument 2, and every other subtype
                // uses the three-argument form.
                if (message.getSubtype().equals("301")) {
                    WebActivity.startWebActivity(mContext, message.getTitle(), url, 2);
                } else {
                    WebActivity.startWebActivity(mContext, message.getTitle(), url);
                }
            }
        });
    }
}
