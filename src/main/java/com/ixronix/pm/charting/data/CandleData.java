/*
 * Starts with no sets. The null passed up becomes an empty list, and sets are added later with
 * addDataSet.
 */
package com.ixronix.pm.charting.data;

/**
 * Candle data sets of a chart.
 */
public class CandleData extends ChartData<CandleDataSet> {
    public CandleData() {
        super(null);
    }
}
