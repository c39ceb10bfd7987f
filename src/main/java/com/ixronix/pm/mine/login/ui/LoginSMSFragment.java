/*
 * Drives a phone-number login screen that signs a user in either by an SMS verification code or
 * through a QQ or WeChat account. Clicks arrive in onViewClicked, which checks the agreement box
 * and the input before calling the request methods. Each request is an Rx chain added to
 * compositeDisposable, and its success handler either moves the flow on or tells the host through
 * OnFragmentInteractionListener. SMS login first looks up an IP address, then hands phone, code
 * and IP to LoginUtil. Third-party login asks the server whether the account is already bound and,
 * if not, opens ThirdPartyBindPhoneActivity, whose success result finishes the host activity.
 */
package com.ixronix.pm.mine.login.ui;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.baseui.LoadBaseFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.IdentityUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.NetworkUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.marketing.login.LoginListener;
import com.ixronix.pm.marketing.login.LoginResult;
import com.ixronix.pm.marketing.login.QQUser;
import com.ixronix.pm.marketing.login.ThreeLoginHelper;
import com.ixronix.pm.marketing.login.WechatUser;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.GetLoginSMSBackEntity;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyLoginEntity;
import com.ixronix.pm.mine.login.data.entity.UserLoginEntity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.web.WebActivity;
import com.ixronix.pm.widget.ClearAutoCompleteTextView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Registered with ARouter under the same path string that newInstance builds, so the two strings
 * must stay equal for newInstance to resolve this class.
 */
@Route(path = "/mine/login_jyonline_fragment")
public class LoginSMSFragment extends LoadBaseFragment {

    @BindView(R2.id.et_name)
    ClearAutoCompleteTextView etName;
    @BindView(R2.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R2.id.et_vcode)
    ClearAutoCompleteTextView etVcode;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Host activity captured in onAttach; its loginSuccess is called once an SMS or third-party
     * login has finished.
     */
    private OnFragmentInteractionListener fragmentListener;

    /**
     * Created lazily by whichever of startQqLogin or startWechatLogin runs first, then shared by
     * both; released in onDestroyView.
     */
    private ThreeLoginHelper threeLoginHelper;

    /**
     * Length of the resend lock in seconds: used both as the first label shown on the send button
     * and as the number of ticks the countdown takes.
     */
    private final int countdownSeconds = 60;


    public LoginSMSFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment through ARouter instead of the constructor, so the route on the class
     * must match this path.
     */
    public static LoginSMSFragment newInstance() {
        return (LoginSMSFragment) ARouter.getInstance().build("/mine/login_jyonline_fragment").navigation();
    }

