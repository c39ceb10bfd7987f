/*
 * Binds IIAccountWithdrawResultActivity's status, hint and button fields by id under a root view.
 * It sends taps on btn_one and btn_two to onViewClicked through debouncing listeners, and unbind
 * clears fields and listeners exactly once.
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

public class IIAccountWithdrawResultActivity_ViewBinding implements Unbinder {
  private IIAccountWithdrawResultActivity target;

  private View oneView;

  private View twoView;

  @UiThread
  public IIAccountWithdrawResultActivity_ViewBinding(IIAccountWithdrawResultActivity target) {
    // The decor view is the search root, so ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IIAccountWithdrawResultActivity_ViewBinding(final IIAccountWithdrawResultActivity t,
      View source) {
    this.target = t;

    View view;
    t.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    t.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    t.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // A missing view makes findRequiredView throw, so both buttons must be present in the result
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onViewClicked'");
    t.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    oneView = view;
    // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        t.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onViewClicked'");
    t.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        t.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IIAccountWithdrawResultActivity t = this.target;
    // A repeated unbind fails here because target was already set to null.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    t.ivStatus = null;
    t.tvStatus = null;
    t.tvHint = null;
    t.btnOne = null;
    t.btnTwo = null;

    // Listeners are removed before the view references are dropped, so the buttons stop holding
    // the activity.
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
  }
}
