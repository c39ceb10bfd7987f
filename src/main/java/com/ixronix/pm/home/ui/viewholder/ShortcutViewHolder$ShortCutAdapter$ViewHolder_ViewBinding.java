/*
 * Looks up the title, icon and badge views of one shortcut grid cell by id and stores them in that
 * cell holder's fields, then nulls those fields on unbind. The constructor must run before unbind,
 * and unbind works only once.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.BadgeView;

public class ShortcutViewHolder$ShortCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShortcutViewHolder.ShortCutAdapter.ViewHolder target;

  @UiThread
  public ShortcutViewHolder$ShortCutAdapter$ViewHolder_ViewBinding(ShortcutViewHolder.ShortCutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badgeView, "field 'badgeView'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortcutViewHolder.ShortCutAdapter.ViewHolder target = this.target;
    // The target reference is nulled before the fields, so a second unbind finds it empty and
    // throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.badgeView = null;
  }
}
