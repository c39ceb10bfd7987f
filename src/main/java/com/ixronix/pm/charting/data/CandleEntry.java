/*
 * Holds one candle's four prices. The y passed to Entry is fixed once, at construction, from high
 * and low.
 */
package com.ixronix.pm.charting.data;

/**
 * One candle: high, low, open and close at x. Its y is the middle of high and low when made.
 */
public class CandleEntry extends Entry {
    private float high, low, open, close;

    public CandleEntry(float x, float high, float low, float open, float close) {
        // The y is the midpoint, so high 12 and low 8 give y 10. The setters below never update y,
        // but bounds read low and high directly.
        super(x, (high + low) / 2f);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }
}
