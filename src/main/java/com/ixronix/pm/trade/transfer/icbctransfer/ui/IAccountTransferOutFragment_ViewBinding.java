/*
 * Connects IAccountTransferOutFragment to its inflated layout. The constructor looks up each view
 * by ID, casts it to the field's type, assigns it and attaches the submit button's click handler;
 * unbind reverses all of this. The required lookups throw if a view is missing or has the wrong
 * type, so layout IDs and field types must stay in step with the fragment's @BindView
 * declarations.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class IAccountTransferOutFragment_ViewBinding implements Unbinder {
  private IAccountTransferOutFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewBtnSubmit;

  @UiThread
  public IAccountTransferOutFragment_ViewBinding(final IAccountTransferOutFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivPayBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_bank_icon, "field 'ivPayBankIcon'", ImageView.class);
    target.tvBindBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_name, "field 'tvBindBankName'", TextView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.etInAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etInAmount'", EditText.class);
    target.tvTransferMoneyLimit = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money_limit, "field 'tvTransferMoneyLimit'", TextView.class);
    target.tvTipsInOutTime = Utils.findRequiredViewAsType(source, R.id.tv_tips_in_out_time, "field 'tvTipsInOutTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.tvCanTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_transfer_money, "field 'tvCanTransferMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAccountTransferOutFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so that the fragment no longer holds the views after unbind.
    target.ivPayBankIcon = null;
    target.tvBindBankName = null;
    target.ivMoney = null;
    target.etInAmount = null;
    target.tvTransferMoneyLimit = null;
    target.tvTipsInOutTime = null;
    target.btnSubmit = null;
    target.mainView = null;
    target.tvCanTransferMoney = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
