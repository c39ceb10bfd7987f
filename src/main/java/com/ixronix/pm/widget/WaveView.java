/*
 * Draws concentric rings that grow from the centre and fade out. While running is true, a runnable
 * that reposts itself adds a start time to waveStarts every speed ms. onDraw derives each ring's
 * radius and alpha from its age, drops finished rings, and keeps redrawing about every 16 ms while
 * any remain. Stopping halts only new rings; existing ones finish their fade.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹扩散动画：每隔 speed 毫秒从圆心放出一圈，duration 毫秒内从 initialRadius
 * 扩到最大半径（默认为控件短边的一半），同时淡出。
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> waveStarts = new ArrayList<>();
    private long duration = 2000;
    private int speed = 500;
    private float initialRadius;
    private float maxRadius;
    private boolean maxRadiusSet;
    private boolean running;
    private long lastCreateTime;
    private Interpolator interpolator = new LinearInterpolator();

    /**
     * Each run posts the runnable again, so one call starts a chain that ends only when running is
     * cleared or the callbacks are removed.
     */
    private final Runnable createWave = new Runnable() {
        @Override
        public void run() {
            if (running) {
                newWave();
                postDelayed(this, speed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        maxRadiusSet = true;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        if (!running) {
            running = true;
            createWave.run();
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(createWave);
    }

    private void newWave() {
        long now = System.currentTimeMillis();
        // The time-gap check drops an extra ring when two runs fire within speed ms of each other,
        // such as the immediate run after re-attaching.
        if (now - lastCreateTime >= speed) {
            waveStarts.add(now);
            lastCreateTime = now;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!maxRadiusSet) {
            // An explicit setMaxRadius takes priority; otherwise the maximum follows half the
            // shorter side on every size change.
            maxRadius = Math.min(w, h) / 2f;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(createWave);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Removing the pending run first leaves only one chain posted after re-attachment.
            removeCallbacks(createWave);
            createWave.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        int baseAlpha = paint.getAlpha();
        Iterator<Long> iterator = waveStarts.iterator();
        while (iterator.hasNext()) {
            // With duration 2000 and a linear interpolator, a ring 500 ms old has fraction 0.25, a
            // radius of initialRadius plus a quarter of the spread, and 0.75 of the base alpha.
            float fraction = (now - iterator.next()) / (float) duration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            float radius = initialRadius + (maxRadius - initialRadius) * value;
            paint.setAlpha((int) (baseAlpha * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        // Restoring the base alpha keeps one frame's fading from carrying into the next.
        paint.setAlpha(baseAlpha);
        if (!waveStarts.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }
}
