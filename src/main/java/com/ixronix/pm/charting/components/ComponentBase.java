/*
 * Fields every component reads when it is drawn: an on/off flag, text size and color, and x and y
 * offsets, with defaults of 10 dp text and 5 dp offsets converted when the object is created.
 */
package com.ixronix.pm.charting.components;

import android.graphics.Color;

import com.ixronix.pm.charting.utils.Utils;

/**
 * Common settings of axes, limit lines, legend and description. Sizes are set in dp and kept in px.
 */
public class ComponentBase {
    public boolean mEnabled = true;
    public float mTextSize = Utils.convertDpToPixel(10f), mXOffset = Utils.convertDpToPixel(5f),
            mYOffset = Utils.convertDpToPixel(5f);
    public int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float sizeDp) {
        mTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setXOffset(float dp) {
        mXOffset = Utils.convertDpToPixel(dp);
    }

    public void setYOffset(float dp) {
        mYOffset = Utils.convertDpToPixel(dp);
    }
}
