/*
 * Looks up the activity's tab strip and pager in a view tree and assigns them to its fields;
 * unbind clears them again. Each lookup fails if its id is absent or the view has the wrong type.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class IAccountTransferActivity_ViewBinding implements Unbinder {
  private IAccountTransferActivity target;

  @UiThread
  public IAccountTransferActivity_ViewBinding(IAccountTransferActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IAccountTransferActivity_ViewBinding(IAccountTransferActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAccountTransferActivity target = this.target;
    // unbind is allowed once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
