/*
 * Turns an index change into the same sequence of events a ViewPager emits. First comes SETTLING,
 * then the selection, then scroll offsets, then IDLE. When smooth, a ValueAnimator produces the
 * offsets from the old index to the new one. Every event goes to each attached indicator in the
 * order they were attached. lastSelectedIndex and scrollAnimator are the only state kept between
 * calls.
 */
package com.ixronix.pm.uikit.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MagicIndicators without a ViewPager (e.g. over a fragment container or a filter): the caller
 * reports the selected index and the helper plays the scroll events, animated or at once.
 */
public class FragmentContainerHelper {

    /**
     * An indicator attached twice receives every event twice.
     */
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private ValueAnimator scrollAnimator;
    /**
     * Starts at 0, so a first call with index 0 takes the same-index path.
     */
    private int lastSelectedIndex;
    /**
     * Animation length in milliseconds.
     */
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        attachMagicIndicator(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator;
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        // Same index with no animation running means there is nothing to animate.
        if (lastSelectedIndex == selectedIndex && (scrollAnimator == null || !scrollAnimator.isRunning())) {
            // still tell the indicators, they may have been (re)built since
            dispatchPageSelected(selectedIndex);
            dispatchPageScrolled(selectedIndex, 0f, 0);
            return;
        }
        if (scrollAnimator != null) {
            // ValueAnimator.cancel also runs the old end listener. That sends a scroll to the old
            // target and IDLE before the new SETTLING.
            scrollAnimator.cancel();
        }
        // The animation starts from the last target index, not from where a cancelled animation
        // had reached.
        final int from = lastSelectedIndex;
        lastSelectedIndex = selectedIndex;
        if (!smooth) {
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
            dispatchPageSelected(selectedIndex);
            dispatchPageScrolled(selectedIndex, 0f, 0);
            dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            return;
        }
        dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        dispatchPageSelected(selectedIndex);
        scrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(interpolator);
        scrollAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // The integer part is the page and the fraction is the offset. For example, 2.4 gives
            // position 2 and offset 0.4, whether animating from 1 to 3 or from 3 to 1.
            int position = (int) Math.floor(value);
            dispatchPageScrolled(position, value - position, 0);
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This leaves the indicators resting on the target with zero offset before
                // reporting IDLE.
                dispatchPageScrolled(selectedIndex, 0f, 0);
                dispatchPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
            }
        });
        scrollAnimator.start();
    }

    private void dispatchPageSelected(int index) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageSelected(index);
        }
    }

    private void dispatchPageScrolled(int position, float offset, int offsetPixels) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void dispatchPageScrollStateChanged(int state) {
        for (MagicIndicator indicator : magicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
