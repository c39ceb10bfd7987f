/*
 * Looks up the two views the activity needs in its layout and stores them in the activity's
 * fields, then clears those fields again on unbind.
 */
package com.ixronix.pm.trade.asset.ui;

import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.uikit.NoScrollViewPager;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class AccountAnalysisActivity_ViewBinding implements Unbinder {
  private AccountAnalysisActivity target;

  @UiThread
  public AccountAnalysisActivity_ViewBinding(AccountAnalysisActivity target) {
    // When no view is given, lookup starts from the window's decor view, so the whole content of
    // the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAnalysisActivity_ViewBinding(AccountAnalysisActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAnalysisActivity target = this.target;
    // A second unbind is rejected, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
