/*
 * Binds FuturesLoginFragment's fields to views in its layout and routes clicks to onViewClicked,
 * matching the fragment's @BindView and @OnClick annotations. The constructor looks up each view
 * by id in source, and the lookup fails if a required view is missing or has the wrong type. It
 * assigns each view to the fragment and gives each clickable id a DebouncingOnClickListener. Each
 * clicked view is also kept in a field of its own so unbind can remove its listener. unbind clears
 * the fragment's fields and these references, and it may run only once.
 */
package com.ixronix.pm.futures.account.ui;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.PwdCheckView;

public class FuturesLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already gone.
   */
  private FuturesLoginFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the five fields after it
   * serve the same purpose.
   */
  private View view2131298216;

  private View view2131298531;

  private View view2131298481;

  private View view2131298264;

  private View view2131298202;

  private View view2131296703;

  @UiThread
  public FuturesLoginFragment_ViewBinding(final FuturesLoginFragment target, View source) {
    this.target = target;

    View view;
    target.ivFuturesBanner = Utils.findRequiredViewAsType(source, R.id.iv_futures_banner, "field \'ivFuturesBanner\'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field \'etAccount\'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field \'etPwd\'", EditText.class);
    // tv_goto_open is both a bound field and a click target, so one lookup serves both:
    // findRequiredView first, then castView to TextView.
    view = Utils.findRequiredView(source, R.id.tv_goto_open, "field \'tvGotoOpen\' and method \'onViewClicked\'");
    target.tvGotoOpen = Utils.castView(view, R.id.tv_goto_open, "field \'tvGotoOpen\'", TextView.class);
    view2131298216 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come too close together. This
    // filtering comes on top of the fragment's own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pcvPwd = Utils.findRequiredViewAsType(source, R.id.pcv_pwd, "field \'pcvPwd\'", PwdCheckView.class);
    view = Utils.findRequiredView(source, R.id.tv_td_login, "field \'tvTDLogin\' and method \'onViewClicked\'");
    target.tvTDLogin = Utils.castView(view, R.id.tv_td_login, "field \'tvTDLogin\'", TextView.class);
    view2131298531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field \'tvSelectTime\' and method \'onViewClicked\'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field \'tvSelectTime\'", TextView.class);
    view2131298481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFutureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_future_type_name, "field \'tvFutureTypeName\'", TextView.class);
    target.ivFutureTypeName = Utils.findRequiredViewAsType(source, R.id.iv_future_type_name, "field \'ivFutureTypeName\'", ImageView.class);
    // The fragment has no field for tv_login, only the click method, so this view is found but
    // neither cast nor stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_login, "method \'onViewClicked\'");
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time_icon, "method \'onViewClicked\'");
    view2131298202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.future_type_layout, "method \'onViewClicked\'");
    view2131296703 = view;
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
    FuturesLoginFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets it drop its references to the old views.
    target.ivFuturesBanner = null;
    target.etAccount = null;
    target.etPwd = null;
    target.tvGotoOpen = null;
    target.pcvPwd = null;
    target.tvTDLogin = null;
    target.tvSelectTime = null;
    target.tvFutureTypeName = null;
    target.ivFutureTypeName = null;

    // Each listener is removed before its reference is dropped, so the old views no longer call
    // back into the fragment.
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
    view2131298531.setOnClickListener(null);
    view2131298531 = null;
    view2131298481.setOnClickListener(null);
    view2131298481 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
