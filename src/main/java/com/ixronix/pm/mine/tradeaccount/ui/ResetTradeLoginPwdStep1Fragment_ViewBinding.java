/*
 * Binds the four-elements link container of ResetTradeLoginPwdStep1Fragment. It attaches
 * debouncing click listeners to the face-verify button and the four-elements link, and both call
 * onViewClicked. The two clickable views are held here only so unbind can detach their listeners.
 * unbind also clears the container field and throws if called twice.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ResetTradeLoginPwdStep1Fragment_ViewBinding implements Unbinder {
  private ResetTradeLoginPwdStep1Fragment target;

  private View faceVerifyView;

  private View goFourElementsView;

  @UiThread
  public ResetTradeLoginPwdStep1Fragment_ViewBinding(ResetTradeLoginPwdStep1Fragment target,
      View source) {
    this.target = target;

    View view;
    target.mLlGotoFourElementsReset = Utils.findRequiredViewAsType(source, R.id.ll_goto_four_elements_reset, "field 'mLlGotoFourElementsReset'", LinearLayout.class);
    // This button is bound only for its click, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_face_verify, "method 'onViewClicked'");
    faceVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_four_elements_verify, "method 'onViewClicked'");
    goFourElementsView = view;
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
    ResetTradeLoginPwdStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGotoFourElementsReset = null;

    // Removing the listener drops the view's reference to the fragment that the anonymous listener
    // holds.
    faceVerifyView.setOnClickListener(null);
    faceVerifyView = null;
    goFourElementsView.setOnClickListener(null);
    goFourElementsView = null;
  }
}
