/*
 * Pulses a view's background to draw attention: start swaps in a highlight drawable, and a
 * ValueAnimator drives that drawable's alpha from minAlpha up to 0xff and back over one second.
 * When the animation ends, the original background is put back, and the shared SparseBooleanArray
 * entry for the stored position is set to false. cancel stops the pulse early and also restores
 * the original background.
 */
package com.ixronix.pm.market.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;

public class MarketAnimation {
    /**
     * Sentinel meaning no list position has been assigned; used as the default for position.
     */
    public static int noPosition = -1;
    private ValueAnimator animator;
    private int alpha;//255不透明 0透明
    /**
     * Lowest alpha of the pulse; the constructor reads it when it builds the animator.
     */
    private int minAlpha = 0x87;
    private View view;
    private Drawable background;
    private int position = noPosition;

    public MarketAnimation(View view, Drawable background, SparseBooleanArray states) {
        this.view = view;
        this.background = background;
        // The three values make one up-and-down pulse: 0x87 rises to 0xff (fully opaque) and falls
        // back to 0x87 within the 1000 ms duration.
        animator = ValueAnimator.ofInt(minAlpha, 0xff, minAlpha);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setBackground(background);
                if (states != null) {
                    // Clears the flag for the stored position in the caller's shared states array,
                    // or writes key -1 if setPosition was never called.
                    states.put(position, false);
                }
            }
        });
    }

    private void updateAlpha(ValueAnimator animation) {
        alpha = (int) animation.getAnimatedValue();
        // Sets the alpha on whatever background the view holds now, which after start is the
        // highlight drawable.
        view.getBackground().setAlpha(alpha);
    }

    public void cancel() {
        animator.cancel();
        view.setBackground(background);
    }

    public int getPosition() {
        return position;
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void setMin(int min) {
        this.minAlpha = min;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void start(Drawable drawable) {
        view.setBackground(drawable);
        // Earlier update listeners are removed before adding one, so only one listener runs
        // per frame.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(valueAnimator -> updateAlpha(valueAnimator));
        animator.start();
    }
}
