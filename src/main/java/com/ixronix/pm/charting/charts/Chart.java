/*
 * Base view that holds one chart data object, the current highlights, the selection and gesture
 * listeners, and the view port that subclasses share. setData stores the data, recomputes bounds
 * through notifyDataSetChanged and then redraws. A size change sets the view port dimensions, then
 * the offsets, then the bounds. Highlights are kept as an array whose first element decides
 * whether anything is highlighted; highlightValue checks each highlight against the data before
 * storing it and can report the result to the selection listener. Touch events reach the touch
 * listener only when data exists and touch is enabled, and without data onDraw writes only the
 * no-data text.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixronix.pm.charting.animation.ChartAnimator;
import com.ixronix.pm.charting.components.ComponentBase;
import com.ixronix.pm.charting.components.Legend;
import com.ixronix.pm.charting.data.ChartData;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.listener.ChartTouchListener;
import com.ixronix.pm.charting.listener.OnChartGestureListener;
import com.ixronix.pm.charting.listener.OnChartValueSelectedListener;
import com.ixronix.pm.charting.renderer.DataRenderer;
import com.ixronix.pm.charting.utils.Utils;
import com.ixronix.pm.charting.utils.ViewPortHandler;

/**
 * Base of all charts: data, highlights, listeners and the view port.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * Null until setData is called; the methods below check it before use, and onDraw treats null
     * as no data.
     */
    protected T mData;
    /**
     * Null or empty means nothing is highlighted; valuesToHighlight also treats a null first
     * element as no highlight.
     */
    protected Highlight[] mIndicesToHighlight;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected DataRenderer mRenderer;
    /** Touch handling; null for charts that take no touches. */
    public ChartTouchListener mChartTouchListener;
    protected final ComponentBase mDescription = new ComponentBase();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true, mHighLightPerTapEnabled = true, mDragDecelerationEnabled = true;
    /**
     * The two extra offsets hold px values after conversion by their setters; the friction
     * coefficient is clamped by its setter.
     */
    protected float mDragDecelerationFrictionCoef = 0.9f, mExtraLeftOffset, mExtraRightOffset;
    /**
     * Paint for the no-data text: anti-aliased, 12 dp, and centered horizontally on the x it is
     * drawn at.
     */
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the animator and view port handler exist before any data can
     * be set.
     */
    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /**
     * Bounds are recomputed before the redraw so onDraw sees the new range; null is accepted, and
     * onDraw then shows the no-data text.
     */
    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the highlight. */
    public void clear() {
        mData = null;
        // Clearing the highlight as well keeps an old selection from pointing into data that is
        // gone; the selection listener is not called.
        setHighlighted(null);
        invalidate();
    }

    /** Recomputes bounds after the data changed. */
    public void notifyDataSetChanged() {
        // Called from setData and onSizeChanged; skipped while there is no data.
        if (mData != null) mData.calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    /**
     * The one place highlights are stored; it does not redraw, so public callers invalidate
     * afterwards.
     */
    private void setHighlighted(Highlight[] highs) {
        mIndicesToHighlight = highs;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        // Example: null, an empty array and {null} all give false, while {h} gives true; only the
        // first element is checked.
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Sets the highlights as given, without telling the selection listener. */
    public void highlightValues(Highlight[] highs) {
        setHighlighted(highs);
        invalidate();
    }

    /** Highlights h (null clears), without telling the selection listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Highlights the entry nearest to x in the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        // y is left as NaN; the entry lookup in highlightValue(Highlight, boolean) decides whether
        // this highlight is kept, and the listener always hears the outcome.
        highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    /** A highlight without an entry behind it clears the highlight. */
    public void highlightValue(Highlight h, boolean callListener) {
        // An entry is looked up only when both the highlight and the data exist; a highlight with
        // no entry is dropped, so it clears the selection instead of being stored.
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        if (e == null) h = null;
        // A one-element array replaces any earlier highlights, including several set through
        // highlightValues.
        setHighlighted(h == null ? null : new Highlight[]{h});
        // With callListener, a cleared highlight reports onNothingSelected and a kept one reports
        // onValueSelected with the entry found above.
        if (callListener && mSelectionListener != null) {
            if (h == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    public boolean isDrawMarkersEnabled() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The checks run left to right, so the touch listener never sees events while data is null
        // or touch is disabled; returning false leaves the event unconsumed.
        return mChartTouchListener != null && mData != null && mTouchEnabled && mChartTouchListener.onTouch(event);
    }

    @Override
    public void computeScroll() {
        if (mChartTouchListener != null) mChartTouchListener.computeScroll();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The view port needs the new size before offsets are computed, and bounds are recomputed
        // after that, so these steps run in this order on every resize.
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /** Sets the content rectangle when no fixed offsets were given. */
    protected void calculateOffsets() {
    }

    /** Without data only the no-data text is drawn. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Subclasses draw their data themselves and can call this to get the no-data text; a null
        // or empty text draws nothing, and the text's baseline sits at mid-height.
        if (mData == null && !TextUtils.isEmpty(mNoDataText)) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    /** Share of the fling speed kept per frame, in [0, 0.999]. */
    public void setDragDecelerationFrictionCoef(float coef) {
        // Clamped to [0, 0.999]: for example, 1.5 becomes 0.999 and -0.2 becomes 0.
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** Extra space (dp) left of the content; used when no fixed offsets were given. */
    public void setExtraLeftOffset(float dp) {
        // Stored in px, and calculateOffsets runs at once so the content area takes the new space
        // into account.
        mExtraLeftOffset = Utils.convertDpToPixel(dp);
        calculateOffsets();
    }

    /** Extra space (dp) right of the content; used when no fixed offsets were given. */
    public void setExtraRightOffset(float dp) {
        mExtraRightOffset = Utils.convertDpToPixel(dp);
        calculateOffsets();
    }
}
