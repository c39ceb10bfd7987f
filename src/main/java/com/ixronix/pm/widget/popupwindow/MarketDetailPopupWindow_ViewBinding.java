/*
 * ButterKnife binding for MarketDetailPopupWindow. The constructor looks up each required view in
 * the source view, casts it into the popup's fields, and attaches a debounced click on v_outside
 * that calls onViewClicked. unbind clears those fields and the click listener, and can run only
 * once.
 */
package com.ixronix.pm.widget.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class MarketDetailPopupWindow_ViewBinding implements Unbinder {
  private MarketDetailPopupWindow target;

  private View outsideView;

  @UiThread
  public MarketDetailPopupWindow_ViewBinding(final MarketDetailPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has the wrong type. The quoted field
    // name is used in that failure message.
    target.mLlTurnOver = Utils.findRequiredViewAsType(source, R.id.ll_turn_over, "field 'mLlTurnOver'", LinearLayout.class);
    target.mTvTurnOver = Utils.findRequiredViewAsType(source, R.id.tv_turn_over, "field 'mTvTurnOver'", TextView.class);
    target.mTvVolumeWeight = Utils.findRequiredViewAsType(source, R.id.tv_volume_weight, "field 'mTvVolumeWeight'", TextView.class);
    target.mTvPosi = Utils.findRequiredViewAsType(source, R.id.tv_posi, "field 'mTvPosi'", TextView.class);
    target.mLlIncreasePosi = Utils.findRequiredViewAsType(source, R.id.ll_increase_posi, "field 'mLlIncreasePosi'", LinearLayout.class);
    target.mTvIncreasePosi = Utils.findRequiredViewAsType(source, R.id.tv_increase_posi, "field 'mTvIncreasePosi'", TextView.class);
    target.mTvOutside = Utils.findRequiredViewAsType(source, R.id.tv_outside, "field 'mTvOutside'", TextView.class);
    target.mTvInside = Utils.findRequiredViewAsType(source, R.id.tv_inside, "field 'mTvInside'", TextView.class);
    target.mRlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'mRlDetail'", LinearLayout.class);
    target.mLlSide = Utils.findRequiredViewAsType(source, R.id.ll_side, "field 'mLlSide'", LinearLayout.class);
    // v_outside is kept in its own field so unbind can detach the click listener later.
    view = Utils.findRequiredView(source, R.id.v_outside, "method 'onViewClicked'");
    outsideView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailPopupWindow target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTurnOver = null;
    target.mTvTurnOver = null;
    target.mTvVolumeWeight = null;
    target.mTvPosi = null;
    target.mLlIncreasePosi = null;
    target.mTvIncreasePosi = null;
    target.mTvOutside = null;
    target.mTvInside = null;
    target.mRlDetail = null;
    target.mLlSide = null;

    // The listener is removed so the view no longer holds the binding or the popup.
    outsideView.setOnClickListener(null);
    outsideView = null;
  }
}
