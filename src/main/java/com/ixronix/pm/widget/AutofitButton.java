/*
 * Shrinks the button's text by 0.5 px after each draw until the text plus the horizontal padding
 * fits the width. Only the programmatic constructor is provided.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.Button;

public class AutofitButton extends Button {

    public AutofitButton(Context context) {
        super(context);
    }

    private void shrinkTextToFit() {
        // Measures with the button's own paint, reset first to its current typeface and size.
        Paint paint = getPaint();
        paint.setTypeface(this.getTypeface());
        paint.setTextSize(this.getTextSize());

        float padding = getPaddingLeft() + getPaddingRight();
        float textWidth = paint.measureText(getText().toString());
        float width = getWidth();
        // Skips when the padding alone fills the width (including width 0 before layout), stops
        // once the text fits, and never goes to 0.5 px or below. For example, a width of 200,
        // padding of 20 and text of 190 triggers a step.
        if (padding < width && padding + textWidth > width && this.getTextSize() > 0.5f) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() - 0.5f);
            shrinkTextToFit();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is fixed after drawing, so the new size appears on a later draw.
        shrinkTextToFit();
    }
}
