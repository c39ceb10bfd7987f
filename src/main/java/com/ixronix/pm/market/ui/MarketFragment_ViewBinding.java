/*
 * Wires MarketFragment's layout views and tab text size into its fields, and clears the view
 * fields again on unbind.
 */
package com.ixronix.pm.market.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.uikit.magicindicator.MagicIndicator;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type, or binding throws, naming the field.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    Context context = source.getContext();
    // Reads the text size dimension as whole pixels.
    target.mTabTitleTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_h14);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The int text size is left in place; only view references are cleared.
    target.layoutRoot = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
