/*
 * Binds the fragment's two view fields from an inflated layout through ButterKnife: the
 * constructor looks each one up by id with a required, typed lookup, and unbind clears both fields
 * and the target. A second unbind call throws.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

public class ImitateFuturesTradeDelegateFragment_ViewBinding implements Unbinder {
  private ImitateFuturesTradeDelegateFragment target;

  @UiThread
  public ImitateFuturesTradeDelegateFragment_ViewBinding(ImitateFuturesTradeDelegateFragment target,
      View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NestedLoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateFuturesTradeDelegateFragment target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call hits this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mListView = null;
  }
}
