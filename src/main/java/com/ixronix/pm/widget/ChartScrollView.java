/*
 * ScrollView whose scrolling can be switched off at runtime. While the flag is false, both touch
 * interception and touch handling skip ScrollView entirely, so touches stay with child views.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ChartScrollView extends ScrollView {

    /**
     * Starts true, so the view acts as a plain ScrollView until setScrollEnable(false) is called.
     */
    private boolean scrollEnable = true;

    public ChartScrollView(Context context) {
        super(context);
    }

    public ChartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollEnable() {
        return scrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnable){
            return super.onInterceptTouchEvent(ev);
        }
        // Returning false lets children keep the whole gesture instead of ScrollView taking over
        // once it detects a drag.
        return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnable){
            return super.onTouchEvent(ev);
        }
        // Reporting the event as unconsumed means ScrollView never starts a drag or fling.
        return false;
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }
}
