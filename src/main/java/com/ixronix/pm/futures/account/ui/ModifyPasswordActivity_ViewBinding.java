/*
 * Connects ModifyPasswordActivity to its layout. The two-argument constructor finds each required
 * view by id, casts it and stores it in the activity's fields. It also sends clicks on the confirm
 * and forget-password views to the activity's single onViewClicked handler. unbind must run once,
 * at teardown: it clears those fields and removes both listeners, and a second call throws.
 */
package com.ixronix.pm.futures.account.ui;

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

/**
 * 修改密码
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ModifyPasswordActivity target;

  /**
   * Clickable views kept so unbind can still reach them and remove its listeners after the
   * activity's own fields are cleared.
   */
  private View viewTvConfirm;
  private View viewTvForgetPwd;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEdOldPassword = Utils.findRequiredViewAsType(source, R.id.ed_old_password, "field 'mEdOldPassword'", EditText.class);
    target.mEdNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_new_password, "field 'mEdNewPassword'", EditText.class);
    target.mEdConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.ed_confirm_new_password, "field 'mEdConfirmNewPassword'", EditText.class);
    // Found as a plain View first because the same view both fills tvConfirm and gets the click
    // listener; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap submits once;
    // both views call onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pcvCurrentPwd = Utils.findRequiredViewAsType(source, R.id.pcv_current_pwd, "field 'pcvCurrentPwd'", PwdCheckView.class);
    target.pcvNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_new_pwd, "field 'pcvNewPwd'", PwdCheckView.class);
    target.pcvConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.pcv_confirm_new_pwd, "field 'pcvConfirmNewPwd'", PwdCheckView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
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
    ModifyPasswordActivity target = this.target;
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

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
  }
}
