/*
 * Binds MarketListFragment's views for ButterKnife: the constructor finds each required view in
 * source, assigns it to the target's fields, and hooks the two arrow images to
 * target.onViewClicked. unbind reverses this by nulling the fields and detaching the listeners. It
 * may run only once per binding, because a second call throws.
 */
package com.ixronix.pm.market.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.widget.ArrowSortView;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;

public class MarketListFragment_ViewBinding implements Unbinder {
  private MarketListFragment target;

  private View viewByPrice;

  private View viewByUpDownOrRate;

  @UiThread
  public MarketListFragment_ViewBinding(final MarketListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.lvTrade = Utils.findRequiredViewAsType(source, R.id.lv_trade, "field 'lvTrade'", ListView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.llMarketType = Utils.findRequiredViewAsType(source, R.id.ll_market_type, "field 'llMarketType'", LinearLayout.class);
    target.miProductType = Utils.findRequiredViewAsType(source, R.id.mi_product_type, "field 'miProductType'", MagicIndicator.class);
    target.arrowPrice = Utils.findRequiredViewAsType(source, R.id.arrowPrice, "field 'arrowPrice'", ArrowSortView.class);
    target.arrowUpDownOrRate = Utils.findRequiredViewAsType(source, R.id.arrowUpDownOrRate, "field 'arrowUpDownOrRate'", ArrowSortView.class);
    viewByPrice = Utils.findRequiredView(source, R.id.iv_arrow_left, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops a click that comes too soon after another bound
    // click, so a quick double tap calls onViewClicked once.
    viewByPrice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both arrows share onViewClicked, which tells them apart by the clicked view.
    viewByUpDownOrRate = Utils.findRequiredView(source, R.id.iv_arrow_right, "method 'onViewClicked'");
    viewByUpDownOrRate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListFragment target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTrade = null;
    target.ptrClassicFrameLayout = null;
    target.llMarketType = null;
    target.miProductType = null;
    target.arrowPrice = null;
    target.arrowUpDownOrRate = null;

    // Removing the listeners breaks the link from the views back to the fragment through the
    // anonymous click classes.
    viewByPrice.setOnClickListener(null);
    viewByPrice = null;
    viewByUpDownOrRate.setOnClickListener(null);
    viewByUpDownOrRate = null;
  }
}
