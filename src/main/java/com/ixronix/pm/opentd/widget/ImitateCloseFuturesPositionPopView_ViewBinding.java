/*
 * Wires the views and colours of an ImitateCloseFuturesPositionPopView from an already inflated
 * view tree, following the ButterKnife binding pattern. The constructor looks up every view by
 * resource id, casts it to its declared type and assigns it straight into the target's fields. It
 * then reads three colour values from the source's context. unbind() later drops the view
 * references and the link to the target, and may run only once. The constructor must run after the
 * layout holding all these ids is inflated, or the lookups fail.
 */
package com.ixronix.pm.opentd.widget;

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

public class ImitateCloseFuturesPositionPopView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the bindings as cleared.
   */
  private ImitateCloseFuturesPositionPopView target;

  /**
   * Runs on the UI thread; source is the root searched for each id, and the target's fields must
   * be reachable from this class for the direct assignments below.
   */
  @UiThread
  public ImitateCloseFuturesPositionPopView_ViewBinding(ImitateCloseFuturesPositionPopView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // is used only in that error message.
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

    // These eight ids are required too, so every layout used here must contain them.
    target.tvMarginRate = Utils.findRequiredViewAsType(source, R.id.tv_margin_rate, "field 'tvMarginRate'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvFak = Utils.findRequiredViewAsType(source, R.id.tv_fak, "field 'tvFak'", TextView.class);
    target.tvFok = Utils.findRequiredViewAsType(source, R.id.tv_fok, "field 'tvFok'", TextView.class);
    target.ivMarketPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_market_price_arrow, "field 'ivMarketPriceArrow'", ImageView.class);
    target.tvMarketPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_market_price_label, "field 'tvMarketPriceLabel'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);

    // Colours are resolved once at bind time through ContextCompat, which picks the theme-aware
    // lookup on newer platforms, and are stored as plain ints.
    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.colorRed_ED4213_two);
    target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen_DC);
    target.colorBlack = ContextCompat.getColor(context, R.color.colorBlack_88);
  }

  /**
   * Clears what the constructor bound so the view tree can be released while the target lives on;
   * subclasses overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImitateCloseFuturesPositionPopView target = this.target;
    // A second call, or any call after clearing, is rejected with IllegalStateException instead of
    // being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Copied to a local and cleared before the fields are nulled, so the check above trips on any
    // later call.
    this.target = null;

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

    // The colour ints need no clearing; only view references are nulled here.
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
