/*
 * A vertical ScrollView that takes over a gesture only after the finger has moved vertically
 * farther than the system touch slop. Smaller movements are left to its children.
 * onInterceptTouchEvent records the position at finger-down and compares each later move against
 * it.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 自定义样式ScrollView, 拦截触摸事件，避免和横向滑动事件冲突
 */
public class InterceptScrollView extends ScrollView {
    private int downX;
    private int downY;
    private int touchSlop;  //最小的认为是手指滑动的距离

    public InterceptScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public InterceptScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the measured distance does not depend on this
                // view's own position.
                downX = (int)event.getRawX();
                downY = (int)event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Only vertical distance is tested. Example: with a 16px slop, a 20px vertical
                // move is intercepted even when the horizontal distance is larger.
                if (Math.abs(moveY - downY) > touchSlop){
                    return true;
                }
        }

        // Below the slop, and for all other actions, ScrollView's own interception decides.
        return super.onInterceptTouchEvent(event);
    }

}
