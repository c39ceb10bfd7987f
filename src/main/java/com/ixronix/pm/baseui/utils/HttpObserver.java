/*
 * Base RxJava observer for HTTP calls that drives a screen's loading UI and handles errors in one
 * place. It is built either with a LoadBaseContract.View and a load mode, or with a
 * PullBaseContract.View and a pull mode. onStart shows the loading state, onNext hands each item
 * to the subclass's onSuccess, and then onComplete or onError settles the UI. Subclasses may call
 * setHasMore and setNoData inside onSuccess, because onComplete reads those flags afterward.
 * onError sorts the throwable into session, network or server cases, resets the UI, and then
 * always calls onFail.
 */
package com.ixronix.pm.baseui.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.ActivityManager;
import com.ixronix.pm.commonlib.util.ActivityUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.dataaccesslib.network.http.exception.FuturesSessionException;
import com.ixronix.pm.dataaccesslib.network.http.exception.LoginSessionException;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.http.exception.SessionException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 回调Observer
 *
 * @param <T> 返回类型
 */
public abstract class HttpObserver<T> extends DisposableObserver<T> {

    /**
     * Each constructor sets at most one of loadView and pullView. With the no-argument constructor
     * both are null, so no loading UI is touched.
     */
    private LoadBaseContract.View loadView;

    private PullBaseContract.View pullView;

    // pull mode: 1 page loading, 2 refresh, 3 load more
    private int pullMode = 1;
    // load mode: 1 progress dialog, 2 loading layout
    private int loadMode = 0;

    /**
     * hasMore defaults to true and noData to false. A subclass that never sets them reports more
     * pages and a success layout.
     */
    private boolean hasMore = true;
    private boolean noData = false;

    public HttpObserver() {

    }

    /**
     * Any loadMode other than 1 or 2, including the default 0, makes onStart, onComplete and
     * onError leave the load view alone.
     */
    public HttpObserver(LoadBaseContract.View loadingView, int loadMode) {
        this.loadView = loadingView;
        this.loadMode = loadMode;
    }

    /**
     * Only pull mode 1 shows a loading layout on start. Refresh (2) and load-more (3) show nothing
     * in onStart.
     */
    public HttpObserver(PullBaseContract.View pullView, int pullMode) {
        this.pullView = pullView;
        this.pullMode = pullMode;
    }

    public abstract void onSuccess(T t);

