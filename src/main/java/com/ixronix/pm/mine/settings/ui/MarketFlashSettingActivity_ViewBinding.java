/*
 * Connects MarketFlashSettingActivity's two SwitchView fields to views found by id in the window's
 * decor view, and unbind sets them back to null. The lookups throw if either id is missing or is
 * not a SwitchView.
 */
package com.ixronix.pm.mine.settings.ui;

import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.SwitchView;

public class MarketFlashSettingActivity_ViewBinding implements Unbinder {
  private MarketFlashSettingActivity target;

  @UiThread
  public MarketFlashSettingActivity_ViewBinding(MarketFlashSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketFlashSettingActivity_ViewBinding(MarketFlashSettingActivity target, View source) {
    this.target = target;

    target.mSwitchHome = Utils.findRequiredViewAsType(source, R.id.switch_home, "field 'mSwitchHome'", SwitchView.class);
    target.mSwitchMarket = Utils.findRequiredViewAsType(source, R.id.switch_market, "field 'mSwitchMarket'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFlashSettingActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchHome = null;
    target.mSwitchMarket = null;
  }
}
