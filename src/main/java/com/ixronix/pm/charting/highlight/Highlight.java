/*
 * Immutable record of a selected point. ChartData uses its set index and x to find the matching
 * entry.
 */
package com.ixronix.pm.charting.highlight;

/**
 * A highlighted value: its x, y and the index of its data set in the chart data.
 */
public class Highlight {
    private final float x, y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /**
     * Compares only x and the data set index, so two highlights at the same x with different y
     * count as equal. A null argument gives false.
     */
    public boolean equalTo(Highlight h) {
        return h != null && h.x == x && h.dataSetIndex == dataSetIndex;
    }
}
