/*
 * Binds GoldActivity's two tab titles, the guide-tips layout and the reminder ViewStub. Clicks on
 * both titles and on the navigation icon go to onViewClicked through debouncing listeners. Each
 * view that gets a listener is kept in a field so unbind can detach the listener. unbind nulls the
 * activity's bound fields and may run only once.
 */
package com.ixronix.pm.trade;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class GoldActivity_ViewBinding implements Unbinder {
  private GoldActivity target;

  private View fundsTitleView;

  private View orderTitleView;

  private View navigationView;

  @UiThread
  public GoldActivity_ViewBinding(GoldActivity target) {
    // The one-argument form looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldActivity_ViewBinding(final GoldActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the error raised when the
    // id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_title_funds, "field 'mTvTitleFunds' and method 'onViewClicked'");
    target.mTvTitleFunds = Utils.castView(view, R.id.tv_title_funds, "field 'mTvTitleFunds'", TextView.class);
    fundsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_order, "field 'mTvTitleOrder' and method 'onViewClicked'");
    target.mTvTitleOrder = Utils.castView(view, R.id.tv_title_order, "field 'mTvTitleOrder'", TextView.class);
    orderTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlGuideTips = Utils.findRequiredViewAsType(source, R.id.ll_guide_tips, "field 'mLlGuideTips'", LinearLayout.class);
    target.mVsAddOpenInfoRemind = Utils.findRequiredViewAsType(source, R.id.vs_add_open_info_remind, "field 'mVsAddOpenInfoRemind'", ViewStub.class);
    // The navigation icon is looked up only to attach the click handler and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onViewClicked'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above. After
    // unbind, the activity's stub field is null, which inflateRemindView checks for.
    this.target = null;

    target.mTvTitleFunds = null;
    target.mTvTitleOrder = null;
    target.mLlGuideTips = null;
    target.mVsAddOpenInfoRemind = null;

    fundsTitleView.setOnClickListener(null);
    fundsTitleView = null;
    orderTitleView.setOnClickListener(null);
    orderTitleView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
