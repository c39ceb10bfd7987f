/*
 * Connects MarketRemindActivity's annotated views, save-click handler and strings to the layout,
 * and clears them on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor finds each required view by ID and type, casts the save button,
 * attaches a debounced listener that calls onViewClicked, and reads four strings from resources.
 * unbind nulls the view fields, detaches the click listener, and may run only once.
 */
package com.ixronix.pm.market.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SwitchView;

public class MarketRemindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check that stops a second unbind.
   */
  private MarketRemindActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field is cleared.
   */
  private View saveButtonView;

  @UiThread
  public MarketRemindActivity_ViewBinding(MarketRemindActivity target) {
    // Passes the decor view, so every lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketRemindActivity_ViewBinding(final MarketRemindActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view has the wrong type; the message names the
    // field that failed.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
    target.tvUpDownRate = Utils.findRequiredViewAsType(source, R.id.tv_up_down_rate, "field 'tvUpDownRate'", TextView.class);
    target.tvPriceUp = Utils.findRequiredViewAsType(source, R.id.tv_price_up, "field 'tvPriceUp'", TextView.class);
    target.etPriceUp = Utils.findRequiredViewAsType(source, R.id.et_price_up, "field 'etPriceUp'", EditText.class);
    target.svPriceUp = Utils.findRequiredViewAsType(source, R.id.sv_price_up, "field 'svPriceUp'", SwitchView.class);
    target.tvPriceDown = Utils.findRequiredViewAsType(source, R.id.tv_price_down, "field 'tvPriceDown'", TextView.class);
    target.etPriceDown = Utils.findRequiredViewAsType(source, R.id.et_price_down, "field 'etPriceDown'", EditText.class);
    target.svPriceDown = Utils.findRequiredViewAsType(source, R.id.sv_price_down, "field 'svPriceDown'", SwitchView.class);
    // The button is found first as a plain View, so a missing view reports both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveButtonView = view;
    // The debounced listener drops rapid repeat taps, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings are read from the source's resources and are not cleared on unbind.
    target.notExceedPrice = res.getString(R.string.up_not_exceed_down);
    target.notUnderPrice = res.getString(R.string.down_not_under_up);
    target.upComparePrice = res.getString(R.string.up_compare_price);
    target.downComparePrice = res.getString(R.string.down_compare_price);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketRemindActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvPrice = null;
    target.tvUpDown = null;
    target.tvUpDownRate = null;
    target.tvPriceUp = null;
    target.etPriceUp = null;
    target.svPriceUp = null;
    target.tvPriceDown = null;
    target.etPriceDown = null;
    target.svPriceDown = null;
    target.btnSave = null;

    // Detaches the listener so that the button no longer holds a reference back to the activity.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
