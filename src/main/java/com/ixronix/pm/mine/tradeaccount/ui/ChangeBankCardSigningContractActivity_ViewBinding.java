/*
 * Binds the signing activity's view fields to layout views by ID and sends clicks from four views
 * to its onViewClicked; unbind later clears all of them. The two-argument constructor does the
 * work, and the one-argument form looks everything up from the window's decor view. A missing ID
 * or a view of the wrong type fails at once with a message naming the field or method. Each click
 * goes through a DebouncingOnClickListener, which drops clicks that come in quick succession.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ChangeBankCardSigningContractActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ChangeBankCardSigningContractActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners. The hide-keyboard view
   * and the agree row have no field in the activity, so only these references hold them.
   */
  private View viewSendSms;

  private View viewSubmit;

  private View viewHideKeyboard;

  private View viewAgreeContract;

  @UiThread
  public ChangeBankCardSigningContractActivity_ViewBinding(ChangeBankCardSigningContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardSigningContractActivity_ViewBinding(final ChangeBankCardSigningContractActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view is found and cast to the field's declared type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'mWebView'", WebView.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", TextView.class);
    target.mTvSendSms = Utils.findRequiredViewAsType(source, R.id.tv_send_sms, "field 'mTvSendSms'", TextView.class);
    // ll_send_sms is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_send_sms, "field 'mLlSendSms' and method 'onViewClicked'");
    target.mLlSendSms = Utils.castView(view, R.id.ll_send_sms, "field 'mLlSendSms'", LinearLayout.class);
    viewSendSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvAgreeContact = Utils.findRequiredViewAsType(source, R.id.tv_agree_contact, "field 'mTvAgreeContact'", TextView.class);
    // Looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.fl_hide_keyboard, "method 'onViewClicked'");
    viewHideKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agree_contract, "method 'onViewClicked'");
    viewAgreeContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankCardSigningContractActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mWebView = null;
    target.mPbProgress = null;
    target.mEtPhone = null;
    target.mTvSendSms = null;
    target.mLlSendSms = null;
    target.mEtVerifyCode = null;
    target.mIvAgree = null;
    target.mBtnSubmit = null;
    target.mTvAgreeContact = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewHideKeyboard.setOnClickListener(null);
    viewHideKeyboard = null;
    viewAgreeContract.setOnClickListener(null);
    viewAgreeContract = null;
  }
}
