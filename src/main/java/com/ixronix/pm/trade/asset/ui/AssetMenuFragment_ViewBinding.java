/*
 * Butter Knife binding that assigns the fragment's grid RecyclerView on construction and nulls it
 * in unbind(). The lookup throws if the layout lacks that id or type, and a second unbind() throws
 * because the target was already cleared.
 */
package com.ixronix.pm.trade.asset.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class AssetMenuFragment_ViewBinding implements Unbinder {
  private AssetMenuFragment target;

  @UiThread
  public AssetMenuFragment_ViewBinding(AssetMenuFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
