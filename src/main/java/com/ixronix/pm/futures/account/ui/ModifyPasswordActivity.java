/*
 * Screen for changing either the trade login password or the funds password, chosen by mType from
 * the "type" extra. initView sets the title and the hint by type, ties the three password boxes to
 * their PwdCheckViews, and enables the confirm button only while all three boxes have text.
 * Submitting, by the button or by the Go key on the confirm box, checks the new password's length
 * and match, then calls the presenter's reqModifyPassword. rspModifyPasswordSucceeded shows a
 * success dialog that closes the screen when dismissed. start opens the screen by route with the
 * type and an optional msg.
 */
package com.ixronix.pm.futures.account.ui;


import com.ixronix.pm.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.ResUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.futures.account.contract.ModifyPasswordContract;
import com.ixronix.pm.futures.account.presenter.ModifyPasswordPresenter;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.tradeaccount.ui.ResetFundsPwdActivity;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdActivity;
import com.ixronix.pm.widget.PwdCheckView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 期货-修改密码Activity 修改资金密码/修改交易登录密码
 */
@Route(path = "/futures/modify_password")
public class ModifyPasswordActivity extends LoadBaseActivity<ModifyPasswordContract.Presenter>
        implements ModifyPasswordContract.View {

    /**
     * These are the values sent as the "type" extra. In the hint, forget-password and submit
     * branches, any value other than TYPE_MODIFY_FUNDS_PASSWORD takes the trade-password path.
     */
    public static final int TYPE_MODIFY_TRADE_PASSWORD = 0;
    public static final int TYPE_MODIFY_FUNDS_PASSWORD = 1;

    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.pcv_currentpwd)
    PwdCheckView pcvCurrentPwd;
    @BindView(R.id.pcv_newpwd)
    PwdCheckView pcvNewPwd;
    @BindView(R.id.pcv_confirmpwd)
    PwdCheckView pcvConfirmNewPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.et_old_password)
    EditText mEdOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEdNewPassword;
    @BindView(R.id.et_confirm_new_password)
    EditText mEdConfirmNewPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * 修改类型
     */
    @Autowired(name = "type")
    int mType;

    /**
     * Optional text from the launcher. When it is not empty, it is shown once in a dialog at the
     * end of initView. The two-argument start passes null, so no dialog appears.
     */
    @Autowired(name = "msg")
    String mMsg;

    @Override
    protected void initView() {
        if (mType == TYPE_MODIFY_TRADE_PASSWORD) {
            titleBar.setTitle(R.string.modify_fund_password);
        } else {
            titleBar.setTitle(R.string.modify_trade_password);
        }
        // The disposable container is created here, before the text-watch subscription below is
        // added to it.
        mCompositeDisposable = new CompositeDisposable();

        ServiceView serviceView = new ServiceView(this);
        titleBar.addRightMenu(serviceView);

        pcvCurrentPwd.setEditText(mEdOldPassword);
        pcvCurrentPwd.setPwdChecked(false);

        bindPwdView(pcvNewPwd, mEdNewPassword);
        bindPwdView(pcvConfirmNewPwd, mEdConfirmNewPassword);

        if (mType == TYPE_MODIFY_FUNDS_PASSWORD) {
            mEdOldPassword.setHint(R.string.current_money_pwd_hint);
        } else {
            mEdOldPassword.setHint(R.string.current_trade_pwd_hint);
        }

        // The Go key on the confirm box submits directly. Other actions return false, so their
        // default handling goes on.
        mEdConfirmNewPassword.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        // combineLatest emits once all three streams have emitted, and RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set at once. For example,
        // old "a", new "" and confirm "b" give true, which disables confirm.
        mCompositeDisposable.add(Observable.combineLatest(
                RxTextView.textChanges(mEdOldPassword),
                RxTextView.textChanges(mEdNewPassword),
                RxTextView.textChanges(mEdConfirmNewPassword),
                (oldPwd, newPwd, confirmPwd) -> TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd))
                .subscribe(isEmpty -> updateConfirmButton(isEmpty)));

        if (!TextUtils.isEmpty(mMsg)) {
            DialogUtil.showDialog(this, null, mMsg, getString(R.string.to_know));
        }
    }

    private void bindPwdView(PwdCheckView pcvView, EditText editText) {
        pcvView.setEditText(editText);
        pcvView.setPwdChecked(false);
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitModify();
            return true;
        }
        return false;
    }

    /**
     * isEmpty is true when at least one box is empty, so the button is enabled with the negated
     * value.
     */
    private void updateConfirmButton(Boolean isEmpty) throws Exception {
        StyleControlUtil.setButtonStatus(mContext, tvConfirm, !isEmpty);
    }

    @Override
    protected void objectInject() {
        mPresenter = new ModifyPasswordPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_modify_password;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_forget_pwd, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // A repeated tap that ClickFilter catches is ignored.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_confirm:
                submitModify();
                break;
            case R.id.tv_forget_pwd:
                if (mType == TYPE_MODIFY_FUNDS_PASSWORD) {
                    ResetFundsPwdActivity.start(mContext);
                } else {
                    ResetTradeLoginPwdActivity.start(mContext);
                }
                break;
            default:
        }
    }

    /**
     * All three passwords are trimmed, so surrounding spaces are neither counted nor sent. Only
     * the new password is checked here. Its length must be 6 to 16 inclusive: 5 characters fail
     * and 16 pass. It must then equal the confirmation. Only the toast text differs between the
     * two types.
     */
    private void submitModify() {
        String oldPwd = mEdOldPassword.getText().toString().trim();
        String newPwd = mEdNewPassword.getText().toString().trim();
        String confirmNewPwd = mEdConfirmNewPassword.getText().toString().trim();

        if (mType == TYPE_MODIFY_FUNDS_PASSWORD) {
            if (newPwd.length() < 6 || newPwd.length() > 16) {
                ToastUtil.showToast(R.string.new_fund_password_length);
                return;
            }
            if (!newPwd.equals(confirmNewPwd)) {
                ToastUtil.showToast(getString(R.string.new_fund_password_not_match));
                return;
            }
        } else {
            if (newPwd.length() < 6 || newPwd.length() > 16) {
                ToastUtil.showToast(R.string.new_trade_password_length);
                return;
            }
            if (!newPwd.equals(confirmNewPwd)) {
                ToastUtil.showToast(getString(R.string.new_trade_password_not_match));
                return;
            }
        }
        // The old password goes to the presenter unchecked apart from the trim.
        mPresenter.reqModifyPassword(mType, oldPwd, newPwd);
    }

    @Override
    public void rspModifyPasswordSucceeded(int type) {
        Dialog dialog = DialogUtils.showMessage(mContext, ResUtils.getString(R.string.modify_password_success));
        // Dismissing the success dialog in any way finishes the activity.
        dialog.setOnDismissListener(dialog1 -> onDialogDismiss(dialog1));
        dialog.show();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {
        // 空实现
    }

    @Override
    public void onLoadDefaultFail() {
        // 空实现
    }

    /**
     * Starts without a message, so no dialog appears on arrival.
     */
    public static void start(Context context, int type) {
        start(context, type, null);
    }

    /**
     * Navigates by route path so the Autowired injector fills mType and mMsg from these extras.
     */
    public static void start(Context context, int type, String msg) {
        ARouter.getInstance().build("/futures/modify_password")
                .withInt("type", type)
                .withString("msg", msg)
                .navigation(context);
    }

}
