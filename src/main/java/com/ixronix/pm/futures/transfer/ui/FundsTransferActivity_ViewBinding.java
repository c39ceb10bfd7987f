/*
 * Binds FundsTransferActivity's tab container, indicator and pager fields to views found by id,
 * and nulls them again on unbind. Every activity method that touches these fields depends on this
 * binding having run first.
 */
package com.ixronix.pm.futures.transfer.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class FundsTransferActivity_ViewBinding implements Unbinder {
  private FundsTransferActivity target;

  @UiThread
  public FundsTransferActivity_ViewBinding(FundsTransferActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundsTransferActivity_ViewBinding(FundsTransferActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the quoted field, if its id is missing or its view
    // has another type, so a layout change breaks here and not later in use.
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsTransferActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTransfer = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
