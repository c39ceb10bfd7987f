/*
 * Axis with position and label options. A non-empty SparseArray of labels supplies both the label
 * positions (its keys) and their texts, and the shown range is then ignored. Otherwise entries are
 * computed as for any axis and can be shifted halfway between steps.
 */
package com.ixronix.pm.charting.components;

import android.util.SparseArray;

/**
 * The x axis. Fixed labels given by setXLabels (text by x index) replace the computed ones.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public XAxisPosition mPosition = XAxisPosition.TOP;
    public boolean mAvoidFirstLastClipping, mOnlyDrawLabelsLine, mDrawFirstAndLastGridline = true,
            mCenterAxisLabels;
    protected SparseArray<String> mXLabels;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /** Keeps the first and last label inside the content width. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    /** Draws only the grid lines at the label positions, not the label texts. */
    public void setOnlyDrawLabesLine(boolean enabled) {
        mOnlyDrawLabelsLine = enabled;
    }

    public void setIsDrawFirstAndLastGridline(boolean enabled) {
        mDrawFirstAndLastGridline = enabled;
    }

    /** Puts computed labels halfway between their steps. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setXLabels(SparseArray<String> labels) {
        mXLabels = labels;
    }

    private boolean hasXLabels() {
        return mXLabels != null && mXLabels.size() > 0;
    }

    @Override
    public void computeEntries(float min, float max) {
        if (hasXLabels()) {
            // SparseArray returns its keys in ascending order, so mEntries stays lowest first.
            mEntries = new float[mXLabels.size()];
            for (int i = 0; i < mEntries.length; i++) mEntries[i] = mXLabels.keyAt(i);
            return;
        }
        super.computeEntries(min, max);
        // Centering drops one label: 0, 20, 40, 60 become 10, 30, 50, using the first gap as the
        // step, and it needs at least two entries.
        if (mCenterAxisLabels && mEntries.length > 1) {
            float half = (mEntries[1] - mEntries[0]) / 2;
            float[] c = new float[mEntries.length - 1];
            for (int i = 0; i < c.length; i++) c[i] = mEntries[i] + half;
            mEntries = c;
        }
    }

    @Override
    public String getFormattedLabel(int i) {
        // With fixed labels each entry is a key, so casting it back to int finds its text.
        return hasXLabels() ? mXLabels.get((int) mEntries[i]) : super.getFormattedLabel(i);
    }
}
