package com.ixronix.pm.charting.utils;

/**
 * A point in pixels or chart values: f is x, g is y.
 */
public class MPPointD {
    public double f, g;

    public MPPointD(double x, double y) {
        f = x;
        g = y;
    }
}
