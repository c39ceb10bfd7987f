/*
 * Line chart whose entries are paired by index with a MinutesData list. Before the normal drawing,
 * onDraw paints a vertical divider wherever the date field changes and shades a rectangle that
 * ends at the first entry with an empty date. For each highlighted entry, drawMarkers draws a dot
 * and three markers, all tinted with markerColor. The left marker shows the entry's y value, the
 * right one the matching per field, and the bottom one the matching time field. setMarker supplies
 * the markers and the list and creates the paint that drawMarkers relies on.
 */
package com.ixronix.pm.tools.mpchart;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.charting.charts.LineChart;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.data.LineData;
import com.ixronix.pm.charting.data.LineDataSet;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.charting.utils.MPPointD;
import com.ixronix.pm.market.data.MinutesData;
import com.ixronix.pm.widget.BottomMarkerView;
import com.ixronix.pm.widget.LeftMarkerView;
import com.ixronix.pm.widget.RightMarkerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CLineChart extends LineChart {
    private LeftMarkerView leftMarker;
    private RightMarkerView rightMarker;
    private BottomMarkerView bottomMarker;
    private Paint fillPaint;
    private Paint strokePaint;
    /**
     * No setter is shown, so all three markers are tinted white.
     */
    private int markerColor = Color.WHITE;
    private List<MinutesData> minutesData;

    public CLineChart(Context context) {
        super(context);
    }

    public CLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*绘制日期间隔标志*/
    private void drawDateDividers(Canvas canvas) {
        LineData lineData = getData();
        // Both the chart data and the paired list are needed. Without either, nothing is drawn.
        if (lineData == null || minutesData == null) return;
        // Only the first data set is used, and it is cast to LineDataSet.
        LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
        List<Entry> entries = lineDataSet.getValues();

        // Entries and minutesData are matched by index, so a length mismatch suppresses all
        // dividers and shading.
        if (minutesData.size() != entries.size()) return;
        Set<String> set = new HashSet<>();
        int highestIndex = -1;

        SparseArray<String> keys = new SparseArray<>();
        // Records the first index of each distinct date in keys, which SparseArray keeps sorted by
        // index. The loop stops at the first empty or null date and saves that index in
        // highestIndex. For example, dates A,A,B,B,"" give keys {0:A, 2:B, 4:""} and highestIndex
        // 4.
        for (int i = 0; i < minutesData.size(); i++) {
            String date = minutesData.get(i).date;
            if (!set.contains(date)) {
                set.add(date);
                keys.put(i, date);
            }
            if (TextUtils.isEmpty(minutesData.get(i).date)) {
                highestIndex = i;
                break;
            }
        }
        YAxis.AxisDependency left = YAxis.AxisDependency.LEFT;
        // The left axis label values. limits[0], the first label, gives the y value where dividers
        // and shading start.
        float[] limits = getAxis(left).mEntries;
        int len = limits.length;
        // With no axis labels there is no y reference, so nothing is drawn.
        if (len <= 0) return;
        // Shades from the chart's minimum x at the first label value up to the x of the first
        // empty-date entry at the maximum y.
        if (-1 != highestIndex) {
            Entry highestEntry = entries.get(highestIndex);

            Paint paint = new Paint();
            paint.setColor(ContextCompat.getColor(getContext(), R.color.c_F8FAFA));
            MPPointD topLeft = getPixelForValues(getXChartMin(), limits[0], left);
            getViewPortHandler().contentBottom();
            MPPointD bottomRight = getPixelForValues(highestEntry.getX(), getYChartMax(), left);

            canvas.drawRect(new RectF((float) topLeft.x, (float) topLeft.y,
                    ((float) bottomRight.x), ((float) bottomRight.y)), paint);
        }

        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.c_E4E8EE));
        // Draws one line per recorded date start except index 0. In the A,A,B,B,"" example, lines
        // are drawn at indices 2 and 4.
        for (int i = 0; i < keys.size(); i++) {
            int key = keys.keyAt(i);
            if (key == 0) continue;
            Entry e = entries.get(key);
            float x = e.getX();
            MPPointD startPoint = getPixelForValues(x, limits[0], left);
            // The line runs from the entry's x at the first label value to x+2 at the top of the y
            // range.
            MPPointD endPoint = getPixelForValues(e.getX() + 2, getYChartMax(), left);
            canvas.drawLine((float) startPoint.x, (float) startPoint.y,
                    (float) endPoint.x, (float) endPoint.y, paint);
        }
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Markers and fillPaint are used without null checks, so setMarker must have run before
        // anything is highlighted.
        if (isDrawMarkersEnabled() && valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];

                IDataSet dataSet = mData.getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                int deltaX = dataSet.getEntryIndex(e);

                // Skips null entries and entries not yet revealed by the x-animation phase.
                if (e == null || deltaX > dataSet.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }

                float[] pos = getMarkerPosition(highlight);

                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }

                // The entry's index in its data set selects the paired MinutesData row, which
                // feeds the right marker's per value and the bottom marker's time.
                MinutesData minutesData1 = minutesData.get(deltaX);
                leftMarker.setData(e.getY());
                rightMarker.setData(minutesData1.per);

                leftMarker.setColor(markerColor);
                rightMarker.setColor(markerColor);
                bottomMarker.setColor(markerColor);
                bottomMarker.setData(minutesData1.time);

                // The dot colour is read from resources on every draw and overrides the colour set
                // in setMarker.
                fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.market_minute_paint_dot));
                canvas.drawCircle(pos[0], pos[1], 4f, fillPaint);
                leftMarker.refreshContent(e, highlight);
                rightMarker.refreshContent(e, highlight);
                bottomMarker.refreshContent(e, highlight);

                // All three markers are measured unconstrained and laid out at the origin so their
                // sizes are known before they are placed.
                int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                leftMarker.measure(widthSpec, heightSpec);
                leftMarker.layout(0, 0, leftMarker.getMeasuredWidth(),
                        leftMarker.getMeasuredHeight());

                rightMarker.measure(widthSpec, heightSpec);
                rightMarker.layout(0, 0, rightMarker.getMeasuredWidth(),
                        rightMarker.getMeasuredHeight());

                bottomMarker.measure(widthSpec, heightSpec);
                bottomMarker.layout(0, 0, bottomMarker.getMeasuredWidth(),
                        bottomMarker.getMeasuredHeight());

                // The bottom marker is centred on the point's x and clamped between contentLeft
                // and contentRight minus its width.
                float x = pos[0] - bottomMarker.getWidth() / 2;
                if (x < mViewPortHandler.contentLeft()) {
                    x = mViewPortHandler.contentLeft();
                }
                if (x > mViewPortHandler.contentRight() - bottomMarker.getWidth()) {
                    x = mViewPortHandler.contentRight() - bottomMarker.getWidth();
                }
                // Centres the side markers vertically on the point, clamping first at the bottom
                // and then at the top. For example, with top 10, bottom 200, height 40 and point
                // 195, y is 175, which is clamped to 160.
                float y = pos[1] - leftMarker.getHeight() / 2;
                if (y > mViewPortHandler.contentBottom() - leftMarker.getHeight()) {
                    y = mViewPortHandler.contentBottom() - leftMarker.getHeight();
                }
                if (y < mViewPortHandler.contentTop()) {
                    y = mViewPortHandler.contentTop();
                }
                // INSIDE_CHART draws the left marker inside the left content edge. Otherwise it
                // sits to the left of that edge.
                if (leftMarker.getYLeftMarkerPosition() == MarkerView.YLeftMarkerPosition.INSIDE_CHART) {
                    leftMarker.draw(canvas, mViewPortHandler.contentLeft(), y);
                } else {
                    leftMarker.draw(canvas, mViewPortHandler.contentLeft() - leftMarker.getWidth(), y);
                }
                // Mirrors the left marker: inside the right edge for INSIDE_CHART, otherwise
                // starting at the edge and extending outward.
                if (rightMarker.getYLeftMarkerPosition() == MarkerView.YLeftMarkerPosition.INSIDE_CHART) {
                    rightMarker.draw(canvas, mViewPortHandler.contentRight() - rightMarker.getWidth(), y);
                } else {
                    rightMarker.draw(canvas, mViewPortHandler.contentRight(), y);
                }
                // The bottom marker's top is aligned with the content bottom.
                bottomMarker.draw(canvas, x, mViewPortHandler.contentBottom());

            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before super.onDraw, so everything the chart draws afterwards is painted over the
        // dividers and shading.
        drawDateDividers(canvas);
        super.onDraw(canvas);
    }

//重写onDraw()方法，绘制在所有内容下面,满足需要

    @Override
    public void setMarker(LeftMarkerView leftMarker, RightMarkerView rightMarker, BottomMarkerView bottomMarker,
                          List<MinutesData> minutesData) {
        // Stores the markers and the paired list and builds the paints. This must happen before
        // any highlight is drawn.
        this.rightMarker = rightMarker;
        this.bottomMarker = bottomMarker;
        this.minutesData = minutesData;
        this.leftMarker = leftMarker;
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.market_bg_chart_marker_paint_def));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.black));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2f);
    }


}
