/*
 * Shows one closing-comment item picked out of a headline news list, under a column title the
 * server may rename. setNewData stores the chosen item in news. The block's click handler reads
 * news to open that item. While no item matches, the block stays hidden.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.home.data.HeadLineNewsListEntity;
import com.ixronix.pm.news.util.NewsUtil;

/**
 * 收盘点评：头条新闻中类型为收盘点评的最新一条，栏目名由服务端配置
 */
public class CloseCommentViewHolder extends BaseBlockViewHolder<HeadLineNewsListEntity> {

    private TextView titleView;
    private TextView contentView;
    private TextView timeView;
    /**
     * Null when the last list had no closing-comment item; the click handler then does nothing.
     */
    private HeadLineNewsListEntity.HeadLineNewsEntity news;

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_close_comment;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        timeView = rootView.findViewById(R.id.tv_time);
        // Default title taken from the news type, until showTitle gives a server name.
        titleView.setText(NewsType.CLOSE_COMMENT.getDescription());
        rootView.setOnClickListener(v -> {
            if (ClickFilter.isDoubleClick(v) || news == null) {
                return;
            }
            // Opens the item using its own type, id and link URL.
            NewsUtil.gotoNewsWebActivity(context, news.getType(), news.getId(), false, news.getLinkUrl());
        });
        rootView.setVisibility(View.GONE);
    }

    /**
     * The column name the server gives; an empty one keeps the current name.
     */
    public void showTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public void setNewData(HeadLineNewsListEntity data) {
        // Reset first so a list without a match clears the earlier item.
        news = null;
        if (data != null && data.getHeadLineNewsEntities() != null) {
            for (HeadLineNewsListEntity.HeadLineNewsEntity entity : data.getHeadLineNewsEntities()) {
                // Takes the first match in list order and ignores later ones. TextUtils.equals is
                // null-safe, so an item without a type never matches.
                if (TextUtils.equals(NewsType.CLOSE_COMMENT.getType(), entity.getType())) {
                    news = entity;
                    break;
                }
            }
        }
        if (news == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        // The item's title goes on the content line, because the title view holds the column name.
        contentView.setText(news.getTitle());
        timeView.setText(news.getPubTime());
        rootView.setVisibility(View.VISIBLE);
    }
}
