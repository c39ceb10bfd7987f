/*
 * Switches a TextView between centred and left-aligned text, depending on how many lines it lays
 * out to.
 */
package com.ixronix.pm.commonlib.util;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class TextViewUtil {

    public static void setTextViewGravity(final TextView textView) {
        // The listener is never removed, so it runs before every draw and follows later text
        // changes. Returning true lets each draw go ahead.
        textView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (textView.getLineCount() == 1) {
                            textView.setGravity(Gravity.CENTER);
                        } else {
                            textView.setGravity(Gravity.CENTER_VERTICAL
                                    | Gravity.LEFT);
                        }

                        return true;
                    }
                });
    }

}
