/*
 * Adds a horizontal strip below items of a vertically laid-out RecyclerView. getItemOffsets and
 * onDraw both ask hasDivider, so the space reserved below an item and the strip painted into it
 * always agree. The Builder gathers colour and thickness, resolving resource ids through its
 * Context. The skip set and its switch can be changed after construction, but the decoration does
 * not request a new layout or draw itself, so changes show on the list's next pass.
 */
package com.ixronix.pm.widget.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * 竖向列表的横向分隔线：画在每个条目下方（最后一条除外）。开启 supportNoDrawDivider 后，
 * noDrawDividerPosition 给出的适配器位置下方不画线，也不占位。
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Colour comes from the Builder; onDraw fills each strip with it.
     */
    private final Paint paint = new Paint();
    /**
     * Thickness in pixels, used both as the reserved gap and as the drawn strip height.
     */
    private final int size;
    private boolean supportNoDraw;
    /**
     * Adapter positions below which no strip is drawn or reserved; only consulted while
     * supportNoDraw is true.
     */
    private final Set<Integer> noDrawPositions = new HashSet<>();

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
    }

    public void supportNoDrawDivider(boolean support) {
        supportNoDraw = support;
    }

    /**
     * Replaces the positions that get no divider.
     */
    public void noDrawDividerPosition(int... positions) {
        // Clearing first makes each call a full replacement; calling it with no arguments empties
        // the set, and duplicate positions collapse into one entry.
        noDrawPositions.clear();
        for (int position : positions) {
            noDrawPositions.add(position);
        }
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No divider for a child without a position (NO_POSITION), when no adapter is set, or for
        // the last item: with 5 items, positions 0 to 3 get one and 4 does not. An empty adapter
        // gives a count of 0, so every position fails the check.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return false;
        }
        // The skip set counts only while supportNoDraw is on, so positions can be registered ahead
        // and switched on or off as a group.
        return !(supportNoDraw && noDrawPositions.contains(position));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom inset is set; an item without a divider gets a zero gap rather than an
        // empty line.
        outRect.set(0, 0, 0, hasDivider(parent, parent.getChildAdapterPosition(view)) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Strips span the list's content width between its horizontal paddings, not each child's
        // own width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom plus its bottom margin and follows
            // translationY, so it moves with items during animations.
            int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
            // The strip is exactly size pixels tall, the same height getItemOffsets reserved.
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Default colour used when neither color nor colorResId is called.
         */
        private int color = 0xFFEEEEEE;
        /**
         * Default thickness of one pixel; sizeResId instead converts a dimension resource to whole
         * pixels.
         */
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(@ColorRes int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder sizeResId(@DimenRes int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
