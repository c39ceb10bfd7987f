package com.ixronix.pm.charting.data;

/**
 * A pie slice; its size is the share of its value in the total.
 */
public class PieEntry extends Entry {
    /**
     * Every slice gets x 0, so only its y carries meaning.
     */
    public PieEntry(float value) {
        super(0f, value);
    }
}
