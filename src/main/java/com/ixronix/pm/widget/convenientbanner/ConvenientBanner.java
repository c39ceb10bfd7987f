/*
 * Runs a banner carousel over an inner ViewPager. In loop mode the adapter repeats the data
 * LOOP_FACTOR times and starts in the middle, so every pager position maps to a data index by
 * position % size. An inner page listener converts pager positions to data indices, then updates
 * the dots and forwards the event to the caller's listener. Auto-turn is a reposting runnable that
 * checks turning, while canTurn records that turning was requested, so a touch can pause it and a
 * release can resume it. Nothing shows until setPages is called.
 */
package com.ixronix.pm.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ixronix.pm.widget.convenientbanner.holder.Holder;
import com.ixronix.pm.widget.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 加底部圆点指示器，可循环、可自动翻页。手指按下时暂停翻页，抬起后继续。
 * 回调里的位置都是数据列表中的下标。
 */
public class ConvenientBanner extends FrameLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /** Pages per data item in loop mode, so the user can swipe far either way. */
    private static final int LOOP_FACTOR = 300;

    private final ViewPager viewPager;
    private final LinearLayout indicatorGroup;
    private final List<ImageView> points = new ArrayList<>();
    private List<?> data = new ArrayList<>();
    private CBViewHolderCreator<?> holderCreator;
    private int[] indicatorIds;
    private boolean canLoop = true;
    /**
     * canTurn stays set while startTurning is in effect; turning is the live flag the task checks,
     * and a touch clears it.
     */
    private boolean canTurn;
    private boolean turning;
    private long turningTime;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // The task stops reposting once turning is cleared or fewer than two items remain.
            if (turning && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is added first, so the indicator row added next draws above it.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(margin, margin, margin, margin);
        addView(indicatorGroup, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && getRealCount() > 0) {
                    // position % count converts the pager index: with 4 items, pager page 601
                    // reports item 1.
                    pageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // This guards the modulo against a zero count when the data is empty or null.
                if (getRealCount() == 0) {
                    return;
                }
                int real = position % getRealCount();
                updatePoints(real);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int getRealCount() {
        return data == null ? 0 : data.size();
    }

    public ConvenientBanner setPages(CBViewHolderCreator<?> holderCreator, List<?> data) {
        this.holderCreator = holderCreator;
        this.data = data;
        // A fresh adapter is set on every call, so all pages are created again.
        viewPager.setAdapter(new BannerAdapter());
        int count = getRealCount();
        // Starts in the middle of the loop range at a multiple of count, so the first data item
        // shows: 4 items give 1200 pages, the start is 600, and 600 % 4 is 0.
        viewPager.setCurrentItem(canLoop && count > 1 ? count * (LOOP_FACTOR / 2) : 0, false);
        buildPoints();
        return this;
    }

    /**
     * @param indicatorIds drawable ids: [0] for the selected dot, [1] for the others
     */
    public ConvenientBanner setPageIndicator(int[] indicatorIds) {
        this.indicatorIds = indicatorIds;
        buildPoints();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorGroup.getLayoutParams();
        int horizontal = align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicatorGroup.setLayoutParams(params);
        return this;
    }

    private void buildPoints() {
        indicatorGroup.removeAllViews();
        points.clear();
        // No dots are built without indicator drawables or with a single item, since there is
        // nothing to switch between.
        if (indicatorIds == null || getRealCount() <= 1) {
            return;
        }
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getRealCount(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(padding, 0, padding, 0);
            points.add(point);
            indicatorGroup.addView(point);
        }
        // Marks the dot for the item currently showing rather than always the first.
        updatePoints(viewPager.getCurrentItem() % getRealCount());
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < points.size(); i++) {
            // indicatorIds must hold at least two entries once dots exist.
            points.get(i).setImageResource(indicatorIds[i == selected ? 0 : 1]);
        }
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop != canLoop) {
            this.canLoop = canLoop;
            // Rebuilds the adapter only if pages were already set; the position resets to the
            // start or the middle of the new range.
            if (holderCreator != null) {
                setPages(holderCreator, data);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Turns to the next page every turningTime ms until stopTurning.
     */
    public ConvenientBanner startTurning(long turningTime) {
        // Any pending turn is cleared first, so repeated calls, including the one on touch
        // release, don't stack a second pending turn.
        removeCallbacks(turnTask);
        canTurn = true;
        turning = true;
        this.turningTime = turningTime;
        // The first turn waits a full interval instead of firing at once.
        postDelayed(turnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        canTurn = false;
        removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch pauses only the live flag and leaves canTurn set, so the release can restart
            // turning.
            if (canTurn) {
                turning = false;
                removeCallbacks(turnTask);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (canTurn) {
                // Restarting reposts with the full delay, so the page does not flip right after
                // the finger lifts.
                startTurning(turningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending turn so it doesn't fire on a detached view; turning and canTurn keep
        // their values.
        removeCallbacks(turnTask);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int count = getRealCount();
            // Without looping, or with one item, the pager has exactly as many pages as there are
            // items.
            return canLoop && count > 1 ? count * LOOP_FACTOR : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object that instantiateItem returns.
            return view == object;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % getRealCount();
            // A new holder and view are made each time a page is instantiated; nothing is reused.
            Holder holder = (Holder) holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, data.get(real));
            // Clicks report the data index, not the pager position.
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
