/*
 * Builds full-screen RelativeLayouts in code and installs them as the activity's content.
 * initLayout sets the background to a looping frame animation. Its drawable names and per-frame
 * duration come from string resources. It also overlays a skip button that counts down from six
 * seconds. When the countdown ends, or when the button is tapped, message -100 goes to the
 * KhyHandle handler. initLayoutImg shows the single drawable named start1 as a still background.
 */
package com.wellebex.khylib.view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.wellebex.khylib.R;
import com.wellebex.khylib.handle.KhyHandle;
import com.wellebex.khylib.utils.StringUitl;

import java.lang.reflect.Field;

/**
 * 处理自定义页面
 *
 */

public class KhyRelativeLayout {

    /**
     * 初始化RelativeLayout
     */
    public static RelativeLayout initLayout(final Activity activity){
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Screen width in pixels, used only to place the skip button near the right edge.
        int screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout myLayout = new RelativeLayout(activity);
        myLayout.setLayoutParams(params);

        AnimationDrawable animation = new AnimationDrawable();
        String animation_list = activity.getResources().getString(R.string.animation_list);
        String animation_time = activity.getResources().getString(R.string.animation_time);
        // A blank animation_time falls back to 500 ms per frame; a non-blank value that is not an
        // integer makes parseInt throw and aborts the whole method.
        if(StringUitl.isBlank(animation_time)){
            animation_time = "500";
        }
        int time = Integer.parseInt(animation_time);
        if(StringUitl.isNotBlank(animation_list)){
            // animation_list is a comma-separated list of drawable resource names; empty entries,
            // such as from "a,,b", are skipped.
            String [] anim_list = animation_list.split(",");
            for(String vs :anim_list){
                if(StringUitl.isNotBlank(vs)){
                    try {
                        // Resolves the name to its id by reading the static field of R.drawable;
                        // the argument to getInt is ignored for a static field. An unknown name
                        // throws, is printed, and that frame is left out, so an all-bad list
                        // yields an animation with no frames.
                        Field nameField = R.drawable.class.getField(vs);
                        int resid = nameField.getInt(nameField.getName());
                        animation.addFrame(activity.getResources().getDrawable(resid), time);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        // Loop the frames rather than stopping on the last one.
        animation.setOneShot(false);

        myLayout.setBackground(animation);


        final Button button = new Button(activity);
        ViewGroup.LayoutParams overParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed size in pixels, overriding the WRAP_CONTENT values above.
        overParams.width=180;
        overParams.height=90;
        button.setLayoutParams(overParams);


        // Six-second countdown ticking each second; the label shows whole seconds left, e.g. 4999
        // ms remaining divides down to 4.
        CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) Math.floor(millisUntilFinished/1000);
                button.setText("跳过  "+seconds);
            }

            @Override
            public void onFinish() {
                button.setText("跳过  "+0);
                // Same message as a tap on the button, so either path hands control to whatever
                // KhyHandle does with -100.
                KhyHandle.getKhyHandle().sendEmptyMessage(-100);
            }
        }.start();



        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(10);
        // Fully transparent fill with a 2 px grey border and rounded corners, so only the outline
        // and text show over the animation.
        gd.setColor(Color.parseColor("#00000000"));
        gd.setStroke(2, Color.parseColor("#A8A8A8"));
        button.setBackground(gd);
        // Absolute placement: on a 1080 px wide screen x is 880, and with the 180 px width the
        // right edge sits at 1060, a 20 px margin.
        button.setX(screenWidth - 200);
        button.setY(30);
        button.setPadding(0,0,0,0);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KhyHandle.getKhyHandle().sendEmptyMessage(-100);
            }
        });
        myLayout.addView(button);

        // Replaces whatever the activity was showing; the layout is also returned so callers can
        // add views to it.
        activity.setContentView(myLayout);
        return myLayout;
    }
    public static RelativeLayout initLayoutImg(final Activity activity){
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout myLayout = new RelativeLayout(activity);
        myLayout.setLayoutParams(params);

        try {
            // Same reflection lookup as initLayout; if start1 is missing, the layout is still
            // installed, with no background.
            Field nameField = R.drawable.class.getField("start1");
            int resid = nameField.getInt(nameField.getName());
            myLayout.setBackgroundResource(resid);
        }catch (Exception e){
            e.printStackTrace();
        }

        activity.setContentView(myLayout);

        return myLayout;
    }
}
