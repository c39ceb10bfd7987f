/*
 * Keeps an x axis and a left and a right y axis. Their ranges are recomputed from mData before
 * every draw. One matrix, built from those ranges, the view port's touch matrix and the content
 * offsets, turns values into pixels. The inner Touch class pans and zooms by editing that same
 * touch matrix, so gestures change both where data lands and which x range gets labels. Highlights
 * are set through highlightValue and read back from mIndicesToHighlight[0] by the tap and drag
 * logic.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.ixronix.pm.charting.components.AxisBase;
import com.ixronix.pm.charting.components.LimitLine;
import com.ixronix.pm.charting.components.XAxis;
import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.BarDataSet;
import com.ixronix.pm.charting.data.CandleEntry;
import com.ixronix.pm.charting.data.ChartData;
import com.ixronix.pm.charting.data.DataSet;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.listener.ChartTouchListener;
import com.ixronix.pm.charting.listener.OnChartGestureListener;
import com.ixronix.pm.charting.renderer.DataRenderer;
import com.ixronix.pm.charting.utils.MPPointD;
import com.ixronix.pm.charting.utils.Utils;

/**
 * A chart with an x axis and two y axes. Values map to pixels through the axis ranges and the
 * view port's touch matrix; it draws grid, limit lines, data, highlights, borders and labels,
 * then the markers, and it pans, zooms and highlights on touch.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * Both y axes in left-then-right order, so grid, limit line and label loops treat them alike.
     */
    private final YAxis[] mYAxes = {mAxisLeft, mAxisRight};
    /**
     * Drag, both scale directions, double-tap zoom and highlight-per-drag start enabled; every
     * other flag starts false.
     */
    protected boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom,
            mDoubleTapToZoomEnabled = true, mHighlightPerDragEnabled = true, mAutoScaleMinMaxEnabled,
            mDrawGridBackground, mDrawBorders, mCustomViewPort, mLongPressHighlight,
            mSingleTapToggleHighlight, mDrawBarHighlightForLight, mDrawBarForTwoStyle, mStockView;
    protected int mBorderColor = Color.BLACK;
    protected float mBorderWidth = Utils.convertDpToPixel(1f);
    /**
     * Read by renderers through getDrawOrder; nothing in this class changes it.
     */
    protected CombinedChart.DrawOrder[] mDrawOrder = {CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE};
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One reused matrix. The result of valueMatrix is valid only until the next call, and mInverse
     * is scratch space for getValuesByTouchPoint.
     */
    private final Matrix mValueMatrix = new Matrix(), mInverse = new Matrix();
    private final Path mLinePath = new Path();
    /**
     * Scratch point for pixelX and pixelY. Each reads back only its own slot, and the other slot
     * keeps whatever the previous call left there.
     */
    private final float[] mPt = new float[2];

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The axes and paints are field initializers, so they already exist once super returns. The
     * renderer and touch listener are made before calculateOffsets sizes the content from the x
     * axis label settings.
     */
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRenderer();
        mChartTouchListener = new Touch(context);
        calculateOffsets();
    }

    protected void initRenderer() {
        mRenderer = new DataRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void notifyDataSetChanged() {
        // Only recomputes the axes and does not invalidate; onDraw runs calcAxes again anyway.
        calcAxes();
    }

    /** Axis ranges from the data (the shown x range only, with auto scaling) and their labels. */
    protected void calcAxes() {
        if (mData == null) return;
        // The first pass uses the full data range, so the x axis always spans every entry.
        mData.calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // The visible range comes from the matrix that uses the x axis range just calculated, so
        // it must follow that call.
        float lo = getLowestVisibleX(), hi = getHighestVisibleX();
        // With auto scaling the data min and max narrow to the shown x range before the y axes
        // read them. For example, data over x 0..100 zoomed to show 25..75 sizes the y axes from
        // those entries only.
        if (mAutoScaleMinMaxEnabled) mData.calcMinMax(lo, hi);
        for (YAxis a : mYAxes) {
            a.calculate(mData.getYMin(a.mDependency), mData.getYMax(a.mDependency));
            // Entries are computed after calculate because they use its resulting axis minimum and
            // maximum.
            a.computeEntries(a.mAxisMinimum, a.mAxisMaximum);
        }
        // X labels are computed only for the visible range, so panning changes which x labels
        // exist.
        mXAxis.computeEntries(lo, hi);
    }

    @Override
    protected void calculateOffsets() {
        // Offsets set through setViewPortOffsets stay fixed and are not recalculated here.
        if (mCustomViewPort) return;
        float e = Utils.convertDpToPixel(10f);
        // The bottom reserves room for x labels: text size plus their y offset, added to the 10dp
        // margin. It is 0 when the x axis or its labels are off.
        float bottom = mXAxis.mEnabled && mXAxis.mDrawLabels ? mXAxis.mTextSize + mXAxis.mYOffset : 0;
        mViewPortHandler.restrainViewPort(e + mExtraLeftOffset, e, e + mExtraRightOffset, e + bottom);
    }

    /** Fixed content offsets in pixels; extra offsets are then ignored. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPort = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    /**
     * Builds value-to-pixel as: shift by the axis minimum x and maximum y, scale to content size
     * with y flipped, apply the touch matrix, then move to the content origin. With x 0..100, y
     * 0..50, content 500x200 at (20,10) and an identity touch matrix, (50,25) becomes (50,-25),
     * then (250,100), then (270,110).
     */
    private Matrix valueMatrix(YAxis.AxisDependency axis) {
        YAxis y = getAxis(axis);
        Matrix m = mValueMatrix;
        m.setTranslate(-mXAxis.mAxisMinimum, -y.mAxisMaximum);
        m.postScale(mViewPortHandler.contentWidth() / mXAxis.mAxisRange,
                -mViewPortHandler.contentHeight() / y.mAxisRange);
        m.postConcat(mViewPortHandler.getMatrixTouch());
        m.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
        return m;
    }

    /** Maps (x, y) value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts, YAxis.AxisDependency axis) {
        // Arrays hold alternating x and y values, and any number of pairs is allowed.
        valueMatrix(axis).mapPoints(pts);
    }

    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        float[] pt = {x, y};
        pointValuesToPixel(pt, axis);
        return new MPPointD(pt[0], pt[1]);
    }

    /**
     * mInverse is reset first; Matrix.invert leaves its argument untouched when the matrix cannot
     * be inverted, so the pixels would then come back unchanged.
     */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        float[] pt = {x, y};
        mInverse.reset();
        valueMatrix(axis).invert(mInverse);
        mInverse.mapPoints(pt);
        return new MPPointD(pt[0], pt[1]);
    }

    private float pixelX(float x) {
        mPt[0] = x;
        pointValuesToPixel(mPt, YAxis.AxisDependency.LEFT);
        return mPt[0];
    }

    private float pixelY(YAxis axis, float y) {
        mPt[1] = y;
        pointValuesToPixel(mPt, axis.mDependency);
        return mPt[1];
    }

    /**
     * Clamped to the axis minimum, so panning or zooming out never reports an x before the data.
     * The y passed in has no effect on the x result.
     */
    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum,
                (float) getValuesByTouchPoint(mViewPortHandler.contentLeft(), 0, YAxis.AxisDependency.LEFT).x);
    }

    /**
     * Clamped to the axis maximum, the mirror of getLowestVisibleX.
     */
    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum,
                (float) getValuesByTouchPoint(mViewPortHandler.contentRight(), 0, YAxis.AxisDependency.LEFT).x);
    }

    /**
     * Uses the clamped edges, so the result never exceeds the x axis range.
     */
    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    /**
     * The larger maximum of the two y axes, whichever side it is on.
     */
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    /** Zooms by the factors around (x, y) in view pixels. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = mViewPortHandler.getMatrixTouch();
        m.postScale(scaleX, scaleY, x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentTop());
        mViewPortHandler.refresh(m, this, true);
    }

    /** Pans so that x is at the left edge of the content, as far as the data allows. */
    public void moveViewToX(float x) {
        Matrix m = mViewPortHandler.getMatrixTouch();
        // pixelX gives x's current pixel, and shifting by contentLeft minus that pixel brings it
        // to the left edge. A value at pixel 300 with content left 20 moves by -280.
        m.postTranslate(mViewPortHandler.contentLeft() - pixelX(x), 0);
        mViewPortHandler.refresh(m, this, true);
    }

    /** The highlight of the highlightable entry nearest to the touch, by x first. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        // Touches in the offsets count as touches on the nearest content edge.
        x = Math.max(mViewPortHandler.contentLeft(), Math.min(x, mViewPortHandler.contentRight()));
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> s = (DataSet<?>) mData.getDataSetByIndex(i);
            if (!s.mHighlightEnabled) continue;
            // The touch is converted on the set's own y axis, so each set is matched in its own
            // value space.
            Entry e = s.getEntryForXValue((float) getValuesByTouchPoint(x, y, s.mAxisDependency).x);
            if (e == null) continue;
            MPPointD px = getPixelForValues(e.getX(), e.getY(), s.mAxisDependency);
            // Horizontal distance is weighted by 1000, so x decides and y only breaks ties. An
            // entry 2px off sideways and 80px vertically scores 2080 and beats one 3px off with no
            // vertical gap, which scores 3000.
            double distance = Math.abs(px.x - x) * 1000 + Math.abs(px.y - y);
            // Strictly smaller only, so on equal distance the earlier data set wins.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (mData == null) {
            // With no data, drawing is left to Chart.
            super.onDraw(c);
            return;
        }
        // Recomputed every frame so that pan and zoom changes to the visible range reach axis
        // labels and auto scaling.
        calcAxes();
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, mPaint);
        }
        // Grid lines are drawn before the clip; drawGrid checks the bounds itself, and the axis
        // lines on the content edges are not cut in half.
        drawGrid(c, r);
        int save = c.save();
        // Limit lines, data and highlights are clipped to the content rect. The clip is restored
        // before extras, borders and labels, which may sit in the offsets.
        c.clipRect(r);
        drawLimitLines(c, r);
        mRenderer.drawData(c);
        drawHighlights(c, r);
        c.restoreToCount(save);
        drawExtras(c);
        if (mDrawBorders) line(c, mBorderColor, mBorderWidth, null, r.left, r.top, r.right, r.top, r.right,
                r.bottom, r.left, r.bottom, r.left, r.top);
        drawLabels(c, r);
        // Markers are drawn last so they cover everything else.
        drawMarkers(c);
    }

    /**
     * Draws a polyline through the coordinate pairs; at least one pair is required. The path
     * effect is cleared afterwards so later strokes and fills sharing mPaint are not dashed.
     */
    private void line(Canvas c, int color, float width, PathEffect effect, float... xy) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(width);
        mPaint.setPathEffect(effect);
        mLinePath.reset();
        mLinePath.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) mLinePath.lineTo(xy[i], xy[i + 1]);
        c.drawPath(mLinePath, mPaint);
        mPaint.setPathEffect(null);
    }

    private void gridLine(Canvas c, AxisBase a, float x0, float y0, float x1, float y1) {
        line(c, a.mGridColor, a.mGridLineWidth, a.mGridDashPathEffect, x0, y0, x1, y1);
    }

    private void drawGrid(Canvas c, RectF r) {
        XAxis x = mXAxis;
        if (x.mEnabled) {
            for (int i = 0; x.mDrawGridLines && i < x.mEntries.length; i++) {
                // With the flag off, the first and last entries get no grid line, though they
                // still get labels.
                if (!x.mDrawFirstAndLastGridline && (i == 0 || i == x.mEntries.length - 1)) continue;
                float px = pixelX(x.mEntries[i]);
                // Grid lines are unclipped, so entries outside the content width are skipped here.
                if (px >= r.left && px <= r.right) gridLine(c, x, px, r.top, px, r.bottom);
            }
            float y = x.mPosition == XAxis.XAxisPosition.BOTTOM ? r.bottom : r.top;
            // The axis line sits on the content bottom or top edge and uses the grid line width,
            // not a separate axis width.
            if (x.mDrawAxisLine) line(c, x.mAxisLineColor, x.mGridLineWidth, null, r.left, y, r.right, y);
        }
        for (YAxis a : mYAxes) {
            if (!a.mEnabled) continue;
            for (int i = 0; a.mDrawGridLines && i < a.mEntries.length; i++) {
                // Same first and last skip as for x, under the y axis's own flag.
                if (!a.mDrawBottomAndTopGridLine && (i == 0 || i == a.mEntries.length - 1)) continue;
                float py = pixelY(a, a.mEntries[i]);
                if (py >= r.top && py <= r.bottom) gridLine(c, a, r.left, py, r.right, py);
            }
            // The left axis line goes on the left content edge; any other dependency goes on the
            // right edge.
            float px = a.mDependency == YAxis.AxisDependency.LEFT ? r.left : r.right;
            if (a.mDrawAxisLine) line(c, a.mAxisLineColor, a.mGridLineWidth, null, px, r.top, px, r.bottom);
        }
    }

    private void drawLimitLines(Canvas c, RectF r) {
        for (YAxis a : mYAxes) {
            for (LimitLine ll : a.mLimitLines) {
                if (!ll.mEnabled) continue;
                float y = pixelY(a, ll.mLimit);
                // Limit lines span the full content width, inside the clip set by onDraw.
                line(c, ll.mLineColor, ll.mLineWidth, ll.mDashPathEffect, r.left, y, r.right, y);
                if (ll.mLabel == null || ll.mLabel.isEmpty()) continue;
                mTextPaint.setTextSize(ll.mTextSize);
                mTextPaint.setColor(ll.mTextColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Baseline above the line by the y offset for MIDDLE_TOP, below it by the offset
                // plus the text height for MIDDLE_BOTTOM, otherwise a third of the text size below
                // so the text sits roughly centred on the line. For y 200, size 30 and offset 5
                // this gives 195, 235 and 210.
                float ty = ll.mLabelPosition == LimitLine.LimitLabelPosition.MIDDLE_TOP ? y - ll.mYOffset
                        : ll.mLabelPosition == LimitLine.LimitLabelPosition.MIDDLE_BOTTOM ? y + ll.mYOffset + ll.mTextSize
                        : y + ll.mTextSize / 3;
                c.drawText(ll.mLabel, r.centerX(), ty, mTextPaint);
            }
        }
    }

    /**
     * A crosshair at each highlighted entry in its set's highlight colour: a vertical line, plus a
     * horizontal one where the set asks for it (at the close of a candle in stock view). Bars get a
     * shaded bar instead, or only the vertical line when drawn "for light".
     */
    protected void drawHighlights(Canvas c, RectF r) {
        if (!valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Object o = mData.getDataSetByIndex(h.getDataSetIndex());
            // Only DataSet instances with highlighting on are drawn; a highlight for any other set
            // is skipped.
            if (!(o instanceof DataSet) || !((DataSet<?>) o).mHighlightEnabled) continue;
            DataSet<?> s = (DataSet<?>) o;
            Entry e = s.getEntryForXValue(h.getX());
            if (e == null) continue;
            boolean bar = s instanceof BarDataSet;
            // In stock view a candle is marked at its close rather than at its y.
            float y = mStockView && e instanceof CandleEntry ? ((CandleEntry) e).getClose() : e.getY();
            float half = bar ? ((BarDataSet) s).mBarWidth / 2 : 0;
            // For bars the points are the rect corners: x plus or minus half the bar width, top at
            // max(y,0) and bottom at min(y,0), so negative bars shade from 0 downward. For other
            // sets the width is 0 and pt[3] is simply the entry's y.
            float[] pt = {e.getX() - half, Math.max(y, 0), e.getX() + half, bar ? Math.min(y, 0) : y};
            pointValuesToPixel(pt, s.mAxisDependency);
            if (bar && !mDrawBarHighlightForLight) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(s.mHighLightColor);
                mPaint.setAlpha(s.mHighLightAlpha);
                c.drawRect(pt[0], pt[1], pt[2], pt[3], mPaint);
                continue;
            }
            // In light mode the bar line takes the highlight colour's RGB with mHighLightAlpha as
            // its alpha; 0xFF3366CC with alpha 0x50 becomes 0x503366CC.
            int color = bar ? (s.mHighLightColor & 0xFFFFFF) | (s.mHighLightAlpha << 24) : s.mHighLightColor;
            // The midpoint of the two x corners, which is the bar centre or the entry's x.
            float cx = (pt[0] + pt[2]) / 2;
            line(c, color, s.mHighlightLineWidth, null, cx, r.top, cx, r.bottom);
            if (!bar && s.mDrawHorizontalHighlightIndicator) {
                line(c, color, s.mHighlightLineWidth, null, r.left, pt[3], r.right, pt[3]);
            }
        }
    }

    /** Drawing over the data, outside the content clip; nothing by default. */
    protected void drawExtras(Canvas c) {
    }

    private void drawLabels(Canvas c, RectF r) {
        Paint tp = mTextPaint;
        XAxis x = mXAxis;
        if (x.mEnabled && x.mDrawLabels && !x.mOnlyDrawLabelsLine) {
            tp.setTextSize(x.mTextSize);
            tp.setColor(x.mTextColor);
            tp.setTextAlign(Paint.Align.CENTER);
            // The baseline sits below the content by the y offset plus the text height, or above
            // it by the y offset when the axis is on top.
            float ty = x.mPosition == XAxis.XAxisPosition.BOTTOM ? r.bottom + x.mYOffset + x.mTextSize : r.top - x.mYOffset;
            // With mNoDrawLastLabel the final entry gets no label.
            for (int i = 0; i < x.mEntries.length - (x.mNoDrawLastLabel ? 1 : 0); i++) {
                float px = pixelX(x.mEntries[i]);
                String s = x.getFormattedLabel(i);
                // A one-pixel tolerance keeps labels sitting exactly on the content edges after
                // float rounding.
                if (s == null || px < r.left - 1 || px > r.right + 1) continue;
                if (x.mAvoidFirstLastClipping) {
                    float half = tp.measureText(s) / 2;
                    // The label is clamped so its whole width stays inside the content. A
                    // 40px-wide label at px 25 with left edge 20 moves to 40.
                    px = Math.max(r.left + half, Math.min(r.right - half, px));
                }
                c.drawText(s, px, ty, tp);
            }
        }
        for (YAxis a : mYAxes) {
            if (!a.mEnabled || !a.mDrawLabels) continue;
            boolean inside = a.mPosition == YAxis.YAxisLabelPosition.INSIDE_CHART;
            boolean left = a.mDependency == YAxis.AxisDependency.LEFT;
            tp.setTextSize(a.mTextSize);
            tp.setColor(a.mTextColor);
            // Inside on the left and outside on the right both grow rightward from their anchor,
            // so they use LEFT alignment; the other two cases use RIGHT.
            tp.setTextAlign(inside == left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // The anchor sits inside the content by the x offset, or outside the edge by the same
            // offset.
            float tx = left ? r.left + (inside ? a.mXOffset : -a.mXOffset) : r.right + (inside ? -a.mXOffset : a.mXOffset);
            for (int i = 0; i < a.mEntries.length - (a.mNoDrawLastLabel ? 1 : 0); i++) {
                // A third of the text size below the grid value puts the text's middle near the
                // line.
                float ty = pixelY(a, a.mEntries[i]) + a.mTextSize / 3;
                // Clamped so the top label is not cut at the content top and the bottom label
                // stays above the content bottom. Unlike x labels, y labels are not skipped when
                // out of view.
                ty = Math.max(r.top + a.mTextSize, Math.min(r.bottom - a.mTextSize / 4, ty));
                c.drawText(a.getFormattedLabel(i), tx, ty, tp);
            }
        }
    }

    /** Charts with marker views draw them here; nothing by default. */
    protected void drawMarkers(Canvas canvas) {
    }

    /** Pixel position of the highlighted entry (of h's own x and y when it has none). */
    protected float[] getMarkerPosition(Highlight h) {
        // The set lookup only picks the y axis; non-DataSet entries fall back to the left axis.
        Object o = mData.getDataSetByIndex(h.getDataSetIndex());
        Entry e = mData.getEntryForHighlight(h);
        // The x always comes from the highlight; only the y prefers the entry's value.
        float[] pt = {h.getX(), e != null ? e.getY() : h.getY()};
        pointValuesToPixel(pt, o instanceof DataSet ? ((DataSet<?>) o).mAxisDependency : YAxis.AxisDependency.LEFT);
        return pt;
    }

    /** Measures a marker view to its content and lays it out at the origin. */
    protected static void fit(View view) {
        // UNSPECIFIED lets the view take its own wanted size. Laying it out at the origin means
        // callers position it by translating the canvas.
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        // Any dependency other than LEFT maps to the right axis.
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public CombinedChart.DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public boolean isDrawBarForTwoStyle() {
        return mDrawBarForTwoStyle;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Whether a drag on a fully zoomed-out chart moves the highlight instead of panning. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Whether the y range follows the entries in the shown x range. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** Bars are never stacked here, so a highlight always covers the whole bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setBorderWidth(float widthDp) {
        // The width is stored in pixels, converted from the dp argument at call time.
        mBorderWidth = Utils.convertDpToPixel(widthDp);
    }

    /** Whether a long press highlights the pressed value; moving the finger then moves the highlight. */
    public void setIsLongPressShowHighligh(boolean enabled) {
        mLongPressHighlight = enabled;
    }

    /** Whether a tap on a highlighted chart clears the highlight wherever it lands. */
    public void setIsSingleTabShowAndHideHighlight(boolean enabled) {
        mSingleTapToggleHighlight = enabled;
    }

    /** Whether a highlighted bar gets only a vertical line instead of a shaded bar. */
    public void setIsDrawBarHighlightForLight(boolean enabled) {
        mDrawBarHighlightForLight = enabled;
    }

    /** Whether bars at or above 0 are drawn hollow (below 0 stay filled). */
    public void setIsDrawBarForTwoStyle(boolean enabled) {
        mDrawBarForTwoStyle = enabled;
    }

    /** Touch handling: drag, pinch, fling, taps and long press. */
    private class Touch extends ChartTouchListener {
        private static final int NONE = 0, DRAG = 1, ZOOM = 2, HIGHLIGHT = 3;
        private final GestureDetector mDetector;
        private final Matrix mSaved = new Matrix();
        private final float mSlop;
        private int mMode;
        /**
         * Gesture origin, finger spacing at pinch start, fling x velocity in pixels per second,
         * and the time of the last fling step.
         */
        private float mStartX, mStartY, mStartDistance, mVelocity;
        private long mLastTime;

        Touch(Context context) {
            mDetector = new GestureDetector(context, this);
            mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private void start(int mode, float x, float y) {
            mMode = mode;
            // The snapshot and origin are retaken on every mode change, so later moves are
            // measured from the point where the mode began.
            mSaved.set(mViewPortHandler.getMatrixTouch());
            mStartX = x;
            mStartY = y;
            ViewParent parent = getParent();
            // A scrolling parent is stopped from stealing the touch once a real gesture begins,
            // but not during NONE.
            if (parent != null && mode != NONE) parent.requestDisallowInterceptTouchEvent(true);
        }

        private float spacing(MotionEvent e) {
            return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
        }

        @Override
        public boolean onTouch(MotionEvent e) {
            // The detector runs first. onFling is therefore called on ACTION_UP while mMode is
            // still DRAG, before the switch below resets it.
            mDetector.onTouchEvent(e);
            OnChartGestureListener l = mGestureListener;
            Matrix m = mViewPortHandler.getMatrixTouch();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch halts any fling still running.
                    stopDeceleration();
                    if (l != null) {
                        l.setIsStop(true);
                        l.onChartGestureStart(e, mLastGesture);
                    }
                    start(NONE, e.getX(), e.getY());
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Fingers under 10px apart do not start a zoom, which keeps the later spacing
                    // divide away from tiny start distances.
                    if (e.getPointerCount() > 1 && (mScaleXEnabled || mScaleYEnabled) && spacing(e) > 10) {
                        mStartDistance = spacing(e);
                        start(ZOOM, (e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
                        mLastGesture = mPinchZoom ? ChartGesture.PINCH_ZOOM : ChartGesture.X_ZOOM;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mMode == DRAG) {
                        float dx = e.getX() - mStartX, dy = e.getY() - mStartY;
                        m.set(mSaved);
                        m.postTranslate(dx, dy);
                        mViewPortHandler.refresh(m, BarLineChartBase.this, true);
                        if (l != null) l.onChartTranslate(e, dx, dy);
                    } else if (mMode == ZOOM && e.getPointerCount() > 1) {
                        // The scale is relative to the start spacing; fingers moving from 200px to
                        // 300px apart give 1.5. The pivot is the pinch midpoint at start, made
                        // content-relative.
                        float s = spacing(e) / mStartDistance, sx = mScaleXEnabled ? s : 1f, sy = mScaleYEnabled ? s : 1f;
                        m.set(mSaved);
                        m.postScale(sx, sy, mStartX - mViewPortHandler.contentLeft(), mStartY - mViewPortHandler.contentTop());
                        mViewPortHandler.refresh(m, BarLineChartBase.this, true);
                        if (l != null) l.onChartScale(e, sx, sy);
                    } else if (mMode == HIGHLIGHT) {
                        highlightTouch(e);
                    } else if (mMode == NONE && Math.hypot(e.getX() - mStartX, e.getY() - mStartY) > mSlop) {
                        // Drag pans unless highlight-per-drag is on and the chart is fully zoomed
                        // out; then the drag moves the highlight. With drag off and
                        // highlight-per-drag off, movement does nothing.
                        if (mDragEnabled && !(mHighlightPerDragEnabled && mViewPortHandler.isFullyZoomedOut())) {
                            start(DRAG, e.getX(), e.getY());
                            mLastGesture = ChartGesture.DRAG;
                        } else if (mHighlightPerDragEnabled) {
                            start(HIGHLIGHT, e.getX(), e.getY());
                            mLastGesture = ChartGesture.DRAG;
                            highlightTouch(e);
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one finger ends the zoom. The remaining finger is then measured from
                    // the pinch midpoint and starts a drag only after it passes the slop.
                    if (mMode == ZOOM) mMode = NONE;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Resets the mode and lets the parent intercept again. The highlight itself is
                    // kept.
                    mMode = NONE;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                    if (l != null) {
                        l.setIsStop(false);
                        l.onChartGestureEnd(e, mLastGesture);
                    }
                    break;
            }
            return true;
        }

        private void highlightTouch(MotionEvent e) {
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            // highlightValue is called only when the nearest entry differs from the current first
            // highlight, so holding still on one entry does not repeat it.
            if (h != null && !(valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) highlightValue(h, true);
        }

        /** A tap highlights the nearest value; tapping the highlighted value (or, in show-and-hide mode, any tap on a highlighted chart) clears it. */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mHighLightPerTapEnabled) {
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                Highlight current = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                boolean hide = h == null || (mSingleTapToggleHighlight ? current != null : h.equalTo(current));
                highlightValue(hide ? null : h, true);
            }
            if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
            // Each double tap zooms 1.4 times on each enabled axis around the tap.
            if (mDoubleTapToZoomEnabled) zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartGesture.LONG_PRESS;
            if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
            // Only while the finger has stayed within the slop; a drag or zoom already in progress
            // is not replaced.
            if (mLongPressHighlight && mMode == NONE) {
                start(HIGHLIGHT, e.getX(), e.getY());
                highlightTouch(e);
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastGesture = ChartGesture.FLING;
            if (mGestureListener != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            // Only a fling that ends a pan starts deceleration, and only its x velocity is used.
            if (mMode == DRAG && mDragDecelerationEnabled) {
                mVelocity = velocityX;
                mLastTime = AnimationUtils.currentAnimationTimeMillis();
                postInvalidateOnAnimation();
            }
            return true;
        }

        @Override
        public void computeScroll() {
            if (mVelocity == 0) return;
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Friction is applied once per call, not per elapsed time, and the step is velocity
            // times elapsed seconds. At 2000 px/s with coefficient 0.9 and 16ms, velocity becomes
            // 1800 and the step is 28.8px.
            mVelocity *= mDragDecelerationFrictionCoef;
            float dx = mVelocity * (now - mLastTime) / 1000f;
            mLastTime = now;
            Matrix m = mViewPortHandler.getMatrixTouch();
            m.postTranslate(dx, 0);
            mViewPortHandler.refresh(m, BarLineChartBase.this, false);
            if (mGestureListener != null) mGestureListener.onChartTranslate(null, dx, 0);
            // Below 50 px/s the fling stops; otherwise another frame is requested to continue it.
            if (Math.abs(mVelocity) < 50) stopDeceleration();
            else postInvalidateOnAnimation();
        }

        @Override
        public void stopDeceleration() {
            mVelocity = 0;
        }
    }
}
