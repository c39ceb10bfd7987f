/*
 * Wires the fragment's commit-photo view so that clicks reach the fragment's onViewClicked through
 * a debouncing listener, and keeps both the fragment and the view so unbind can detach them.
 * unbind may run only once after the constructor: the first call sets target to null, so a second
 * call throws IllegalStateException.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepFaceRecognitionFragment_ViewBinding implements Unbinder {
  private StepFaceRecognitionFragment target;

  private View commitPhotoView;

  @UiThread
  public StepFaceRecognitionFragment_ViewBinding(final StepFaceRecognitionFragment fragment,
      View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.from_open_tv_commit_photo, "method 'onViewClicked'");
    commitPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the fragment, which the constructor's anonymous
    // listener captured.
    commitPhotoView.setOnClickListener(null);
    commitPhotoView = null;
  }
}
