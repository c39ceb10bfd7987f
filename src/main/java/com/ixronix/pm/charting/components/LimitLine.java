/*
 * Value object for one limit line: the y value is fixed at construction, while the label, color,
 * width, dash pattern and label position can change later, with the width converted from dp by its
 * setter.
 */
package com.ixronix.pm.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.ixronix.pm.charting.utils.Utils;

/**
 * A horizontal line at a fixed y value with a label, drawn across the content area.
 */
public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition {
        MIDDLE, MIDDLE_TOP, MIDDLE_BOTTOM
    }

    /**
     * Final, so moving a line means replacing it in the axis's limit-line list.
     */
    public final float mLimit;
    public String mLabel;
    public int mLineColor = Color.rgb(237, 91, 91);
    public float mLineWidth = Utils.convertDpToPixel(2f);
    public DashPathEffect mDashPathEffect;
    public LimitLabelPosition mLabelPosition = LimitLabelPosition.MIDDLE_TOP;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void setLineWidth(float widthDp) {
        mLineWidth = Utils.convertDpToPixel(widthDp);
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setLabelPosition(LimitLabelPosition pos) {
        mLabelPosition = pos;
    }
}
