/*
 * A ViewPager whose touch paging is switched by canScroll. While canScroll is false, both touch
 * handlers return false, so swipes neither change the page nor get consumed here.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Defaults to false, so touch paging stays off until setCanScroll(true) is called.
     */
    private boolean canScroll;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 不允许滑动时不拦截事件
        if (canScroll) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
