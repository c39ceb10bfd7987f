/*
 * Binds OpenAccountActivity's channel RecyclerView and later clears it. The constructor looks the
 * view up by id and stores it in the activity's field. unbind nulls that field and drops the
 * activity, so a second unbind throws.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class OpenAccountActivity_ViewBinding implements Unbinder {
  private OpenAccountActivity target;

  @UiThread
  public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
    // Without an explicit root view, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountActivity_ViewBinding(OpenAccountActivity target, View source) {
    this.target = target;

    target.mRvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChannel = null;
  }
}
