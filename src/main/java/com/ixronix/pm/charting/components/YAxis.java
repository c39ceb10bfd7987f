/*
 * Holds the settings of one vertical axis: its side, where its labels sit, grid-line and
 * label-colour flags and the padding kept above and below the data. The fields are public, so they
 * can change without the setters.
 */
package com.ixronix.pm.charting.components;

/**
 * A y axis, left or right, with 10% space above and below the data unless set otherwise.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /**
     * Fixed at construction. ChartData folds data sets with this same dependency into this side's
     * y bounds.
     */
    public final AxisDependency mDependency;
    public YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    public boolean mDrawBottomAndTopGridLine = true, mDiffLabelsColor;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
        // Both paddings are in percent and start at 10. The setters below overwrite each one on
        // its own.
        mSpaceTop = mSpaceBottom = 10f;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    /** Whether grid lines are drawn at the lowest and highest label. */
    public void setDrawBottomAndTopGridLine(boolean enabled) {
        mDrawBottomAndTopGridLine = enabled;
    }

    /** Kept as given; labels are drawn in the one text colour (the app only passes false). */
    public void setDiffLabelsColor(boolean enabled) {
        mDiffLabelsColor = enabled;
    }

    /** true pins the minimum to 0; false frees it again to follow the data. */
    public void setStartAtZero(boolean startAtZero) {
        // Pinning goes through setAxisMinimum. Unpinning only clears the custom-minimum flag and
        // leaves the stored minimum value as it is.
        if (startAtZero) setAxisMinimum(0f);
        else mCustomAxisMin = false;
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }
}
