/*
 * A NestedScrollView that stops intercepting a touch gesture once its summed horizontal movement
 * exceeds its summed vertical movement, so children that scroll sideways keep that gesture.
 * onInterceptTouchEvent clears the running totals on ACTION_DOWN. On each ACTION_MOVE it adds the
 * absolute change since the previous event, tracked in lastX/lastY between calls.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class BetterNestScrollView extends NestedScrollView {
    private float lastX;
    private float lastY;
    /**
     * These totals add absolute movement from the last ACTION_DOWN onward, so a back-and-forth
     * sideways wiggle counts in full rather than cancelling out.
     */
    private float totalDx;
    private float totalDy;


    public BetterNestScrollView(@NonNull Context context) {
        super(context);
    }

    public BetterNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDx = 0;
                totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float thisX = ev.getX();
                float thisY = ev.getY();
                float dx = Math.abs(thisX - lastX);
                float dy = Math.abs(thisY - lastY);
                totalDx += dx;
                totalDy += dy;
                lastX = thisX;
                lastY = thisY;
                // Example: moves of (6,2) and then (5,3) give totals of 11 and 5, so the method
                // returns false and NestedScrollView is never asked.
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
