/*
 * Connects the activity to its layout. The constructor looks up each view by ID, stores it in the
 * activity's matching field and sends clicks on four views to onViewClicked, and unbind undoes all
 * of this. The one-argument constructor searches the window's decor view. Every lookup is a
 * required one, so a layout missing any of these IDs fails at bind time rather than at first use.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ChangeBankCardFourFactorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangeBankCardFourFactorActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View llSendSmsView;

  private View btnSubmitView;

  private View rlBankOpenView;

  private View blankClickView;

  @UiThread
  public ChangeBankCardFourFactorActivity_ViewBinding(ChangeBankCardFourFactorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardFourFactorActivity_ViewBinding(final ChangeBankCardFourFactorActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field, then given a
    // listener.
    View view;
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tvOpenBank'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'llSendSms' and method 'onViewClicked'");
    target.llSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'llSendSms'", LinearLayout.class);
    llSendSmsView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, in addition to the activity's own ClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContainerOpenBank = Utils.findRequiredViewAsType(source, R.id.ll_container_open_bank, "field 'llContainerOpenBank'", LinearLayout.class);
    target.ivOpenBankArrow = Utils.findRequiredViewAsType(source, R.id.iv_open_bank_arrow, "field 'ivOpenBankArrow'", ImageView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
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
    target.tvBankHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_hint, "field 'tvBankHint'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_open, "field 'rlBankOpen' and method 'onViewClicked'");
    target.rlBankOpen = Utils.castView(view, R.id.rl_bank_open, "field 'rlBankOpen'", RelativeLayout.class);
    rlBankOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // blank_click is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.blank_click, "method 'onViewClicked'");
    blankClickView = view;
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
    ChangeBankCardFourFactorActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind; any later use
    // of them in the activity would throw NullPointerException.
    target.tvRealName = null;
    target.tvOpenBank = null;
    target.etCardNo = null;
    target.tvPhone = null;
    target.tvSendSms = null;
    target.llSendSms = null;
    target.llContainerOpenBank = null;
    target.ivOpenBankArrow = null;
    target.etVerifyCode = null;
    target.scrollView = null;
    target.btnSubmit = null;
    target.ivBankLogo = null;
    target.tvBankHint = null;
    target.tvHint = null;
    target.rlBankOpen = null;

    // Listeners are removed so the views no longer reach the activity through target.
    llSendSmsView.setOnClickListener(null);
    llSendSmsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlBankOpenView.setOnClickListener(null);
    rlBankOpenView = null;
    blankClickView.setOnClickListener(null);
    blankClickView = null;
  }
}
