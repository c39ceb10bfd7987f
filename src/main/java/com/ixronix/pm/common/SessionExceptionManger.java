/*
 * Collects callbacks from code that hit an expired login session and shows one shared dialog for
 * them in a single process-wide instance. Each showSessionDialog call queues its callback and
 * creates the dialog once, remembering the activity it was created for. The dialog's action starts
 * LoginExchangeActivity through AvoidOnResult. A RESULT_OK result calls succeed on every queued
 * callback and empties the queue, and any other result, or cancelling the dialog, empties the
 * queue without calling them.
 */
package com.ixronix.pm.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.tools.result.AvoidOnResult;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 登录超时管理者
 */
public class SessionExceptionManger {

    /**
     * A set, so adding the same callback instance several times still notifies it only once.
     */
    private HashSet<Callback> callbacks;
    /**
     * Cleared back to null on dismiss or cancel, which lets the next showSessionDialog call build
     * a fresh dialog.
     */
    private Dialog sessionDialog;
    /**
     * Set only when the dialog is created; login is started from it and show() is refused if it is
     * finishing or destroyed.
     */
    private Activity hostActivity;

    private static SessionExceptionManger instance;

    private SessionExceptionManger() {
        callbacks = new HashSet<Callback>();
    }

    /**
     * Lazily creates the single instance on first use; later calls return the same object and its
     * queued callbacks.
     */
    public static SessionExceptionManger getInstance() {
        if (instance == null) {
            instance = new SessionExceptionManger();
        }
        return instance;
    }

    private void notifyCallbacksSucceeded() {

        Iterator<Callback> ite = callbacks.iterator();
        // 遍历所有的callback通知成功
        while (ite.hasNext()) {
            Callback item = ite.next();
            // Null entries are skipped because showSessionDialog adds whatever callback it
            // receives.
            if (item != null) {
                item.succeed();
            }
        }
        // Emptying the set after notifying keeps a later login success from calling these
        // callbacks again.
        callbacks.clear();
    }

    /**
     * 隐藏登录超时的dialog
     */
    public void hideSessionDialog() {
        if (sessionDialog != null) {
            sessionDialog.dismiss();
        }
    }

    /**
     * 统一显示登录超时的dialog
     *
     * @param activity activity
     * @param callback callback
     */
    public void showSessionDialog(Activity activity, Callback callback) {
        // Uses a fixed default message telling the user the login has timed out.
        showSessionDialog(activity, "登录超时，请重新登录！", callback);
    }

    private void startLoginActivity(int i) {
        // The int argument is ignored; the login screen is launched from hostActivity, and its
        // result is routed to handleLoginResult.
        new AvoidOnResult(hostActivity).startForResult(LoginExchangeActivity.class, (resultCode, data) -> handleLoginResult(resultCode, data));
    }

    private void handleLoginResult(int resultCode, Intent data) {
        // 如果登录成功
        if (resultCode == Activity.RESULT_OK) {
            // 返回成功
            notifyCallbacksSucceeded();
        } else {
            // 如果登录不成功,退出所有的请求
            callbacks.clear();
        }
    }

    private void onSessionDialogCancelled(DialogInterface dialog) {
        // Cancelling drops every queued request, so none of those callbacks will ever get succeed.
        sessionDialog = null;
        // 如果用户取消了,退出所有的请求
        callbacks.clear();
    }

    private void onSessionDialogDismissed(DialogInterface dialog) {
        // Dismissal only forgets the dialog; queued callbacks stay until a login result or a
        // cancel.
        sessionDialog = null;
    }

    public void showSessionDialog(Activity activity, String message, Callback callback) {

        // The callback is queued before the activity check, so it stays pending even when no
        // dialog can be created on this call.
        callbacks.add(callback);
        // 如果dialog没创建
        if (sessionDialog == null) {
            // 如果当前activity对象为空或正在结束,直接跳过
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Rechecks under the class lock so two callers cannot each create a dialog.
            synchronized (SessionExceptionManger.class) {
                if (sessionDialog == null) {
                    hostActivity = activity;
                    sessionDialog = DialogUtils.showMessage(activity, message, requestCode -> startLoginActivity(requestCode));
                }
            }
        }
        // 如果当前dialog队象不显示
        if (!sessionDialog.isShowing()) {
            // 如果当前的activity不为空,并且可用的情况
            if (hostActivity != null && !hostActivity.isDestroyed() && !hostActivity.isFinishing()) {
                // Listeners are attached just before showing so the dialog reference is cleared
                // when it closes.
                sessionDialog.setOnDismissListener(dialog -> onSessionDialogDismissed(dialog));
                sessionDialog.setOnCancelListener(dialog -> onSessionDialogCancelled(dialog));
                sessionDialog.show();
            }
        }
    }

    public interface Callback {
        void succeed();
    }
}
