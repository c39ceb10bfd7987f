/*
 * Keeps a chart's content rectangle, which is the chart size minus four margins, and a touch
 * matrix whose zoom and pan are clamped to that rectangle after every change. Resizing, margin
 * changes, matrix refreshes and a new x-scale limit all end in limitTransAndScale, so the matrix
 * is valid whenever it is read. The pan bounds come from the rectangle's width and height, so the
 * clamp is only meaningful once the rectangle has been set.
 */
package com.ixronix.pm.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The content rectangle of a chart and its touch matrix (zoom and pan). The matrix works in
 * content coordinates: (0,0) is the content's top-left, and the x scale never drops below 1, so
 * the translation stays between -contentWidth * (scaleX - 1) and 0.
 */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    /**
     * mMaxScaleX starts at Float.MAX_VALUE, which leaves x zoom unbounded until setMaximumScaleX
     * is called; y zoom has no upper limit at all.
     */
    protected float mChartWidth, mChartHeight, mMaxScaleX = Float.MAX_VALUE;
    /**
     * Scratch buffer for the nine matrix values, reused by every read and clamp instead of
     * allocating a new array.
     */
    private final float[] mValues = new float[9];

    public void setChartDimens(float width, float height) {
        // The margins are read before the size changes because offsetRight and offsetBottom are
        // computed from the current size. With width 100 and right edge 90 the right margin is 10,
        // and after resizing to 200 the right edge becomes 190.
        float l = offsetLeft(), t = offsetTop(), r = offsetRight(), b = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(l, t, r, b);
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, mChartWidth - right, mChartHeight - bottom);
        // Clamping again here matters because the pan bounds scale with the content size.
        limitTransAndScale();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    /** One pixel of slack on each side, so points on the content edge count as inside. */
    public boolean isInBounds(float x, float y) {
        return x >= mContentRect.left - 1 && x <= mContentRect.right + 1
                && y >= mContentRect.top - 1 && y <= mContentRect.bottom + 1;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    /**
     * Takes newMatrix as the touch matrix, limited to the allowed zoom and pan, and writes the
     * limited values back into newMatrix.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (newMatrix != mMatrixTouch) mMatrixTouch.set(newMatrix);
        limitTransAndScale();
        if (invalidate) chart.invalidate();
        // When a separate matrix was passed in, the clamped values are copied back so the caller's
        // matrix matches the stored one.
        if (newMatrix != mMatrixTouch) newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    private void limitTransAndScale() {
        float[] v = mValues;
        mMatrixTouch.getValues(v);
        float sx = Math.min(Math.max(v[Matrix.MSCALE_X], 1f), mMaxScaleX);
        float sy = Math.max(v[Matrix.MSCALE_Y], 1f);
        v[Matrix.MSCALE_X] = sx;
        v[Matrix.MSCALE_Y] = sy;
        // Example: content width 300 and sx 2 allow a translation from -300 to 0, so -400 becomes
        // -300 and 50 becomes 0.
        v[Matrix.MTRANS_X] = Math.min(Math.max(v[Matrix.MTRANS_X], -contentWidth() * (sx - 1)), 0);
        v[Matrix.MTRANS_Y] = Math.min(Math.max(v[Matrix.MTRANS_Y], -contentHeight() * (sy - 1)), 0);
        mMatrixTouch.setValues(v);
    }

    /** Values below 1 are raised to 1 (no zooming in). */
    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = Math.max(1f, xScale);
        limitTransAndScale();
    }

    public float getTransX() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MTRANS_X];
    }

    public boolean isFullyZoomedOut() {
        mMatrixTouch.getValues(mValues);
        return mValues[Matrix.MSCALE_X] <= 1f && mValues[Matrix.MSCALE_Y] <= 1f;
    }
}
