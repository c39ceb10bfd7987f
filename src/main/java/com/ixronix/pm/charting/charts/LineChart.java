/*
 * A line chart that, for each highlighted value, draws a dot at the point plus three marker views:
 * one on the left content edge showing the entry's y value, one on the right showing the minute's
 * per value, and one along the bottom showing its time. drawMarkers reads the three markers, the
 * minute list and both paints without null checks, so setMarker must be called before anything is
 * highlighted. The minute list is indexed by the entry's position in its data set. The line
 * renderer's bitmap is released when the view leaves the window.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixronix.pm.R;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.data.LineData;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.dataprovider.LineDataProvider;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.charting.renderer.DataRenderer;
import com.ixronix.pm.charting.renderer.LineChartRenderer;
import com.ixronix.pm.market.data.MinutesData;
import com.ixronix.pm.widget.BottomMarkerView;
import com.ixronix.pm.widget.LeftMarkerView;
import com.ixronix.pm.widget.RightMarkerView;

import java.util.List;

/**
 * Chart that draws lines and marker views for highlighted values.
 *
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private LeftMarkerView leftMarkerView;
    private RightMarkerView rightMarkerView;
    private BottomMarkerView bottomMarkerView;
    /**
     * Item i supplies the color, per value and time for entry i of the highlighted set, so the
     * list needs at least as many items as that set.
     */
    private List<MinutesData> minutesData;
    /**
     * Both are created in setMarker; fillPaint's color is overwritten with each highlight's deal
     * color, and strokePaint outlines the dot with a 2px ring.
     */
    private Paint fillPaint, strokePaint;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {

        // only draw when markers are enabled and values are highlighted
        if (isDrawMarkersEnabled() && valuesToHighlight()) {

            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                IDataSet set = mData
                        .getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                // This index is used both for the animation check and for the minutesData lookup.
                // With 100 entries at phase 0.5, entries with an index above 50 are skipped.
                int entryIndex = set.getEntryIndex(e);

                // make sure entry not null and already animated in
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                    continue;

                float[] pos = getMarkerPosition(highlight);

                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                    continue;

                // This lookup assumes minutesData lines up one-to-one with the set's entries.
                MinutesData bridge = minutesData.get(entryIndex);

                //set left data source
                leftMarkerView.setData(e.getY());
                rightMarkerView.setData(bridge.per);

                leftMarkerView.setColor(bridge.dealColor);
                rightMarkerView.setColor(bridge.dealColor);

                bottomMarkerView.setData(bridge.time);

                fillPaint.setColor(bridge.dealColor);

                // The fill is drawn first and the ring second at the same 5px radius, so the ring
                // stays visible on top.
                canvas.drawCircle(pos[0], pos[1], 5f, fillPaint);
                canvas.drawCircle(pos[0], pos[1], 5f, strokePaint);

                leftMarkerView.refreshContent(e, highlight);
                rightMarkerView.refreshContent(e, highlight);
                bottomMarkerView.refreshContent(e, highlight);

                // Each marker is measured unconstrained and laid out at its natural size after its
                // content is refreshed. This is what lets getWidth and getHeight below return
                // sizes that fit the new text.
                leftMarkerView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(),
                        leftMarkerView.getMeasuredHeight());

                rightMarkerView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rightMarkerView.layout(0, 0, rightMarkerView.getMeasuredWidth(),
                        rightMarkerView.getMeasuredHeight());

                bottomMarkerView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(),
                        bottomMarkerView.getMeasuredHeight());


                // The bottom marker is centred on the point, then clamped into the content area.
                // With x=20, width 80 and contentLeft 10, it starts at -20 and is clamped to 10.
                float posX = pos[0] - bottomMarkerView.getWidth() / 2;
                if (posX < mViewPortHandler.contentLeft()) {
                    posX = mViewPortHandler.contentLeft();
                }
                if (posX > mViewPortHandler.contentRight() - bottomMarkerView.getWidth()) {
                    posX = mViewPortHandler.contentRight() - bottomMarkerView.getWidth();
                }
                // The side markers are vertically centred on the point. The bottom clamp runs
                // before the top clamp, so a marker taller than the content area ends up aligned
                // to contentTop.
                float posY = pos[1] - leftMarkerView.getHeight() / 2;
                if (posY > mViewPortHandler.contentBottom() - leftMarkerView.getHeight()) {
                    posY = mViewPortHandler.contentBottom() - leftMarkerView.getHeight();
                }
                if (posY < mViewPortHandler.contentTop()) {
                    posY = mViewPortHandler.contentTop();
                }
                // The left marker is flush with the content's left edge, the right marker is flush
                // with its right edge, and the bottom marker starts at contentBottom.
                leftMarkerView.draw(canvas, mViewPortHandler.contentLeft(), posY);
                rightMarkerView.draw(canvas, mViewPortHandler.contentRight() - rightMarkerView.getWidth(),
                        posY);
                bottomMarkerView.draw(canvas, posX, mViewPortHandler.contentBottom());
            }
        }
    }

    @Override
    protected void initRenderer() {
        // If super.initRenderer throws, the exception is printed and swallowed, and the
        // LineChartRenderer is not assigned.
        try {
            super.initRenderer();
            mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bitmap is released before the superclass detach runs.
        DataRenderer renderer = mRenderer;
        if (renderer != null && renderer instanceof LineChartRenderer) {
            ((LineChartRenderer) renderer).releaseBitmap();
        }
        super.onDetachedFromWindow();
    }

    /**
     * This stores the markers and the list and builds fresh paints each time it is called.
     */
    public void setMarker(LeftMarkerView leftMarkerView, RightMarkerView rightMarkerView,BottomMarkerView bottomMarkerView, List<MinutesData> list) {
        this.rightMarkerView = rightMarkerView;
        this.bottomMarkerView = bottomMarkerView;
        this.minutesData = list;
        this.leftMarkerView = leftMarkerView;

        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.white_100));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.white_60));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2f);
    }
}
