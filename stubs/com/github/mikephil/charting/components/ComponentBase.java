/* Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: only the members this app calls. The part every chart component (axis, legend, description) shares. */
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    /** In dp, as in the library. */
    public void setTextSize(float size) { textSize = size; }

    /**
     * Returns the dp value as stored, while the library clamps the size to 6–24 and returns
     * pixels.
     */
    public float getTextSize() { return textSize; }

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }
}
