/*
 * Pull-to-refresh header made of an arrow and a label, driven by the refresh layout's callbacks.
 * released remembers which side of the release threshold the last drag was on, so the views are
 * only touched when that changes. The arrow has no image until setArrowResource is called.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * App下拉刷新头：箭头随下拉距离翻转，文字提示“下拉刷新 / 释放立即刷新 / 正在刷新 / 刷新完成”。
 */
public class AppRefreshHeader extends LinearLayout implements RefreshHeader {

    private final ImageView arrowView;
    private final TextView titleView;
    private boolean released;

    public AppRefreshHeader(Context context) {
        this(context, null);
    }

    public AppRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        arrowView = new ImageView(context);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setText("下拉刷新");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Half the vertical padding, 8dp, separates the label from the arrow.
        lp.leftMargin = padding / 2;
        addView(titleView, lp);
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public AppRefreshHeader setArrowResource(int resId) {
        arrowView.setImageResource(resId);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags update the view; the rebound after release leaves it as it is.
        if (!isDragging) return;
        boolean release = percent >= 1f;
        // The visibility test shows the arrow again on the first drag after a refresh, since
        // onStartAnimator hides it even when released is unchanged.
        if (release != released || arrowView.getVisibility() != VISIBLE) {
            released = release;
            arrowView.setVisibility(VISIBLE);
            arrowView.setRotation(release ? 180 : 0);
            titleView.setText(release ? "释放立即刷新" : "下拉刷新");
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        arrowView.setVisibility(GONE);
        titleView.setText("正在刷新...");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Resetting released and the rotation makes the next drag start from the pull-down state.
        // The 500 returned is the milliseconds the finished text stays before the header closes.
        released = false;
        arrowView.setRotation(0);
        titleView.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
