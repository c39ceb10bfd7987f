/*
 * Connects the image and the two text views of StateView's layout to its fields by id lookup in a
 * source view. It keeps the target so unbind can null those fields once, and a later unbind
 * throws.
 */
package com.ixronix.pm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class StateView_ViewBinding implements Unbinder {
  private StateView target;

  @UiThread
  public StateView_ViewBinding(StateView target) {
    // With one argument the state view is its own source of child views.
    this(target, target);
  }

  @UiThread
  public StateView_ViewBinding(StateView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted name only
    // labels that failure.
    target.mIvStateImage = Utils.findRequiredViewAsType(source, R.id.iv_state_image, "field 'mIvStateImage'", ImageView.class);
    target.mTvStateMessage = Utils.findRequiredViewAsType(source, R.id.tv_state_message, "field 'mTvStateMessage'", TextView.class);
    target.mTvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'mTvMoreInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateView target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStateImage = null;
    target.mTvStateMessage = null;
    target.mTvMoreInfo = null;
  }
}
