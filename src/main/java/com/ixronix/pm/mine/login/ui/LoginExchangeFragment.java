/*
 * Shows the trade-account login screen and switches it among password, gesture and fingerprint
 * modes. Each mode hides the other two layouts and rewires the left, center and right switch
 * labels. initView lays out the page, ties the login button to the password field and picks the
 * first mode; later refreshes go through switchLoginMode, which prefers fingerprint, then gesture,
 * then password. Logins are handed to the presenter, which answers through the show* callbacks
 * that reset mode flags, show dialogs or route on success. EventBus events and results from
 * MoreLoginWayOpenActivity trigger the same refresh, and the cached loginWay decides whether the
 * gesture switch first queries through the presenter.
 */
package com.ixronix.pm.mine.login.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.interf.IMarketPushFragment;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.PermissionHelper;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.enums.OpenStatus;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.KeyboardUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.RspErrorCodeEnum;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.mine.login.event.LoginTypeChangeEvent;
import com.ixronix.pm.mine.login.event.LoginTypeSettingChangeEvent;
import com.ixronix.pm.mine.login.presenter.LoginExchangePresenter;
import com.ixronix.pm.mine.login.ui.contract.LoginExchangeContract;
import com.ixronix.pm.mine.login.util.GesturePwdUtil;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;
import com.ixronix.pm.mine.tradeaccount.ui.ResetTradeLoginPwdActivity;
import com.ixronix.pm.mine.tradeaccount.ui.UploadIdCardRenewActivity;
import com.ixronix.pm.opentd.ui.OpenAccountActivity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.tools.result.AvoidOnResult;
import com.ixronix.pm.trade.asset.ui.DayStatementDetailActivity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.ui.FundsTransferSeriesDetailActivity;
import com.ixronix.pm.uikit.lockview.lock.LockViewConfig;
import com.ixronix.pm.uikit.lockview.lock.LockViewGroup;
import com.ixronix.pm.widget.PwdCheckView;
import com.ixronix.pm.widget.finger.FingerManager;
import com.ixronix.pm.widget.finger.FingerUtils;
import com.ixronix.pm.widget.finger.FingerView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易账号登录界面，支持密码、手势和指纹登录
 * displayPageType 区分两种显示方式，为 1 时隐藏标题栏
 */
