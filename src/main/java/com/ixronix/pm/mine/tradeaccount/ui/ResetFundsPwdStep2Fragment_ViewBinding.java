/*
 * Binds the step-two reset-funds-password fragment's two password fields, their two PwdCheckView
 * widgets and the submit button from the given root view. Submit clicks go through a debouncing
 * listener to onViewClicked. unbind clears those fields and detaches the listener, and calling it
 * a second time throws IllegalStateException.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.PwdCheckView;

public class ResetFundsPwdStep2Fragment_ViewBinding implements Unbinder {
  private ResetFundsPwdStep2Fragment target;

  /**
   * Kept so unbind can remove the submit listener, which captures the fragment.
   */
  private View submitView;

  @UiThread
  public ResetFundsPwdStep2Fragment_ViewBinding(ResetFundsPwdStep2Fragment target, View source) {
    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    target.pcvNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_new_pwd, "field 'pcvNewPwd'", PwdCheckView.class);
    target.pcvConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_confirm_new_pwd, "field 'pcvConfirmNewPwd'", PwdCheckView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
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
    ResetFundsPwdStep2Fragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.pcvNewPwd = null;
    target.pcvConfirmNewPwd = null;
    target.mBtnSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
