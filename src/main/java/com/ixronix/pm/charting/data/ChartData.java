/*
 * Keeps a list of data sets and the x and y bounds merged from them, with y bounds split by the
 * axis each set depends on. Each recompute first makes every set recompute its own bounds, then
 * folds those in. The constructor and addDataSet recompute over the full x range. A highlight's
 * entry is found by data set index, then by nearest x.
 */
package com.ixronix.pm.charting.data;

import com.ixronix.pm.charting.components.YAxis;
import com.ixronix.pm.charting.highlight.Highlight;
import com.ixronix.pm.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of a chart with their combined bounds; y bounds are kept per axis.
 */
public class ChartData<T extends IDataSet> {
    protected List<T> mDataSets;
    protected float mXMin, mXMax, mLeftMin, mLeftMax, mRightMin, mRightMax;

    public ChartData(List<T> dataSets) {
        // A null list becomes an empty growable list. A given list is stored by reference, so
        // later outside edits to it show up here without a bounds recompute.
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    /** x bounds over all entries, y bounds over the entries with x in [fromX, toX]. */
    public void calcMinMax(float fromX, float toX) {
        // Any real value replaces these start values. With no entries, or none on one axis, that
        // axis keeps a min of MAX_VALUE above a max of -MAX_VALUE.
        mXMin = mLeftMin = mRightMin = Float.MAX_VALUE;
        mXMax = mLeftMax = mRightMax = -Float.MAX_VALUE;
        for (T t : mDataSets) {
            // The cast relies on every IDataSet being a DataSet.
            DataSet<?> s = (DataSet<?>) t;
            s.calcMinMax(fromX, toX);
            mXMin = Math.min(mXMin, s.mXMin);
            mXMax = Math.max(mXMax, s.mXMax);
            if (s.mAxisDependency == YAxis.AxisDependency.LEFT) {
                mLeftMin = Math.min(mLeftMin, s.mYMin);
                mLeftMax = Math.max(mLeftMax, s.mYMax);
            } else {
                mRightMin = Math.min(mRightMin, s.mYMin);
                mRightMax = Math.max(mRightMax, s.mYMax);
            }
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftMin : mRightMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftMax : mRightMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /** null when the index is out of range. */
    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(T set) {
        mDataSets.add(set);
        calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }

    /** The entry of the highlight's data set nearest to its x, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        // Gives null for an out-of-range set index, and also for an empty set.
        return set == null ? null : ((DataSet<?>) set).getEntryForXValue(h.getX());
    }

    public void setDrawValues(boolean enabled) {
        for (T t : mDataSets) ((DataSet<?>) t).setDrawValues(enabled);
    }
}
