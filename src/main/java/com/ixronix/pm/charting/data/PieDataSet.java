/*
 * Adds the gap between slices, stored in pixels and 0 until set.
 */
package com.ixronix.pm.charting.data;

import com.ixronix.pm.charting.utils.Utils;

import java.util.List;

/**
 * Pie slices, coloured in turn from the colour list, with a gap between them.
 */
public class PieDataSet extends DataSet<PieEntry> {
    public float mSliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float spaceDp) {
        // Converted from dp when set, so at density 3 a gap of 2 dp becomes 6 pixels.
        mSliceSpace = Utils.convertDpToPixel(spaceDp);
    }
}
