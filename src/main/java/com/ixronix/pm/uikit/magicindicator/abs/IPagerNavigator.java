/*
 * Contract between MagicIndicator and what it shows. The first three methods mirror
 * ViewPager.OnPageChangeListener. MagicIndicator.setNavigator calls detach on the old navigator
 * and attach on a new one that is a View.
 */
package com.ixronix.pm.uikit.magicindicator.abs;

/**
 * A navigator shown by MagicIndicator: it receives the pager's scroll events (through ViewPagerHelper or
 * FragmentContainerHelper) and draws the tabs or page marks.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Called when the navigator is set on a MagicIndicator; builds its views.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /**
     * The page count or titles changed: rebuild.
     */
    void notifyDataSetChanged();
}
