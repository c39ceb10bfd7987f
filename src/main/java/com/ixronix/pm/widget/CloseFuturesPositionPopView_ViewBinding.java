/*
 * Connects a CloseFuturesPositionPopView to the views and colors of its inflated layout, and later
 * releases those views. The constructor looks up each required child of source by resource id,
 * casts it to the expected widget type and stores it straight into the target's fields. It then
 * reads three color resources into the target. unbind clears the view fields and drops the target,
 * and a second call fails. So the order is: construct once while the layout exists, then unbind
 * once when the view is torn down.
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

public class CloseFuturesPositionPopView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private CloseFuturesPositionPopView target;

  /**
   * Must run on the UI thread. source must contain every id below, and each view must be an
   * instance of the class given for it.
   */
  @UiThread
  public CloseFuturesPositionPopView_ViewBinding(CloseFuturesPositionPopView target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result; if the view is missing or of
    // another type, it fails with an error that quotes the description string, e.g. "field
    // 'mTvProdCode'".
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", TextView.class);
    target.mTvUpDownRate = Utils.findRequiredViewAsType(source, R.id.tv_up_down_rate, "field 'mTvUpDownRate'", TextView.class);
    target.mTvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'mTvUpDown'", TextView.class);
    // The lookup casts to RelativeLayout, so the ll_close_window element in the layout must be a
    // RelativeLayout or a subclass of it.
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
    // Bound from the ll_main_view id, and the view must be a RelativeLayout.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'mMainView'", RelativeLayout.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.mTvNumQuarter = Utils.findRequiredViewAsType(source, R.id.tv_num_quarter, "field 'mTvNumQuarter'", TextView.class);
    target.mTvNumHalf = Utils.findRequiredViewAsType(source, R.id.tv_num_half, "field 'mTvNumHalf'", TextView.class);
    target.mTvNumAll = Utils.findRequiredViewAsType(source, R.id.tv_num_all, "field 'mTvNumAll'", TextView.class);
    target.tvMarginRate = Utils.findRequiredViewAsType(source, R.id.tv_margin_rate, "field 'tvMarginRate'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvFak = Utils.findRequiredViewAsType(source, R.id.tv_fak, "field 'tvFak'", TextView.class);
    target.tvFok = Utils.findRequiredViewAsType(source, R.id.tv_fok, "field 'tvFok'", TextView.class);
    target.ivMarketPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_market_price_arrow, "field 'ivMarketPriceArrow'", ImageView.class);
    target.tvMarketPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_market_price_label, "field 'tvMarketPriceLabel'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);

    // Colors are resolved through the context of source, so they follow that context's resources
    // and configuration.
    Context context = source.getContext();
    // colorRed takes the market-up color and colorGreen (next line) takes the market-down color,
    // so the target presumably chooses between them by price direction.
    target.colorRed = ContextCompat.getColor(context, R.color.baseui_text_market_up);
    target.colorGreen = ContextCompat.getColor(context, R.color.baseui_text_market_down);
    target.colorBlack = ContextCompat.getColor(context, R.color.baseui_text_market_middle);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the field can be nulled before the clearing below while
    // the views are still reached through the local.
    CloseFuturesPositionPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; colorRed, colorGreen and colorBlack are ints that hold no
    // references, so they are left as they are.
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
    target.tvMarginRate = null;
    target.llOrder = null;
    target.tvMarketPrice = null;
    target.tvFak = null;
    target.tvFok = null;
    target.ivMarketPriceArrow = null;
    target.tvMarketPriceLabel = null;
    target.tvOrder = null;
  }
}
