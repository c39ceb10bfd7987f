/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: only the members this app calls. The base view: holds the data, the "no data" text, the marker and the shared settings. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T> extends ViewGroup {
    protected T mData;
    protected String noDataText = "No chart data available.";
    protected final ComponentBase legend = new ComponentBase(), description = new ComponentBase();
    protected MarkerView marker;
    protected Highlight highlighted;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    /**
     * These flags, the legend and the description are only stored: this stub never draws borders,
     * legend or description and has no pinch, double-tap or drag gestures, unlike the library.
     */
    protected boolean drawBorders, scaleEnabled = true, doubleTapToZoomEnabled = true, dragDecelerationEnabled = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() { return mData; }

    /** Drops the data and any highlight; the "no data" text shows again. */
    public void clear() {
        setData(null);
    }

    public void setNoDataText(String text) { noDataText = text; }

    public ComponentBase getLegend() { return legend; }

    public ComponentBase getDescription() { return description; }

    public void setDrawBorders(boolean b) { drawBorders = b; }

    public void setScaleEnabled(boolean b) { scaleEnabled = b; }

    public void setDoubleTapToZoomEnabled(boolean b) { doubleTapToZoomEnabled = b; }

    public void setDragDecelerationEnabled(boolean b) { dragDecelerationEnabled = b; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public Highlight getHighlighted() { return highlighted; }

    /** Extra space around the drawing, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = dp(left);
        extraTop = dp(top);
        extraRight = dp(right);
        extraBottom = dp(bottom);
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null) {
            drawData(canvas);
        } else if (noDataText != null && !noDataText.isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
