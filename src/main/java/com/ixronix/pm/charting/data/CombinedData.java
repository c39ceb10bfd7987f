/*
 * Combines bar, candle and line data into one flat list of sets, rebuilt whenever any of the three
 * is replaced.
 */
package com.ixronix.pm.charting.data;

import com.ixronix.pm.charting.interfaces.datasets.IDataSet;

/**
 * Bar, candle and line data in one chart. Its data sets are those of the bar data, then the
 * candle data, then the line data, and highlights index into that order.
 */
public class CombinedData extends ChartData<IDataSet> {
    private BarData mBarData;
    private CandleData mCandleData;
    private LineData mLineData;

    public CombinedData() {
        super(null);
    }

    public void setData(BarData data) {
        mBarData = data;
        collect();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        collect();
    }

    public void setData(LineData data) {
        mLineData = data;
        collect();
    }

    private void collect() {
        // The list is rebuilt from scratch, so replacing a kind drops its old sets and passing
        // null removes that kind. Sets added to a child object later are not seen until the next
        // setData.
        mDataSets.clear();
        for (ChartData<?> d : new ChartData<?>[]{mBarData, mCandleData, mLineData}) {
            if (d != null) mDataSets.addAll(d.getDataSets());
        }
        calcMinMax(-Float.MAX_VALUE, Float.MAX_VALUE);
    }
}
