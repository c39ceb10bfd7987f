/*
 * Shrinks the text size 1 px at a time until the text fits the width inside the padding. Each fit
 * starts again from the size captured at construction, so the text can grow back when there is
 * more room. It runs on size changes and text changes, and it can also be called directly. A
 * separate copy of the paint does the measuring.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AutoTextView  extends AppCompatTextView {
    private Paint paint;
    private float originalTextSize;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.set(this.getPaint());
        // Captured once, in px; the setTextSize calls in refitText do not change it.
        originalTextSize = this.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth() already equals w once the size has changed.
        refitText(getText().toString(), getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // During construction the width is 0, so refitText returns before paint, which is created
        // later in init, is used.
        refitText(text.toString(), getWidth());
    }

    public void refitText(String text, int textWidth) {
        if (textWidth <= 0) {
            return;
        }
        // The fitting target excludes the padding; for example, a width of 100 with padding of 8
        // on each side gives 84.
        int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
        if (targetWidth <= 0) {
            return;
        }
        float textSize = originalTextSize;
        paint.setTextSize(textSize);
        float realWidth = paint.measureText(text);
        // Each step lowers the size by 1 px and measures again. The loop has no lower size limit;
        // it stops only when the text fits.
        while (realWidth > targetWidth) {
            textSize -= 1;
            paint.setTextSize(textSize);
            realWidth = paint.measureText(text);
        }
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Requests a redraw so the new size is shown.
        this.invalidate();
    }
}
