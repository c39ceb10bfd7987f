/*
 * Second step of resetting the funds password. The user types a new password twice, and the
 * fragment checks it locally before passing it to the presenter, together with the phone number
 * held by the host ResetFundsPwdActivity. initListener relies on initView having already created
 * the CompositeDisposable that the text-change subscription is added to. The submit button's style
 * follows both fields live, and submission can come from the button or from the IME Go action on
 * the confirm field. On a success response a message dialog is shown, and dismissing it finishes
 * the activity.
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

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.MVPFragment;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.NumberUtils;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.RetrievePasswordBean;
import com.ixronix.pm.mine.tradeaccount.presenter.RetrievePswStep2Presenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.RetrievePswStep2Contract;
import com.ixronix.pm.widget.PwdCheckView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class ResetFundsPwdStep2Fragment extends MVPFragment<RetrievePswStep2Contract.View, RetrievePswStep2Presenter>
    implements RetrievePswStep2Contract.View {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.pcv_new_pwd)
    PwdCheckView pcvNewPwd;
    @BindView(R.id.pcv_confirm_new_pwd)
    PwdCheckView pcvConfirmNewPwd;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Host activity, cast from mContext in initView; it supplies the phone number and is finished
     * after success.
     */
    private ResetFundsPwdActivity activity;

    public static ResetFundsPwdStep2Fragment newInstance() {
        ResetFundsPwdStep2Fragment fragment = new ResetFundsPwdStep2Fragment();
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_reset_funds_pwd_step2;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (ResetFundsPwdActivity) mContext;
        mCompositeDisposable = new CompositeDisposable();

        bindPwdCheckView(pcvNewPwd, mEtPwd);
        bindPwdCheckView(pcvConfirmNewPwd, mEtConfirmPwd);
    }

    private void bindPwdCheckView(PwdCheckView pcvPwd, EditText etPwd) {
        pcvPwd.setEditText(etPwd);
        pcvPwd.setPwdChecked(false);
    }

    @Override
    protected void initListener() {
        mEtConfirmPwd.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v,actionId,event));
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest fires at
        // once and on every later edit. It yields true while either field is empty, e.g. "abc123"
        // with an empty confirm field gives true.
        mCompositeDisposable.add(Observable
            .combineLatest(RxTextView.textChanges(mEtPwd), RxTextView.textChanges(mEtConfirmPwd),
                (pwd, confirmPwd) -> TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd))
            .subscribe(isEmpty -> {
                updateSubmitState(isEmpty);
            }));
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is consumed; returning false for other actions leaves them to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitResetPwd();
            return true;
        }
        return false;
    }

    private void updateSubmitState(Boolean isEmpty) throws Exception {
        // The button is enabled only when both fields are non-empty, hence the negation of
        // isEmpty.
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !isEmpty);
    }

    @Override
    public void rspResetFundsPasswordSucceeded(ResultBean<RetrievePasswordBean> result) {
        Dialog dialog = DialogUtils.showMessage(activity, getString(R.string.reset_funds_password_succeeded));
        // Finishing on dismiss, not right after show, keeps the success message visible until the
        // user closes it.
        dialog.setOnDismissListener(dialogInterface -> {
            finishOnDismiss(dialogInterface);
        });
        dialog.show();
    }

    private void finishOnDismiss(DialogInterface dialogInterface) {
        // activity is null until initView has run, so the finish call is skipped in that case.
        if (activity != null) {
            activity.finish();
        }
    }

    @OnClick({R.id.btn_submit })
    public void onViewClicked(View view) {
        //快速点击过滤
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                submitResetPwd();
                break;
        }
    }

    private void submitResetPwd() {
        // Both inputs are trimmed, so leading and trailing spaces neither count toward length nor
        // cause a mismatch.
        String pwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            //请输入资金密码
            showToast(getString(R.string.hint_input_fund_password));
            return;
        }
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPwd)) {
            //请确认密码
            showToast(getString(R.string.input_confirm_password));
            return;
        }
        // Length is checked on the new password only, e.g. "abc12" (5 chars) is rejected here; the
        // confirm field is compared with it last.
        if (pwd.length() < 6 || pwd.length() > 16) {
            showToast("请输入6-16位的字母数字组合密码");
            return;
        }
        if (!NumberUtils.isLetterDigit(pwd)) {
            showToast("新的资金密码必须由数字、字母两种字符的组合");
            return;
        }
        //两次输入密码不一致
        if (!pwd.equals(confirmPwd)) {
            showToast(getString(R.string.two_password_different));
            return;
        }
        // The phone number is read from the host activity, since this fragment has no phone field
        // of its own.
        mPresenter.reqResetFundsPassword(bindToLifecycle(), activity.getPhone(), pwd);
    }
}
