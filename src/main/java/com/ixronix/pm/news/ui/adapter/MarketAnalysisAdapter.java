package com.ixronix.pm.news.ui.adapter;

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

/**
 * One row per NewsEntity; whether a thumbnail exists decides where the info row is placed.
 */
public class MarketAnalysisAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {

    public MarketAnalysisAdapter() {
        super(2131493243);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        //图片
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(2131297658)
                .getLayoutParams();
        // A null or empty thumbnail hides the image and places the info row below the title
        // instead of aligning it with the image.
        if (TextUtils.isEmpty(item.getThumbnail())) {
            helper.getView(2131296891).setVisibility(View.GONE);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.BELOW, 2131298362);
        } else {
            helper.getView(2131296891).setVisibility(View.VISIBLE);
            // URL is the cached image server prefix plus the relative thumbnail path.
            ImageLoader.loadImage(mContext,
                    CacheManager.getInstance().getImageServeUrl() + item.getThumbnail(), 2131230945,
                    2131231156, (ImageView) helper.getView(2131296891));
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 2131296891);
        }
        //标题
        helper.setTextColor(2131298362, CommonUtil.getImportantNewsTitleColor(mContext, item
                .getId()));
        helper.setText(2131298362, item.getTitle());
        //重要标记
        if ("1".equals(item.getLevel())) {//重要新闻
            helper.getView(2131298457).setVisibility(View.VISIBLE);
        } else {
            helper.getView(2131298457).setVisibility(View.GONE);
        }
        //时间
        helper.setText(2131298128, TimeUtil.getFormatTimeWithTime(item.getPubtime()));
        helper.setText(2131298590, NewsUtil.getFormatViewCount(item.getViewcount()));
    }
}
