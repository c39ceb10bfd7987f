/*
 * Wires LoginExchangeFragment's view fields to the views under a given root and routes clicks on
 * the login button and the forgot-password text to the fragment's onViewClicked. The constructor
 * looks up each id in source and assigns the cast view to the matching field. It fails at once if
 * an id is missing or has the wrong type. unbind reverses this by clearing the fields and the
 * listeners, and it can be called only once.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.lockview.lock.LockViewGroup;
import com.ixronix.pm.widget.PwdCheckView;
import com.ixronix.pm.widget.finger.FingerView;

/**
 * Holds the fragment and the two clickable views so that unbind can later detach exactly the
 * listeners set here.
 */
public class LoginExchangeFragment_ViewBinding implements Unbinder {
  private LoginExchangeFragment target;

  private View btnLoginView;

  private View tvForgetPwdView;

  /**
   * source must be the fragment's inflated root. Every lookup below is required, so a layout
   * missing any of these ids throws instead of leaving a field null.
   */
  @UiThread
  public LoginExchangeFragment_ViewBinding(final LoginExchangeFragment target, View source) {
    this.target = target;

    target.mMainView = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'mMainView'", RelativeLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
    // view is also needed to attach the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pcvPwd = Utils.findRequiredViewAsType(source, R.id.pcv_pwd, "field 'pcvPwd'", PwdCheckView.class);
    // The local view variable is reused for the second clickable view, while tvForgetPwdView keeps
    // its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    // llPwd maps to ll_login_input, and mLlPwdLogin below maps to ll_login, so the field names do
    // not follow the ids.
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_input, "field 'llPwd'", LinearLayout.class);
    target.mFingerView = Utils.findRequiredViewAsType(source, R.id.finger_view, "field 'mFingerView'", FingerView.class);
    target.mLlPwdLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlPwdLogin'", LinearLayout.class);
    target.llGesture = Utils.findRequiredViewAsType(source, R.id.ll_gesture, "field 'llGesture'", LinearLayout.class);
    target.mTvGestureAccount = Utils.findRequiredViewAsType(source, R.id.tv_gesture_account, "field 'mTvGestureAccount'", TextView.class);
    target.mLlLoginWay = Utils.findRequiredViewAsType(source, R.id.ll_login_way, "field 'mLlLoginWay'", LinearLayout.class);
    target.mLockViewGroup = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'mLockViewGroup'", LockViewGroup.class);
    target.mTvGestureTitle = Utils.findRequiredViewAsType(source, R.id.tv_gesture_title, "field 'mTvGestureTitle'", TextView.class);
    target.mTvGestureTip = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tip, "field 'mTvGestureTip'", TextView.class);
    target.mTvLeftChange = Utils.findRequiredViewAsType(source, R.id.tv_left_change, "field 'mTvLeftChange'", TextView.class);
    target.mTvCenterChange = Utils.findRequiredViewAsType(source, R.id.tv_center_change, "field 'mTvCenterChange'", TextView.class);
    target.mTvRightChange = Utils.findRequiredViewAsType(source, R.id.tv_right_change, "field 'mTvRightChange'", TextView.class);
    // mViewChangeDivider is kept as a plain View, so no cast check is done for it.
    target.mViewChangeDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewChangeDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is nulled, so the field clears below can still
    // reach the fragment.
    LoginExchangeFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainView = null;
    target.etAccount = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.pcvPwd = null;
    target.tvForgetPwd = null;
    target.tvAccount = null;
    target.llLogo = null;
    target.llPwd = null;
    target.mFingerView = null;
    target.mLlPwdLogin = null;
    target.llGesture = null;
    target.mTvGestureAccount = null;
    target.mLlLoginWay = null;
    target.mLockViewGroup = null;
    target.mTvGestureTitle = null;
    target.mTvGestureTip = null;
    target.mTvLeftChange = null;
    target.mTvCenterChange = null;
    target.mTvRightChange = null;
    target.mViewChangeDivider = null;

    // Removing the listeners stops the fragment from receiving clicks after unbinding and drops
    // the listeners' references to it.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
