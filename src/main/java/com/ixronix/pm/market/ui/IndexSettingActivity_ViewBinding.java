/*
 * Links the activity's view fields to views found by id and clears them again later. The
 * one-argument constructor searches the window's decor view. The two-argument constructor searches
 * whatever root it is given and sets each view field of IndexSettingActivity in turn. unbind sets
 * every one of those fields and the stored target to null, so a second call throws
 * IllegalStateException.
 */
package com.ixronix.pm.market.ui;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.NumberEditor;

public class IndexSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set while the bindings are active and set to null by unbind; a null target marks the bindings
   * as already cleared.
   */
  private IndexSettingActivity target;

  @UiThread
  public IndexSettingActivity_ViewBinding(IndexSettingActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexSettingActivity_ViewBinding(IndexSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvIndexTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_title, "field 'tvIndexTitle'", TextView.class);
    target.tvIndexDescription = Utils.findRequiredViewAsType(source, R.id.tv_index_description, "field 'tvIndexDescription'", TextView.class);
    target.llMa = Utils.findRequiredViewAsType(source, R.id.ll_ma, "field 'llMa'", LinearLayout.class);
    target.llBoll = Utils.findRequiredViewAsType(source, R.id.ll_boll, "field 'llBoll'", LinearLayout.class);
    target.llVol = Utils.findRequiredViewAsType(source, R.id.ll_vol, "field 'llVol'", LinearLayout.class);
    target.llMacd = Utils.findRequiredViewAsType(source, R.id.ll_macd, "field 'llMacd'", LinearLayout.class);
    target.llKdj = Utils.findRequiredViewAsType(source, R.id.ll_kdj, "field 'llKdj'", LinearLayout.class);
    target.llRsi = Utils.findRequiredViewAsType(source, R.id.ll_rsi, "field 'llRsi'", LinearLayout.class);
    target.neMa1 = Utils.findRequiredViewAsType(source, R.id.ne_ma1, "field 'neMa1'", NumberEditor.class);
    target.neMa2 = Utils.findRequiredViewAsType(source, R.id.ne_ma2, "field 'neMa2'", NumberEditor.class);
    target.neMa3 = Utils.findRequiredViewAsType(source, R.id.ne_ma3, "field 'neMa3'", NumberEditor.class);
    target.neVol1 = Utils.findRequiredViewAsType(source, R.id.ne_vol1, "field 'neVol1'", NumberEditor.class);
    target.neVol2 = Utils.findRequiredViewAsType(source, R.id.ne_vol2, "field 'neVol2'", NumberEditor.class);
    target.neVol3 = Utils.findRequiredViewAsType(source, R.id.ne_vol3, "field 'neVol3'", NumberEditor.class);
    target.neMacdShortCycle = Utils.findRequiredViewAsType(source, R.id.ne_macd_short_cycle, "field 'neMacdShortCycle'", NumberEditor.class);
    target.neMacdLongCycle = Utils.findRequiredViewAsType(source, R.id.ne_macd_long_cycle, "field 'neMacdLongCycle'", NumberEditor.class);
    target.neMacdCycle = Utils.findRequiredViewAsType(source, R.id.ne_macd_cycle, "field 'neMacdCycle'", NumberEditor.class);
    target.neKdjRsv = Utils.findRequiredViewAsType(source, R.id.ne_kdj_rsv, "field 'neKdjRsv'", NumberEditor.class);
    target.neKdjK = Utils.findRequiredViewAsType(source, R.id.ne_kdj_k, "field 'neKdjK'", NumberEditor.class);
    target.neKdjD = Utils.findRequiredViewAsType(source, R.id.ne_kdj_d, "field 'neKdjD'", NumberEditor.class);
    target.neRsi1 = Utils.findRequiredViewAsType(source, R.id.ne_rsi1, "field 'neRsi1'", NumberEditor.class);
    target.neRsi2 = Utils.findRequiredViewAsType(source, R.id.ne_rsi2, "field 'neRsi2'", NumberEditor.class);
    target.neRsi3 = Utils.findRequiredViewAsType(source, R.id.ne_rsi3, "field 'neRsi3'", NumberEditor.class);
    target.neBollTimeCycle = Utils.findRequiredViewAsType(source, R.id.ne_boll_time_cycle, "field 'neBollTimeCycle'", NumberEditor.class);
    target.neBollWidth = Utils.findRequiredViewAsType(source, R.id.ne_boll_width, "field 'neBollWidth'", NumberEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSettingActivity target = this.target;
    // Stops a second unbind from running on an activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means this object no longer keeps the views alive. Any code
    // that reads these fields afterwards gets null.
    target.recyclerView = null;
    target.tvIndexTitle = null;
    target.tvIndexDescription = null;
    target.llMa = null;
    target.llBoll = null;
    target.llVol = null;
    target.llMacd = null;
    target.llKdj = null;
    target.llRsi = null;
    target.neMa1 = null;
    target.neMa2 = null;
    target.neMa3 = null;
    target.neVol1 = null;
    target.neVol2 = null;
    target.neVol3 = null;
    target.neMacdShortCycle = null;
    target.neMacdLongCycle = null;
    target.neMacdCycle = null;
    target.neKdjRsv = null;
    target.neKdjK = null;
    target.neKdjD = null;
    target.neRsi1 = null;
    target.neRsi2 = null;
    target.neRsi3 = null;
    target.neBollTimeCycle = null;
    target.neBollWidth = null;
  }
}
