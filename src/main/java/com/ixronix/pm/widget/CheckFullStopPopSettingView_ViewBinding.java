/*
 * Connects the fields of a CheckFullStopPopSettingView to the views of its layout, reads two
 * colors, and later releases the view references. The constructor looks up every view by resource
 * id inside source, assigns each to its target field, and then resolves the colors through
 * source's context. unbind nulls all 34 view fields but leaves the two color values, which are
 * plain ints and hold no view. The only state is the target reference, so a binding is built once
 * and unbound at most once.
 */
package com.ixronix.pm.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.ixronix.pm.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckFullStopPopSettingView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value afterwards is what makes a repeated
   * unbind fail.
   */
  private CheckFullStopPopSettingView target;

  @UiThread
  public CheckFullStopPopSettingView_ViewBinding(CheckFullStopPopSettingView target,
      View source) {
    this.target = target;

    // Every lookup throws if the id is absent under source or the found view is not the requested
    // class. One missing view in the layout therefore stops construction, and later fields stay
    // unassigned.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mLlCloseWindow = Utils.findRequiredViewAsType(source, R.id.ll_close_window, "field 'mLlCloseWindow'", RelativeLayout.class);
    // Several price and amount fields are bound as AutoTextView rather than TextView, so the
    // layout must use that class for these ids or the lookup throws.
    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", AutoTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
    target.mTvPositionPrice = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mTvPositionPrice'", AutoTextView.class);
    target.mTvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'mTvOpenPrice'", AutoTextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
    target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", TextView.class);
    target.mTvSettingRule = Utils.findRequiredViewAsType(source, R.id.tv_setting_rule, "field 'mTvSettingRule'", TextView.class);
    // The reduce and add controls are bound twice: as LinearLayout containers here and as
    // ImageView icons below, each under its own id.
    target.mLlNumReduce = Utils.findRequiredViewAsType(source, R.id.ll_num_reduce, "field 'mLlNumReduce'", LinearLayout.class);
    target.mEtInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'mEtInputNum'", EditText.class);
    target.mLlNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_num_add, "field 'mLlNumAdd'", LinearLayout.class);
    target.mTvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'mTvMaxNum'", TextView.class);
    target.mLlStopProfitReduce = Utils.findRequiredViewAsType(source, R.id.ll_stop_profit_reduce, "field 'mLlStopProfitReduce'", LinearLayout.class);
    target.mEtInputStopProfitPrice = Utils.findRequiredViewAsType(source, R.id.et_input_stop_profit_price, "field 'mEtInputStopProfitPrice'", EditText.class);
    target.mLlStopProfitAdd = Utils.findRequiredViewAsType(source, R.id.ll_stop_profit_add, "field 'mLlStopProfitAdd'", LinearLayout.class);
    target.mTvStopProfitPriceMax = Utils.findRequiredViewAsType(source, R.id.tv_stop_profit_price_max, "field 'mTvStopProfitPriceMax'", TextView.class);
    target.mLlStopLossReduce = Utils.findRequiredViewAsType(source, R.id.ll_stop_loss_reduce, "field 'mLlStopLossReduce'", LinearLayout.class);
    target.mEtInputStopLossPrice = Utils.findRequiredViewAsType(source, R.id.et_input_stop_loss_price, "field 'mEtInputStopLossPrice'", EditText.class);
    target.mLlStopLossAdd = Utils.findRequiredViewAsType(source, R.id.ll_stop_loss_add, "field 'mLlStopLossAdd'", LinearLayout.class);
    target.mTvStopLossPriceMin = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_price_min, "field 'mTvStopLossPriceMin'", TextView.class);
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mTvExpirationDate'", TextView.class);
    target.mTvRiskRemind = Utils.findRequiredViewAsType(source, R.id.tv_risk_remind, "field 'mTvRiskRemind'", TextView.class);
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", RelativeLayout.class);
    // These icon lookups use separate ids from the containers above. Changing the layout therefore
    // needs both kinds of id kept in place.
    target.mIvNumReduce = Utils.findRequiredViewAsType(source, R.id.iv_num_reduce, "field 'mIvNumReduce'", ImageView.class);
    target.mIvNumAdd = Utils.findRequiredViewAsType(source, R.id.iv_num_add, "field 'mIvNumAdd'", ImageView.class);
    target.mIvStopProfitReduce = Utils.findRequiredViewAsType(source, R.id.iv_stop_profit_reduce, "field 'mIvStopProfitReduce'", ImageView.class);
    target.mIvStopProfitAdd = Utils.findRequiredViewAsType(source, R.id.iv_stop_profit_add, "field 'mIvStopProfitAdd'", ImageView.class);
    target.mIvStopLossReduce = Utils.findRequiredViewAsType(source, R.id.iv_stop_loss_reduce, "field 'mIvStopLossReduce'", ImageView.class);
    target.mIvStopLossAdd = Utils.findRequiredViewAsType(source, R.id.iv_stop_loss_add, "field 'mIvStopLossAdd'", ImageView.class);
    target.mTvLabelLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_last_price, "field 'mTvLabelLastPrice'", TextView.class);

    // Colors are read only after all views are bound. They use the context of source, so they
    // follow that context's resources rather than any other context.
    Context context = source.getContext();
    // Stored as resolved color ints, not resource ids, so the target can apply them directly
    // without another lookup.
    target.colorOpenMore = ContextCompat.getColor(context, R.color.three_step_open_more);
    target.colorOpenEmpty = ContextCompat.getColor(context, R.color.three_step_open_empty);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckFullStopPopSettingView target = this.target;
    // Guards against double unbinding; the exception makes a second call visible instead of
    // silently repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its hold on the target even though the field nulling
    // follows.
    this.target = null;

    // Nulling each view field releases references to the view hierarchy. After this, any target
    // code that touches these fields will see null.
    target.mIvClose = null;
    target.mLlCloseWindow = null;
    target.mTvProdCodeName = null;
    target.mTvDirection = null;
    target.mTvPositionPrice = null;
    target.mTvOpenPrice = null;
    target.mTvAmount = null;
    target.mTvCanUseAmount = null;
    target.mTvNewPrice = null;
    target.mTvSettingRule = null;
    target.mLlNumReduce = null;
    target.mEtInputNum = null;
    target.mLlNumAdd = null;
    target.mTvMaxNum = null;
    target.mLlStopProfitReduce = null;
    target.mEtInputStopProfitPrice = null;
    target.mLlStopProfitAdd = null;
    target.mTvStopProfitPriceMax = null;
    target.mLlStopLossReduce = null;
    target.mEtInputStopLossPrice = null;
    target.mLlStopLossAdd = null;
    target.mTvStopLossPriceMin = null;
    target.mTvExpirationDate = null;
    target.mTvRiskRemind = null;
    target.mLlSave = null;
    target.mBottomView = null;
    target.mMainView = null;
    target.mIvNumReduce = null;
    target.mIvNumAdd = null;
    target.mIvStopProfitReduce = null;
    target.mIvStopProfitAdd = null;
    target.mIvStopLossReduce = null;
    target.mIvStopLossAdd = null;
    // colorOpenMore and colorOpenEmpty are not reset here, so they keep their values after unbind.
    target.mTvLabelLastPrice = null;
  }
}
