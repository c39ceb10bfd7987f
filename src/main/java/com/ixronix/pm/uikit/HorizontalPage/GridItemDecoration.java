/*
 * Computes each item's offsets from its adapter position, the span count and the item total.
 * During onDraw it then paints the divider along the bottom and right edges of every visible
 * child.
 */
package com.ixronix.pm.uikit.HorizontalPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid divider: each item gets the drawable's intrinsic width on its right and intrinsic height
 * below it, except the last column and the last row, and the drawable is painted into those gaps.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public GridItemDecoration(Context context, Drawable divider) {
        this.divider = divider;
    }

    /**
     * Any layout manager other than a grid counts as one column, so every item is in the last
     * column and gets no right gap.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int position = parent.getChildAdapterPosition(view);
        int span = spanCount(parent);
        int count = state.getItemCount();
        // Example: span 3 and 7 items give rows = (7 + 2) / 3 = 3. Position 5 is in the last
        // column since 6 % 3 == 0, and position 6 is in the last row since 6 / 3 == 2.
        boolean lastColumn = (position + 1) % span == 0;
        int rows = (count + span - 1) / span;
        boolean lastRow = position / span == rows - 1;
        outRect.set(0, 0, lastColumn ? 0 : divider.getIntrinsicWidth(), lastRow ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Clamped at 0 because a drawable without an intrinsic size reports -1.
            int w = Math.max(divider.getIntrinsicWidth(), 0), h = Math.max(divider.getIntrinsicHeight(), 0);
            // Bottom line across the item plus the gap on its right.
            int top = child.getBottom() + lp.bottomMargin;
            // Extending the bottom line by w fills the corner where a right gap and a bottom gap
            // meet.
            divider.setBounds(child.getLeft() - lp.leftMargin, top, child.getRight() + lp.rightMargin + w, top + h);
            divider.draw(c);
            // Right line down the item.
            int left = child.getRight() + lp.rightMargin;
            divider.setBounds(left, child.getTop() - lp.topMargin, left + w, child.getBottom() + lp.bottomMargin);
            divider.draw(c);
        }
    }
}
