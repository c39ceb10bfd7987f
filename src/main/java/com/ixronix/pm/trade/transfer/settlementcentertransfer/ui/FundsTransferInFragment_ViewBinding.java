/*
 * Wires an in-transfer fragment to its layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It hooks three clickable views to the fragment's single
 * onViewClicked, which must tell them apart by view id. unbind undoes all of this in one pass and
 * may run only once.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class FundsTransferInFragment_ViewBinding implements Unbinder {
  private FundsTransferInFragment target;

  private View submitView;

  private View findPasswordView;

  private View transferClickView;

  @UiThread
  public FundsTransferInFragment_ViewBinding(final FundsTransferInFragment target, View source) {
    this.target = target;

    // The local view is reused for each clickable lookup, because the same reference serves the
    // field cast, the listener and the kept copy for unbind.
    View view;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.mEtTransferAmount = Utils.findRequiredViewAsType(source, R.id.et_transfer_amount, "field 'mEtTransferAmount'", EditText.class);
    target.mEtTransferPassword = Utils.findRequiredViewAsType(source, R.id.et_transfer_password, "field 'mEtTransferPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTipsInOutFundLimit = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_fund_limit, "field 'tvTipsInOutFundLimit'", TextView.class);
    target.tvTipsInOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_time, "field 'tvTipsInOutTime'", TextView.class);
    // The password-recovery link and the tap area below it have no field on the fragment; only
    // this class keeps them, so it can clear their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.tv_find_funds_password, "method 'onViewClicked'");
    findPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_transfer_click, "method 'onViewClicked'");
    transferClickView = view;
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
    FundsTransferInFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.ivBankIcon = null;
    target.mEtTransferAmount = null;
    target.mEtTransferPassword = null;
    target.mBtnSubmit = null;
    target.tvTipsInOutFundLimit = null;
    target.tvTipsInOutTime = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment before the views
    // themselves are released.
    submitView.setOnClickListener(null);
    submitView = null;
    findPasswordView.setOnClickListener(null);
    findPasswordView = null;
    transferClickView.setOnClickListener(null);
    transferClickView = null;
  }
}
