/*
 * Base RxJava observer for requests whose items are ResultBean instances. onStart may show a
 * progress dialog, and onNext routes each item to a success, session, login-session or failure
 * hook using the bean's own checks. onComplete or onError hides the dialog again. Errors pass
 * through NetworkExceptionHandle and reach the view and a toast, while RspDealTypeEnum flags
 * decide whether progress and failure display are handled here.
 */
package com.ixronix.pm.api;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.RspDealTypeEnum;

import io.reactivex.observers.DisposableObserver;

public abstract class ObservableCallBack<T> extends DisposableObserver<T> {

    private RspDealTypeEnum dealType;

    private BaseView view;


    /**
     * Leaves view and dealType null; every hook tests view first, and && then skips dealType, so
     * this form never shows progress or failures.
     */
    public ObservableCallBack() {
    }

    public ObservableCallBack(BaseView view) {
        super();
        this.view = view;
        this.dealType = RspDealTypeEnum.DEFAULT_TYPE;
    }

    public ObservableCallBack(BaseView view, RspDealTypeEnum dealType) {
        super();
        this.view = view;
        this.dealType = dealType;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (view != null && dealType.mControlProgress)
            view.showProgressDialog(dealType.mProgressType);
    }

    @Override
    public void onNext(T t) {
        // T must be a ResultBean subtype or this cast throws. The checks run in order, so an item
        // that reports success is never handled as a session problem.
        ResultBean resultBean = (ResultBean) t;
        if (resultBean.isSucceeded()) {
            loadSucceeded(t);
        } else if (resultBean.isSessionException()) {
            loadSessionException(t);
        } else if (resultBean.isLoginSessionException()) {
            loadLoginSessionException(t);
        } else {
            loadFailed(t);
        }

    }

    /**
     * The toast is shown even when no view is attached.
     */
    public void loadError(ApiException apiException) {
        if (view != null) view.dealRspError(apiException);
        ToastUtil.showToast(apiException.message);
    }

    public abstract void loadSucceeded(T t);

    public void loadSucceededOnSubThread(T t) {

    }

    public void loadFailed(T t) {
        if (view != null && dealType.mControlFail)
            view.dealReqFailed(dealType.mFailType, ((ResultBean) t).rsp_msg);
    }

    public void loadLoginSessionException(T t) {
        if (view != null) view.dealLoginSessionException();
    }

    public void loadSessionException(T t) {
        if (view != null) view.dealSessionException();
    }

    public void loadCompleted() {

    }

    @Override
    public void onComplete() {
        // Both terminal callbacks hide the dialog, so one opened in onStart closes after either
        // success or error.
        if (view != null && dealType.mControlProgress) view.hideProgressDialog();
        loadCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        if (view != null && dealType.mControlProgress) view.hideProgressDialog();
        ApiException apiException = NetworkExceptionHandle.handleException(throwable);
        loadError(apiException);
        throwable.printStackTrace();
    }
}
