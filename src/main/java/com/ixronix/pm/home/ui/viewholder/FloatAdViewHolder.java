/*
 * Shows a floating ad built from the first entry of its list and lets page scrolling tuck it
 * aside. The page installs the listener from getOnScrollChangeListener on its scroll view. Each
 * scroll step slides the ad half out and fades it, and restore brings it back once scrolling has
 * paused for RESTORE_DELAY. The close button sets closed, which keeps later data from showing the
 * ad again.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.ixronix.pm.R;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.action.ActionManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.wrapper.ImageLoader;
import com.ixronix.pm.home.data.BannerAdEntity;

import java.util.List;

/**
 * 首页浮动广告：悬浮在页面右下角，滚动时半隐藏到屏幕边缘，停止滚动后复位；可关闭
 */
public class FloatAdViewHolder extends BaseBlockViewHolder<List<BannerAdEntity>> {

    /** Time without scrolling after which the ad slides back, in ms. */
    private static final long RESTORE_DELAY = 500L;

    /**
     * Set in onCreate and read by restore, which checks it for null.
     */
    private ImageView adView;
    /**
     * The ad shown. Null means hidden, and then both the click and the scroll handlers do nothing.
     */
    private BannerAdEntity ad;
    /**
     * Once true, setNewData always hides the block; nothing in this class resets it.
     */
    private boolean closed;
    /**
     * Slides the ad back to its rest place at full opacity over 200 ms.
     */
    private final Runnable restore = () -> {
        if (adView != null) {
            adView.animate().translationX(0).alpha(1f).setDuration(200).start();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_float_ad;
    }

    @Override
    public void onCreate(Context context, ViewGroup container) {
        super.onCreate(context, container);
        adView = rootView.findViewById(R.id.iv_float_ad);
        adView.setOnClickListener(v -> {
            if (ClickFilter.isDoubleClick(v) || ad == null) {
                return;
            }
            ActionManager.actionCompat(context, ad, ad.getLink());
        });
        rootView.findViewById(R.id.iv_float_close).setOnClickListener(v -> {
            // Closed until the page is built again.
            closed = true;
            rootView.setVisibility(View.GONE);
        });
        rootView.setVisibility(View.GONE);
    }

    /**
     * Shows the first ad of the list; an empty list hides the block.
     */
    @Override
    public void setNewData(List<BannerAdEntity> data) {
        // A closed ad stays hidden even when new data arrives.
        if (closed || CollectionUtil.isEmpty(data)) {
            ad = null;
            rootView.setVisibility(View.GONE);
            return;
        }
        ad = data.get(0);
        String src = ad.getSrc();
        // Same rule as the banner: the night image only in night mode and only when the ad has
        // one.
        if (NightModeManager.getInstance().isNightMode() && !TextUtils.isEmpty(ad.getNightsrc())) {
            src = ad.getNightsrc();
        }
        ImageLoader.loadImage(context, CacheManager.getInstance().getImageServeUrl() + src, R.drawable.icon_default_bg, adView);
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * The page's scroll listener: while the page scrolls the ad moves half its width off the edge.
     */
    public NestedScrollView.OnScrollChangeListener getOnScrollChangeListener() {
        return (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Ignores a null ad and scroll changes with no vertical movement.
            if (ad == null || scrollY == oldScrollY) {
                return;
            }
            // Each scroll step cancels the pending restore and posts it again, so restore runs
            // RESTORE_DELAY after the last step. For example, steps at 0, 100 and 200 ms restore
            // at 700 ms.
            adView.removeCallbacks(restore);
            // The hide animation starts only from the rest position, so steady scrolling doesn't
            // restart it on every step.
            if (adView.getTranslationX() == 0) {
                // For example, a 120 px wide ad moves 60 px toward the edge at half opacity.
                adView.animate().translationX(adView.getWidth() / 2f).alpha(0.5f).setDuration(200).start();
            }
            adView.postDelayed(restore, RESTORE_DELAY);
        };
    }

    @Override
    public void onDestroy() {
        // Drops a pending restore so it can't run after the block is destroyed.
        adView.removeCallbacks(restore);
        super.onDestroy();
    }
}
