/*
 * Runs the settings screen: a night-mode switch, the bound mobile number, version status, logout,
 * and binding or unbinding WeChat and QQ accounts for the logged-in user. initView uses
 * UserAccountManager.isLogin() to choose what to show. For a logged-in user it fills in the mobile
 * number and calls loadBindStatus, whose result decides what each binding row does when tapped.
 * Every successful bind or unbind calls loadBindStatus again, so the rows are rebuilt from the
 * server's list and never patched locally. The presenter handles logout and version updates and
 * reports back through showLogout and showVersionStatus, while EventBus events can refresh the
 * number or close the screen.
 */
package com.ixronix.pm.mine.settings.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.LoadBaseActivity;
import com.ixronix.pm.baseui.utils.DialogUtil;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.baseui.utils.OnDialogClickListener;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.manager.NightModeManager;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.home.ui.widget.ServiceView;
import com.ixronix.pm.marketing.login.LoginListener;
import com.ixronix.pm.marketing.login.LoginResult;
import com.ixronix.pm.marketing.login.QQUser;
import com.ixronix.pm.marketing.login.ThreeLoginHelper;
import com.ixronix.pm.marketing.login.WechatUser;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyBindStatusEntity;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyBindStatusListEntity;
import com.ixronix.pm.mine.settings.data.SettingsService;
import com.ixronix.pm.mine.settings.event.ApplyCancelAccountSucceedEvent;
import com.ixronix.pm.mine.settings.event.PersonInfoEvent;
import com.ixronix.pm.mine.settings.presenter.SettingsPresenter;
import com.ixronix.pm.mine.settings.ui.contract.SettingsContract;
import com.ixronix.pm.widget.SwitchView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter finds this activity by this path, and start() builds the same string, so the two must be
 * changed together.
 */
@Route(path = "/mine/setting")
public class SettingActivity extends LoadBaseActivity<SettingsContract.Presenter> implements SettingsContract.View {

    /*夜间模式*/
    @BindView(R.id.switch_night_mode)
    SwitchView mSwitchNightMode;//夜间模式
    @BindView(R.id.rl_mobile)
    LinearLayout rlMobile;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;//手机号
    /**
     * Hidden by initView when no user is logged in.
     */
    @BindView(R.id.ll_login_info)
    LinearLayout llLoginInfo;
    @BindView(R.id.tv_logout)
    TextView tvLogout;//退出
    @BindView(R.id.tv_version_status)
    TextView tvVersionStatus;//版本信息
    @BindView(R.id.tv_new_version_red_hot)
    TextView tvNewVersionRedHot;//最新版本文字右边小红点
    //绑定第三方实体
    @BindView(R.id.ll_wechat_bind)
    LinearLayout llWechatBind;//微信 绑定/解绑
    @BindView(R.id.tv_wechat_nickname)
    TextView tvWechatNickname;//微信 绑定昵称
    @BindView(R.id.ll_qq_bind)
    LinearLayout llQQBind;//QQ 绑定/解绑
    @BindView(R.id.tv_qq_nickname)
    TextView tvQQNickname;//QQ绑定昵称
    @BindView(R.id.rl_market_flash)
    RelativeLayout mMarketFlash;//行情闪动
    @BindView(R.id.rl_push_setting)
    RelativeLayout rlPushSetting;//推送设置
    @BindView(R.id.rl_version_check)
    LinearLayout rlVersionCheck;

    /**
     * Starts as true, so until the presenter calls showVersionStatus a tap on the version row only
     * shows the already-newest toast and never starts an update.
     */
    private boolean isLatestVersion = true;

    //第三方登陆
    private ThreeLoginHelper threeLoginHelper;

    /**
     * Creates the disposable container and the presenter, and registers with EventBus, all of
     * which the later methods rely on.
     */
    @Override
    protected void objectInject() {
        mCompositeDisposable = new CompositeDisposable();
        mPresenter = new SettingsPresenter();
        // The two @Subscribe handlers below need this registration, and onDestroy removes it so
        // the bus stops holding this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        titleBar.setTitle("设置");

        titleBar.addRightMenu(new ServiceView(mContext));

        // The switch takes NightModeManager's current state before initListener attaches its
        // listener, so it matches the active theme.
        boolean nightMode = NightModeManager.getInstance().isNightMode();
        mSwitchNightMode.setState(nightMode);//配置开关


        // A logged-out user sees neither the login section nor the logout button, and
        // loadBindStatus is skipped because its request carries the session SID.
        if (!UserAccountManager.isLogin()) {//未登录
            llLoginInfo.setVisibility(View.GONE);//隐藏登录模块
            tvLogout.setVisibility(View.GONE);//隐藏退出按钮
        } else {
            showMobileNumber();//显示手机号
            loadBindStatus();//加载绑定状态
        }

        initListener();
    }

