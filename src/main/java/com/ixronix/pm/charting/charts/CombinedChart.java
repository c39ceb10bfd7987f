/*
 * Combined chart that adds two marker views for the first highlight and can label the visible
 * price extremes of candle data. drawMarkers reads the close from the stock bean at the
 * highlight's rounded x and converts that point to pixels on the left axis. It places the left
 * marker at that height and the bottom marker at that x, each clamped into the content rectangle.
 * drawExtras scans every candle data set for entries inside the visible x range and passes the
 * highest high and lowest low to drawValueLabel, which draws a leader line and a boxed, formatted
 * price.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.ixronix.pm.charting.components.MarkerView;
import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.data.CandleDataSet;
import com.ixronix.pm.charting.data.CandleEntry;
import com.ixronix.pm.charting.data.CombinedData;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.utils.Utils;
import com.ixronix.pm.market.data.StockListBean;
import com.ixronix.pm.widget.BottomMarkerView;
import com.ixronix.pm.widget.LeftMarkerView;

import java.util.List;

/**
 * Bars, candles and lines in one chart (the K-line charts). With markers set, a highlighted bar
 * shows its close on the left marker and its x label on the bottom marker; the highest high and
 * lowest low in view can be labelled.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    /** Kinds of data, in the order they are drawn. */
    public enum DrawOrder {
        BAR, CANDLE, LINE
    }

    /**
     * Set together by setMarker; drawMarkers draws nothing until both the left marker and the bean
     * list are set.
     */
    private LeftMarkerView mLeftMarker;
    private BottomMarkerView mBottomMarker;
    private List<StockListBean.StockBean> mStockBeans;
    /**
     * The bottom marker is drawn by default; the max/min labels stay off until they are enabled.
     */
    private boolean mDrawBottomMarkerView = true, mDrawMaxMinLabel;
    private int mMaxMinLabelBackgroundColor = Color.WHITE, mMaxMinLabelTextColor = Color.BLACK;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawOrder(DrawOrder[] order) {
        mDrawOrder = order;
    }

    /** In stock view the horizontal highlight line of a candle sits at its close. */
    public void setIsStockView(boolean enabled) {
        mStockView = enabled;
    }

    public void setDrawMaxMinLabel(boolean enabled) {
        mDrawMaxMinLabel = enabled;
    }

    public void setDrawMaxMinLabelBackgroundColor(int color) {
        mMaxMinLabelBackgroundColor = color;
    }

    public void setDrawMaxMinLabelTextColor(int color) {
        mMaxMinLabelTextColor = color;
    }

    public void setDrawBottomMarkerView(boolean enabled) {
        mDrawBottomMarkerView = enabled;
    }

    /** The beans line up with the x indexes of the data. */
    public void setMarker(LeftMarkerView left, BottomMarkerView bottom, List<StockListBean.StockBean> stockBeans) {
        mLeftMarker = left;
        mBottomMarker = bottom;
        mStockBeans = stockBeans;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Only the first highlight is used; nothing is drawn without a left marker, without beans,
        // or without a highlight.
        if (mLeftMarker == null || mStockBeans == null || !valuesToHighlight()) return;
        Highlight h = mIndicesToHighlight[0];
        // Rounding maps the highlight's x to a bean index, so x = 4.6 gives index 5; an index
        // outside the bean list draws nothing.
        int i = Math.round(h.getX());
        if (i < 0 || i >= mStockBeans.size()) return;
        float close = mStockBeans.get(i).close;
        // The marker follows the bean's close, not the highlighted entry's y, converted to pixels
        // on the left axis.
        float[] pos = {i, close};
        pointValuesToPixel(pos, YAxis.AxisDependency.LEFT);
        // The y passed is contentTop, so the test turns on the pixel x, and a highlight scrolled
        // out of view horizontally draws no markers.
        if (!mViewPortHandler.isInBounds(pos[0], mViewPortHandler.contentTop())) return;
        mLeftMarker.setData(close);
        mLeftMarker.refreshContent(mData.getEntryForHighlight(h), h);
        fit(mLeftMarker);
        // Centers the marker on the close, then clamps its top into the content. Example:
        // contentTop 10, contentBottom 300, marker height 40 and close at pixel 295 give min(275,
        // 260) = 260, then max(10, 260) = 260.
        float y = Math.max(mViewPortHandler.contentTop(),
                Math.min(pos[1] - mLeftMarker.getHeight() / 2f, mViewPortHandler.contentBottom() - mLeftMarker.getHeight()));
        boolean inside = mLeftMarker.getYLeftMarkerPosition() == MarkerView.YLeftMarkerPosition.INSIDE_CHART;
        // Inside, the marker starts at the content's left edge; outside, it moves one marker width
        // left so that it ends at that edge.
        mLeftMarker.draw(canvas, mViewPortHandler.contentLeft() - (inside ? 0 : mLeftMarker.getWidth()), y);
        if (mDrawBottomMarkerView && mBottomMarker != null) {
            // The bottom marker shows the x-axis text for the same index, centered on the point's
            // pixel x, clamped between contentLeft and contentRight minus its width, with its top
            // at contentBottom.
            mBottomMarker.setData(mXAxis.getFormattedValue(i));
            mBottomMarker.refreshContent(mData.getEntryForHighlight(h), h);
            fit(mBottomMarker);
            float x = Math.max(mViewPortHandler.contentLeft(),
                    Math.min(pos[0] - mBottomMarker.getWidth() / 2f, mViewPortHandler.contentRight() - mBottomMarker.getWidth()));
            mBottomMarker.draw(canvas, x, mViewPortHandler.contentBottom());
        }
    }

    /** Labels the highest high and the lowest low among the candles in view. */
    @Override
    protected void drawExtras(Canvas c) {
        if (!mDrawMaxMinLabel) return;
        // Only entries whose x lies within [lo, hi] count, and every candle data set is scanned,
        // so max and min can come from different sets.
        float lo = getLowestVisibleX(), hi = getHighestVisibleX();
        CandleEntry max = null, min = null;
        for (Object s : mData.getDataSets()) {
            if (!(s instanceof CandleDataSet)) continue;
            for (CandleEntry e : ((CandleDataSet) s).getValues()) {
                if (e.getX() < lo || e.getX() > hi) continue;
                // The strict comparisons keep the first entry found when two entries tie.
                if (max == null || e.getHigh() > max.getHigh()) max = e;
                if (min == null || e.getLow() < min.getLow()) min = e;
            }
        }
        // max and min are always set together, so a null max means no candle is in view and no
        // label is drawn.
        if (max == null) return;
        drawValueLabel(c, max.getX(), max.getHigh());
        drawValueLabel(c, min.getX(), min.getLow());
    }

    /** A short line from the point to a boxed price, on the side with more room. */
    private void drawValueLabel(Canvas c, float x, float y) {
        float[] pt = {x, y};
        pointValuesToPixel(pt, YAxis.AxisDependency.LEFT);
        String text = mAxisLeft.getFormattedValue(y);
        Paint tp = mTextPaint;
        tp.setTextSize(mAxisLeft.mTextSize);
        tp.setTextAlign(Paint.Align.LEFT);
        // pad is the box's inner margin, len the leader line's length, and w the box width
        // including padding on both sides.
        float pad = Utils.convertDpToPixel(2f), len = Utils.convertDpToPixel(10f), w = tp.measureText(text) + 2 * pad;
        // Points right of the content center get their line to the left, all others to the right.
        // Example: center 200, point at 300 and len 10 put end at 290, with the box running from
        // 290 - w to 290.
        float end = pt[0] > mViewPortHandler.getContentRect().centerX() ? pt[0] - len : pt[0] + len;
        // half is half the box height: half the text size plus the padding.
        float left = end < pt[0] ? end - w : end, half = tp.getTextSize() / 2 + pad;
        // The stroke style is used for the leader line and the fill style for the box, and the
        // text is drawn last so it stays on top of the box.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mPaint.setColor(mMaxMinLabelTextColor);
        c.drawLine(pt[0], pt[1], end, pt[1], mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaxMinLabelBackgroundColor);
        c.drawRect(left, pt[1] - half, left + w, pt[1] + half, mPaint);
        tp.setColor(mMaxMinLabelTextColor);
        // The baseline sits a third of the text size below the point, so the text looks roughly
        // centered on the line.
        c.drawText(text, left + pad, pt[1] + tp.getTextSize() / 3, tp);
    }
}
