/*
 * Connects the password fragment's two inputs, submit button and eye icon to views in its layout.
 * It sends clicks on submit, the icon, the root container and the back icon to the single
 * onViewClicked handler through debouncing listeners. The container and the back icon are looked
 * up only for their clicks, so the fragment has no fields for them. unbind nulls the four fields,
 * removes all four listeners and fails if called a second time.
 */
package com.ixronix.pm.opentd.ui;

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

public class StepSetTradeLoginPasswordFragment_ViewBinding implements Unbinder {
  private StepSetTradeLoginPasswordFragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener from that same view.
   */
  private View viewSubmit;

  private View viewLoginPwdIcon;

  private View viewSetTradeLoginPasswordMain;

  private View viewBack;

  @UiThread
  public StepSetTradeLoginPasswordFragment_ViewBinding(
      final StepSetTradeLoginPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.etLoginPwd, "field 'etLoginPwd'", EditText.class);
    target.etConfirmLoginPwd = Utils.findRequiredViewAsType(source, R.id.etConfirmLoginPwd, "field 'etConfirmLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLoginPwdIcon, "field 'ivLoginPwdIcon' and method 'onViewClicked'");
    target.ivLoginPwdIcon = Utils.castView(view, R.id.ivLoginPwdIcon, "field 'ivLoginPwdIcon'", ImageView.class);
    viewLoginPwdIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup is still required: a layout without this id fails during binding even though no
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.flSetTradeLoginPasswordMain, "method 'onViewClicked'");
    viewSetTradeLoginPasswordMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon is bound only for its click, which onViewClicked forwards to listener.back().
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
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
    StepSetTradeLoginPasswordFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginPwd = null;
    target.etConfirmLoginPwd = null;
    target.btnSubmit = null;
    target.ivLoginPwdIcon = null;

    // Listeners are removed so that a tap on a view that is still alive cannot reach the unbound
    // fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewLoginPwdIcon.setOnClickListener(null);
    viewLoginPwdIcon = null;
    viewSetTradeLoginPasswordMain.setOnClickListener(null);
    viewSetTradeLoginPasswordMain = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
