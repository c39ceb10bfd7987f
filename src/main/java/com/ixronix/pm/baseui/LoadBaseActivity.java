/*
 * Base activity that puts a LoadSir status layer and a shared progress dialog in front of a
 * LoadBaseContract presenter. onCreate registers the subclass's status view, if there is one, with
 * a reload listener and a StatusCode-to-page converter, then starts the presenter's default load.
 * The presenter then drives the screen through showLoadingLayout, the progress-dialog pair and the
 * session-exception methods; two of those log out an account manager before showing their dialog.
 * Subclasses supply the status view and can hook into reload and setup completion.
 */
package com.ixronix.pm.baseui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.loadcallback.ErrorCallback;
import com.ixronix.pm.baseui.loadcallback.LoadingCallback;
import com.ixronix.pm.baseui.loadcallback.NoDataCallback;
import com.ixronix.pm.baseui.loadcallback.NoNetCallback;
import com.ixronix.pm.baseui.utils.FuturesSessionExceptionDialog;
import com.ixronix.pm.baseui.utils.LoginSessionExceptionManager;
import com.ixronix.pm.baseui.utils.SessionExceptionDialog;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.uikit.LoadingDialog;

/**
 * <p>
 * class note: 基础BaseActivity，提供Presenter、LoadSir相关配置
 *
 *
 */
public abstract class LoadBaseActivity<T extends LoadBaseContract.Presenter> extends BaseActivity<T> implements LoadBaseContract.View {

    /**
     * Built by the first showProgressDialog and reused afterwards; it is dismissed in
     * hideProgressDialog and in onDestroy.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays null when onAttachLoadStatusView returns null; every use is null-checked, so status
     * changes are then silently ignored.
     */
    protected LoadService mLoadService;

    /**
     * 初始化LoadService
     */
    private void setupLoadService() {
        View v = onAttachLoadStatusView();
        if (v != null) {
            mLoadService = LoadSir.getDefault().register(v, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // Switches to the loading page before reloading; the presenter must later
                    // report a final StatusCode through showLoadingLayout, or the loading page
                    // stays up.
                    mLoadService.showCallback(LoadingCallback.class);
                    if (mPresenter != null) mPresenter.onLoadDefault();
                    onReloadData();
                }
            }, new Convertor<StatusCode>() {
                @Override
                public Class<? extends Callback> map(StatusCode code) {
                    // Any code not matched below falls back to SuccessCallback, which shows the
                    // wrapped content itself; LOAD_ERROR and LOAD_TIMEOUT share ErrorCallback, so
                    // showLoadingLayout(LOAD_TIMEOUT) looks exactly like an error.
                    Class<? extends Callback> statusCallbackClass = SuccessCallback.class;
                    if (code == StatusCode.LOAD_ING) statusCallbackClass = LoadingCallback.class;
                    else if (code == StatusCode.LOAD_ERROR) statusCallbackClass = ErrorCallback.class;
                    else if (code == StatusCode.LOAD_NO_DATA) statusCallbackClass = NoDataCallback.class;
                    else if (code == StatusCode.LOAD_TIMEOUT) statusCallbackClass = ErrorCallback.class;
                    else if (code == StatusCode.LOAD_NO_NET) statusCallbackClass = NoNetCallback.class;
                    return statusCallbackClass;

                }
            });
            // Called only when a status view was registered, so mLoadService is non-null inside
            // this hook.
            onInitLoadServiceComplete();
        }
    }


    @Override
    public void hideProgressDialog() {
        if (loadingDialog != null) {
            // Dismissal is skipped once the activity is finishing or destroyed; onDestroy
            // dismisses the dialog itself.
            if(!isDestroyed() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 实现该方法，返回一个LoadStatus控件
     *
     * @return View
     */
    protected View onAttachLoadStatusView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registered before the default load so that statuses the presenter reports during
        // onLoadDefault reach mLoadService instead of being dropped by the null check.
        setupLoadService();
        if (mPresenter != null) mPresenter.onLoadDefault();
    }

    protected void onInitLoadServiceComplete() {

    }


    /**
     * this is abstract method
     */
    @Override
    public abstract void onLoadDefaultFail();

    /**
     * 重新加载数据
     */
    protected void onReloadData() {

    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive its activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showFuturesSessionException() {
        FuturesTradeAccountManager.logout();
        FuturesSessionExceptionDialog.getInstance().showSessionDialog(this, null);
    }

    @Override
    public void showLoadingLayout(StatusCode state) {
        if(mLoadService != null) {
            mLoadService.showWithConvertor(state);
        }
    }

    @Override
    public void showLoginSessionException() {
        LoginSessionExceptionManager.getInstance().showSessionDialog(mContext);
    }

    @Override
    public void showProgressDialog(String text) {
        // Any dialog on screen is dismissed and then shown again; text only takes effect when the
        // dialog is first built, so later calls keep the first message.
        hideProgressDialog();
        if (!isDestroyed() && !isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog.Builder(this).setMessage(text).cancelable(true).create();
                loadingDialog.show();
            } else {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showSessionException() {
        // The trade account is logged out before the dialog appears, so the dialog always follows
        // a cleared session.
        TradeAccountManager.logout();
        SessionExceptionDialog.getInstance().showSessionDialog(this, null);
    }
}
