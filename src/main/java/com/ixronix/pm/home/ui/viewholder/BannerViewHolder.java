/*
 * Shows the home page's carousel of banner ads. onCreate sets up the page indicator and a click
 * handler that opens the tapped ad and logs a click event with the ad's title. setNewData copies
 * the ads into banners, which both the pages and the click handler read. Auto-turning only runs
 * with more than one ad, and the page's visibility and destroy events start and stop it.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.widget.convenientbanner.ConvenientBanner;
import com.ixronix.pm.widget.convenientbanner.holder.Holder;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页banner广告：轮播，点击按广告的链接跳转
 */
public class BannerViewHolder extends BaseBlockViewHolder<List<BannerAdEntity>> {

    /** Time each banner page stays before the next one, in ms. */
    private static final long TURNING_TIME = 5000L;

    /**
     * Set in onCreate. Every other method uses it, so onCreate must run first.
     */
    private ConvenientBanner banner;
    /**
     * Own copy of the shown ads, indexed by page position in the click handler. It is final, so
     * setNewData clears and refills it instead of replacing it.
     */
    private final List<BannerAdEntity> banners = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_banner;
    }

    @Override
    public void onCreate(Context context, android.view.ViewGroup container) {
        super.onCreate(context, container);
        banner = rootView.findViewById(R.id.banner);
        banner.setPageIndicator(new int[]{R.drawable.white_indicator_selected, R.drawable.white_indicator_unselected});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        banner.setOnItemClickListener(position -> {
            // Skips positions outside the current list. For example, position 2 is dropped after a
            // reload left only two ads (indexes 0 and 1).
            if (ClickFilter.isDoubleClick(banner) || position >= banners.size()) {
                return;
            }
            BannerAdEntity entity = banners.get(position);
            // actionCompat is given the whole entity as well as its link.
            ActionManager.actionCompat(context, entity, entity.getLink());
            HashMap<String, Object> map = new HashMap<>();
            // The ad title is the event's only parameter. The home and click-ad strings are passed
            // as the event's name and label.
            map.put("活动名称", entity.getTitle());
            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.home),
                    ApplicationProvider.provide().getString(R.string.click_lb_ad), map);
        });
        // Hidden until setNewData brings at least one ad.
        rootView.setVisibility(View.GONE);
    }

    /**
     * An empty list hides the block; otherwise the pages are rebuilt and start turning.
     */
    @Override
    public void setNewData(List<BannerAdEntity> data) {
        // Cleared first so an empty update leaves no stale ads behind for the click handler.
        banners.clear();
        if (CollectionUtil.isEmpty(data)) {
            // Stops a carousel that was still turning from an earlier list.
            banner.stopTurning();
            rootView.setVisibility(View.GONE);
            return;
        }
        banners.addAll(data);
        rootView.setVisibility(View.VISIBLE);
        // With one ad there is no loop and no turning, so the single page stays still. Two or more
        // ads loop and turn every TURNING_TIME.
        banner.setCanLoop(banners.size() > 1);
        // BannerHolder::new makes a fresh holder for each page.
        banner.setPages(BannerHolder::new, banners);
        if (banners.size() > 1) {
            banner.startTurning(TURNING_TIME);
        }
    }

    @Override
    public void onSupportVisible() {
        // Turning resumes only for lists of two or more ads, matching setNewData. With one ad or
        // none it stays stopped.
        if (banners.size() > 1) {
            banner.startTurning(TURNING_TIME);
        }
    }

    @Override
    public void onSupportInvisible() {
        // Turning stops while the page is hidden and resumes in onSupportVisible.
        banner.stopTurning();
    }

    @Override
    public void onDestroy() {
        banner.stopTurning();
        super.onDestroy();
    }

    /**
     * One banner page: the ad image, the night image in night mode when the ad has one.
     */
    private static class BannerHolder implements Holder<BannerAdEntity> {
        /**
         * Set by createView, which must run before UpdateUI for the same page.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerAdEntity data) {
            String src = data.getSrc();
            // The night image is used only in night mode and only when the ad has one; otherwise
            // the day src is shown.
            if (NightModeManager.getInstance().isNightMode() && !TextUtils.isEmpty(data.getNightsrc())) {
                src = data.getNightsrc();
            }
            // src is a path appended to the image server base from CacheManager. icon_default_bg
            // is passed as the default image.
            ImageLoader.loadImage(context, CacheManager.getInstance().getImageServeUrl() + src, R.drawable.icon_default_bg, imageView);
        }
    }
}
