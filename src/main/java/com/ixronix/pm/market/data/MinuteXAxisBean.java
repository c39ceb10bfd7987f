/*
 * A plain mutable pair of chart point index and label text, with no checks on either value.
 */
package com.ixronix.pm.market.data;

import java.io.Serializable;

/**
 * One label of the minute chart's X axis: the point index it stands at and its text
 * (e.g. index 150, "11:30/13:30"). Serializable because MinuteXAxis is kept in the disk cache.
 */
public class MinuteXAxisBean implements Serializable {
    /**
     * No serialVersionUID is declared, so changing these fields can make cached copies unreadable.
     */
    private int index;
    private String label;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
