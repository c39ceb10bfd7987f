/*
 * Binds CommonUsedHandsSettingActivity to its layout. The constructor fills the activity's view
 * fields from the given root, which is the window decor view by default, and connects the submit
 * text and product row to onViewClicked through debouncing listeners. Both clickable views are
 * also kept here so unbind can detach their listeners after clearing the activity's fields. A
 * second unbind throws.
 */
package com.ixronix.pm.mine.settings.ui;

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

import com.ixronix.pm.R;

public class CommonUsedHandsSettingActivity_ViewBinding implements Unbinder {
    private CommonUsedHandsSettingActivity target;

    private View viewSubmit;
    private View viewProdCode;

    @UiThread
    public CommonUsedHandsSettingActivity_ViewBinding(CommonUsedHandsSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonUsedHandsSettingActivity_ViewBinding(CommonUsedHandsSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.mEtCommonHands1 = Utils.findRequiredViewAsType(source, R.id.et_common_hands_1, "field 'mEtCommonHands1'", EditText.class);
        target.mEtCommonHands2 = Utils.findRequiredViewAsType(source, R.id.et_common_hands_2, "field 'mEtCommonHands2'", EditText.class);
        target.mEtCommonHands3 = Utils.findRequiredViewAsType(source, R.id.et_common_hands_3, "field 'mEtCommonHands3'", EditText.class);
        target.mTvCommonTips = Utils.findRequiredViewAsType(source, R.id.mTvCommonTips, "field 'mTvCommonTips'", LinearLayout.class);
        // tv_submit is bound to mBtnSubmit, a TextView, and also takes clicks. The same View
        // instance is cast for the field and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.tv_submit, "field 'mBtnSubmit'", TextView.class);
        viewSubmit = view;
        // Debouncing here is the only repeat-tap guard for these clicks, since the activity's
        // onViewClicked has no click filter of its own.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These product labels and the arrow are plain fields with no click handling.
        target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", TextView.class);
        target.mTvProdCode = Utils.findRequiredViewAsType(source, R.id.tv_prod_code, "field 'mTvProdCode'", TextView.class);
        target.mIvProdCodeArrow = Utils.findRequiredViewAsType(source, R.id.iv_prod_code_arrow, "field 'mIvProdCodeArrow'", ImageView.class);
        // ll_prod_code is also a field because the activity anchors the product popup on it.
        view = Utils.findRequiredView(source, R.id.ll_prod_code, "field 'mLlProdCode' and method 'onViewClicked'");
        target.mLlProdCode = Utils.castView(view, R.id.ll_prod_code, "field 'mLlProdCode'", LinearLayout.class);
        viewProdCode = view;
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
        CommonUsedHandsSettingActivity target = this.target;
        // The first unbind nulls target, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the nine view fields set in the constructor is nulled, so the activity keeps no
        // views after unbinding.
        target.mEtCommonHands1 = null;
        target.mEtCommonHands2 = null;
        target.mEtCommonHands3 = null;
        target.mTvCommonTips = null;
        target.mBtnSubmit = null;
        target.mTvProdCodeName = null;
        target.mTvProdCode = null;
        target.mIvProdCodeArrow = null;
        target.mLlProdCode = null;

        // Removing the listeners drops their captured reference to the activity before the view
        // references are cleared.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewProdCode.setOnClickListener(null);
        viewProdCode = null;
    }
}
