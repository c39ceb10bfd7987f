/*
 * Binds the face recognition screen's content_layout to its contentLayout field, and routes clicks
 * on btn_detect to onViewClicked(View) through a debouncing listener. unbind reverses both. It
 * throws if unbind is called twice, because target is cleared on the first call.
 */
package com.ixronix.pm.mine.tradeaccount.ui;


import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeBankCardFaceRecognitionActivity_ViewBinding implements Unbinder {
  private ChangeBankCardFaceRecognitionActivity target;

  private View clickView;

  @UiThread
  public ChangeBankCardFaceRecognitionActivity_ViewBinding(
      ChangeBankCardFaceRecognitionActivity target) {
    // Searches from the window's decor view, so the activity's whole layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardFaceRecognitionActivity_ViewBinding(
      final ChangeBankCardFaceRecognitionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if content_layout is missing or is not a NestedScrollView, so initView can read its
    // layout params without a null check.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_detect, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, because the handler switches on its id.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first so the field can be nulled while the activity's view field
    // is still cleared below.
    ChangeBankCardFaceRecognitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the scroll view so it no longer holds the unbound view.
    target.contentLayout = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
