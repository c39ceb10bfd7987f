/*
 * Binds ClosePositionPopView's annotated fields to views in a given layout and clears them again.
 * The constructor finds each required id under source, checks its type and writes the view
 * straight into the target's package-visible fields. It then resolves three colors from the source
 * view's context. unbind() nulls every view field and forgets the target, and a second call
 * throws. ButterKnife.bind(target, view) locates this class by the target's class name plus
 * "_ViewBinding".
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

/**
 * Widget ClosePositionPopView
 */
public class ClosePositionPopView_ViewBinding implements Unbinder {
  /**
   * The bound popup. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ClosePositionPopView target;

  @UiThread
  public ClosePositionPopView_ViewBinding(ClosePositionPopView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent under source or
    // the view has a different type. The layout must therefore contain every listed id.
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", TextView.class);
    target.mTvUpDownRate = Utils.findRequiredViewAsType(source, R.id.tv_up_down_rate, "field 'mTvUpDownRate'", TextView.class);
    target.mTvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'mTvUpDown'", TextView.class);
    target.mLlCloseWindow = Utils.findRequiredViewAsType(source, R.id.ll_close_window, "field 'mLlCloseWindow'", RelativeLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mLlPriceReduce = Utils.findRequiredViewAsType(source, R.id.ll_price_reduce, "field 'mLlPriceReduce'", LinearLayout.class);
    target.mEtInputPrice = Utils.findRequiredViewAsType(source, R.id.et_input_price, "field 'mEtInputPrice'", EditText.class);
    target.mLlPriceAdd = Utils.findRequiredViewAsType(source, R.id.ll_price_add, "field 'mLlPriceAdd'", LinearLayout.class);
    target.mLlNumReduce = Utils.findRequiredViewAsType(source, R.id.ll_num_reduce, "field 'mLlNumReduce'", LinearLayout.class);
    target.mEtInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'mEtInputNum'", EditText.class);
    target.mLlNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_num_add, "field 'mLlNumAdd'", LinearLayout.class);
    target.mTvCanCloseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_close_amount, "field 'mTvCanCloseAmount'", TextView.class);
    target.mTvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'mTvClosePrice'", TextView.class);
    target.mTvCloseType = Utils.findRequiredViewAsType(source, R.id.tv_close_type, "field 'mTvCloseType'", TextView.class);
    target.mLlClosePosition = Utils.findRequiredViewAsType(source, R.id.ll_close_position, "field 'mLlClosePosition'", LinearLayout.class);
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", RelativeLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.mTvNumQuarter = Utils.findRequiredViewAsType(source, R.id.tv_num_quarter, "field 'mTvNumQuarter'", TextView.class);
    target.mTvNumHalf = Utils.findRequiredViewAsType(source, R.id.tv_num_half, "field 'mTvNumHalf'", TextView.class);
    target.mTvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'mTvNumAll'", TextView.class);

    // The colors come from the inflated view's context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.red);
    target.colorGreen = ContextCompat.getColor(context, R.color.green);
    target.colorBlack = ContextCompat.getColor(context, R.color.black);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClosePositionPopView target = this.target;
    // Detects a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these makes the popup's null check in updatePrice skip quote pushes that arrive
    // late. The color ints keep their values.
    target.mTvProdCode = null;
    target.mTvNewPrice = null;
    target.mTvUpDownRate = null;
    target.mTvUpDown = null;
    target.mLlCloseWindow = null;
    target.mIvClose = null;
    target.mLlPriceReduce = null;
    target.mEtInputPrice = null;
    target.mLlPriceAdd = null;
    target.mLlNumReduce = null;
    target.mEtInputNum = null;
    target.mLlNumAdd = null;
    target.mTvCanCloseAmount = null;
    target.mTvClosePrice = null;
    target.mTvCloseType = null;
    target.mLlClosePosition = null;
    target.mMainView = null;
    target.mBottomView = null;
    target.mTvNumQuarter = null;
    target.mTvNumHalf = null;
    target.mTvNumAll = null;
  }
}
