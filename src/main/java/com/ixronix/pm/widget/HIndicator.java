/*
 * Draws a horizontal scroll indicator: a rounded bar that fills the view, with a shorter rounded
 * thumb drawn over it. When bound to a RecyclerView or HVScrollView, a layout-change listener sets
 * indicatorRatio to the visible share of the content. A scroll listener sets indicatorOffset to
 * how far through the scrollable range the view is, and each listener then calls invalidate().
 * onDraw turns the two fractions into the thumb rectangle, using the width cached in
 * onSizeChanged. Colors come from two styleable attributes with built-in defaults and can be
 * changed later through the setters.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.view.hvscrollview.HVScrollView;
import com.ixronix.pm.R;

public class HIndicator extends View {

    private Paint bgPaint;
    private RectF bgRect;
    /**
     * Set to half the view height in onSizeChanged, so both ends of the bar and the thumb are
     * fully round.
     */
    private Float radius;

    private Paint indicatorPaint;
    private RectF indicatorRect;

    private int viewWidth;//控件宽度

    private int bgColor;
    private int indicatorColor;
    /**
     * The ratio of thumb width to bar width, from 0 to 1. It stays at 0.5 until the bound view
     * reports a layout change.
     */
    private float indicatorRatio;//滑块长度/背景长度
    /**
     * The scrolled fraction of the scrollable range: 0 at the start and 1 at the end.
     */
    private float indicatorOffset;//滑块偏移

    public HIndicator(Context context) {
        super(context);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bgRect = new RectF();
        indicatorRect = new RectF();
        radius = 0f;

        viewWidth = 0;

        bgColor = Color.parseColor("#e5e5e5");
        indicatorColor = Color.parseColor("#ff4646");
        indicatorRatio = 0.5f;
        indicatorOffset = 0f;
        // All three constructors set the same defaults before reading attributes, and attrs may be
        // null here.
        initAttrs(context,null,0);
    }

    public HIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bgRect = new RectF();
        indicatorRect = new RectF();
        radius = 0f;

        viewWidth = 0;

        bgColor = Color.parseColor("#e5e5e5");
        indicatorColor = Color.parseColor("#ff4646");
        indicatorRatio = 0.5f;
        indicatorOffset = 0f;
        initAttrs(context,attrs,0);
    }

    public HIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bgRect = new RectF();
        indicatorRect = new RectF();
        radius = 0f;

        viewWidth = 0;

        bgColor = Color.parseColor("#e5e5e5");
        indicatorColor = Color.parseColor("#ff4646");
        indicatorRatio = 0.5f;
        indicatorOffset = 0f;
        initAttrs(context,attrs,defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr){
        // Indices 0 and 1 follow the HIndicator styleable order. Missing attributes keep the
        // defaults set in the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.HIndicator);
        // 0: 背景色, 1: 滑块颜色
        bgColor = typedArray.getColor(0,bgColor);
        indicatorColor = typedArray.getColor(1,indicatorColor);
        typedArray.recycle();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    public void bindRecyclerView(RecyclerView recyclerView){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int curScrollWidth = recyclerView.computeHorizontalScrollOffset();
                int totalScrollWidth = recyclerView.computeHorizontalScrollRange();
                int curShowWidth = recyclerView.computeHorizontalScrollExtent();
                // Offset = scrolled / (content − visible). For example, 300 / (1200 − 400) =
                // 0.375.
                indicatorOffset = 1.0f * curScrollWidth/(totalScrollWidth - curShowWidth);
                invalidate();
            }
        });
        recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int totalScrollWidth = recyclerView.computeHorizontalScrollRange();
                int curShowWidth = recyclerView.computeHorizontalScrollExtent();
                // Ratio = visible / content, for example 400 / 1200 ≈ 0.33. It is recomputed on
                // each layout change of the list, not while scrolling.
                indicatorRatio = 1.0f * curShowWidth/totalScrollWidth;
                invalidate();
            }
        });
    }

    public void bindScrollView(HVScrollView scrollView){
        scrollView.setOnScrollChangeListener(new HVScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(HVScrollView view, int x, int y, int oldX, int oldY) {
                int curScrollWidth = scrollView.computeHorizontalScrollOffset();
                int totalScrollWidth = scrollView.computeHorizontalScrollRange();
                int curShowWidth = scrollView.computeHorizontalScrollExtent();
                // Uses the same offset formula as the RecyclerView binding, taken from the scroll
                // view's own range values.
                indicatorOffset = 1.0f * curScrollWidth/(totalScrollWidth - curShowWidth);
                invalidate();
            }
        });
        scrollView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int totalScrollWidth = scrollView.computeHorizontalScrollRange();
                int curShowWidth = scrollView.computeHorizontalScrollExtent();
                // Uses the same ratio formula as the RecyclerView binding.
                indicatorRatio = 1.0f * curShowWidth/totalScrollWidth;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bgRect,radius,radius,bgPaint);

        // The thumb's left edge travels across the free space, width × (1 − ratio), scaled by
        // offset. For example, width 200, ratio 0.25 and offset 0.5 give left 75, thumb width 50
        // and right 125.
        float indicatorWidth = viewWidth * (1 - indicatorRatio) * indicatorOffset;
        indicatorRect.set(bgRect.left+indicatorWidth,bgRect.top,bgRect.left + indicatorWidth + viewWidth * indicatorRatio,bgRect.bottom);
        canvas.drawRoundRect(indicatorRect,radius,radius,indicatorPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // The bar fills the whole view. onDraw relies on viewWidth and bgRect, which stay at 0
        // until the first size change.
        bgRect.set(0,0,1f*w,1f*h);
        radius = h/2f;
    }

    public void setBgColor(@ColorInt int bgColor) {
        // Changes the paint directly, so the new color shows on the next draw.
        this.bgPaint.setColor(bgColor);
        invalidate();
    }
    public void setIndicatorColor(@ColorInt int indicatorColor) {
        this.indicatorPaint.setColor(indicatorColor);
        invalidate();
    }
}
