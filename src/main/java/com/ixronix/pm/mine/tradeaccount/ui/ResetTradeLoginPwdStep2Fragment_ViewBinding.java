/*
 * Binds the fragment's views from an inflated layout and wires the submit button's click, then
 * undoes both on unbind. The constructor sets each annotated field from source by id and routes
 * button clicks through a DebouncingOnClickListener to onViewClicked. unbind clears those fields
 * and removes the listener.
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

public class ResetTradeLoginPwdStep2Fragment_ViewBinding implements Unbinder {
  private ResetTradeLoginPwdStep2Fragment target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View submitButtonView;

  /**
   * Each lookup uses the required-view helpers, which throw if the id is missing or has the wrong
   * type, so the layout must hold all five ids.
   */
  @UiThread
  public ResetTradeLoginPwdStep2Fragment_ViewBinding(final ResetTradeLoginPwdStep2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_exchange_confirm_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_exchange_confirm, "field 'mEtConfirmPwd'", EditText.class);
    target.pcvNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_new_pwd, "field 'pcvNewPwd'", PwdCheckView.class);
    target.pcvConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_confirm_new_pwd, "field 'pcvConfirmNewPwd'", PwdCheckView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitButtonView = view;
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
    ResetTradeLoginPwdStep2Fragment target = this.target;
    // A second unbind throws because target is nulled on the first call; the click listener is
    // removed so the button stops calling back into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.pcvNewPwd = null;
    target.pcvConfirmNewPwd = null;
    target.mBtnSubmit = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
