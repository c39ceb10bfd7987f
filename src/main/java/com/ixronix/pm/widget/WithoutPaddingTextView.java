/*
 * A text view that draws its text shifted upward by the gap between the font's top and ascent
 * lines, removing the extra space the font metrics leave above the glyphs.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WithoutPaddingTextView extends AppCompatTextView {

    private boolean trimFontPadding = true;

    public WithoutPaddingTextView(Context context) {
        super(context);
    }

    public WithoutPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public WithoutPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measured once from the current paint on the first draw and reused on later draws.
     */
    Paint.FontMetricsInt fontMetrics;
    @Override
    protected void onDraw(Canvas canvas) {
        if (trimFontPadding) {
            if (fontMetrics == null) {
                fontMetrics = new Paint.FontMetricsInt();
                getPaint().getFontMetricsInt(fontMetrics);
            }
            // top lies at or above ascent, so the offset is zero or negative; for example, top -30
            // and ascent -26 move the drawing up 4 pixels.
            canvas.translate(0, fontMetrics.top - fontMetrics.ascent);
        }
        super.onDraw(canvas);
    }
}
