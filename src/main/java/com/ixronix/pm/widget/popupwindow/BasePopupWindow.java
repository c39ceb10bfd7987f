/*
 * Popup base that, from Android N onward, replaces drop-down placement with an explicit
 * showAtLocation just under the anchor and sets its own height to fill the space down to the
 * navigation bar. Earlier versions fall back to PopupWindow's normal drop-down.
 */
package com.ixronix.pm.widget.popupwindow;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.ixronix.pm.commonlib.util.ScreenUtil;

/**
 * @ClassName: BasePopupWindow
 */
public class BasePopupWindow extends PopupWindow {

    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The anchor's window position is read first because both the height and the y coordinate
        // are measured from the anchor's bottom edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Example: real screen height 2340, navigation bar 130, anchor top 200 and anchor
            // height 100 give 2340 - 130 - 200 - 100 = 1910 px, and the window is shown at y =
            // 300.
            setHeight(ScreenUtil.getScreenRealHeight() - ScreenUtil.getNavigationBarHeight() - location[1] - anchor.getHeight());
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, anchor.getHeight() + location[1]);
        } else {
            super.showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // yoff moves the window down and shrinks its height by the same amount, so the bottom
            // edge still stops at the navigation bar.
            setHeight(ScreenUtil.getScreenRealHeight()-anchor.getHeight()-location[1] - ScreenUtil.getNavigationBarHeight()-yoff);
            showAtLocation(anchor, Gravity.NO_GRAVITY,xoff ,anchor.getHeight()+location[1]+yoff);
        }else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

}
