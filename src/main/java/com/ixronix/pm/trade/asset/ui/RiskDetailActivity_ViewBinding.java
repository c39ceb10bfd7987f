/*
 * Connects RiskDetailActivity to its inflated layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also wires nine views to send clicks to the
 * activity's onViewClicked. Views that carry a click listener are also kept in this object's own
 * fields, so unbind can later detach those listeners. Binding must happen after the layout exists,
 * and unbind may run only once, because a second call throws.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.WrapContentHeightViewPager;

public class RiskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is set in the constructor and cleared first in unbind, so null here marks a
   * binding that has already been released.
   */
  private RiskDetailActivity target;

  /**
   * Each View field below holds a clickable view only so that unbind can remove its listener;
   * nothing else here reads them.
   */
  private View ivToExplainView;

  private View tvInFundsView;

  private View tvForceSystemView;

  private View ivToTipsExplainView;

  private View tvOneMonthView;

  private View tvThreeMonthView;

  private View tvHalfYearView;

  private View tvOneYearView;

  /**
   * Holds the overview-explain icon, which gets a click listener but no field on the activity, so
   * this is the only reference unbind has to it.
   */
  private View clickableView;

  /**
   * Searches the whole window hierarchy from the decor view, so the content view must already be
   * set, or the required-view lookups throw.
   */
  @UiThread
  public RiskDetailActivity_ViewBinding(RiskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskDetailActivity_ViewBinding(final RiskDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method that needed it. castView then checks the type before the activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_to_explain, "field 'mIvToExplain' and method 'onViewClicked'");
    target.mIvToExplain = Utils.castView(view, R.id.iv_to_explain, "field 'mIvToExplain'", ImageView.class);
    ivToExplainView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches the
    // handler once. All nine clickable views call the same onViewClicked, which receives the
    // tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the one-step findRequiredViewAsType, and nothing is stored
    // here for them, because unbind only has to clear the activity field.
    target.mIvRisk = Utils.findRequiredViewAsType(source, R.id.iv_risk, "field 'mIvRisk'", ImageView.class);
    target.mTvAfterConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_after_confirmed, "field 'mTvAfterConfirmed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_in_funds, "field 'mTvInFunds' and method 'onViewClicked'");
    target.mTvInFunds = Utils.castView(view, R.id.tv_in_funds, "field 'mTvInFunds'", TextView.class);
    tvInFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRiskState = Utils.findRequiredViewAsType(source, R.id.tv_risk_state, "field 'mTvRiskState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_force_system, "field 'mTvForceSystem' and method 'onViewClicked'");
    target.mTvForceSystem = Utils.castView(view, R.id.tv_force_system, "field 'mTvForceSystem'", TextView.class);
    tvForceSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_tips_explain, "field 'mIvToTipsExplain' and method 'onViewClicked'");
    target.mIvToTipsExplain = Utils.castView(view, R.id.iv_to_tips_explain, "field 'mIvToTipsExplain'", ImageView.class);
    ivToTipsExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main and minor blocks are parallel groups with the same shape: a label, four item rows,
    // two line rows and four item texts each, all plain lookups without listeners.
    target.mTvMainLabel = Utils.findRequiredViewAsType(source, R.id.tv_main_label, "field 'mTvMainLabel'", TextView.class);
    target.mLlMainItem1 = Utils.findRequiredViewAsType(source, R.id.ll_main_item_1, "field 'mLlMainItem1'", LinearLayout.class);
    target.mLlMainItem2 = Utils.findRequiredViewAsType(source, R.id.ll_main_item_2, "field 'mLlMainItem2'", LinearLayout.class);
    target.mLlMainLine1 = Utils.findRequiredViewAsType(source, R.id.ll_main_line_1, "field 'mLlMainLine1'", LinearLayout.class);
    target.mLlMainItem3 = Utils.findRequiredViewAsType(source, R.id.ll_main_item_3, "field 'mLlMainItem3'", LinearLayout.class);
    target.mLlMainItem4 = Utils.findRequiredViewAsType(source, R.id.ll_main_item_4, "field 'mLlMainItem4'", LinearLayout.class);
    target.mLlMainLine2 = Utils.findRequiredViewAsType(source, R.id.ll_main_line_2, "field 'mLlMainLine2'", LinearLayout.class);
    target.mTvMinorLabel = Utils.findRequiredViewAsType(source, R.id.tv_minor_label, "field 'mTvMinorLabel'", TextView.class);
    target.mLlMinorItem1 = Utils.findRequiredViewAsType(source, R.id.ll_minor_item_1, "field 'mLlMinorItem1'", LinearLayout.class);
    target.mLlMinorItem2 = Utils.findRequiredViewAsType(source, R.id.ll_minor_item_2, "field 'mLlMinorItem2'", LinearLayout.class);
    target.mLlMinorLine1 = Utils.findRequiredViewAsType(source, R.id.ll_minor_line_1, "field 'mLlMinorLine1'", LinearLayout.class);
    target.mLlMinorItem3 = Utils.findRequiredViewAsType(source, R.id.ll_minor_item_3, "field 'mLlMinorItem3'", LinearLayout.class);
    target.mLlMinorItem4 = Utils.findRequiredViewAsType(source, R.id.ll_minor_item_4, "field 'mLlMinorItem4'", LinearLayout.class);
    target.mLlMinorLine2 = Utils.findRequiredViewAsType(source, R.id.ll_minor_line_2, "field 'mLlMinorLine2'", LinearLayout.class);
    target.mTvMainItem1 = Utils.findRequiredViewAsType(source, R.id.tv_main_item_1, "field 'mTvMainItem1'", TextView.class);
    target.mTvMainItem2 = Utils.findRequiredViewAsType(source, R.id.tv_main_item_2, "field 'mTvMainItem2'", TextView.class);
    target.mTvMainItem3 = Utils.findRequiredViewAsType(source, R.id.tv_main_item_3, "field 'mTvMainItem3'", TextView.class);
    target.mTvMainItem4 = Utils.findRequiredViewAsType(source, R.id.tv_main_item_4, "field 'mTvMainItem4'", TextView.class);
    target.mTvMinorItem1 = Utils.findRequiredViewAsType(source, R.id.tv_minor_item_1, "field 'mTvMinorItem1'", TextView.class);
    target.mTvMinorItem2 = Utils.findRequiredViewAsType(source, R.id.tv_minor_item_2, "field 'mTvMinorItem2'", TextView.class);
    target.mTvMinorItem3 = Utils.findRequiredViewAsType(source, R.id.tv_minor_item_3, "field 'mTvMinorItem3'", TextView.class);
    target.mTvMinorItem4 = Utils.findRequiredViewAsType(source, R.id.tv_minor_item_4, "field 'mTvMinorItem4'", TextView.class);
    // The four period tabs use the same ids as the tab row in TradeConditionAnalysisFragment's
    // layout. Here they report to the activity's onViewClicked rather than to that fragment.
    view = Utils.findRequiredView(source, R.id.tv_one_month, "field 'tvOneMonth' and method 'onViewClicked'");
    target.tvOneMonth = Utils.castView(view, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    tvOneMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_month, "field 'tvThreeMonth' and method 'onViewClicked'");
    target.tvThreeMonth = Utils.castView(view, R.id.tv_three_month, "field 'tvThreeMonth'", TextView.class);
    tvThreeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_half_year, "field 'tvHalfYear' and method 'onViewClicked'");
    target.tvHalfYear = Utils.castView(view, R.id.tv_half_year, "field 'tvHalfYear'", TextView.class);
    tvHalfYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_year, "field 'tvOneYear' and method 'onViewClicked'");
    target.tvOneYear = Utils.castView(view, R.id.tv_one_year, "field 'tvOneYear'", TextView.class);
    tvOneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare WrapContentHeightViewPager at this id, or castView throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    // Only the method appears in the description, because this view is bound for clicks alone and
    // is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_to_overview_explain, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskDetailActivity target = this.target;
    // The target is copied to a local before the field is nulled, so the steps below still reach
    // the activity while a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these view fields by the activity will throw NullPointerException.
    target.mIvToExplain = null;
    target.mIvRisk = null;
    target.mTvAfterConfirmed = null;
    target.mTvInFunds = null;
    target.mTvRiskState = null;
    target.mTvForceSystem = null;
    target.mIvToTipsExplain = null;
    target.mTvMainLabel = null;
    target.mLlMainItem1 = null;
    target.mLlMainItem2 = null;
    target.mLlMainLine1 = null;
    target.mLlMainItem3 = null;
    target.mLlMainItem4 = null;
    target.mLlMainLine2 = null;
    target.mTvMinorLabel = null;
    target.mLlMinorItem1 = null;
    target.mLlMinorItem2 = null;
    target.mLlMinorLine1 = null;
    target.mLlMinorItem3 = null;
    target.mLlMinorItem4 = null;
    target.mLlMinorLine2 = null;
    target.mTvMainItem1 = null;
    target.mTvMainItem2 = null;
    target.mTvMainItem3 = null;
    target.mTvMainItem4 = null;
    target.mTvMinorItem1 = null;
    target.mTvMinorItem2 = null;
    target.mTvMinorItem3 = null;
    target.mTvMinorItem4 = null;
    target.tvOneMonth = null;
    target.tvThreeMonth = null;
    target.tvHalfYear = null;
    target.tvOneYear = null;
    target.viewPager = null;

    // Each anonymous listener captures the activity, so it is removed before the reference is
    // dropped; otherwise a view that outlives the binding could still call into the activity.
    ivToExplainView.setOnClickListener(null);
    ivToExplainView = null;
    tvInFundsView.setOnClickListener(null);
    tvInFundsView = null;
    tvForceSystemView.setOnClickListener(null);
    tvForceSystemView = null;
    ivToTipsExplainView.setOnClickListener(null);
    ivToTipsExplainView = null;
    tvOneMonthView.setOnClickListener(null);
    tvOneMonthView = null;
    tvThreeMonthView.setOnClickListener(null);
    tvThreeMonthView = null;
    tvHalfYearView.setOnClickListener(null);
    tvHalfYearView = null;
    tvOneYearView.setOnClickListener(null);
    tvOneYearView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
