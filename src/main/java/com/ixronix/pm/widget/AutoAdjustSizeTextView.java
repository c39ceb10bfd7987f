/*
 * Shrinks the text size 1 px at a time until the text fits the width inside the padding, never
 * going below 10 px. Fitting always starts from the size read at construction, or from 20 px if
 * that size was 10 or less. It runs on every width change and text change. A separate copy of the
 * paint does the trial measuring, so the view's own paint stays untouched until the final size is
 * set.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自动调整view
 */
public class AutoAdjustSizeTextView extends AppCompatTextView {

    /**
     * These limits are in px, because getTextSize returns px and the result is applied with
     * COMPLEX_UNIT_PX. They are static, so all instances share them.
     */
    private static float minTextSize = 10, maxTextSize = 20;
    private float currentTextSize, minSize;
    private Paint paint;

    public AutoAdjustSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.set(getPaint());
        currentTextSize = getTextSize();
        if (currentTextSize <= minTextSize) {
            currentTextSize = maxTextSize;
        }
        minSize = minTextSize;

    }

    /**
     * A width of 0, as before the first layout, does nothing; onSizeChanged fits the text later.
     * For example, starting at 20 px, text that still measures too wide at 12 px is tried at 11
     * and then stops at 10.
     */
    private void refitText(String text, int viewWidth) {
        if (viewWidth > 0) {
            int width = viewWidth - getPaddingLeft() - getPaddingRight();
            float textSize = currentTextSize;
            paint.setTextSize(textSize);
            while (textSize > minSize && paint.measureText(text) > width) {
                textSize = textSize - 1;
                // Clamps to the minimum and stops, so the text is never set smaller than minSize
                // even if it still overflows.
                if (textSize <= minSize) {
                    textSize = minSize;
                    break;
                }
                paint.setTextSize(textSize);
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        return;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only width changes affect fitting, so changes to the height alone are skipped.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // During construction getWidth() is 0, so refitText returns before using paint, which init
        // has not yet created.
        refitText(text.toString(), getWidth());
    }
}
