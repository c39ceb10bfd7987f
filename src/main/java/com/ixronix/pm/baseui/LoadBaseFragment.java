/*
 * Fragment counterpart of the load base: it attaches a LoadSir status layer and a progress dialog
 * to a LoadBaseContract presenter, using the host activity as context. Each time the view is
 * created, onViewCreated registers the status view that the subclass returns, runs the presenter's
 * default load and then the loadData hook. Reload taps show the loading page, then rerun the
 * default load and onReloadData. The presenter reports results back through showLoadingLayout and
 * the dialog and session methods. Those methods do nothing, or pass mActivity on as it is, while
 * the fragment is unattached.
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
 * class note: 基础Fragment，提供Presenter,以及LoadSir功能
 *
 *
 */
public abstract class LoadBaseFragment<T extends LoadBaseContract.Presenter> extends BaseFragment<T> implements LoadBaseContract.View {

    /**
     * Created on the first successful showProgressDialog and reused; it is bound to mActivity, not
     * to the fragment.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until initLoad runs. showLoadingLayout checks it, so status reports made before then
     * are dropped.
     */
    protected LoadService loadService;

    @Override
    public void hideProgressDialog() {
        // Both the dialog and the host activity must exist; mActivity is null until the fragment
        // is attached.
        if (loadingDialog != null && mActivity != null) {
            if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Public so that callers can register against a LoadSir other than the default. Each call
     * replaces loadService with a new registration of v.
     */
    public void initLoad(LoadSir loadSir, View v) {
        //状态管理可以放在基类做默认实现
        loadService = loadSir.register(v, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //这里可以回调到基类做通用处理，点击完成loading后记得调用如下，否则会一直显示loading
                loadService.showCallback(LoadingCallback.class);
                // Runs after the loading page is shown: first the presenter's default load, then
                // the subclass hook, matching the order used in onViewCreated.
                if (presenter != null) presenter.onLoadDefault();
                onReloadData();
            }
        }, new Convertor<StatusCode>() {
            @Override
            public Class<? extends Callback> map(StatusCode code) {
                // Unmatched codes fall back to SuccessCallback, which shows the content. For
                // example, LOAD_TIMEOUT maps to ErrorCallback, the same page as LOAD_ERROR.
                Class<? extends Callback> callback = SuccessCallback.class;
                if (code == StatusCode.LOAD_ING)
                    callback = LoadingCallback.class;
                else if (code == StatusCode.LOAD_ERROR)
                    callback = ErrorCallback.class;
                else if (code == StatusCode.LOAD_NO_DATA)
                    callback = NoDataCallback.class;
                else if (code == StatusCode.LOAD_TIMEOUT)
                    callback = ErrorCallback.class;
                else if (code == StatusCode.LOAD_NO_NET)
                    callback = NoNetCallback.class;
                return callback;
            }
        });
    }

    /**
     * 设置loadService
     */
    protected void setupLoadService() {
        // The status view is optional; without one, loadService keeps its previous value, which is
        // null on first creation.
        View v = onAttachLoadStatusView();
        if (v != null) {
            initLoad(LoadSir.getDefault(), v);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed unconditionally here, unlike hideProgressDialog, because the dialog must not
        // stay on the activity after the fragment is gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again whenever the view is rebuilt; the new view's status view is
        // registered each time.
        setupLoadService();
        // The load service is set up first, so a LOAD_ING reported during the default load can
        // already switch the page.
        if (presenter != null) presenter.onLoadDefault();
        loadData();
    }

    /**
     * Default load of a page that requests its data itself rather than through a presenter; runs
     * right after the presenter's default load, each time the view is created.
     */
    protected void loadData() {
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

    /**
     * 实现该方法，返回一个LoadStatus控件
     *
     * @return View
     */
    protected View onAttachLoadStatusView() {
        return null;
    }

    @Override
    public void showFuturesSessionException() {
        FuturesTradeAccountManager.logout();
        // mActivity may be null if the fragment is detached; it is passed on as is.
        FuturesSessionExceptionDialog.getInstance().showSessionDialog(mActivity, null);
    }

    @Override
    public void showLoadingLayout(StatusCode state) {
        if (loadService != null) {
            loadService.showWithConvertor(state);
        }
    }

    @Override
    public void showLoginSessionException() {
        // The login dialog receives mActivity as well, which is null when the fragment is not
        // attached.
        LoginSessionExceptionManager.getInstance().showSessionDialog(mActivity);
    }

    @Override
    public void showProgressDialog(String text) {
        // Any dialog on screen is closed before the same instance is shown again; text is applied
        // only when the dialog is first built.
        hideProgressDialog();
        // The dialog is built with the host activity's context, so nothing is shown while the
        // fragment is detached or its activity is closing.
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog.Builder(mActivity).setMessage(text).cancelable(true).create();
                loadingDialog.show();
            } else {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showSessionException() {
        TradeAccountManager.logout();
        // As with the futures case, the account is logged out before the dialog is shown.
        SessionExceptionDialog.getInstance().showSessionDialog(mActivity, null);
    }
}
