/*
 * Binds IIAccountChargeActivity's views with ButterKnife. Each field is looked up by id in the
 * window's decor view and cast to its declared type, and the record and submit views get debounced
 * listeners that call onViewClicked. unbind reverses this by nulling the fields and removing the
 * two listeners, and it can run only once.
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

/**
 * Keeps the target and the two clickable views so unbind can clear them later.
 */
public class IIAccountChargeActivity_ViewBinding implements Unbinder {
  private IIAccountChargeActivity target;

  private View recordView;

  private View submitView;

  /**
   * Uses the activity's decor view as the search root, so the content layout must already be set
   * when this runs.
   */
  @UiThread
  public IIAccountChargeActivity_ViewBinding(IIAccountChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IIAccountChargeActivity_ViewBinding(final IIAccountChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the id is missing. A
    // layout without tv_record therefore fails at bind time, not on the first click.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, before
    // onViewClicked applies its own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIcbcBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_icbc_bank_icon, "field 'ivIcbcBankIcon'", ImageView.class);
    target.tvIcbcBankName = Utils.findRequiredViewAsType(source, R.id.tv_icbc_bank_name, "field 'tvIcbcBankName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivMoney = Utils.findRequiredViewAsType(source, R.id.iv_money, "field 'ivMoney'", ImageView.class);
    target.etInAmount = Utils.findRequiredViewAsType(source, R.id.et_in_amount, "field 'etInAmount'", EditText.class);
    target.ivBindBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_icon, "field 'ivBindBankIcon'", ImageView.class);
    target.tvBindBankName = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_name, "field 'tvBindBankName'", TextView.class);
    target.ivGoBank = Utils.findRequiredViewAsType(source, R.id.iv_go_bank, "field 'ivGoBank'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The submit button gets the same lookup and listener as the record text. Both go to
    // onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IIAccountChargeActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
    target.ivIcbcBankIcon = null;
    target.tvIcbcBankName = null;
    target.tvBalance = null;
    target.ivMoney = null;
    target.etInAmount = null;
    target.ivBindBankIcon = null;
    target.tvBindBankName = null;
    target.ivGoBank = null;
    target.tvHint = null;
    target.btnSubmit = null;
    target.mainView = null;

    // Removing the listeners drops their references to the activity, along with the view fields
    // cleared above.
    recordView.setOnClickListener(null);
    recordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
