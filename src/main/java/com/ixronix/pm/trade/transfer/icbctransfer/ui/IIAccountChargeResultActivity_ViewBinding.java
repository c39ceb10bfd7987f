/*
 * Binds the five views of IIAccountChargeResultActivity by id with ButterKnife, casting each to
 * its declared type. unbind clears them again and may run only once.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class IIAccountChargeResultActivity_ViewBinding implements Unbinder {
  private IIAccountChargeResultActivity target;

  /**
   * Searches the activity's decor view, so the content layout has to be set before binding.
   */
  @UiThread
  public IIAccountChargeResultActivity_ViewBinding(IIAccountChargeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, with the field name in its message, if its id is missing from the layout.
   * No listeners are attached here, since the activity sets them itself in initView.
   */
  @UiThread
  public IIAccountChargeResultActivity_ViewBinding(IIAccountChargeResultActivity target,
      View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", Button.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IIAccountChargeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvHint = null;
    target.btnOne = null;
    target.btnTwo = null;
  }
}
