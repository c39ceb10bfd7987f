/*
 * Asks for the trade account's login password before fingerprint or gesture login is set up. The
 * account shown is the stored trade code, and the button is enabled only while both the account
 * label and the password are non-empty. Submitting checks the password length before
 * MoreLoginWayTokenPresenter requests a token. On success the token goes to the host
 * MoreLoginWayOpenActivity, which then opens the fingerprint or gesture step. The forget-password
 * link opens the password reset screen.
 */
package com.ixronix.pm.mine.login.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.login.presenter.MoreLoginWayTokenPresenter;
import com.ixronix.pm.mine.login.ui.contract.MoreLoginWayTokenContract;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdActivity;
import com.ixronix.pm.widget.PwdCheckView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/***
 * 验证密码/账戶頁
 */
public class MoreLoginWayVerifyPasswordFragment extends MVPFragment<MoreLoginWayTokenContract.View, MoreLoginWayTokenPresenter> implements MoreLoginWayTokenContract.View {
    @BindView(R.id.mEtAccount)
    EditText mEtAccount;
    @BindView(R.id.mEtPassword)
    EditText mEtPassword;
    @BindView(R.id.mBtnLogin)
    Button mBtnLogin;
    @BindView(R.id.mMainView)
    LinearLayout mMainView;
    @BindView(R.id.mTvForgetPwd)
    TextView mTvForgetPwd;
    @BindView(R.id.mTvAccount)
    TextView mTvAccount;
    @BindView(R.id.pcvPwd)
    PwdCheckView pcvPwd;

    /**
     * Copied from the host's type in initView. A value of 1 picks the fingerprint button label and
     * analytics events; any other value picks the gesture ones.
     */
    private int loginType;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_more_login_way_verify_password;
    }

    public static MoreLoginWayVerifyPasswordFragment newInstance() {
        return newInstance(null);
    }

    /**
     * Arguments are set only when non-null, so newInstance() leaves the fragment with no arguments
     * bundle.
     */
    public static MoreLoginWayVerifyPasswordFragment newInstance(Bundle arguments) {
        MoreLoginWayVerifyPasswordFragment fragment = new MoreLoginWayVerifyPasswordFragment();
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    protected void initListener() {
        // Limits key input to the characters in the given string; the field itself is hidden in
        // initView.
        mEtAccount.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghigklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        // The keyboard's Go action submits the same way the button does.
        mEtPassword.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        mCompositeDisposable = new CompositeDisposable();
        // combineLatest emits only after both text streams have emitted. RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set immediately. The
        // combined value is true when either the account label or the password is empty. The
        // subscription is held in mCompositeDisposable.
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mTvAccount), RxTextView
                .textChanges(mEtPassword), (changeTextAccount, changeTextPassword) ->
                TextUtils.isEmpty(changeTextAccount) || TextUtils.isEmpty(changeTextPassword))
                .subscribe(this::updateLoginButton));
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // The trade code is shown only when the account's open status is OPENED. Otherwise
        // mTvAccount keeps its layout text, and if that is empty submitLogin stops with a toast.
        if (UserAccountManager.getOpenStatus() == OpenStatus.OPENED.getStatus()) {
            mTvAccount.setText(UserAccountManager.getTradeCode());
        }
        // Attaches the password field to the PwdCheckView.
        pcvPwd.setEditText(mEtPassword);
        mEtAccount.setVisibility(View.GONE);
        // This cast requires the host to be MoreLoginWayOpenActivity.
        int loginType = ((MoreLoginWayOpenActivity) mActivity).getType();
        this.loginType = loginType;
        mBtnLogin.setText(loginType == 1 ? "下一步，指纹验证" : "下一步，手势验证");
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitLogin();
            return true;
        }
        return false;
    }

    /**
     * The incoming flag means "a field is empty", so its negation is passed on. Both fields filled
     * enables the button; either one empty disables it.
     */
    private void updateLoginButton(Boolean enabled) throws Exception {
        StyleControlUtil.setButtonStatus(mContext, mBtnLogin, !enabled);
    }

    @OnClick({R.id.mTvForgetPwd, R.id.mBtnLogin})
    public void onViewClicked(View view) {
        // The keyboard is hidden even for clicks that ClickFilter then drops as double clicks.
        hideKeyboard();
        if (ClickFilter.isDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.mTvForgetPwd:
                // Each branch first logs a TCAgent analytics event, picked by loginType, before
                // acting.
                if (loginType == 1) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_finger_login_settings)
                            , ApplicationProvider.provide().getString(R.string.finger_login_settings_click_forget_password));


                } else {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_gesture_login_settings)
                            , ApplicationProvider.provide().getString(R.string.gesture_login_settings_forget_password));

                }
                ResetTradeLoginPwdActivity.start(mContext);
                break;
            case R.id.mBtnLogin:
                if (loginType == 1) {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_finger_login_settings)
                            , ApplicationProvider.provide().getString(R.string.finger_login_settings_next_finger_verify));


                } else {
                    TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_gesture_login_settings)
                            , ApplicationProvider.provide().getString(R.string.gesture_login_settings_next_gesture_verify));

                }
                submitLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Both values are trimmed before the checks, so spaces alone count as empty.
     */
    private void submitLogin() {
        String tradeCode = mTvAccount.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();

        if (TextUtils.isEmpty(tradeCode) || TextUtils.isEmpty(password)) {
            showToast("用户未开通TD交易账号,请先开通");
            return;
        }

        // Length is counted after trimming, 6 to 16 inclusive. For example, "12345" (5 characters)
        // gets the alert, "  abc123  " trims to 6 and passes, and a 17-character password is
        // rejected.
        if (password.length() < 6 || password.length() > 16) {
            showAlert("请输入6-16位登录密码");
            return;
        }

        // bindToLifecycle ties the token request to this fragment's lifecycle.
        mPresenter.reqBindFingerObtainToken(this.bindToLifecycle(), tradeCode, password);
    }

    /**
     * The token must be saved before changeNext, because the next step's fragment reads it through
     * getToken when it submits.
     */
    @Override
    public void rspBindFingerObtainTokenSucceeded(BindFingerObtainTokenBean data) {
        ((MoreLoginWayOpenActivity) mActivity).saveToken(data.token);
        ((MoreLoginWayOpenActivity) mActivity).changeNext();
    }
}
