/*
 * Binds StepUploadIdCardFragment's views and clicks. The constructor looks up each view by id in
 * source and assigns it to the fragment's field. It also sends clicks on the two side images, the
 * expiry row, next and back to onViewClicked. unbind can run once: it clears those fields and
 * removes the listeners.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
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

import com.ixronix.pm.uikit.UploadImageView;

/**
 * @desc : 身份认证
 */
public class StepUploadIdCardFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as already cleared.
   */
  private StepUploadIdCardFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can later remove its listener.
   */
  private View view2131296852;

  private View view2131296819;

  private View view2131298364;

  private View view2131297110;

  private View view2131298033;

  /**
   * findRequiredView fails when an id is missing from source, and castView checks the view's type.
   * A layout without one of these views therefore fails here, at binding time.
   */
  @UiThread
  public StepUploadIdCardFragment_ViewBinding(final StepUploadIdCardFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_front_side, "field 'ivFrontSide' and method 'onViewClicked'");
    target.ivFrontSide = Utils.castView(view, R.id.iv_front_side, "field 'ivFrontSide'", UploadImageView.class);
    view2131296852 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two popups or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_side, "field 'ivBackSide' and method 'onViewClicked'");
    target.ivBackSide = Utils.castView(view, R.id.iv_back_side, "field 'ivBackSide'", UploadImageView.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expired, "field 'llExpired' and method 'onViewClicked'");
    target.llExpired = Utils.castView(view, R.id.ll_expired, "field 'llExpired'", LinearLayout.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
  }

  /**
   * Nulls target before clearing fields, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StepUploadIdCardFragment target = this.target;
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
    target.tvBack = null;
    target.llInfo = null;
    target.contentLayout = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // holds.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131298364.setOnClickListener(null);
    view2131298364 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;
  }
}
