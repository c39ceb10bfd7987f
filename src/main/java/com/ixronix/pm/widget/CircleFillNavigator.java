/*
 * Draws a row of filled dots, one per page, centred in the view, then draws one dot in the
 * selected colour on top. Page scroll callbacks set the index and fractional offset that place the
 * selected dot, so during a swipe it slides between two neighbours. Changing the radius or the
 * count requests a new layout, while a colour change only redraws.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.ixronix.pm.uikit.magicindicator.abs.IPagerNavigator;

/**
 * 圆点页码指示器：每页一个实心圆点，当前页用选中色。滑动时选中色的圆点随手指在两点间移动。
 * 交给 MagicIndicator.setNavigator，由 ViewPagerHelper 转发翻页事件。
 */
public class CircleFillNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int circleSpacing;
    private int circleCount;
    private int normalCircleColor = 0xFFE5E5E5;
    private int selectedCircleColor = 0xFF307DF7;
    private int currentIndex;
    private float offset;

    public CircleFillNavigator(Context context) {
        super(context);
        setRadius((int) (3 * context.getResources().getDisplayMetrics().density));
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // The gap is always three times the radius, so setRadius sets it too; for example a radius
        // of 3 px leaves 9 px between dots.
        circleSpacing = radius * 3;
        requestLayout();
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width is count diameters plus count minus 1 gaps: 4 dots of radius 6 give 4*12 +
        // 3*18 = 102 px before padding. resolveSize lets an exact or a smaller parent size win.
        int width = circleCount <= 0 ? 0 : circleCount * radius * 2 + (circleCount - 1) * circleSpacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float centerX(float index) {
        int content = circleCount * radius * 2 + (circleCount - 1) * circleSpacing;
        // Dots are centred in the space between the paddings, so a view wider than the content
        // leaves equal margins on both sides.
        float start = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - content) / 2f;
        // The index may be fractional: with radius 6 the step is 30 px, so index 1.5 lies 15 px
        // past dot 1, halfway to dot 2.
        return start + radius + index * (radius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(normalCircleColor);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(centerX(i), cy, radius, paint);
        }
        if (circleCount > 0) {
            paint.setColor(selectedCircleColor);
            // The index is capped at the last dot, so an offset past the final page cannot move
            // the selected dot beyond the row.
            canvas.drawCircle(centerX(Math.min(currentIndex + offset, circleCount - 1)), cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 toward the next page: position 2 with 0.4 draws the
        // selected dot 40% of the way from dot 2 to dot 3.
        currentIndex = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // The offset is reset to 0 so the selected dot sits exactly on the chosen page.
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // No data source is read here, so the new count must already be set through setCircleCount
        // before this call.
        requestLayout();
        invalidate();
    }
}
