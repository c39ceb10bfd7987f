/*
 * Wires the account screen's views into an AccountFragment, routes their clicks to it, and undoes
 * that wiring on unbind. The constructor looks up each view by id under the given root and stores
 * typed references in the fragment's fields. Each clickable row also gets a debouncing listener
 * that calls either onClick or onClickNeedLogin500. Clickable views are kept in this object's own
 * fields so unbind can detach their listeners. The constructor runs first and unbind may succeed
 * only once, after which the fragment's view fields are null.
 */
package com.ixronix.pm.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.roundedimageview.RoundedImageView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here marks the bindings as already cleared.
   */
  private AccountFragment target;

  /**
   * Each clickable view is held here, as well as in a fragment field where it has one, because
   * unbind needs it to remove the listener; the last four rows have no fragment field at all.
   */
  private View userInfoView;

  private View beginnerView;

  private View pushSettingView;

  private View feedbackView;

  private View aboutView;

  private View tradeAccountView;

  private View questionView;

  private View contactView;

  private View questionWebView;

  private View contactWebView;

  /**
   * Must run on the main thread because it touches views. A missing id or a view of the wrong type
   * throws, and the message names the field or method being bound.
   */
  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Reused for each clickable view across the lookup, cast and listener setup steps.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mRlUserInfo' and method 'onClickNeedLogin500'");
    target.mRlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    userInfoView = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until its re-enable
    // message runs on the main thread, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The user info, trade account and online service rows go to onClickNeedLogin500, while
        // the other rows go to the shared onClick.
        target.onClickNeedLogin500(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivUserHeader'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_beginner, "field 'rlBeginner' and method 'onClick'");
    target.rlBeginner = Utils.castView(view, R.id.rl_beginner, "field 'rlBeginner'", RelativeLayout.class);
    beginnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_setting, "field 'rlPushSetting' and method 'onClick'");
    target.rlPushSetting = Utils.castView(view, R.id.rl_push_setting, "field 'rlPushSetting'", RelativeLayout.class);
    pushSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClick'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_trade_account, "field 'rlTradeAccount' and method 'onClickNeedLogin500'");
    target.rlTradeAccount = Utils.castView(view, R.id.rl_trade_account, "field 'rlTradeAccount'", RelativeLayout.class);
    tradeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNeedLogin500(v);
      }
    });
    target.tvLoginHint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tvLoginHint'", TextView.class);
    target.mIvWebAppIn = Utils.findRequiredViewAsType(source, R.id.iv_web_app_in, "field 'mIvWebAppIn'", ImageView.class);
    target.mLlWebAppIn = Utils.findRequiredViewAsType(source, R.id.ll_web_app_in, "field 'mLlWebAppIn'", LinearLayout.class);
    // Bound only for its click, so no fragment field is set; the View is still stored so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.rlMyService, "method 'onClickNeedLogin500'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNeedLogin500(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAppCommunity, "method 'onClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHelp, "method 'onClick'");
    questionWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_rlAppCommunity, "method 'onClick'");
    contactWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the check above fails on any later call, even if a step
    // below throws.
    this.target = null;

    // Drops the fragment's view references so it keeps none into the old view hierarchy.
    target.mRlUserInfo = null;
    target.ivUserHeader = null;
    target.tvUserName = null;
    target.rlBeginner = null;
    target.rlPushSetting = null;
    target.rlFeedback = null;
    target.rlAbout = null;
    target.tvAppVersion = null;
    target.rlTradeAccount = null;
    target.tvLoginHint = null;
    target.mIvWebAppIn = null;
    target.mLlWebAppIn = null;

    // The listeners capture target, so detaching them stops the views from reaching the fragment.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    beginnerView.setOnClickListener(null);
    beginnerView = null;
    pushSettingView.setOnClickListener(null);
    pushSettingView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    tradeAccountView.setOnClickListener(null);
    tradeAccountView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    questionWebView.setOnClickListener(null);
    questionWebView = null;
    contactWebView.setOnClickListener(null);
    contactWebView = null;
  }
}
