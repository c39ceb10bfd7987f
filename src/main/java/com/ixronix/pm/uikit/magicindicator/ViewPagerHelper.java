/*
 * Connects a pager to an indicator by registering a listener that forwards each ViewPager callback
 * unchanged. It then sends the current item once so the indicator starts in the right state
 * without waiting for a page change.
 */
package com.ixronix.pm.uikit.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Binds a MagicIndicator to a ViewPager: the pager's scroll, selection and state changes drive the
 * indicator.
 */
public class ViewPagerHelper {

    /**
     * A static-only utility, so it cannot be instantiated.
     */
    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Every bind adds another listener. Binding the same pair twice forwards each event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // start on the pager's current page
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
