/*
 * Inflates a layout into itself and is drawn by hand. refreshContent measures the view at its
 * natural size and lays it out at the origin. draw then shifts the canvas to the requested corner
 * and draws the view there. The charts call refreshContent before reading the width and height
 * they use to place the marker.
 */
package com.ixronix.pm.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;

/**
 * A layout drawn by a chart next to a highlighted value. Subclasses fill their views in
 * refreshContent; the chart measures, lays out and draws the view at a position.
 */
public class MarkerView extends RelativeLayout {

    /** Whether a side marker sits inside the content area or outside its edge. */
    public enum YLeftMarkerPosition {
        INSIDE_CHART, OUTSIDE_CHART
    }

    private YLeftMarkerPosition mYLeftMarkerPosition = YLeftMarkerPosition.INSIDE_CHART;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        inflate(context, layoutResource, this);
    }

    /** Sizes the view to its content. */
    public void refreshContent(Entry e, Highlight highlight) {
        // UNSPECIFIED lets the content pick its own size; the layout call that follows sets the
        // width and height the charts use to place the marker.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the view with its top-left corner at (posX, posY). */
    public void draw(Canvas canvas, float posX, float posY) {
        // Saving and restoring keeps the translation from affecting the chart's later drawing.
        int count = canvas.save();
        canvas.translate(posX, posY);
        draw(canvas);
        canvas.restoreToCount(count);
    }

    public YLeftMarkerPosition getYLeftMarkerPosition() {
        return mYLeftMarkerPosition;
    }

    public void setYLeftMarkerPosition(YLeftMarkerPosition position) {
        mYLeftMarkerPosition = position;
    }
}