    /**
     * Creates the disposable container that initView and every request method add to; it must
     * exist before any of them run.
     */
    @Override
    protected void objectInject() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_sms_login;
    }

    /**
     * Prefills the phone field with the stored mobile and puts the cursor after it, then wires the
     * keyboard Done key and the login button state.
     */
    @Override
    protected void initView() {
        etName.setInputType(InputType.TYPE_CLASS_PHONE);
        etName.setText(UserAccountManager.getMobile());
        etName.setSelection(etName.length());

        etVcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the code field follows the same path as the login button; the action is
                // consumed even when the agreement box stops the login, so the keyboard does
                // nothing else with it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (isAgreementChecked()) {
                        submitSmsLogin();
                    }
                    return true;
                }
                return false;
            }
        });

        // RxBinding's textChanges emits the current text on subscribe, so combineLatest yields a
        // value at once and the login button starts in the right state: a prefilled phone with an
        // empty code gives false.
        Observable<CharSequence> nameObservable = RxTextView.textChanges(etName);
        Observable<CharSequence> vcodeObservable = RxTextView.textChanges(etVcode);
        compositeDisposable.add(Observable.combineLatest(nameObservable, vcodeObservable, new io.reactivex.functions.BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence name, CharSequence vcode) throws Exception {
                return name.length() > 0 && vcode.length() > 0;
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Enables or greys the login button; it reflects only whether both fields
                        // are non-empty, while format checks happen in submitSmsLogin.
                        StyleControlUtil.setButtonStatus(mActivity, btnLogin, aBoolean);
                    }
                }));
    }

    @Override
    public <T> void onLoadDefaultSuccess(T o) {

    }

    @Override
    public void onLoadDefaultFail() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying the bind-success code closes the host activity, whichever request
        // code (1 from the QQ flow, 2 from WeChat) started the bind screen.
        if (resultCode == ThirdPartyBindPhoneActivity.RESULT_CODE_THIRD_PARTY_BIND_SUCCESS) {
            mActivity.finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; attaching to any other context
        // fails at once, so later loginSuccess calls have a listener.
        if (context instanceof OnFragmentInteractionListener) {
            fragmentListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only set if a QQ or WeChat login was started on this view.
        if (threeLoginHelper != null) {
            threeLoginHelper.release();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick({R2.id.btn_login, R2.id.tv_user_agreement, R2.id.tv_new_user_agreement, R2.id.wechat_login, R2.id.qq_login, R2.id.btn_send_vcode})
    public void onViewClicked(View view) {
        // Quick repeat taps are dropped here, on top of the debouncing listeners installed by the
        // binding class, before any request starts.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        // A view added to the @OnClick list also needs a case here, or its click is ignored.
        switch (view.getId()) {
            case R.id.btn_send_vcode:
                String nameString = etName.getText().toString();
                // Length is checked before the pattern so short input gets its own message: a
                // 10-character entry stops here with tip_input_valid_mobile and never reaches
                // isMobileNO.
                if (nameString.length() < 11) {
                    ToastUtil.showToast(R.string.tip_input_valid_mobile);
                    return;
                }
                if (!IdentityUtil.isMobileNO(nameString)) {
                    ToastUtil.showToast(R.string.mine_tip_input_valid_mobile);
                    return;
                }
                requestSmsVerifyCode();
                break;
            case R.id.btn_login:
                if (isAgreementChecked()) {
                    submitSmsLogin();
                }
                break;
            case R.id.tv_user_agreement:
                // Title and URL come from resources and CacheManager; recordUserAgreement later
                // sends the same pair for new users.
                WebActivity.startWebActivity(mActivity, StringUtil.getString(R.string.txt_already_read_agreement), CacheManager.getInstance().getProtocolUserUrl());
                break;
            case R.id.tv_new_user_agreement:
                WebActivity.startWebActivity(mActivity, "示例应用用户协议", "https://app.example/protocol/newuser");
                break;
            case R.id.wechat_login:
                // The analytics event is sent before the agreement check, so it is logged even
                // when an unchecked box stops the login.
                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.event_login), getString(R.string.event_login_wechat));
                if (isAgreementChecked()) {
                    startWechatLogin();
                }
                break;
            case R.id.qq_login:
                TCAgent.onEvent(ApplicationProvider.provide(), getString(R.string.event_login), getString(R.string.event_login_qq));
                if (isAgreementChecked()) {
                    startQqLogin();
                }
                break;
        }
    }

    // 发送短信
    private void requestSmsVerifyCode() {
        // Sends the trimmed phone number with oper_flag "3"; the button lock and countdown start
        // only inside onSuccess, so a request that never reaches it leaves the button usable.
        JSONObject json = new JSONObject();
        json.put("oper_flag", "3");
        json.put("mobile", etName.getText().toString().trim());
        String params = json.toJSONString();
        compositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .getSMSLoginVerifyCode(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.GET_SMS_LOGIN_VERIFY_CODE, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<GetLoginSMSBackEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<GetLoginSMSBackEntity> result) {
                        ToastUtil.showToast(R.string.mine_tip_code_has_send);
                        try {
                            // RxBinding consumers declare Exception, hence the try; if one throws,
                            // the remaining style steps are skipped but the countdown below still
                            // starts.
                            RxView.enabled(btnSendVcode).accept(false);
                            RxTextView.text(btnSendVcode).accept(countdownSeconds + " 秒");
                            RxTextView.color(btnSendVcode).accept(ContextCompat.getColor(mActivity, R.color.txt_black_3));
                            btnSendVcode.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_send_vcode_disable));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // interval emits 0, 1, 2 … once a second; take keeps 60 ticks and map
                        // turns tick n into 60 − (n + 1), so the label reads 59 after one second
                        // and 0 after sixty. Ticks are produced on io and moved to the main thread
                        // before views are touched.
                        compositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(countdownSeconds).map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        return (long) countdownSeconds - (aLong + 1);
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // The countdown can outlive the activity, so views are
                                        // left alone once mActivity is gone.
                                        if (mActivity == null) {
                                            return;
                                        }
                                        // The last tick (0) restores the enabled state, resend
                                        // text, red text colour and normal background that
                                        // onSuccess changed; every other tick only rewrites the
                                        // seconds.
                                        if (aLong == 0) {
                                            RxView.enabled(btnSendVcode).accept(true);
                                            RxTextView.text(btnSendVcode).accept(getString(R.string.tip_resend));
                                            RxTextView.color(btnSendVcode).accept(ContextCompat.getColor(mActivity, R.color.txt_red_2));
                                            btnSendVcode.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_send_vcode));
                                        } else {
                                            RxTextView.text(btnSendVcode).accept(aLong + " 秒");
                                        }
                                    }
                                }));
                    }
                })
        );

    }

    /**
     * Shows the toast only when the box is unchecked and returns its state, so callers just branch
     * on the result.
     */
    private boolean isAgreementChecked() {
        if (!cbAgree.isChecked())
        {
            ToastUtil.showToast("您需要同意示例应用用户协议");
        }
        return cbAgree.isChecked();
    }
    /**
     * Validates the phone, then the code, before any network work; each failure shows its own
     * toast and returns. checkForSixVCode is the only code check here, since the button state only
     * proves the field is non-empty.
     */
    private void submitSmsLogin() {
        final String nameString = etName.getText().toString();
        if (nameString.length() < 11) {
            ToastUtil.showToast(getString(R.string.tip_input_valid_mobile));
            return;
        }
        if (!IdentityUtil.isMobileNO(nameString)) {
            ToastUtil.showToast(getString(R.string.mine_tip_input_valid_mobile));
            return;
        }

        final String vcode = etVcode.getText().toString();
        if (!IdentityUtil.checkForSixVCode(vcode)) {
            ToastUtil.showToast(getString(R.string.mine_tip_has_err_format));
            return;
        }

        // wifi下需要重新获取ip
        if (NetworkUtils.isWiFiConnected()) {
            // On Wi-Fi the address lookup runs on io: getNetIp first, then getIPAddress(true),
            // then an empty string if both are empty; the value comes back on the main thread and
            // goes to verifyLoginSms.
            compositeDisposable.add(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    String netIp = NetworkUtils.getNetIp();
                    if (TextUtils.isEmpty(netIp)) {
                        String ipAddr = NetworkUtils.getIPAddress(true);
                        emitter.onNext(TextUtils.isEmpty(ipAddr) ? "" : ipAddr);
                    } else {
                        emitter.onNext(netIp);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            verifyLoginSms(nameString, vcode, s);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        } else {
            // Off Wi-Fi the local address is read synchronously and passed straight to
            // verifyLoginSms.
            verifyLoginSms(nameString, vcode, NetworkUtils.getIPAddress(true));
        }
    }

    // 点击Qq登录
    private void startQqLogin() {
        // Same helper as startWechatLogin; login(1, …) is the QQ call, as the cast to QQUser in
        // loginSuccess shows.
        if (threeLoginHelper == null) {
            threeLoginHelper = new ThreeLoginHelper(mActivity, 2);
        }
        threeLoginHelper.login(1, new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                // Success and failure send the same analytics event, told apart only by the result
                // entry in the map; cancel sends nothing.
                HashMap<String, Object> map = new HashMap<>();
                map.put("登录结果", "成功");
                map.put("登录方式", "QQ登录");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_login), ApplicationProvider.provide().getString(R.string.txt_account_login), map);
                handleQqLogin((QQUser) result.getBaseUser());
            }

            @Override
            public void loginFailure(Throwable e) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("登录结果", "失败");
                map.put("登录方式", "QQ登录");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_login), ApplicationProvider.provide().getString(R.string.txt_account_login), map);
            }

            @Override
            public void loginCancel() {

            }
        });
    }

    private void handleQqLogin(final QQUser qqUser) {

        // Asks the server whether this QQ account is bound, sending oper_flag "2" with the QQ
        // openid, avatar and nickname, and empty unionid and acttag.
        JSONObject json = new JSONObject();
        json.put("oper_flag", "2");
        json.put("openid", qqUser.getOpenId());
        json.put("qqimg", qqUser.getHeadUrl());
        json.put("qqname", qqUser.getNickname());
        json.put("unionid", "");
        json.put("acttag", "");
        json.put("termtype", "1");
        String params = json.toJSONString();
        compositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .thirdLoginOfAlreadyBind(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.THIRD_LOGIN_ALREADY_BIND, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ThirdPartyLoginEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ThirdPartyLoginEntity> thirdPartyLoginEntityResultBean) {
                        ThirdPartyLoginEntity bindEntity = thirdPartyLoginEntityResultBean.data;
                        // With isauth equal to "1" the returned data is used to log in at once;
                        // null data or any other value opens the phone-binding screen with request
                        // code 1 and the QQ user.
                        if (bindEntity != null && TextUtils.equals("1", bindEntity.getIsauth())) {
                            loginWithThirdParty(bindEntity);
                        } else {
                            ThirdPartyBindPhoneActivity.start(LoginSMSFragment.this, 1, qqUser);
                        }
                    }
                }));

    }

    // 点击微信登录
    private void startWechatLogin() {
        if (threeLoginHelper == null) {
            threeLoginHelper = new ThreeLoginHelper(mActivity, 2);
        }
        threeLoginHelper.login(2, new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("登录结果", "成功");
                map.put("登录方式", "微信登录");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_login), ApplicationProvider.provide().getString(R.string.txt_account_login), map);
                handleWechatLogin((WechatUser) result.getBaseUser());
            }

            @Override
            public void loginFailure(Throwable e) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("登录结果", "失败");
                map.put("登录方式", "微信登录");
                TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_login), ApplicationProvider.provide().getString(R.string.txt_account_login), map);
            }

            @Override
            public void loginCancel() {

            }
        });
    }

    private void handleWechatLogin(final WechatUser wechatUser) {
        // WeChat counterpart of handleQqLogin: sends only the WeChat code with oper_flag "1" and
        // uses request code 2 for the binding screen.
        JSONObject json = new JSONObject();
        json.put("oper_flag", "1");
        json.put("wecode", wechatUser.getCode());
        json.put("termtype", "1");
        String params = json.toJSONString();
        compositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .thirdLoginOfAlreadyBind(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.THIRD_LOGIN_ALREADY_BIND, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ThirdPartyLoginEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ThirdPartyLoginEntity> thirdPartyLoginEntityResultBean) {
                        ThirdPartyLoginEntity bindEntity = thirdPartyLoginEntityResultBean.data;
                        if (bindEntity != null && TextUtils.equals("1", bindEntity.getIsauth())) {
                            loginWithThirdParty(bindEntity);
                        } else {
                            ThirdPartyBindPhoneActivity.start(LoginSMSFragment.this, 2, wechatUser);
                        }
                    }
                })
        );
    }

    // 已绑定的第三方账号直接完成登录
    private void loginWithThirdParty(ThirdPartyLoginEntity bindEntity) {
        // Turns the bind response into the same entity type SMS login yields and stores login data
        // with the bound mobile. recordUserAgreement is asynchronous, so loginSuccess below runs
        // before that request completes.
        UserLoginEntity loginEntity = LoginUtil.convertThirdPartyLoginEntity(bindEntity);
        LoginUtil.initDataAfterLogin(loginEntity, bindEntity.getMobile());
        if (TextUtils.equals(loginEntity.getIsnew(), "1")) {
            recordUserAgreement();
        }
        fragmentListener.loginSuccess();
    }

    // 向后台发送登录请求
    private void verifyLoginSms(String phone, String vcode, String ip) {
        // LoginUtil performs the request and its own success handling; this callback only adds the
        // new-user agreement record and the host callback, and does nothing on failure.
        LoginUtil.verifyLoginSMS(mActivity, phone, vcode, ip, new LoginUtil.UserLoginListener() {
            @Override
            public void onSuccess(UserLoginEntity loginEntity) {
                if (TextUtils.equals(loginEntity.getIsnew(), "1")) {
                    // 新用户记录用户协议
                    recordUserAgreement();
                }
                fragmentListener.loginSuccess();
            }

            @Override
            public void onFail() {
            }
        });
    }

    private void recordUserAgreement() {
        // Records which agreement a new user accepted, with uid and device product and model; the
        // uid is read from UserAccountManager at call time, so it reflects whatever login data is
        // stored by then.
        JSONObject json = new JSONObject();
        json.put("agreement_name", getString(R.string.txt_already_read_agreement));
        json.put("file_path", CacheManager.getInstance().getProtocolUserUrl());
        json.put("uid", UserAccountManager.getUid());
        json.put("device_name", DeviceUtil.getProduct());
        json.put("device_type", DeviceUtil.getModel());
        String params = json.toJSONString();
        compositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .recordAgreement(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RECORD_AGREEMENT, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> voidResultBean) {
                        // The result is only logged; nothing else in the login flow waits on it.
                        LogUtil.e("record agreement:" + voidResultBean.rsp_msg);
                    }
                }));
    }

    /**
     * Implemented by the host activity; loginSuccess is the fragment's only signal that a login
     * finished.
     */
    public interface OnFragmentInteractionListener {
        void loginSuccess();
    }
}
