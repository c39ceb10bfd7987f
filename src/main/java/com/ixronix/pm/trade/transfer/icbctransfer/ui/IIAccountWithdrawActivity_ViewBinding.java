/*
 * Connects IIAccountWithdrawActivity's annotated fields to views found by id under a root view. It
 * routes taps on tv_record and btn_submit to onViewClicked through debouncing listeners, and
 * unbind reverses all of it once.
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

public class IIAccountWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private IIAccountWithdrawActivity target;

  /**
   * recordView and submitView are kept only so unbind can remove their click listeners.
   */
  private View recordView;

  private View submitView;

  @UiThread
  public IIAccountWithdrawActivity_ViewBinding(IIAccountWithdrawActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IIAccountWithdrawActivity_ViewBinding(final IIAccountWithdrawActivity t, View source) {
    this.target = t;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every field bound here must
    // exist in the layout the activity attaches.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    t.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    // The listener keeps a reference to the activity through t until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        t.onViewClicked(p0);
      }
    });
    t.ivBindBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_icon, "field 'ivBindBankIcon'", ImageView.class);
    t.tvBindBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_name, "field 'tvBindBankName'", TextView.class);
    t.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    t.etInAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etInAmount'", EditText.class);
    t.ivElectronicAccountsIcon = Utils.findRequiredViewAsType(source, R.id.iv_electronic_accounts_icon, "field 'ivElectronicAccountsIcon'", ImageView.class);
    t.tvElectronicAccountsName = Utils.findRequiredViewAsType(source, R.id.tv_electronic_accounts_name, "field 'tvElectronicAccountsName'", TextView.class);
    t.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    t.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    t.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        t.onViewClicked(p0);
      }
    });
    t.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IIAccountWithdrawActivity t = this.target;
    // A second call to unbind fails here instead of clearing twice.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    t.tvRecord = null;
    t.ivBindBankIcon = null;
    t.tvBindBankName = null;
    t.ivMoney = null;
    t.etInAmount = null;
    t.ivElectronicAccountsIcon = null;
    t.tvElectronicAccountsName = null;
    t.tvBalance = null;
    t.tvHint = null;
    t.btnSubmit = null;
    t.mainView = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    recordView.setOnClickListener(null);
    recordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
