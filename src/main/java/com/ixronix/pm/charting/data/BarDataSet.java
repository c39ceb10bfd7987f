/*
 * Adds a bar width to a data set. The renderer centres each bar on its x, so the default 0.85
 * spans x - 0.425 to x + 0.425.
 */
package com.ixronix.pm.charting.data;

import java.util.List;

/**
 * Bars; each is as wide as mBarWidth in x units and takes its colour from its entry's payload.
 */
public class BarDataSet extends DataSet<BarEntry> {
    public float mBarWidth = 0.85f;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
