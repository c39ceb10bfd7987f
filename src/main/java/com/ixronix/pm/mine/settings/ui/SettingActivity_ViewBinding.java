/*
 * Connects SettingActivity's ButterKnife fields and click handler to views found under a given
 * root, and undoes this in unbind. The constructor looks up each view by id and casts it to the
 * field's type. For six clickable views it installs a DebouncingOnClickListener that forwards to
 * onViewClicked and keeps a reference to that view so unbind can remove the listener. unbind
 * clears the activity's fields and those listeners and may run only once.
 */
package com.ixronix.pm.mine.settings.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * These view references are held only so unbind can detach their click listeners.
   */
  private View viewMarketFlash;

  private View viewMobile;

  private View viewLogout;

  private View viewPushSetting;

  private View viewVersionCheck;

  private View viewAccountAndSecurity;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument constructor searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_market_flash, "field 'mMarketFlash' and method 'onViewClicked'");
    // castView checks the found view against the declared class, here RelativeLayout, before it is
    // assigned.
    target.mMarketFlash = Utils.castView(view, R.id.rl_market_flash, "field 'mMarketFlash'", RelativeLayout.class);
    viewMarketFlash = view;
    // Every forwarded click goes to the activity's single onViewClicked, which dispatches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwitchNightMode = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'mSwitchNightMode'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onViewClicked'");
    // The cast class has to match the field's declared type, LinearLayout, or binding fails.
    target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", LinearLayout.class);
    viewMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoginInfo = Utils.findRequiredViewAsType(source, R.id.ll_login_info, "field 'llLoginInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_push_setting, "field 'rlPushSetting' and method 'onViewClicked'");
    target.rlPushSetting = Utils.castView(view, R.id.rl_push_setting, "field 'rlPushSetting'", RelativeLayout.class);
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_check, "field 'rlVersionCheck' and method 'onViewClicked'");
    target.rlVersionCheck = Utils.castView(view, R.id.rl_version_check, "field 'rlVersionCheck'", LinearLayout.class);
    viewVersionCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersionStatus = Utils.findRequiredViewAsType(source, R.id.tv_version_status, "field 'tvVersionStatus'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llWechatBind = Utils.findRequiredViewAsType(source, R.id.ll_wechat_bind, "field 'llWechatBind'", LinearLayout.class);
    target.tvWechatNickname = Utils.findRequiredViewAsType(source, R.id.tv_wechat_nickname, "field 'tvWechatNickname'", TextView.class);
    target.llQQBind = Utils.findRequiredViewAsType(source, R.id.ll_qq_bind, "field 'llQQBind'", LinearLayout.class);
    target.tvQQNickname = Utils.findRequiredViewAsType(source, R.id.tv_qq_nickname, "field 'tvQQNickname'", TextView.class);
    target.tvNewVersionRedHot = Utils.findRequiredViewAsType(source, R.id.tv_new_version_red_hot, "field 'tvNewVersionRedHot'", TextView.class);
    // This row is looked up only to attach its click listener. No field on the activity receives
    // it.
    view = Utils.findRequiredView(source, R.id.rl_account_and_security, "method 'onViewClicked'");
    viewAccountAndSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFlash = null;
    target.mSwitchNightMode = null;
    target.rlMobile = null;
    target.llLoginInfo = null;
    target.rlPushSetting = null;
    target.rlVersionCheck = null;
    target.tvLogout = null;
    target.tvVersionStatus = null;
    target.tvMobile = null;
    target.llWechatBind = null;
    target.tvWechatNickname = null;
    target.llQQBind = null;
    target.tvQQNickname = null;
    target.tvNewVersionRedHot = null;

    // Removing the listeners stops these views from reaching the activity through the forwarding
    // listener after unbind.
    viewMarketFlash.setOnClickListener(null);
    viewMarketFlash = null;
    viewMobile.setOnClickListener(null);
    viewMobile = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewVersionCheck.setOnClickListener(null);
    viewVersionCheck = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewAccountAndSecurity.setOnClickListener(null);
    viewAccountAndSecurity = null;
  }
}
