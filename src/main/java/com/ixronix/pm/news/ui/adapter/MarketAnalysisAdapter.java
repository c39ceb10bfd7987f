/*
 * Binds each NewsEntity into an item_market_analysis row: an optional thumbnail, a title colored
 * per news id, an important-news tag, the publish time and a formatted view count. The thumbnail
 * decides where the info block sits, so its layout rules are rewritten on every bind.
 */
package com.ixronix.pm.news.ui.adapter;


import com.ixronix.pm.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.util.NewsUtil;

public class MarketAnalysisAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public MarketAnalysisAdapter() {
        super(R.layout.item_market_analysis);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        //图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.rl_news_info)
                .getLayoutParams();
        // Rows are recycled, so both rules are reset each time, and passing 0 to addRule clears a
        // rule. Without a thumbnail the info block drops below the title; with one it aligns to
        // the image bottom.
        if (TextUtils.isEmpty(item.getThumbnail())) {
            helper.getView(R.id.iv_news_image).setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
        } else {
            helper.getView(R.id.iv_news_image).setVisibility(View.VISIBLE);
            // The thumbnail is a path appended to the image server base URL; the two drawables are
            // the placeholder and the error image.
            ImageLoader.loadImage(mContext,
                    CacheManager.getInstance().getImageServeUrl() + item.getThumbnail(), R.drawable.default_important_news,
                    R.drawable.ic_load_news_image_error, (ImageView) helper.getView(R.id.iv_news_image));
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_news_image);
        }
        //标题
        helper.setTextColor(R.id.tv_news_title, CommonUtil.getImportantNewsTitleColor(mContext, item
                .getId()));
        helper.setText(R.id.tv_news_title, item.getTitle());
        //重要标记
        if ("1".equals(item.getLevel())) {//重要新闻
            // Only a level of exactly the string "1" shows the tag; a null or other level hides
            // it, since equals is called on the literal.
            helper.getView(R.id.tv_recommend_tip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_recommend_tip).setVisibility(View.GONE);
        }
        //时间
        helper.setText(R.id.tv_date, TimeUtil.getFormatTimeWithTime(item.getPubtime()));
        helper.setText(R.id.tv_view_count, NewsUtil.getFormatViewCount(item.getViewcount()));
    }
}
