/*
 * Looks up the shortcut block's grid pager and page indicator by id in the source view and stores
 * them in the holder, then nulls them on unbind. A missing id makes the constructor throw, and a
 * second unbind throws because the target is already cleared.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.GridViewPager;
import com.zhpan.indicator.IndicatorView;

public class ShortcutViewHolder_ViewBinding implements Unbinder {
  private ShortcutViewHolder target;

  @UiThread
  public ShortcutViewHolder_ViewBinding(ShortcutViewHolder target, View source) {
    this.target = target;

    target.gridViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'gridViewPager'", GridViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortcutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewPager = null;
    target.indicatorView = null;
  }
}
