/*
 * Connects a ViewHolder's mTvMsg field to the tv_msg view of its row, and clears the field on
 * unbind. Binding fails when the row lacks that id, and a second unbind throws
 * IllegalStateException.
 */
package com.ixronix.pm.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ListPopViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListPopViewAdapter.ViewHolder target;

  @UiThread
  public ListPopViewAdapter$ViewHolder_ViewBinding(ListPopViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListPopViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the view field is dropped.
    this.target = null;

    target.mTvMsg = null;
  }
}
