/*
 * Draws the bar, candle and line sets of a chart onto a canvas. drawData walks the chart's draw
 * order and draws the sets matching each kind. Each draw method fills a shared float buffer with
 * value coordinates scaled by the animator's phases. It then has the chart convert them to pixels
 * in one call and draws from the converted buffer with one reused Paint. Because paint and buffer
 * are shared, each step sets every paint property it needs before drawing.
 */
package com.ixronix.pm.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.ixronix.pm.charting.animation.ChartAnimator;
import com.ixronix.pm.charting.charts.BarLineChartBase;
import com.ixronix.pm.charting.charts.CombinedChart;
import com.ixronix.pm.charting.data.BarDataSet;
import com.ixronix.pm.charting.data.BarEntry;
import com.ixronix.pm.charting.data.CandleDataSet;
import com.ixronix.pm.charting.data.CandleEntry;
import com.ixronix.pm.charting.data.ChartData;
import com.ixronix.pm.charting.data.LineDataSet;
import com.ixronix.pm.charting.utils.Utils;
import com.ixronix.pm.charting.utils.ViewPortHandler;

/**
 * Draws a chart's bar, candle and line data sets, kind by kind in the chart's draw order.
 */
public class DataRenderer {
    /**
     * Supplies the data, the draw order, the value-to-pixel transform and the two-style bar flag.
     */
    protected final BarLineChartBase<?> mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mPath = new Path();
    /**
     * Reused for every line; after a draw it holds the end of the most recently drawn line.
     */
    protected final PointF mLastPoint = new PointF();
    /** Point buffer reused between frames. */
    protected float[] mBuffer;

