/* Stand-in for the HVScrollView library (com.shizhefei.view.hvscrollview), which no registry serves: only the members this app calls. */
package com.shizhefei.view.hvscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/** A frame whose single child may be larger than it in both directions; dragging or flinging scrolls it. */
public class HVScrollView extends FrameLayout {
    private final OverScroller scroller;
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker velocityTracker;
    private float lastX, lastY;
    private boolean dragging;
    private OnScrollChangeListener onScrollChangeListener;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HVScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        child.measure(MeasureSpec.makeMeasureSpec(lp.leftMargin + lp.rightMargin, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.UNSPECIFIED));
    }

    private int viewportWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewportHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int childWidth() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getWidth();
    }

    private int childHeight() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    private int maxX() {
        return Math.max(0, childWidth() - viewportWidth());
    }

    private int maxY() {
        return Math.max(0, childHeight() - viewportHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, maxX())), Math.max(0, Math.min(y, maxY())));
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return Math.max(childWidth(), viewportWidth());
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return viewportWidth();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollRange() {
        return Math.max(childHeight(), viewportHeight());
    }

    @Override
    public int computeVerticalScrollExtent() {
        return viewportHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - lastX), dy = Math.abs(ev.getY() - lastY);
                if ((dx > touchSlop && maxX() > 0) || (dy > touchSlop && maxY() > 0)) {
                    dragging = true;
                    lastX = ev.getX();
                    lastY = ev.getY();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int vx = (int) -velocityTracker.getXVelocity(), vy = (int) -velocityTracker.getYVelocity();
                if (Math.abs(vx) > minFling || Math.abs(vy) > minFling) {
                    scroller.fling(getScrollX(), getScrollY(), vx, vy, 0, maxX(), 0, maxY());
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
    }

    public interface OnScrollChangeListener {
        void onScrollChange(HVScrollView view, int x, int y, int oldX, int oldY);
    }
}
