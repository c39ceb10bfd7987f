/*
 * Base activity with no presenter of its own. objectInject sets up the shared fields and checks
 * the launch bundle, and onCreate then runs listener and data setup through hooks that subclasses
 * override. The class owns one reusable loading dialog, which onDestroy dismisses. It also copies
 * setTitle into the title bar, and subclasses supply the layout through getLayoutRes.
 */
package com.ixronix.pm.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.uikit.LoadingDialog;
import com.ixronix.pm.uikit.TitleBar;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity基类（无Presenter）：启动参数从Intent的"bundle"附加数据读入initIntentBundle，
 * 之后依次initView → initListener → initData。页面标题写在TitleBar上。
 */
public abstract class BaseRxActivity extends BaseActivity<BaseContract.Presenter> {

    protected TitleBar mTitleBar;
    protected Activity mActivity;
    private LoadingDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that is already finishing gets no listeners and no data load, for instance when
        // initIntentBundle rejected its start parameters.
        if (isFinishing()) return;
        initListener();
        initData();
    }

    @Override
    protected int attachLayoutRes() {
        return getLayoutRes();
    }

    protected abstract int getLayoutRes();

    @Override
    protected void objectInject() {
        mActivity = this;
        mTitleBar = titleBar;
        // A fresh CompositeDisposable is made for each activity instance before initIntentBundle
        // runs, so subclasses can already use it there.
        mCompositeDisposable = new CompositeDisposable();
        // If the Intent or its "bundle" extra is missing, null is passed and the call still
        // happens. Returning false closes the page.
        if (!initIntentBundle(getIntent() != null ? getIntent().getBundleExtra("bundle") : null)) {
            finish();
        }
    }

    /**
     * Reads the start parameters (the Intent's "bundle" extra, null when absent). Returning false
     * closes the page.
     */
    protected boolean initIntentBundle(Bundle bundle) {
        return true;
    }

    @Override
    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    /** Mirrors setTitle into the title bar (not onTitleChanged, which onPostCreate calls with the app label). */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mTitleBar is null until objectInject runs, so an earlier setTitle only changes the
        // window title.
        if (mTitleBar != null) mTitleBar.setTitle(title);
    }

    /**
     * Shows fragment in containerId in place of the one shown there before.
     */
    protected void addFragment(int containerId, Fragment fragment) {
        if (fragment == null || isFinishing()) return;
        // commitAllowingStateLoss lets the swap go through after state has been saved, but it can
        // be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * Shows this page's loading dialog, built once and reused.
     */
    public void showProgress() {
        // No dialog is built or shown for a closing or destroyed activity, where adding a window
        // could throw.
        if (isFinishing() || isDestroyed()) return;
        if (progressDialog == null) progressDialog = new LoadingDialog.Builder(this).cancelable(true).create();
        // Repeated calls while the dialog is showing do nothing.
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so its window does not outlive the
        // activity.
        hideProgress();
        super.onDestroy();
    }

    protected void showToast(String msg) {
        // Null or empty messages are dropped.
        if (!TextUtils.isEmpty(msg)) ToastUtil.showToast(msg);
    }

    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus.
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
