/*
 * Draws a square view showing a plus sign made of one horizontal and one vertical line, each inset
 * from the edges by the padding. onMeasure picks the side length and computes both lines'
 * endpoints, and onDraw draws them with one shared paint. The side is the given width when the
 * width spec is EXACTLY, otherwise 60 px, and the height spec is ignored.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AddView extends View {
    //线的宽度
    protected int strokeWidth = 1;
    //线的颜色
    protected int paintColor = Color.BLACK;
    //横线的位置空出去的宽度
    protected int padding = 3;
    protected Paint paint;
    protected int line1StartX;
    protected int line1StartY;
    protected int line1EndX;
    protected int line1EndY;
    protected int line2StartX;
    protected int line2StartY;
    protected int line2EndX;
    protected int line2EndY;


    public AddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setStrokeWidth(strokeWidth);
    }

    public int getPadding() {
        return padding;
    }

    /**
     * This single-argument padding is separate from View's four-argument setPadding. It recomputes
     * only the padded coordinates from the current measured width and does not invalidate, so the
     * change shows on the next draw; a later onMeasure recomputes every endpoint anyway.
     */
    public void setPadding(int padding) {
        this.padding = padding;
        line1EndX = getMeasuredWidth() - padding;
        line2EndY = getMeasuredWidth() - padding;

        line1StartX = padding;
        line2StartY = padding;
    }

    /**
     * This changes the paint directly, so the strokeWidth field keeps its old value.
     */
    public void setPaintWidth(int strokeWidth) {
        paint.setStrokeWidth(strokeWidth);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(line1StartX, line1StartY, line1EndX, line1EndY, paint);
        canvas.drawLine(line2StartX, line2StartY, line2EndX, line2EndY, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rawWidth = 60;

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureMode = MeasureSpec.getMode(widthMeasureSpec);
        if (measureMode != MeasureSpec.EXACTLY) {
            measuredWidth = rawWidth;
        }

        // For example, with a side of 60 and a padding of 3, midPos is 30, the horizontal line
        // runs from (3,30) to (57,30), and the vertical line from (30,3) to (30,57).
        int midPos = measuredWidth / 2;
        line1StartX = getPadding();
        line1StartY = midPos;

        line1EndX = measuredWidth - getPadding();
        line1EndY = midPos;

        line2StartX = midPos;
        line2StartY = getPadding();

        line2EndX = midPos;
        line2EndY = measuredWidth - getPadding();

        // Uses the width for both dimensions, so the view is always square.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
