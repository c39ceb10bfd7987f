/*
 * Turns ViewPager's horizontal paging into vertical paging in two ways: touch coordinates are
 * remapped before ViewPager reads them, and a page transformer cancels the sideways slide. The
 * latest scroll state the pager reports is cached for getScrollState.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖向翻页的 ViewPager：页面上下切换，手势的 x/y 互换后交给 ViewPager 处理。
 */
public class VerticalViewPager extends ViewPager {

    private int scrollState = SCROLL_STATE_IDLE;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The state comes from the pager's own listener, so callers can read it without
                // registering one.
                scrollState = state;
            }
        });
    }

    /**
     * One of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING and SCROLL_STATE_SETTLING.
     */
    public int getScrollState() {
        return scrollState;
    }

    /**
     * Cancels the horizontal slide and moves the page by its height instead.
     */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            // Pages more than one page away are hidden with alpha 0 instead of being translated.
            if (position < -1 || position > 1) {
                view.setAlpha(0);
            } else {
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    /**
     * Maps the vertical movement onto the horizontal axis that ViewPager reads.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate is rescaled to the other axis: on a 1080x1920 view, a touch at y=480
        // becomes x=270, so a vertical drag reads as a horizontal one.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time restores the original coordinates, since the same event may still
        // go on to the children when it is not intercepted.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
