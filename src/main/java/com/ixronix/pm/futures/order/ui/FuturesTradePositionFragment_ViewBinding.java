/*
 * Connects FuturesTradePositionFragment's @BindView fields to views in the inflated layout, and
 * clears them again when unbound. The constructor looks up each required view by id and type, and
 * unbind nulls the same six fields so the views are no longer held.
 */
package com.ixronix.pm.futures.order.ui;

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

public class FuturesTradePositionFragment_ViewBinding implements Unbinder {
  private FuturesTradePositionFragment target;

  @UiThread
  public FuturesTradePositionFragment_ViewBinding(FuturesTradePositionFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type in source; the quoted field name labels
    // the error that is raised if one is missing.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", SListView.class);
    target.mFlPositionParent = Utils.findRequiredViewAsType(source, R.id.fl_position_parent, "field 'mFlPositionParent'", FrameLayout.class);
    target.mLabelOpenPrice = Utils.findRequiredViewAsType(source, R.id.label_open_price, "field 'mLabelOpenPrice'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesTradePositionFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call hit the check above.
    this.target = null;

    // After this the fragment's view fields are null, which is why rspPositionQueryDelayError
    // checks mStateView for null before using it.
    target.mStateView = null;
    target.mListView = null;
    target.mFlPositionParent = null;
    target.mLabelOpenPrice = null;
    target.mTvLast = null;
    target.mTvLabel1 = null;
  }
}
