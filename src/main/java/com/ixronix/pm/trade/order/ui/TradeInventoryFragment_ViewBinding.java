/*
 * Binds the inventory fragment's state view and list view by id from the inflated layout, and
 * clears both on unbind.
 */
package com.ixronix.pm.trade.order.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

public class TradeInventoryFragment_ViewBinding implements Unbinder {
  private TradeInventoryFragment target;

  @UiThread
  public TradeInventoryFragment_ViewBinding(TradeInventoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // string names the field in that message.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", SListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeInventoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.mStateView = null;
    target.mListView = null;
  }
}
