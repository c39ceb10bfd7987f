/*
 * Holds a list of entries with colours, highlight and value-text settings, the axis side and
 * cached x/y bounds. Each add or remove recomputes the bounds through notifyDataSetChanged, and
 * ChartData may recompute them over a narrower x window. Lookups by x use a binary search, so
 * entries must stay in ascending x order. Adding at an index keeps that order only if the caller
 * picks the right index.
 */
package com.ixronix.pm.charting.data;

import android.graphics.Color;

import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.formatter.IValueFormatter;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;
import com.ixronix.pm.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries in ascending x order with their drawing settings and x/y bounds. Candles count with
 * their low and high.
 */
public class DataSet<T extends Entry> implements IDataSet {
    /**
     * The list is stored, not copied, so outside edits to it skip the bounds update that addEntry
     * and removeEntry perform.
     */
    protected final List<T> mValues;
    protected final String mLabel;
    /**
     * getColor needs at least one colour here. If setColors is given an empty list, getColor
     * throws an ArithmeticException.
     */
    public final List<Integer> mColors = new ArrayList<>();
    public int mHighLightColor = Color.rgb(255, 187, 115), mHighLightAlpha = 120, mValueTextColor = Color.BLACK;
    public float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    public boolean mHighlightEnabled = true, mDrawValues = true, mDrawHorizontalHighlightIndicator = true;
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public IValueFormatter mValueFormatter;
    public float mYMin, mYMax, mXMin, mXMax;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        // One default colour is added so getColor works before any colour is set.
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    /** x bounds over all entries, y bounds over the entries with x in [fromX, toX]. */
    public void calcMinMax(float fromX, float toX) {
        // The x bounds always cover every entry, but the y bounds cover only the window. For
        // entries at x 0, 1, 2 with y 5, 9, 3 and a window of 1 to 2, this gives x 0 to 2 and y 3
        // to 9.
        mYMin = mXMin = Float.MAX_VALUE;
        mYMax = mXMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            float x = e.getX(), lo = e.getY(), hi = lo;
            // Candles widen the y range to their low and high instead of their midpoint y.
            if (e instanceof CandleEntry) {
                lo = ((CandleEntry) e).getLow();
                hi = ((CandleEntry) e).getHigh();
            }
            mXMin = Math.min(mXMin, x);
            mXMax = Math.max(mXMax, x);
            if (x >= fromX && x <= toX) {
                mYMin = Math.min(mYMin, lo);
                mYMax = Math.max(mYMax, hi);
            }
        }
    }

    public void notifyDataSetChanged() {
        calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    public List<T> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getEntryIndex(Entry e) {
        // Entry does not override equals, so this finds the same object, not an equal value, and
        // returns -1 when it is absent.
        return mValues.indexOf(e);
    }

    /** The entry whose x is nearest to x, or null for an empty set. */
    public T getEntryForXValue(float x) {
        // An empty set gives hi -1 and returns null before any search.
        int lo = 0, hi = mValues.size() - 1;
        if (hi < 0) return null;
        // Finds the first entry whose x is not below the target, or the last entry when all are
        // below it.
        while (lo < hi) {
            int m = (lo + hi) >>> 1;
            if (mValues.get(m).getX() < x) lo = m + 1;
            else hi = m;
        }
        // The left neighbour wins only if it is strictly closer. For xs 0, 1, 2 and target 1.4 the
        // search stops at index 2 and 0.4 < 0.6 moves it to 1. Target 1.5 ties and stays at 2.
        if (lo > 0 && x - mValues.get(lo - 1).getX() < mValues.get(lo).getX() - x) lo--;
        return mValues.get(lo);
    }

    public void addEntry(T e) {
        // No order check is made, so the caller must keep x ascending for getEntryForXValue.
        mValues.add(e);
        notifyDataSetChanged();
    }

    public void addEntry(T e, int index) {
        mValues.add(index, e);
        notifyDataSetChanged();
    }

    public void removeEntry(int index) {
        mValues.remove(index);
        notifyDataSetChanged();
    }

    public int getColor(int index) {
        // Colours cycle by index, so with 3 colours index 4 uses colour 1.
        return mColors.get(index % mColors.size());
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** Entries carry no icons in this library, so there is nothing to switch. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setValueFormatter(IValueFormatter f) {
        mValueFormatter = f;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public void setHighlightLineWidth(float widthDp) {
        // Stored in pixels, like the field's default of 0.5 dp.
        mHighlightLineWidth = Utils.convertDpToPixel(widthDp);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
