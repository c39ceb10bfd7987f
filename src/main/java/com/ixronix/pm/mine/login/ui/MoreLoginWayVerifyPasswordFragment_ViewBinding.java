/*
 * Binds MoreLoginWayVerifyPasswordFragment's seven view fields to ids in the given layout root via
 * ButterKnife. Clicks on the login button and the forget-password link are routed to the
 * fragment's onViewClicked, which switches on the view id. unbind clears the fields and both
 * listeners and may run only once.
 */
package com.ixronix.pm.mine.login.ui;

import android.view.View;
import android.widget.Button;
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

public class MoreLoginWayVerifyPasswordFragment_ViewBinding implements Unbinder {
  private MoreLoginWayVerifyPasswordFragment target;

  /**
   * Both click views are kept so that unbind can remove their listeners.
   */
  private View loginClickView;

  private View forgetPwdClickView;

  @UiThread
  public MoreLoginWayVerifyPasswordFragment_ViewBinding(
      final MoreLoginWayVerifyPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.mEtAccount, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", EditText.class);
    // findRequiredView throws if the id is absent and puts this description in the message;
    // castView does the same if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.mBtnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.mBtnLogin, "field 'mBtnLogin'", Button.class);
    loginClickView = view;
    // Both click views call the same onViewClicked and pass the clicked view, so the fragment
    // tells them apart by id. The debouncing listener drops rapid repeat clicks before they reach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mMainView gets no listener; it is only stored on the fragment.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.mMainView, "field 'mMainView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvForgetPwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = Utils.castView(view, R.id.mTvForgetPwd, "field 'mTvForgetPwd'", TextView.class);
    forgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.mTvAccount, "field 'mTvAccount'", TextView.class);
    target.pcvPwd = Utils.findRequiredViewAsType(source, R.id.pcvPwd, "field 'pcvPwd'", PwdCheckView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLoginWayVerifyPasswordFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;
    target.mMainView = null;
    target.mTvForgetPwd = null;
    target.mTvAccount = null;
    target.pcvPwd = null;

    // Removing the listeners stops the views from keeping a path back to the fragment through the
    // click handlers.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    forgetPwdClickView.setOnClickListener(null);
    forgetPwdClickView = null;
  }
}
