/*
 * Binds the views and clicks of PickUpGoodsFragment: the constructor finds each field by id in the
 * source view, failing when a view is missing or of the wrong type, and sends six clickable views
 * to onViewClicked through debouncing listeners. References to the clickable views are kept only
 * so unbind can detach their listeners; unbind clears every bound field and may run only once.
 */
package com.ixronix.pm.trade.asset.ui;


import com.ixronix.pm.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.AutoTextView;

public class PickUpGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PickUpGoodsFragment target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View submitView;
  private View cityQueryView;
  private View warehouseQueryView;
  private View tipView;
  private View prodCodeSelectView;
  private View unitInfoView;

  @UiThread
  public PickUpGoodsFragment_ViewBinding(final PickUpGoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
    target.mIvWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'mIvWarehouse'", ImageView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mIvCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'mIvCity'", ImageView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", AutoTextView.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
    target.mIvProdCode = Utils.findRequiredViewAsType(source, R.id.iv_prod_code, "field 'mIvProdCode'", ImageView.class);
    target.mEtQuantum = Utils.findRequiredViewAsType(source, R.id.et_quantum, "field 'mEtQuantum'", EditText.class);
    target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'mLlPwd'", LinearLayout.class);
    // The submit view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick; onViewClicked also
    // applies ClickFilter on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.ll_main_view, "field 'mMainView'", LinearLayout.class);
    // This and the following views are bound only for clicks; all go to one onViewClicked, which
    // branches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    cityQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'onViewClicked'");
    warehouseQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pick_up_tips, "method 'onViewClicked'");
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prod_code, "method 'onViewClicked'");
    prodCodeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pick_up_unit, "method 'onViewClicked'");
    unitInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpGoodsFragment target = this.target;
    // A second call throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarehouse = null;
    target.mIvWarehouse = null;
    target.mTvCity = null;
    target.mIvCity = null;
    target.mTvAddr = null;
    target.mEtRealName = null;
    target.mEtPassword = null;
    target.mEtConfirmPassword = null;
    target.mEtIdCard = null;
    target.mTvProdCode = null;
    target.mIvProdCode = null;
    target.mEtQuantum = null;
    target.mLlPwd = null;
    target.mBtnSubmit = null;
    target.mMainView = null;

    // Removing the listeners drops the anonymous classes' reference to target.
    submitView.setOnClickListener(null);
    submitView = null;
    cityQueryView.setOnClickListener(null);
    cityQueryView = null;
    warehouseQueryView.setOnClickListener(null);
    warehouseQueryView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    prodCodeSelectView.setOnClickListener(null);
    prodCodeSelectView = null;
    unitInfoView.setOnClickListener(null);
    unitInfoView = null;
  }
}
