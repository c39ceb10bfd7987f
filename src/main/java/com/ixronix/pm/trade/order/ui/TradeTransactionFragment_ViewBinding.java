/*
 * Binds the state view and load-more list of TradeTransactionFragment by id from the inflated
 * layout, and clears both on unbind.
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

public class TradeTransactionFragment_ViewBinding implements Unbinder {
  private TradeTransactionFragment target;

  @UiThread
  public TradeTransactionFragment_ViewBinding(TradeTransactionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", NestedLoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeTransactionFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mListView = null;
  }
}
