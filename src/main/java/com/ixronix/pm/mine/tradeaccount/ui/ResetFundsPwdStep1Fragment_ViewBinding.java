/*
 * Wires the step-one reset-funds-password fragment to its layout. The constructor looks up each
 * required view in the given root and casts it into the matching fragment field. Six views also
 * get debouncing click listeners, and all of them route to the fragment's single onViewClicked
 * handler. Those six clickable views are kept in this object's own fields so unbind can later
 * detach their listeners. unbind nulls the fragment's view fields and the listeners, and a second
 * call throws because target has already been cleared.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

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

public class ResetFundsPwdStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ResetFundsPwdStep1Fragment target;

  private View ivNameErrorView;

  private View btnSubmitView;

  private View llSendSmsView;

  private View ivIdCardErrorView;

  private View ivCardNoErrorView;

  /**
   * Holds the rl_open_bank row, which has a click listener but no matching fragment field, so this
   * reference is the only way unbind can detach that listener.
   */
  private View viewClickedView;

  @UiThread
  public ResetFundsPwdStep1Fragment_ViewBinding(ResetFundsPwdStep1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that failure message.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mIvBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'mIvBank'", ImageView.class);
    // For views that are both fields and click targets, the raw View is looked up first so one
    // reference can be cast into the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_name_error, "field 'mIvNameError' and method 'onViewClicked'");
    target.mIvNameError = Utils.castView(view, R.id.iv_name_error, "field 'mIvNameError'", ImageView.class);
    ivNameErrorView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainerOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_container_open_bank, "field 'llContainerOpenBank'", LinearLayout.class);
    target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'mEtBankNum'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'mTvSendSms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'mLlSendSms' and method 'onViewClicked'");
    target.mLlSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
    llSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_error, "field 'mIvIdCardError' and method 'onViewClicked'");
    target.mIvIdCardError = Utils.castView(view, R.id.iv_id_card_error, "field 'mIvIdCardError'", ImageView.class);
    ivIdCardErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_no_error, "field 'mIvCardNoError' and method 'onViewClicked'");
    target.mIvCardNoError = Utils.castView(view, R.id.iv_card_no_error, "field 'mIvCardNoError'", ImageView.class);
    ivCardNoErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvBankLogo'", ImageView.class);
    // rl_open_bank is bound only for its click; the handler receives the view itself so
    // onViewClicked can tell it apart by id.
    view = Utils.findRequiredView(source, R.id.rl_open_bank, "method 'onViewClicked'");
    viewClickedView = view;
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
    ResetFundsPwdStep1Fragment target = this.target;
    // The first unbind nulls target, so a second call fails fast here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to this view hierarchy while the
    // fragment instance itself lives on.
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

    // Each stored view has its listener removed before its reference is dropped, because the
    // listeners capture the fragment and would otherwise keep it reachable from the views.
    ivNameErrorView.setOnClickListener(null);
    ivNameErrorView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llSendSmsView.setOnClickListener(null);
    llSendSmsView = null;
    ivIdCardErrorView.setOnClickListener(null);
    ivIdCardErrorView = null;
    ivCardNoErrorView.setOnClickListener(null);
    ivCardNoErrorView = null;
    viewClickedView.setOnClickListener(null);
    viewClickedView = null;
  }
}
