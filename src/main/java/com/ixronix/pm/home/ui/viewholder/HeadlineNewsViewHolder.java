/*
 * Lists headline news, skipping closing-comment items, which CloseCommentViewHolder picks out of a
 * list of the same type. Each item gets an inflated row with title, source, time, formatted view
 * count and an optional image, and opens its detail page on tap. The "more" link posts
 * ToMainNewsPageEvent on the default EventBus to switch to the news page. The block is visible
 * only while it has rows.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.HeadLineNewsListEntity;
import com.ixronix.pm.home.event.ToMainNewsPageEvent;
import com.ixronix.pm.news.util.NewsUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 头条新闻：收盘点评以外的头条列表，点击进入资讯详情，“更多”切换到资讯页
 */
public class HeadlineNewsViewHolder extends BaseBlockViewHolder<HeadLineNewsListEntity> {

    private LinearLayout newsContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_headline_news;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        newsContainer = rootView.findViewById(R.id.ll_news);
        rootView.findViewById(R.id.tv_more).setOnClickListener(v -> {
            if (!ClickFilter.isDoubleClick(v)) {
                EventBus.getDefault().post(new ToMainNewsPageEvent());
            }
        });
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void setNewData(HeadLineNewsListEntity data) {
        // Rows are rebuilt from scratch on each update.
        newsContainer.removeAllViews();
        if (data != null && data.getHeadLineNewsEntities() != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (HeadLineNewsListEntity.HeadLineNewsEntity news : data.getHeadLineNewsEntities()) {
                // The comparison is null-safe, so items with no type are kept as headlines.
                if (!TextUtils.equals(NewsType.CLOSE_COMMENT.getType(), news.getType())) {
                    newsContainer.addView(createItem(inflater, news));
                }
            }
        }
        // Visibility follows the rows actually added, so a list holding only closing comments
        // hides the block.
        rootView.setVisibility(newsContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private View createItem(LayoutInflater inflater, HeadLineNewsListEntity.HeadLineNewsEntity news) {
        // Inflated without attaching; setNewData adds the returned row.
        View item = inflater.inflate(R.layout.item_home_headline_news_item, newsContainer, false);
        ((TextView) item.findViewById(R.id.tv_title)).setText(news.getTitle());
        ((TextView) item.findViewById(R.id.tv_source)).setText(news.getResource());
        ((TextView) item.findViewById(R.id.tv_time)).setText(news.getPubTime());
        ((TextView) item.findViewById(R.id.tv_view_count)).setText(NewsUtil.getFormatViewCount(news.getViewCount()));
        ImageView imageView = item.findViewById(R.id.iv_image);
        // Without an image path the image is hidden and the row is text only. Every row is a fresh
        // inflation, so the other branch never needs to set it visible again.
        if (TextUtils.isEmpty(news.getImage())) {
            imageView.setVisibility(View.GONE);
        } else {
            // The image path is appended to the image server base from CacheManager.
            ImageLoader.loadImage(context, CacheManager.getInstance().getImageServeUrl() + news.getImage(), R.drawable.icon_default_bg, imageView);
        }
        item.setOnClickListener(v -> {
            if (!ClickFilter.isDoubleClick(v)) {
                // Opens the item using its type, id and link URL.
                NewsUtil.gotoNewsWebActivity(context, news.getType(), news.getId(), false, news.getLinkUrl());
            }
        });
        return item;
    }
}
