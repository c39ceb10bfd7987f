/*
 * Shows the trade account screen: the open channel, the account number and the bound bank card,
 * plus rows for changing the login and transfer passwords, the session validity time, and switches
 * for gesture and fingerprint login. The presenter supplies data through the View callbacks
 * (showAuditResult, showTradeLoginValidTime, the gesture and fingerprint responses), and EventBus
 * events posted from other screens trigger reloads or UI updates; the activity registers in
 * objectInject and unregisters in onDestroy. The audit-state methods decide which click handler
 * each password row gets, so the most recent call wins. Gesture and fingerprint changes go through
 * a runtime permission request, then MoreLoginWayOpenActivity or a presenter request, and each
 * result callback resets the matching switch to the real state.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.OpenBankListEnum;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.login.event.LoginTypeChangeEvent;
import com.ixronix.pm.mine.login.event.LoginTypeSettingChangeEvent;
import com.ixronix.pm.mine.login.event.TradeLoginEvent;
import com.ixronix.pm.mine.login.ui.LoginExchangeActivity;
import com.ixronix.pm.mine.login.ui.ModifyGesturePwdActivity;
import com.ixronix.pm.mine.login.ui.MoreLoginWayOpenActivity;
import com.ixronix.pm.mine.settings.ui.CommonUsedHandsSettingActivity;
import com.ixronix.pm.mine.tradeaccount.SecurityCenterActivity;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;
import com.ixronix.pm.mine.tradeaccount.event.TradeAccountInfoEvent;
import com.ixronix.pm.mine.tradeaccount.presenter.TradeAccountInfoPresenter;
import com.ixronix.pm.mine.tradeaccount.ui.contract.TradeAccountInfoContract;
import com.ixronix.pm.opentd.data.entity.UserTradeAccountInfo;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.tools.result.AvoidOnResult;
import com.ixronix.pm.uikit.TitleBar;
import com.ixronix.pm.widget.SwitchView;
import com.ixronix.pm.widget.finger.FingerManager;
import com.ixronix.pm.widget.finger.FingerUtils;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 交易账户信息
 */
@Route(path = "/mine/trade_account_info")
public class TradeAccountInfoActivity extends LoadBaseActivity<TradeAccountInfoContract.Presenter> implements TradeAccountInfoContract.View {

