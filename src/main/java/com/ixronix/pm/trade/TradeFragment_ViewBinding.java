/*
 * Binds the fragment's views and click handlers. The constructor looks up four required views in
 * source, stores them in the fragment's fields and routes clicks on both tab titles to
 * onViewClicked through debouncing listeners. unbind reverses this and may be called only once.
 */
package com.ixronix.pm.trade;

import com.ixronix.pm.R;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TradeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TradeFragment target;

  private View viewTitleFunds;

  private View viewTitleOrder;

  @UiThread
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_title_funds, "field 'mTvTitleFunds' and method 'onViewClicked'");
    target.mTvTitleFunds = Utils.castView(view, R.id.tv_title_funds, "field 'mTvTitleFunds'", TextView.class);
    viewTitleFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_order, "field 'mTvTitleOrder' and method 'onViewClicked'");
    target.mTvTitleOrder = Utils.castView(view, R.id.tv_title_order, "field 'mTvTitleOrder'", TextView.class);
    viewTitleOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlGuideTips = Utils.findRequiredViewAsType(source, R.id.ll_guide_tips, "field 'mLlGuideTips'", LinearLayout.class);
    target.mVsAddOpenInfoRemind = Utils.findRequiredViewAsType(source, R.id.vs_add_open_info_remind, "field 'mVsAddOpenInfoRemind'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleFunds = null;
    target.mTvTitleOrder = null;
    target.mLlGuideTips = null;
    target.mVsAddOpenInfoRemind = null;

    // Detaching the listeners drops the anonymous classes' reference to the fragment.
    viewTitleFunds.setOnClickListener(null);
    viewTitleFunds = null;
    viewTitleOrder.setOnClickListener(null);
    viewTitleOrder = null;
  }
}
