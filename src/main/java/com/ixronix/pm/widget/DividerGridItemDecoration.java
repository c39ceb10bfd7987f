/*
 * Two RecyclerView item decorations for grid layouts: getItemOffsets reserves a right and/or
 * bottom gap around each item, and onDraw paints the supplied Drawable into those gaps.
 * getItemOffsets asks spanCountOf, isLastRow and isLastColumn where an item sits, using its
 * adapter position and the layout manager's span count. Drawing does not use those checks: it
 * paints a bottom strip and a right strip beside every attached child.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Its intrinsic width sets the vertical gaps and its intrinsic height sets the horizontal
     * gaps, so a drawable without an intrinsic size gives zero-sized dividers.
     */
    private Drawable divider;

    public DividerGridItemDecoration(Context context, Drawable divider) {
        this.divider = divider;
    }

    /**
     * Returns the span count for GridLayoutManager and StaggeredGridLayoutManager, and -1 for any
     * other layout manager.
     */
    private int spanCountOf(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    private boolean isLastColumn(RecyclerView parent, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Treats every spanCount-th position as the end of a row, so with 3 spans positions 2,
            // 5 and 8 are the last column.
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            int lastLineCount = itemCount % spanCount;
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // In a horizontal staggered grid the columns run across, so the items past the
                // last full group of spanCount count as the last column.
                if (position >= itemCount - lastLineCount) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isLastRow(RecyclerView parent, int position, int spanCount, int itemCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The remainder gives the size of a partial last row. With 10 items and 3 spans it is
            // 1, so only position 9 qualifies. With 9 items it is 0, so no position qualifies.
            int lastLineCount = itemCount % spanCount;
            if (position >= itemCount - lastLineCount) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            int lastLineCount = itemCount % spanCount;
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (position >= itemCount - lastLineCount) {
                    return true;
                }
            } else {
                // In a horizontal staggered grid a row ends every spanCount items, which is the
                // test isLastColumn uses for vertical grids.
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip runs from the child's left margin edge past its right margin by one
            // divider width. With left 0, right 100, no margins and a 2x2 divider, its bounds are
            // (0, bottom, 102, bottom + 2), which covers the corner where it meets the vertical
            // strip.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The strip starts at the child's right margin edge and spans the child's full height,
            // including its top and bottom margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = spanCountOf(parent);
        int itemCount = parent.getAdapter().getItemCount();
        // The last-row test runs first, so an item that is in both the last row and the last
        // column gets only a right gap.
        if (isLastRow(parent, itemPosition, spanCount, itemCount)) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, itemCount)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes run in onDraw, which paints before the item views, so a child drawn over a
        // strip hides it.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
