/*
 * Looks up the two image views of a feedback-image row and stores them in the holder's fields,
 * then clears those fields again on unbind.
 */
package com.ixronix.pm.mine.settings.ui.adapter;

import com.ixronix.pm.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackImageAdapter.ViewHolder target;

  @UiThread
  public FeedbackImageAdapter$ViewHolder_ViewBinding(FeedbackImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view is not an
    // ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackImageAdapter.ViewHolder target = this.target;
    // The target is nulled below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivClose = null;
  }
}
