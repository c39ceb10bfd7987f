/*
 * Process-wide holder for a single futures session timeout dialog, so repeated session errors show
 * at most one prompt. showSessionDialog builds the two-button dialog on first use and remembers
 * the activity. Dismissing or cancelling the dialog clears both fields, so the next call builds a
 * fresh one. Confirming runs the optional callback and opens the futures login route through
 * ARouter.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class FuturesSessionExceptionDialog {


    private static FuturesSessionExceptionDialog instance;

    private Dialog dialog;

    /**
     * The activity the dialog was built on. It is used for login navigation and for the liveness
     * check before showing.
     */
    Activity activity;

    private FuturesSessionExceptionDialog() {

    }

    /**
     * Lazy creation without a lock.
     */
    public static FuturesSessionExceptionDialog getInstance() {
        if (instance == null) {
            instance = new FuturesSessionExceptionDialog();
        }
        return instance;
    }

    public void hideSessionDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showSessionDialog(Activity activity, final Callback callback) {
        showSessionDialog(activity, "期货交易账号登录超时，请重新登录！", callback);
    }

    public void showSessionDialog(Activity activity, String msg, final Callback callback) {
        if (dialog == null) {

            // This check runs only when a new dialog is built. An existing dialog is reused even
            // if the activity passed in is null.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // The second null check inside the class lock stops two threads from each building a
            // dialog.
            synchronized (FuturesSessionExceptionDialog.class) {
                if (dialog == null) {
                    this.activity = activity;
                    // The cancel button gets no listener. Only the confirm button runs the
                    // callback and navigation.
                    dialog = DialogUtil.showDialog(activity, "提示", msg, "取消", "确定", new OnDialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            if (callback != null) {
                                callback.succeed();
                            }
                            ARouter.getInstance().build("/futures/login_activity").navigation(FuturesSessionExceptionDialog.this.activity);
                        }
                    });

                    // The dismiss and cancel listeners both reset the state, so either path lets
                    // the singleton build a new dialog next time.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            FuturesSessionExceptionDialog.this.dialog = null;
                            FuturesSessionExceptionDialog.this.activity = null;
                        }
                    });

                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            FuturesSessionExceptionDialog.this.dialog = null;
                            FuturesSessionExceptionDialog.this.activity = null;
                        }
                    });
                }
            }
        }

        // If the stored activity is destroyed or finishing, the dialog is dropped instead of
        // shown, and the next call rebuilds it.
        if (!dialog.isShowing()){

            if(this.activity != null &&
                    !this.activity.isDestroyed() &&
                    !this.activity.isFinishing()){
                dialog.show();
            }else{
                this.dialog = null;
                this.activity = null;
            }
        }
    }

    public interface Callback {

        void succeed();
    }
}
