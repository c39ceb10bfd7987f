/*
 * Binds ChangeIcbcBankCardActivity's annotated fields to views found under a source view, and
 * routes clicks on four views to onViewClicked. Each clickable view is kept in a field so unbind
 * can remove its listener. unbind clears the activity's view fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.ixronix.pm.mine.tradeaccount.ui.icbc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ChangeIcbcBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private ChangeIcbcBankCardActivity target;

    /**
     * Each holds a view that received a click listener, kept only so unbind can detach it.
     */
    private View view2131297592;
    private View view2131296444;
    private View view2131297209;
    private View view2131296831;

    @UiThread
    public ChangeIcbcBankCardActivity_ViewBinding(ChangeIcbcBankCardActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeIcbcBankCardActivity_ViewBinding(final ChangeIcbcBankCardActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field and is used in the error raised when the id is missing or has
        // the wrong type.
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        target.llContainerOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_container_open_bank, "field 'llContainerOpenBank'", LinearLayout.class);
        target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'mEtBankNum'", EditText.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        // A view that is both a field and a click target is looked up once, cast into the field,
        // saved for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        view2131296444 = view;
        // DebouncingOnClickListener drops clicks arriving in quick succession before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.btn_obtain_verify_code, "field 'mTvSendSms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'mLlSendSms' and method 'onViewClicked'");
        target.mLlSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
        view2131297209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_card_no_error, "field 'mIvCardNoError' and method 'onViewClicked'");
        target.mIvCardNoError = Utils.castView(view, R.id.iv_card_no_error, "field 'mIvCardNoError'", ImageView.class);
        view2131296831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
        target.mTvModifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_phone, "field 'mTvModifyPhone'", TextView.class);
        // rl_open_bank has no field on the activity; only its click is bound, and view2131297592
        // keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.rl_open_bank, "method 'onViewClicked'");
        view2131297592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeIcbcBankCardActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to its views after
        // unbinding.
        target.mTvPhone = null;
        target.mTvBank = null;
        target.llContainerOpenBank = null;
        target.mEtBankNum = null;
        target.mEtVerifyCode = null;
        target.mBtnSubmit = null;
        target.mTvSendSms = null;
        target.mLlSendSms = null;
        target.mIvCardNoError = null;
        target.mIvBankLogo = null;
        target.mTvModifyPhone = null;

        // Removing the listeners drops the anonymous listeners, which capture target.
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
        view2131297592.setOnClickListener(null);
        view2131297592 = null;
    }
}
