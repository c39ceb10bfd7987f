/*
 * Wraps exactly one pie set in a growable list, so addDataSet can still append more.
 */
package com.ixronix.pm.charting.data;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The single data set of a pie chart.
 */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }
}
