/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: only the members this app calls. Draws the axes, labels and each data set as a line; a touch highlights the nearest entry and shows the marker there. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    /**
     * The right axis is never drawn in this stub, while the library draws it by default.
     */
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getLineData() { return mData; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /** Works out the value ranges (axis limits win over the data's) and the rectangle lines are drawn in. */
    private boolean prepare() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return false;
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : minX;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : maxX;
        // Limits come straight from the data, with none of the 10% space above and below that the
        // library's YAxis adds by default.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : minY;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : maxY;
        if (xMax <= xMin) { xMin -= 1; xMax += 1; }
        if (yMax <= yMin) { yMin -= 1; yMax += 1; }
        float labelW = axisLeft.isEnabled() ? dp(40) : 0, labelH = xAxis.isEnabled() ? dp(xAxis.getTextSize() + 6) : 0;
        content.set(getPaddingLeft() + extraLeft + labelW, getPaddingTop() + extraTop + dp(4),
                getWidth() - getPaddingRight() - extraRight, getHeight() - getPaddingBottom() - extraBottom - labelH);
        return content.width() > 0 && content.height() > 0;
    }

    private float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }

    private float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    @Override
    protected void drawData(Canvas canvas) {
        if (!prepare()) return;
        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            int n = axisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = yMin + (yMax - yMin) * i / (n - 1), y = py(v);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                label(axisLeft, Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(4), y + paint.getTextSize() / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
            // X labels are always drawn below the lines; the library's XAxis defaults to the top.
            label(xAxis, Paint.Align.CENTER);
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / 10f);
            for (float v = (float) Math.ceil(xMin); v <= xMax; v += step) {
                canvas.drawText(xAxis.getFormattedLabel(v), px(v), content.bottom + dp(xAxis.getTextSize() + 2), paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : mData.getDataSets()) {
            boolean cubic = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (cubic) {
                    Entry p = set.getEntryForIndex(i - 1);
                    float mx = (px(p.getX()) + x) / 2;
                    path.cubicTo(mx, py(p.getY()), mx, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            // No circles are drawn at the entries, unlike the library's default.
            canvas.drawPath(path, paint);
        }
        paint.setStrokeWidth(0);
        if (highlighted != null) {
            float x = px(highlighted.getX()), y = py(highlighted.getY());
            paint.setColor(mData.getDataSets().get(highlighted.getDataSetIndex()).getHighLightColor());
            // Only a vertical highlight line is drawn; the library also draws a horizontal one by
            // default.
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (marker != null) marker.draw(canvas, x, y);
        }
    }

    private void label(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
    }

    /** A touch highlights the entry of the first data set nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getDataSets().isEmpty() || !prepare()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            ILineDataSet set = mData.getDataSets().get(0);
            Entry best = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(best.getX()) - event.getX())) best = e;
            }
            if (best != null) {
                // The highlight stays until setData or clear; in the library a tap on the
                // highlighted entry removes it.
                highlighted = new Highlight(best.getX(), best.getY(), 0);
                if (marker != null) marker.refreshContent(best, highlighted);
                invalidate();
            }
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
