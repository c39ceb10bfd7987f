/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: only the members this app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true, drawAxisLine = true, customMin, customMax;
    /**
     * The library starts both colors at Color.GRAY (0xFF888888); this stub starts them at
     * 0xFF808080.
     */
    protected int axisLineColor = 0xFF808080, gridColor = 0xFF808080;
    protected float granularity = 1f, axisMinimum, axisMaximum;
    protected ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean b) { drawGridLines = b; }

    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }

    public void setAxisLineColor(int c) { axisLineColor = c; }

    public void setGridColor(int c) { gridColor = c; }

    public void setGranularity(float g) { granularity = g; }

    public void setAxisMinimum(float min) { customMin = true; axisMinimum = min; }

    public void setAxisMaximum(float max) { customMax = true; axisMaximum = max; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    /**
     * Returns null until a formatter is set; the library instead creates and returns a default
     * formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public boolean isAxisMinCustom() { return customMin; }

    public boolean isAxisMaxCustom() { return customMax; }

    public float getAxisMinimum() { return axisMinimum; }

    public float getAxisMaximum() { return axisMaximum; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public int getGridColor() { return gridColor; }

    public int getAxisLineColor() { return axisLineColor; }

    public float getGranularity() { return granularity; }

    /** The label for value: from the formatter, or the plain number. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }
}
