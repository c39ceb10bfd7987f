/*
 * Applies one shared status-bar style to an activity through ImmersionBar and returns the
 * configured bar.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Activity;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.baseui.R;
import com.ixronix.pm.commonlib.manager.NightModeManager;

public class StatusBarUtil {

    public static ImmersionBar initStatusBar(Activity activity) {
        // Uses dark status-bar text only when night mode is off, and leaves the soft keyboard
        // adjustment off.
        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .statusBarColor(R.color.baseui_bg_white_FFFFFF_4)
                .statusBarDarkFont(!NightModeManager.getInstance().isNightMode())
                .fitsSystemWindows(true)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The settings take effect only after init, and the bar is returned so the caller can keep
        // it.
        immersionBar.init();
        return immersionBar;
    }

    /**
     * Its body is empty, so the passed bar is not touched.
     */
    public static void destroy(ImmersionBar immersionBar) {

    }
}
