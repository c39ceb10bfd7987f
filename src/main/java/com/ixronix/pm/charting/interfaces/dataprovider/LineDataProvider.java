/*
 * Exposes line data. LineChartRenderer also needs its provider to be a BarLineChartBase.
 */
package com.ixronix.pm.charting.interfaces.dataprovider;

import com.ixronix.pm.charting.data.LineData;

/**
 * A chart that holds line data.
 */
public interface LineDataProvider {
    LineData getLineData();
}
