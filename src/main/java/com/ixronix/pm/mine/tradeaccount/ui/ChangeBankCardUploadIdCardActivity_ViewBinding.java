/*
 * Binds the eleven view fields of ChangeBankCardUploadIdCardActivity from a root view. It attaches
 * debouncing click listeners to four of them (both card images, the expiry row and the next
 * button). All four listeners forward the clicked view to the single onViewClicked method, which
 * branches on its id. unbind may run only once: it nulls every field and removes the four
 * listeners.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.UploadImageView;

public class ChangeBankCardUploadIdCardActivity_ViewBinding implements Unbinder {
  private ChangeBankCardUploadIdCardActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so that unbind can detach
   * their listeners.
   */
  private View viewIvFrontSide;

  private View viewIvBackSide;

  private View viewLlExpired;

  private View viewTvNext;

  @UiThread
  public ChangeBankCardUploadIdCardActivity_ViewBinding(
      ChangeBankCardUploadIdCardActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardUploadIdCardActivity_ViewBinding(
      final ChangeBankCardUploadIdCardActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the typed field and the listener. castView throws if the view is not
    // an UploadImageView.
    view = Utils.findRequiredView(source, R.id.iv_front_side, "field 'ivFrontSide' and method 'onViewClicked'");
    target.ivFrontSide = Utils.castView(view, R.id.iv_front_side, "field 'ivFrontSide'", UploadImageView.class);
    viewIvFrontSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's switch pick its branch by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_side, "field 'ivBackSide' and method 'onViewClicked'");
    target.ivBackSide = Utils.castView(view, R.id.iv_back_side, "field 'ivBackSide'", UploadImageView.class);
    viewIvBackSide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener. A missing id or wrong class throws during binding.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expired, "field 'llExpired' and method 'onViewClicked'");
    target.llExpired = Utils.castView(view, R.id.ll_expired, "field 'llExpired'", LinearLayout.class);
    viewLlExpired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankCardUploadIdCardActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFrontSide = null;
    target.ivBackSide = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvExpired = null;
    target.tvDue = null;
    target.llExpired = null;
    target.tvNext = null;
    target.llInfo = null;
    target.tvBack = null;
    target.contentLayout = null;

    // Removing each listener drops its reference to the activity before the saved view is
    // released.
    viewIvFrontSide.setOnClickListener(null);
    viewIvFrontSide = null;
    viewIvBackSide.setOnClickListener(null);
    viewIvBackSide = null;
    viewLlExpired.setOnClickListener(null);
    viewLlExpired = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
