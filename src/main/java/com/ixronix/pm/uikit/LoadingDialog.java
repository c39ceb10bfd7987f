/*
 * A borderless dialog that shows a loading layout with an optional message, built through the
 * nested Builder. The Builder stores a message and a cancel flag. create() inflates the layout,
 * configures the window and returns a dialog that has not yet been shown.
 */
package com.ixronix.pm.uikit;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private CharSequence message;
        /**
         * Defaults to false, so a dialog built without cancelable(true) ignores the back key and
         * taps outside it.
         */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 初始化布局
            View layout = inflater.inflate(R.layout.dialog_loading, null);
            // 初始化控件
            TextView tv = ((TextView) layout.findViewById(R.id.message));
            // A null or empty message hides the text view, leaving the rest of the layout visible.
            if (!TextUtils.isEmpty(message)) {
                tv.setText(message);
            } else {
                tv.setVisibility(View.GONE);
            }
            LoadingDialog loadingDialog = new LoadingDialog(context, R.style.custom_progress_dialog);
            Window window = loadingDialog.getWindow();
            // The no-title feature must be requested before the setContentView call below, which
            // Android enforces.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Wrap-content width and height with full opacity make the window only as large as the
            // inflated layout.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;  //宽高可设置具体大小
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.alpha = 1f;
            window.setAttributes(lp);
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(cancelable);
            return loadingDialog;
        }
    }
}
