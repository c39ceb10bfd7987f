/*
 * Connects the fragment's annotated fields and click handler to the inflated layout: the
 * constructor looks up each view by id, stores it on the fragment, and routes clicks on the
 * forget-password link and the submit button through a debouncing listener to onViewClicked. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears every
 * field it set and may be called only once.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.ClearEditText;
import com.ixronix.pm.widget.PwdCheckView;

public class GuideToBindStep2CheckPwdFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind is detected.
   */
  private GuideToBindStep2CheckPwdFragment target;

  private View forgetPwdView;

  private View submitView;

  /**
   * A missing view or wrong type makes the required-view lookup throw, so the layout must contain
   * all four ids.
   */
  @UiThread
  public GuideToBindStep2CheckPwdFragment_ViewBinding(final GuideToBindStep2CheckPwdFragment target,
      View source) {
    this.target = target;

    View view;
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", ClearEditText.class);
    target.mPwdCheckView = Utils.findRequiredViewAsType(source, R.id.pwd_check_view, "field 'mPwdCheckView'", PwdCheckView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onViewClicked'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    forgetPwdView = view;
    // The debouncing listener drops further clicks until the main loop's next pass, in addition to
    // the fragment's own double-click filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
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
    GuideToBindStep2CheckPwdFragment target = this.target;
    // A second unbind fails with this exception instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNewPassword = null;
    target.mPwdCheckView = null;
    target.mTvForgetPwd = null;
    target.mBtnSubmit = null;

    // Removing the listeners stops the views from holding references to the fragment through the
    // click callbacks.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
