/*
 * Shows one row per message category. The category code picks the icon through getIconRes, the
 * name through CommonUtil, the divider and the extra top gap. Each row also shows the latest
 * content and time, and an unread badge capped at "99+". Every bind sets or resets each of these
 * views, so a recycled row carries nothing over from its previous category.
 */
package com.ixronix.pm.mine.message.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.mine.message.data.MessageCategory;
import com.ixronix.pm.widget.BadgeView;

public class MessageCategoryAdapter extends BaseQuickAdapter<MessageCategory,BaseViewHolder> {
    public MessageCategoryAdapter() {
        super(R.layout.item_message_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageCategory item) {
        String category = item.getType();
        ViewGroup.LayoutParams layoutParams = holder.convertView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

        // 社区消息的处理
        if (!"3".equals(category) && holder.getAdapterPosition() != mData.size()-1) {
            holder.setVisible(R.id.view_divide,true);
        } else {
            holder.setVisible(R.id.view_divide,false);
        }

        // Category "4" gets an 8dp top gap and every other category gets 0. This is set on each
        // bind, so a recycled row loses an earlier gap.
        marginLayoutParams.topMargin = ScreenUtils.dp2px(mContext,"4".equals(category)?8:0);


        holder.setImageResource(R.id.iv_icon,getIconRes(category));
        holder.setText(R.id.tv_title,CommonUtil.getNewsCategoryName(category));


        // Empty or null content falls back to the website_navigate string.
        if (TextUtils.isEmpty(item.getContent())) {
            holder.setText(R.id.tv_content,R.string.website_navigate);
        } else {
            holder.setText(R.id.tv_content,item.getContent());
        }

        // An empty time clears the field, so a recycled row does not keep the previous time.
        if (!TextUtils.isEmpty(item.getAddtime())) {
            holder.setText(R.id.tv_time, TimeUtil.getFormatTime(item.getAddtime()));
        } else {
            holder.setText(R.id.tv_time,"");
        }

        String unreadcnt = item.getUnreadcnt();
        BadgeView badgeView = holder.getView(R.id.bv_dot);
        // The badge shows only when the count is present and not "0". A count of "150" is shown as
        // "99+", while "12" is shown as is.
        if (!TextUtils.isEmpty(unreadcnt) && !unreadcnt.equals("0")) {
            badgeView.show();
            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(mContext,R.color.bg_red));
            badgeView.setText(Integer.valueOf(unreadcnt) > 99 ? "99+" : unreadcnt);
        } else {
            badgeView.hide();
        }
    }

    /**
     * Maps the category codes "1", "2", "3", "4", "6" and "7" to icons. Any other code, including
     * null, gets the help icon.
     */
    private int getIconRes(String category) {
        if ("1".equals(category)) {
            return R.drawable.message_help;
        } else if ("2".equals(category)) {
            return R.drawable.message_zixun;
        } else if ("3".equals(category)) {
            return R.drawable.message_shequ;
        } else if ("4".equals(category)) {
            return R.drawable.message_jiaoyi;
        } else if ("7".equals(category)) {
            return R.drawable.message_gonggao;
        } else if ("6".equals(category)) {
            return R.drawable.message_info;
        }
        return R.drawable.message_help;

    }
}
