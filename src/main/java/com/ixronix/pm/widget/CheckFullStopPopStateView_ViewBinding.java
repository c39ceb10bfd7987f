/*
 * Connects the popup's @BindView fields to the inflated layout. The constructor looks up each id
 * in the source view, checks it against the expected class and stores it on the target; unbind
 * clears every field again.
 */
package com.ixronix.pm.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixronix.pm.R;

public class CheckFullStopPopStateView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks bindings that are already
     * released.
     */
    private CheckFullStopPopStateView target;

    @UiThread
    public CheckFullStopPopStateView_ViewBinding(CheckFullStopPopStateView target, View source) {
        this.target = target;

        // Each assignment matches one @BindView field of the popup, including mLabelPrice and
        // mLabelTips, which updatePrice and updateView write to.
        target.mLlCloseWindow = Utils.findRequiredViewAsType(source, R.id.ll_close_window, "field 'mLlCloseWindow'", RelativeLayout.class);
        target.mTvProdCodeName = Utils.findRequiredViewAsType(source, R.id.tv_prod_code_name, "field 'mTvProdCodeName'", AutoTextView.class);
        target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", TextView.class);
        target.mTvPositionPrice = Utils.findRequiredViewAsType(source, R.id.tv_position_price, "field 'mTvPositionPrice'", AutoTextView.class);
        target.mTvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'mTvOpenPrice'", AutoTextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AutoTextView.class);
        target.mTvCanUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_use_amount, "field 'mTvCanUseAmount'", AutoTextView.class);
        target.mTvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'mTvNewPrice'", TextView.class);
        target.mTvSettingRule = Utils.findRequiredViewAsType(source, R.id.tv_setting_rule, "field 'mTvSettingRule'", TextView.class);
        target.mTvStopProfitPrice = Utils.findRequiredViewAsType(source, R.id.tv_stop_profit_price, "field 'mTvStopProfitPrice'", AutoTextView.class);
        target.mTvStopLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_price, "field 'mTvStopLossPrice'", AutoTextView.class);
        target.mTvEntrustAmount = Utils.findRequiredViewAsType(source, R.id.tv_entrust_amount, "field 'mTvEntrustAmount'", AutoTextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mTvExpirationDate'", TextView.class);
        target.mTvRiskRemind = Utils.findRequiredViewAsType(source, R.id.tv_risk_remind, "field 'mTvRiskRemind'", TextView.class);
        target.mLlDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'mLlDel'", LinearLayout.class);
        target.mLlSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
        target.mLabelTips = Utils.findRequiredViewAsType(source, R.id.label_tips, "field 'mLabelTips'", TextView.class);
        target.mLabelPrice = Utils.findRequiredViewAsType(source, R.id.label_price, "field 'mLabelPrice'", TextView.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
        target.mMainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mMainView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckFullStopPopStateView target = this.target;
        // Calling unbind twice throws instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding no longer refers to the popup.
        this.target = null;

        // After these are nulled, the null checks in the popup's date and price callbacks skip the
        // update instead of writing to released views.
        target.mLlCloseWindow = null;
        target.mTvProdCodeName = null;
        target.mTvDirection = null;
        target.mTvPositionPrice = null;
        target.mTvOpenPrice = null;
        target.mTvAmount = null;
        target.mTvCanUseAmount = null;
        target.mTvNewPrice = null;
        target.mTvSettingRule = null;
        target.mTvStopProfitPrice = null;
        target.mTvStopLossPrice = null;
        target.mTvEntrustAmount = null;
        target.mTvState = null;
        target.mTvExpirationDate = null;
        target.mTvRiskRemind = null;
        target.mLlDel = null;
        target.mLlSave = null;
        target.mLabelTips = null;
        target.mLabelPrice = null;
        target.mBottomView = null;
        target.mMainView = null;
    }
}
