/*
 * Binds the money-in fragment's views to its fields from a given root view and wires the submit
 * button to onViewClicked through a debouncing listener. Each lookup fails if its id is absent or
 * the view has the wrong type. unbind is allowed once; it nulls every bound field and detaches the
 * click listener.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IAccountTransferInFragment_ViewBinding implements Unbinder {
  private IAccountTransferInFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are cleared.
   */
  private View submitView;

  @UiThread
  public IAccountTransferInFragment_ViewBinding(final IAccountTransferInFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivPayBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_bank_icon, "field 'ivPayBankIcon'", ImageView.class);
    target.tvBindBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_name, "field 'tvBindBankName'", TextView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.etInAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etInAmount'", EditText.class);
    target.tvTipsMoneyLimit = Utils.findRequiredViewAsType(source, R.id.tv_tips_money_limit, "field 'tvTipsMoneyLimit'", TextView.class);
    target.tvTipsInOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_time, "field 'tvTipsInOutTime'", TextView.class);
    // Fetched once as a plain View because it serves both the btnSubmit field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops taps that come in quick succession, ahead of the fragment's
    // own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAccountTransferInFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayBankIcon = null;
    target.tvBindBankName = null;
    target.ivMoney = null;
    target.etInAmount = null;
    target.tvTipsMoneyLimit = null;
    target.tvTipsInOutTime = null;
    target.btnSubmit = null;
    target.mainView = null;

    // Removing the listener stops the button from calling onViewClicked on a fragment whose fields
    // are now null.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
