/*
 * Line chart that replaces the default marker drawing with a single top marker. For each
 * highlighted entry, drawMarkers draws a dot at the point and places a TopMarkerView showing the
 * entry's y value. The marker is centred horizontally on the point, clamped to the content area
 * and pinned to the top edge. setMarker must run before any highlight is drawn, because it
 * supplies the marker and creates the fill paint that drawMarkers uses.
 */
package com.ixronix.pm.tools.mpchart;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.ixronix.pm.charting.charts.LineChart;
import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.trade.asset.data.entity.TermEndBenefitEntity;
import com.ixronix.pm.widget.TopMarkerView;

import java.util.List;

public class BenefitChart extends LineChart {
    private TopMarkerView topMarker;
    private Paint fillPaint;
    private Paint strokePaint;
    private int selectedIndex = -1;
    private List<TermEndBenefitEntity> benefits;

    public BenefitChart(Context context) {
        super(context);
    }

    public BenefitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BenefitChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // There is no null check on topMarker or fillPaint, so highlighting before setMarker has
        // run would fail here.
        if (isDrawMarkersEnabled() && valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];

                IDataSet dataSet = mData.getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                int deltaX = dataSet.getEntryIndex(e);

                // Skips entries the x-animation has not revealed yet. For example, with 100
                // entries and phaseX 0.5, index 60 is greater than 50 and is skipped.
                if (e == null || deltaX > dataSet.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }

                float[] pos = getMarkerPosition(highlight);

                // Drops highlights whose point lies outside the content rectangle, such as points
                // scrolled out of view.
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }

                topMarker.setData(e.getY());

                // The dot colour is read from resources on every draw and overrides whatever
                // colour setMarker gave fillPaint.
                fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.market_minute_paint_dot));
                canvas.drawCircle(pos[0], pos[1], 4f, fillPaint);
                topMarker.refreshContent(e, highlight);

                // Measuring with UNSPECIFIED lets the marker take its natural size. Laying it out
                // at the origin makes getWidth and getHeight valid for positioning, and the actual
                // offset is passed to draw.
                int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                topMarker.measure(widthSpec, heightSpec);
                topMarker.layout(0, 0, topMarker.getMeasuredWidth(),
                        topMarker.getMeasuredHeight());

                // Centres the marker on the point, then clamps it inside the content. For example,
                // a point at 10 with width 80 and contentLeft 20 gives -30, which is clamped to
                // 20.
                float x = pos[0] - topMarker.getWidth() / 2;
                if (x < mViewPortHandler.contentLeft()) {
                    x = mViewPortHandler.contentLeft();
                }
                if (x > mViewPortHandler.contentRight() - topMarker.getWidth()) {
                    x = mViewPortHandler.contentRight() - topMarker.getWidth();
                }
                // INSIDE_CHART puts the marker's top at the content top. Otherwise it sits above
                // the content, with its bottom edge on the content top.
                if (topMarker.getYLeftMarkerPosition() == MarkerView.YLeftMarkerPosition.INSIDE_CHART) {
                    topMarker.draw(canvas, x, mViewPortHandler.contentTop());
                } else {
                    topMarker.draw(canvas, x, mViewPortHandler.contentTop() - topMarker.getHeight());
                }


            }
        }
    }

    /**
     * Stores the marker and the list and builds the paints. It must be called before highlights
     * are drawn.
     */
    public void setMarker(TopMarkerView marker, List<TermEndBenefitEntity> benefits) {
        this.benefits = benefits;
        topMarker = marker;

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
