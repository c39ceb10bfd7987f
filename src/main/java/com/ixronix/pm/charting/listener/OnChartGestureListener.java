/*
 * Callbacks for the start and end of a touch gesture, taps, long press, fling, scale and translate
 * steps. It also holds a stop flag read and written through getIsStop and setIsStop.
 */
package com.ixronix.pm.charting.listener;

import android.view.MotionEvent;

/**
 * Told about the gestures a chart performs. The stop flag is set while a finger is on the chart,
 * so paired charts can halt their own fling.
 */
public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    /**
     * Velocities come as GestureDetector reports them, in pixels per second.
     */
    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    /** me is null for the steps of a fling's deceleration. */
    void onChartTranslate(MotionEvent me, float dX, float dY);

    boolean getIsStop();

    void setIsStop(boolean stop);
}
