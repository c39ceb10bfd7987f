/*
 * Draws a horizontal bar split into two or three colored segments, with widths proportional to the
 * given values and slanted gaps of separatorWidth between neighbours. setProgress stores the value
 * and color arrays and requests a redraw, and onSizeChanged records the size. onDraw picks the
 * two- or three-segment routine, which scales the values by the view width. Each routine clamps
 * the boundaries so every segment keeps some width, then fills one quadrilateral per segment with
 * a shared Path and Paint.
 */
package com.ixronix.pm.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProportionBarView extends View {

    private Context context;
    /**
     * Held by reference; the draw routines overwrite an all-zero array with ones, which also
     * changes the caller's array.
     */
    private int[] progress;//两段或三段进度
    private int[] colors;//每段的颜色
    private Paint paint;
    private Path path;
    private int viewWidth;//当前View宽度
    private int viewHeight;//当前View高度
    private int separatorWidth;//分割线宽度

    public ProportionBarView(Context context) {
        this(context, null);
    }

    public ProportionBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        this.path = new Path();
        this.separatorWidth = dpToPx(context, 8);
    }

    /**
     * 设置各段进度以及颜色
     *
     * @param progress 进度数组------------------两段进度或三段进度
     * @param colors   颜色数组------------------每段的颜色，Color int类型
     */
    public void setProgress(int[] progress, int[] colors) {
        this.progress = progress;
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both stay 0 until this first runs after layout.
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only lengths 2 and 3 draw; any other length or a null progress draws nothing.
        if (progress == null) {
            return;
        }
        if (progress.length == 2) {
            drawTwoSegments(canvas);
        } else if (progress.length == 3) {
            drawThreeSegments(canvas);
        }
    }

    /**
     * 两段情况
     * 两段之间以一道斜向分割线隔开，分割线宽度为separatorWidth
     */
    private void drawTwoSegments(Canvas canvas) {
        //若进度都为0，则各段设为1
        if (progress[0] == 0 && progress[1] == 0) {
            // Setting every value to one splits the bar evenly instead of dividing 0 by 0.
            progress[0] = 1;
            progress[1] = 1;
        }
        //进度数值总和
        float totalProgress = progress[0] + progress[1];
        //计算第1段右上角的X坐标
        float sec1Percent = progress[0] / totalProgress;//第1段百分比
        // Example: width 300, separator 24 and progress {1,3} give 0.25 and a boundary at 75.
        // Segment 1 ends at 75 on top and 51 at the bottom, and segment 2 starts at 99 on top and
        // 75 below, leaving a 24-wide slanted gap.
        float sec1TopAX = viewWidth * sec1Percent;
        //处理left值过小的情况
        if (sec1TopAX < separatorWidth) {
            // This clamp and the next keep the boundary between separatorWidth and viewWidth -
            // separatorWidth, so at width 300 {0,5} gives 24 and {5,0} gives 276.
            sec1TopAX = separatorWidth;
        }
        //处理left值过大的情况
        if (viewWidth - sec1TopAX < separatorWidth) {
            sec1TopAX = viewWidth - separatorWidth;
        }

        //画第1段
        path.reset();
        paint.setColor(colors[0]);
        path.moveTo(0, 0);
        path.lineTo(sec1TopAX, 0);
        path.lineTo(sec1TopAX - separatorWidth, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();
        canvas.drawPath(path, paint);

        //画第2段
        path.reset();
        paint.setColor(colors[1]);
        path.moveTo(sec1TopAX + separatorWidth, 0);
        path.lineTo(viewWidth, 0);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(sec1TopAX, viewHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * 三段情况
     * 三段之间以两道斜向分割线隔开，分割线宽度为separatorWidth
     */
    private void drawThreeSegments(Canvas canvas) {
        //若进度都为0，则各段设为1
        if (progress[0] == 0 && progress[1] == 0 && progress[2] == 0) {
            progress[0] = 1;
            progress[1] = 1;
            progress[2] = 1;
        }
        //进度数值总和
        float totalProgress = progress[0] + progress[1] + progress[2];
        //计算第1段右上角的X坐标
        float sec1Percent = progress[0] / totalProgress;//第1段百分比
        // The first boundary is kept at least one separator from the left and leaves two
        // separators of room on the right for the two gaps that follow.
        float sec1TopAX = viewWidth * sec1Percent;
        //处理left值过小的情况
        if (sec1TopAX < separatorWidth) {
            sec1TopAX = separatorWidth;
        }
        //处理left值过大的情况
        if (viewWidth - sec1TopAX < separatorWidth * 2) {
            sec1TopAX = viewWidth - separatorWidth * 2;
        }

        float sec2Percent = progress[1] / totalProgress;//第2段百分比
        // sec2TopAX is segment 2's top width, not an X coordinate, because it is added to
        // sec1TopAX below; it is kept at least two separators wide and shrunk so that at least one
        // separator of width is left for segment 3.
        float sec2TopAX = viewWidth * sec2Percent;
        //处理left值过小的情况
        if (sec2TopAX < separatorWidth * 2) {
            sec2TopAX = separatorWidth * 2;
        }
        //处理left值过大的情况
        //剩余宽度最终给下一段，当前段left占用两个分割线的宽度
        if (viewWidth - sec1TopAX - sec2TopAX < separatorWidth) {
            sec2TopAX = (viewWidth - sec1TopAX - separatorWidth);
        }

        //画第1段
        path.reset();
        paint.setColor(colors[0]);
        path.moveTo(0, 0);
        path.lineTo(sec1TopAX, 0);
        path.lineTo(sec1TopAX - separatorWidth, viewHeight);
        path.lineTo(0, viewHeight);
        path.close();
        canvas.drawPath(path, paint);

        //画第2段
        path.reset();
        paint.setColor(colors[1]);
        path.moveTo(sec1TopAX + separatorWidth, 0);
        // Example: width 300, separator 24 and {1,1,1} give boundaries at 100 and 200. Segment 2
        // runs from 124 to 200 on top and from 100 to 176 below, and segment 3 starts at 224.
        path.lineTo(sec1TopAX + sec2TopAX, 0);
        path.lineTo(sec1TopAX + sec2TopAX - separatorWidth, viewHeight);
        path.lineTo(sec1TopAX, viewHeight);
        path.close();
        canvas.drawPath(path, paint);

        //画第3段
        path.reset();
        paint.setColor(colors[2]);
        path.moveTo(sec1TopAX + sec2TopAX + separatorWidth, 0);
        path.lineTo(viewWidth, 0);
        path.lineTo(viewWidth, viewHeight);
        path.lineTo(sec1TopAX + sec2TopAX, viewHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * DP转PX
     */
    private int dpToPx(Context context, float dpValue) {
        // 获取屏幕的密度
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 8dp at density
        // 1.33 is 10.64, which becomes 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
