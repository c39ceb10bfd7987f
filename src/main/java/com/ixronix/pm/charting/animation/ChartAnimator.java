/*
 * Holds the x and y reveal fractions that renderers read; no code here ever changes them.
 */
package com.ixronix.pm.charting.animation;

/**
 * Reveal phases for the renderers: 1 means fully shown. Nothing in the app animates, so both stay 1.
 */
public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
