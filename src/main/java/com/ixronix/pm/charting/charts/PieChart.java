/*
 * Draws the pie from the first data set only. Each slice sweeps its share of the summed values
 * times 360 degrees, scaled by the animator's y phase. With no data set, or a total of zero or
 * less, only the base no-data text is drawn. After the slices, an optional translucent ring and an
 * opaque hole are drawn over the center, and then the value texts are placed at each slice's
 * middle angle.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ixronix.pm.charting.data.PieData;
import com.ixronix.pm.charting.data.PieDataSet;
import com.ixronix.pm.charting.data.PieEntry;
import com.ixronix.pm.charting.utils.Utils;

import java.text.DecimalFormat;

/**
 * A pie of the first data set's values, starting at the top and going clockwise, with an
 * optional hole (radii in percent of the pie's radius) and the values written on the slices.
 */
public class PieChart extends Chart<PieData> {
    private static final DecimalFormat VALUE_FORMAT = new DecimalFormat("0.0");
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    /**
     * Both radii are percentages of the pie radius; the ring is drawn only when it is larger than
     * the hole.
     */
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** A half-transparent ring around the hole, up to this radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    @Override
    protected void onDraw(Canvas c) {
        PieDataSet s = mData == null ? null : mData.getDataSetByIndex(0);
        float total = 0;
        // Negative values lower the total, and a total of 0 or less falls back to the no-data
        // text.
        for (int i = 0; s != null && i < s.getEntryCount(); i++) total += s.getEntryForIndex(i).getY();
        if (s == null || total <= 0) {
            super.onDraw(c);
            return;
        }
        // The radius is the smaller half-dimension minus 2 dp, so the pie fits the shorter side
        // with a small margin.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - Utils.convertDpToPixel(2f);
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
        // gap turns the slice spacing from arc length into degrees at the outer radius (length /
        // r). Example: a total of 200 and a phase of 1 give a scale of 1.8, so a value of 50
        // sweeps 90 degrees.
        float gap = (float) Math.toDegrees(s.mSliceSpace / r), start = 270f, scale = 360f / total * mAnimator.getPhaseY();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < s.getEntryCount(); i++) {
            float sweep = s.getEntryForIndex(i).getY() * scale;
            mPaint.setColor(s.getColor(i));
            // Each slice is narrowed by the gap and shifted by half of it, leaving half a gap on
            // each side; a slice no wider than the gap is skipped but still advances the start
            // angle.
            if (sweep > gap) c.drawArc(box, start + gap / 2, sweep - gap, true, mPaint);
            start += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            if (mTransparentCircleRadius > mHoleRadius) {
                // Alpha is set after the color because setColor also sets alpha; it goes back to
                // 255 before the hole is drawn.
                mPaint.setAlpha(100);
                c.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
                mPaint.setAlpha(255);
            }
            c.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }
        if (!s.mDrawValues) return;
        mPaint.setColor(s.mValueTextColor);
        mPaint.setTextSize(Utils.convertDpToPixel(10f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // With a hole, labels sit halfway between the hole's edge and the outer edge, so a 50%
        // hole gives r * 1.5 / 2 = 0.75 r; without a hole they sit at 0.6 r.
        float labelRadius = mDrawHole ? r * (1 + mHoleRadius / 100f) / 2 : r * 0.6f;
        // The angle is reset and advanced exactly as in the slice loop, so each label's middle
        // angle matches its slice.
        start = 270f;
        for (int i = 0; i < s.getEntryCount(); i++) {
            PieEntry e = s.getEntryForIndex(i);
            float sweep = e.getY() * scale;
            double mid = Math.toRadians(start + sweep / 2);
            // The data set's formatter is used when set, with data set index 0; otherwise the
            // value is shown with one decimal.
            String text = s.mValueFormatter != null ? s.mValueFormatter.getFormattedValue(e.getY(), e, 0, mViewPortHandler)
                    : VALUE_FORMAT.format(e.getY());
            c.drawText(text, cx + labelRadius * (float) Math.cos(mid),
                    cy + labelRadius * (float) Math.sin(mid) + mPaint.getTextSize() / 3, mPaint);
            start += sweep;
        }
    }
}
