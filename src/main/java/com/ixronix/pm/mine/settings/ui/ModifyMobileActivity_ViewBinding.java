/*
 * Connects ModifyMobileActivity's five annotated fields to views found by id and sends clicks on
 * the send-code and next buttons to onViewClicked. The button views are also kept in their own
 * fields so unbind can remove their listeners. unbind sets every bound field back to null and can
 * only run once.
 */
package com.ixronix.pm.mine.settings.ui;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.ClearAutoCompleteTextView;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  private ModifyMobileActivity target;

  private View viewSendVcode;

  private View viewNext;

  @UiThread
  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    // Looks up the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", ClearAutoCompleteTextView.class);
    // A single lookup serves both the button field and its click binding; castView throws if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'onViewClicked'");
    target.btnSendVcode = Utils.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'", Button.class);
    viewSendVcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'etVcode'", ClearAutoCompleteTextView.class);
    // The next button shares onViewClicked with the send button; onViewClicked tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvHelp gets no click handler and is only assigned to its field.
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMobileActivity target = this.target;
    // A repeated unbind throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.btnSendVcode = null;
    target.etVcode = null;
    target.btnNext = null;
    target.tvHelp = null;

    // Detaches both click listeners so the buttons stop calling into the activity.
    viewSendVcode.setOnClickListener(null);
    viewSendVcode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
