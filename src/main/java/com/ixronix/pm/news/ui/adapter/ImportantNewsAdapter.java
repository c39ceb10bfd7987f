/*
 * Adapts a mixed list of banner ads and important news items and picks the layout by item type.
 * News rows place their meta row by whether a picture exists, colour the title through CommonUtil
 * by news id, and show an importance mark for level "1". Banner rows get a height derived from the
 * screen width and load the day or night image.
 */
package com.ixronix.pm.news.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.news.util.NewsUtil;

import java.util.List;

public class ImportantNewsAdapter extends BaseMultiItemQuickAdapter<ImportantNewsItem, BaseViewHolder> {

    int bannerHeight;

    public ImportantNewsAdapter(List<ImportantNewsItem> data) {
        super(data);
        // item type 2: banner, item type 1: news
        addItemType(ImportantNewsItem.AD, R.layout.item_important_news_banner);
        addItemType(ImportantNewsItem.IMPORTANT_NEWS, R.layout.item_important_news_news);
        // Banner height is the screen width minus 16dp on each side, times 0.1632653. For a 1080px
        // screen with 16dp at 48px, (1080 - 96) * 0.1632653 is about 160.7, cast down to 160.
        bannerHeight = (int) ((ScreenUtils.getScreenWidth(ApplicationProvider.provide())-ScreenUtils.dp2px(ApplicationProvider.provide(), 16)*2)*0.1632653f);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImportantNewsItem item) {
        switch (item.getItemType()) {
            case ImportantNewsItem.IMPORTANT_NEWS:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.layout).getLayoutParams();
                // Without a picture the meta row sits below the title. With one, it aligns to the
                // cover's bottom. The rules are set on the same layout params on recycled views,
                // so the rule of the other case is cleared each time.
                if (TextUtils.isEmpty(item.getNewsEntity().getPic())) {
                    helper.getView(R.id.cover).setVisibility(View.GONE);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.news_title);

                } else {
                    helper.getView(R.id.cover).setVisibility(View.VISIBLE);
                    // The cover is loaded from the pic value as given, without the image server
                    // base used for banners, and two default drawables are passed to the loader.
                    ImageLoader.loadImage(mContext, item.getNewsEntity().getPic(), R.drawable.default_bg_all, R.drawable
                            .default_bg_news_pic, (ImageView) helper.getView(R.id.cover));
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.cover);
                }
                helper.getView(R.id.layout).requestLayout();

                // The title colour comes from CommonUtil for this news id and is set on every
                // bind, so a recycled row cannot keep another item's colour.
                helper.setTextColor(R.id.news_title, CommonUtil.getImportantNewsTitleColor(mContext, item.getNewsEntity().getId
                        ()));
                helper.setText(R.id.news_title, item.getNewsEntity().getTitle());
                // Level is compared as a string from the literal side, so a null level simply
                // hides the mark.
                if ("1".equals(item.getNewsEntity().getLevel())) {
                    helper.getView(R.id.important).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.important).setVisibility(View.GONE);
                }
                helper.setText(R.id.pub_time, TimeUtil.getFormatTimeWithTime(item.getNewsEntity().getPubtime()));
                helper.setText(R.id.view_count, NewsUtil.getFormatViewCount(item.getNewsEntity()
                        .getViewcount()));
                break;
            case ImportantNewsItem.AD:
                // The banner height is reapplied on every bind and set back on the view so that
                // the change takes effect.
                ViewGroup.LayoutParams lp = helper.getView(R.id.pic).getLayoutParams();
                lp.height = bannerHeight;
                helper.getView(R.id.pic).setLayoutParams(lp);

                // Without a banner entity the height is still set, but no image is loaded.
                if (item.getBannerAdEntity() != null) {
                    String url;
                    // Night mode uses nightsrc and falls back to src when that is empty or null;
                    // day mode always uses src. The chosen path is appended to the image server
                    // base.
                    if (NightModeManager.getInstance().isNightMode()) {
                        url = item.getBannerAdEntity().getNightsrc();
                    } else {
                        url = item.getBannerAdEntity().getSrc();
                    }
                    if ((NightModeManager.getInstance().isNightMode()) && TextUtils.isEmpty(url)) {
                        url = item.getBannerAdEntity().getSrc();
                    }
                    ImageLoader.loadImage(mContext, CacheManager.getInstance().getImageServeUrl() + url,
                            R.drawable.default_bg_all, (ImageView) helper.getView(R.id.pic));
                }
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