    @BindView(R.id.tv_trade_code)
    TextView tvTradeCode;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_modify_login_pwd)
    RelativeLayout rlModifyLoginPwd;
    @BindView(R.id.tv_num_star)
    TextView tvNumStar;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.iv_audit_status)
    ImageView ivAuditStatus;
    @BindView(R.id.tv_change_bank_card)
    TextView tvChangeBankCard;
    @BindView(R.id.tv_login_valid_time)
    TextView tvLoginValidTime;
    @BindView(R.id.ll_login_valid_time)
    LinearLayout llLoginValidTime;
    /**
     * Header container at the top of the screen; initView gives it the status-bar padding and
     * inserts the title bar as its first child.
     */
    @BindView(R.id.ll_bank_card)
    LinearLayout llBakCard;
    @BindView(R.id.tv_open_channel)
    TextView mTvOpenChannel;
    @BindView(R.id.rl_modify_trade_pwd)
    RelativeLayout rlModifyTransferPwd;
    @BindView(R.id.view_divider_transfer)
    View mViewDividerTransfer;
    @BindView(R.id.ll_bind_bank_card)
    LinearLayout mLlBindBankCard;
    @BindView(R.id.ll_bank_info)
    LinearLayout mLlBankInfo;
    @BindView(R.id.tv_modify_gesture_login)
    TextView tvModifyGestureLogin;
    @BindView(R.id.tv_modify_login_pwd)
    TextView tvModifyLoginPwd;
    @BindView(R.id.tv_modify_transfer_pwd)
    TextView tvModifyTransferPwd;
    @BindView(R.id.sv_gusture_login)
    SwitchView switchGestureLogin;
    @BindView(R.id.switch_finger_login)
    SwitchView mSwitchFingerLogin;
    @BindView(R.id.common_used_hands_setting_rl)
    RelativeLayout mRlCommonHandSet;

    /**
     * Last non-null validity value passed to showTradeLoginValidTime, kept as the raw string such
     * as "7200".
     */
    private String loginValidTime;

    public static void start(Context context) {
        ARouter.getInstance().build("/mine/trade_account_info").navigation(context);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_trade_account_info;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * The status bar is transparent and the window does not fit system windows, so content would
     * slide under the status bar; initView makes up for this with padding on the header.
     */
    @Override
    protected void initStatusBar() {
        immersionBar = ImmersionBar.with(mContext)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.init();
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the title bar below the transparent
        // status bar set up in initStatusBar.
        llBakCard.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        // Index 0 places the title bar above the rest of the header's children. titleBar must
        // already exist, and it is created in objectInject.
        llBakCard.addView(titleBar, 0);
        titleBar.setNavigationIcon(R.mipmap.ic_title_back_dark);
        titleBar.setTitle(R.string.mine_trade_account_info);
        titleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.white_F2F5FF));
        ServiceView mServiceView = new ServiceView(this);
        mServiceView.setResourceDrawable(R.drawable.trade_accout_service_icon, 24, 22);
        titleBar.addRightMenu(mServiceView);
        titleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeAccountInfoActivity.this.onBackPressed();
            }
        });

        // Starts with the session validity stored on the cached trade account; later changes
        // arrive through TradeLoginEvent and TradeAccountInfoEvent.
        showTradeLoginValidTime(TradeAccountManager.getAccount().session_valid);

        mSwitchFingerLogin.setState(FingerManager.isOpenFingerLogin());
        // Both directions call the same method, which reads FingerManager's saved flag rather than
        // the switch direction to decide between turning fingerprint login on and off.
        mSwitchFingerLogin.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff() {
                toggleFingerLogin();
            }

            @Override
            public void toggleToOn() {
                toggleFingerLogin();
            }
        });
        // Turning the gesture switch on asks for storage permission and then opens the setup
        // screen; turning it off asks the presenter to delete the gesture password.
        switchGestureLogin.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff() {
                disableGestureLogin();
            }

            @Override
            public void toggleToOn() {
                requestGestureLogin();
            }
        });
    }

    @Override
    protected void objectInject() {
        // The title bar and presenter are created here, before initView uses titleBar. EventBus
        // registration is paired with the unregister in onDestroy, so this screen stops receiving
        // events once it is destroyed.
        titleBar = new TitleBar(this);
        mPresenter = new TradeAccountInfoPresenter();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Type 1 turns the fingerprint switch on; any other type turns
     * the gesture switch on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LoginTypeChangeEvent event) {
        if (event.type == 1) {
            mSwitchFingerLogin.setState(true);
        } else {
            switchGestureLogin.setState(true);
        }
    }

    /**
     * 交易账户信息状态变化
     */
    @Subscribe
    public void onTradeAccountInfoEvent(TradeAccountInfoEvent event) {
        // Flags 6 and 7 reload the account through the presenter and other flags are ignored here.
        // onEventBus(TradeAccountInfoEvent) also subscribes to this event type, so one post
        // reaches both handlers.
        switch (event.getFlag()) {
            case 6:
            case 7:
                mPresenter.onLoadDefault();
                break;
        }
    }

    @OnClick({R.id.tv_modify_gesture_login, R.id.ll_login_valid_time, R.id.common_used_hands_setting_rl, R.id.rl_other_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_gesture_login:
                // The gesture modify screen opens only after the storage permission request
                // succeeds.
                PermissionHelper.requestExternalStorage(mContext, () -> openGesturePwdModify());
                break;
            case R.id.ll_login_valid_time:
                // The validity setting screen needs a trade login; without one the user is sent to
                // the login screen instead.
                if (TradeAccountManager.isLogin()) {
                    TradeLoginValidTimeActivity.start(this);
                } else {
                    LoginExchangeActivity.start(this);
                }
                break;
            case R.id.rlCommonHandSet:
                CommonUsedHandsSettingActivity.start(mContext);
                // Records an analytics event, using the trade-account event id and the
                // common-hands label from string resources.
                String userName = ApplicationProvider.provide().getString(R.string.event_id_trade_account);
                TCAgent.onEvent(ApplicationProvider.provide(), userName, ApplicationProvider.provide().getString(R.string.ta_common_hands_setting));
                break;
            case R.id.rl_other_set:
                SecurityCenterActivity.start(this);
                break;
        }
    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public <T> void onLoadDefaultSuccess(T value) {

    }

    /**
     * Maps the certificate status to a display. Example: certstatus 0 with acctstatus 400 shows
     * auditing, and certstatus 0 with any other acctstatus shows success. Status 1 shows success,
     * status 2 shows failure, and any other value leaves the views as they are.
     */
    private void showCertStatus(UserTradeAccountInfo data) {
        int status = data.getCertstatus();
        if (status == 0) {
            if (data.getAcctstatus() == 400) {
                showAuditIng(data);
            } else {
                showAuditSuccess(data);
            }

        } else if (status == 1) {
            showAuditSuccess(data);
        } else if (status == 2) {
            showAuditFail(data);
        }
    }

    /**
     * Shared by both password rows after a failed audit. The dialog's confirm button opens
     * UploadIdCardRenewActivity, and cancel only closes it.
     */
    private View.OnClickListener reuploadIdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DialogUtil.showDialog(TradeAccountInfoActivity.this, "重新上传身份证", "您的账号目前已被冻结，需重新上传身份证进行审核", "取消", "去上传", new OnDialogClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    UploadIdCardRenewActivity.start(TradeAccountInfoActivity.this);
                }
            });
        }
    };

    /**
     * Auditing state: shows the in-progress icon, hides the change-card link but keeps its space,
     * and greys out both password rows.
     */
    public void showAuditIng(UserTradeAccountInfo data) {
        showBankInfo(data);
        ivAuditStatus.setVisibility(View.VISIBLE);
        ivAuditStatus.setImageResource(R.drawable.trade_account_audit_icon_ing);
        tvChangeBankCard.setVisibility(View.INVISIBLE);
        tvModifyLoginPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_gray_999999));
        // Both password rows get a listener that only shows a toast, which replaces any handler
        // set by an earlier audit-state call.
        rlModifyLoginPwd.setOnClickListener(auditingClickListener);
        tvModifyTransferPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_gray_999999));
        rlModifyTransferPwd.setOnClickListener(auditingClickListener);
    }

    private View.OnClickListener auditingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ToastUtil.showToast(getString(R.string.open_account_auditing));
        }
    };

    /**
     * Failed audit: the change-card link becomes a re-upload link, and both password rows are
     * greyed out and open the re-upload dialog instead of the password screens.
     */
    public void showAuditFail(UserTradeAccountInfo data) {
        showBankInfo(data);
        ivAuditStatus.setVisibility(View.VISIBLE);
        ivAuditStatus.setImageResource(R.drawable.trade_account_audit_icon_fail);
        tvChangeBankCard.setText("重传身份证");
        tvChangeBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadIdCardRenewActivity.start(TradeAccountInfoActivity.this);
            }
        });
        tvModifyTransferPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_gray_999999));
        rlModifyTransferPwd.setOnClickListener(reuploadIdClickListener);
        tvModifyLoginPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_gray_999999));
        rlModifyLoginPwd.setOnClickListener(reuploadIdClickListener);
    }

    /**
     * Approved state: hides the audit icon, and the change-card link and both password rows become
     * active. Each one sends a user without a trade login to the login screen first.
     */
    public void showAuditSuccess(UserTradeAccountInfo data) {
        showBankInfo(data);
        ivAuditStatus.setVisibility(View.INVISIBLE);
        tvChangeBankCard.setText("更换银行卡");
        tvChangeBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TradeAccountManager.isLogin()) {
                    //建设银行换卡
                    if (OpenBankListEnum.JIAN_SHE.mBankNo.equals(TradeAccountManager.getAccount().td_bank_no)
                            && ((!DatetimeUtil.isWeekend() && !DatetimeUtil.isBelongCalendar("08:30", "15:30") && !DatetimeUtil.isBelongCalendar("20:00", "23:59") && !DatetimeUtil
                            .isBelongCalendar("00:00", "04:00"))
                            || (DatetimeUtil.dayForWeek() == 7 && !DatetimeUtil.isBelongCalendar
                            ("00:00", "04:00")))) {
                        // Shown only when the account's bank number equals JIAN_SHE's bank number
                        // and the time is blocked. A time is blocked when isWeekend() is false and
                        // the time is outside 08:30-15:30, 20:00-23:59 and 00:00-04:00, or when
                        // dayForWeek() returns 7 and the time is outside 00:00-04:00. Example: a
                        // weekday at 17:00 shows this dialog, while 21:00 falls inside 20:00-23:59
                        // and opens ChangeBankCardExplainActivity. Any other bank goes straight
                        // there.
                        DialogUtil.showDialog(TradeAccountInfoActivity.this, "提示", "建设银行换卡时间为工作日8:30-15:30，20:00-次日4:00，请在此时间段进行换卡操作", "确定");
                    } else {
                        ChangeBankCardExplainActivity.start(TradeAccountInfoActivity.this);
                    }
                } else {
                    LoginExchangeActivity.start(TradeAccountInfoActivity.this);
                }
                // The analytics event is sent on every tap, whether or not the user is logged in.
                String userName = ApplicationProvider.provide().getString(R.string.event_id_trade_account);
                TCAgent.onEvent(ApplicationProvider.provide(), userName, ApplicationProvider.provide().getString(R.string.ta_change_bank_card));
            }
        });
        tvModifyLoginPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_black_333333));
        rlModifyLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TradeAccountManager.isLogin()) {
                    // The login-password row passes 0 to ModifyPasswordActivity, and the
                    // transfer-password row below passes 1.
                    ModifyPasswordActivity.start(TradeAccountInfoActivity.this, 0);
                } else {
                    LoginExchangeActivity.start(TradeAccountInfoActivity.this);
                }
            }
        });
        tvModifyTransferPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_black_333333));
        rlModifyTransferPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TradeAccountManager.isLogin()) {
                    ModifyPasswordActivity.start(TradeAccountInfoActivity.this, 1);
                } else {
                    LoginExchangeActivity.start(TradeAccountInfoActivity.this);
                }
            }
        });
    }

    /**
     * Used for accounts outside the settlement-center channel: the transfer-password row, its
     * divider, the change-card link and the audit icon are all removed, and only the
     * login-password row stays active.
     */
    private void showNormalAccountInfo(UserTradeAccountInfo data) {
        showBankInfo(data);
        rlModifyTransferPwd.setVisibility(View.GONE);
        mViewDividerTransfer.setVisibility(View.GONE);
        tvChangeBankCard.setVisibility(View.GONE);
        ivAuditStatus.setVisibility(View.GONE);
        tvModifyLoginPwd.setTextColor(ContextCompat.getColor(this, R.color.baseui_text_black_333333));
        rlModifyLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TradeAccountManager.isLogin()) {
                    ModifyPasswordActivity.start(TradeAccountInfoActivity.this, 0);
                } else {
                    LoginExchangeActivity.start(TradeAccountInfoActivity.this);
                }
            }
        });
    }

    @Override
    public void showAuditResult(UserTradeAccountInfo valueBean) {
        // The channel decides the layout. Settlement-center accounts get the audit-state display,
        // and all other accounts get the plain display.
        if (AccountUtil.isSettlementCenterChannel(valueBean.getExchchannel())) {
            showCertStatus(valueBean);
        } else {
            showNormalAccountInfo(valueBean);
        }

    }

    private void showBankInfo(UserTradeAccountInfo data) {
        // Fills the channel name into the format string from string resources.
        mTvOpenChannel.setText(String.format(getString(R.string.format_open_channel), data.getExchchannelname()));
        tvTradeCode.setText(data.getAccountno());
        String bankCardNo = data.getBankcardno();
        // The card digits, bank icon and bank name are updated only for a card number of at least
        // 4 characters. An empty, null or shorter value leaves whatever those views showed before.
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() >= 4) {
            tvNumStar.setVisibility(View.VISIBLE);
            // Keeps only the last four characters. For example, "6222000011112233" gives "2233",
            // shown after the star mask in tvNumStar.
            tvBankNum.setText(bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length()));
            // The bank is looked up by the card's bank code twice, once for the icon and once for
            // the name.
            ivBankIcon.setBackgroundResource(OpenBankListEnum.getBankByBankNo(data.getBankcode()).mIcon);
            tvBankName.setText(OpenBankListEnum.getBankByBankNo(data.getBankcode()).mBankName);
        }
    }

    @Override
    public void showTradeLoginValidTime(String validTime) {
        // A null value keeps the current text and the stored loginValidTime unchanged.
        if (validTime == null) {
            return;
        }
        // Maps the stored value to a label: "1800" gives 30 minutes, "7200" gives 2 hours, "21600"
        // gives 6 hours and "43200" gives 12 hours.
        switch (validTime) {
            case "1800":
                tvLoginValidTime.setText("30分钟");
                break;
            case "7200":
                tvLoginValidTime.setText("2小时");
                break;
            case "21600":
                tvLoginValidTime.setText("6小时");
                break;
            case "43200":
                tvLoginValidTime.setText("12小时");
                break;
            default:
                // An unrecognised value clears the label but is still stored in loginValidTime.
                tvLoginValidTime.setText(null);
                break;
        }
        loginValidTime = validTime;
    }

    @Subscribe
    public void onEventBus(TradeLoginEvent tradeLoginEvent) {
        // Only flag 1 reloads the validity from the cached trade account; other flags are ignored.
        if (tradeLoginEvent.getFlag() == 1) {
            showTradeLoginValidTime(TradeAccountManager.getAccount().session_valid);
        }
    }

    @Subscribe
    public void onEventBus(TradeAccountInfoEvent tradeAccountInfoEvent) {
        // Flag 5 carries a new validity value inside the event, flags 2 and 3 reload the account,
        // and flag 1 closes this screen. Flags 6 and 7 are handled by onTradeAccountInfoEvent.
        switch (tradeAccountInfoEvent.getFlag()) {
            case 5:
                showTradeLoginValidTime(tradeAccountInfoEvent.getmTradeLoginValidTime());
                break;
            case 2:
                mPresenter.onLoadDefault();
                break;
            case 3:
                mPresenter.onLoadDefault();
                break;
            case 1:
                //返回
                finish();
                break;
        }
    }

    @Override
    public void showContactService() {
        // Single-button notice telling the user to contact customer service to change the card.
        DialogUtil.showDialog(this, "提示", "由于银行限制等原因，您需要联系客服换卡", "确定", null, false);
    }

    /**
     * When the delete request fails, the login methods are queried again so that the gesture
     * switch is reset to the state the server reports instead of staying off.
     */
    @Override
    public void showDeleteGesturePwdFailed(Throwable e) {
        //接口请求失败，重新获取登录方式
        mPresenter.queryLoginWay();
    }

    @Override
    public void showDeleteGesturePwdSucceed(ResultBean<Void> resultBean) {
        // The gesture state is forced to off, and LoginTypeSettingChangeEvent tells other
        // subscribers that the login methods changed.
        ToastUtil.showToast(R.string.has_close);
        updateGestureLoginState("0");
        EventBus.getDefault().post(new LoginTypeSettingChangeEvent());
    }

    @Override
    public void showQueryLoginWayFailed(Throwable e) {

    }

    /**
     * Updates the gesture switch from the gesture field of the queried login methods. A failed
     * query leaves the switch unchanged.
     */
    @Override
    public void showQueryLoginWaySucceed(ResultBean<LoginWayEntity> resultBean) {
        //更新手势登录状态
        updateGestureLoginState(resultBean.data.getGesture());
    }

    /**
     * If permission is denied, the switch is flipped back off, since no setup screen was opened.
     */
    private void requestGestureLogin() {
        //需要读取存储卡权限
        PermissionHelper.requestExternalStorage(mContext, () -> openGestureLoginWay(), () -> resetGestureLoginSwitch());
    }

    /**
     * Only the string "1" counts as enabled. Null, "0" or any other value turns the switch off and
     * hides the modify-gesture entry.
     */
    private void updateGestureLoginState(String gestureState) {
        if ("1".equals(gestureState)) {
            switchGestureLogin.setState(true);
            tvModifyGestureLogin.setVisibility(View.VISIBLE);
        } else {
            switchGestureLogin.setState(false);
            tvModifyGestureLogin.setVisibility(View.GONE);
        }
    }

    /**
     * 手机系统设置
     */
    private void openSystemSettings() {
        // Opens the general system settings screen, because no fingerprint-specific settings
        // action is used here.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * On any token failure the progress dialog is dismissed and the fingerprint switch is turned
     * off, so it never stays on without a binding.
     */
    @Override
    public void rspBindFingerObtainTokenError() {
        hideProgressDialog();
        mSwitchFingerLogin.setState(false);
    }

    @Override
    public void rspBindFingerObtainTokenFailed(ResultBean<BindFingerObtainTokenBean> resultBean) {
        hideProgressDialog();
        showAlert(resultBean.rsp_msg);
        mSwitchFingerLogin.setState(false);
    }

    @Override
    public void rspBindFingerObtainTokenSessionException() {
        hideProgressDialog();
        showSessionException();
        mSwitchFingerLogin.setState(false);
    }

    /**
     * A token is received, so setup continues in MoreLoginWayOpenActivity with that token.
     */
    @Override
    public void rspBindFingerObtainTokenSucceeded(BindFingerObtainTokenBean resultBean) {
        hideProgressDialog();
        openFingerLoginWay(resultBean);
    }

    /**
     * 打开指纹登陆方式选择
     */
    private void openFingerLoginWay(BindFingerObtainTokenBean bean) {
        // A null bean, used when there is no trade login, sends index 0 and no token. Otherwise
        // index 1 is sent together with the token. Type 1 selects fingerprint setup.
        Bundle bundle = new Bundle();
        if (bean == null) {
            bundle.putInt("index", 0);
        } else {
            bundle.putString("token", bean.token);
            bundle.putInt("index", 1);
        }
        bundle.putInt("type", 1);
        // AvoidOnResult delivers the result to the lambda instead of onActivityResult.
        new AvoidOnResult(this).startForResult(MoreLoginWayOpenActivity.class, bundle, (resultCode, data) -> onFingerLoginResult(resultCode, data));

    }

    /**
     * On RESULT_OK the switch shows the saved fingerprint flag rather than simply turning on. Any
     * other result turns it off.
     */
    private void onFingerLoginResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            mSwitchFingerLogin.setState(FingerManager.isOpenFingerLogin());
        } else {
            mSwitchFingerLogin.setState(false);
        }
    }

    private void openGestureLoginWay() {
        Bundle bundle = new Bundle();
        // Index 1 when a trade login exists and 0 otherwise. Type 2 selects gesture setup.
        bundle.putInt("index", TradeAccountManager.isLogin() ? 1 : 0);
        bundle.putInt("type", 2);
        new AvoidOnResult(mContext).startForResult(MoreLoginWayOpenActivity.class, bundle, (resultCode, data) -> onGestureLoginResult(resultCode, data));

    }

    /**
     * The result code is ignored; the switch always follows the gesture status stored in
     * UserAccountManager.
     */
    private void onGestureLoginResult(int resultCode, Intent data) {
        updateGestureLoginState(UserAccountManager.getGesturePwdStatus());
    }


    /**
     * Deleting needs a trade login. Without one the login screen opens and the switch is turned
     * back on, because nothing was deleted.
     */
    private void disableGestureLogin() {
        if (TradeAccountManager.isLogin()) {
            mPresenter.deleteGesture();
        } else {
            startActivity(new Intent(mContext, LoginExchangeActivity.class));
            switchGestureLogin.setState(true);
        }
    }


    private void openGesturePwdModify() {
        if (TradeAccountManager.isLogin()) {
            // A null bundle starts ModifyGesturePwdActivity without extras.
            new AvoidOnResult(mContext).startForResult(ModifyGesturePwdActivity.class, null, (resultCode, data) ->
                    onGesturePwdResult(resultCode, data));
        } else {
            startActivity(new Intent(mContext, LoginExchangeActivity.class));
        }

    }

    /**
     * Only RESULT_CODE_REFRESH_LOGIN_WAY triggers a new login-method query; other results change
     * nothing.
     */
    private void onGesturePwdResult(int resultCode, Intent data) {
        if (resultCode == ModifyGesturePwdActivity.RESULT_CODE_REFRESH_LOGIN_WAY) {
            //重新查询登录方式
            mPresenter.queryLoginWay();
        }
    }

    private void resetGestureLoginSwitch() {
        switchGestureLogin.setState(false);
    }

    private void resetFingerLoginSwitch() {
        mSwitchFingerLogin.setState(false);
    }

    /**
     * Depends on UserAccountManager's login, while the binding request in enableFingerLogin also
     * depends on TradeAccountManager's login.
     */
    private void toggleFingerLogin() {
        if (!UserAccountManager.isLogin()) {
            ToastUtil.showToast("请先登录");
            mSwitchFingerLogin.setState(false);
            return;
        }
        // Turning off happens locally at once: the saved flag is cleared, the change is broadcast,
        // an unbind request is sent with the finger id data for the trade code, and the switch and
        // toast update without waiting for the server. Turning on first needs both fingerprint and
        // storage permissions, and a denial turns the switch back off.
        if (FingerManager.isOpenFingerLogin()) {
            //已开通，将其关闭
            FingerManager.setOpenFingerLogin(false);
            EventBus.getDefault().post(new LoginTypeSettingChangeEvent());
            mPresenter.reqUnBindFinger(FingerUtils.getFingerIdData(UserAccountManager.getTradeCode()));
            mSwitchFingerLogin.setState(false);
            ToastUtil.showToast("已关闭");
        } else {
            //未开通，需开通， 读取文档和指纹
            PermissionHelper.requestFingerprintAndExternalStorage(mContext, () -> enableFingerLogin(), () -> resetFingerLoginSwitch());
        }
    }

    private void enableFingerLogin() {
        //检查指纹识别相关状态并提示
        int fingerState = FingerManager.isBiometricPromptEnableStatue(this);
        // The device state code returned by FingerManager selects the action, and only 0 continues
        // with setup.
        switch (fingerState) {
            case 0:
                // With a trade login a binding token is requested first and handled by the
                // rspBindFingerObtainToken callbacks. Without one, setup opens directly with no
                // token.
                if (TradeAccountManager.isLogin()) {
                    showProgressDialog(null);
                    mPresenter.reqBindFingerObtainToken();
                } else {
                    openFingerLoginWay(null);
                }
                break;
            case -2:
            case -1:
                // For codes -1 and -2, FingerUtils supplies the toast text for the code and the
                // switch is reset.
                ToastUtil.showToast(FingerUtils.handleDeviceCode(fingerState));
                mSwitchFingerLogin.setState(false);
                break;
            case -4:
            case -3:
                // For codes -3 and -4 a dialog offers to open system settings, and the switch is
                // reset whatever the user chooses.
                DialogUtil.showDialog(this, "提示", "请先开启您的手机系统指纹设置", "取消", "去开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        openSystemSettings();
                    }
                });
                mSwitchFingerLogin.setState(false);
                break;
            default:
                // Any other code only shows the message from FingerUtils. Unlike the other failure
                // cases, the switch is not reset here.
                ToastUtil.showToast(FingerUtils.handleDeviceCode(fingerState));
                break;
        }

    }
}
