/*
 * Finds the activity's four view fields by resource id, and Utils.findRequiredViewAsType checks
 * each found view's type. unbind sets all four to null again and keeps no reference to the
 * activity afterwards.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.lockview.lock.LockViewGroup;

public class ModifyGesturePwdActivity_ViewBinding implements Unbinder {
  private ModifyGesturePwdActivity target;

  @UiThread
  public ModifyGesturePwdActivity_ViewBinding(ModifyGesturePwdActivity target) {
    // With no source view given, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyGesturePwdActivity_ViewBinding(ModifyGesturePwdActivity target, View source) {
    this.target = target;

    target.mLockViewGroup = Utils.findRequiredViewAsType(source, R.id.lock_view_group, "field 'mLockViewGroup'", LockViewGroup.class);
    target.mTvGestureTitle = Utils.findRequiredViewAsType(source, R.id.tv_gesture_title, "field 'mTvGestureTitle'", TextView.class);
    target.mTvGestureTip = Utils.findRequiredViewAsType(source, R.id.tv_gesture_tip, "field 'mTvGestureTip'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'mTvReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyGesturePwdActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockViewGroup = null;
    target.mTvGestureTitle = null;
    target.mTvGestureTip = null;
    target.mTvReset = null;
  }
}
