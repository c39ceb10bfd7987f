/*
 * Binds RiskRemindFragment's browser layout and agree button to views found in the source layout.
 * It sends clicks on the agree and back views to the fragment's single click handler through
 * debouncing listeners. unbind reverses this by clearing the fields and listeners.
 */
package com.ixronix.pm.futures.openaccount.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.web.BrowserLayout;

public class RiskRemindFragment_ViewBinding implements Unbinder {
  private RiskRemindFragment target;

  private View backView;

  private View tvAgreeView;

  @UiThread
  public RiskRemindFragment_ViewBinding(final RiskRemindFragment target, View source) {
    this.target = target;

    View view;
    target.browserLayout = Utils.findRequiredViewAsType(source, R.id.browser_layout, "field 'browserLayout'", BrowserLayout.class);
    // tv_agree is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back view only gets a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskRemindFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browserLayout = null;
    target.tvAgree = null;

    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
