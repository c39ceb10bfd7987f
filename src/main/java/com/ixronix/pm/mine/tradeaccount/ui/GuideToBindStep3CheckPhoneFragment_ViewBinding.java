/*
 * Connects GuideToBindStep3CheckPhoneFragment to its layout. The constructor looks up each
 * required view by id, casts it into the matching field, and routes clicks on the send-code row
 * and the submit button to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class GuideToBindStep3CheckPhoneFragment_ViewBinding implements Unbinder {
  private GuideToBindStep3CheckPhoneFragment target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listener after those fields
   * are nulled.
   */
  private View viewSendSms;

  private View viewSubmit;

  @UiThread
  public GuideToBindStep3CheckPhoneFragment_ViewBinding(
      final GuideToBindStep3CheckPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'mTvSendSms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'mLlSendSms' and method 'onViewClicked'");

    target.mLlSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
    viewSendSms = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");

    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    viewSubmit = view;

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
    GuideToBindStep3CheckPhoneFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mEtPhone = null;
    target.mTvSendSms = null;
    target.mLlSendSms = null;
    target.mEtVerifyCode = null;
    target.mBtnSubmit = null;


    viewSendSms.setOnClickListener(null);
    viewSendSms = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
