/*
 * Base fragment that pushes each lifecycle callback into a BehaviorSubject, so Rx streams can be
 * cut at the matching teardown event. It also implements BaseView's progress, failure and session
 * hooks for presenters. Setup runs initIntentBundle with the arguments from onCreate, then
 * initView(rootView), initListener and initData once the base class builds the view. The loading
 * dialog is created on first use on mActivity and dismissed in onDestroyView. Subclasses can add a
 * lighter in-page progress through showOtherProgress and hideOtherProgress.
 */
package com.ixronix.pm.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.utils.LoginSessionExceptionManager;
import com.ixronix.pm.baseui.utils.SessionExceptionDialog;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.uikit.LoadingDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.OutsideLifecycleException;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 带Rx生命周期绑定的Fragment基类：bindToLifecycle()使请求在对应的生命周期结束时取消。
 * 初始化顺序：initIntentBundle(arguments) → initView(rootView) → initListener → initData。
 */
public abstract class BaseRxFragment extends BaseFragment<BaseContract.Presenter> implements BaseView {

    /**
     * Lifecycle events in callback order; the latest one emitted is the fragment's current state.
     */
    private enum Event { ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH }

    /**
     * BehaviorSubject replays the latest event, so a stream bound later still sees the current
     * state.
     */
    private final BehaviorSubject<Event> lifecycle = BehaviorSubject.create();
    private Dialog progressDialog;

    /**
     * Completes the stream at the event that undoes the one current when it was subscribed.
     */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // A request subscribed during RESUME completes at PAUSE, and one subscribed after onStop
        // completes at DESTROY_VIEW. DETACH has no closing event, so binding after it throws.
        return RxLifecycle.bind(lifecycle, event -> {
            switch (event) {
                case ATTACH: return Event.DETACH;
                case CREATE: return Event.DESTROY;
                case CREATE_VIEW: return Event.DESTROY_VIEW;
                case START: return Event.STOP;
                case RESUME: return Event.PAUSE;
                case PAUSE: return Event.STOP;
                case STOP: return Event.DESTROY_VIEW;
                case DESTROY_VIEW: return Event.DESTROY;
                case DESTROY: return Event.DETACH;
                default: throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle after detach.");
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycle.onNext(Event.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(Event.CREATE);
        // Runs on every creation, including recreation, with whatever arguments the fragment
        // holds, possibly null.
        initIntentBundle(getArguments());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Emitted before super, so CREATE_VIEW is already current for any work the base class
        // starts from there.
        lifecycle.onNext(Event.CREATE_VIEW);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        // The order is fixed: views first, then the listeners that refer to them, then the data
        // load that fills them.
        initView(rootView);
        initListener();
        initData();
    }

    /**
     * Here initData loads the page's data after the views are set up, so it is left out of the
     * objects created in onAttach.
     */
    @Override
    protected void injectObjects() {
        objectInject();
        initDisposables();
        createPresenter();
    }

    /**
     * Reads the fragment arguments; called from onCreate.
     */
    protected void initIntentBundle(Bundle bundle) {
    }

    protected void initView(View rootView) {
    }

    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

    protected void updateView() {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onNext(Event.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.onNext(Event.RESUME);
    }

    @Override
    public void onPause() {
        // Start events go out after super and teardown events before it, so bound streams stop
        // before the framework tears the state down.
        lifecycle.onNext(Event.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onNext(Event.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycle.onNext(Event.DESTROY_VIEW);
        // The dialog is attached to the activity window, so it is dismissed together with this
        // fragment's view.
        dismissProgress();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(Event.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycle.onNext(Event.DETACH);
        super.onDetach();
    }

    protected void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(msg);
    }

    protected void hideKeyboard() {
        hideSoftInput();
    }

    /**
     * Whether a trading account is logged in.
     */
    protected boolean checkLogin() {
        return TradeAccountManager.isLogin();
    }

    /**
     * 过渡状态进度（如下拉刷新条），由需要的子类实现
     */
    protected void showOtherProgress() {
    }

    protected void hideOtherProgress() {
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void showProgressDialog(int progressType) {
        // Type 1 only drives the subclass's in-page progress and never opens the dialog.
        if (progressType == 1) {
            showOtherProgress();
            return;
        }
        // Nothing is shown when there is no host activity or the host is closing or destroyed.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) return;
        // Built once on first use and then reused; being cancelable lets the user back out of it.
        if (progressDialog == null) progressDialog = new LoadingDialog.Builder(mActivity).cancelable(true).create();
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Both progress styles are hidden, because the caller does not say which one was shown.
        dismissProgress();
        hideOtherProgress();
    }

    @Override
    public void dealReqFailed(int failType, String msg) {
        // Type 1 shows an alert only for a non-empty message. Every other type, including 2, falls
        // through to a toast, which also drops empty text.
        if (failType == 1) {
            if (!TextUtils.isEmpty(msg)) showAlert(msg);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void dealRspError(ApiException apiException) {
        // Here a response error only ends the progress display; subclasses add their own handling.
        hideProgressDialog();
    }

    @Override
    public void dealSessionException() {
        // The trading account is logged out first. The session dialog is then shown only if a host
        // activity is still held.
        TradeAccountManager.logout();
        if (mActivity != null) SessionExceptionDialog.getInstance().showSessionDialog(mActivity, null);
    }

    @Override
    public void dealLoginSessionException() {
        // Unlike dealSessionException, this does not log out the trading account.
        LoginSessionExceptionManager.getInstance().showSessionDialog(mActivity);
    }
}
