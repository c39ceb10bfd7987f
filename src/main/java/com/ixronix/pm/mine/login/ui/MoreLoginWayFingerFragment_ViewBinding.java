/*
 * Connects MoreLoginWayFingerFragment's annotated fields to views in its layout and routes clicks
 * on the fingerprint area and the gesture link to onViewClicked through debouncing listeners;
 * unbind reverses this.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class MoreLoginWayFingerFragment_ViewBinding implements Unbinder {
  private MoreLoginWayFingerFragment target;

  private View llFingerView;

  private View tvOpenGestureView;

  /**
   * Looks up each view by id in source. The required lookups throw, naming the field, if a view is
   * missing or has the wrong type. The two clickable views are kept so that unbind can remove
   * their listeners.
   */
  @UiThread
  public MoreLoginWayFingerFragment_ViewBinding(final MoreLoginWayFingerFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_finger, "field 'mLlFinger' and method 'onViewClicked'");
    target.mLlFinger = Utils.castView(view, R.id.ll_finger, "field 'mLlFinger'", RelativeLayout.class);
    llFingerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvDiscernTips = Utils.findRequiredViewAsType(source, R.id.tv_discern_tips, "field 'mTvDiscernTips'", TextView.class);
    target.mIvScanLine = Utils.findRequiredViewAsType(source, R.id.iv_scan_line, "field 'mIvScanLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_gesture, "field 'mTvOpenGesture' and method 'onViewClicked'");
    target.mTvOpenGesture = Utils.castView(view, R.id.tv_open_gesture, "field 'mTvOpenGesture'", TextView.class);
    tvOpenGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * May run only once: a second call finds target null and throws. It clears the fragment's view
   * fields, which is why the countdown checks mTvTips for null, and then removes both click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreLoginWayFingerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFinger = null;
    target.mTvTips = null;
    target.mTvDiscernTips = null;
    target.mIvScanLine = null;
    target.mTvOpenGesture = null;

    llFingerView.setOnClickListener(null);
    llFingerView = null;
    tvOpenGestureView.setOnClickListener(null);
    tvOpenGestureView = null;
  }
}
