/*
 * Binds LoginJYOnlineActivity's close button, fragment container and two colour fields, and sends
 * close-button clicks to the activity's onClick. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. unbind clears the two view fields
 * and the listener, while the int colour fields keep their values.
 */
package com.ixronix.pm.mine.login.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class LoginJYOnlineActivity_ViewBinding implements Unbinder {
  private LoginJYOnlineActivity target;

  private View ivCloseView;

  @UiThread
  public LoginJYOnlineActivity_ViewBinding(LoginJYOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginJYOnlineActivity_ViewBinding(final LoginJYOnlineActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    // Colours are resolved once from the source view's context and stored as plain ints, which is
    // why unbind does not reset them.
    Context context = source.getContext();
    target.mNormalColor = ContextCompat.getColor(context, R.color.common_tv_color_secondary);
    target.mSelectColor = ContextCompat.getColor(context, R.color.common_select_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginJYOnlineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.fragmentContainer = null;

    // The listener is detached and ivCloseView nulled, so after unbind this object holds no
    // reference to the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
