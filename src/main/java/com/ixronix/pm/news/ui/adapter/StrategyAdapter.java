package com.ixronix.pm.news.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.megvii.idcard.quality.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.util.NewsUtil;

public class StrategyAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    /**
     * When true, every row gets 16dp left and right padding and zero top and bottom.
     */
    private boolean hasHorizontalPadding;

    public StrategyAdapter(boolean hasHorizontalPadding) {
        super(2131493262);
        this.hasHorizontalPadding = hasHorizontalPadding;
    }

    @Override
    protected void convert(BaseViewHolder homeStrategyViewHolder, NewsEntity homeStrategy) {
        // When false, padding is never touched, so the layout's own padding stays.
        if(hasHorizontalPadding){
            homeStrategyViewHolder.itemView.setPadding(ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 0),
                    ScreenUtils.dp2px(mContext, 16), ScreenUtils.dp2px(mContext, 0));
        }
        //图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeStrategyViewHolder.getView
                (2131297658).getLayoutParams();
        // A null or empty thumbnail hides the image and places the info row below another view
        // instead of aligning it with the image.
        if (TextUtils.isEmpty(homeStrategy.getThumbnail())) {
            homeStrategyViewHolder.getView(2131296891).setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.BELOW, 2131297659);
        } else {
            homeStrategyViewHolder.getView(2131296891).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,
                    CacheManager.getInstance().getImageServeUrl() + homeStrategy.getThumbnail(),
                    2131230945,
                    (ImageView) homeStrategyViewHolder.getView(2131296891));
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 2131296891);
        }
        // The layout params were changed in place, not through setLayoutParams, so a new layout
        // pass is requested for the rule to apply.
        homeStrategyViewHolder.getView(2131297658).requestLayout();

        //标题
        homeStrategyViewHolder.setText(2131298362, homeStrategy.getTitle());
        //时间
        homeStrategyViewHolder.setText(2131298128,
                TimeUtil.getFormatTimeWithTime(homeStrategy.getPubtime()));
        //图标
        ImageLoader.loadImage(mContext,
                CacheManager.getInstance().getImageServeUrl() + homeStrategy.getAuthorheadpic(),
                R.drawable.default_head,
                (ImageView) homeStrategyViewHolder.getView(2131296818));
        homeStrategyViewHolder.setText(2131298032, homeStrategy.getAuthorname());
        //标记
        if (111 == homeStrategy.getSubtype()) {
            homeStrategyViewHolder.getView(2131298457).setVisibility(View.VISIBLE);
            homeStrategyViewHolder.setText(2131298457, 2131887281);
        } else if (112 == homeStrategy.getSubtype()) {
            homeStrategyViewHolder.getView(2131298457).setVisibility(View.VISIBLE);
            homeStrategyViewHolder.setText(2131298457, 2131886574);
        } else {
            homeStrategyViewHolder.getView(2131298457).setVisibility(View.GONE);
        }
        homeStrategyViewHolder.setText(2131298590,
                NewsUtil.getFormatViewCount(homeStrategy.getViewcount()));
    }
}
