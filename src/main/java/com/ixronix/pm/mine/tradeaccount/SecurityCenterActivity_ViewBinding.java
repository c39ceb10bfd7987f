/*
 * Connects the bank-account-change view to the activity's onViewClicked handler, and unbind undoes
 * that connection. The two-argument constructor does the work; the one-argument form uses the
 * window's decor view as the root to search.
 */
package com.ixronix.pm.mine.tradeaccount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  private View viewBankAccountChange;

  @UiThread
  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the text names the handler for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_item_bank_accountchange, "method 'onViewClicked'");
    viewBankAccountChange = view;
    // The debouncing listener drops rapid repeated taps before forwarding the click to the
    // activity.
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
    SecurityCenterActivity target = this.target;
    // A second unbind throws here, because the target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBankAccountChange.setOnClickListener(null);
    viewBankAccountChange = null;
  }
}
