/*
 * Screen for changing either the trade login password or the fund password, chosen by mType, which
 * arrives as the "type" extra through ARouter. The confirm button stays disabled until all three
 * password fields have text, and each field is paired with a PwdCheckView. Confirming, by button
 * or by the keyboard Go action, checks the new password locally and then hands the old and new
 * values to ModifyPasswordPresenter. The presenter reports success through
 * rspModifyPasswordSucceeded, which shows a dialog and closes the screen once it is dismissed.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.presenter.ModifyPasswordPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ModifyPasswordContract;
import com.ixronix.pm.widget.PwdCheckView;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function3;

/**
 * 当前类注释： 修改密码
 */
@Route(path = "/mine/modify_password")
public class ModifyPasswordActivity extends LoadBaseActivity<ModifyPasswordContract.Presenter> implements ModifyPasswordContract.View {
    public static final int TYPE_MODIFY_TRADE_PASSWORD = 0; // 修改交易密码
    public static final int TYPE_MODIFY_FUNDS_PASSWORD = 1; // 修改资金密码

    @BindView(R.id.llPwd)
    LinearLayout llPwd;
    /**
     * Holds TYPE_MODIFY_TRADE_PASSWORD or TYPE_MODIFY_FUNDS_PASSWORD and is passed unchanged to
     * the presenter.
     */
    @Autowired(name = "type")
    int mType;
    @BindView(R.id.mEdOldPassword)
    EditText mEdOldPassword;

    @BindView(R.id.mEdNewPassword)
    EditText mEdNewPassword;

    @BindView(R.id.mEdConfirmNewPassword)
    EditText mEdConfirmNewPassword;

    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    @BindView(R.id.pcvCurrentPwd)
    PwdCheckView pcvCurrentPwd;
    @BindView(R.id.pcvNewPwd)
    PwdCheckView pcvNewPwd;
    @BindView(R.id.pcvConfirmNewPwd)
    PwdCheckView pcvConfirmNewPwd;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        // Both the title and the old-password hint follow mType.
        if (mType == TYPE_MODIFY_TRADE_PASSWORD) {
            titleBar.setTitle(R.string.trade_login_password);
        } else {
            titleBar.setTitle(R.string.fund_password);
        }
        // Holds the field-watching subscription created below.
        mCompositeDisposable = new CompositeDisposable();
        ServiceView serviceView =new ServiceView(this);
        titleBar.addRightMenu(serviceView);// 右侧客服
        //控制旧密码不显示
        pcvCurrentPwd.setEditText(mEdOldPassword);
        pcvCurrentPwd.setPwdChecked(false);

        // The new and confirm fields get the same PwdCheckView pairing and unchecked start as the
        // old-password field.
        bindPwdCheckView(pcvNewPwd,mEdNewPassword);
        bindPwdCheckView(pcvConfirmNewPwd,mEdConfirmNewPassword);
        if (mType == TYPE_MODIFY_FUNDS_PASSWORD) {
            mEdOldPassword.setHint(R.string.modify_old_pwd_hint);
        } else {
            mEdOldPassword.setHint(R.string.reset_trade_password_hint);
        }

        // Go on the confirm field submits directly, skipping the ClickFilter check the button
        // uses. Returning true consumes the action; other actions fall through to default
        // handling.
        mEdConfirmNewPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitNewPassword();
                return true;
            }
            return false;
        });

        // Only emptiness is checked here, not content. Example: old and new filled with confirm
        // empty gives true, which disables the button.
        mCompositeDisposable.add(
                Observable.combineLatest(RxTextView.textChanges(mEdOldPassword),
                        RxTextView.textChanges(mEdNewPassword),
                        RxTextView.textChanges(mEdConfirmNewPassword),
                        new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {

                            @Override
                            public Boolean apply(@NonNull CharSequence oldPassword,
                                                 @NonNull CharSequence newPassword,
                                                 @NonNull CharSequence confirmPassword) throws Exception {
                                return TextUtils.isEmpty(oldPassword)
                                        ||TextUtils.isEmpty(newPassword)
                                        ||TextUtils.isEmpty(confirmPassword);
                            }
                        }).subscribe(aBoolean -> StyleControlUtil.setButtonStatus(mContext, tvConfirm, !aBoolean)));
    }

    private void bindPwdCheckView(PwdCheckView pvc, EditText editText){
        pvc.setEditText(editText);
        pvc.setPwdChecked(false);
    }
    /**
     * 方便从外部启动页面
     *
     * @param context
     * @param type    TYPE_MODIFY_TRADE_PASSWORD:修改交易密码，TYPE_MODIFY_FUNDS_PASSWORD:修改资金密码
     */
    public static void start(Context context, int type) {
        // Uses the same route path and "type" key that the injector reads back into mType.
        ARouter.getInstance()
                .build("/mine/modify_password")
                .withInt("type", type)
                .navigation(context);
    }

    @Override
    protected void objectInject() {
        // Supplies the presenter that submitNewPassword calls.
        mPresenter = new ModifyPasswordPresenter();
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void rspModifyPasswordSucceeded(int code) {
        // finish runs from the dismiss listener, so the screen closes however the dialog is
        // closed.
        Dialog dialog = DialogUtils.showMessage(mContext, ResUtils.getString(R.string.mine_password_setting_success));
        dialog.setOnDismissListener(dialog1 -> finish());
        dialog.show();
    }

    @OnClick({R.id.tvForgetPwd, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // Repeat clicks reported by ClickFilter are ignored.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                if (mType == TYPE_MODIFY_FUNDS_PASSWORD) {
                    ResetFundsPwdActivity.start(mContext);
                } else {
                    ResetTradeLoginPwdActivity.start(mContext);
                }
                break;
            case R.id.tv_confirm:
                submitNewPassword();
                break;
        }

    }

    /**
     * Inputs are trimmed first, so surrounding spaces don't count. Both modes run the same three
     * checks in order, each with its own message: length 6 to 16, then NumberUtils.isLetterDigit,
     * then a match with the confirmation. Example: "abc12" fails on length 5 before the other
     * checks.
     */
    private void submitNewPassword() {
        String oldPassword = mEdOldPassword.getText().toString().trim();
        String newPassword = mEdNewPassword.getText().toString().trim();
        String confirmPassword = mEdConfirmNewPassword.getText().toString().trim();

        if (mType == TYPE_MODIFY_FUNDS_PASSWORD) {
            if (newPassword.length() < 6 || newPassword.length() > 16) {
                ToastUtil.showToast(R.string.fund_password_length_hint);
                return;
            }
            if (!NumberUtils.isLetterDigit(newPassword)) {
                ToastUtil.showToast("新资金密码必须由数字、字母两种字符的组合");
                return;
            }
            if (!newPassword.equals(confirmPassword)) {
                ToastUtil.showToast(getString(R.string.fund_password_input_fault));
                return;
            }
        } else {
            if (newPassword.length() < 6 || newPassword.length() > 16) {
                ToastUtil.showToast(R.string.trade_password_length_hint);
                return;
            }
            if (!NumberUtils.isLetterDigit(newPassword)) {
                ToastUtil.showToast("新交易密码必须由数字、字母两种字符的组合");
                return;
            }
            if (!newPassword.equals(confirmPassword)) {
                ToastUtil.showToast(getString(R.string.trade_password_input_fault));
                return;
            }
        }
        // The old password is not checked here; it goes to the presenter with mType and the new
        // password.
        mPresenter.reqModifyPassword(mType, oldPassword, newPassword);
    }
}
