/*
 * Sets PushSettingActivity's five switches, status text, hint and arrow fields to their views by
 * id. It also sends clicks on ll_notification_setting to onViewClicked through a
 * DebouncingOnClickListener. That clickable row is not a bound field, so its View is kept in
 * notificationSettingView for unbind to remove the listener. unbind clears every field the
 * constructor set.
 */
package com.ixronix.pm.mine.settings.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SwitchView;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  private View notificationSettingView;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view's type; the quoted text names the field in the error raised when
    // the view is missing or of another type.
    target.switchTrade = Utils.findRequiredViewAsType(source, R.id.switch_trade, "field 'switchTrade'", SwitchView.class);
    target.switchMarket = Utils.findRequiredViewAsType(source, R.id.switch_market, "field 'switchMarket'", SwitchView.class);
    target.switchStrategy = Utils.findRequiredViewAsType(source, R.id.switch_strategy, "field 'switchStrategy'", SwitchView.class);
    target.switchSubscription = Utils.findRequiredViewAsType(source, R.id.switch_subscription, "field 'switchSubscription'", SwitchView.class);
    target.switchRiskWarn = Utils.findRequiredViewAsType(source, R.id.switch_risk_warning, "field 'switchRiskWarn'", SwitchView.class);
    target.tvNotificationStatus = Utils.findRequiredViewAsType(source, R.id.tv_notification_status, "field 'tvNotificationStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_notification_setting, "method 'onViewClicked'");
    notificationSettingView = view;
    // The debouncing listener ignores rapid repeat clicks on the row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchTrade = null;
    target.switchMarket = null;
    target.switchStrategy = null;
    target.switchSubscription = null;
    target.switchRiskWarn = null;
    target.tvNotificationStatus = null;
    target.tvHint = null;
    target.ivArrow = null;

    // Removing the listener drops its reference to the activity.
    notificationSettingView.setOnClickListener(null);
    notificationSettingView = null;
  }
}
