/*
 * Base for chart touch handling. Subclasses take raw events in onTouch, get gesture callbacks from
 * GestureDetector and step a fling from computeScroll.
 */
package com.ixronix.pm.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a chart's touch events into highlights, drags, zooms and flings.
 */
public abstract class ChartTouchListener extends GestureDetector.SimpleOnGestureListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    /**
     * Stays NONE until a subclass records a gesture.
     */
    protected ChartGesture mLastGesture = ChartGesture.NONE;

    public abstract boolean onTouch(MotionEvent event);

    /** Advances a running fling by one frame. */
    public abstract void computeScroll();

    public abstract void stopDeceleration();
}
