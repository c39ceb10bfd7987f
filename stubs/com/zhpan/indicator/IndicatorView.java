/* Stand-in for the zhpan viewpagerindicator library (com.zhpan.indicator), which no registry serves: only the members this app calls. */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of page marks for a ViewPager: one slider per page, the current page's in the checked
 * colour and width; the slider follows the pager's scroll offset. Hidden with fewer than two pages.
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager pager;
    private int normalColor = 0xFFCCCCCC, checkedColor = 0xFF666666;
    private float normalWidth, checkedWidth, sliderHeight;
    private int indicatorStyle;
    private int current;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = 8 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    /**
     * The gap between marks is fixed to the slider height in this stub (see gap()), while the
     * library has setSliderGap to set it on its own.
     */
    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    /** The slider always follows the scroll offset, whatever the mode. */
    public void setSlideMode(int slideMode) {
    }

    /** 0 circles, otherwise rounded bars. */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private float gap() {
        return sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = count < 2 ? 0 : (int) Math.ceil(count * Math.max(normalWidth, checkedWidth) + (count - 1) * gap());
        int height = count < 2 ? 0 : (int) Math.ceil(sliderHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count < 2) {
            return;
        }
        float step = Math.max(normalWidth, checkedWidth) + gap();
        float total = count * step - gap();
        float left0 = (getWidth() - total) / 2f;
        float radius = indicatorStyle == 0 ? sliderHeight / 2f : sliderHeight / 4f;
        paint.setColor(normalColor);
        for (int i = 0; i < count; i++) {
            float left = left0 + i * step;
            rect.set(left, 0, left + normalWidth, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        paint.setColor(checkedColor);
        float left = left0 + (current + offset) * step;
        rect.set(left, 0, left + checkedWidth, sliderHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
