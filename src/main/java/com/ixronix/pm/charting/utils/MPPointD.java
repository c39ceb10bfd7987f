/*
 * Mutable pair of double coordinates with public fields.
 */
package com.ixronix.pm.charting.utils;

/**
 * A point in pixels or chart values.
 */
public class MPPointD {
    public double x, y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
