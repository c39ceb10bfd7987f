/*
 * Defines how an indicator learns about the pager: scroll, selection and state events arrive
 * alongside lists of title positions. An implementation combines them to place itself, typically
 * by interpolating between two titles' positions by the scroll offset.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs;

import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under (or around) the selected title of a CommonNavigator.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The titles' positions, given after each layout.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
