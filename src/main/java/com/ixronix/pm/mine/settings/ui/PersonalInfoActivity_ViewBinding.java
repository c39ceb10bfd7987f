/*
 * Sets PersonalInfoActivity's tvNickname and persionlView fields to the views tv_nickname and
 * iv_header_pic. It also sends clicks on tv_change_avatar and tv_nickname to onViewClicked through
 * DebouncingOnClickListener. Both click targets are kept in fields so unbind can remove their
 * listeners as well as clear the activity's fields.
 */
package com.ixronix.pm.mine.settings.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.roundedimageview.RoundedImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View changeAvatarView;

  private View nicknameView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.persionlView = Utils.findRequiredViewAsType(source, R.id.iv_header_pic, "field 'persionlView'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_avatar, "method 'onViewClicked'");
    changeAvatarView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_nickname is both a bound field and a click target, so the same view is looked up a second
    // time here.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "method 'onViewClicked'");
    nicknameView = view;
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
    PersonalInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickname = null;
    target.persionlView = null;

    // Removing the listeners drops the references they hold to the activity.
    changeAvatarView.setOnClickListener(null);
    changeAvatarView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
  }
}
