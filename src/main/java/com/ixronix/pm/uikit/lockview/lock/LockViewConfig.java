/*
 * Appearance settings that LockViewGroup reads on every draw. The setters only store values and do
 * no range checks. A change shows on the next redraw of the view, and setConfig on the view
 * triggers one.
 */
package com.ixronix.pm.uikit.lockview.lock;

import android.graphics.Color;

/**
 * 九宫格手势视图的外观：三种状态的颜色、圆半径与箭头相对格子的比例、线宽（px）。
 */
public class LockViewConfig {

    /**
     * Colour of circles that are not part of the current gesture.
     */
    private int normalColor = Color.LTGRAY;
    /**
     * Colour of selected circles, the trail and the arrows while no error is shown.
     */
    private int fingerOnColor = Color.BLUE;
    /**
     * Replaces the finger-on colour for selected circles, trail and arrows while LockViewGroup
     * shows an error.
     */
    private int errorColor = Color.RED;
    /** Circle radius as a fraction of a cell's width. */
    private float radiusRate = 0.3F;
    /** Arrow size as a fraction of the circle radius; 0 draws no arrow. */
    private float arrowRate = 0.25F;
    /**
     * Passed unchanged to Paint.setStrokeWidth for both the circle outlines and the trail.
     */
    private int strokeWidth = 4;

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getFingerOnColor() {
        return fingerOnColor;
    }

    public void setFingerOnColor(int fingerOnColor) {
        this.fingerOnColor = fingerOnColor;
    }

    public int getErrorColor() {
        return errorColor;
    }

    public void setErrorColor(int errorColor) {
        this.errorColor = errorColor;
    }

    public float getRadiusRate() {
        return radiusRate;
    }

    public void setRadiusRate(float radiusRate) {
        this.radiusRate = radiusRate;
    }

    public float getArrowRate() {
        return arrowRate;
    }

    public void setArrowRate(float arrowRate) {
        this.arrowRate = arrowRate;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
