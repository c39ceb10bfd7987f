/*
 * Bar-data chart that adds nothing of its own: each constructor goes straight to BarLineChartBase,
 * which builds the renderer and the touch listener.
 */
package com.ixronix.pm.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.ixronix.pm.charting.data.BarData;

/**
 * A chart of bars.
 */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
