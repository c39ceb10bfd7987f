/*
 * A RecyclerView decoration for lists: it reserves a gap after each item, either below
 * (orientation 0) or to the right (orientation 1), and paints a solid line of dividerHeight pixels
 * into that gap. The constructor resolves the default color and checks the orientation.
 * getItemOffsets sizes each gap and onDraw sends each frame to drawHorizontalLine or
 * drawVerticalLine. When addPadding is on, each gap is first filled with the item's own background
 * color and a shorter line is painted on top, inset by the child's padding plus the configured
 * margins. The setters only change fields, so they take effect on the next layout or draw pass.
 */
package com.ixronix.pm.widget;


import com.ixronix.pm.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    private Paint paint;

    /**
     * Thickness in pixels, used both as the offset size and as the line thickness.
     */
    private int dividerHeight = 1;

    /**
     * Holds a color resource id until the constructor replaces it with the resolved ARGB value.
     * From then on it is always a color int.
     */
    private int dividerColor = R.color.baseui_line_div;

    /**
     * When false, the last attached child gets no line and the last adapter item gets no offset.
     */
    private boolean drawEndLine = false;

    /**
     * 0: horizontal lines below items, 1: vertical lines right of items
     **/
    private int orientation;

    /**
     * 添加上下或左右padding，实现点即背景的效果
     **/
    private boolean addPadding = true;

    /**
     * 距离顶部margin
     **/
    private int verticalMarginTop;

    /**
     * 距离底部margin
     **/
    private int verticalMarginBottom;

    /**
     * 距离左边margin
     **/
    private int horizontalMarginStart;

    /**
     * 距离右边margin
     **/
    private int horizontalMarginEnd;

    public DividerItemDecoration(Context context, int orientation) {
        this.context = context;
        // Resolves the resource id held in the field initializer, so only the default is looked up
        // through ContextCompat.
        this.dividerColor = ContextCompat.getColor(context, dividerColor);
        paint = new Paint();
        setOrientation(orientation);
    }

    private void setOrientation(int orientation) {
        // Accepts only 0 and 1; any other value throws IllegalArgumentException before the field
        // is set.
        if (orientation != 0 &&
                orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    public void drawHorizontalLine(Canvas canvas,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
        // Lines span the parent's content width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        int childLastIndex = childCount - 1;
        for (int i = 0; i < childCount; i++) {
            // This skips the last child currently attached to the parent, whatever its adapter
            // position is.
            if (i == childLastIndex && !drawEndLine) {
                continue;
            }

            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line sits just below the child's bottom margin, inside the gap that
            // getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerHeight;
            // The cast runs for every drawn child, so each item's background must be a
            // ColorDrawable or this line throws ClassCastException.
            ColorDrawable colorDrawable = (ColorDrawable) child.getBackground();
            if (addPadding) {
                // The whole gap is first painted in the item's background color so it looks like
                // part of the item; the divider line is then drawn over it.
                RectF backgroundBounds = new RectF(left, top, right, bottom);
                paint.setColor(colorDrawable.getColor());
                canvas.drawRect(backgroundBounds, paint);

                // The line is inset by the child's horizontal padding plus the margins. For
                // example, in a 400 px wide parent, with 16 px child padding on each side and no
                // margins, the line runs from 16 to 384.
                RectF lineBounds = new RectF(left + child.getPaddingLeft()
                        + horizontalMarginStart, top,
                        right - child.getPaddingRight() - horizontalMarginEnd, bottom);
                // The default color is resolved through ContextCompat.getColor in the constructor.
                paint.setColor(dividerColor);
                canvas.drawRect(lineBounds, paint);
            } else {
                RectF lineBounds = new RectF(left + horizontalMarginStart, top,
                        right - horizontalMarginEnd, bottom);
                paint.setColor(dividerColor);
                canvas.drawRect(lineBounds, paint);
            }
        }
    }

    public void drawVerticalLine(Canvas canvas, @NonNull RecyclerView parent,
                                 @NonNull RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        int childLastIndex = childCount - 1;
        for (int i = 0; i < childCount; i++) {
            if (i == childLastIndex && !drawEndLine) {
                continue;
            }

            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerHeight;
            ColorDrawable colorDrawable = (ColorDrawable) child.getBackground();
            if (addPadding) {
                RectF backgroundBounds = new RectF(left, top, right, bottom);
                paint.setColor(colorDrawable.getColor());
                canvas.drawRect(backgroundBounds, paint);

                // The vertical variant spans the parent's full content height, shortened by the
                // child's top and bottom padding plus the vertical margins.
                RectF lineBounds = new RectF(left, top + child.getPaddingTop()
                        + verticalMarginTop,
                        right, bottom - child.getPaddingBottom() - verticalMarginBottom);
                paint.setColor(dividerColor);
                canvas.drawRect(lineBounds, paint);
            } else {
                RectF lineBounds = new RectF(left, top + verticalMarginTop,
                        right, bottom - verticalMarginBottom);
                paint.setColor(dividerColor);
                canvas.drawRect(lineBounds, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // The last adapter item reserves no gap unless end lines are enabled, which matches the
        // draw loops skipping the last child.
        if (!drawEndLine && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Orientation 0 reserves space below each item; orientation 1 reserves space to its right.
        if (orientation == 0) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == 0) {
            drawHorizontalLine(c, parent, state);
        } else {
            drawVerticalLine(c, parent, state);
        }
    }

    public void setAddPadding(boolean addPadding) {
        this.addPadding = addPadding;
    }

    /**
     * Expects a resolved ARGB color int, not a resource id, because it bypasses the constructor's
     * lookup.
     */
    public void setDividerColor(@ColorInt int color) {
        this.dividerColor = color;
    }

    /**
     * Changes both the reserved gap and the line thickness, so call it before layout to keep them
     * consistent.
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public void setDrawEndLine(boolean drawEndLine) {
        this.drawEndLine = drawEndLine;
    }

    /**
     * These insets apply to lines in orientation 0; in padding mode they are added to the child's
     * own left and right padding.
     */
    public void setHorizontalLineMargin(int start, int end) {
        this.horizontalMarginStart = start;
        this.horizontalMarginEnd = end;
    }

    /**
     * These insets apply only to lines in orientation 1.
     */
    public void setVerticalLineMargin(int top, int bottom) {
        this.verticalMarginTop = top;
        this.verticalMarginBottom = bottom;
    }

}
