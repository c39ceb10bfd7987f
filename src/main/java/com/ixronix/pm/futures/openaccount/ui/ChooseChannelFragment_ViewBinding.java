/*
 * Binds ChooseChannelFragment's views and its trade guide click handler. The constructor looks up
 * each required view by id in the source view, assigns it to the fragment's field, and routes
 * clicks on the trade guide button through a debouncing listener to onClick. unbind clears those
 * fields and the listener, and may be called only once.
 */
package com.ixronix.pm.futures.openaccount.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.convenientbanner.ConvenientBanner;

public class ChooseChannelFragment_ViewBinding implements Unbinder {
  private ChooseChannelFragment target;

  private View tradeGuideView;

  @UiThread
  public ChooseChannelFragment_ViewBinding(final ChooseChannelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    target.indicatorLine = Utils.findRequiredView(source, R.id.indicator, "field 'indicatorLine'");
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", ConvenientBanner.class);
    // The view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_trade_guide, "method 'onClick'");
    tradeGuideView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ChooseChannelFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
    target.rlIndicator = null;
    target.indicatorLine = null;
    target.adBanner = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    tradeGuideView.setOnClickListener(null);
    tradeGuideView = null;
  }
}
