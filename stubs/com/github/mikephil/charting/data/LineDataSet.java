/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: only the members this app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    /**
     * The library starts line width at 2.5 and circle radius at 8, and its setters convert dp to
     * pixels, which this stub does not.
     */
    private float lineWidth = 1f, circleRadius = 4f;
    private int color = Color.rgb(140, 234, 255), circleColor = color, highLightColor = Color.rgb(255, 187, 115);
    private boolean drawValues = true, drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
    }

    public List<Entry> getValues() { return values; }

    public String getLabel() { return label; }

    public void setMode(Mode mode) { this.mode = mode; }

    public Mode getMode() { return mode; }

    public void setLineWidth(float w) { lineWidth = w; }

    public void setDrawValues(boolean b) { drawValues = b; }

    public void setColor(int c) { color = c; }

    public void setDrawCircleHole(boolean b) { drawCircleHole = b; }

    public void setCircleRadius(float r) { circleRadius = r; }

    public void setHighLightColor(int c) { highLightColor = c; }

    public void setCircleColor(int c) { circleColor = c; }

    @Override public int getEntryCount() { return values.size(); }

    @Override public Entry getEntryForIndex(int i) { return values.get(i); }

    @Override public int getColor() { return color; }

    @Override public float getLineWidth() { return lineWidth; }

    @Override public int getHighLightColor() { return highLightColor; }
}
