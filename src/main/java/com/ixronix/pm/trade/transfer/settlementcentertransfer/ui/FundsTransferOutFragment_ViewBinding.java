/*
 * Binds the views of a FundsTransferOutFragment layout to the fragment's fields and sends clicks
 * on three views to its onViewClicked(View), then undoes all of it in unbind. The constructor
 * looks up each view under source by id. If a view is missing or has the wrong type, the Utils
 * lookup throws, so the layout must contain every id used here. The three clickable views are also
 * kept in this binding's own fields so that unbind can remove their listeners later.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.ui;


import com.ixronix.pm.R;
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

public class FundsTransferOutFragment_ViewBinding implements Unbinder {
  private FundsTransferOutFragment target;

  private View submitView;

  private View switchBankView;

  private View transHelpView;

  @UiThread
  public FundsTransferOutFragment_ViewBinding(final FundsTransferOutFragment target, View source) {
    this.target = target;

    // One local variable is reused for each view that needs a click listener, because the view is
    // only needed long enough to store it and attach the listener.
    View view;
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etTransferAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etTransferAmount'", EditText.class);
    target.tvTransAvailable = Utils.findRequiredViewAsType(source, R.id.tv_trans_available, "field 'tvTransAvailable'", TextView.class);
    target.etTransferPassword = Utils.findRequiredViewAsType(source, R.id.et_transfer_password, "field 'etTransferPassword'", EditText.class);
    target.tvTipsInOutFundLimit = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_fund_limit, "field 'tvTipsInOutFundLimit'", TextView.class);
    target.tvTipsInOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_time, "field 'tvTipsInOutTime'", TextView.class);
    // btn_submit serves as both a field and a click target, so it is found once as a plain View
    // and then cast to Button; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // on submit triggers only one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onViewClicked and pass the clicked view, so the
        // fragment must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_view, "method 'onViewClicked'");
    switchBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time_icon, "method 'onViewClicked'");
    transHelpView = view;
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
    FundsTransferOutFragment target = this.target;
    // A binding can be cleared only once; a second unbind call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.tvBankName = null;
    target.etTransferAmount = null;
    target.tvTransAvailable = null;
    target.etTransferPassword = null;
    target.tvTipsInOutFundLimit = null;
    target.tvTipsInOutTime = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep the fragment reachable after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    switchBankView.setOnClickListener(null);
    switchBankView = null;
    transHelpView.setOnClickListener(null);
    transHelpView = null;
  }
}
