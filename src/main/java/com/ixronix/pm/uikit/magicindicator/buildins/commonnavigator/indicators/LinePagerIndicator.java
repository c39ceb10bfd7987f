/*
 * Draws a bar whose horizontal edges are recomputed on every pager scroll from two adjacent
 * titles' PositionData, then painted in onDraw. onPageScrolled returns early until
 * onPositionDataProvide has supplied a list. left and right choose one title's bar edges according
 * to the mode. onPageScrolled blends the current and next titles' edges by the offset, each edge
 * through its own interpolator, and also blends colours when colours are set. Setters only store
 * values, which take effect on the next scroll event.
 */
package com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixronix.pm.uikit.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A (rounded) line at the bottom of the selected title that slides with the pager. Its width follows
 * the mode: the whole title (MODE_MATCH_EDGE), the title's content (MODE_WRAP_CONTENT) or a fixed
 * lineWidth centred under the title (MODE_EXACTLY).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * The default mode stretches the bar over the whole title, inset by xOffset on each side.
     */
    private int mode = MODE_MATCH_EDGE;
    /**
     * The left and right edges have separate interpolators, and unequal curves make the bar
     * stretch and shrink while it moves.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positionDataList;
    private List<Integer> colors;
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // The defaults are 3dp high and 10dp wide, and lineWidth only matters in MODE_EXACTLY.
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // lineRect starts empty, so nothing shows until the first scroll event sets its bounds; a
        // roundRadius of 0 gives square corners.
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float left(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft + xOffset;
            case MODE_EXACTLY:
                // MODE_EXACTLY ignores xOffset and centres the bar: for mLeft 100, width 100 and
                // lineWidth 30 this gives 135, and right() gives 165.
                return data.mLeft + (data.width() - lineWidth) / 2;
            default:
                return data.mLeft + xOffset;
        }
    }

    private float right(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight - xOffset;
            case MODE_EXACTLY:
                return data.mLeft + (data.width() + lineWidth) / 2;
            default:
                return data.mRight - xOffset;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Both indices are clamped into the list, so at the last title, or at a position beyond
        // it, next is the same as current and the bar stays put.
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        if (colors != null && !colors.isEmpty()) {
            // Colours cycle: with two colours, position 3 uses colors[1] and blends towards
            // colors[0], and Math.abs keeps the index non-negative.
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        float leftX = left(current);
        float rightX = right(current);
        // Each edge moves from the current title to the next by the interpolated offset: with left
        // edges 100 and 200, a linear interpolator and offset 0.5, the bar's left edge lands at
        // 150.
        lineRect.left = leftX + (left(next) - leftX) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightX + (right(next) - rightX) * endInterpolator.getInterpolation(positionOffset);
        // The bar sits at the bottom of the view, lifted by yOffset.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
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

    public void setColors(Integer... colors) {
        // The colours are copied into a new list, and the first is applied at once so the bar is
        // coloured before any scroll; calling with no arguments leaves the paint colour unchanged.
        this.colors = new ArrayList<>(Arrays.asList(colors));
        if (!this.colors.isEmpty()) {
            paint.setColor(this.colors.get(0));
        }
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setMode(int mode) {
        // Rejecting other values keeps mode always equal to one of the three constants.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        // Null falls back to a linear interpolator, so onPageScrolled never calls a null
        // interpolator.
        startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    /**
     * Returns the live paint, so changes apply to later draws; when colours are set, the next
     * scroll overwrites its colour.
     */
    public Paint getPaint() {
        return paint;
    }
}