    /**
     * DisposableObserver calls this on subscribe, before any item arrives.
     */
    @Override
    protected void onStart() {
        if (pullView != null) {
            if (pullMode == 1) {
                pullView.showLoadingLayout(StatusCode.LOAD_ING);
            }
        } else if (loadView != null) {
            if (loadMode == 1) {
                loadView.showProgressDialog(null);
            } else if (loadMode == 2) {
                loadView.showLoadingLayout(StatusCode.LOAD_ING);
            }
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onComplete() {
        // Page loading also calls finishLoadMore with hasMore, so the footer matches the first
        // page. For example, setNoData(true) in onSuccess switches the layout to the no-data
        // state.
        if (pullView != null) {
            if (pullMode == 1) {
                if (noData) {
                    pullView.showLoadingLayout(StatusCode.LOAD_NO_DATA);
                } else {
                    pullView.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                }
                pullView.finishLoadMore(true, hasMore);
            } else if (pullMode == 2) {
                pullView.finishRefresh(true);
            } else if (pullMode == 3) {
                pullView.finishLoadMore(true, hasMore);
            }
        } else if (loadView != null) {
            if (loadMode == 1) {
                loadView.hideProgressDialog();
            } else if (loadMode == 2) {
                if (noData) {
                    loadView.showLoadingLayout(StatusCode.LOAD_NO_DATA);
                } else {
                    loadView.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // In RxJava, onError and onComplete never both run for one stream, so each of them tears
        // down the UI on its own.
        e.printStackTrace();
        // Server status errors get no handling here. onFail, called at the end, shows their
        // message.
        if (e instanceof ServerErrorStatusException) {
            // handled in onFail
        } else if (e instanceof SessionException) { //会话失效异常
            // The bound view is preferred. Without one, the top activity is used if it still
            // exists.
            if (loadView != null) {
                loadView.showSessionException();
            } else if (pullView != null) {
                pullView.showSessionException();
            } else {
                Activity activity = ActivityManager.getInstance().getTopActivity();
                if (activity != null && !ActivityUtil.isActivityDestroyed(activity)) {
                    ExceptionUtil.showSessionException(activity);
                }
            }
        } else if (e instanceof FuturesSessionException) {
            // The futures logout runs here before any view is told. With no view, ExceptionUtil
            // logs out again before showing its dialog.
            FuturesTradeAccountManager.logout();
            if (loadView != null) {
                loadView.showFuturesSessionException();
            } else if (pullView != null) {
                pullView.showFuturesSessionException();
            } else {
                Activity activity = ActivityManager.getInstance().getTopActivity();
                if (activity != null && !ActivityUtil.isActivityDestroyed(activity)) {
                    ExceptionUtil.showFuturesSessionException(activity);
                }
            }
        } else if (e instanceof LoginSessionException) {
            if (loadView != null) {
                loadView.showLoginSessionException();
            } else if (pullView != null) {
                pullView.showLoginSessionException();
            } else {
                Activity activity = ActivityManager.getInstance().getTopActivity();
                if (activity != null && !ActivityUtil.isActivityDestroyed(activity)) {
                    // Does nothing unless a listener was registered on
                    // LoginSessionExceptionManager.
                    LoginSessionExceptionManager.getInstance().showSessionDialog(activity);
                }
            }
        } else { //网络异常处理
            if (e instanceof SocketTimeoutException) {//请求超时
                LogUtil.d("HTTP异常", "网络连接超时");
                ToastUtil.showToast("网络连接超时");
            } else if (e instanceof ConnectException) {//连接异常
                LogUtil.d("HTTP异常", "网络异常，请检查您的网络状态");
                ToastUtil.showToast("网络连接异常，请检查您的网络状态");
            } else if (e instanceof TimeoutException){
                LogUtil.d("HTTP异常", "网络请求超时");
                ToastUtil.showToast("网络请求超时");
            } else if (e instanceof JSONException) { //JSON数据解析异常
                LogUtil.d("HTTP异常", "Json解析异常");
                ToastUtil.showToast("数据解析异常");
            } else if (e instanceof UnknownHostException){
                LogUtil.e("HTTP异常", "HttpObserver错误:" + e.getMessage());
                ToastUtil.showToast("网络异常，请检查您的网络状态");
            } else {
                // Any unrecognized error shows its raw message as a toast and is reported through
                // CrashHelper.
                LogUtil.e("HTTP异常", "HttpObserver错误:" + e.getMessage());
                ToastUtil.showToast(e.getMessage());
                CrashHelper.postCatchedException(e);
            }
        }

        // The UI reset runs after the message for every error type, session errors included. A
        // failed load-more also passes hasMore false.
        if (pullView != null) {
            if (pullMode == 1) {
                pullView.showLoadingLayout(StatusCode.LOAD_ERROR);
            } else if (pullMode == 2) {
                pullView.finishRefresh(false);
            } else if (pullMode == 3) {
                pullView.finishLoadMore(false, false);
            }
        } else if (loadView != null) {
            if (loadMode == 1) {
                loadView.hideProgressDialog();
            } else if (loadMode == 2) {
                loadView.showLoadingLayout(StatusCode.LOAD_ERROR);
            }
        }
        // Runs last for every error. A subclass override that skips super loses the server error
        // dialog.
        onFail(e);


    }

    /**
     * Acts only on ServerErrorStatusException; any other throwable falls through with no action.
     */
    public void onFail(Throwable throwable) {
        if (throwable instanceof ServerErrorStatusException) {
            // A null or empty message falls back to a generic server error text.
            final String firstMessage = TextUtils.isEmpty(throwable.getMessage()) ? "服务端未知错误" : throwable.getMessage();
            Activity activity = ActivityManager.getInstance().getTopActivity();
            // Shows a dialog only when the top activity is alive; otherwise it shows a toast.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                DialogUtil.showErrorCodeDialog(activity, firstMessage);
            }else{
                ToastUtil.showToast(firstMessage);
            }
            return;
        }
    }

    /**
     * Call this from onSuccess so the value is set before onComplete reads it.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }
}
