/*
 * Third step of rebinding a trade account's phone: the user enters a number, requests an SMS code
 * and submits it. The flow splits on whether the entered number equals bindListener.getMobile(). A
 * match uses the SMS-login route: a login code request, then LoginUtil.verifyLoginSMS with a
 * network IP. Any other number uses a code request without a registration check, which stores
 * smsBean, and then a change-mobile request that first asks for confirmation if the number is
 * already registered. The host activity supplies mobile, uid and password through
 * GuideToBindListener.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.BaseRxFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.NetworkUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.GetLoginSMSBackEntity;
import com.ixronix.pm.mine.login.data.entity.UserLoginEntity;
import com.ixronix.pm.mine.login.ui.LoginJYOnlineActivity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.widget.WhiteCountDownTimer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 当前类注释: 修改绑定手机号第三步，验证新手机号
 */
public class GuideToBindStep3CheckPhoneFragment extends BaseRxFragment {

    @BindView(R.id.et_phone)
    EditText mEtPhone;

    @BindView(R.id.tv_send_sms)
    TextView mTvSendSms;

    @BindView(R.id.ll_send_sms)
    LinearLayout mLlSendSms;

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Set only when the host is a GuideToBindAccountActivity. It supplies the current mobile, uid
     * and password used on every request path below.
     */
    private GuideToBindListener bindListener;

    private CountDownTimer countDownTimer;

    /**
     * Result of the last successful obtainSmsCode call and null until then. submitBinding won't
     * take the change-mobile path while it is null, and an is_register of "1" triggers the rebind
     * confirmation.
     */
    private SmsBean smsBean;


    public static GuideToBindStep3CheckPhoneFragment newInstance() {
        Bundle args = new Bundle();
        // Only an empty argument Bundle is attached; the fragment gets its inputs from
        // bindListener.
        GuideToBindStep3CheckPhoneFragment fragment = new GuideToBindStep3CheckPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the activity implements GuideToBindListener. Any other host leaves
        // bindListener null.
        if (context instanceof GuideToBindAccountActivity) {
            bindListener = (GuideToBindListener) context;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_guide_to_bind_step3_phone;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // initListener and the request methods add their subscriptions to this container, so it
        // must exist before they run.
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // combineLatest recomputes on every edit of either field once both have emitted.
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // at once. Example: phone filled and code empty gives true, which disables submit.
        mCompositeDisposable.add(Observable.combineLatest(
                RxTextView.textChanges(mEtPhone),
                RxTextView.textChanges(mEtVerifyCode),
                (phone, verifyCode) -> updateFieldsAndCheckEmpty(phone, verifyCode))
                .subscribe(empty -> updateSubmitButton(empty)));
    }

    private void updateSubmitButton(Boolean empty) throws Exception {
        StyleControlUtil.setButtonStatus(mContext, mBtnSubmit, !empty);
    }

    /**
     * As a side effect, bolds each field that has text, then returns true when either field is
     * empty.
     */
    private Boolean updateFieldsAndCheckEmpty(CharSequence phone, CharSequence verifyCode) throws Exception {
        mEtPhone.getPaint().setFakeBoldText(!TextUtils.isEmpty(phone));
        mEtVerifyCode.getPaint().setFakeBoldText(!TextUtils.isEmpty(verifyCode));
        return TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the send-code views after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.ll_send_sms, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Repeat clicks reported by ClickFilter are dropped, so a fast double tap can't send two
        // code requests or two submissions.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_send_sms:
                //发送短信验证码
                requestSmsCode();
                break;
            case R.id.btn_submit:
                submitBinding();
                break;
        }
    }

    private void requestSmsCode() {
        // Focus moves to the code field even when the check below fails.
        mEtVerifyCode.requestFocus();

        String mobile = mEtPhone.getText().toString().trim();
        // Only the length is checked: a trimmed value of exactly 11 characters passes, so 10
        // digits fail, and the characters are not checked to be digits.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtil.showToast(getString(R.string.login_mobile_fault));
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        String params = jsonObject.toString();
        // The countdown starts before either request is sent and runs whether or not that request
        // succeeds.
        countDownTimer = new WhiteCountDownTimer(mLlSendSms, mTvSendSms).start();
        // The currently bound number gets the login SMS route; any other number gets the
        // no-register-check route, whose response fills smsBean.
        if (mobile.equals(bindListener.getMobile())) {
            sendLoginSmsCode(mobile);
        }else {
            obtainSmsCode(params);
        }
    }

    private void obtainSmsCode(String params) {
        // On failure the server's rsp_msg is shown in an alert. On success the returned data
        // replaces smsBean.
        RequestManager.getInstance().reqObtainSmsNoCheckRegister(bindToLifecycle(), params, new ObservableCallBack<ResultBean<SmsBean>>() {
            @Override
            public void loadFailed(ResultBean<SmsBean> bean) {
                super.loadFailed(bean);
                showAlert(bean.rsp_msg);
            }

            @Override
            public void loadSucceeded(ResultBean<SmsBean> bean) {
                smsBean = bean.data;
                showToast("短信验证码已经发送成功");
            }
        });
    }

