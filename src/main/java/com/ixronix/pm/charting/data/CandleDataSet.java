/*
 * Stores the candle colours, paint styles, shadow settings and body spacing that
 * DataRenderer.drawCandles reads for each entry. Widths given in dp are turned into pixels when
 * set, using the system density.
 */
package com.ixronix.pm.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.ixronix.pm.charting.utils.Utils;

import java.util.List;

/**
 * Candles: rising (close above open), falling and neutral colours and styles, shadow settings
 * and the space left on each side of a body (in x units).
 */
public class CandleDataSet extends DataSet<CandleEntry> {
    /**
     * The renderer picks one of the three candle colours by comparing close with open.
     * mShadowColor is used for the wicks unless mShadowColorSameAsCandle is set.
     */
    public int mShadowColor = Color.DKGRAY, mIncreasingColor = Color.RED, mDecreasingColor = Color.GREEN,
            mNeutralColor = Color.GRAY;
    public Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE, mDecreasingPaintStyle = Paint.Style.FILL;
    /**
     * mShadowWidth is in pixels and is also the stroke width of hollow bodies and neutral lines.
     * mBarSpace is taken off each side of a one-unit slot, so the default 0.1 leaves a body 0.8 x
     * units wide.
     */
    public float mShadowWidth = Utils.convertDpToPixel(3f), mBarSpace = 0.1f;
    public boolean mShadowColorSameAsCandle;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public void setShadowWidth(float widthDp) {
        // The argument is in dp. At density 2, 3 dp is stored as 6 pixels.
        mShadowWidth = Utils.convertDpToPixel(widthDp);
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    /**
     * The renderer uses 0.5 - space as half the body width, so a space of 0.5 or more leaves no
     * positive width.
     */
    public void setBarSpace(float space) {
        mBarSpace = space;
    }
}
