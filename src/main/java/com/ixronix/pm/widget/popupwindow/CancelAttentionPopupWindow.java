/*
 * Full-screen confirmation popup for cancelling a follow, with animated show and dismiss. The
 * constructor inflates the layout, wires the touch and button listeners, and then configures the
 * window, in that order, because each step uses the views found by the step before it. Every close
 * path goes through the overridden dismiss, which plays the dismiss animation and only then closes
 * the real window. The confirm button notifies the registered listener. A tap on the area above
 * the content block, or on cancel, only closes the popup.
 */
package com.ixronix.pm.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixronix.pm.R;

/**
 * 取消关注弹窗
 *
 */
public class CancelAttentionPopupWindow extends PopupWindow {

    /**
     * 取消关注监听
     */
    public interface OnCancelAttentionListener {

        /**
         * 取消关注
         */
        void cancelAttention();

    }

    /**
     * 上下文
     */
    private Context context;

    /**
     * 显示动画
     */
    private Animation showAnimation;

    /**
     * 消失动画
     */
    private Animation dismissAnimation;

    /**
     * 根视图
     */
    private View rootView;

    /**
     * 确认按钮
     */
    private TextView confirmButton;

    /**
     * 取消按钮
     */
    private TextView cancelButton;

    /**
     * 取消关注监听
     */
    private CancelAttentionPopupWindow.OnCancelAttentionListener cancelListener;

    public CancelAttentionPopupWindow(Context context) {
        this(context, null);
    }

    public CancelAttentionPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelAttentionPopupWindow(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
        bindListeners();
        initWindow();
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        // A finger lifted above the top of llContent counts as a tap on the area outside the
        // content and closes the popup. Returning true consumes every touch on the root view,
        // including touches inside the content area.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = rootView.findViewById(R.id.llContent).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // 确定按钮监听
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because dismiss is animated, the listener runs while the popup is still on
                // screen and closes once the animation ends. Without a listener, confirm acts like
                // cancel.
                dismiss();
                if (null != cancelListener) {
                    cancelListener.cancelAttention();
                }
            }
        });

        // 取消按钮监听
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_cancel_attention,
                null);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
    }

    /**
     * 初始化弹窗
     */
    private void initWindow() {
        // The window is sized to match its parent, so the root view covers the whole screen and
        // the outside-tap check above can see touches outside the content block.
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popupwindow_style);
        setBackgroundDrawable(new ColorDrawable(0x60000000));

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.popupwindow_show_1);
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.popupwindow_dismiss_1);
    }

    /**
     * Runs the dismiss animation on the root view and calls PopupWindow.dismiss only from
     * onAnimationEnd. A second call while the animation is running restarts it and replaces its
     * listener, so the real dismissal still happens once the animation ends.
     */
    @Override
    public void dismiss() {
        rootView.clearAnimation();
        rootView.setAnimation(dismissAnimation);
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                superDismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        dismissAnimation.start();
    }

    /**
     * 设置取消关注监听
     *
     * @param cancelListener
     */
    public void setOnCancelAttentionListener(CancelAttentionPopupWindow.OnCancelAttentionListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is shown first, so the show animation runs on a root view that is already
        // attached.
        super.showAtLocation(parent, gravity, x, y);
        rootView.clearAnimation();
        rootView.setAnimation(showAnimation);
        showAnimation.start();
    }

    /**
     * Lets the animation callback reach the original dismiss, which the override above would
     * otherwise intercept.
     */
    private void superDismiss() {
        super.dismiss();
    }

}
