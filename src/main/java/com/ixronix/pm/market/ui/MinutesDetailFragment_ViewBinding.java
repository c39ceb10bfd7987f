/*
 * Binds MinutesDetailFragment's mRecyclerView to the required view with that ID under the given
 * root, and throws if it is missing. unbind nulls the field. A second unbind throws
 * IllegalStateException, because the first call clears the target reference.
 */
package com.ixronix.pm.market.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class MinutesDetailFragment_ViewBinding implements Unbinder {
  private MinutesDetailFragment target;

  @UiThread
  public MinutesDetailFragment_ViewBinding(MinutesDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinutesDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
