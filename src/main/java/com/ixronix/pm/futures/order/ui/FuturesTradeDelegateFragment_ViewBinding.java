/*
 * Binds FuturesTradeDelegateFragment's state view and list view from the inflated layout, and
 * clears them again. The constructor looks up both by ID and fails if either is missing or of the
 * wrong type. unbind nulls the fields and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.ixronix.pm.futures.order.ui;


import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

public class FuturesTradeDelegateFragment_ViewBinding implements Unbinder {
  private FuturesTradeDelegateFragment target;

  @UiThread
  public FuturesTradeDelegateFragment_ViewBinding(FuturesTradeDelegateFragment target, View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", NestedLoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesTradeDelegateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.mStateView = null;
    target.mListView = null;
  }
}
