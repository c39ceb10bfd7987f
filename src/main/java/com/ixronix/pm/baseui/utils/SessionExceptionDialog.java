/*
 * Keeps one shared instance that shows at most one session-expired alert at a time.
 * showSessionDialog builds the dialog through DialogUtil only when none is held, and remembers the
 * activity it was built for. Tapping confirm runs the caller's callback and then routes to the
 * login screen through ARouter. The dismiss and cancel listeners clear the held dialog and
 * activity, so a later call builds a new dialog. hideSessionDialog dismisses the held dialog,
 * which also clears that state.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class SessionExceptionDialog {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static SessionExceptionDialog instance;

    /**
     * Null means no dialog is held, so the next show call builds one.
     */
    private Dialog dialog;

    private SessionExceptionDialog(){

    }

    public static SessionExceptionDialog getInstance() {
        if (instance == null) {
            instance = new SessionExceptionDialog();
        }
        return instance;
    }

    /**
     * description 隐藏弹出框
     *
     */
    public void hideSessionDialog() {
        // Skips the call when no dialog was built or it was already cleared.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Checked before each show, because a dialog cannot be shown on a finishing or destroyed
     * activity.
     */
    Activity activity;
    /**
     * 弹出会话过期对话
     *
     * @param activity
     * @param callback 点击确定时的回调
     */
    public void showSessionDialog(Activity activity, final Callback callback) {
        // Uses a default timeout message and passes everything else on unchanged.
        showSessionDialog(activity, "交易账号登录超时，请重新登录！",callback);
    }


    public void showSessionDialog(Activity activity, String string, final Callback callback) {
        if (dialog == null) {
            // With no live activity, nothing is built and the call returns.
            if (activity != null && !activity.isFinishing()) {
                synchronized (SessionExceptionDialog.class) {
                    // The second check inside the lock means two callers that both saw null still
                    // build only one dialog.
                    if (dialog == null) {
                        this.activity = activity;
                        dialog = DialogUtil.showDialog(activity, "提示", string, "确定",
                                new OnDialogClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        if (callback != null) {
                                            callback.succeed();
                                        }
                                        // This navigation happens even when no callback was given.
                                        ARouter.getInstance().build("/mine/login_exchange_activity").navigation();
                                    }
                                });
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Clearing both fields lets a later call build a fresh dialog for
                                // a new activity.
                                SessionExceptionDialog.this.dialog = null;
                                SessionExceptionDialog.this.activity = null;
                            }
                        });
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                SessionExceptionDialog.this.dialog = null;
                                SessionExceptionDialog.this.activity = null;
                            }
                        });
                    }
                }
            } else {
                return;
            }
        }
        // A dialog that is already showing is left as it is, so repeated calls don't stack alerts.
        if (!dialog.isShowing()) {
            if (this.activity != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
                dialog.show();
            } else {
                // A dialog whose activity has gone is dropped, and the next call rebuilds it.
                dialog = null;
                this.activity = null;
            }
        }
    }


    /**
     * Called back when the user confirms the alert, before login navigation starts.
     */
    public interface Callback {

        void succeed();
    }
}
