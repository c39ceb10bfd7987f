/*
 * Callback contract with separate hooks for single and double clicks on a chart.
 */
package com.ixronix.pm.market.ui;

public interface OnChartClickListener {
    void onSingleClick();
    void onDoubleClick();
}
