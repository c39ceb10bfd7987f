/*
 * Connects a ViewHolder's mTvMsg field to the tv_msg view of its item, and clears the field again
 * on unbind. Binding fails if the item view lacks that id, and unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.ixronix.pm.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class ListConcisePopViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListConcisePopViewAdapter.ViewHolder target;

  @UiThread
  public ListConcisePopViewAdapter$ViewHolder_ViewBinding(ListConcisePopViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListConcisePopViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before releasing the field is what marks the binding as cleared for any later
    // unbind call.
    this.target = null;

    target.mTvMsg = null;
  }
}