    public DataRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        ChartData<?> data = mChart.getData();
        if (data == null) return;
        // The outer loop is over draw order and the inner one over sets, so all sets of one kind
        // are drawn before the next kind. A kind missing from the draw order is never drawn, and
        // other set types such as pie sets are skipped.
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            for (Object s : data.getDataSets()) {
                if (s instanceof BarDataSet) {
                    if (order == CombinedChart.DrawOrder.BAR) drawBars(c, (BarDataSet) s);
                } else if (s instanceof CandleDataSet) {
                    if (order == CombinedChart.DrawOrder.CANDLE) drawCandles(c, (CandleDataSet) s);
                } else if (s instanceof LineDataSet && order == CombinedChart.DrawOrder.LINE) {
                    drawLine(c, (LineDataSet) s);
                }
            }
        }
    }

    /** Entries shown at the current x phase. */
    private int shown(int count) {
        // Rounds up, so a partial phase shows one more entry: 10 entries at phase 0.25 give
        // ceil(2.5) = 3, and phase 0 gives 0.
        return (int) Math.ceil(count * mAnimator.getPhaseX());
    }

    private float[] buffer(int size) {
        // Only grows, so one array serves every set in a frame and its contents belong to
        // whichever set was drawn last.
        if (mBuffer == null || mBuffer.length < size) mBuffer = new float[size];
        return mBuffer;
    }

    protected void drawLine(Canvas c, LineDataSet s) {
        int n = shown(s.getEntryCount());
        // Returns before p[0] is read for an empty or not-yet-shown set.
        if (n == 0) return;
        float[] p = buffer(2 * n);
        for (int i = 0; i < n; i++) {
            p[2 * i] = s.getEntryForIndex(i).getX();
            // Only y is scaled by phaseY, so points rise from 0 while x stays put.
            p[2 * i + 1] = s.getEntryForIndex(i).getY() * mAnimator.getPhaseY();
        }
        // From here p holds pixel positions, which is why contentBottom can be mixed in below.
        mChart.pointValuesToPixel(p, s.mAxisDependency);
        Path path = mPath;
        path.reset();
        path.moveTo(p[0], p[1]);
        for (int i = 1; i < n; i++) path.lineTo(p[2 * i], p[2 * i + 1]);
        Paint paint = mRenderPaint;
        if (s.mDrawFilled) {
            // The fill is a copy closed down to the content bottom under the last point and then
            // the first, so the outline path stays open.
            Path fill = new Path(path);
            fill.lineTo(p[2 * n - 2], mViewPortHandler.contentBottom());
            fill.lineTo(p[0], mViewPortHandler.contentBottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(s.mFillColor);
            // Alpha is set after the colour because setColor replaces the alpha too.
            paint.setAlpha(s.mFillAlpha);
            c.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        // The line uses the first colour, and this setColor also resets the fill alpha. The
        // circles below cycle through the colours per entry.
        paint.setColor(s.getColor(0));
        paint.setStrokeWidth(s.mLineWidth);
        c.drawPath(path, paint);
        if (s.mDrawCircles) {
            paint.setStyle(Paint.Style.FILL);
            // The radius is fixed at 3 dp, and a white dot of half that radius is drawn over each
            // circle when holes are on.
            float r = Utils.convertDpToPixel(3f);
            for (int i = 0; i < n; i++) {
                paint.setColor(s.getColor(i));
                c.drawCircle(p[2 * i], p[2 * i + 1], r, paint);
                if (s.mDrawCircleHole) {
                    paint.setColor(Color.WHITE);
                    c.drawCircle(p[2 * i], p[2 * i + 1], r / 2, paint);
                }
            }
        }
        // Indices 2n - 2 and 2n - 1 are the last point's x and y, and the listener gets this
        // shared PointF.
        mLastPoint.set(p[2 * n - 2], p[2 * n - 1]);
        if (s.mOnLastPointDrawListener != null) s.mOnLastPointDrawListener.onLastPointDraw(mLastPoint);
    }

    /**
     * Bars run from 0 to their value, in their entry's colour (an Integer payload) or the set's.
     * In the chart's two-style mode bars at or above 0 are hollow and those below are filled.
     */
    protected void drawBars(Canvas c, BarDataSet s) {
        // With n at 0 both loops below do nothing.
        int n = shown(s.getEntryCount());
        float half = s.mBarWidth / 2;
        float[] p = buffer(4 * n);
        for (int i = 0; i < n; i++) {
            BarEntry e = s.getEntryForIndex(i);
            float y = e.getY() * mAnimator.getPhaseY();
            p[4 * i] = e.getX() - half;
            // Top is the larger of the value and 0 and bottom the smaller, so a bar always starts
            // at 0. For x 3, width 0.85 and y -2 this gives left 2.575, top 0, right 3.425, bottom
            // -2.
            p[4 * i + 1] = Math.max(y, 0);
            p[4 * i + 2] = e.getX() + half;
            p[4 * i + 3] = Math.min(y, 0);
        }
        mChart.pointValuesToPixel(p, s.mAxisDependency);
        Paint paint = mRenderPaint;
        // 1 dp is the outline width shown by hollow bars.
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (int i = 0; i < n; i++) {
            BarEntry e = s.getEntryForIndex(i);
            Object color = e.getData();
            paint.setColor(color instanceof Integer ? (Integer) color : s.getColor(i));
            // The test reads the unanimated y, so a bar keeps its style while it grows.
            paint.setStyle(mChart.isDrawBarForTwoStyle() && e.getY() >= 0 ? Paint.Style.STROKE : Paint.Style.FILL);
            c.drawRect(p[4 * i], p[4 * i + 1], p[4 * i + 2], p[4 * i + 3], paint);
        }
    }

    /**
     * A candle's shadow runs from high to low around its body; the body spans open to close and
     * is 1 - 2 * barSpace wide.
     */
    protected void drawCandles(Canvas c, CandleDataSet s) {
        int n = shown(s.getEntryCount());
        // Half the body width in x units: the default space 0.1 gives 0.4, a body from x - 0.4 to
        // x + 0.4.
        float half = 0.5f - s.mBarSpace;
        float[] p = buffer(8 * n);
        for (int i = 0; i < n; i++) {
            CandleEntry e = s.getEntryForIndex(i);
            float x = e.getX(), ph = mAnimator.getPhaseY();
            // Eight values per candle: the high point, the low point, then open at the body's left
            // edge and close at its right. One conversion then covers both shadow and body.
            float[] v = {x, e.getHigh() * ph, x, e.getLow() * ph, x - half, e.getOpen() * ph, x + half, e.getClose() * ph};
            System.arraycopy(v, 0, p, 8 * i, 8);
        }
        mChart.pointValuesToPixel(p, s.mAxisDependency);
        Paint paint = mRenderPaint;
        // Set once for the whole loop, so the shadow width is also the stroke width of hollow
        // bodies and neutral lines.
        paint.setStrokeWidth(s.mShadowWidth);
        for (int i = 0; i < n; i++) {
            CandleEntry e = s.getEntryForIndex(i);
            int k = 8 * i;
            // Equal open and close make a neutral candle, which is neither up nor down.
            boolean up = e.getClose() > e.getOpen(), down = e.getClose() < e.getOpen();
            int color = up ? s.mIncreasingColor : down ? s.mDecreasingColor : s.mNeutralColor;
            // These are the smaller and larger pixel y of open and close, so the body is drawn the
            // same whichever price is higher.
            float top = Math.min(p[k + 5], p[k + 7]), bottom = Math.max(p[k + 5], p[k + 7]);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(s.mShadowColorSameAsCandle ? color : s.mShadowColor);
            // The shadow is drawn in two parts, from high to the body and from the body to low, so
            // it never crosses the body.
            c.drawLine(p[k], p[k + 1], p[k], top, paint);
            c.drawLine(p[k], bottom, p[k + 2], p[k + 3], paint);
            paint.setColor(color);
            paint.setStyle(up ? s.mIncreasingPaintStyle : down ? s.mDecreasingPaintStyle : Paint.Style.STROKE);
            // A neutral candle has no height, so it is drawn as a horizontal line at its
            // open/close level.
            if (up || down) c.drawRect(p[k + 4], top, p[k + 6], bottom, paint);
            else c.drawLine(p[k + 4], top, p[k + 6], top, paint);
        }
    }
}
