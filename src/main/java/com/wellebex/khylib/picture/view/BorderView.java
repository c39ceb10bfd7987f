/*
 * Draws a dimmed viewfinder overlay with a clear rectangle and green corner ticks on a transparent
 * surface placed above the window. The two-argument constructor registers this view as the
 * holder's callback, makes the surface transparent and on top, and builds the two paints run()
 * uses. When the surface is created, surfaceCreated records the view size and starts a new thread.
 * That thread's run() locks the surface canvas, draws one frame and posts it, and then the thread
 * ends. All geometry is derived from height alone, laid out on a 4:3 area.
 */
package com.wellebex.khylib.picture.view;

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
 * 名称：BorderView
 * 描述：方边框
 */
public class BorderView extends SurfaceView implements SurfaceHolder.Callback, Runnable{

    /**
     * Measured in surfaceCreated, but run() then overwrites width with height * 4 / 3 before any
     * drawing uses it.
     */
    public int width;
    public int height;
    public SurfaceHolder holder;
    public Paint maskPaint;
    public Paint linePaint;
    /**
     * Canvas locked from the holder for the current frame; run() posts it back in finally only
     * when the lock returned one.
     */
    public Canvas bufferCanvas;
    public Thread drawThread;

    public BorderView(Context context) {
        super(context);
    }

    public BorderView(Context context, AttributeSet attrs) {
        super(context);

        // surfaceCreated starts a fresh Thread each time, since a Thread can only be started once.
        drawThread = new Thread(this);

        this.holder = this.getHolder();
        this.holder.addCallback(this);
        // A transparent pixel format together with setZOrderOnTop lets the pixels this overlay
        // clears show the window content beneath the surface.
        this.holder.setFormat(PixelFormat.TRANSPARENT);
        this.setZOrderOnTop(true);


        // init paint
        this.maskPaint = new Paint();
        this.maskPaint.setAntiAlias(true);
        this.maskPaint.setColor(Color.GRAY);
        this.maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // CLEAR transfer mode makes shapes drawn with this paint erase pixels to full
        // transparency, so the gray never shows; it punches the viewing hole in the dimmed layer.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.linePaint = new Paint();
        this.linePaint.setColor(Color.GREEN);
        // Paint for the 3-pixel corner ticks.
        this.linePaint.setStrokeWidth((float) 3);

        this.setKeepScreenOn(true);
    }

    public void startAnimation(Animation animation) {
        super.startAnimation(animation);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        this.width = this.getWidth();
        this.height = this.getHeight();

        this.drawThread = new Thread(this);
        // run() draws once and returns, so each thread renders a single frame; a recreated surface
        // gets its own thread and a fresh frame.
        this.drawThread.start();
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void run() {
        try {
            this.bufferCanvas = this.holder.lockCanvas();
            // Fills the whole surface with black at alpha 100 out of 255, the dim layer the clear
            // rectangle is cut from.
            this.bufferCanvas.drawARGB(100, 0, 0, 0);

            // With this width, width / 2 is about height * 2 / 3, so the rectangle's left edge
            // falls near height / 6 and its right edge near 7 * height / 6; height 600 gives width
            // 800 and a rectangle from (100, 100) to (700, 500).
            this.width = this.height * 4 / 3;

            // draw center rect
            this.bufferCanvas.drawRect(new RectF(
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height * 1 / 6,
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height - this.height * 1 / 6
            ), this.maskPaint);


            // draw lines
            this.bufferCanvas.drawLine(
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height * 1 / 6,
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6 + 50,
                    this.height * 1 / 6, this.linePaint);

            // Each corner gets two 50-pixel ticks running inward along its two edges; this one and
            // the line above mark the top-left corner.
            this.bufferCanvas.drawLine(
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height * 1 / 6,
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height * 1 / 6 + 50, this.linePaint);

            // Top-right corner: one tick runs down from it and the next runs left along the top
            // edge.
            this.bufferCanvas.drawLine(
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height * 1 / 6,
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height * 1 / 6 + 50, this.linePaint);

            this.bufferCanvas.drawLine(
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height * 1 / 6,
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6 - 50,
                    this.height * 1 / 6, this.linePaint);

            // Bottom corners sit at y = height - height / 6; their ticks run up from that edge and
            // inward along it.
            this.bufferCanvas.drawLine(
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height - this.height * 1 / 6,
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height - this.height * 1 / 6 - 50, this.linePaint);

            this.bufferCanvas.drawLine(
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6,
                    this.height - this.height * 1 / 6,
                    this.width / 2 - this.height * 2 / 3 + this.height * 1 / 6 + 50,
                    this.height - this.height * 1 / 6, this.linePaint);

            this.bufferCanvas.drawLine(
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height - this.height * 1 / 6,
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height - this.height * 1 / 6 - 50, this.linePaint);

            this.bufferCanvas.drawLine(
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6,
                    this.height - this.height * 1 / 6,
                    this.width / 2 + this.height * 2 / 3 - this.height * 1 / 6 - 50,
                    this.height - this.height * 1 / 6, this.linePaint);
        } catch (Exception e) {
            // 绘制失败时忽略，画布在 finally 中释放
        } finally {
            // If lockCanvas returned null, the first draw call throws, the catch swallows it, and
            // this check keeps unlockCanvasAndPost from receiving null.
            if (this.bufferCanvas != null) {
                this.holder.unlockCanvasAndPost(this.bufferCanvas);
            }
        }
    }
}
