/*
 * Binds QuickOpenViewHolder's three view fields and sends clicks on the prompt text and the close
 * icon to onViewClicked through DebouncingOnClickListener. The two clickable views are also kept
 * in fields of this class, so unbind can remove their listeners after it clears the holder's
 * references.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class QuickOpenViewHolder_ViewBinding implements Unbinder {
  private QuickOpenViewHolder target;

  private View tvQuickOpenView;
  private View ivCloseOpenView;

  @UiThread
  public QuickOpenViewHolder_ViewBinding(final QuickOpenViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and its message names both the field and the
    // click method. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_quick_open, "field 'tvQuickOpen' and method 'onViewClicked'");
    target.tvQuickOpen = Utils.castView(view, R.id.tv_quick_open, "field 'tvQuickOpen'", TextView.class);
    tvQuickOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_open, "field 'ivCloseOpen' and method 'onViewClicked'");
    target.ivCloseOpen = Utils.castView(view, R.id.iv_close_open, "field 'ivCloseOpen'", ImageView.class);
    ivCloseOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The container is bound only as a field and gets no click listener.
    target.rlQuickOpen = Utils.findRequiredViewAsType(source, R.id.rl_quick_open, "field 'rlQuickOpen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickOpenViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuickOpen = null;
    target.ivCloseOpen = null;
    target.rlQuickOpen = null;

    // Removing the listeners stops these views from calling into the holder after its bindings are
    // cleared.
    tvQuickOpenView.setOnClickListener(null);
    tvQuickOpenView = null;
    ivCloseOpenView.setOnClickListener(null);
    ivCloseOpenView = null;
  }
}
