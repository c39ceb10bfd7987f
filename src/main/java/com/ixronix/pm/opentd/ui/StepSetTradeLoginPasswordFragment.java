/*
 * Collects and checks a trade login password in an account-opening flow whose host implements
 * OpenTdListener. initView combines the text of the two fields so that their bold styling and the
 * submit button's enabled state follow whether both fields hold text. On submit, submitPassword
 * checks presence, length 6 to 16, the letter-digit mix and equality, and shows a toast for the
 * first check that fails; only a password that passes is handed to listener.setTradeLoginPassword,
 * followed by listener.next(). Leaving the step by back press or the back icon clears both fields.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.baseui.BaseFragment;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.commonapi.CommonApi;
import com.ixronix.pm.opentd.data.OpenTdCommonApi;
import com.ixronix.pm.opentd.data.entity.OpenTdStepRecordEnum;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/open/set_trade_login_password")
public class StepSetTradeLoginPasswordFragment extends BaseFragment {

    @BindView(R.id.etLoginPwd)
    EditText etLoginPwd;
    @BindView(R.id.etConfirmLoginPwd)
    EditText etConfirmLoginPwd;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    private OpenTdListener listener;
    /**
     * 密码是否可见
     */
    private boolean passwordVisible;
    @BindView(R.id.ivLoginPwdIcon)
    ImageView ivLoginPwdIcon;

    private void clearInputs() {
        // 清空输入的设置密码
        etLoginPwd.setText(null);
        etConfirmLoginPwd.setText(null);
    }


    /**
     * Returns true, meaning submit is disabled, when either field is empty; a non-empty field
     * switches to fake bold. Both fields are styled on every call. Text is not trimmed here, so
     * spaces alone enable the button, while submitPassword trims before checking.
     */
    private Boolean applyInputStyleAndCheckEmpty(CharSequence loginPwd, CharSequence confirmLoginPwd) throws Exception {
        boolean disabled = false;

        if (TextUtils.isEmpty(loginPwd)) {
            disabled = true;
            etLoginPwd.getPaint().setFakeBoldText(false);
        } else {
            etLoginPwd.getPaint().setFakeBoldText(true);
        }

        if (TextUtils.isEmpty(confirmLoginPwd)) {
            disabled = true;
            etConfirmLoginPwd.getPaint().setFakeBoldText(false);
        } else {
            etConfirmLoginPwd.getPaint().setFakeBoldText(true);
        }

        return disabled;
    }

    /**
     * Inverts the flag: disabled true turns the button off.
     */
    private void updateSubmitButton(Boolean disabled) throws Exception {
        StyleControlUtil.setButtonStatus(mActivity, btnSubmit, !disabled);
    }

    public static StepSetTradeLoginPasswordFragment newInstance() {
        return (StepSetTradeLoginPasswordFragment) ARouter.getInstance().build("/open/set_trade_login_password").navigation();
    }

    private void submitPassword() {
        // Example: "  abc123 " trims to "abc123", which is six characters and passes the length
        // check; the letter-digit rule is checked by NumberUtils.
        String loginPwd = etLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(loginPwd)) {
            ToastUtil.showToast(getString(R.string.please_input_login_pwd));
            return;
        }

        String confirmLoginPwd = etConfirmLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(confirmLoginPwd)) {
            ToastUtil.showToast(getString(R.string.please_confirm_login_pwd));
            return;
        }

        // 密码需输入6~16位登录密码 数字、字母组合
        if (loginPwd.length() < 6 || loginPwd.length() > 16) {
            ToastUtil.showToast("请输入6-16位数字字母组合登录密码");
            return;
        }

        if (!NumberUtils.isLetterDigit(loginPwd)) {
            ToastUtil.showToast("登录密码必须包含数字、字母组合");
            return;
        }
        // Both values are trimmed, so leading or trailing spaces alone do not cause a mismatch.
        if (!loginPwd.equals(confirmLoginPwd)) {
            ToastUtil.showToast(getString(R.string.login_pwd_incompatible));
            return;
        }

        // Re-reads and trims the field, which gives the same value as loginPwd.
        listener.setTradeLoginPassword(etLoginPwd.getText().toString().trim());
        listener.next();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.step_set_trade_login_password_frg;
    }

    @Override
    protected void initDisposables() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        // combineLatest emits only after both streams have emitted; RxTextView emits the current
        // text on subscribe, so the button state is set right away.
        compositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(etLoginPwd),
                RxTextView.textChanges(etConfirmLoginPwd),
                (loginPwd, confirmLoginPwd) -> applyInputStyleAndCheckEmpty(loginPwd, confirmLoginPwd))
                .subscribe(this::updateSubmitButton));
    }

    @Override
    public void onAttach(Context context) {
        // Same host check as the other steps; once attached, it records step 9 and a pageview
        // under that step's name.
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(9));
        compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(9),
                "pageview"));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Clears the typed passwords before the default back handling runs.
        clearInputs();

        return super.onBackPressedSupport();
    }

    @OnClick({R.id.btnSubmit, R.id.flSetTradeLoginPasswordMain, R.id.ivLoginPwdIcon, R.id.ivBack})
    public void onViewClicked(View view) {
        // A tap that ClickFilter treats as a double click returns before any branch runs.
        if(ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSubmit:
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_open_account_set_trade_password), ApplicationProvider.provide().getString(R.string.openstep5_11));
                submitPassword();
                break;
            // Taps on the root container are taken and do nothing.
            case R.id.flSetTradeLoginPasswordMain:
                break;
            case R.id.ivLoginPwdIcon:
                // Switches both fields between masked and visible input together, then flips
                // passwordVisible.
                if (passwordVisible) {
                    etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                    etConfirmLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                    ivLoginPwdIcon.setImageResource(R.drawable.ic_password_hide);
                } else {
                    etLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    etConfirmLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivLoginPwdIcon.setImageResource(R.drawable.ic_password_hide);
                }

                passwordVisible = !passwordVisible;
                break;
            case R.id.ivBack:
                // Notifies the host first, then clears both fields.
                listener.back();
                clearInputs();
                break;
        }
    }
}
