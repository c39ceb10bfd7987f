/*
 * Maps a value on an axis to its label text. The axis is passed in so one formatter can serve
 * several axes.
 */
package com.ixronix.pm.charting.formatter;

import com.ixronix.pm.charting.components.AxisBase;

/**
 * Turns an axis value into its label.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
