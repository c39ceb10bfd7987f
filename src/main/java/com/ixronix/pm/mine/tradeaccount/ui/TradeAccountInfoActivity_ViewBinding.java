/*
 * Connects TradeAccountInfoActivity to its layout. The constructor looks up every view by id and
 * stores it in the activity's fields, then wires four clickable views to the activity's single
 * onViewClicked(View) handler. unbind reverses this by nulling each activity field and detaching
 * the listeners, and it may run only once per binding. The clicked views are also held in this
 * binding so unbind can remove their listeners, and one of them, rl_other_set, has no activity
 * field at all.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixronix.pm.R;
import com.ixronix.pm.widget.SwitchView;

public class TradeAccountInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null as its already-cleared marker.
     */
    private TradeAccountInfoActivity target;
    /**
     * Each of these four holds a view that got a click listener, so unbind can clear it:
     * viewLoginValidTime is ll_login_valid_time, viewLoginValidCheck is rl_other_set,
     * viewCommonHandSet is rlCommonHandSet, and viewModifyGestureLogin is tv_modify_gesture_login.
     */
    private View viewLoginValidTime;
    private View viewLoginValidCheck;
    private View viewCommonHandSet;
    private View viewModifyGestureLogin;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this runs
     * or the required lookups fail.
     */
    @UiThread
    public TradeAccountInfoActivity_ViewBinding(TradeAccountInfoActivity tradeAccountInfoActivity) {
        this(tradeAccountInfoActivity, tradeAccountInfoActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife throws if an id is absent under view or the view has
     * another type, so renaming an id in the layout breaks binding when the screen opens. The
     * quoted strings only feed those error messages.
     */
    @UiThread
    public TradeAccountInfoActivity_ViewBinding(final TradeAccountInfoActivity tradeAccountInfoActivity, View view) {
        this.target = tradeAccountInfoActivity;
        tradeAccountInfoActivity.tvTradeCode = Utils.findRequiredViewAsType(view, R.id.tv_trade_code, "field 'tvTradeCode'", TextView.class);
        tradeAccountInfoActivity.ivAuditStatus = Utils.findRequiredViewAsType(view, R.id.iv_audit_status, "field 'ivAuditStatus'", ImageView.class);
        tradeAccountInfoActivity.tvBankNum = Utils.findRequiredViewAsType(view, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        tradeAccountInfoActivity.tvBankName = Utils.findRequiredViewAsType(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        tradeAccountInfoActivity.tvChangeBankCard = Utils.findRequiredViewAsType(view, R.id.tv_change_bank_card, "field 'tvChangeBankCard'", TextView.class);
        tradeAccountInfoActivity.tvModifyLoginPwd = Utils.findRequiredViewAsType(view, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd'", TextView.class);
        tradeAccountInfoActivity.tvModifyTransferPwd = Utils.findRequiredViewAsType(view, R.id.tv_modify_transfer_pwd, "field 'tvModifyTransferPwd'", TextView.class);
        tradeAccountInfoActivity.rlModifyTransferPwd = Utils.findRequiredViewAsType(view, R.id.rl_modify_transfer_pwd, "field 'rlModifyTransferPwd'", RelativeLayout.class);
        tradeAccountInfoActivity.rlModifyLoginPwd = Utils.findRequiredViewAsType(view, R.id.rl_modify_pwd, "field 'rlModifyLoginPwd'", RelativeLayout.class);
        tradeAccountInfoActivity.ivBankIcon = Utils.findRequiredViewAsType(view, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
        tradeAccountInfoActivity.tvNumStar = Utils.findRequiredViewAsType(view, R.id.tv_num_start, "field 'tvNumStar'", TextView.class);
        tradeAccountInfoActivity.llBankNum = Utils.findRequiredViewAsType(view, R.id.ll_bank_num, "field 'llBankNum'", LinearLayout.class);
        tradeAccountInfoActivity.mSwitchFingerLogin = Utils.findRequiredViewAsType(view, R.id.switch_finger_login, "field 'mSwitchFingerLogin'", SwitchView.class);
        tradeAccountInfoActivity.switchGestureLogin = Utils.findRequiredViewAsType(view, R.id.switch_gesture_login, "field 'switchGestureLogin'", SwitchView.class);
        // Fetched untyped first so the same View can be cast into the field and also receive the
        // listener, then kept in viewModifyGestureLogin for unbind.
        View modifyGestureLoginView = Utils.findRequiredView(view, R.id.tv_modify_gesture_login, "field 'tvModifyGestureLogin' and method 'onViewClicked'");
        tradeAccountInfoActivity.tvModifyGestureLogin = Utils.castView(modifyGestureLoginView, R.id.tv_modify_gesture_login, "field 'tvModifyGestureLogin'", TextView.class);
        this.viewModifyGestureLogin = modifyGestureLoginView;
        // The debouncing listener drops clicks that arrive before the previous one is handled. It
        // passes the clicked view on, so one handler in the activity serves all four sources.
        modifyGestureLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                tradeAccountInfoActivity.onViewClicked(view2);
            }
        });
        tradeAccountInfoActivity.tvLoginValidTime = Utils.findRequiredViewAsType(view, R.id.tv_login_valid_time, "field 'tvLoginValidTime'", TextView.class);
        // The whole ll_login_valid_time row gets the listener, while tvLoginValidTime above is
        // bound without one.
        View loginValidTimeView = Utils.findRequiredView(view, R.id.ll_login_valid_time, "field 'llLoginValidTime' and method 'onViewClicked'");
        tradeAccountInfoActivity.llLoginValidTime = Utils.castView(loginValidTimeView, R.id.ll_login_valid_time, "field 'llLoginValidTime'", LinearLayout.class);
        this.viewLoginValidTime = loginValidTimeView;
        loginValidTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                tradeAccountInfoActivity.onViewClicked(view2);
            }
        });
        tradeAccountInfoActivity.llBakCard = Utils.findRequiredViewAsType(view, R.id.ll_bank_no_card, "field 'llBakCard'", LinearLayout.class);
        // rlCommonHandSet follows the same find, cast, store and listen sequence.
        View commonHandSetView = Utils.findRequiredView(view, R.id.rlCommonHandSet, "field 'mRlCommonHandSet' and method 'onViewClicked'");
        tradeAccountInfoActivity.mRlCommonHandSet = Utils.castView(commonHandSetView, R.id.rlCommonHandSet, "field 'mRlCommonHandSet'", RelativeLayout.class);
        this.viewCommonHandSet = commonHandSetView;
        commonHandSetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                tradeAccountInfoActivity.onViewClicked(view2);
            }
        });
        tradeAccountInfoActivity.mTvOpenChannel = Utils.findRequiredViewAsType(view, R.id.tvOpenChannel, "field 'mTvOpenChannel'", TextView.class);
        // The field is a plain View, so no cast is needed.
        tradeAccountInfoActivity.mViewDividerTransfer = Utils.findRequiredView(view, R.id.viewDividerTransfer, "field 'mViewDividerTransfer'");
        tradeAccountInfoActivity.mLlBindBankCard = Utils.findRequiredViewAsType(view, R.id.llBindBankCard, "field 'mLlBindBankCard'", LinearLayout.class);
        tradeAccountInfoActivity.mLlBankInfo = Utils.findRequiredViewAsType(view, R.id.llBankInfo, "field 'mLlBankInfo'", LinearLayout.class);
        // Bound only for its click. The activity has no field for rl_other_set, so
        // viewLoginValidCheck is the only reference used to detach it.
        View loginValidCheckView = Utils.findRequiredView(view, R.id.rl_other_set, "method 'onViewClicked'");
        this.viewLoginValidCheck = loginValidCheckView;
        loginValidCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                tradeAccountInfoActivity.onViewClicked(view2);
            }
        });
    }

    /**
     * After this returns, the activity's bound view fields are all null, and activity code that
     * reads them afterwards gets null.
     */
    @Override
    @CallSuper
    public void unbind() {
        TradeAccountInfoActivity tradeAccountInfoActivity = this.target;
        if (tradeAccountInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest so any second call hits the exception above, even if this call
        // fails partway.
        this.target = null;
        tradeAccountInfoActivity.tvTradeCode = null;
        tradeAccountInfoActivity.ivAuditStatus = null;
        tradeAccountInfoActivity.tvBankNum = null;
        tradeAccountInfoActivity.tvBankName = null;
        tradeAccountInfoActivity.tvChangeBankCard = null;
        tradeAccountInfoActivity.tvModifyLoginPwd = null;
        tradeAccountInfoActivity.tvModifyTransferPwd = null;
        tradeAccountInfoActivity.rlModifyTransferPwd = null;
        tradeAccountInfoActivity.rlModifyLoginPwd = null;
        tradeAccountInfoActivity.ivBankIcon = null;
        tradeAccountInfoActivity.tvNumStar = null;
        tradeAccountInfoActivity.llBankNum = null;
        tradeAccountInfoActivity.mSwitchFingerLogin = null;
        tradeAccountInfoActivity.switchGestureLogin = null;
        tradeAccountInfoActivity.tvModifyGestureLogin = null;
        tradeAccountInfoActivity.tvLoginValidTime = null;
        tradeAccountInfoActivity.llLoginValidTime = null;
        tradeAccountInfoActivity.llBakCard = null;
        tradeAccountInfoActivity.mRlCommonHandSet = null;
        tradeAccountInfoActivity.mTvOpenChannel = null;
        tradeAccountInfoActivity.mViewDividerTransfer = null;
        tradeAccountInfoActivity.mLlBindBankCard = null;
        tradeAccountInfoActivity.mLlBankInfo = null;
        // Removing each listener drops the anonymous listener that holds the activity.
        this.viewModifyGestureLogin.setOnClickListener(null);
        this.viewModifyGestureLogin = null;
        this.viewLoginValidTime.setOnClickListener(null);
        this.viewLoginValidTime = null;
        this.viewCommonHandSet.setOnClickListener(null);
        this.viewCommonHandSet = null;
        this.viewLoginValidCheck.setOnClickListener(null);
        this.viewLoginValidCheck = null;
    }
}
