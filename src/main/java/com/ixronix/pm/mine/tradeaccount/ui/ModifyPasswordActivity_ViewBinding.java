/*
 * Binds the password-change screen's views to fields of ModifyPasswordActivity using ButterKnife
 * helpers. The constructor looks up each view by id in the source view and casts it to the field's
 * type. It attaches debounced click listeners to the confirm and forget-password texts, and both
 * listeners call the same target.onViewClicked. unbind reverses this by nulling every field and
 * detaching both listeners, and it may run only once per binding.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.PwdCheckView;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses it as the already-cleared flag.
   */
  private ModifyPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener from this view after the target's field has been
   * nulled.
   */
  private View tvConfirmView;

  private View tvForgetPwdView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // For an activity, the decor view is the root that every id in its layout is searched from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEdOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'mEdOldPassword'", EditText.class);
    target.mEdNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'mEdNewPassword'", EditText.class);
    target.mEdConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_new_password, "field 'mEdConfirmNewPassword'", EditText.class);
    // The view is looked up once as a plain View so the same instance is cast to the field and
    // also gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before onViewClicked is called, so the
    // target's handler needs no extra guard for that case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pcvCurrentPwd = Utils.findRequiredViewAsType(source, R.id.pcv_current_pwd, "field 'pcvCurrentPwd'", PwdCheckView.class);
    target.pcvNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_new_pwd, "field 'pcvNewPwd'", PwdCheckView.class);
    target.pcvConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_confirm_new_pwd, "field 'pcvConfirmNewPwd'", PwdCheckView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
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
    ModifyPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdOldPassword = null;
    target.mEdNewPassword = null;
    target.mEdConfirmNewPassword = null;
    target.tvConfirm = null;
    target.pcvCurrentPwd = null;
    target.pcvNewPwd = null;
    target.pcvConfirmNewPwd = null;
    target.llPwd = null;
    target.tvForgetPwd = null;

    // Listeners are cleared so the anonymous classes, which capture target, no longer keep the
    // activity reachable through these views.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
