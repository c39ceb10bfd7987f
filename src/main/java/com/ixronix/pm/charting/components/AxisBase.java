/*
 * Holds an axis's range and the label values drawn along it, with styling for grid, axis line and
 * limit lines. calculate turns a data minimum and maximum into the axis range, keeping bounds
 * fixed by setAxisMinimum or setAxisMaximum and padding the free ends by the space percentages.
 * computeEntries then fills mEntries for a shown range, and getFormattedLabel formats them with
 * the custom formatter or a default pattern. Every method that changes a bound sets mAxisRange to
 * the absolute distance between the two bounds.
 */
package com.ixronix.pm.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.ixronix.pm.charting.formatter.IAxisValueFormatter;
import com.ixronix.pm.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Range, label values (mEntries), grid and limit lines of an axis.
 */
public class AxisBase extends ComponentBase {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#,##0.##");

    /** The label values, lowest first. */
    public float[] mEntries = new float[0];
    /**
     * The axis starts as a 0 to 1 range until calculate or a setter changes it.
     */
    public float mAxisMinimum = 0f, mAxisMaximum = 1f, mAxisRange = 1f;
    public boolean mCustomAxisMin, mCustomAxisMax, mForceLabels, mNoDrawLastLabel;
    public boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true;
    public int mLabelCount = 6, mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    /**
     * mSpaceTop and mSpaceBottom are percentages of the range and default to 0.
     */
    public float mGridLineWidth = Utils.convertDpToPixel(1f), mSpaceTop, mSpaceBottom;
    /**
     * calculate starts from these copies of the custom bounds, because it overwrites mAxisMinimum
     * and mAxisMaximum, for example when widening an empty range.
     */
    private float mMinSet, mMaxSet;
    public DashPathEffect mGridDashPathEffect;
    public final List<LimitLine> mLimitLines = new ArrayList<>();
    protected IAxisValueFormatter mAxisValueFormatter;

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force the labels are spread evenly from the axis minimum to its maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setGridLineWidth(float widthDp) {
        mGridLineWidth = Utils.convertDpToPixel(widthDp);
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    /** Hides the last (highest) label. */
    public void setNoDrawLastLabel(boolean noDraw) {
        mNoDrawLastLabel = noDraw;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    public String getFormattedValue(float value) {
        // Without a formatter, the default pattern groups thousands and keeps up to two decimals:
        // 1234.567 gives 1,234.57 in an English locale.
        return mAxisValueFormatter != null ? mAxisValueFormatter.getFormattedValue(value, this)
                : DEFAULT_FORMAT.format(value);
    }

    /** The text of label i of mEntries. */
    public String getFormattedLabel(int i) {
        // i must be a valid index into mEntries.
        return getFormattedValue(mEntries[i]);
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = mMinSet = min;
        // The range uses the current maximum, so setting the minimum before or after the maximum
        // gives the same final range.
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = mMaxSet = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    /**
     * Sets the range from the data's range, keeping custom bounds and adding the top and bottom
     * space (percent of the range) to the free ones. An empty range is widened by 1 each way.
     */
    public void calculate(float dataMin, float dataMax) {
        // A minimum above the maximum counts as no data: both become 0, and the empty-range rule
        // below then gives -1 to 1 for free bounds.
        if (dataMin > dataMax) dataMin = dataMax = 0f;
        float min = mCustomAxisMin ? mMinSet : dataMin;
        float max = mCustomAxisMax ? mMaxSet : dataMax;
        float range = Math.abs(max - min);
        // An empty range is widened even when the bounds are custom. Example: min = max = 5 gives
        // 4 to 6 and a range of 2.
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        // The space is a percentage of the range before padding: a range of 200 with mSpaceTop 10
        // raises a free maximum by 20.
        if (!mCustomAxisMin) min -= range / 100f * mSpaceBottom;
        if (!mCustomAxisMax) max += range / 100f * mSpaceTop;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * Fills mEntries for the shown range [min, max]: forced labels are evenly spread (one label sits at
     * min); otherwise they fall on round steps (1, 2, 5 times a power of ten).
     */
    public void computeEntries(float min, float max) {
        int n = mLabelCount;
        float range = max - min;
        // !(range > 0) also catches NaN, so an empty, reversed or NaN range, or a count of 0 or
        // less, produces no labels.
        if (n <= 0 || !(range > 0)) {
            mEntries = new float[0];
        } else if (mForceLabels) {
            mEntries = new float[n];
            // Example: min 0, max 100 and count 5 give 0, 25, 50, 75, 100; a count of 1 gives only
            // min.
            for (int i = 0; i < n; i++) mEntries[i] = min + (n > 1 ? range / (n - 1) * i : 0);
        } else {
            // Example: 0 to 97 with 6 labels gives raw 16.17, mag 10 and norm 1.617, so step = 2 *
            // 10 = 20; first = 0 and count = floor(97 / 20) + 1 = 5, giving 0, 20, 40, 60, 80.
            double raw = range / n, mag = Math.pow(10, Math.floor(Math.log10(raw))), norm = raw / mag;
            double step = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * mag;
            double first = Math.ceil(min / step) * step;
            // The 1e-6 tolerance keeps a last step that lands exactly on max from being lost to
            // rounding; no label is made when the first step is already past max.
            int count = first > max ? 0 : (int) Math.floor((max - first) / step + 1e-6) + 1;
            mEntries = new float[count];
            for (int i = 0; i < count; i++) mEntries[i] = (float) (first + i * step);
        }
    }
}
