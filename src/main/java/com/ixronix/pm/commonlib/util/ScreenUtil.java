/*
 * Reports screen and navigation bar sizes in pixels. The usable area comes from the application's
 * display metrics, and the physical screen and bar sizes come from utilcode.
 */
package com.ixronix.pm.commonlib.util;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 屏幕尺寸（px）
 */
public class ScreenUtil {

    /**
     * @return 应用可用区域宽度
     */
    public static int getScreenWidth() {
        // The metrics come from the application resources, so they follow the app's current
        // configuration, such as orientation.
        return ApplicationProvider.provide().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return 应用可用区域高度（不含导航栏）
     */
    public static int getScreenHeight() {
        return ApplicationProvider.provide().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @return 屏幕物理宽度
     */
    public static int getScreenRealWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * @return 屏幕物理高度（含状态栏、导航栏）
     */
    public static int getScreenRealHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /**
     * @return 导航栏高度，没有导航栏时为 0
     */
    public static int getNavigationBarHeight() {
        return BarUtils.getNavBarHeight();
    }
}
