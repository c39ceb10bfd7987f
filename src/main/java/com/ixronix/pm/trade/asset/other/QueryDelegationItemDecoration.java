/*
 * Draws date headers over a RecyclerView of delegation records and keeps the topmost header stuck
 * to the top. getItemOffsets opens a headerHeight gap above each item flagged isFirstView.
 * onDrawOver paints a header into each visible gap, plus one pinned at the top for the first
 * visible child; isLastView lets that pinned header be pushed up as its group scrolls away. Both
 * callbacks index the same list by adapter position, so it must stay in step with the adapter.
 */
package com.ixronix.pm.trade.asset.other;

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
import com.ixronix.pm.trade.asset.data.entity.DelegationImproveListBean;

import java.util.List;

public class QueryDelegationItemDecoration extends RecyclerView.ItemDecoration {
    // 文字画笔
    private final TextPaint textPaint;

    /**
     * Fills each header rectangle so that rows scrolling beneath the pinned header are hidden;
     * headers are painted after the rows.
     */
    private final Paint backgroundPaint;
    private final Paint linePaint;
    // 头部view高度
    private int headerHeight;
    // 字体高度
    private int textSize;
    /**
     * Left inset of the title and of the divider's start, and also the divider's inset from the
     * right edge.
     */
    private float textPadding;
    /**
     * How far above the bottom edge the divider's right end is drawn.
     */
    private float lineOffset;

    /**
     * Read after setTextSize so that descent matches the final text size; it is computed once and
     * reused for every header.
     */
    private final Paint.FontMetrics fontMetrics;

    // 数据源
    private List<DelegationImproveListBean.DelegationImproveBean> improveBeans;

    private Context context;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are what
     * both callbacks read.
     */
    public QueryDelegationItemDecoration(Context context, List<DelegationImproveListBean.DelegationImproveBean> improveBeans) {
        this.context = context;
        this.improveBeans = improveBeans;

        //初始化参数
        headerHeight = (int) (ResUtils.getDimension(R.dimen.x70) + 0.5);
        // As for the header height just above, adding 0.5 before the int cast rounds to the
        // nearest pixel: 25.6 becomes 26.1 and then 26.
        textSize = (int) (ResUtils.getDimension(R.dimen.x26) + 0.5);
        textPadding = ResUtils.getDimension(R.dimen.x30);
        lineOffset = ResUtils.getDimension(R.dimen.x2);

        //初始化画笔
        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.color_858E9E));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        fontMetrics = textPaint.getFontMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(this.context, R.color.white));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(ContextCompat.getColor(this.context, R.color.color_E6E8F4));
    }

    /**
     * Places the baseline at bottom minus half the header height plus descent. For example, bottom
     * 200, headerHeight 35 and descent 7 give 200 - 17 + 7 = 190, since headerHeight / 2 is
     * integer division.
     */
    private void drawDateHeader(Canvas canvas, String title, int left, int top, int right, int bottom) {

        canvas.drawRect(left, top, right, bottom, backgroundPaint);

        float x = left + textPadding;
        float y = bottom - headerHeight / 2 + fontMetrics.descent;
        float lineStartX = left + textPadding;
        float lineStopY = bottom- lineOffset;

        // The divider starts on the bottom edge at the title's inset and ends lineOffset higher,
        // at right minus textPadding.
        canvas.drawLine(x, bottom, right - textPadding, lineStopY  , linePaint);
        //绘制文字
        canvas.drawText(title, lineStartX, y, textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This can be NO_POSITION (-1) while items animate, so it is skipped along with positions
        // past the size.
        int position = parent.getChildAdapterPosition(view);
        //解决IndexOutOfBoundsException异常
        if (position != RecyclerView.NO_POSITION && position < improveBeans.size()) {
            // Only flagged items get the gap that onDrawOver then fills with a header; all others
            // get a zero top offset.
            if(improveBeans.get(position).isFirstView) {
                outRect.top = headerHeight;
            } else {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Walks laid-out children only, so headers are drawn just for rows currently on screen.
        int count = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View view = parent.getChildAt(layoutPos);
            int position = parent.getChildAdapterPosition(view);
            //解决IndexOutOfBoundsException异常
            if (position == RecyclerView.NO_POSITION || position >= improveBeans.size()) {
                continue;
            }
            DelegationImproveListBean.DelegationImproveBean bean = improveBeans.get(position);

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // The first laid-out child always gets a header pinned at the top padding, showing
            // that child's date even in mid-group, which gives the sticky effect.
            if (layoutPos == 0) {
                int parentTop = parent.getPaddingTop();
                int top = parentTop;
                // With parentTop 0, headerHeight 70 and the view's bottom at 40, lastViewTop is
                // -30, so the header spans -30 to 40 and slides out with the last row of its
                // group.
                if (bean.isLastView) {
                    int lastViewTop = view.getBottom() - headerHeight;
                    if (lastViewTop < parentTop) { //最后一组需要悬浮效果
                        top = lastViewTop;
                    }
                }
                int bottom = top + headerHeight;
                drawDateHeader(c, TimeUtils.formatDate(bean.entr_date,"/"), left, top, right, bottom);
            } else { //绘制头部
                // Other children draw a header only when flagged isFirstView, in the gap that
                // getItemOffsets reserved directly above the view's top.
                if(bean.isFirstView) {
                    int top = view.getTop() - headerHeight;
                    int bottom = view.getTop();
                    drawDateHeader(c, TimeUtils.formatDate(bean.entr_date,"/"), left, top, right, bottom);
                }
            }
        }
    }
}
