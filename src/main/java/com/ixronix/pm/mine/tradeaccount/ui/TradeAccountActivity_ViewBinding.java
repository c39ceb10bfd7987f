/*
 * Binds TradeAccountActivity's three views from either the activity's decor view or a given root.
 * Clicks on the gold and futures images are forwarded to onViewClicked through debouncing
 * listeners. unbind nulls those fields and detaches both listeners, and it may run only once.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradeAccountActivity_ViewBinding implements Unbinder {
  private TradeAccountActivity target;

  private View goldView;

  private View futuresView;

  @UiThread
  public TradeAccountActivity_ViewBinding(TradeAccountActivity target) {
    // Searches the whole window, so the views are found only if the activity's layout is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeAccountActivity_ViewBinding(TradeAccountActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_gold, "field 'ivGold' and method 'onViewClicked'");
    target.ivGold = Utils.castView(view, R.id.iv_gold, "field 'ivGold'", ImageView.class);
    goldView = view;
    // The activity runs its own double-click filter inside onViewClicked, so each tap passes two
    // separate debounce checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_futures, "field 'ivFutures' and method 'onViewClicked'");
    target.ivFutures = Utils.castView(view, R.id.iv_futures, "field 'ivFutures'", ImageView.class);
    futuresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAccountActivity target = this.target;
    // A repeated unbind throws here instead of failing on the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.ivGold = null;
    target.ivFutures = null;

    // Detaching the listeners drops their captured references to the activity.
    goldView.setOnClickListener(null);
    goldView = null;
    futuresView.setOnClickListener(null);
    futuresView = null;
  }
}
