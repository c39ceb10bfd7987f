/*
 * Wires a reset-trade-login-password fragment to its layout. The constructor looks up each
 * required view under the given root and stores it in the fragment's fields. For six views it also
 * installs a debouncing click listener that forwards to the fragment's single onViewClicked
 * handler. Those clickable views are kept in private fields so unbind can detach their listeners.
 * unbind must run after the constructor and only once: it nulls the fragment's fields and the
 * listener references, and a second call throws IllegalStateException.
 */
package com.ixronix.pm.mine.tradeaccount.ui;


import com.ixronix.pm.R;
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

public class ResetTradeLoginPwdStepFourElementsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private ResetTradeLoginPwdStepFourElementsFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the four fields below serve the same
   * purpose for their views.
   */
  private View nameErrorView;

  private View submitView;

  private View sendSmsView;

  private View idCardErrorView;

  private View cardNoErrorView;

  /**
   * The open-bank row is bound only for its click and has no matching field in the fragment, so
   * this is its only reference.
   */
  private View clickTargetView;

  @UiThread
  public ResetTradeLoginPwdStepFourElementsFragment_ViewBinding(
      ResetTradeLoginPwdStepFourElementsFragment target, View source) {
    this.target = target;

    // Reused as scratch for every clickable view, because each one needs both a typed field
    // assignment and a listener.
    View view;
    // A missing id makes the lookup throw with a message naming the field, so a mismatched layout
    // fails here instead of leaving that field null.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    // Fetched as a plain View first so the same instance can be cast into the typed field and also
    // given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_name_error, "field 'mIvNameError' and method 'onViewClicked'");
    target.mIvNameError = Utils.castView(view, R.id.iv_name_error, "field 'mIvNameError'", ImageView.class);
    nameErrorView = view;
    // All six listeners call the same onViewClicked, so the fragment must tell the views apart by
    // id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainerOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_container_open_bank, "field 'llContainerOpenBank'", LinearLayout.class);
    target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'mEtBankNum'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.btn_obtain_verify_code, "field 'mTvSendSms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'mLlSendSms' and method 'onViewClicked'");
    target.mLlSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_error, "field 'mIvIdCardError' and method 'onViewClicked'");
    target.mIvIdCardError = Utils.castView(view, R.id.iv_id_card_error, "field 'mIvIdCardError'", ImageView.class);
    idCardErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_no_error, "field 'mIvCardNoError' and method 'onViewClicked'");
    target.mIvCardNoError = Utils.castView(view, R.id.iv_card_no_error, "field 'mIvCardNoError'", ImageView.class);
    cardNoErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    // No field is assigned here, so clickTargetView is the only handle unbind has on this row.
    view = Utils.findRequiredView(source, R.id.rl_open_bank, "method 'onViewClicked'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetTradeLoginPwdStepFourElementsFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit a NullPointerException on the
    // listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on.
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtIdCard = null;
    target.mTvBank = null;
    target.mIvBank = null;
    target.mIvNameError = null;
    target.llContainerOpenBank = null;
    target.mEtBankNum = null;
    target.mEtVerifyCode = null;
    target.mBtnSubmit = null;
    target.mTvSendSms = null;
    target.mLlSendSms = null;
    target.mIvIdCardError = null;
    target.mIvCardNoError = null;
    target.mIvBankLogo = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener's captured target.
    nameErrorView.setOnClickListener(null);
    nameErrorView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    idCardErrorView.setOnClickListener(null);
    idCardErrorView = null;
    cardNoErrorView.setOnClickListener(null);
    cardNoErrorView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
