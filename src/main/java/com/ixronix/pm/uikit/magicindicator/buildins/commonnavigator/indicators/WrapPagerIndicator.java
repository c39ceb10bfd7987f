/*
 * Draws a filled rounded box around the current title's content and recomputes it on each scroll
 * from the PositionData list given by onPositionDataProvide. The horizontal edges blend linearly
 * between the current and next titles' content edges. The vertical edges come from the current
 * title alone, so the height changes at the moment the position advances. onDraw applies the fill
 * colour and the corner radius each time.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A filled (rounded) box around the selected title's content that slides with the pager.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private int verticalPadding;
    private int horizontalPadding;
    /**
     * Defaults to 0, a fully transparent colour, until setFillColor is called.
     */
    private int fillColor;
    private float roundRadius;
    /**
     * Until setRoundRadius is called, the radius follows half the box height, which gives
     * semicircular ends.
     */
    private boolean roundRadiusSet;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positionDataList;
    private final RectF rect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // The defaults are 6dp of vertical and 10dp of horizontal padding, truncated to whole
        // pixels.
        verticalPadding = (int) (6 * density);
        horizontalPadding = (int) (10 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Clamping both indices makes next equal current at the last title, so the box rests
        // there.
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        // For content left edges 50 and 150, padding 20 and offset 0.25, the left edge is 50 - 20
        // + 100 * 0.25 = 55.
        rect.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset;
        rect.top = current.mContentTop - verticalPadding;
        rect.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.bottom = current.mContentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        // From this call on, the fixed radius is always used instead of the height-based one.
        roundRadiusSet = true;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
