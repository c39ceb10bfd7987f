/*
 * Counts down a duration in milliseconds, shows hours, minutes and seconds as two-digit text once
 * per second, and notifies an optional listener when it finishes. start replaces any running
 * CountDownTimer and records the absolute end time on the elapsedRealtime clock. Detaching from
 * the window cancels the timer but keeps that end time, and reattaching restarts the count from
 * whatever time remains. The digits are written into hourTens, minuteTens and secondTens.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixronix.pm.R;

/**
 * Describe: 倒计时
 */

public class CountDownView extends LinearLayout {
    private TextView hourTens, hourOnes, minuteTens, minuteOnes, secondTens, secondOnes;
    private OnCountDownEndListener endListener;
    private CountDownTimer timer;
    // 剩余的时、分、秒
    int hours, minutes, seconds;
    private int tickCount = 0;
    // 倒计时结束的时刻 (elapsedRealtime)，0 表示无进行中的倒计时
    private long endTime;

    /**
     * 7 gives "07" and 12 gives "12"; a value of 100 or more keeps all its digits.
     */
    private String twoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private void initView(Context context) { // UI 初始化
        inflate(context, R.layout.countdown_view, this);
        hourTens = findViewById(R.id.tvHourTens);
        hourOnes = findViewById(R.id.tvHourOnes);
        minuteTens = findViewById(R.id.tvMinuteTens);
        minuteOnes = findViewById(R.id.tvMinuteOnes);
        secondTens = findViewById(R.id.tvSecondTens);
        secondOnes = findViewById(R.id.tvSecondOnes);
    }

    private void resetDisplay() { // 初始重置
        hourTens.setText("00");
        minuteTens.setText("00");
        secondTens.setText("00");
    }

    public interface OnCountDownEndListener {
        void onEnd();
    }

    public void setOnCountDownEndListener(OnCountDownEndListener listener) {
        this.endListener = listener;
    }

    public CountDownView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The old timer is cancelled first so only one timer ticks. A negative ms clears endTime and
     * resets the display without calling the listener.
     */
    public void start(long ms) {
        if (timer != null) {
            timer.cancel(); // 取消旧定时器
        }
        if (ms < 0) {
            endTime = 0;
            resetDisplay();
            return;
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so
        // reattaching can compute the remainder from this value.
        endTime = SystemClock.elapsedRealtime() + ms;
        timer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 3,725,000 ms gives 1 hour, then 125,000 ms remains for 2 minutes,
                // then 5,000 ms for 5 seconds, shown as 01, 02 and 05. Partial seconds are
                // truncated, so 59,999 ms shows 59.
                hours = (int) (millisUntilFinished / 3600000);
                minutes = (int) (millisUntilFinished % 3600000 / 60000);
                seconds = (int) (millisUntilFinished % 60000 / 1000);
                hourTens.setText(twoDigits(hours));
                minuteTens.setText(twoDigits(minutes));
                secondTens.setText(twoDigits(seconds));
            }

            @Override
            public void onFinish() {
                // endTime is cleared so a later reattach does not restart a finished countdown.
                endTime = 0;
                resetDisplay();
                if (endListener != null) {  // 倒计时结束回调
                    endListener.onEnd();
                }

            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only before the first start or after a detach. A first attach that follows
        // start therefore does not restart. A past end time clamps to 0, so the new timer finishes
        // at once and calls the listener.
        if (timer == null && endTime > 0) {
            start(Math.max(0, endTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // timer is set to null so that onAttachedToWindow knows to resume from endTime.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

}
