/*
 * init builds the whole view tree from the adapter. It is a FrameLayout holding the indicator
 * layer and the title row, wrapped in a HorizontalScrollView unless adjust mode is on. onLayout
 * reads each title's bounds into positionDataList and hands them to the indicator. The pager
 * callbacks then drive the indicator, each title's enter, leave and selected state, and the scroll
 * offset. Adapter data changes rebuild everything through the observer. The adjust and
 * indicator-position settings take effect only at the next init.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixronix.pm.uikit.magicindicator.abs.IPagerNavigator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The general tab navigator: a row of titles from a CommonNavigatorAdapter with an indicator drawn
 * beneath them. In adjust mode the titles share the width; otherwise the row scrolls and keeps the
 * selected title centred.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Null in adjust mode. The scrolling code uses it being non-null as its mode check.
     */
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    /**
     * Recreated from the adapter on every init.
     */
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean indicatorOnTop;
    /**
     * Fraction of the visible width where the selected title's centre is placed: 0.5 centres it, 0
     * puts it at the left edge.
     */
    private float scrollPivotX = 0.5f;
    private boolean smoothScroll = true;
    /**
     * Kept when the page count shrinks, but clamped by init into the new range.
     */
    private int currentIndex;
    private int totalCount;
    /**
     * Layout and onPageSelected move the scroll position themselves only while this is IDLE,
     * leaving drags and settling to onPageScrolled.
     */
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * One entry per title in child order. It is filled in onLayout and emptied by init, so scroll
     * positioning waits for the next layout.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any data change rebuilds every title and the indicator.
            init();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // Unregistering stops data changes in the old adapter from rebuilding this view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            totalCount = adapter.getCount();
            // the first build happens in onAttachToMagicIndicator; a later adapter rebuilds at once
            if (titleContainer != null) {
                init();
            }
        } else {
            totalCount = 0;
            removeAllViews();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /**
     * Titles share the navigator's width (no scrolling).
     */
    public void setAdjustMode(boolean adjustMode) {
        // Takes effect at the next init, when the navigator is attached or the data changes.
        this.adjustMode = adjustMode;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        this.indicatorOnTop = indicatorOnTop;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Returns null before the first build or for an index outside the built titles.
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    /**
     * Scrolls the title row one visible width back (scrolling mode only).
     */
    public void smoothScrollByLeft() {
        if (scrollView != null) {
            scrollView.smoothScrollBy(-scrollView.getWidth(), 0);
        }
    }

    /**
     * Scrolls the title row one visible width on (scrolling mode only).
     */
    public void smoothScrollByRight() {
        if (scrollView != null) {
            scrollView.smoothScrollBy(scrollView.getWidth(), 0);
        }
    }

    private void init() {
        // The old tree is thrown away completely.
        removeAllViews();
        scrollView = null;
        totalCount = adapter == null ? 0 : adapter.getCount();
        // For example, index 5 with a new count of 3 becomes 2, and a count of 0 gives 0.
        if (currentIndex >= totalCount) {
            currentIndex = Math.max(0, totalCount - 1);
        }
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        indicatorContainer = new LinearLayout(getContext());
        ViewGroup.LayoutParams match = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A child added later draws over earlier ones, so the layer added second is the one on
        // top.
        if (indicatorOnTop) {
            content.addView(titleContainer, new LayoutParams(match));
            content.addView(indicatorContainer, new LayoutParams(match));
        } else {
            content.addView(indicatorContainer, new LayoutParams(match));
            content.addView(titleContainer, new LayoutParams(match));
        }
        if (adjustMode) {
            addView(content, new LayoutParams(match));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
            // fillViewport stretches a short title row to at least the visible width.
            scrollView.setFillViewport(true);
            // Wrap-content width lets the row grow wider than the view so it can scroll.
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(match));
        }
        for (int i = 0; i < totalCount; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // A title that is not a View is skipped. Later titles then sit at child indices one
            // lower than their adapter indices.
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                    // Zero width with weights splits the free width by weight. Weights 1, 1 and 2
                    // over 400 px give 100, 100 and 200.
                    lp.weight = adapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Initial states use the clamped currentIndex.
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == currentIndex) {
                title.onSelected(i, totalCount);
            } else {
                title.onDeselected(i, totalCount);
            }
        }
        // Emptied so no stale bounds are used before the new titles are laid out.
        positionDataList.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Bounds are relative to the title row, which is also the coordinate space the scroll
            // view scrolls in.
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // A measurable title reports its own content box. Any other title uses its whole
            // bounds.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentTop = measurable.getContentTop();
                data.mContentRight = measurable.getContentRight();
                data.mContentBottom = measurable.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        // At rest, this re-applies the current page after a rebuild or relayout. During a scroll
        // the pager's own events keep things positioned.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageScrolled(currentIndex, 0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // A positive offset means the pager is between position and the next page. The last page
        // has no next title to enter.
        if (positionOffset > 0 && position + 1 < totalCount) {
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, totalCount, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, totalCount, positionOffset, true);
            }
        }
        if (scrollView != null && !positionDataList.isEmpty() && position >= 0 && position < positionDataList.size()) {
            PositionData current = positionDataList.get(position);
            // On the last page the next entry is clamped to the page itself.
            PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
            float currentX = current.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            float nextX = next.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            // Interpolates between the two target scroll positions. With width 400, pivot 0.5,
            // title centres 300 and 500 and offset 0.25, currentX is 100, nextX is 300, and it
            // scrolls to 150.
            scrollView.scrollTo((int) (currentX + (nextX - currentX) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Negative positions are ignored.
        if (adapter == null || position < 0) {
            return;
        }
        // Stored before any title checks, so a later init marks this page as selected.
        currentIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (titleContainer != null) {
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
                if (i == position) {
                    title.onSelected(i, totalCount);
                } else {
                    title.onDeselected(i, totalCount);
                }
            }
        }
        // Only at rest, because during a scroll onPageScrolled already moves the row. The size
        // check skips this before the first layout.
        if (scrollView != null && scrollState == ViewPager.SCROLL_STATE_IDLE && position < positionDataList.size()) {
            int x = (int) (positionDataList.get(position).horizontalCenter() - scrollView.getWidth() * scrollPivotX);
            if (smoothScroll) {
                scrollView.smoothScrollTo(x, 0);
            } else {
                scrollView.scrollTo(x, 0);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored before forwarding. It decides whether layout and selection may move the scroll
        // position.
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // The first build from an adapter set before attaching happens here.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter. The rebuild happens only through the observer's onChanged.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
