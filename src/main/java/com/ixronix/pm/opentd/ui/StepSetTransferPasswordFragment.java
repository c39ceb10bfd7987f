/*
 * Collects and checks a new transfer (fund) password on one step of a flow run by a host activity
 * that implements OpenTdListener. As either field changes, a combined text stream bolds the
 * non-empty fields and enables the submit button only when both hold text. Submit runs checks in a
 * fixed order and, only when all pass, hands the password to the host and asks it to move on.
 * Attaching records step 10 and reports a pageview, and both the back link and the system back key
 * empty the two fields.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

/**
 * 设置转账密码
 */

@Route(path = "/open/set_transfer_password")
public class StepSetTransferPasswordFragment extends BaseFragment {
    @BindView(R2.id.et_fundPwd)
    EditText etFundPwd;
    @BindView(R2.id.iv_fundPwd_icon)
    ImageView ivFundPwdIcon;
    @BindView(R2.id.et_confirmFundPwd)
    EditText etConfirmFundPwd;

    /**
     * Whether the two fields currently show plain text; flipped by the eye icon after the input
     * types are switched.
     */
    private boolean passwordVisible;
    /**
     * Host activity callbacks, set in onAttach; submit and the back link both go through it.
     */
    private OpenTdListener listener;
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;


    public static StepSetTransferPasswordFragment newInstance() {
        return (StepSetTransferPasswordFragment) ARouter.getInstance().build("/open/set_transfer_password")
                .navigation();
    }

    /**
     * Setting null leaves both fields empty, which also sends empty text to the combined stream
     * and turns the button off again.
     */
    private void clearInputs() {
        etFundPwd.setText(null);
        etConfirmFundPwd.setText(null);
    }

    /**
     * Bolds each field only while it has text and returns true when either is empty; for example
     * "abc1" and "" give true, so the button stays off.
     */
    private Boolean updateFieldStyles(CharSequence transferPassword, CharSequence confirmTransferPassword) throws Exception {
        if (TextUtils.isEmpty(transferPassword)) {
            etFundPwd.getPaint().setFakeBoldText(false);
        } else {
            etFundPwd.getPaint().setFakeBoldText(true);
        }

        if (TextUtils.isEmpty(confirmTransferPassword)) {
            etConfirmFundPwd.getPaint().setFakeBoldText(false);
        } else {
            etConfirmFundPwd.getPaint().setFakeBoldText(true);
        }

        return TextUtils.isEmpty(transferPassword) || TextUtils.isEmpty(confirmTransferPassword);
    }

    private void updateSubmitButton(Boolean incomplete) throws Exception {
        // The button is enabled only when neither field is empty.
        StyleControlUtil.setButtonStatus(mActivity,btnSubmit,!incomplete);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_set_transfer_password;
    }

    /**
     * 提交密码
     */
    private void submitPassword() {
        // Input is trimmed, so a value of only spaces counts as empty and fails the first check.
        String transferPassword = etFundPwd.getText().toString().trim();
        if (TextUtils.isEmpty(transferPassword)) {
            ToastUtil.showToast(getString(R.string.error_th15));
            return;
        }

        String confirmTransferPassword = etConfirmFundPwd.getText().toString().trim();
        if (TextUtils.isEmpty(confirmTransferPassword)) {
            ToastUtil.showToast(getString(R.string.transfer_confirm_hint));
            return;
        }

        // The length is checked on the first field only; the confirm value must match it exactly
        // later, so it is bound by the same range. For example "abc12" has length 5 and stops
        // here.
        if (transferPassword.length() < 6 || transferPassword.length() > 16) {
            ToastUtil.showToast("请输入6-16位数字字母组合资金密码");
            return;
        }

        // Rejects any value that NumberUtils.isLetterDigit does not accept, even when the length
        // is within 6 to 16.
        if (!NumberUtils.isLetterDigit(transferPassword)){
            ToastUtil.showToast("资金密码必须包含数字、字母组合");
            return;
        }

        // Compares the trimmed values, so trailing spaces in either field do not cause a mismatch.
        if (!transferPassword.equals(confirmTransferPassword)) {
            ToastUtil.showToast(getString(R.string.password_verify_hint));
            return;
        }

        // Re-reads and trims the first field, which gives the same value that was just checked,
        // then lets the host advance.
        listener.setTransferPassword(etFundPwd.getText().toString().trim());
        listener.next();
    }


    @Override
    protected void objectInject() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        // combineLatest emits once each field has emitted, and RxTextView sends the current text
        // on subscribe, so the button state is set as soon as the view is built.
        Observable.combineLatest(RxTextView.textChanges(etFundPwd), RxTextView.textChanges(etConfirmFundPwd),
                (transferPassword, confirmTransferPassword) -> updateFieldStyles(transferPassword, confirmTransferPassword))
                .subscribe(incomplete -> updateSubmitButton(incomplete));
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement OpenTdListener, or attaching fails with ClassCastException.
        if (context instanceof OpenTdListener) {
            listener = (OpenTdListener) context;
        } else {
            throw new ClassCastException("Activity 必须实现OpenTdListener");
        }
        super.onAttach(context);
        // Records step 10 of the flow and reports a pageview under that step's name; both
        // subscriptions are kept in compositeDisposable.
        compositeDisposable.add(OpenTdCommonApi.recordOpenTDStep(10));


        compositeDisposable.add(CommonApi.eventReported(UserAccountManager.getUid(), "/" + OpenTdStepRecordEnum.getStepName(10), "pageview"));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Clears both fields before the default back handling runs.
        clearInputs();
        return super.onBackPressedSupport();
    }

    @OnClick({R2.id.btn_submit, R2.id.tv_back, R2.id.iv_fundPwd_icon, R2.id.view_click})
    public void onViewClicked(View view) {
        // Ignores a tap that ClickFilter treats as a repeat of a recent one.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }

        int id = view.getId();

        if (id == R.id.btn_submit) {
            //提交
            TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.click_element), getString(R.string.settfp));
            submitPassword();
        } else if (id == R.id.tv_back) {
            // Asks the host to go back and then empties both fields.
            listener.back();
            clearInputs();
        } else if (id == R.id.iv_fundPwd_icon) {

            // Both fields switch together, so the password and its confirmation are always shown
            // or hidden in the same mode.
            if (passwordVisible) {
                etFundPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                etConfirmFundPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                ivFundPwdIcon.setImageResource(R.drawable.ic_pwd_invisible);
            } else {
                etFundPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                etConfirmFundPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ivFundPwdIcon.setImageResource(R.drawable.ic_pwd_invisible);
            }
            passwordVisible = !passwordVisible;
        }
    }
}
