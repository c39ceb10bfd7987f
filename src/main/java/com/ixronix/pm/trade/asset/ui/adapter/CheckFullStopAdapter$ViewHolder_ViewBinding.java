/*
 * Wires a CheckFullStopAdapter.ViewHolder to its row layout in the ButterKnife manner. The
 * constructor looks up fifteen views in the row by id and stores them in the holder's fields, then
 * resolves five color resources into the holder's int fields. unbind later releases the view
 * references. One binding object serves one holder, and it can be unbound only once.
 */
package com.ixronix.pm.trade.asset.ui.adapter;


import com.ixronix.pm.R;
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
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CheckFullStopAdapter.ViewHolder target;

  @UiThread
  public CheckFullStopAdapter$ViewHolder_ViewBinding(CheckFullStopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws through the library helper if the id is absent or the view has a
    // different type, so the row layout must contain every id listed here. The quoted field name
    // appears only in that error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvTime'", TextView.class);
    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
    target.mTvStopProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_stop_profit_price, "field 'mTvStopProfitPrice'", AutoTextView.class);
    target.mTvStopLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_price, "field 'mTvStopLossPrice'", AutoTextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", AutoTextView.class);
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mTvExpirationDate'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", TextView.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    target.mLabelTips = Utils.findRequiredViewAsType(source, R.id.label_tips, "field 'mLabelTips'", TextView.class);
    target.mLabelTime = Utils.findRequiredViewAsType(source, R.id.label_time, "field 'mLabelTime'", TextView.class);
    target.mRlDeadline = Utils.findRequiredViewAsType(source, R.id.rl_deadline, "field 'mRlDeadline'", RelativeLayout.class);
    target.mLlDelAndModify = Utils.findRequiredViewAsType(source, R.id.ll_del_and_modify, "field 'mLlDelAndModify'", LinearLayout.class);
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);

    // Colors are read once per holder from the row view's context, so they follow that context's
    // theme and configuration at the time of binding.
    Context context = source.getContext();
    target.mToTrigger = ContextCompat.getColor(context, R.color.trade__check_full_stop_state_to_trigger);
    target.mTriggered = ContextCompat.getColor(context, R.color.trade__check_full_stop_state_triggered);
    target.mFailed = ContextCompat.getColor(context, R.color.trade__check_full_stop_state_failed);
    target.mTriggerText = ContextCompat.getColor(context, R.color.baseui_text_black_333333);
    target.mExpired = ContextCompat.getColor(context, R.color.baseui_text_gray_999999);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckFullStopAdapter.ViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared here. The five color ints are plain values and keep their
    // last resolved values.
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
