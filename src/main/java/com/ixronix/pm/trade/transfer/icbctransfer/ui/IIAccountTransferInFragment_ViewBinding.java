/*
 * Connects IIAccountTransferInFragment to its layout. The constructor looks up each annotated view
 * in source by id and stores it in the matching fragment field, throwing an exception that names
 * the field if a view is absent or of the wrong type. The three clickable views, tv_charge,
 * tv_transfer_help and btn_submit, get debounced listeners that forward to the fragment's
 * onViewClicked, and references to those views are kept here. unbind reverses this: it clears the
 * fragment's view fields, removes those three listeners and refuses to run a second time.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class IIAccountTransferInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, which is how a second unbind is detected.
   */
  private IIAccountTransferInFragment target;

  /**
   * Kept only so unbind can detach the listener; the same holds for the two fields below.
   */
  private View tvChargeView;

  private View tvTransferHelpView;

  private View btnSubmitView;

  @UiThread
  public IIAccountTransferInFragment_ViewBinding(final IIAccountTransferInFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    target.tvElectronicAccounts = Utils.findRequiredViewAsType(source, R.id.tv_electronic_accounts, "field 'tvElectronicAccounts'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    // Forwards to onViewClicked, which applies ClickFilter on top of this listener's own
    // debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivExchangeLogo = Utils.findRequiredViewAsType(source, R.id.iv_exchange_logo, "field 'ivExchangeLogo'", ImageView.class);
    target.tvExchangeAccounts = Utils.findRequiredViewAsType(source, R.id.tv_exchange_accounts, "field 'tvExchangeAccounts'", TextView.class);
    target.tvExchangeBalance = Utils.findRequiredViewAsType(source, R.id.tv_exchange_balance, "field 'tvExchangeBalance'", TextView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.etInAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etInAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer_help, "field 'tvTransferHelp' and method 'onViewClicked'");
    target.tvTransferHelp = Utils.castView(view, R.id.tv_transfer_help, "field 'tvTransferHelp'", TextView.class);
    tvTransferHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTipsInOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_time, "field 'tvTipsInOutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any earlier lookup had thrown, binding would have stopped there and the later fields,
    // this one included, would stay null.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IIAccountTransferInFragment target = this.target;
    // Calling unbind twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.ivBankLogo = null;
    target.tvElectronicAccounts = null;
    target.tvBalance = null;
    target.tvCharge = null;
    target.linearLayout = null;
    target.textView7 = null;
    target.constraintLayout = null;
    target.imageView2 = null;
    target.ivExchangeLogo = null;
    target.tvExchangeAccounts = null;
    target.tvExchangeBalance = null;
    target.constraintLayout2 = null;
    target.textView3 = null;
    target.ivMoney = null;
    target.etInAmount = null;
    target.tvTransferHelp = null;
    target.tvHint = null;
    target.tvTipsInOutTime = null;
    target.btnSubmit = null;
    target.mainView = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    tvTransferHelpView.setOnClickListener(null);
    tvTransferHelpView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
