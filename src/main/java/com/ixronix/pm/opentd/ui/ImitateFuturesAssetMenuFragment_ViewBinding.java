/*
 * Looks up the fragment's grid by id in the given view and assigns it to the fragment's field;
 * unbind nulls that field and throws if it is called a second time.
 */
package com.ixronix.pm.opentd.ui;

import com.ixronix.pm.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImitateFuturesAssetMenuFragment_ViewBinding implements Unbinder {
  private ImitateFuturesAssetMenuFragment target;

  @UiThread
  public ImitateFuturesAssetMenuFragment_ViewBinding(ImitateFuturesAssetMenuFragment target,
      View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImitateFuturesAssetMenuFragment target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
