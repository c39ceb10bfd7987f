/*
 * Collects a new trade login password twice, checks it locally and hands it to the presenter,
 * picking one of two reset routes from the arguments it holds. Router arguments or the two setters
 * fill either the phone or the biz token and request id. The submit button is enabled only while
 * both fields have text. Either presenter success callback shows a message dialog whose dismissal
 * finishes the host activity.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.mine.tradeaccount.presenter.ResetTradeLoginPswStep2Presenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ResetTradeLoginPswStep2Contract;
import com.ixronix.pm.widget.PwdCheckView;
import com.ixronix.pm.widget.finger.FingerManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * @Describe:设置交易密码
 */
@Route(path = "/mine/reset_trade_login_pwd_set_pwd")
public class ResetTradeLoginPwdStep2Fragment extends LoadBaseFragment<ResetTradeLoginPswStep2Contract.Presenter> implements ResetTradeLoginPswStep2Contract.View {
    /**
     * Filled by ARouter injection; with mRequestId it feeds the face-auth reset, which is used
     * only when mPhone is empty.
     */
    @Autowired(name = "bizToken")
    String mBizToken;
    @Autowired(name = "requestId")
    String mRequestId;
    @Autowired(name = "phone")
    String mPhone;
    @BindView(R.id.et_exchange_confirm_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_exchange_confirm)
    EditText mEtConfirmPwd;
    @BindView(R.id.pcv_new_pwd)
    PwdCheckView pcvNewPwd;
    @BindView(R.id.pcv_confirm_new_pwd)
    PwdCheckView pcvConfirmNewPwd;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Builds the fragment through the router so the token pair arrives as injected arguments;
     * mPhone stays unset, so submission takes the face-auth route.
     */
    public static ResetTradeLoginPwdStep2Fragment newInstance(String bizToken, String requestId) {
        return (ResetTradeLoginPwdStep2Fragment) ARouter.getInstance().build("/mine/reset_trade_login_pwd_set_pwd").withString("bizToken", bizToken).withString("requestId", requestId).navigation();
    }

    public static ResetTradeLoginPwdStep2Fragment newInstance(String phone) {
        return (ResetTradeLoginPwdStep2Fragment) ARouter.getInstance().build("/mine/reset_trade_login_pwd_set_pwd").withString("phone", phone).navigation();

    }

    /**
     * Links the check view to its input field and starts it with its checked flag off.
     */
    private void attachPwdChecker(PwdCheckView pwdCheckView, EditText editText) {
        pwdCheckView.setEditText(editText);
        pwdCheckView.setPwdChecked(false);
    }

    /**
     * Treats the IME Go action from the confirm field like a submit tap and consumes it; other
     * actions return false so default editor handling runs.
     */
    private boolean onEditorDoneAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitNewPassword();
            return true;
        }
        return false;
    }

    /**
     * hasEmpty comes from the combineLatest in initView, so the button is enabled only when both
     * fields hold text.
     */
    private void updateSubmitEnabled(Boolean hasEmpty) throws Exception {
        StyleControlUtil.setButtonStatus(mActivity, mBtnSubmit, !hasEmpty);
    }

    private void finishOnDialogDismiss(DialogInterface dialogInterface) {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    private void submitNewPassword() {
        // oldPwd holds the trimmed text of the first field, and that value is what gets submitted;
        // " abc123 " is checked and sent as "abc123".
        String oldPwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.showToast(getString(R.string.please_input_new_exchange_pwd));
            return;
        }
        String secondPwd = mEtConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(secondPwd)) {
            ToastUtil.showToast(getString(R.string.please_input_confirm_new_pwd));
            return;
        }
        // Checks run in order: empty, empty confirm, length, character mix, match, stopping at the
        // first failing toast; "abc12" fails here with length 5, and so does any 17-character
        // entry.
        if (oldPwd.length() < 6 || oldPwd.length() > 16) {
            ToastUtil.showToast("请输入6-16位的字母数字组合密码");
            return;
        }
        if (!NumberUtils.isLetterDigit(oldPwd)) {
            ToastUtil.showToast("新的登录密码必须由数字、字母两种字符的组合");
            return;
        }
        if (!oldPwd.equals(secondPwd)) {
            ToastUtil.showToast(getString(R.string.pwd_is_diff));
            return;
        }
        // An empty mPhone selects the face-auth route with the token pair; any phone selects the
        // four-elements route, which is why each setter below clears the other route's fields.
        if (TextUtils.isEmpty(mPhone)) {
            presenter.resetTradeLoginPwdByAuthFace(mBizToken, mRequestId, oldPwd);
        } else {
            presenter.resetTradeLoginPwdByFourElements(mPhone, oldPwd);

        }
    }

    private void showResetSuccess() {
        // After a reset, fingerprint login is switched off and the gesture password status set to
        // "0" before the message appears.
        FingerManager.setOpenFingerLogin(false);
        //修改手势密码状态
        UserAccountManager.setGesturePwdStatus("0");
        Dialog dialog = DialogUtils.showMessage(mActivity, "登录交易密码重置成功");
        dialog.setOnDismissListener(dialog1 -> finishOnDialogDismiss(dialog1));
        dialog.show();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_fragment_reset_trade_login_pwd_step2;
    }

    @Override
    protected void objectInject() {
        // initView adds its text-watch subscription to compositeDisposable, so it has to be
        // created here first.
        compositeDisposable = new CompositeDisposable();
        presenter = new ResetTradeLoginPswStep2Presenter<>();
    }

    @Override
    protected void initView() {
        attachPwdChecker(pcvNewPwd, mEtPwd);
        attachPwdChecker(pcvConfirmNewPwd, mEtConfirmPwd);

        mEtConfirmPwd.setOnEditorActionListener((v, actionId, event) -> onEditorDoneAction(v, actionId, event));

        //组合输入框内容，作为提交按钮是否可用的依据
        compositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mEtPwd),
                RxTextView.textChanges(mEtConfirmPwd), (pwd, confirmPwd) ->
                        TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)
        ).subscribe(aBoolean -> updateSubmitEnabled(aBoolean))
        );
    }

    @Override
    public void onLoadDefaultFail() {
    }

    @Override
    public <T> void onLoadDefaultSuccess(T t) {

    }

    @Override
    public void showResetPwdSuccessByFourElements() {
        showResetSuccess();
    }

    @Override
    public void showResetPwdSuccess() {
        showResetSuccess();
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        // Taps that ClickFilter judges to be double clicks are dropped before anything is
        // submitted.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                submitNewPassword();
                break;
        }
    }

    /**
     * Switches to the four-elements route by setting the phone and clearing the token pair.
     */
    public void setPhone(String phone) {
        mPhone = phone;
        this.mBizToken = null;
        this.mRequestId = null;
    }

    /**
     * Switches to the face-auth route; mPhone is cleared because any non-empty phone would take
     * precedence over the token pair.
     */
    public void setTokenAndRequestId(String mToken, String mRequestId) {
        this.mBizToken = mToken;
        this.mRequestId = mRequestId;
        this.mPhone = null;
    }
}
