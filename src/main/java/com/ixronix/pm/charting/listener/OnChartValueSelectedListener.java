/*
 * Gets the entry and highlight when a touch selects a value, and a separate call when the
 * selection is cleared.
 */
package com.ixronix.pm.charting.listener;

import com.ixronix.pm.charting.data.Entry;
import com.ixronix.pm.charting.highlight.Highlight;

/**
 * Told when a touch highlights a value or clears the highlight.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
