/*
 * Connects the views of the contract-signing layout to StepSigningContractFragment's fields and
 * sends taps to its onViewClicked. The constructor finds each view in source by resource id,
 * checks its type, writes it into the fragment and attaches debounced click listeners to five
 * views. unbind reverses this: it nulls the fragment's view fields and detaches those five
 * listeners. It must be unbound exactly once, since a second call throws.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class StepSigningContractFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private StepSigningContractFragment target;

  /**
   * Click-target views are kept only so unbind can remove their listeners later.
   */
  private View viewSendSms;

  private View viewSubmit;

  private View viewBack;

  private View viewRemovePhoneNumber;

  private View viewRemoveVerifyCode;

  @UiThread
  public StepSigningContractFragment_ViewBinding(final StepSigningContractFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has a different class. A layout change that drops or retypes one of these views
    // therefore fails at bind time, not at first use.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", TextView.class);
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'mTvSendSms'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'mLlSendSms' and method 'onViewClicked'");
    target.mLlSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
    viewSendSms = view;
    // Every listener forwards to the single onViewClicked, and the fragment tells the sources
    // apart by the view it receives. The ButterKnife debouncing wrapper drops rapid repeat taps
    // before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAgreeContact = Utils.findRequiredViewAsType(source, R.id.tv_agree_contact, "field 'mTvAgreeContact'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two remove icons are bound for clicks only, and the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_remove_phone_number, "method 'onViewClicked'");
    viewRemovePhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_verify_code, "method 'onViewClicked'");
    viewRemoveVerifyCode = view;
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
    StepSigningContractFragment target = this.target;
    // Checking and clearing target first makes a second unbind fail immediately instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after its view hierarchy is discarded.
    target.mWebView = null;
    target.progressBar = null;
    target.mEtPhone = null;
    target.mTvSendSms = null;
    target.mLlSendSms = null;
    target.mEtVerifyCode = null;
    target.mIvAgree = null;
    target.mBtnSubmit = null;
    target.mTvAgreeContact = null;
    target.scrollView = null;
    target.mTvBack = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the fragment reachable.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRemovePhoneNumber.setOnClickListener(null);
    viewRemovePhoneNumber = null;
    viewRemoveVerifyCode.setOnClickListener(null);
    viewRemoveVerifyCode = null;
  }
}
