/*
 * Binds the views of ChangeBankCardSuccessActivity into its fields from a root view, and routes
 * clicks on the tv_transfer view to the activity's onViewClicked through a debouncing listener.
 * unbind reverses this once: it clears the fields and removes the listener.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ChangeBankCardSuccessActivity_ViewBinding implements Unbinder {
  private ChangeBankCardSuccessActivity target;

  private View viewTvTransfer;

  @UiThread
  public ChangeBankCardSuccessActivity_ViewBinding(ChangeBankCardSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardSuccessActivity_ViewBinding(final ChangeBankCardSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.tvElectronicAccount = Utils.findRequiredViewAsType(source, R.id.tv_electronic_account, "field 'tvElectronicAccount'", TextView.class);
    target.llElectronicAccount = Utils.findRequiredViewAsType(source, R.id.ll_electronic_account, "field 'llElectronicAccount'", LinearLayout.class);
    target.tvBankWebsite = Utils.findRequiredViewAsType(source, R.id.tv_bank_website, "field 'tvBankWebsite'", TextView.class);
    target.llBankWebsite = Utils.findRequiredViewAsType(source, R.id.ll_bank_website, "field 'llBankWebsite'", LinearLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.llAccountName = Utils.findRequiredViewAsType(source, R.id.ll_account_name, "field 'llAccountName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onViewClicked'");
    target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    // Keeps its own reference to the view so that unbind can still remove the listener after the
    // target field has been set to null.
    viewTvTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankCardSuccessActivity target = this.target;
    // Setting target to null below makes a second unbind call fail here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvElectronicAccount = null;
    target.llElectronicAccount = null;
    target.tvBankWebsite = null;
    target.llBankWebsite = null;
    target.tvAccountName = null;
    target.llAccountName = null;
    target.tvTransfer = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewTvTransfer.setOnClickListener(null);
    viewTvTransfer = null;
  }
}
