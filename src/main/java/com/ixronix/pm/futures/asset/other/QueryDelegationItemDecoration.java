/*
 * Draws grouped date headers over a RecyclerView of delegation records, with a pinned header at
 * the top of the list. getItemOffsets opens a gap above each record flagged isFirstView, and
 * onDrawOver paints the header into that gap. It also always paints a header for the topmost
 * visible child, and a record flagged isLastView pushes that header up. drawDateHeader fills the
 * band, draws a line along its bottom and draws the formatted insertDate. Both overrides index
 * delegations by adapter position, so the list must stay in step with the adapter's items.
 */
package com.ixronix.pm.futures.asset.other;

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

public class QueryDelegationItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    /**
     * Read by adapter position in both overrides; positions at or past its size get no offset and
     * no header.
     */
    private List<DelegationImproveList2Bean.DelegationImproveBean> delegations;
    //头部高度
    private int headerHeight;
    private int textSize;//字体大小
    private float textPaddingLeft;//字体左边距空隙
    private float lineOffset;//底部线顶上去的偏移量
    private final TextPaint textPaint;
    private final Paint.FontMetrics fontMetrics; // 字体的属性的封装类
    private final Paint backgroundPaint;
    private final Paint linePaint;

    public QueryDelegationItemDecoration(Context context, List<DelegationImproveList2Bean.DelegationImproveBean> delegations) {
        this.context = context;
        this.delegations = delegations;
        // Adding 0.5 before the int cast rounds a positive dimension to the nearest pixel, e.g.
        // 69.6 becomes 70 rather than 69.
        headerHeight = (int)(ResUtils.getDimension(R.dimen.x70) + 0.5);
        textSize = (int)(ResUtils.getDimension(R.dimen.x26) + 0.5);
        textPaddingLeft = ResUtils.getDimension(R.dimen.x30);
        lineOffset = ResUtils.getDimension(R.dimen.x2);
        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.commonText40));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Must come after setTextSize, because the metrics are read from the paint's current size.
        fontMetrics = textPaint.getFontMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(this.context, R.color.commonBgEEE));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(ContextCompat.getColor(this.context, R.color.commonBgDDD));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);//获取view的位置
        // Only records flagged isFirstView get a top gap of headerHeight; out-of-range positions
        // keep whatever the super call set.
        if (position != RecyclerView.NO_POSITION && position < delegations.size()) {
            if (delegations.get(position).isFirstView) {
                outRect.top = headerHeight;
            } else {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position >= delegations.size()) {
                continue;
            }
            DelegationImproveList2Bean.DelegationImproveBean bean = delegations.get(position);
            int paddingLeft = parent.getPaddingLeft();
            int rightEdge = parent.getWidth() - parent.getPaddingRight();

            // Children below the first draw a header only when they start a group, placed in the
            // headerHeight gap reserved just above the view's top.
            if (i != 0) {
                if (bean.isFirstView) {
                    int top = view.getTop() - headerHeight;
                    int bottom = top + headerHeight;
                    drawDateHeader(canvas, TimeUtils.formatDate(bean.insertDate, "/"), paddingLeft, top, rightEdge, bottom);
                }
                continue;
            }


            //第一个itemView要盖住的时候，需要跟着动态改变最小top,即不能小于paddingTop,不然最低只能置顶
            int top = parent.getPaddingTop();
            // For the first visible child, the header sits at paddingTop unless the child ends a
            // group. Then top becomes the smaller of paddingTop and bottom minus headerHeight, so
            // the next group pushes it up. E.g. paddingTop 0, headerHeight 70, view bottom 50
            // gives top -20.
            if (bean.isLastView) {
                int minTop = view.getBottom() - headerHeight;
                top = top < minTop ? top : minTop;
            }
            int bottom = top + headerHeight;
            drawDateHeader(canvas, TimeUtils.formatDate(bean.insertDate, "/"), paddingLeft, top, rightEdge, bottom);
        }
    }

    private void drawDateHeader(Canvas c, String date, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, backgroundPaint);

        //头部字体位置计算  y baseline
        //左边：textPaddingLeft + left, 底部：bottom - headerHeight / 2 + (fontMetrics.descent-fontMetrics.ascent)/2 - fontMetrics.descent
        //=》bottom - headerHeight / 2 + fontMetrics.descent
        float textX = textPaddingLeft + left;
        // headerHeight / 2 is integer division, so an odd height like 71 uses 35.
        float textY = bottom - headerHeight / 2 + fontMetrics.descent;
        // The line starts at the text's x and stops textPaddingLeft short of the right edge,
        // ending lineOffset above the band's bottom.
        c.drawLine(textX, bottom, right - textPaddingLeft, bottom - lineOffset, linePaint);
        c.drawText(date, textX, textY, textPaint);
    }
}
