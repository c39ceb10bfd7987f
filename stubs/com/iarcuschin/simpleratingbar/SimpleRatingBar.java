/* Stand-in for the SimpleRatingBar library (com.iarcuschin.simpleratingbar), which no registry serves: only the members this app calls. */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of stars, filled up to the rating (halves too). The star count comes from the layout's
 * srb_numberOfStars (default 5).
 */
public class SimpleRatingBar extends View {

    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private int numberOfStars;
    private float rating;
    private int fillColor = 0xFFFFB300;
    private int borderColor = 0xFFFFB300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberOfStars = attrs == null ? 5 : Math.max(1, attrs.getAttributeIntValue(NS, "srb_numberOfStars", 5));
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * Only code sets the rating here, because this stub handles no touch, whereas the library lets
     * the user set it by tapping unless the bar is an indicator.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numberOfStars));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = Math.max(1, numberOfStars);
        setRating(rating);
        requestLayout();
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int spacing = size / 4;
        setMeasuredDimension(resolveSize(numberOfStars * size + (numberOfStars - 1) * spacing + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = numberOfStars > 1 ? (getWidth() - getPaddingLeft() - getPaddingRight() - size) / (numberOfStars - 1) : 0;
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * step;
            buildStar(left, getPaddingTop(), size);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor == 0 ? Color.GRAY : borderColor);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle)), y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
