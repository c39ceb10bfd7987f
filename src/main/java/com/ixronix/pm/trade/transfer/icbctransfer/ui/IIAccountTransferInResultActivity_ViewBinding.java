/*
 * Connects IIAccountTransferInResultActivity to its layout. Views are found by id in source and
 * stored in the activity's fields, and an exception is thrown for any missing or mistyped view.
 * btn_one and btn_two get debounced listeners that forward to onViewClicked; they are kept here so
 * unbind can remove them. unbind clears everything and throws if it is called again.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class IIAccountTransferInResultActivity_ViewBinding implements Unbinder {
  private IIAccountTransferInResultActivity target;

  private View btnOneView;

  private View btnTwoView;

  @UiThread
  public IIAccountTransferInResultActivity_ViewBinding(
      IIAccountTransferInResultActivity target) {
    // Uses the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IIAccountTransferInResultActivity_ViewBinding(final IIAccountTransferInResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Looked up as a View so it can both fill btnOne and receive the click listener; btn_two is
    // handled the same way below.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IIAccountTransferInResultActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvHint = null;
    target.btnOne = null;
    target.btnTwo = null;

    // Detaching the listeners keeps both buttons from calling into the activity after unbinding.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
  }
}
