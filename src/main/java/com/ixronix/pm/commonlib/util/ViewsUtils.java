/*
 * Finds the Activity behind a View's Context, and animates a copy of a TextView flying between two
 * views. setJumpAnim adds the copy to the Activity's content frame, moves it from one view's
 * window position to the other's over 400 ms, then removes it and runs the callback.
 */
package com.ixronix.pm.commonlib.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ViewsUtils {

    private static final long JUMP_DURATION = 400L;

    /**
     * @return view 所在的 Activity，找不到时为 null
     */
    public static Activity getActivityFromView(View view) {
        Context context = view == null ? null : view.getContext();
        // A view's context can be a ContextWrapper around the Activity, so wrappers are unwrapped
        // until an Activity appears or the chain reaches a context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 把 textView 的文字复制一份，从 startView 位置飞到 endView 位置，结束后移除并执行 onEnd
     */
    public static void setJumpAnim(Activity activity, View startView, TextView textView, View endView, Runnable onEnd) {
        final ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null || startView == null || endView == null) {
            // onEnd still runs when the animation cannot start, so the caller's follow-up step
            // always happens.
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        int[] contentLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        content.getLocationInWindow(contentLoc);
        startView.getLocationInWindow(startLoc);
        // All three positions are window coordinates; subtracting the content frame's origin
        // converts them into the parent coordinates that setX and setY use.
        endView.getLocationInWindow(endLoc);

        final TextView flying = new TextView(activity);
        flying.setText(textView.getText());
        flying.setTextColor(textView.getCurrentTextColor());
        // The size is copied in raw pixels so the copy matches exactly, without a second sp
        // scaling.
        flying.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
        // The content view is a FrameLayout, so FrameLayout.LayoutParams places the copy at its
        // top left before setX and setY move it.
        content.addView(flying, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        flying.setX(startLoc[0] - contentLoc[0]);
        flying.setY(startLoc[1] - contentLoc[1]);

        AnimatorSet set = new AnimatorSet();
        // Both axes animate together from the copy's current position to endView's top left in
        // content coordinates.
        set.playTogether(ObjectAnimator.ofFloat(flying, "x", endLoc[0] - contentLoc[0]),
                ObjectAnimator.ofFloat(flying, "y", endLoc[1] - contentLoc[1]));
        set.setDuration(JUMP_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the copy is removed and onEnd runs
                // either way.
                content.removeView(flying);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        set.start();
    }
}
