/*
 * Infers when the soft keyboard appears or disappears from changes in its own height, and reports
 * each change to an optional listener. The two-argument constructor records the screen size.
 * onSizeChanged compares the old and new heights against a quarter of that screen height. The
 * listener is told only when the width is unchanged and the height change exceeds that threshold.
 */
package com.ixronix.pm.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.widget.RelativeLayout;

public class InputMethodRelativeLayout extends RelativeLayout {
    private boolean keyboardShown = false;
    private int screenWidth;
    private int screenHeight;
    protected OnSizeChangedListener sizeChangedListener;
    private int widthMeasureSpec;
    private int heightMeasureSpec;

    public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Skips the first layout, where the old sizes are 0, and any change that also alters the
        // width.
        if (w == oldw && oldw != 0 && oldh != 0) {  //仅判断高度
            // Example: on a 1920px-high screen the threshold is 480. A drop from 1800 to 1000
            // (800px) counts as the keyboard showing, while a 300px change in either direction is
            // ignored.
            if (oldh - h > this.screenHeight / 4) {// 高度变低->键盘显示了
                keyboardShown = true;
                if (this.sizeChangedListener != null) {
                    // The listener receives the old height first and the new height second.
                    this.sizeChangedListener.onSizeChange(true, oldh, h);
                }

            } else if ((h - oldh) > this.screenHeight / 4) {//高度变高-> 键盘隐藏
                keyboardShown = false;
                if (this.sizeChangedListener != null) {
                    this.sizeChangedListener.onSizeChange(false, oldh, h);
                }
            }
        }
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }


    public interface OnSizeChangedListener {
        /**
         * 大小改变
         *
         * @param keyboardShown 键盘是否显示
         * @param keyboardH     变化前的高度
         * @param bottomHeight  变化后的高度
         */
        void onSizeChange(boolean keyboardShown, int keyboardH, int bottomHeight);
    }
}
