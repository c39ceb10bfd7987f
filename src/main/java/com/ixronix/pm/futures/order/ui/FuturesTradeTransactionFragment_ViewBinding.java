/*
 * Connects FuturesTradeTransactionFragment's two @BindView fields to the state view and the
 * load-more list in the inflated layout, and nulls them on unbind.
 */
package com.ixronix.pm.futures.order.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.NestedLoadMoreListView;
import com.ixronix.pm.widget.StateView;

public class FuturesTradeTransactionFragment_ViewBinding implements Unbinder {
  private FuturesTradeTransactionFragment target;

  @UiThread
  public FuturesTradeTransactionFragment_ViewBinding(FuturesTradeTransactionFragment target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong type raises an error naming the
    // field.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", NestedLoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesTradeTransactionFragment target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    // Once cleared, rspTransactionQueryError sees a null mStateView and shows nothing.
    target.mListView = null;
  }
}
