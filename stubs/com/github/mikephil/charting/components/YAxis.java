/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: only the members this app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected boolean centerAxisLabels, forceLabels;
    protected int labelCount = 6;

    public void setCenterAxisLabels(boolean b) { centerAxisLabels = b; }

    /** force = true spreads exactly count labels evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }
}
