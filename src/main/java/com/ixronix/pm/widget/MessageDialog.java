/*
 * Builds a rounded white alert at run time, with no layout file. The Builder collects an optional
 * title and message, one cancel text and any number of confirm texts, and create stacks the text
 * views, a one-pixel rule and an equal-width button row. Each button dismisses the dialog and then
 * reports its position to the listener. That listener is the Builder's field, read when the click
 * happens. The window is made transparent and 80% of the screen wide so only the rounded column
 * shows.
 */
package com.ixronix.pm.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 标题 + 消息 + 按钮行的通用提示框。取消按钮回调 -1，确定按钮依次回调 0, 1, 2 ...；
 * 点击任一按钮都会关闭对话框。返回键或点外部取消时不回调。
 */
public class MessageDialog extends Dialog {

    private static final int COLOR_TITLE = 0xFF333333;
    private static final int COLOR_MESSAGE = 0xFF666666;
    private static final int COLOR_NEGATIVE = 0xFF999999;
    private static final int COLOR_POSITIVE = 0xFF307DF7;
    private static final int COLOR_LINE = 0xFFE5E5E5;

    public MessageDialog(@NonNull Context context) {
        super(context);
        // This is done in the constructor because a window feature has to be requested before
        // content is set, and create sets the content later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnTitleMessageItemClickListener {
        /**
         * @param position -1 for the negative button, otherwise the index in the positive texts
         */
        void titleMessageItemClick(int position);
    }

    /**
     * Fields stay unset until their setters run; create can be called more than once, and each
     * call builds a separate dialog from the current values.
     */
    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private Integer titleColor;
        private String negativeText;
        private String[] positiveText;
        private OnTitleMessageItemClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveText(String[] positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setOnTitleMessageItemClickListener(OnTitleMessageItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public MessageDialog create() {
            final MessageDialog dialog = new MessageDialog(activity);
            float density = activity.getResources().getDisplayMetrics().density;
            // All spacing is in dp scaled by density; at density 2 the padding is 40 px and a
            // button is 96 px tall.
            int padding = (int) (20 * density);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * density);
            root.setBackground(background);

            // Title on top; with no message the title alone is the dialog's text.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = newText(17, titleColor != null ? titleColor : COLOR_TITLE);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setText(title);
                // The title keeps a full bottom gap only when no message follows; with a message
                // the gap drops to half, so 40 px becomes 20 px at density 2.
                titleView.setPadding(padding, padding, padding, TextUtils.isEmpty(message) ? padding : padding / 2);
                root.addView(titleView);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = newText(15, COLOR_MESSAGE);
                messageView.setText(message);
                // The message drops its top gap when a title sits above it, since the title's
                // bottom padding already separates them.
                messageView.setPadding(padding, TextUtils.isEmpty(title) ? padding : 0, padding, padding);
                root.addView(messageView);
            }

            View line = new View(activity);
            line.setBackgroundColor(COLOR_LINE);
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            int buttonHeight = (int) (48 * density);
            // Only null skips the cancel button; an empty string still adds one, placed first and
            // therefore leftmost.
            if (negativeText != null) {
                addButton(dialog, buttons, negativeText, COLOR_NEGATIVE, -1, buttonHeight);
            }
            if (positiveText != null) {
                for (int i = 0; i < positiveText.length; i++) {
                    // Confirm buttons report their array index, so the first one reports 0 even
                    // when a cancel button comes before it.
                    addButton(dialog, buttons, positiveText[i], COLOR_POSITIVE, i, buttonHeight);
                }
            }
            root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight));

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded corners of the root drawable
                // show in place of the default frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setAttributes(params);
            }
            return dialog;
        }

        private TextView newText(int sizeSp, int color) {
            TextView textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            textView.setTextColor(color);
            return textView;
        }

        private void addButton(final MessageDialog dialog, LinearLayout buttons, String text, int color,
                               final int position, int height) {
            // A one-pixel divider goes before every button except the first, so three buttons get
            // two dividers.
            if (buttons.getChildCount() > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(COLOR_LINE);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView button = newText(16, color);
            button.setText(text);
            button.setOnClickListener(v -> {
                // The dialog is dismissed before the callback runs, so the listener is called with
                // the dialog already closing.
                dialog.dismiss();
                if (listener != null) {
                    listener.titleMessageItemClick(position);
                }
            });
            // Zero width with weight 1 splits the row evenly among the buttons whatever their text
            // length.
            buttons.addView(button, new LinearLayout.LayoutParams(0, height, 1));
        }
    }
}
