/*
 * Binds the futures fragment's header views and guide-tips row, and sends clicks on both header
 * buttons to onViewClicked through debouncing listeners. unbind clears the fields and both
 * listeners, and can run only once.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuturesTradeFragment_ViewBinding implements Unbinder {
  private FuturesTradeFragment target;

  /**
   * Both header views are kept so unbind can detach their listeners.
   */
  private View mTvTitleOrderView;
  private View mTvTitleFundsView;

  @UiThread
  public FuturesTradeFragment_ViewBinding(final FuturesTradeFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_title_order, "field 'mTvTitleOrder' and method 'onViewClicked'");
    target.mTvTitleOrder = Utils.castView(view, R.id.tv_title_order, "field 'mTvTitleOrder'", TextView.class);
    mTvTitleOrderView = view;
    // Both header buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_funds, "field 'mTvTitleFunds' and method 'onViewClicked'");
    target.mTvTitleFunds = Utils.castView(view, R.id.tv_title_funds, "field 'mTvTitleFunds'", TextView.class);
    mTvTitleFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is bound as a field only and gets no click handler.
    target.mLlGuideTips = Utils.findRequiredViewAsType(source, R.id.ll_guide_tips, "field 'mLlGuideTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesTradeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleOrder = null;
    target.mTvTitleFunds = null;
    target.mLlGuideTips = null;

    // Detaching the listeners drops the views' references back to the fragment.
    mTvTitleOrderView.setOnClickListener(null);
    mTvTitleOrderView = null;
    mTvTitleFundsView.setOnClickListener(null);
    mTvTitleFundsView = null;
  }
}