    private void initListener() {
        mSwitchNightMode.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {//夜间模式开启
                // postDelayed runs the mode change 30 ms later on this thread's handler, after the
                // toggle callback has returned rather than inside it.
                new Handler().postDelayed(() -> applyNightModeOn(), 30);

            }

            @Override
            public void toggleToOff() {//夜间模式关闭
                new Handler().postDelayed(() -> applyNightModeOff(), 30);

            }

            // Both helpers pass true as the third argument. Only the second argument, the on/off
            // value, differs.
            private void applyNightModeOn() {
                //打开夜间模式
                NightModeManager.getInstance().setNightModeChange(mContext, true, true);
            }

            private void applyNightModeOff() {
                //关闭夜间模式
                NightModeManager.getInstance().setNightModeChange(mContext, false, true);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected boolean canSwipeBack() {
        return false;
    }

    public static void start(Context context) {

        ARouter.getInstance()
                .build("/mine/setting")
                .navigation(context);
    }


    @Override
    protected void initStatusBar() {
        // The status-bar font is dark only in day mode. In night mode statusBarDarkFont(false)
        // keeps the font light.
        immersionBar = ImmersionBar.with(mContext)
                .statusBarColor(R.color.baseui_bg_white_FFFFFF_4)
                .statusBarDarkFont(!NightModeManager.getInstance().isNightMode())
                .fitsSystemWindows(true)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.init();
    }

    /**
     * The ButterKnife binding class wires each listed id to this method. The account-and-security
     * row has no field and exists here only as a click target.
     */
    @OnClick({R.id.rl_mobile, R.id.tv_logout, R.id.rl_push_setting, R.id.rl_version_check, R.id.rl_market_flash, R.id.rl_account_and_security})
    public void onViewClicked(View view) {
        // ClickFilter is checked first, so a repeated tap on the same view is dropped before any
        // screen or dialog opens.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_market_flash:
                MarketFlashSettingActivity.start(mContext);
                break;
            case R.id.rl_mobile://修改手机号
                ModifyMobileActivity.start(this, 0);
                break;
            case R.id.rl_push_setting://点击更改消息设置
                startActivity(new Intent(mContext, PushSettingActivity.class));
                break;
            case R.id.rl_version_check:
                // isLatestVersion holds the result of the last showVersionStatus call. When a
                // newer version was reported, the presenter's updateVersion runs instead of the
                // toast.
                if (isLatestVersion) {
                    ToastUtil.showToast(R.string.already_is_newer_version);
                } else {
                    mPresenter.updateVersion();
                }
                break;
            case R.id.tv_logout://退出登录
                // Logout runs only from the dialog callback. The presenter reports success through
                // showLogout, which closes this screen.
                DialogUtil.showDialog(mContext, getString(R.string.logout_confirm_title), getString(R.string.logout_confirm_message), getString(R.string.think_again), getString(R.string.confirm), new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        mPresenter.logout();
                    }
                });
                break;
            case R.id.rl_account_and_security:
                startActivity(new Intent(mContext, AccountAndSecurityActivity.class));
                break;
        }
    }

    @Override
    public <T> void onLoadDefaultSuccess(T obj) {
    }

    /**
     * 显示版本信息
     *
     * @param isExistNewVersion 是否存在新版本
     */
    @Override
    public void showVersionStatus(boolean isExistNewVersion) {
        // Example: showVersionStatus(true) sets the new-version text, shows the red dot and sets
        // isLatestVersion to false, so the next tap on the version row calls updateVersion.
        if (isExistNewVersion) {
            tvVersionStatus.setText(R.string.has_new_version);
            tvNewVersionRedHot.setVisibility(View.VISIBLE);
            isLatestVersion = false;
        } else {
            tvVersionStatus.setText(R.string.already_is_newer_version);
            tvNewVersionRedHot.setVisibility(View.GONE);
            isLatestVersion = true;
        }
    }

    /**
     * 退出成功
     */
    @Override
    public void showLogout() {
        finish();
    }

    @Override
    public void onLoadDefaultFail() {
    }

    /**
     * 显示手机号
     */
    private void showMobileNumber() {
        // The stored mobile number is passed to StringUtil.separateString with groups 3 and 4 and
        // a space separator before display. The PersonInfoEvent handler calls this again after a
        // change.
        String number = UserAccountManager.getMobile();

        number = StringUtil.separateString(number, 3, 4, ' ');

        tvMobile.setText(number);

    }

    @Subscribe
    public void onEventBus(PersonInfoEvent event) {
        // Only flag 1 refreshes the shown number. Events with any other flag are ignored here.
        if (event.getFlag() == 1) {
            showMobileNumber();
        }
    }

    @Subscribe
    public void onApplyCancelAccountSucceedEvent(ApplyCancelAccountSucceedEvent event) {
        // Closes the settings screen when an account-cancellation application succeeds and the
        // event arrives over EventBus.
        finish();
    }


    /**
     * Sends the QQ identity returned by ThreeLoginHelper to the bind endpoint for an
     * already-logged-in user. On success it shows a toast and queries the bind status again, so
     * the QQ row switches to its unbind behaviour.
     */
    private void bindQQAccount(QQUser qqUser) {
        JSONObject jsonPostParam = new JSONObject();
        jsonPostParam.put("oper_flag", "2");
        jsonPostParam.put("sid", UserAccountManager.getSID());
        jsonPostParam.put("openid", qqUser.getOpenId());
        jsonPostParam.put("qqimg", qqUser.getHeadUrl());
        jsonPostParam.put("qqname", qqUser.getNickname());
        // For QQ, unionid is sent as an empty string. The WeChat request sends only the login code
        // in place of profile fields.
        jsonPostParam.put("unionid", "");
        jsonPostParam.put("auth_type", "2");

        String jsonParams = jsonPostParam.toJSONString();

        // onSuccess only receives results that RxResultUtil.handleResult passes on after the
        // scheduler step.
        Disposable disposable = HttpAppGoldvClient.getService(SettingsService.class)
                .alreadyLoginBindThird(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ALREADY_LOGIN_BIND_THIRD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {

                    @Override
                    public void onSuccess(ResultBean<Void> result) {
                        ToastUtil.showToast(R.string.bind_success);
                        loadBindStatus();
                    }

                });
        // Tracked in mCompositeDisposable together with the activity's other requests.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 绑定QQ
     */
    private void bindQQ() {
        // Created on first use and shared by QQ and WeChat binding. onDestroy releases it only if
        // it was created.
        if (null == threeLoginHelper) {
            threeLoginHelper = new ThreeLoginHelper(mContext, 2);
        }
        // The first argument to login is 1 here and 2 in bindWechat, and the base user in the
        // result is cast to match.
        threeLoginHelper.login(1, new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                final QQUser qqUser = (QQUser) result.getBaseUser();
                bindQQAccount(qqUser);
            }

            // A failure or a cancel leaves the UI unchanged and sends no bind request.
            @Override
            public void loginFailure(Throwable error) {
            }

            @Override
            public void loginCancel() {

            }
        });
    }

    /**
     * WeChat binding sends the code from the login result with auth_type "1". Success is handled
     * the same way as in bindQQAccount.
     */
    private void bindWechatAccount(WechatUser wechatUser) {
        JSONObject jsonPostParam = new JSONObject();
        jsonPostParam.put("oper_flag", "2");
        jsonPostParam.put("sid", UserAccountManager.getSID());
        jsonPostParam.put("wecode", wechatUser.getCode());
        jsonPostParam.put("auth_type", "1");

        String jsonParams = jsonPostParam.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(SettingsService.class)
                .alreadyLoginBindThird(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ALREADY_LOGIN_BIND_THIRD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {

                    @Override
                    public void onSuccess(ResultBean<Void> result) {
                        ToastUtil.showToast(R.string.bind_success);
                        loadBindStatus();
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 绑定微信
     */
    private void bindWechat() {
        if (null == threeLoginHelper) {
            threeLoginHelper = new ThreeLoginHelper(mContext, 2);
        }
        threeLoginHelper.login(2, new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                final WechatUser wechatUser = (WechatUser) result.getBaseUser();
                bindWechatAccount(wechatUser);
            }

            @Override
            public void loginFailure(Throwable error) {
            }

            @Override
            public void loginCancel() {

            }
        });
    }

    /**
     * 解绑QQ
     */
    private void unbindQQ() {
        // Sends only the SID, the unbind operation flag and the auth type. It is reached only from
        // the confirm callback of the dialog set up in loadBindStatus.
        JSONObject jsonPostParam = new JSONObject();
        jsonPostParam.put("sid", UserAccountManager.getSID());
        jsonPostParam.put("oper_flag", "3");
        jsonPostParam.put("auth_type", "2");

        String jsonParams = jsonPostParam.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(SettingsService.class)
                .alreadyLoginUnbindThird(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ALREADY_LOGIN_UNBIND_THIRD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {

                    @Override
                    public void onSuccess(ResultBean<Void> result) {
                        ToastUtil.showToast(R.string.has_unbind);
                        loadBindStatus();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 解绑微信
     */
    private void unbindWechat() {
        // Same request as unbindQQ, with auth_type "1" instead of "2".
        JSONObject jsonPostParam = new JSONObject();
        jsonPostParam.put("sid", UserAccountManager.getSID());
        jsonPostParam.put("oper_flag", "3");
        jsonPostParam.put("auth_type", "1");

        String jsonParams = jsonPostParam.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(SettingsService.class)
                .alreadyLoginUnbindThird(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ALREADY_LOGIN_UNBIND_THIRD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {

                    @Override
                    public void onSuccess(ResultBean<Void> result) {
                        ToastUtil.showToast(R.string.has_unbind);
                        loadBindStatus();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Linear search that returns the first entry whose auth type equals authType, or null when
     * CollectionUtil reports the list empty or nothing matches. Example: for a list holding one
     * entry with authtype "2" and authType "1", the loop finds no match and returns null, so
     * WeChat shows as not bound.
     */
    private ThirdPartyBindStatusEntity findBindStatus(List<ThirdPartyBindStatusEntity> list, String authType) {
        if (!CollectionUtil.isEmpty(list)) {
            for (ThirdPartyBindStatusEntity entity : list) {
                if (entity.getAuthtype().equals(authType)) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * Asks the server for the current SID's third-party bindings and rebuilds both rows from the
     * reply. It runs from initView for a logged-in user and after every successful bind or unbind.
     */
    private void loadBindStatus() {

        JSONObject jsonPostParam = new JSONObject();
        // oper_flag is "1" here, "2" in both bind requests and "3" in both unbind requests of this
        // class.
        jsonPostParam.put("oper_flag", "1");
        jsonPostParam.put("sid", UserAccountManager.getSID());

        String jsonParams = jsonPostParam.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(SettingsService.class)
                .bindThirdAccountQuery(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.BIND_THIRD_ACCOUNT_QUERY, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ThirdPartyBindStatusListEntity>>() {


                    @Override
                    public void onSuccess(ResultBean<ThirdPartyBindStatusListEntity> result) {
                        // If this list is empty, both findBindStatus lookups return null and both
                        // platforms show as not bound.
                        List<ThirdPartyBindStatusEntity> thirdPartyBindStatus = result.data.getAuthinfo();

                        // 查找微信绑定状态,authtype: 1 微信 2 QQ
                        ThirdPartyBindStatusEntity wechatBindStatus = findBindStatus(thirdPartyBindStatus, "1");
                        if (wechatBindStatus == null) {//微信未绑定
                            tvWechatNickname.setText(R.string.not_bound);
                            // setOnClickListener replaces the row's previous listener, so each
                            // refresh switches the row between bind and unbind behaviour. Until
                            // the first reply arrives, this class sets no listener on these rows.
                            llWechatBind.setOnClickListener(v -> {
                                bindWechat();
                            });
                        } else {//微信已绑定
                            tvWechatNickname.setText(wechatBindStatus.getAuthname());
                            llWechatBind.setOnClickListener(v -> {
                                // Unbinding runs only from the callback passed last to showDialog,
                                // so dismissing with the other button sends nothing.
                                DialogUtil.showDialog(mContext, "是否解除绑定", null, "取消", "确定", (dialog1, v1) -> {
                                    unbindWechat();
                                });
                            });
                        }

                        // 查找QQ绑定状态
                        ThirdPartyBindStatusEntity qqBindStatus = findBindStatus(thirdPartyBindStatus, "2");
                        // The QQ row follows the same bind and unbind rules as the WeChat row
                        // above.
                        if (qqBindStatus == null) {//QQ未绑定
                            tvQQNickname.setText(R.string.not_bound);
                            llQQBind.setOnClickListener(v -> {
                                bindQQ();
                            });
                        } else {//QQ已绑定
                            tvQQNickname.setText(qqBindStatus.getAuthname());
                            llQQBind.setOnClickListener(v -> {
                                DialogUtil.showDialog(mContext, "是否解除绑定", null, "取消", "确定", (dialog1, v1) -> {
                                    unbindQQ();
                                });
                            });
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus registration made in objectInject.
        EventBus.getDefault().unregister(this);
        // The helper exists only if a bind was started, so the null check skips release otherwise.
        if (null != threeLoginHelper) {
            threeLoginHelper.release();
        }
    }

}
