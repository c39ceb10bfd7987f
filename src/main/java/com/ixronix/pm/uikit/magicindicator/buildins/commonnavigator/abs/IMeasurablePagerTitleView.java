/*
 * Adds four content-bound getters that indicators read after layout, so they can size themselves
 * around a title's content.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that can tell where its content lies (in its parent's coordinates), for indicators that wrap
 * the content rather than the whole title.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
