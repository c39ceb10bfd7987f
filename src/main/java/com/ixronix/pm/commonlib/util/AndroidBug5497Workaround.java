/*
 * Shrinks an activity's root content view to the visible window area when the soft keyboard covers
 * part of it. assistActivity hooks a global-layout listener onto the first child of
 * android.R.id.content, which must already exist. On each layout pass, the visible frame is
 * measured. When its height changed, the child's FrameLayout params are set to that height or back
 * to MATCH_PARENT.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View contentView;
    /**
     * Starts at 0, so the first layout pass always adjusts.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    private AndroidBug5497Workaround(Activity activity) {

        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustLayoutForKeyboard();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeVisibleHeight() {

        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void adjustLayoutForKeyboard() {

        int visibleHeight = computeVisibleHeight();

        if (visibleHeight != lastVisibleHeight) {

            int totalHeight = contentView.getRootView().getHeight();
            int keyboardHeight = totalHeight - visibleHeight;

            // A hidden part larger than a quarter of the root is taken as the keyboard. Example:
            // root 2000 and visible 1200 gives 800 > 500, so the height becomes 1200. Visible 1900
            // gives 100, so the height goes back to MATCH_PARENT.
            if (keyboardHeight > totalHeight / 4) {
                contentParams.height = totalHeight - keyboardHeight;
            } else {
                // MATCH_PARENT restores full height once the keyboard is gone.
                contentParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }

            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

}
