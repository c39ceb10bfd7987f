/*
 * Connects MoreLoginWayGestureFragment's @BindView fields and its reset link to views in the given
 * layout root via ButterKnife, and undoes this in unbind. The constructor runs on the UI thread
 * and needs all four ids present, since each lookup is required. unbind may run once, after which
 * the fragment's view fields are null.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.lockview.lock.LockViewGroup;

public class MoreLoginWayGestureFragment_ViewBinding implements Unbinder {
  private MoreLoginWayGestureFragment target;

  /**
   * Kept so that unbind can detach the click listener set in the constructor.
   */
  private View resetClickView;

  @UiThread
  public MoreLoginWayGestureFragment_ViewBinding(final MoreLoginWayGestureFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLockViewGroup = Utils.findRequiredViewAsType(source, R.id.mLockViewGroup, "field 'mLockViewGroup'", LockViewGroup.class);
    target.mTvGestureTitle = Utils.findRequiredViewAsType(source, R.id.mTvGestureTitle, "field 'mTvGestureTitle'", TextView.class);
    target.mTvGestureTip = Utils.findRequiredViewAsType(source, R.id.mTvGestureTip, "field 'mTvGestureTip'", TextView.class);
    // The description string is used in ButterKnife's error message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.mTvReset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.mTvReset, "field 'mTvReset'", TextView.class);
    resetClickView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, then
    // forwards to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLoginWayGestureFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockViewGroup = null;
    target.mTvGestureTitle = null;
    target.mTvGestureTip = null;
    target.mTvReset = null;

    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
