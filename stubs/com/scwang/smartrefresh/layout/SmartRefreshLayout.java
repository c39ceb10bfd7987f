/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only the members this app uses. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child with an optional header above and footer below it. Pulling the content
 * down past the header's height (or autoRefresh()) refreshes; pulling up at the end loads more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, enableWhenNotFull = true;
    private boolean refreshing, loading, noMoreData;
    private int spinner, dragMode; // dragMode: 0 none, 1 pulling down, -1 pulling up
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The header given to layouts that have none when they are attached (the app sets it once). */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null && headerCreator != null) setRefreshHeader(headerCreator.createRefreshHeader(getContext(), this));
        if (footer == null && footerCreator != null) setRefreshFooter(footerCreator.createRefreshFooter(getContext(), this));
    }

    private View content() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount() && content == null; i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal) && (header == null || child != header.getView())
                        && (footer == null || child != footer.getView())) content = child;
            }
        }
        return content;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0, pw = getPaddingLeft() + getPaddingRight(), ph = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content()) {
                LayoutParams lp = child.getLayoutParams();
                child.measure(getChildMeasureSpec(widthMeasureSpec, pw, lp.width), getChildMeasureSpec(heightMeasureSpec, ph, lp.height));
                w = child.getMeasuredWidth();
                h = child.getMeasuredHeight();
            } else {
                child.measure(getChildMeasureSpec(widthMeasureSpec, pw, LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(w + pw, widthMeasureSpec), resolveSize(h + ph, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            if (child == content()) child.layout(left, top, left + cw, top + ch);
            else if (header != null && child == header.getView()) child.layout(left, top - ch, left + cw, top);
            else child.layout(left, bottom, left + cw, bottom + ch);
        }
    }

    private void moveSpinner(int value, boolean dragging) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(value);
        RefreshInternal part = value >= 0 ? header : footer;
        if (part != null) {
            int height = Math.max(1, part.getView().getMeasuredHeight());
            part.onMoving(dragging, Math.abs(value) / (float) height, Math.abs(value), height, height * 3);
        }
    }

    private int height(RefreshInternal part) {
        return part == null ? 0 : part.getView().getMeasuredHeight();
    }

    private boolean canLoadMore() {
        View c = content();
        return enableLoadMore && !noMoreData && c != null
                && (enableWhenNotFull || c.canScrollVertically(-1) || c.canScrollVertically(1));
    }

    /** Starts a pull when the gesture moves past the slop in a direction the content cannot scroll. */
    private boolean detectDrag(MotionEvent ev) {
        View c = content();
        if (c == null || refreshing || loading) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragMode = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragMode == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !c.canScrollVertically(-1)) dragMode = 1;
            else if (dy < -touchSlop && canLoadMore() && !c.canScrollVertically(1)) dragMode = -1;
            if (dragMode != 0) downY += dragMode * touchSlop;
        }
        return dragMode != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return detectDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached when no child took the gesture: keep receiving it, so a pull can still start.
        if (dragMode == 0) return detectDrag(ev) || (ev.getActionMasked() == MotionEvent.ACTION_DOWN && (enableRefresh || canLoadMore()));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The pull is half the finger's travel with no cap, while the library damps the
                // pull more the further it goes and stops it at a maximum drag height.
                float dy = (ev.getY() - downY) / 2;
                moveSpinner((int) (dragMode > 0 ? Math.max(0, dy) : Math.min(0, dy)), true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = dragMode;
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                dragMode = 0;
                if (up && mode > 0 && spinner >= height(header)) startRefresh();
                else if (up && mode < 0 && -spinner >= height(footer)) startLoadMore();
                else moveSpinner(0, false);
                break;
        }
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        moveSpinner(height(header), false);
        if (header != null) header.onStartAnimator(this, height(header), height(header) * 3);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        moveSpinner(-height(footer), false);
        if (footer != null) footer.onStartAnimator(this, height(footer), height(footer) * 3);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void finish(RefreshInternal part, boolean success) {
        int delay = part == null ? 0 : part.onFinish(this, success);
        // The spinner goes back at once, while the library animates it back over its rebound
        // duration.
        if (delay <= 0) moveSpinner(0, false);
        else postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing && !loading) moveSpinner(0, false);
            }
        }, delay);
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || !enableRefresh) return false;
        refreshing = true; // claimed now so a second call before the post runs is refused
        // The library first animates the header open and then refreshes; here the header jumps
        // straight to its full height once the posted task runs.
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library's no-argument form waits until about 300 ms have passed since the refresh
        // opened, while this one finishes at once.
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            finish(header, success);
        }
        if (success) setNoMoreData(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (loading) {
            loading = false;
            finish(footer, success);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        setNoMoreData(true);
        return this;
    }

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) footer.setNoMoreData(value);
    }

    private void replace(RefreshInternal old, RefreshInternal part) {
        if (old != null) removeView(old.getView());
        if (part != null) addView(part.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        content();
        replace(this.header, header);
        this.header = header;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        content();
        replace(this.footer, footer);
        this.footer = footer;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableWhenNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Like the library, a load-more listener turns load-more on unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
