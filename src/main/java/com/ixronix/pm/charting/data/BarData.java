/*
 * Gathers bar data sets and lets one bar width be applied to all of them at once.
 */
package com.ixronix.pm.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Bar data sets of a chart.
 */
public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList that addDataSet can grow.
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    /** Bar width in x units for every set here. */
    public void setBarWidth(float width) {
        for (BarDataSet s : mDataSets) s.mBarWidth = width;
    }
}