@Route(path = "/mine/login_exchange_fragment")
public class LoginExchangeFragment extends LoadBaseFragment<LoginExchangeContract.Presenter> implements LoginExchangeContract.View, IMarketPushFragment {

    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.et_account)
    EditText etAccount;

    @BindView(R.id.ll_logo)
    LinearLayout llLogo;

    @BindView(R.id.llPwd)
    LinearLayout llPwd;

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.pcv_pwd)
    PwdCheckView pcvPwd;

    /**
     * Set from the "logintimeout" argument; when true, the back arrow asks for confirmation
     * instead of finishing the activity.
     */
    @Autowired(name = "logintimeout")
    boolean mLoginTimeOut;
    /**
     * From "displayPageType": 1 hides the title bar, and only 0 finishes the activity after a
     * successful login, so any other value gets the title-bar layout but stays open.
     */
    @Autowired(name = "displayPageType")
    int mDisplayPageType;

    @BindView(R.id.ll_gesture)
    LinearLayout llGesture;

    @BindView(R.id.lockViewGroup)
    LockViewGroup mLockViewGroup;

    @BindView(R.id.tv_gesture_title)
    TextView mTvGestureTitle;

    @BindView(R.id.tv_gesture_tips)
    TextView mTvGestureTip;

    @BindView(R.id.tv_gesture_account)
    TextView mTvGestureAccount;
    @BindView(R.id.mainView)
    RelativeLayout mMainView;
    @BindView(R.id.llLoginWay)
    LinearLayout mLlLoginWay;
    @BindView(R.id.tvLeftChange)
    TextView mTvLeftChange;
    @BindView(R.id.tvCenterChange)
    TextView mTvCenterChange;
    @BindView(R.id.tvRightChange)
    TextView mTvRightChange;
    @BindView(R.id.viewChangeDivider)
    View mViewChangeDivider;
    /**
     * Optional bundle from the "delivery_parameter" argument; its "dest_page" entry chooses where
     * routeDestPage goes after login.
     */
    @Autowired(name = "delivery_parameter")
    Bundle mBundle;
    @BindView(R.id.fingerView)
    FingerView mFingerView;
    @BindView(R.id.llPwdLogin)
    LinearLayout mLlPwdLogin;

    /**
     * Cached result of the last successful login-way query; it stays null after a failed query, so
     * the next gesture switch queries again. Only its null check is used in this class.
     */
    private LoginWayEntity loginWay;

    @Override
    protected int attachLayoutRes() {
        return R.layout.mine_login_fragment_exchange;
    }

    /**
     * Same as the three-argument form with no delivery bundle, so no page is opened after login.
     */
    public static LoginExchangeFragment newInstance(int displayPageType, boolean logintimeout) {
        return newInstance(displayPageType, null, logintimeout);
    }

    public static LoginExchangeFragment newInstance(int displayPageType, Bundle bundle, boolean logintimeout) {
        return (LoginExchangeFragment) ARouter.getInstance().build("/mine/login_exchange_fragment")
                .withInt("displayPageType", displayPageType)
                .withBundle("delivery_parameter", bundle)
                .withBoolean("logintimeout", logintimeout)
                .navigation();
    }

    @Override
    protected void objectInject() {
        // The presenter receives the page type as held by mDisplayPageType at the moment this
        // runs.
        presenter = new LoginExchangePresenter(mDisplayPageType);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initView() {
        // Both branches hide the account input, so doLogin reads the account from tvAccount, which
        // is filled with the stored trade code only when the account status is opened; only page
        // type 1 hides the title bar.
        if (mDisplayPageType == 1) {
            llLogo.setVisibility(View.VISIBLE);
            etAccount.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
            llPwd.setBackgroundResource(R.drawable.shape_eeeeee_3dp_bg);
            mLlLoginWay.setVisibility(View.VISIBLE);
            if (UserAccountManager.getOpenStatus() == OpenStatus.OPENED.getStatus()) {

                tvAccount.setText(UserAccountManager.getTradeCode());
                mTvGestureAccount.setText(String.format(getString(R.string.mine_login_who_login), UserAccountManager.getTradeCode()));
            }
        } else {
            llLogo.setVisibility(View.VISIBLE);
            etAccount.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            llPwd.setBackgroundResource(R.drawable.shape_eeeeee_3dp_bg);
            titleBar.setTitle("交易登录");
            titleBar.addRightMenu(new ServiceView(activity));
            titleBar.setTitleTextColor(ContextCompat.getColor(activity, R.color.white));
            titleBar.showNavigation();
            titleBar.setNavigationOnClickListener(this::onNavBackClick);
            mLlLoginWay.setVisibility(View.VISIBLE);
            if (UserAccountManager.getOpenStatus() == OpenStatus.OPENED.getStatus()) {

                tvAccount.setText(UserAccountManager.getTradeCode());
                mTvGestureAccount.setText(String.format(getString(R.string.mine_login_who_login), UserAccountManager.getTradeCode()));
            }
        }
        // The keyboard Go action on the password field runs doLogin, just as the login button
        // does.
        etPwd.setOnEditorActionListener(this::onEditorAction);
        pcvPwd.setEditText(etPwd);

        // The account stream is combined but ignored: the button is enabled as soon as the
        // password is non-empty, e.g. typing "a" enables it and clearing it disables it again, and
        // length is checked only in doLogin.
        InitialValueObservable<CharSequence> accountInput = RxTextView.textChanges(etAccount);
        InitialValueObservable<CharSequence> pwdInput = RxTextView.textChanges(etPwd);
        compositeDisposable.add(Observable.combineLatest(accountInput, pwdInput, (account, pwd) -> {
            return !TextUtils.isEmpty(pwd);
        }).subscribe(this::updateLoginButton));
        // The gesture pad listener is installed once here, whatever mode the page starts in.
        initGestureView();

        // Fingerprint mode with an automatic scan when the device supports it and it is enabled;
        // otherwise password mode first, after which the init query's success callback may switch
        // mode through refreshLoginWay.
        if (FingerManager.isSupportFinger(activity) && FingerManager.isOpenFingerLogin()) {
            //支持指纹&&开启指纹登录，则直接进入指纹登录界面
            showFingerLogin(true);
        } else {
            //不支持指纹||未开启指纹登录，则先进入密码登录界面，然后查询登录方式
            showPwdLogin();
            presenter.queryLoginWayForInit();
        }
    }

    /**
     * 手势登录
     */
    private void onLoginWaySwitchClick(View v) {
        // Records an analytics event, then heads for gesture login through checkLoginWay.
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.trade_open_cp_market_name),
                ApplicationProvider.provide().getString(R.string.trade_open_cp_sub_password));
        checkLoginWay();
    }

    /**
     * When fingerprint login is not set up, biometric status -3 or -4 switches the stored flag off
     * and offers system settings, and any other status asks for fingerprint and storage
     * permissions before opening the setup screen; when already set up it shows fingerprint mode
     * and starts scanning.
     */
    private void switchToFingerLogin() {
        if (!LoginTypeManager.hasOpenFinger()) {
            int biometricPromptStatue = FingerManager.isBiometricPromptEnableStatue(activity);
            if (biometricPromptStatue == -3 || biometricPromptStatue == -4) {
                FingerManager.setOpenFingerLogin(false);
                DialogUtils.showMessage(activity, FingerUtils.handleDeviceCode(biometricPromptStatue), "去开启", which -> {
                    onSettingsDialogResult(which);
                }).show();
            } else {
                PermissionHelper.requestFingerprintAndExternalStorage(activity, () -> {
                    startLoginWayOpenForResult();
                });
            }
        } else {
            showFingerLogin(true);
        }
    }

    /**
     * Opens MoreLoginWayOpenActivity with type 1 and refreshes the mode only when it returns
     * RESULT_OK.
     */
    private void startLoginWayOpenForResult() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        new AvoidOnResult(activity).startForResult(MoreLoginWayOpenActivity.class, bundle, ((resultCode, data) -> {
            onLoginWayOpenResult(resultCode, data);
        }));

    }

    private void onSettingsDialogResult(int which) {
        // Any dialog result other than -1 opens the system settings screen.
        if (which != -1) {
            Intent intentSetting = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intentSetting);
        }
    }

    private void onLoginWayOpenResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            refreshLoginWay();
        }


    }

    private void onGestureRightChangeClick(View v) {
        switchToFingerLogin();
    }

    /**
     * Records the fingerprint analytics event before switching.
     */
    private void onFingerLeftChangeClick(View v) {
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.trade_open_cp_market_name),
                ApplicationProvider.provide().getString(R.string.trade_open_cp_sub_finger));
        switchToFingerLogin();
    }

    private void onGestureLeftChangeClick(View v) {
        switchToPwdLogin();
    }

    /**
     * Storage permission must be granted before the type 2 setup screen opens, and that screen is
     * started without a result callback.
     */
    private void requestStoragePermission() {
        PermissionHelper.requestExternalStorage(activity, () -> {
            openLoginWayOpen();
        });
    }

    private void openLoginWayOpen() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        MoreLoginWayOpenActivity.start(activity, bundle);
    }

    /**
     * With no cached loginWay the presenter is queried first and
     * showQueryLoginWayForGestureSucceed continues into chooseLoginMode; otherwise the choice is
     * made at once.
     */
    private void checkLoginWay() {
        if (loginWay == null) {
            presenter.queryLoginWayForGesture();
        } else {
            chooseLoginMode();
        }


    }

    private void onCenterChangeClick(View v) {
        switchToPwdLogin();
    }

    private void switchToPwdLogin() {
        showPwdLogin() ;
    }

    private void chooseLoginMode() {
        // Gesture status "1" shows the lock pad; any other value, including null, leads to the
        // setup screen after the storage permission.
        if ("1".equals(UserAccountManager.getGesturePwdStatus())) {
            showGestureLogin();
        } else {
            requestStoragePermission();
        }
    }

    private void onRightChangeClick(View v) {
        checkLoginWay();
    }

    private void onLeftChangeClick(View v) {
        switchToPwdLogin();
    }

    /**
     * autoCheck true starts a scan right away, while false only resets the view, so scanning waits
     * for a tap handled by onFingerViewClick.
     */
    private void showFingerLogin(boolean autoCheck) {
        hidePwdLayout();
        hideGestureLayout();
        // The gesture switch is offered only when LoginTypeManager reports gesture opened;
        // otherwise a single centered password switch is shown.
        if (LoginTypeManager.hasOpenGesture()) {
            mTvLeftChange.setVisibility(View.VISIBLE);
            mTvLeftChange.setText(R.string.mine_login_way_pwd);
            mTvLeftChange.setOnClickListener(this::onLeftChangeClick);
            mTvCenterChange.setVisibility(View.GONE);
            mViewChangeDivider.setVisibility(View.VISIBLE);
            mTvRightChange.setVisibility(View.VISIBLE);
            mTvRightChange.setText(R.string.mine_login_way_gesture);
            mTvRightChange.setOnClickListener(this::onRightChangeClick);
        } else {
            mTvLeftChange.setVisibility(View.GONE);
            mTvCenterChange.setVisibility(View.VISIBLE);
            mTvCenterChange.setText(R.string.mine_login_way_pwd);
            mTvCenterChange.setOnClickListener(this::onCenterChangeClick);
            mViewChangeDivider.setVisibility(View.GONE);
            mTvRightChange.setVisibility(View.GONE);
        }
        mFingerView.setVisibility(View.VISIBLE);
        // Disables and cancels any scan already in progress before the status is reset.
        mFingerView.disableScan();
        mFingerView.cancel();
        if (autoCheck) {
            mFingerView.initStatueStart();
            // A running countdown on the view suppresses the automatic check.
            if (!mFingerView.getIsCounting()) {
                startFingerCheck();
            }
        } else {
            mFingerView.initStatue();
        }
        // The tap listener is rebound on every entry into fingerprint mode.
        bindFingerViewClick();
    }

    private void onGestureCenterChangeClick(View v) {
        switchToPwdLogin();
    }

    /**
     * 手势登录
     */
    private void onLoginWayChangeClick(View v) {
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.trade_open_cp_market_name),
                ApplicationProvider.provide().getString(R.string.trade_open_cp_sub_password));
        checkLoginWay();
    }

    /**
     * Hardware support alone decides the layout here: with support, left opens fingerprint and
     * right opens gesture, whether or not fingerprint login is enabled; without it only a centered
     * gesture switch is shown.
     */
    private void showPwdLogin() {
        hideGestureLayout();
        hideFingerView();
        mLlPwdLogin.setVisibility(View.VISIBLE);
        if (FingerManager.isSupportFinger(activity)) {
            mTvLeftChange.setVisibility(View.VISIBLE);
            mTvLeftChange.setText(R.string.mine_login_way_finger);
            mTvLeftChange.setOnClickListener(this::onFingerLeftChangeClick);
            mTvCenterChange.setVisibility(View.GONE);
            mViewChangeDivider.setVisibility(View.VISIBLE);
            mTvRightChange.setVisibility(View.VISIBLE);
            mTvRightChange.setText(R.string.mine_login_way_gesture);
            mTvRightChange.setOnClickListener(this::onLoginWaySwitchClick);
        } else {
            mTvLeftChange.setVisibility(View.GONE);
            mTvCenterChange.setVisibility(View.VISIBLE);
            mTvCenterChange.setText(R.string.mine_login_way_gesture);
            mTvCenterChange.setOnClickListener(this::onLoginWayChangeClick);
            mViewChangeDivider.setVisibility(View.GONE);
            mTvRightChange.setVisibility(View.GONE);
        }
    }

    private void hideFingerView() {
        mFingerView.setVisibility(View.GONE);
        mFingerView.disableScan();
        mFingerView.cancel();
    }

    private void hidePwdLayout() {
        mLlPwdLogin.setVisibility(View.GONE);
    }

    /**
     * The fingerprint switch appears only when fingerprint is both supported and enabled;
     * otherwise a single centered password switch is shown.
     */
    private void showGestureLogin() {
        hidePwdLayout();
        hideFingerView();
        llGesture.setVisibility(View.VISIBLE);
        if (FingerManager.isSupportFinger(activity) && FingerManager.isOpenFingerLogin()) {
            mTvLeftChange.setVisibility(View.VISIBLE);
            mTvLeftChange.setText(R.string.mine_login_way_pwd);
            mTvLeftChange.setOnClickListener(this::onGestureLeftChangeClick);
            mTvCenterChange.setVisibility(View.GONE);
            mViewChangeDivider.setVisibility(View.VISIBLE);
            mTvRightChange.setVisibility(View.VISIBLE);
            mTvRightChange.setText(R.string.mine_login_way_finger);
            mTvRightChange.setOnClickListener(this::onGestureRightChangeClick);
        } else {
            mTvLeftChange.setVisibility(View.GONE);
            mTvCenterChange.setVisibility(View.VISIBLE);
            mTvCenterChange.setText(R.string.mine_login_way_pwd);
            mTvCenterChange.setOnClickListener(this::onGestureCenterChangeClick);
            mViewChangeDivider.setVisibility(View.GONE);
            mTvRightChange.setVisibility(View.GONE);
        }
    }

    private void hideGestureLayout() {
        llGesture.setVisibility(View.GONE);
    }

    private void initGestureView() {
        mTvGestureTitle.setTextColor(ContextCompat.getColor(activity, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.mine_input_set_gesture_pwd);
        mTvGestureTip.setVisibility(View.GONE);
        LockViewConfig config = GesturePwdUtil.getLockViewConfig(activity);
        mLockViewGroup.setConfig(config);
        mLockViewGroup.setVerifyMode(false);
        // Each completed pattern clears the pad after 1000 ms and submits the trade code with the
        // MD5 hex string of the pattern, so the pad clears whatever the outcome.
        mLockViewGroup.setOnChooseListener(s -> {
            mLockViewGroup.clear2ResetDelay(1000L);
            //手势密码以MD5形式提交
            presenter.loginGesture(UserAccountManager.getTradeCode(), EncryptUtils.encryptMD5ToString(s));
        });
    }

    /**
     * A refresh never auto-starts a fingerprint scan, because it passes false.
     */
    private void refreshLoginWay() {
        switchLoginMode(false);
    }

    /**
     * Delivered on the main thread while the fragment is registered, between onCreate and
     * onDetach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LoginTypeChangeEvent event) {
        refreshLoginWay();
    }

    /**
     * Only the IME Go action triggers login and consumes the event; other actions return false for
     * default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            doLogin();
            return true;
        }
        return false;
    }

    private void updateLoginButton(Boolean state) throws Exception {
        StyleControlUtil.setButtonStatus(activity, btnLogin, state);
    }

    /**
     * Hides the keyboard, then validates the trimmed values: both must be non-empty and the
     * password 6 to 16 characters, e.g. "12345" (5) shows a toast while " abc123 " passes as 6
     * characters.
     */
    private void doLogin() {
        KeyboardUtils.hideSoftInput(activity);
        String tradeAccount = tvAccount.getText().toString().trim();
        String tradePwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(tradeAccount) || TextUtils.isEmpty(tradePwd)) {
            ToastUtil.showToast(getString(R.string.mine_tip_account_pwd_not_null));
            return;
        }
        if (tradePwd.length() < 6 || tradePwd.length() > 16) {
            ToastUtil.showToast("请输入6-16位登录密码");
            return;
        }
        presenter.loginExchange(tradeAccount, tradePwd);

    }

    /**
     * Double taps are dropped before dispatching on the view id.
     */
    @OnClick({R.id.btn_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_login) {
            doLogin();
        } else if (id == R.id.tv_forget_pwd) {
            ResetTradeLoginPwdActivity.start(activity);
        }
    }

    /**
     * Starts account opening and closes the hosting activity.
     */
    private void onOpenAccountClick(Dialog dialog, View view) {
        OpenAccountActivity.start(activity);
        activity.finish();
    }

    private void onNavBackClick(View view) {
        // A timed-out session asks through CommonUtil whether to cancel login instead of closing
        // the activity.
        if (mLoginTimeOut) {
            CommonUtil.showIsCancelLoginDialog(getActivity());
        } else {
            activity.finish();
        }
    }

    private void onUploadIdCardAuditClick(Dialog dialog, View view) {
        UploadIdCardRenewActivity.start(activity);
    }

    private void onUploadIdCardExpiredClick(Dialog dialog, View view) {
        UploadIdCardRenewActivity.start(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4003 with RESULT_OK fills both fields from the "account" and "password"
        // extras and logs in at once, without the length checks of doLogin.
        if (requestCode == 4003 && resultCode == Activity.RESULT_OK) {
            String login_account = data.getStringExtra("account");
            String login_password = data.getStringExtra("password");
            tvAccount.setText(login_account);
            etPwd.setText(login_password);
            presenter.loginExchange(login_account, login_password);
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T data) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreate from throwing; the matching unregister is in onDetach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFingerView.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The fingerprint view is paused while the fragment is hidden and resumed when it shows
        // again.
        mFingerView.onPause();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mFingerView.onResume();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected View onAttachLoadStatusView() {
        return mMainView;
    }

    /**
     * Routes to the destination before setting RESULT_OK and, for page type 0 only, finishing; the
     * password field is cleared so it is not left filled when the page stays open.
     */
    @Override
    public void showLoginSuccess() {
        routeDestPage();
        etPwd.setText("");
        activity.setResult(Activity.RESULT_OK);
        if (mDisplayPageType == 0) {
            activity.finish();
        }
    }

    /**
     * Only four dest_page values are handled, each reading its own extra (serialNo, date, index or
     * none); a null bundle, missing key or any other value opens nothing, and a missing index
     * reads as 0.
     */
    private void routeDestPage() {
        if (mBundle != null) {
            String target = mBundle.getString("dest_page");
            if (target != null) {
                switch (target) {
                    case "/trade/funds_transfer_series_detail":
                        String serialNo = mBundle.getString("serialNo");
                        FundsTransferSeriesDetailActivity.start(activity, serialNo);
                        break;
                    case "/trade/check_day_detail":
                        String date = mBundle.getString("date");
                        DayStatementDetailActivity.start(activity, date);
                        break;
                    case "/trade/funds_transfer":
                        int index = mBundle.getInt("index");
                        AccountUtil.gotoFundsTransferPage(activity, index);
                        break;
                    case "/trade/check_day_list":
                        AccountUtil.gotoDayStatementPage(activity);
                        break;
                }
            }
        }
    }

    @Override
    public void showIdCardAuditFail() {
        DialogUtil.showDialog(activity, "重新上传身份证", "您的账号目前已被冻结，需重新上传身份证进行审核", "取消", "去上传", this::onUploadIdCardAuditClick);
    }

    @Override
    public void showIdCardExpired() {
        DialogUtil.showDialog(activity, "重新上传身份证", "检测到您的身份证已过期，您的账号将暂被冻结，请重新上传身份证进行审核。", "取消", "去上传", this::onUploadIdCardExpiredClick);
    }

    /**
     * The confirm button starts account opening and finishes this activity.
     */
    @Override
    public void showNoDetectExchCode() {
        DialogUtil.showDialog(activity, "提示", "未检测到此黄金编码/身份证号码，如您尚未开通交易账户，可以直接开户", "取消", "去开户", this::onOpenAccountClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LoginTypeSettingChangeEvent event) {
        refreshLoginWay();
    }

    /**
     * A failed fingerprint check switches fingerprint login off and offers rebinding with the
     * error description.
     */
    @Override
    public void showFingerLoginErrorForCheckPwdFailed(Throwable t) {
        FingerManager.setOpenFingerLogin(false);
        showRebindDialog(RspErrorCodeEnum.FINGER_CHECK_FAILED.mDesc);
    }

    private void showRebindDialog(String msg) {
        DialogUtils.showMessage(activity, msg, "去重新绑定", which -> onFingerPromptResult(which)).show();
    }

    /**
     * A changed trade password invalidates both stored methods: fingerprint is switched off and
     * gesture status is set to "0" before the rebind prompt.
     */
    @Override
    public void showFingerLoginErrorForPwdChanged(Throwable t) {
        FingerManager.setOpenFingerLogin(false);
        UserAccountManager.setGesturePwdStatus("0");
        showRebindDialog("您的交易密码已修改，需重新进行指纹绑定");
    }

    /**
     * Resets the pad, marks gesture status "0" and re-picks the mode.
     */
    @Override
    public void showGestureLoginErrorForNotBind(Throwable t) {
        mTvGestureAccount.setVisibility(View.VISIBLE);
        resetGestureView();
        UserAccountManager.setGesturePwdStatus("0");
        refreshLoginWay();
    }

    /**
     * Both buttons refresh the mode; the confirm button also requests storage permission and opens
     * the type 2 setup screen.
     */
    @Override
    public void showGestureLoginErrorForPwdChanged(Throwable t) {
        FingerManager.setOpenFingerLogin(false);
        UserAccountManager.setGesturePwdStatus("0");
        DialogUtil.showDialog(getContext(), "提示", "您的交易密码已修改，需重新设置手势密码", "取消", "去设置", new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                refreshLoginWay();
            }
        }, new OnDialogClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                refreshLoginWay();
                requestStoragePermission();
            }
        });
    }

    private void resetGestureView() {
        mTvGestureTitle.setTextColor(ContextCompat.getColor(activity, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.mine_input_set_gesture_pwd);
        mTvGestureTip.setVisibility(View.GONE);
        mLockViewGroup.resetView();
        mTvGestureAccount.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes first so the page leaves fingerprint mode; for any value but -1 it then repeats
     * the device check of switchToFingerLogin, stopping at status -3 or -4 with a settings prompt,
     * else requesting permissions and opening the type 1 setup screen.
     */
    private void onFingerPromptResult(int which) {
        if (which != -1) {
            refreshLoginWay();
            int biometricPromptStatue = FingerManager.isBiometricPromptEnableStatue(activity);
            if (biometricPromptStatue == -3 || biometricPromptStatue == -4) {
                FingerManager.setOpenFingerLogin(false);
                DialogUtils.showMessage(activity, FingerUtils.handleDeviceCode(biometricPromptStatue), "去开启", result -> onDeviceDialogResult(result)).show();
                return;
            }
            PermissionHelper.requestFingerprintAndExternalStorage(activity, () -> {
                startLoginWayOpen();
            });
        } else {
            refreshLoginWay();

        }
    }

    /**
     * Same flow as startLoginWayOpenForResult: type 1, refresh only on RESULT_OK.
     */
    private void startLoginWayOpen() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        new AvoidOnResult(activity).startForResult(MoreLoginWayOpenActivity.class, bundle, ((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                refreshLoginWay();
            }
        }));
    }

    private void onDeviceDialogResult(int which) {
        if (which != -1) {
            Intent intentSetting = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intentSetting);
        }
    }



    /**
     * Priority order: fingerprint when supported and enabled, then gesture when opened, else
     * password.
     */
    private void switchLoginMode(boolean autoCheck) {
        if (FingerManager.isSupportFinger(activity) && FingerManager.isOpenFingerLogin()) {
            showFingerLogin(autoCheck);
        } else if (LoginTypeManager.hasOpenGesture()) {
            showGestureLogin();
        } else {
            showPwdLogin();
        }
    }

    /**
     * A tap re-enables scanning disabled by showFingerLogin and starts a new check.
     */
    private void onFingerViewClick(View view) {
        mFingerView.enableScan();
        startFingerCheck();
    }

    private void bindFingerViewClick() {
        mFingerView.setFingerViewClickListener(this::onFingerViewClick);
    }

    /**
     * Needs API 23 as annotated; the callback either submits a fingerprint login or switches
     * fingerprint login off.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void startFingerCheck() {
        mFingerView.fingerCheck(new FingerView.OnFingerLoginCallback() {
            @Override
            public void succeeded(String response, String captcha, String docCode, String seedKey) {
                //指纹验证通过，调用指纹登录接口
                if (TextUtils.isEmpty(response)) {
                    // An empty response gives no fingerprint id to submit, so fingerprint login is
                    // switched off and the refresh falls back to gesture or password.
                    showAlert("无法获取指纹id，请重新设置开启指纹登录");
                    FingerManager.setOpenFingerLogin(false);
                    refreshLoginWay();
                } else {
                    // "" + captcha turns a null captcha into the text "null".
                    presenter.loginFinger(UserAccountManager.getTradeCode(), response, "" + captcha, docCode, seedKey);
                }
            }

            @Override
            public void error() {

            }

            @Override
            public void inputChange() {
                //系统指纹或锁屏密码发生变化
                FingerManager.setOpenFingerLogin(false);
                // The flag is cleared before the null check, so it stays off even when no dialog
                // can be shown.
                if (activity == null) {
                    return;
                } else {
                    DialogUtils.showMessage(activity, "检测到您的系统指纹或者锁屏密码发生变化，为保证您的信息安全，请重新绑定指纹", "去重新绑定", which -> onFingerRebindResult(which)).show();
                }
            }
        });
    }

    /**
     * Refreshes in both cases; any value but -1 also requests permissions and opens the type 1
     * setup screen, without the device status check done in onFingerPromptResult.
     */
    private void onFingerRebindResult(int which) {
        if (which != -1) {
            refreshLoginWay();
            PermissionHelper.requestFingerprintAndExternalStorage(activity, () -> {
                startFingerLoginWayOpen();
            });
        } else {
            refreshLoginWay();
        }
    }

    private void startFingerLoginWayOpen() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        new AvoidOnResult(activity).startForResult(MoreLoginWayOpenActivity.class, bundle, ((resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                refreshLoginWay();
            }
        }));

    }

    /**
     * A successful init query caches the result and re-picks the mode without an automatic scan.
     */
    @Override
    public void showQueryLoginWayForInitSucceed(ResultBean<LoginWayEntity> data) {
        this.loginWay = data.data;
        refreshLoginWay() ;
    }

    /**
     * A failed init query keeps password mode and leaves loginWay null.
     */
    @Override
    public void showQueryLoginWayForInitFailed(Throwable throwable) {

    }

    /**
     * A successful gesture query caches the result and continues the pending gesture switch.
     */
    @Override
    public void showQueryLoginWayForGestureSucceed(ResultBean<LoginWayEntity> data) {
        this.loginWay = data.data;
        chooseLoginMode() ;
    }

    @Override
    public void showQueryLoginWayForGestureFailed(Throwable throwable) {

    }

    /**
     * Shows the verify title and tip; the throwable's message must parse as an int for
     * GesturePwdUtil, so a null or non-numeric message throws NumberFormatException.
     */
    @Override
    public void showGestureLoginErrorForCheckPwdFailed(Throwable throwable) {
        mTvGestureAccount.setVisibility(View.GONE);
        mTvGestureTitle.setTextColor(ContextCompat.getColor(activity, R.color.uikit_title_bar_main_title_text));
        mTvGestureTitle.setText(R.string.mine_login_verify_gesture_pwd);
        mTvGestureTip.setVisibility(View.VISIBLE);
        GesturePwdUtil.showErrorMsg(mTvGestureTip, Integer.parseInt(throwable.getMessage()));

    }

    /**
     * After repeated failures gesture status becomes "0", the pad is reset and the page falls back
     * to password login.
     */
    @Override
    public void showGestureLoginErrorForCheckPwdFailedTooMuchTimes(Throwable throwable) {
        ToastUtil.showToast("您已连续5次手势验证错误，请进行密码登录");
        mTvGestureAccount.setVisibility(View.VISIBLE);
        resetGestureView();
        UserAccountManager.setGesturePwdStatus("0");
        showPwdLogin() ;

    }

    @Override
    public boolean getMarketPush() {
        return false;
    }
}
