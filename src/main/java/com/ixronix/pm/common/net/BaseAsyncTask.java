/*
 * Base for background requests over BaseRequest: a task takes a BasePack, sends it off the main
 * thread and routes the outcome to subclass hooks. k() may show a loading dialog, and
 * doInBackground delegates to buildRequest. j() dismisses the dialog, then calls onResponseData
 * for a successful reply whose codes match, or onRequestError for a failed one. onRequestError
 * turns session codes into login dialogs and other failures into toasts, depending on showLoading.
 */
package com.ixronix.pm.common.net;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.android.async.AsyncTask;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.LoginSessionExceptionManager;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.constant.ServiceCodeStatus;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.ResponseBean;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.login.event.TradeLoginEvent;
import com.ixronix.pm.uikit.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseAsyncTask extends AsyncTask<Object, Integer, BaseRequest> {
    protected Context context;
    /**
     * Each task has its own BaseRequest, created with the task's context and used by the default
     * buildRequest.
     */
    private BaseRequest request;
    /**
     * This stays non-null while a session dialog is open, so the same task never stacks a second
     * one.
     */
    protected Dialog loginDialog;
    /**
     * Besides the loading dialog, this flag also decides whether generic errors and a missing
     * response are toasted.
     */
    private boolean showLoading = true;
    /**
     * This is read only in k(), so setCancleAble matters only if called before the task reaches
     * that point.
     */
    private boolean cancelable = true;
    protected Dialog loadingDialog;

    public BaseAsyncTask(Context ctrl) {
        init(ctrl, true);
    }

    public BaseAsyncTask(Context ctrl, boolean showLoading) {
        init(ctrl, showLoading);
    }

    private void init(Context ctrl, boolean show) {
        this.context = ctrl;
        showLoading = show;
        request = new BaseRequest(ctrl);
    }

    /**
     * The varargs go straight to execute, and the default buildRequest expects the first one to be
     * a BasePack.
     */
    public <T> void executeTask(T... args) {
        this.execute(args);
    }

    /**
     * Closes a loading dialog that is still showing before handing over to the base method.
     */
    @Override
    protected void h() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.h();
    }


    @Override
    protected void k() {
        // Quiet tasks and a backgrounded app get no dialog. The dialog is built for any context
        // but shown only on an Activity that is not finishing.
        if (showLoading && AppUtil.isAppOnForeground()) {
            loadingDialog = new LoadingDialog.Builder(context)
                    .setMessage("")
                    .cancelable(true)
                    .create();
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                loadingDialog.show();
            }

            // A cancelable dialog ignores outside touches but can still be cancelled, which
            // cancels the task with interruption and then calls onUserCancel. Otherwise the user
            // cannot dismiss the dialog at all.
            if (cancelable) {
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancel(true);
                        onUserCancel();
                    }
                });
            } else {
                loadingDialog.setCancelable(false);
            }
        }

        super.k();
    }


    @Override
    protected BaseRequest doInBackground(Object... params) {
        return buildRequest(params);
    }

    /**
     * Sends the request; tasks that keep their own BaseRequest (to read its data afterwards)
     * override this.
     */
    protected BaseRequest buildRequest(Object... params) {
        // Only params[0] is used, cast to BasePack. A null array yields a null result, which j()
        // reports as an unknown network error.
        if (params != null) {
            BasePack requestPacket = (BasePack) params[0];
            return request.doRequest(requestPacket);
        }
        return null;
    }


    @Override
    protected void j(BaseRequest result) {
        // Any exception from dismissing is swallowed so the response is still handled.
        try {
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        } catch (Exception e) {
        }

        if (result != null && result.getRespBean() != null) {
            // A success reply reaches onResponseData only when the bean's resCode is non-empty and
            // equals its reqCode. A mismatched reply is dropped without any callback.
            if (result.getResponseCode() == ServiceCodeStatus.SUCCESS.getValue()) {
                ResponseBean responseBean = result.getRespBean();
                String receiveReqCode = responseBean.getReqCode();
                String requestCode = responseBean.getResCode();
                if (!TextUtils.isEmpty(requestCode) && requestCode.equals(receiveReqCode)) {
                    onResponseData(result);
                }
            } else {
                onRequestError(result);
            }
            // The base method runs only when a response bean exists; a missing response skips it.
            super.j(result);
        } else {
            // With no response, only tasks that show loading toast the generic network error.
            if (showLoading) {
                String msg = ServiceCodeStatus.UNKNOWN_NET_ERROR.getMsg();
                ToastUtil.showToast(msg);
            }
        }
    }

    /**
     * 取消后的操作，定制
     */
    protected void onUserCancel() {

    }

    protected abstract void onResponseData(BaseRequest result);

    protected void onRequestError(BaseRequest result) {
        // With no context, no dialog or toast can be shown, so nothing happens.
        if (context == null) {
            return;
        }
        int responseCode = result.getResponseCode();
        // Trade-session codes open a dialog only while a trade account is logged in and the
        // activity is alive. Both listeners log out and clear loginDialog so a later error can
        // show it again; only the login button also posts TradeLoginEvent(2).
        if (responseCode == ServiceCodeStatus.LOGIN_TRADE_TIMEOUT.getValue()) {//登录超时
            if (!TradeAccountManager.isLogin()) return;
            if (AppUtil.isActivityFinishing(context)) return;
            if (loginDialog == null) {
                loginDialog = DialogUtil.showDialog(context, context.getString(R.string.tips_trade_login_session), context.getString(R.string.tips_login_timeout), context.getString(R.string.action_login), new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        TradeAccountManager.logout();
                        EventBus.getDefault().post(new TradeLoginEvent(2));
                        loginDialog = null;
                    }
                }, false, dialog -> {
                    TradeAccountManager.logout();
                    loginDialog = null;
                });
            }
        } else if (responseCode == ServiceCodeStatus.LOGIN_TRADE_ONLY_DEVICE.getValue()) {
            if (!TradeAccountManager.isLogin()) return;
            if (AppUtil.isActivityFinishing(context)) return;
            if (loginDialog == null) {
                loginDialog = DialogUtil.showDialog(context, context.getString(R.string.tips_trade_login_session), context.getString(R.string.txt_trade_account_only_device), context.getString(R.string.action_login), new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        TradeAccountManager.logout();
                        EventBus.getDefault().post(new TradeLoginEvent(2));
                        loginDialog = null;
                    }
                }, false, dialog -> {
                    TradeAccountManager.logout();
                    loginDialog = null;
                });
            }
        }else if (responseCode == ServiceCodeStatus.USER_NOTLOGIN.getValue()){
            // A user-level "not logged in" code is handed to the shared session manager's dialog.
            if (AppUtil.isActivityFinishing(context)) return;
            LoginSessionExceptionManager.getInstance().showSessionDialog(context);
        } else {
            // The fallback text includes the code: for example, code 1001 gives "未知错误：1001".
            String msg = result.getResponseMsg();
            if (showLoading) {
                // Tasks that show loading toast every other error except CODE_NEED_INVITE; quiet
                // tasks toast only the nickname-sensitive code.
                if (responseCode != ServiceCodeStatus.CODE_NEED_INVITE.getValue()) {
                    if (msg == null) {
                        msg = String.format("未知错误：%s", result.getResponseCode());
                    }
                    ToastUtil.showToast(msg);
                }

            } else {
                if (responseCode == ServiceCodeStatus.CODE_NICKNAME_SENSITIVE.getValue()) {
                    if (msg == null) msg = String.format("未知错误：%s", result.getResponseCode());
                    ToastUtil.showToast(msg);
                }
            }
        }
    }

    public void setCancleAble(boolean cancleAble) {
        this.cancelable = cancleAble;
    }
}
