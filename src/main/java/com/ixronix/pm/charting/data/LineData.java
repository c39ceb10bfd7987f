/*
 * Wraps line data sets. The given list is kept by reference, and null becomes an empty list.
 */
package com.ixronix.pm.charting.data;

import com.ixronix.pm.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Line data sets of a chart.
 */
public class LineData extends ChartData<ILineDataSet> {
    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
