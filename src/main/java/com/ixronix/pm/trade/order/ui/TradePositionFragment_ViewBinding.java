/*
 * Binds the six @BindView fields of TradePositionFragment to views found by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.ixronix.pm.trade.order.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

public class TradePositionFragment_ViewBinding implements Unbinder {
  private TradePositionFragment target;

  @UiThread
  public TradePositionFragment_ViewBinding(TradePositionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so layout ids and field types must stay in step.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", SListView.class);
    target.mFlPositionParent = Utils.findRequiredViewAsType(source, R.id.flPositionParent, "field 'mFlPositionParent'", FrameLayout.class);
    target.mLabelOpenPrice = Utils.findRequiredViewAsType(source, R.id.labelOpenPrice, "field 'mLabelOpenPrice'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tvLast, "field 'mTvLast'", TextView.class);
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tvLabel1, "field 'mTvLabel1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradePositionFragment target = this.target;
    // A second unbind throws. target is cleared first, so the fields are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields let the fragment detect unbound views, as its null check on mStateView does.
    target.mStateView = null;
    target.mListView = null;
    target.mFlPositionParent = null;
    target.mLabelOpenPrice = null;
    target.mTvLast = null;
    target.mTvLabel1 = null;
  }
}
