/*
 * Binds the icon and title views of a quick-icon row holder to iv_icon and tv_title and clears
 * them on unbind. A second unbind throws, because target is nulled on the first.
 */
package com.ixronix.pm.futures.asset.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class TradeQuickIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeQuickIconAdapter.ViewHolder target;

  @UiThread
  public TradeQuickIconAdapter$ViewHolder_ViewBinding(TradeQuickIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or the view is not
    // of the given class.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeQuickIconAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
  }
}
