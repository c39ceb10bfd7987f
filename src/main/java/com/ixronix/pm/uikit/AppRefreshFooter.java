/*
 * Draws a single text line as the load-more footer of a SmartRefreshLayout, which calls onMoving,
 * onStartAnimator and onFinish in turn. noMoreData is set through setNoMoreData and freezes the
 * text at the no-more message until it is cleared.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * App上拉加载尾：“上拉加载更多 / 释放立即加载 / 正在加载 / 没有更多数据了”。
 */
public class AppRefreshFooter extends LinearLayout implements RefreshFooter {

    private final TextView titleView;
    private boolean noMoreData;

    public AppRefreshFooter(Context context) {
        this(context, null);
    }

    public AppRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // 14dp in pixels, truncated; at density 3.0 this is 42 px.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setText("上拉加载更多");
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent reaches 1 once the pull covers the footer's full height; moves that are not
        // finger drags leave the text alone.
        if (isDragging && !noMoreData) titleView.setText(percent >= 1f ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) titleView.setText("正在加载...");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The return value is the delay in milliseconds before the footer closes; with no more
        // data it closes at once and keeps its message.
        if (noMoreData) return 0;
        titleView.setText(success ? "加载完成" : "加载失败");
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        // Returning true tells the layout that this footer handles the no-more state itself.
        return true;
    }
}
