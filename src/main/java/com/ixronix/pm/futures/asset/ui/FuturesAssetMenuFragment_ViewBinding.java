/*
 * Connects FuturesAssetMenuFragment to its layout. The constructor finds the RecyclerView with id
 * recycler_view in the given root view and stores it in mGridView, and unbind clears that field.
 */
package com.ixronix.pm.futures.asset.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class FuturesAssetMenuFragment_ViewBinding implements Unbinder {
  private FuturesAssetMenuFragment target;

  @UiThread
  public FuturesAssetMenuFragment_ViewBinding(FuturesAssetMenuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesAssetMenuFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
