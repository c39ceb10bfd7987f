/*
 * Draws a two-state switch as a rounded track with a white thumb at one end, sized 48x28 dp unless
 * the parent's measure spec says otherwise. The click handler installed in the constructor is the
 * only path that reaches the listener, and it does so after the state changes and a redraw is
 * requested.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关控件。点击时切换状态并通知监听；setState 只改显示，不通知监听。
 * getState 返回 STATE_SWITCH_OFF(1) 或 STATE_SWITCH_ON(4)。
 */
public class SwitchView extends View {

    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_ON = 4;

    private static final int COLOR_ON = 0xFF307DF7;
    private static final int COLOR_OFF = 0xFFE5E5E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = STATE_SWITCH_OFF;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    private void toggle() {
        state = state == STATE_SWITCH_ON ? STATE_SWITCH_OFF : STATE_SWITCH_ON;
        // The state and the redraw request come before the callback, so a listener that calls
        // getState sees the new value.
        invalidate();
        if (listener != null) {
            if (state == STATE_SWITCH_ON) {
                listener.toggleToOn();
            } else {
                listener.toggleToOff();
            }
        }
    }

    public int getState() {
        return state;
    }

    public void setState(boolean isOn) {
        state = isOn ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the default only where the spec allows it; an exact spec wins, and an
        // at-most spec caps the default.
        int width = resolveSize((int) (48 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // The track height is capped at width / 1.6, so a 48x40 content box gets a track 30 high,
        // centred with 5 px above and below.
        float h = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), w / 1.6f);
        float left = getPaddingLeft();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
        boolean on = state == STATE_SWITCH_ON;
        rect.set(left, top, left + w, top + h);
        paint.setColor(on ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // The thumb radius is 42% of the track height, which leaves a ring of 8% of the height
        // around it; a track 28 high gets a radius of 11.76.
        float radius = h / 2 - h * 0.08f;
        // The thumb centre sits half a track height from the chosen end, so the thumb is
        // concentric with the rounded cap on that side.
        float cx = on ? left + w - h / 2 : left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }
}
