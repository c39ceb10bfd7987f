/*
 * Adapter for event subject items that binds only each entry's picture into the cover view. The
 * picture is loaded from the image server base plus the item's pic path, with default_bg_all
 * passed to the loader.
 */
package com.ixronix.pm.news.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;

public class EventSubjectAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public EventSubjectAdapter() {
        super(R.layout.item_news_event_subject);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsEntity item) {
        ImageLoader.loadImage(mContext, CacheManager.getInstance().getImageServeUrl() + item.getPic(), R.drawable.default_bg_all, (ImageView)holder.getView(R.id.cover));
    }
}
