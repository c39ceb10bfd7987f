/*
 * Attaches the views of StepBankInfoFragment by id to its fields and routes clicks on five views
 * to its onViewClicked. The constructor fills the fields and sets the listeners. unbind nulls the
 * fields, detaches the listeners and makes the binder single-use. The view references held here
 * exist so unbind can remove the listeners it set.
 */
package com.ixronix.pm.opentd.ui;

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

public class StepBankInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private StepBankInfoFragment target;

  /**
   * Kept only so unbind can detach this listener.
   */
  private View llSendSmsView;

  private View btnSubmitView;

  private View mTvBackView;

  private View openBankSelectorView;

  private View hideKeyboardView;

  @UiThread
  public StepBankInfoFragment_ViewBinding(final StepBankInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has a different
    // type; the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    target.etBankCardNum = Utils.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'etBankCardNum'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    // Found once as a plain View because it serves both as the llSendSms field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'llSendSms' and method 'onViewClicked'");
    target.llSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'llSendSms'", LinearLayout.class);
    llSendSmsView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainerOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_container_open_bank, "field 'llContainerOpenBank'", LinearLayout.class);
    target.ivOpenBankArrow = Utils.findRequiredViewAsType(source, R.id.iv_open_bank_arrow, "field 'ivOpenBankArrow'", ImageView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    mTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_open_bank and ll_content_root have no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.rl_open_bank, "method 'onViewClicked'");
    openBankSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_root, "method 'onViewClicked'");
    hideKeyboardView = view;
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
    StepBankInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so a later call hits the check above.
    this.target = null;

    target.tvName = null;
    target.tvOpenBank = null;
    target.etBankCardNum = null;
    target.tvPhone = null;
    target.tvSendSms = null;
    target.llSendSms = null;
    target.llContainerOpenBank = null;
    target.ivOpenBankArrow = null;
    target.etVerifyCode = null;
    target.btnSubmit = null;
    target.ivBankLogo = null;
    target.mTvBack = null;

    // Detaching the listeners drops their references to the fragment before the view references
    // are released.
    llSendSmsView.setOnClickListener(null);
    llSendSmsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    mTvBackView.setOnClickListener(null);
    mTvBackView = null;
    openBankSelectorView.setOnClickListener(null);
    openBankSelectorView = null;
    hideKeyboardView.setOnClickListener(null);
    hideKeyboardView = null;
  }
}
