/*
 * Binds the delegate fragment's state view and list view by id from the inflated layout, and
 * clears both again on unbind.
 */
package com.ixronix.pm.trade.order.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

public class TradeDelegateFragment_ViewBinding implements Unbinder {
  private TradeDelegateFragment target;

  @UiThread
  public TradeDelegateFragment_ViewBinding(TradeDelegateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // string names the field in that message.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", NestedLoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDelegateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call reaches the exception
    // above.
    this.target = null;

    target.mStateView = null;
    target.mListView = null;
  }
}
