/*
 * Binds the fragment's five view fields to the views with matching ids under a given root view,
 * and clears them again on unbind. The constructor uses findRequiredViewAsType for every field, so
 * a missing view or a view of the wrong type fails at bind time instead of leaving a null field.
 * unbind nulls every field so the fragment stops holding those views.
 */
package com.ixronix.pm.news.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.LoadMoreListView;
import com.ixronix.pm.widget.ptrrefresh.PtrClassicFrameLayout;

public class FlashNewsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private FlashNewsFragment target;

  @UiThread
  public FlashNewsFragment_ViewBinding(FlashNewsFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.lvTrade = Utils.findRequiredViewAsType(source, R.id.lv_trade, "field 'lvTrade'", LoadMoreListView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.tvNewNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_new_news_count, "field 'tvNewNewsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashNewsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding drops its reference to the fragment.
    this.target = null;

    target.tvDate = null;
    target.layoutDate = null;
    target.lvTrade = null;
    target.ptrClassicFrameLayout = null;
    target.tvNewNewsCount = null;
  }
}
