/*
 * Draws a spinning loading ring with a sweep gradient and a "页面加载中" caption whose trailing dots
 * grow every few frames. A java.util.Timer, started on construction, advances tickCount and
 * rotateAngle every 30 ms on its own thread and posts a message to handler. The handler calls
 * invalidate, so drawing happens on the handler's thread. Detaching from the window cancels the
 * timer and clears queued messages; reattaching starts a new timer.
 */
package com.wellebex.khylib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class LLoading extends View {

    /**文字画笔**/
    public Paint textPaint;
    /**圆弧画笔**/
    public Paint arcPaint;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, normally
     * the UI thread, which is where invalidate must run.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }
    };

    public int rotateAngle = 0;

    public int tickCount = 0;

    private Timer timer;

    public String loadingText = "...";

    /**
     * w and h are not read; sizing comes from the canvas in onDraw.
     */
    public LLoading(Context context,int w,int h) {
        super(context);
        initPaints();
    }

    public final void initPaints(){
        /*圆弧的画笔*/
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(20.0f);
        arcPaint.setDither(true);
        arcPaint.setAntiAlias(true);

        /*字体的画笔*/
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#8B8378"));
        textPaint.setAlpha(100);
        textPaint.setTextSize(60.0f);
        // Starting here means timer is already set when the view first attaches, so
        // onAttachedToWindow does not start a second one.
        startLoading();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Top-left of a 200 x 200 box centred on the canvas, e.g. a 1080 x 1920 canvas gives left
        // 440 and top 860.
        float left = canvas.getWidth()/2-100;
        float top = canvas.getHeight()/2-100;
        SweepGradient foregroundGradient = new SweepGradient(canvas.getWidth() / 2, canvas.getHeight() / 2,
                Color.parseColor("#99FFFFFF"), Color.parseColor("#8B8378"));
        // Rotating the gradient by the same angle as the arc start makes the colour sweep appear
        // to spin.
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(rotateAngle, canvas.getWidth() / 2, canvas.getHeight() / 2);
        foregroundGradient.setLocalMatrix(gradientMatrix);
        arcPaint.setShader(foregroundGradient);
        canvas.drawArc(
                new RectF(left, top,
                        left+200,
                        top+200),
                rotateAngle, 360, false,
                arcPaint);
        // Dots change only on ticks 0, 9, 18 and 27 (and 36 before reset); other ticks keep the
        // previous text, so each state lasts nine ticks, about 270 ms.
        int index = tickCount;
        if(index==0 || index==36){
            loadingText = "";
        }else if(index==9){
            loadingText = ".";
        }else if(index==18){
            loadingText = "..";
        }else if(index==27){
            loadingText = "...";
        }
        // The caption starts 70 px left of the ring box and 380 px below its top, which is 180 px
        // under the ring.
        canvas.drawText("页面加载中 "+loadingText,left-70,top+380,textPaint);
        super.onDraw(canvas);
    }

    public void startLoading() {

        timer = new Timer();                        //创建一个定时器
        // Fires every 30 ms on the timer thread; 36 ticks of 10 degrees give one full turn in
        // about 1.08 s. The timer is cancelled when the view is detached from its window.
        timer.schedule(new TimerTask(){             // 设置定时器要执行的代码
            @Override
            public void run() {
                // Wrap after 36 ticks so the angle stays within 0 to 350.
                if(tickCount>=36){
                    rotateAngle=0;
                    tickCount=0;
                }
                // e.g. tick 35 gives 350 degrees; the next run resets to tick 0 and 0 degrees.
                rotateAngle = tickCount*10;
                handler.obtainMessage(1).sendToTarget();
                tickCount++;
            }
        }, 30, 30);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops invalidate messages posted by the timer that have not run yet.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
