/*
 * Adds line width, circle, fill and last-point listener settings to a data set.
 * DataRenderer.drawLine reads these public fields directly when it draws the set.
 */
package com.ixronix.pm.charting.data;

import android.graphics.PointF;

import com.ixronix.pm.charting.interfaces.datasets.ILineDataSet;
import com.ixronix.pm.charting.utils.Utils;

import java.util.List;

/**
 * Entries joined by a line, optionally filled down to the content bottom and marked by circles.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /** Told the pixel position of the set's last point each time the line is drawn. */
    public interface OnLastPointDrawListener {
        /**
         * The PointF is the renderer's reused field and is overwritten by the next line drawn, so
         * copy it to keep it.
         */
        void onLastPointDraw(PointF lastPoint);
    }

    /**
     * Stored in pixels, like the setter's converted value.
     */
    public float mLineWidth = Utils.convertDpToPixel(1f);
    public boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled;
    /**
     * The renderer sets the fill colour first and then the alpha, so 85 out of 255 replaces the
     * colour's own opaque alpha.
     */
    public int mFillColor = 0xFF8CEAFF, mFillAlpha = 85;
    public OnLastPointDrawListener mOnLastPointDrawListener;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float widthDp) {
        mLineWidth = Utils.convertDpToPixel(widthDp);
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        mDrawFilled = enabled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void setOnLastPointDrawListener(OnLastPointDrawListener listener) {
        mOnLastPointDrawListener = listener;
    }
}
