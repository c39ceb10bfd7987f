/*
 * Connects NoticeViewHolder's marquee and more-button fields to the views with matching ids under
 * the given root view, and clears those fields again on unbind.
 */
package com.ixronix.pm.home.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.marqueeview.MarqueeView;

public class NoticeViewHolder_ViewBinding implements Unbinder {
  private NoticeViewHolder target;

  @UiThread
  public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
    this.target = target;

    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  /**
   * A second call throws, because target is set to null on the first call; after unbind, both of
   * the holder's view fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.ivMore = null;
  }
}
