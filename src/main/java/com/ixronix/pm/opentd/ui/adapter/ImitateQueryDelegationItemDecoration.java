/*
 * Draws a date header above the first item of each day in a RecyclerView list and keeps the
 * current day's header pinned to the top while scrolling. getItemOffsets reserves headerHeight of
 * space above every item flagged isFirstView, and onDrawOver paints headers into that space. It
 * also draws a sticky header over the first visible child that slides up as that day's last item
 * scrolls away. Both methods read the same items list by adapter position, so it must stay in step
 * with the adapter's data.
 */
package com.ixronix.pm.opentd.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;

import java.util.List;

public class ImitateQueryDelegationItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    /**
     * Indexed by adapter position; positions at or past its size get neither offset nor header.
     */
    private List<DelegationImproveList2Bean.DelegationImproveBean> items;
    private int headerHeight;
    private int textSize;
    /**
     * Left inset of the header text and the inset at both ends of the divider under it.
     */
    private float horizontalPadding;
    /**
     * How far the divider's right end rises above the header's bottom edge.
     */
    private float lineInset;

    private final TextPaint textPaint;
    private final Paint.FontMetrics fontMetrics;
    private final Paint backgroundPaint;
    private final Paint linePaint;

    public ImitateQueryDelegationItemDecoration(Context context, List<DelegationImproveList2Bean.DelegationImproveBean> items) {
        this.context = context;
        this.items = items;

        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 69.6 becomes 70.
        headerHeight = (int) (ResUtils.getDimension(R.dimen.x70) + 0.5);
        textSize = (int) (ResUtils.getDimension(R.dimen.x26) + 0.5);
        horizontalPadding = ResUtils.getDimension(R.dimen.x30);
        lineInset = ResUtils.getDimension(R.dimen.x2);

        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.baseui_text_gray_999999));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Read after setTextSize, since the descent used to place the baseline depends on the text
        // size.
        fontMetrics = textPaint.getFontMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(this.context, R.color.baseui_bg_white_FFFFFF));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(ContextCompat.getColor(this.context, R.color.baseui_line_div));
    }

    /**
     * Fills the header white, draws the divider along its bottom, then the text centred: the
     * baseline is half a header above bottom plus the descent, e.g. bottom 200, headerHeight 70
     * and descent 7 give 172.
     */
    private void drawDateHeader(Canvas canvas, String text, int left, int top, int right, int bottom) {
        canvas.drawRect(left, top, right, bottom, backgroundPaint);
        float textStartX = left + horizontalPadding;
        float textBaseY = bottom - headerHeight / 2 + fontMetrics.descent;
        canvas.drawLine(textStartX, bottom, right - horizontalPadding, bottom - lineInset, linePaint);
        canvas.drawText(text, textStartX, textBaseY, textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Positions beyond items, and NO_POSITION (-1), are skipped so items.get cannot throw.
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            DelegationImproveList2Bean.DelegationImproveBean current = items.get(position);
            // Only a day's first item gets top space; every other item gets zero, which also
            // clears space left on a recycled view.
            if (current.isFirstView) {
                outRect.top = headerHeight;
            } else {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                continue;
            }

            DelegationImproveList2Bean.DelegationImproveBean current = items.get(position);
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // Children after the first draw a header only when they start a day, placed in the gap
            // getItemOffsets reserved above them.
            if (i != 0) {
                if (current.isFirstView) {
                    int top = view.getTop() - headerHeight;
                    int bottom = view.getTop();
                    drawDateHeader(c, TimeUtils.formatDate(current.insertDate, "/"), left, top, right, bottom);
                }
                continue;
            }

            // The first visible child pins its header to the top; the last item of a day pushes it up
            int headerTop = parent.getPaddingTop();
            // Example: padding top 0, headerHeight 70, and a day's last item ending at bottom 50
            // give headerTop -20, so the header spans -20 to 50 and is pushed up by the next day's
            // header.
            if (current.isLastView) {
                int nextHeaderTop = view.getBottom() - headerHeight;
                if (nextHeaderTop < headerTop) {
                    headerTop = nextHeaderTop;
                }
            }

            drawDateHeader(c, TimeUtils.formatDate(current.insertDate, "/"), left, headerTop, right, headerTop + headerHeight);
        }
    }
}
