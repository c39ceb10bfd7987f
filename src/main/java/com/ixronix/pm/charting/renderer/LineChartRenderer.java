/*
 * Line-chart renderer that reuses DataRenderer's drawing and exposes the last drawn point and a
 * way to drop the point buffer.
 */
package com.ixronix.pm.charting.renderer;

import android.graphics.PointF;

import com.ixronix.pm.charting.animation.ChartAnimator;
import com.ixronix.pm.charting.charts.BarLineChartBase;
import com.ixronix.pm.charting.interfaces.dataprovider.LineDataProvider;
import com.ixronix.pm.charting.utils.ViewPortHandler;

/**
 * Renderer of line charts; it remembers where the last point of a line was drawn.
 */
public class LineChartRenderer extends DataRenderer {

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        // The provider must also be a BarLineChartBase, or this cast throws a ClassCastException.
        super((BarLineChartBase<?>) chart, animator, viewPortHandler);
    }

    /** Pixel position of the last point of the line drawn last. */
    public PointF getLastPoint() {
        // Returns the shared PointF itself, so its value changes each time a line is drawn.
        return mLastPoint;
    }

    /** Frees the drawing buffer; it is made again on the next draw. */
    public void releaseBitmap() {
        mBuffer = null;
    }
}
