/*
 * Butter Knife binding for AssetFragment. The constructor finds every view the fragment uses in
 * the inflated source tree, assigns each one to a field of the target, and connects two clickable
 * views to the fragment's single onViewClicked handler. unbind() reverses this by nulling the
 * target's fields and then detaching the two listeners. The constructor runs on the UI thread
 * against an already inflated layout. unbind() may be called only once per binding: a second call
 * throws because the stored target has already been cleared.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixronix.pm.R;
import com.ixronix.pm.tools.tab.TabLayout;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;
import com.ixronix.pm.widget.SListView;
import com.ixronix.pm.widget.StateView;

public class AssetFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null value is how unbind() detects
   * that the bindings were already released.
   */
  private AssetFragment target;

  /**
   * Kept so unbind() can detach the click listener from the risk-rule view, which has no field on
   * the target.
   */
  private View riskRuleView;

  /**
   * This is the same view as target.rlRiskRemind, kept separately because unbind() nulls that
   * field before it detaches listeners. At that point this copy is the only remaining route to the
   * view.
   */
  private View riskRemindView;

  @UiThread
  public AssetFragment_ViewBinding(final AssetFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in the message, if the layout
    // lacks the id or the view is not of the requested class. A layout change therefore fails at
    // bind time rather than as a later null dereference.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.lvPosition = Utils.findRequiredViewAsType(source, R.id.lv_position, "field 'lvPosition'", SListView.class);
    target.lvInventory = Utils.findRequiredViewAsType(source, R.id.lv_inventory, "field 'lvInventory'", RecyclerView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.llAssetDetail = Utils.findRequiredViewAsType(source, R.id.ll_asset_detail, "field 'llAssetDetail'", LinearLayout.class);
    target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalFunds = Utils.findRequiredViewAsType(source, R.id.tv_total_funds, "field 'tvTotalFunds'", TextView.class);
    // The risk-remind row is fetched once as a plain View, so the same reference can be cast into
    // the field, kept for unbind(), and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_risk_remind, "field 'rlRiskRemind' and method 'onViewClicked'");
    target.rlRiskRemind = Utils.castView(view, R.id.rl_risk_remind, "field 'rlRiskRemind'", RelativeLayout.class);
    riskRemindView = view;
    // The debouncing listener drops a rapid repeat click. Both clickable views funnel into
    // target.onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRiskState = Utils.findRequiredViewAsType(source, R.id.tv_risk_state, "field 'tvRiskState'", TextView.class);
    target.tvFundUtilizationRate = Utils.findRequiredViewAsType(source, R.id.tv_fund_utilization_rate, "field 'tvFundUtilizationRate'", TextView.class);
    target.tvFloatingProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_floating_profit_and_loss, "field 'tvFloatingProfitAndLoss'", TextView.class);
    target.tvCanUseCapital = Utils.findRequiredViewAsType(source, R.id.tv_can_use_capital, "field 'tvCanUseCapital'", TextView.class);
    target.tvPositionMargin = Utils.findRequiredViewAsType(source, R.id.tv_position_margin, "field 'tvPositionMargin'", TextView.class);
    target.tvFrozenCapital = Utils.findRequiredViewAsType(source, R.id.tv_frozen_capital, "field 'tvFrozenCapital'", TextView.class);
    target.stateViewPosition = Utils.findRequiredViewAsType(source, R.id.stateView_position, "field 'stateViewPosition'", StateView.class);
    target.stateViewInventory = Utils.findRequiredViewAsType(source, R.id.stateView_inventory, "field 'stateViewInventory'", StateView.class);
    target.assetMenuViewPager = Utils.findRequiredViewAsType(source, R.id.asset_menu_view_pager, "field 'assetMenuViewPager'", ViewPager.class);
    target.assetMenuIndicator = Utils.findRequiredViewAsType(source, R.id.asset_menu_indicator, "field 'assetMenuIndicator'", MagicIndicator.class);
    target.rlAssetMenu = Utils.findRequiredViewAsType(source, R.id.rl_asset_menu, "field 'rlAssetMenu'", RelativeLayout.class);
    target.mFlPositionParent = Utils.findRequiredViewAsType(source, R.id.fl_position_parent, "field 'mFlPositionParent'", FrameLayout.class);
    target.labelOpenPrice = Utils.findRequiredViewAsType(source, R.id.label_open_price, "field 'labelOpenPrice'", TextView.class);
    target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvRiskHint = Utils.findRequiredViewAsType(source, R.id.tv_risk_hint, "field 'tvRiskHint'", TextView.class);
    target.tvFundsClearing = Utils.findRequiredViewAsType(source, R.id.tv_funds_clearing, "field 'tvFundsClearing'", TextView.class);
    target.mVsAddOpenInfoRemind = Utils.findRequiredViewAsType(source, R.id.vs_add_open_info_remind, "field 'mVsAddOpenInfoRemind'", ViewStub.class);
    // Looked up with a method-only description, so a missing-view error names onViewClicked rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.tv_risk_rule, "method 'onViewClicked'");
    riskRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetFragment target = this.target;
    // this.target is cleared before any field is touched, so a second unbind() reaches this throw
    // instead of releasing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lvPosition = null;
    target.lvInventory = null;
    target.llPosition = null;
    target.llAssetDetail = null;
    target.llInventory = null;
    target.refreshLayout = null;
    target.tvTotalFunds = null;
    target.rlRiskRemind = null;
    target.tvRiskState = null;
    target.tvFundUtilizationRate = null;
    target.tvFloatingProfitAndLoss = null;
    target.tvCanUseCapital = null;
    target.tvPositionMargin = null;
    target.tvFrozenCapital = null;
    target.stateViewPosition = null;
    target.stateViewInventory = null;
    target.assetMenuViewPager = null;
    target.assetMenuIndicator = null;
    target.rlAssetMenu = null;
    target.mFlPositionParent = null;
    target.labelOpenPrice = null;
    target.tvLast = null;
    target.tvLabel1 = null;
    target.tvRiskHint = null;
    target.tvFundsClearing = null;
    target.mVsAddOpenInfoRemind = null;

    // Removing the listeners drops the references to the fragment that these views held through
    // the anonymous listeners; the cached views are then released too.
    riskRemindView.setOnClickListener(null);
    riskRemindView = null;
    riskRuleView.setOnClickListener(null);
    riskRuleView = null;
  }
}
