/*
 * Static helpers that hide, show or toggle the soft keyboard through the InputMethodManager system
 * service; each looks the service up from the given Activity or Context and returns without action
 * when that lookup yields null.
 */
package com.ixronix.pm.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统软键盘调节
 */
public final class KeyboardUtils {

    public static void clickBlankArea2HideSoftInput() {
    }

    /**
     * 隐藏系统软件盘
     *
     * @param activity 上下文
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View is created so the token lookup below has a non-null
        // view; that view is attached to no window, so its window token is null.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏系统软件盘
     *
     * @param context 上下文
     * @param view    目标视图
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示系统软件盘
     *
     * @param focusView 目标视图
     * @param context   上下文
     */
    public static void showSoftInput(EditText focusView, Context context) {
        // The EditText is made focusable, including in touch mode, and takes focus before the
        // request so the input method is shown for the view that now holds focus.
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(focusView, 0);
    }

    /**
     * 切换软件盘
     *
     * @param context 上下文
     */
    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(2, 0);
    }

}
