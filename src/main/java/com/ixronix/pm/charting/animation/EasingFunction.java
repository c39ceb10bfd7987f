package com.ixronix.pm.charting.animation;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;

/**
 * Easing functions to be used for animations
 *
 */
@SuppressLint("NewApi")
public interface EasingFunction extends TimeInterpolator {

    /**
     * Input is the animation's elapsed fraction; the result is the eased progress.
     */
    @Override
    float getInterpolation(float input);
}
