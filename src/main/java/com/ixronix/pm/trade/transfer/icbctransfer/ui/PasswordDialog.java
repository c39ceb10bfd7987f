/*
 * Builds a fund-password dialog entirely in code: a title, a masked single-line input, a
 * forget-password link, and cancel and confirm buttons. Clicks go to an optional CallBack. Confirm
 * passes the trimmed input only when it is 6 to 16 characters long. The dialog dismisses itself
 * only when cancel is tapped with no callback set.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixronix.pm.commonlib.util.ToastUtil;

/**
 * 输入资金密码的对话框（工行转账、充值、提现确认时弹出）。
 * 确定时校验 6-16 位后交给回调；对话框由调用方在转账结果返回后关闭。
 */
public class PasswordDialog extends Dialog {

    /**
     * Null until setCallBack is called; until then, forget and confirm do nothing and cancel just
     * dismisses.
     */
    private CallBack callBack;
    private final EditText etPassword;

    public PasswordDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Sizes scale by screen density; for example, 20dp at density 3 gives 60px. The bottom
        // padding is 0 so the buttons reach the lower edge.
        int pad = (int) (20 * dp);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("请输入资金密码");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(0xFF333333);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        etPassword = new EditText(context);
        etPassword.setHint("请输入6-16位资金密码");
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setSingleLine();
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        etParams.topMargin = (int) (16 * dp);
        root.addView(etPassword, etParams);

        TextView forget = new TextView(context);
        forget.setText("忘记密码？");
        forget.setTextColor(0xFF307DF7);
        forget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        forget.setGravity(Gravity.END);
        forget.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        // Only notifies the callback; the dialog stays open.
        forget.setOnClickListener(v -> {
            if (callBack != null) callBack.onForgetPassword();
        });
        root.addView(forget, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // When a callback is set, closing the dialog is left to it and the dialog is not dismissed
        // here.
        buttons.addView(button(context, "取消", 0xFF999999, v -> {
            if (callBack != null) callBack.onCancel();
            else dismiss();
        }), new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        // Zero width with weight 1 splits the row equally between the two 48dp-tall buttons.
        buttons.addView(button(context, "确定", 0xFF307DF7, v -> submit()), new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        root.addView(buttons);

        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets the rounded white drawable on root show its
            // corners instead of the default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(listener);
        return tv;
    }

    private void submit() {
        // Leading and trailing spaces are trimmed before the check; for example, " 12345 " counts
        // as 5 characters and is rejected.
        String password = etPassword.getText().toString().trim();
        // The bounds are inclusive, so 6 and 16 pass. On rejection the dialog stays open and shows
        // a toast.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showToast("请输入6-16位资金密码");
            return;
        }
        if (callBack != null) {
            callBack.onSubmit(password);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCancel();

        void onForgetPassword();

        void onSubmit(String password);
    }
}
