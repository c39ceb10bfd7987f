/*
 * Bar chart that draws a single bottom marker under each highlighted bar. The marker shows the
 * formatted volume taken from a BarBean list paired with the data set by entry index. setMarker
 * supplies both the marker and that list. Until it runs, drawMarkers draws nothing because of the
 * null check on the marker. The marker is centred on the bar's x, clamped to the content width and
 * placed just below the content area.
 */
package com.ixronix.pm.tools.mpchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ixronix.pm.charting.charts.BarChart;
import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.market.data.BarBean;
import com.ixronix.pm.trade.util.TransformManager;
import com.ixronix.pm.widget.BottomMarkerView;

import java.util.List;

public class CBarChart extends BarChart {
    private BottomMarkerView bottomMarker;
    private List<BarBean> barBeans;
    public CBarChart(Context context) {
        super(context);
    }

    public CBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawMarkers(Canvas canvas){
        // Only bottomMarker is null-checked. barBeans is read further down without a check.
        if (isDrawMarkersEnabled() && valuesToHighlight() && bottomMarker != null) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];

                IDataSet dataSet = mData.getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                // deltaX is the entry's position in its data set. It is reused as the index into
                // barBeans, so that list must share the data set's order and length.
                int deltaX = dataSet.getEntryIndex(e);

                // Skips null entries and entries beyond the current x-animation phase, for example
                // index 60 of 100 entries at phaseX 0.5.
                if (e == null || deltaX > dataSet.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }

                float[] pos = getMarkerPosition(highlight);

                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }

                // The label text comes from the bean's volume, not from the entry's y value.
                BarBean barBean = barBeans.get(deltaX);
                bottomMarker.setData(TransformManager.formatVolumeNoConvert(barBean.volume));

                bottomMarker.refreshContent(e, highlight);

                // Measure with UNSPECIFIED and lay out at the origin so the width is known before
                // the marker is positioned.
                int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                bottomMarker.measure(widthSpec, heightSpec);
                bottomMarker.layout(0, 0, bottomMarker.getMeasuredWidth(),
                        bottomMarker.getMeasuredHeight());

                // Centre on the bar, then clamp between contentLeft and contentRight minus the
                // marker width, so the marker never spills past either side.
                float x = pos[0] - bottomMarker.getWidth() / 2;
                if (x < mViewPortHandler.contentLeft()) {
                    x = mViewPortHandler.contentLeft();
                }
                if (x > mViewPortHandler.contentRight() - bottomMarker.getWidth()) {
                    x = mViewPortHandler.contentRight() - bottomMarker.getWidth();
                }

                // The marker's top is placed at the content bottom, so it draws in the x-axis band
                // below the bars.
                bottomMarker.draw(canvas, x, mViewPortHandler.contentBottom());
            }
        }
    }

    public void setMarker(BottomMarkerView marker, List<BarBean> barBeans) {
        bottomMarker = marker;
        this.barBeans = barBeans;
    }
}
