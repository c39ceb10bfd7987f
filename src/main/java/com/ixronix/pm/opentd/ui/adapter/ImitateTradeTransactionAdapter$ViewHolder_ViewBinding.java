package com.ixronix.pm.opentd.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.widget.AutoTextView;

/**
 * Binds each ViewHolder field to its view by id; every id must exist in the row layout with the
 * declared type.
 */
public class ImitateTradeTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImitateTradeTransactionAdapter.ViewHolder target;

  @UiThread
  public ImitateTradeTransactionAdapter$ViewHolder_ViewBinding(
      ImitateTradeTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, so
    // layout and field types must stay in step.
    target.mTvDirection = Utils.findRequiredViewAsType(source, 2131298146, "field 'mTvDirection'", AutoTextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, 2131296923, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, 2131298505, "field 'mTvState'", TextView.class);
    target.mTvProdCodeName = Utils.findRequiredViewAsType(source, 2131298436, "field 'mTvProdCodeName'", AutoTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, 2131298430, "field 'mTvPrice'", TextView.class);
    target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, 2131298078, "field 'mTvCanUseAmount'", AutoTextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, 2131298553, "field 'mTvTotalAmount'", AutoTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, 2131298537, "field 'mTvTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, 2131298128, "field 'mTvDate'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, 2131297091, "field 'mLlContainer'", LinearLayout.class);
    target.llTransactionContent = Utils.findRequiredViewAsType(source, 2131297230, "field 'llTransactionContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing it lets unbind run once; a second call hits the
    // null check and throws.
    ImitateTradeTransactionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if nulling the fields below were
    // interrupted.
    this.target = null;

    target.mTvDirection = null;
    target.mIvState = null;
    target.mTvState = null;
    target.mTvProdCodeName = null;
    target.mTvPrice = null;
    target.mTvCanUseAmount = null;
    target.mTvTotalAmount = null;
    target.mTvTime = null;
    target.mTvDate = null;
    target.mLlContainer = null;
    target.llTransactionContent = null;
  }
}
