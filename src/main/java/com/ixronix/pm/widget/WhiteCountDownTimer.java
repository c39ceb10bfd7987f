/*
 * Runs a verification-code button through a countdown. Each tick makes the given view unclickable
 * and shows the remaining whole seconds on the TextView with a muted background and color.
 * Finishing restores the get-code label, the colors and clickability. The two-view constructor
 * counts down 60 seconds in one-second steps.
 */
package com.ixronix.pm.widget;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ixronix.pm.R;
import com.ixronix.pm.commonlib.util.ResUtils;

public class WhiteCountDownTimer extends CountDownTimer {


    private View view;
    private TextView textView;

    private int type=0;

    public WhiteCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Uses 60000 ms in total, a 1000 ms interval and type 0.
     */
    public WhiteCountDownTimer(View view, TextView textView){
        this(60000,1000,view,textView,0);
    }

    public WhiteCountDownTimer(long millisInFuture, long countDownInterval, View view, TextView textView,
                               int type){
        super(millisInFuture,countDownInterval);
        this.view = view;
        this.textView = textView;
        this.type = type;
    }

    @Override
    public void onFinish() {
        cancel();
        // Without both views, the timer still runs but changes nothing on screen.
        if(view !=null && textView !=null){
            textView.setTextColor(ResUtils.getColor(R.color._666666));
            textView.setText(R.string.text_get_verify);
            textView.setBackground(ResUtils.getDrawable(R.drawable.shape_soild_pink));
            view.setClickable(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(view !=null&& textView !=null) {
            // Clickability is cleared on every tick, so the view ignores taps until onFinish
            // enables it again.
            view.setClickable(false);
            textView.setBackground(ResUtils.getDrawable(R.drawable.shape_soild_third));
            StringBuilder builder = new StringBuilder();
            // Integer division truncates, so 59400 ms remaining shows as "59s".
            builder.append(millisUntilFinished / 1000);
            builder.append("s");
            textView.setText(builder.toString());
            textView.setTextColor(ResUtils.getColor(R.color._999999));
        }
    }
}
