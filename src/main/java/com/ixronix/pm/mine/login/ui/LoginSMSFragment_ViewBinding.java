/*
 * Connects the login fragment's fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, assigns five views to the fragment's fields and routes six
 * clickable views to onViewClicked through debouncing listeners. It keeps those clickable views so
 * unbind can detach them; unbind clears the fragment's fields and listeners and may run only once.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.ClearAutoCompleteTextView;

public class LoginSMSFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private LoginSMSFragment target;

  /**
   * These six views are held only so unbind can remove their click listeners.
   */
  private View userAgreementView;

  private View newUserAgreementView;

  private View wechatLoginView;

  private View qqLoginView;

  private View sendVcodeView;

  private View loginView;

  @UiThread
  public LoginSMSFragment_ViewBinding(final LoginSMSFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, naming the field or method in
    // the message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'onViewClicked'");
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    sendVcodeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, ahead of the fragment's own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", ClearAutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // These views have no field in the fragment; only their click is bound.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user_agreement, "method 'onViewClicked'");
    newUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onViewClicked'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onViewClicked'");
    qqLoginView = view;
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
    LoginSMSFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.btnSendVcode = null;
    target.etVcode = null;
    target.btnLogin = null;
    target.cbAgree = null;

    // Removing listeners stops the views from holding the fragment after unbinding.
    sendVcodeView.setOnClickListener(null);
    sendVcodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    newUserAgreementView.setOnClickListener(null);
    newUserAgreementView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
  }
}
