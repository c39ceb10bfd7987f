package com.ixronix.pm.trade.asset.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.AutoTextView;

public class CheckFullStopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckFullStopAdapter.ViewHolder target;

  @UiThread
  public CheckFullStopAdapter$ViewHolder_ViewBinding(CheckFullStopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The string only names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, 2131298128, "field 'mTvTime'", TextView.class);
    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, 2131298436, "field 'mTvProdCodeName'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, 2131298146, "field 'mTvDirection'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, 2131298021, "field 'mTvAmount'", AutoTextView.class);
    target.mTvStopProfitPrice = Utils.findRequiredViewAsType(source, 2131298510, "field 'mTvStopProfitPrice'", AutoTextView.class);
    target.mTvStopLossPrice = Utils.findRequiredViewAsType(source, 2131298508, "field 'mTvStopLossPrice'", AutoTextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, 2131298505, "field 'mTvState'", AutoTextView.class);
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, 2131298182, "field 'mTvExpirationDate'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, 2131298138, "field 'mTvDel'", TextView.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, 2131298332, "field 'mTvModify'", TextView.class);
    target.mLabelTips = Utils.findRequiredViewAsType(source, 2131296977, "field 'mLabelTips'", TextView.class);
    target.mLabelTime = Utils.findRequiredViewAsType(source, 2131296976, "field 'mLabelTime'", TextView.class);
    target.mRlDeadline = Utils.findRequiredViewAsType(source, 2131297605, "field 'mRlDeadline'", RelativeLayout.class);
    target.mLlDelAndModify = Utils.findRequiredViewAsType(source, 2131297097, "field 'mLlDelAndModify'", LinearLayout.class);
    target.mTvView = Utils.findRequiredViewAsType(source, 2131298589, "field 'mTvView'", TextView.class);

    // Colours are resolved once per holder from the row view's context.
    Context context = source.getContext();
    target.mToTrigger = ContextCompat.getColor(context, 2131100284);
    target.mTriggered = ContextCompat.getColor(context, 2131100285);
    target.mFailed = ContextCompat.getColor(context, 2131100283);
    target.mTriggerText = ContextCompat.getColor(context, 2131099741);
    target.mExpired = ContextCompat.getColor(context, 2131099759);
  }

  /**
   * Calling unbind a second time throws. Colour fields are ints and keep their values.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckFullStopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an interrupted unbind still counts as done.
    this.target = null;

    target.mTvTime = null;
    target.mTvProdCodeName = null;
    target.mTvDirection = null;
    target.mTvAmount = null;
    target.mTvStopProfitPrice = null;
    target.mTvStopLossPrice = null;
    target.mTvState = null;
    target.mTvExpirationDate = null;
    target.mTvDel = null;
    target.mTvModify = null;
    target.mLabelTips = null;
    target.mLabelTime = null;
    target.mRlDeadline = null;
    target.mLlDelAndModify = null;
    target.mTvView = null;
  }
}
