/*
 * Draws a translucent dark mask over its surface, with a clear 3:2 window cut out of it and short
 * green marks at the window's corners, as a framing guide over content shown behind it. The
 * constructor makes the surface transparent and places it on top, so whatever is beneath shows
 * through the cut-out. Each time the surface is created, the view size is read and a new thread
 * paints the frame once through drawBorder. Nothing redraws the frame when the size changes, and
 * only the two-argument constructor sets up the holder callback and the paints.
 */
package com.beldavia.picture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;

/**
 * 类功能描述：绘制取景边框的SurfaceView
 */
public class BorderView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private SurfaceHolder holder;
    private Canvas canvas;
    private int width;//SurfaceView的宽度
    private int height;//SurfaceView的高度
    private Thread drawThread;
    private Paint clearPaint;
    private Paint borderPaint;

    public BorderView(Context context, AttributeSet attrs) {
        super(context);

        // surfaceCreated starts a fresh Thread each time, since a Java Thread can be started only
        // once.
        drawThread = new Thread(this);
        holder = getHolder();
        holder.addCallback(this);
        holder.setFormat(PixelFormat.TRANSPARENT);// 设置画布 背景透明
        setZOrderOnTop(true);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.GRAY);
        clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // CLEAR mode makes every pixel this paint covers fully transparent, so filling the crop
        // rectangle erases the mask there instead of painting gray.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint = new Paint();
        borderPaint.setColor(Color.GREEN);
        borderPaint.setStrokeWidth(3.0f);

        //防止手机息屏
        setKeepScreenOn(true);
    }

    public BorderView(Context context) {
        super(context);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The size is read here because the view has been laid out by the time its surface exists;
        // drawBorder later overwrites width.
        width = getWidth();
        height = getHeight();

        drawThread = new Thread(this);
        drawThread.start(); //线程启动
    }

    /**
     * 绘制边框
     */
    private void drawBorder() {
        try {
            canvas = holder.lockCanvas();// 关联surfaceView 和 canvas
            canvas.drawARGB(100, 0, 0, 0); // 绘制半透明遮罩
            //绘制裁剪框
            width = height * 4 / 3;
            // Width is replaced by 4/3 of the height before the frame is placed. With height 900
            // this gives width 1200 and a centre of 600, so the window spans x 150 to 1050 and y
            // 150 to 750, which is 900 by 600. Each term uses integer division and truncates, and
            // every corner mark is 50 pixels long.
            canvas.drawRect(new RectF(width / 2 - height * 2 / 3 + height * 1 / 6, height * 1 / 6, width / 2 + height * 2 / 3 - height * 1 / 6, height - height * 1 / 6), clearPaint);

            //绘制 左上 | 边框
            canvas.drawLine(width / 2 - height * 2 / 3 + height * 1 / 6, height * 1 / 6, width / 2 - height * 2 / 3 + height * 1 / 6, height * 1 / 6 + 50, borderPaint);
            //绘制 左上 -- 边框
            canvas.drawLine(width / 2 - height * 2 / 3 + height * 1 / 6, height * 1 / 6, width / 2 - height * 2 / 3 + height * 1 / 6 + 50, height * 1 / 6, borderPaint);
            //绘制 右上 | 边框
            canvas.drawLine(width / 2 + height * 2 / 3 - height * 1 / 6, height * 1 / 6, width / 2 + height * 2 / 3 - height * 1 / 6, height * 1 / 6 + 50, borderPaint);
            //绘制 右上 -- 边框
            canvas.drawLine(width / 2 + height * 2 / 3 - height * 1 / 6, height * 1 / 6, width / 2 + height * 2 / 3 - height * 1 / 6 - 50, height * 1 / 6, borderPaint);
            //绘制 左下 | 边框
            canvas.drawLine(width / 2 - height * 2 / 3 + height * 1 / 6, height - height * 1 / 6, width / 2 - height * 2 / 3 + height * 1 / 6, height - height * 1 / 6 - 50, borderPaint);
            //绘制 左下 -- 边框
            canvas.drawLine(width / 2 - height * 2 / 3 + height * 1 / 6, height - height * 1 / 6, width / 2 - height * 2 / 3 + height * 1 / 6 + 50, height - height * 1 / 6, borderPaint);
            //绘制 右下 | 边框
            canvas.drawLine(width / 2 + height * 2 / 3 - height * 1 / 6, height - height * 1 / 6, width / 2 + height * 2 / 3 - height * 1 / 6, height - height * 1 / 6 - 50, borderPaint);
            //绘制 右下 -- 边框
            canvas.drawLine(width / 2 + height * 2 / 3 - height * 1 / 6, height - height * 1 / 6, width / 2 + height * 2 / 3 - height * 1 / 6 - 50, height - height * 1 / 6, borderPaint);
        } catch (Exception ex) {

        } finally {
            // Any exception while drawing is dropped, and the canvas is still posted if it was
            // locked, so the surface is not left locked.
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void run() {
        // Each thread draws the frame a single time and then ends.
        drawBorder();
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void startAnimation(Animation animation) {
        super.startAnimation(animation); //父类处理动画效果
    }

}
