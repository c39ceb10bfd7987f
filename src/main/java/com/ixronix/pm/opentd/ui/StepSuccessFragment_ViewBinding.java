/*
 * Connects the views of the account-opened layout to StepSuccessFragment's fields and sends taps
 * on the two ad images and the submit button to its onViewClicked. The constructor finds each view
 * by id, checks its type, stores it in the fragment and attaches debounced listeners. unbind nulls
 * those fields, detaches the three listeners, and throws if it is called twice.
 */
package com.ixronix.pm.opentd.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class StepSuccessFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which lets a repeated unbind be detected.
   */
  private StepSuccessFragment target;

  /**
   * The ad-image and submit views are kept only so unbind can detach their listeners.
   */
  private View viewOpenSucceedAd1;

  private View viewOpenSucceedAd2;

  private View viewSubmit;

  @UiThread
  public StepSuccessFragment_ViewBinding(final StepSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another class, so layout changes surface at bind time.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'mTvOrganization'", TextView.class);
    target.mTvTdAccount = Utils.findRequiredViewAsType(source, R.id.tv_td_account, "field 'mTvTdAccount'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.tvElectronicAccount = Utils.findRequiredViewAsType(source, R.id.tv_electronic_account, "field 'tvElectronicAccount'", TextView.class);
    target.tvBankWebsite = Utils.findRequiredViewAsType(source, R.id.tv_bank_website, "field 'tvBankWebsite'", TextView.class);
    target.llElectronicAccount = Utils.findRequiredViewAsType(source, R.id.ll_electronic_account, "field 'llElectronicAccount'", LinearLayout.class);
    target.llBankWebsite = Utils.findRequiredViewAsType(source, R.id.ll_bank_website, "field 'llBankWebsite'", LinearLayout.class);
    // The ad images are both fields and click targets, so each is found once and then cast. The
    // field and the listener then share one instance.
    view = Utils.findRequiredView(source, R.id.iv_open_succeed_ad1, "field 'mIvOpenSucceedAd1' and method 'onViewClicked'");
    target.mIvOpenSucceedAd1 = Utils.castView(view, R.id.iv_open_succeed_ad1, "field 'mIvOpenSucceedAd1'", ImageView.class);
    viewOpenSucceedAd1 = view;
    // All three listeners forward to onViewClicked, which switches on the view id to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_succeed_ad2, "field 'mIvOpenSucceedAd2' and method 'onViewClicked'");
    target.mIvOpenSucceedAd2 = Utils.castView(view, R.id.iv_open_succeed_ad2, "field 'mIvOpenSucceedAd2'", ImageView.class);
    viewOpenSucceedAd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound for clicks only, and the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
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
    StepSuccessFragment target = this.target;
    // Checking and clearing target first makes a second unbind throw instead of running the
    // teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDate = null;
    target.mTvOrganization = null;
    target.mTvTdAccount = null;
    target.mScrollView = null;
    target.tvElectronicAccount = null;
    target.tvBankWebsite = null;
    // Nulling llElectronicAccount is what makes showSubAccount skip a sub-account response that
    // arrives after teardown.
    target.llElectronicAccount = null;
    target.llBankWebsite = null;
    target.mIvOpenSucceedAd1 = null;
    target.mIvOpenSucceedAd2 = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the fragment alive.
    viewOpenSucceedAd1.setOnClickListener(null);
    viewOpenSucceedAd1 = null;
    viewOpenSucceedAd2.setOnClickListener(null);
    viewOpenSucceedAd2 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
