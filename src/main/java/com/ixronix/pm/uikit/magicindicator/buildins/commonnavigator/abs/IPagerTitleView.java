/*
 * Defines the callbacks a navigator sends to each title, each carrying the title's index and the
 * total count, so the title can restyle itself when selection changes or animate by percent while
 * the pager scrolls between titles.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator, told when it is selected, deselected, entered or left while scrolling.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 to 1, how far the pager has moved away from this title
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 to 1, how far the pager has moved onto this title
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
