/*
 * Static helpers that build and show Android dialogs. Most of them chain options on DialogHelper
 * and call show(), and the Dialog that comes back is returned to the caller. The shorter
 * showDialog overloads fill in defaults and hand off to a few full builders: one for dialogs with
 * a single bottom button, one for two-button dialogs with caller-chosen colors, and two that fix a
 * gray left button and a theme-colored right button. createLoadingDialog and
 * showCustomerServiceDialog build plain Dialog objects themselves instead. Except
 * showLeftContentAndTitleDialog, every DialogHelper dialog here turns off cancel on touch outside.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixronix.pm.baseui.R;
import com.ixronix.pm.commonlib.util.ColorUtil;
import com.ixronix.pm.commonlib.util.ResourceUtil;

public class DialogUtil {

    /**
     * Makes a single-button dialog with a deep theme button color, no dismiss listener and
     * autoDismiss on. The caller's isLineFeedLeft flag is passed through unchanged.
     */
    public static Dialog showDialog(Context context, String title, String message, String rightContent, OnDialogClickListener rightClickListener, boolean cancelable, boolean isLineFeedLeft) {
        return showDialog(context, title, message, rightContent, ColorUtil.getColor(R.color.baseui_text_theme_color_deep), rightClickListener, cancelable, null, isLineFeedLeft, true);
    }

    /**
     * Full single-button builder. Every other single-button showDialog overload here ends in it,
     * and so does showErrorCodeDialog. The bottom button is the only button, and the autoDismiss
     * and lineFeedLeft flags go straight to DialogHelper.
     */
    public static Dialog showDialog(Context context, String title, String message, String bottomContent, int bottomColor, OnDialogClickListener btnClickListener, boolean cancelable, DialogInterface.OnDismissListener dismissListener, boolean isLineFeedLeft, boolean autoDismiss) {
        return DialogHelper.create(context)
                .cancelable(cancelable)
                .canceledOnTouchOutside(false)
                .lineFeedLeft(isLineFeedLeft)
                .autoDismiss(autoDismiss)
                .title(title)
                .content(message)
                .bottomButton(bottomContent, bottomColor)
                .bottomBtnClickListener(btnClickListener)
                .onDismissListener(dismissListener)
                .show();

    }

    public static Dialog showDialog(Context context, String title, String message, String bottomContent, OnDialogClickListener btnClickListener, boolean cancelable, DialogInterface.OnDismissListener dismissListener) {
        // Keeps the caller's cancelable flag and dismiss listener, but fixes left line feed off
        // and autoDismiss on.
        return showDialog(context, title, message, bottomContent, context.getResources().getColor(R.color.baseui_text_theme_color_deep), btnClickListener, cancelable, dismissListener, false, true);
    }

    public static Dialog showDialog(Context context, String title, String message, String bottomContent, OnDialogClickListener btnClickListener, boolean cancelable) {
        // Same as the dismiss-listener overload, but with no dismiss listener.
        return showDialog(context, title, message, bottomContent, ColorUtil.getColor(R.color.baseui_text_theme_color_deep), btnClickListener, cancelable, null, false, true);
    }

    public static Dialog showDialog(Context context, String title, String message, String bottomContent, OnDialogClickListener btnClickListener) {
        // Always cancelable, with no dismiss listener and left line feed off.
        return showDialog(context, title, message, bottomContent, context.getResources().getColor(R.color.baseui_text_theme_color_deep), btnClickListener, true, null, false, true);
    }

    public static Dialog showDialog(Context context, String title, String message, String bottomContent) {
        // Informational dialog: its button has no click listener, the dialog is cancelable, and
        // the button uses the deep theme color.
        return showDialog(context, title, message, bottomContent, context.getResources().getColor(R.color.baseui_text_theme_color_deep), null, true, null, false, true);
    }

    /**
     * Builds the loading dialog but does not show it, so the caller must call show(). ResourceUtil
     * attaches the animation drawable to the image view. Only touch-outside cancel is turned off,
     * so the Dialog keeps its default cancelable setting for back presses.
     */
    public static Dialog createLoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chrysanthemum_view, null); // 得到加载view
        LinearLayout layout = view.findViewById(R.id.loading_dialog_chrysanthemum);// 加载布局
        ImageView spaceShipImage = view.findViewById(R.id.loading_chrysanthemum);
        new ResourceUtil(context).setAnimationDrawable(spaceShipImage, context);
        Dialog loadingDialog = new Dialog(context, R.style.dialog_style);// 创建自定义样式dialog
        loadingDialog.setContentView(layout);// 设置布局
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }


    //#############################################################包含两个按钮的dialog##########################################################

    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText, int leftColor, OnDialogClickListener leftBtnClickListener, String rightText, int rightColor,
                                    OnDialogClickListener rightBtnClickListener, boolean cancelable, DialogInterface.OnDismissListener dismissListener, boolean isLineFeedLeft) {
        // Full two-button builder with caller-chosen colors. The overload that takes a dismiss
        // listener and a cancelable flag routes here with a black left button and a deep theme
        // right button. autoDismiss is never set on this chain, so DialogHelper's default applies.
        return DialogHelper.create(context)
                .cancelable(cancelable)
                .canceledOnTouchOutside(false)
                .lineFeedLeft(isLineFeedLeft)
                .title(title)
                .content(message)
                .leftButton(leftText, leftColor)
                .leftBtnClickListener(leftBtnClickListener)
                .rightButton(rightText, rightColor)
                .rightBtnClickListener(rightBtnClickListener)
                .onDismissListener(dismissListener)
                .show();
    }

    public static Dialog showDialog(Context context, String title, CharSequence message,
                                     String leftText, String rightText, OnDialogClickListener rightBtnClickListener, boolean isLineFeedLeft) {
        // Resolves to the overload that takes a dismiss listener and a cancelable flag. It passes
        // no left listener, no dismiss listener and cancelable true.
        return showDialog(context, title, message, leftText, null, rightText, rightBtnClickListener, isLineFeedLeft, null, true);
    }

    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText, String rightText, OnDialogClickListener rightBtnClickListener) {
        // Same as the overload above, with left line feed fixed off.
        return showDialog(context, title, message, leftText, null, rightText, rightBtnClickListener, false, null, true);
    }

    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText, String rightText, OnDialogClickListener leftBtnClickListener, OnDialogClickListener rightBtnClickListener) {
        // With null as the last argument, this resolves to the dismiss-listener overload, which
        // then passes cancelable false. Left line feed is on.
        return showDialog(context, title, message, leftText, leftBtnClickListener, rightText, rightBtnClickListener, true, null);
    }

    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText, OnDialogClickListener leftBtnClickListener, String rightText) {
        // Same path as the overload above, so cancelable ends up false, but with no right-button
        // listener.
        return showDialog(context, title, message, leftText, leftBtnClickListener, rightText, null, true, null);
    }

    /**
     * 公共methods
     */
    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText,
                                    OnDialogClickListener leftBtnClickListener, String rightText, OnDialogClickListener rightBtnClickListener, boolean isLineFeedLeft) {

        // Colors are fixed: gray 999999 on the left and deep theme on the right. The dialog is
        // always cancelable, has no dismiss listener and uses DialogHelper's default autoDismiss.
        return DialogHelper.create(context)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .lineFeedLeft(isLineFeedLeft)
                .title(title)
                .content(message)
                .leftButton(leftText, context.getResources().getColor(R.color.baseui_text_gray_999999))
                .leftBtnClickListener(leftBtnClickListener)
                .rightButton(rightText, context.getResources().getColor(R.color.baseui_text_theme_color_deep))
                .rightBtnClickListener(rightBtnClickListener)
                .show();

    }

    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText,
                                    OnDialogClickListener leftBtnClickListener, String rightText, OnDialogClickListener rightBtnClickListener, boolean isLineFeedLeft, boolean cancelable) {

        // The last flag, named cancelable, is passed to autoDismiss. The cancelable setting itself
        // is fixed to true.
        return DialogHelper.create(context)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .lineFeedLeft(isLineFeedLeft)
                .autoDismiss(cancelable)
                .title(title)
                .content(message)
                .leftButton(leftText, context.getResources().getColor(R.color.baseui_text_gray_999999))
                .leftBtnClickListener(leftBtnClickListener)
                .rightButton(rightText, context.getResources().getColor(R.color.baseui_text_theme_color_deep))
                .rightBtnClickListener(rightBtnClickListener)
                .show();

    }


    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText,
                                    OnDialogClickListener leftBtnClickListener, String rightText, OnDialogClickListener rightBtnClickListener, boolean isLineFeedLeft, DialogInterface.OnDismissListener onDismissListener) {

        // Passes cancelable false on to the next overload.
        return showDialog(context, title, message, leftText, leftBtnClickListener, rightText, rightBtnClickListener, isLineFeedLeft, onDismissListener, false);
    }

    public static Dialog showDialog(Context context, String title, CharSequence message, String leftText,
                                    OnDialogClickListener leftBtnClickListener, String rightText, OnDialogClickListener rightBtnClickListener, boolean isLineFeedLeft, DialogInterface.OnDismissListener onDismissListener, boolean cancelable) {
        // The left button is black 333333 here. The overloads that call DialogHelper directly use
        // gray 999999 instead.
        return showDialog(context, title, message, leftText, context.getResources().getColor(R.color.baseui_text_black_333333), leftBtnClickListener, rightText, context.getResources().getColor(R.color.baseui_text_theme_color_deep)
                , rightBtnClickListener, cancelable, onDismissListener, isLineFeedLeft);

    }

    public static Dialog showErrorCodeDialog(Context context, String message) {
        // Has no title and one acknowledgement button in the deep theme color. It is cancelable
        // and the button has no listener. HttpObserver.onFail uses it for server error messages.
        return showDialog(context, null, message, "知道了", context.getResources().getColor(R.color.baseui_text_theme_color_deep), null, true, null, false, true);
    }

    public static Dialog showCustomViewDialog(Context context, View view, String bottomContent) {
        // Shows a caller-supplied View above one deep theme button that has no click listener. The
        // dialog is cancelable.
        return DialogHelper.create(context)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .customView(view)
                .bottomButton(bottomContent, context.getResources().getColor(R.color.baseui_text_theme_color_deep))
                .show();
    }

    public static Dialog showCustomViewDialog(Context context, int layoutId, String bottomContent) {
        // Same as the View variant, but takes a layout resource id and hands it to DialogHelper.
        return DialogHelper.create(context)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .customView(layoutId)
                .bottomButton(bottomContent, context.getResources().getColor(R.color.baseui_text_theme_color_deep))
                .show();
    }

    public static Dialog showLeftContentAndTitleDialog(Context context, String title, String content, String bottomContent, OnDialogClickListener btnClickListener, boolean cancelable, boolean canceledOnTouchOutside) {
        // The only helper here that lets the caller decide cancel on touch outside. Both title and
        // content are left-aligned.
        return DialogHelper.create(context)
                .cancelable(cancelable)
                .canceledOnTouchOutside(canceledOnTouchOutside)
                .title(title)
                .titleGravity(Gravity.LEFT)
                .content(content)
                .contentGravity(Gravity.LEFT)
                .bottomButton(bottomContent, ColorUtil.getColor(R.color.baseui_text_theme_color_deep))
                .bottomBtnClickListener(btnClickListener)
                .show();

    }


    public static Dialog showCustomerServiceDialog(Context context, final View.OnClickListener onClickListener) {
        // Built on a plain Dialog with the full-screen style and shown immediately. Both back
        // press and touch outside cancel it.
        final Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_customer_service, null);
        dialog.setContentView(view);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // The close icon only dismisses the dialog and never calls the caller's listener.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog width is the screen width minus the margin on each side. For example, a 1080
        // px screen with a 60 px margin gives 960 px.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.dialog_width_margin);
        int width = context.getResources().getDisplayMetrics().widthPixels - margin * 2;
        ImageView iv_customer_service = view.findViewById(R.id.iv_customer_service);
        ViewGroup.LayoutParams layoutParams = iv_customer_service.getLayoutParams();
        layoutParams.width = width;
        // The image height keeps a 1.28 ratio to its width. A 960 px width gives 1228 px after int
        // truncation of 1228.8.
        layoutParams.height = (int) (width * 1.28);
        iv_customer_service.setLayoutParams(layoutParams);
        iv_customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and the dialog is dismissed after it runs either way.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        // The window width is set to the same computed width with wrap-content height, so the
        // window is exactly as wide as the image.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
