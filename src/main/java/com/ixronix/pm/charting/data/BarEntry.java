/*
 * A payload that is not an Integer, or no payload, makes the renderer fall back to the set's
 * colour list.
 */
package com.ixronix.pm.charting.data;

/**
 * A bar; an Integer payload is the bar's colour.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
