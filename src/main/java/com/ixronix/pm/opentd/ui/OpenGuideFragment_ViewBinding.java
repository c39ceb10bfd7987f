/*
 * Connects OpenGuideFragment to its layout. It assigns the recycler view and the agreement
 * checkbox, and sends clicks on the confirm button, the bind-account button and the protocol text
 * to onViewClicked through debouncing listeners. It keeps the three clickable views only so that
 * unbind can remove their listeners before nulling every field. Calling unbind twice throws
 * IllegalStateException.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class OpenGuideFragment_ViewBinding implements Unbinder {
  private OpenGuideFragment target;

  private View confirmView;

  private View bindAccountView;

  private View protocolView;

  @UiThread
  public OpenGuideFragment_ViewBinding(final OpenGuideFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    // All three listeners call the same handler, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_account, "method 'onViewClicked'");
    bindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mCbAgree = null;

    // The listeners capture the fragment, so they are removed so that the views stop referencing
    // it.
    confirmView.setOnClickListener(null);
    confirmView = null;
    bindAccountView.setOnClickListener(null);
    bindAccountView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
