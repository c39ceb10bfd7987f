/*
 * Offers two share targets in a full-screen dimmed popup that slides in from the bottom and slides
 * out before it closes. Each button goes through onClick to the ISNSShare callback, if one is set,
 * and then calls dismiss. dismiss is overridden to only start the exit animation, and that
 * animation's end listener performs the real dismissal through the parent class. showAtLocation is
 * overridden the same way, so it starts the enter animation once the window is shown.
 */
package com.ixronix.pm.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;

public class SharePPW extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View wechatView;
    private View friendCircleView;
    private TextView cancelTextView;
    private View closeView;
    private View contentView;

    /**
     * Receives the share choice; it may be null, and then the buttons only close the window.
     */
    private ISNSShare shareCallback;
    private Animation enterAnimation;
    private Animation exitAnimation;
    public SharePPW(Activity context) {
        super(context);

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = mInflater.inflate(R.layout.popup_share, null);
        initShareViews(contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        // An alpha of 0x60 over black dims what is behind the sheet.
        this.setBackgroundDrawable(new ColorDrawable(0x60000000));

        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom_it);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom_it);
        // This is where the window actually closes, through PopupWindow's own dismiss; calling the
        // overridden dismiss here would only start the animation again.
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SharePPW.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    private void initShareViews(View contentView) {
        wechatView = contentView.findViewById(R.id.ll_wechat);
        friendCircleView = contentView.findViewById(R.id.ll_friendcircle);
        cancelTextView = (TextView)contentView.findViewById(R.id.tv_cancel);
        closeView = contentView.findViewById(R.id.closeView);
        wechatView.setOnClickListener(this);
        friendCircleView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }
    @Override
    public void dismiss() {
        // Clearing any running animation first lets the exit slide start from its beginning; the
        // window is removed only when that slide ends.
        contentView.clearAnimation();
        contentView.setAnimation(exitAnimation);
        contentView.startAnimation(exitAnimation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat:
                // The callback runs before the slide-out starts.
                if (null != shareCallback) {
                    shareCallback.wechat();
                }
                dismiss();
                break;
            case R.id.ll_friendcircle:
                if (null != shareCallback) {
                    shareCallback.friendCircle();
                }
                dismiss();
                break;
            // Close and cancel skip the callback and only slide the window out.
            case R.id.closeView:
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setISNSShare(ISNSShare shareCallback) {
        this.shareCallback = shareCallback;
    }

    public interface ISNSShare {
        void wechat();
        void friendCircle();
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        contentView.clearAnimation();
        contentView.setAnimation(enterAnimation);
        contentView.startAnimation(enterAnimation);
    }
}