    private void submitBinding() {
        hideKeyboard();
        String phone = mEtPhone.getText().toString().trim();
        // Same phone check as requestSmsCode. The code only has to be non-empty.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast(getString(R.string.login_mobile_fault));
            return;
        }
        String smsCode = mEtVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            showToast(getString(R.string.login_input_verify_code));
            return;
        }
        // Same split as requestSmsCode: the bound number is verified as an SMS login, and any
        // other number goes through changeMobile.
        if (phone.equals(bindListener.getMobile())) {
            // On Wi-Fi, getNetIp looks up the address on an io thread, with getIPAddress(true) as
            // the fallback when it is empty, and verification continues on the main thread.
            // Otherwise the local address is used directly.
            if (NetworkUtils.isWiFiConnected()) {
                mCompositeDisposable.add(Observable.create((ObservableEmitter<String> e) -> {
                    String ipAddress = NetworkUtils.getNetIp();
                    if (TextUtils.isEmpty(ipAddress)) {
                        ipAddress = NetworkUtils.getIPAddress(true);
                    }
                    e.onNext(ipAddress);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                verifyLoginSms(phone, smsCode, s);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }else {
                verifyLoginSms(phone, smsCode, NetworkUtils.getIPAddress(true));
            }
        }else {
            // smsBean must come from a successful obtainSmsCode call. Without it the user is told
            // to request a code first.
            if (smsBean != null) {
                String isRisterd = smsBean.is_register;
                // An is_register of "1" asks for confirmation before changeMobile; any other value
                // changes the number directly.
                if ("1".equals(isRisterd)) {
                    DialogUtils.showMessage(mActivity, "您当前手机号已在金赢在线注册过，是否确定用该手机号与您当前的交易账户绑定？", "取消绑定", new String[]{"立即绑定"}, which -> onRebindConfirmed(phone, smsCode, which)).show();
                }else {
                    changeMobile(phone, smsCode);
                }
            }else {
                showToast("请先获取验证码");
            }
        }
    }

    /**
     * On success the hosting activity is finished; on failure the screen stays as it is.
     */
    private void verifyLoginSms(String phone, String smsCode, String netIp) {
        LoginUtil.verifyLoginSMS(mContext, phone, smsCode, netIp, new LoginUtil.UserLoginListener() {
            @Override
            public void onSuccess(UserLoginEntity loginEntity) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void onRebindConfirmed(String phone, String smsCode, int which) {
        // changeMobile runs for every dialog result other than -1.
        if (which != -1) {
            changeMobile(phone, smsCode);
        }
    }

    /**
     * Sends the new mobile, uid, SMS code and the lowercased MD5 hex of the host's password. On
     * success it shows a non-cancelable dialog whose button opens the login screen and finishes
     * the activity; with no activity only a toast appears. A session exception tells the user to
     * start over.
     */
    private void changeMobile(String phone, String smsCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", phone);
        jsonObject.addProperty("uid", bindListener.getUid());
        jsonObject.addProperty("sms_verify", smsCode);
        jsonObject.addProperty("password", EncryptUtils.encryptMD5ToString(bindListener.getPwd()).toLowerCase());
        String params = jsonObject.toString();
        RequestManager.getInstance()
                .reqChangeMobile(bindToLifecycle(), params, new ObservableCallBack<ResultBean<BaseRspBean>>() {
                    @Override
                    public void loadSucceeded(ResultBean<BaseRspBean> bean) {
                        if (mActivity == null) {
                            showToast("绑定成功");
                            return;
                        }
                        Dialog dialog =DialogUtils.showMessage(mActivity, "绑定成功", which -> routeToLogin(which));
                        dialog.setCancelable(false);
                        dialog.show();
                    }

                    @Override
                    public void loadFailed(ResultBean<BaseRspBean> bean) {
                        super.loadFailed(bean);
                        showAlert(bean.rsp_msg);
                    }

                    @Override
                    public void loadSessionException(ResultBean<BaseRspBean> bean) {
                        super.loadSessionException(bean);
                        showToast("您处在该页面过久,请返回重新开始");
                    }

                    // The button index is ignored, so every press goes to login.
                    private void routeToLogin(int which) {
                        LoginJYOnlineActivity.start(mContext);
                        mActivity.finish();
                    }
                });
    }

    /**
     * 发送短信登录验证码
     *
     * @param mobile 手机号
     */
    private void sendLoginSmsCode(String mobile) {
        // Builds the body with fastjson and oper_flag "3" for the login service's SMS-login
        // endpoint. Only success is handled, with a toast.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "3");
        jsonObject.put("mobile", mobile);
        String content = jsonObject.toJSONString();
        mCompositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .getSMSLoginVerifyCode(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.GET_SMS_LOGIN_VERIFY_CODE, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<GetLoginSMSBackEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<GetLoginSMSBackEntity> bean) {
                        ToastUtil.showToast(R.string.send_verify_code_success);
                    }
                }));
    }
}
