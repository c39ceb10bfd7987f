/*
 * Binds strategy entries into item_strategy rows with an optional thumbnail, title, publish time,
 * author avatar and name, a subtype tag and a formatted view count. A constructor flag decides
 * whether each row gets horizontal padding, and the thumbnail decides how the info block is placed
 * relative to the title block or the image.
 */
package com.ixronix.pm.news.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.util.NewsUtil;

public class StrategyAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime, so every recycled row gets the same padding treatment.
     */
    private boolean hasHorizontalPadding;

    public StrategyAdapter(boolean hasHorizontalPadding) {
        super(R.layout.item_strategy);
        this.hasHorizontalPadding = hasHorizontalPadding;
    }

    @Override
    protected void convert(BaseViewHolder homeStrategyViewHolder, NewsEntity homeStrategy) {
        if(hasHorizontalPadding){
            // Sets 16dp left and right padding and 0 top and bottom, replacing any padding from
            // the layout.
            homeStrategyViewHolder.itemView.setPadding(ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 0),
                    ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 0));
        }
        //图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeStrategyViewHolder.getView
                (R.id.rl_news_info).getLayoutParams();
        // Both layout rules are rewritten each bind because rows are recycled, and addRule with 0
        // clears a rule. Without a thumbnail the info block goes below the title block; otherwise
        // it aligns to the image bottom.
        if (TextUtils.isEmpty(homeStrategy.getThumbnail())) {
            homeStrategyViewHolder.getView(R.id.iv_news_image).setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_title);
        } else {
            homeStrategyViewHolder.getView(R.id.iv_news_image).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,
                    CacheManager.getInstance().getImageServeUrl() + homeStrategy.getThumbnail(),
                    R.drawable.default_important_news,
                    (ImageView) homeStrategyViewHolder.getView(R.id.iv_news_image));
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_news_image);
        }
        // Asks for a new layout pass so the changed rules are applied to the recycled row.
        homeStrategyViewHolder.getView(R.id.rl_news_info).requestLayout();

        //标题
        homeStrategyViewHolder.setText(R.id.tv_news_title, homeStrategy.getTitle());
        //时间
        homeStrategyViewHolder.setText(R.id.tv_date,
                TimeUtil.getFormatTimeWithTime(homeStrategy.getPubtime()));
        //图标
        ImageLoader.loadImage(mContext,
                CacheManager.getInstance().getImageServeUrl() + homeStrategy.getAuthorheadpic(),
                R.drawable.default_head,
                (ImageView) homeStrategyViewHolder.getView(R.id.iv_author_head));
        homeStrategyViewHolder.setText(R.id.tv_author, homeStrategy.getAuthorname());
        //标记
        if (111 == homeStrategy.getSubtype()) {
            // Subtype 111 shows the morning_strategy label, 112 shows the featured label, and any
            // other value hides the tag.
            homeStrategyViewHolder.getView(R.id.tv_recommend_tip).setVisibility(View.VISIBLE);
            homeStrategyViewHolder.setText(R.id.tv_recommend_tip, R.string.morning_strategy);
        } else if (112 == homeStrategy.getSubtype()) {
            homeStrategyViewHolder.getView(R.id.tv_recommend_tip).setVisibility(View.VISIBLE);
            homeStrategyViewHolder.setText(R.id.tv_recommend_tip, R.string.strategy_tag_featured);
        } else {
            homeStrategyViewHolder.getView(R.id.tv_recommend_tip).setVisibility(View.GONE);
        }
        homeStrategyViewHolder.setText(R.id.tv_view_count,
                NewsUtil.getFormatViewCount(homeStrategy.getViewcount()));
    }
}
