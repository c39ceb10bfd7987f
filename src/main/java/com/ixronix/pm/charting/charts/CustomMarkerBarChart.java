/*
 * Combined chart in which every highlight, not only the first, gets a top marker showing the value
 * stored at its rounded x index in a separate list. Each marker is centered on the pixel x from
 * getMarkerPosition, clamped inside the content width, and set at the top of the content area,
 * either inside it or just above it.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.widget.TopMarkerView;

import java.util.List;

/**
 * A combined bar chart that shows the value at the highlighted x index on a marker above the bar.
 */
public class CustomMarkerBarChart extends CombinedChart {
    private TopMarkerView mTopMarker;
    private List<Float> mMarkerValues;

    public CustomMarkerBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** values.get(i) is shown for x index i. */
    public void setMarker(TopMarkerView marker, List<Float> values) {
        mTopMarker = marker;
        mMarkerValues = values;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (mTopMarker == null || mMarkerValues == null || !valuesToHighlight()) return;
        // Highlights with no value at their rounded x are skipped while the others are still
        // drawn; with 3 values, x = 2.4 uses index 2 and x = 2.6 is skipped.
        for (Highlight h : mIndicesToHighlight) {
            int i = Math.round(h.getX());
            if (i < 0 || i >= mMarkerValues.size()) continue;
            float[] pos = getMarkerPosition(h);
            mTopMarker.setData(mMarkerValues.get(i));
            mTopMarker.refreshContent(mData.getEntryForHighlight(h), h);
            fit(mTopMarker);
            float x = Math.max(mViewPortHandler.contentLeft(),
                    Math.min(pos[0] - mTopMarker.getWidth() / 2f, mViewPortHandler.contentRight() - mTopMarker.getWidth()));
            // Inside puts the marker's top at contentTop; outside lifts it by its own height so
            // its bottom touches contentTop.
            boolean inside = mTopMarker.getYLeftMarkerPosition() == MarkerView.YLeftMarkerPosition.INSIDE_CHART;
            mTopMarker.draw(canvas, x, mViewPortHandler.contentTop() - (inside ? 0 : mTopMarker.getHeight()));
        }
    }
}
