/*
 * Looks up each of the fragment's bound views by id in the inflated source view and assigns it to
 * the matching field, then routes the asset detail row's clicks through a debouncing listener to
 * onViewClicked. unbind reverses this by clearing every field and that click listener. The target
 * reference marks the binding as live: unbind nulls it, so a second call throws.
 */
package com.ixronix.pm.futures.asset.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

/**
 * Holds the fragment whose fields are filled in; unbind clears this reference.
 */
public class FuturesAssetFragment_ViewBinding implements Unbinder {
  private FuturesAssetFragment target;

  /**
   * Keeps the asset detail view so that unbind can remove the click listener set on it.
   */
  private View view2131297064;

  /**
   * Each findRequiredViewAsType call fails if the id is missing from the layout or the view has
   * another type, so the layout must match the fragment's field types.
   */
  @UiThread
  public FuturesAssetFragment_ViewBinding(final FuturesAssetFragment target, View source) {
    this.target = target;

    View view;
    target.lvPosition = Utils.findRequiredViewAsType(source, R.id.lv_position, "field 'lvPosition'", SListView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    // The asset detail row is fetched as a plain View first, so the same reference can be cast
    // into the field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_asset_detail, "field 'llAssetDetail' and method 'onViewClicked'");
    target.llAssetDetail = Utils.castView(view, R.id.ll_asset_detail, "field 'llAssetDetail'", LinearLayout.class);
    view2131297064 = view;
    // DebouncingOnClickListener drops clicks arriving right after an accepted one and forwards the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalFunds = Utils.findRequiredViewAsType(source, R.id.tv_total_funds, "field 'tvTotalFunds'", TextView.class);
    target.tvFundUtilizationRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_utilization_rate, "field 'tvFundUtilizationRate'", TextView.class);
    target.tvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_and_loss, "field 'tvFloatingProfitAndLoss'", TextView.class);
    target.tvCanUseCapital = Utils.findRequiredViewAsType(source, R.id.tv_can_use_capital, "field 'tvCanUseCapital'", TextView.class);
    target.tvPositionMargin = Utils.findRequiredViewAsType(source, R.id.tv_position_margin, "field 'tvPositionMargin'", TextView.class);
    target.tvFrozenCapital = Utils.findRequiredViewAsType(source, R.id.tv_frozen_capital, "field 'tvFrozenCapital'", TextView.class);
    target.stateViewPosition = Utils.findRequiredViewAsType(source, R.id.state_view_position, "field 'stateViewPosition'", StateView.class);
    target.assetMenuViewPager = Utils.findRequiredViewAsType(source, R.id.assetMenuViewPager, "field 'assetMenuViewPager'", ViewPager.class);
    target.assetMenuIndicator = Utils.findRequiredViewAsType(source, R.id.assetMenuIndicator, "field 'assetMenuIndicator'", MagicIndicator.class);
    target.rlAssetMenu = Utils.findRequiredViewAsType(source, R.id.rl_asset_menu, "field 'rlAssetMenu'", RelativeLayout.class);
    target.mFlPositionParent = Utils.findRequiredViewAsType(source, R.id.mFlPositionParent, "field 'mFlPositionParent'", FrameLayout.class);
    target.labelOpenPrice = Utils.findRequiredViewAsType(source, R.id.label_open_price, "field 'labelOpenPrice'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvFundsClearing = Utils.findRequiredViewAsType(source, R.id.tvFundsClearing, "field 'tvFundsClearing'", TextView.class);
    target.tvAssetDetail = Utils.findRequiredViewAsType(source, R.id.tv_asset_detail, "field 'tvAssetDetail'", TextView.class);
    target.ivAssetDetailArrow = Utils.findRequiredViewAsType(source, R.id.iv_asset_detail_arrow, "field 'ivAssetDetailArrow'", ImageView.class);
    target.tvCloseProfit = Utils.findRequiredViewAsType(source, R.id.tv_close_profit, "field 'tvCloseProfit'", TextView.class);
  }

  /**
   * The null check makes a second unbind throw IllegalStateException instead of passing silently;
   * target is cleared before its fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    FuturesAssetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPosition = null;
    target.llPosition = null;
    target.llAssetDetail = null;
    target.refreshLayout = null;
    target.tvTotalFunds = null;
    target.tvFundUtilizationRate = null;
    target.tvFloatingProfitAndLoss = null;
    target.tvCanUseCapital = null;
    target.tvPositionMargin = null;
    target.tvFrozenCapital = null;
    target.stateViewPosition = null;
    target.assetMenuViewPager = null;
    target.assetMenuIndicator = null;
    target.rlAssetMenu = null;
    target.mFlPositionParent = null;
    target.labelOpenPrice = null;
    target.tvLast = null;
    target.tvLabel1 = null;
    target.tvFundsClearing = null;
    target.tvAssetDetail = null;
    target.ivAssetDetailArrow = null;
    target.tvCloseProfit = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // view would otherwise keep.
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
  }
}
