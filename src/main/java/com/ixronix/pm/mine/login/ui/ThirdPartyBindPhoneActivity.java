/*
 * Collects a phone number and an SMS verification code, then binds them to the WeChat or QQ
 * account passed in the launching intent. objectInject reads the platform and user from the extras
 * that start writes, and initView prefills the phone field. The send-code button requests an SMS
 * and then runs a countdown on its own label. Confirm validates the input and sends a bind request
 * built from whichever of wechatUser or qqUser matches platform. A response with data logs the
 * user in, may record agreement consent, and finishes with RESULT_CODE_THIRD_PARTY_BIND_SUCCESS;
 * every request and the timer go into mCompositeDisposable.
 */
package com.ixronix.pm.mine.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.BaseActivity;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.IdentityUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.marketing.login.BaseUser;
import com.ixronix.pm.marketing.login.QQUser;
import com.ixronix.pm.marketing.login.WechatUser;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.GetLoginSMSBackEntity;
import com.ixronix.pm.mine.login.data.entity.ThirdPartyLoginEntity;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.widget.ClearAutoCompleteTextView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ThirdPartyBindPhoneActivity extends BaseActivity{

    /**
     * handleBindResult sets this result code, so the caller's onActivityResult can tell a finished
     * bind from a plain close, which sets no result.
     */
    public static final int RESULT_CODE_THIRD_PARTY_BIND_SUCCESS = 0x100;

    /**
     * Both start overloads write these two extra keys, and objectInject reads them back.
     */
    public static final String THIRD_PARTY_PLATFORM = "THIRD_PARTY_PLATFORM";

    public static final String THIRD_PARTY_USER = "THIRD_PARTY_USER";

    /**
     * 2 selects WeChat and 1 selects QQ; with any other value both user fields stay null, and
     * submitBind does nothing after its checks pass.
     */
    private int platform;

    /**
     * Only the field that matches platform is set: bindWechatAccount reads only wechatUser and
     * bindQqAccount reads only qqUser.
     */
    private WechatUser wechatUser;

    private QQUser qqUser;


    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_third_party_bind_phone;
    }

    @Override
    protected void objectInject() {
        // Every SMS, bind and agreement request in this class, and the countdown timer, is added
        // to this container.
        mCompositeDisposable = new CompositeDisposable();

        // If the extra is missing, the value defaults to 2, the WeChat branch. The serialized user
        // must be the subclass that matches platform, or the cast below throws ClassCastException.
        platform = getIntent().getIntExtra(THIRD_PARTY_PLATFORM, 2);
        // 读取第三方用户数据
        BaseUser user = (BaseUser) getIntent().getSerializableExtra(THIRD_PARTY_USER);
        // 记录第三方用户信息（2：微信，1：QQ）
        if (2 == platform) {
            wechatUser = (WechatUser) user;
        } else if (1 == platform) {
            qqUser = (QQUser) user;
        }
    }

    /**
     * The platform value doubles as the request code, so the caller's onActivityResult receives 1
     * or 2 as requestCode.
     */
    public static void start(Activity activity, int platform, BaseUser thirdPartyUser) {
        // 跳转到绑定手机activity
        Intent myIntent = new Intent(activity, ThirdPartyBindPhoneActivity.class);
        myIntent.putExtra(ThirdPartyBindPhoneActivity.THIRD_PARTY_PLATFORM, platform);
        myIntent.putExtra(ThirdPartyBindPhoneActivity.THIRD_PARTY_USER, thirdPartyUser);
        activity.startActivityForResult(myIntent, platform);
    }

    /**
     * Same as the Activity overload, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void start(Fragment fragment, int platform, BaseUser thirdPartyUser) {
        // 跳转到绑定手机activity
        Intent myIntent = new Intent(fragment.getActivity(), ThirdPartyBindPhoneActivity.class);
        myIntent.putExtra(ThirdPartyBindPhoneActivity.THIRD_PARTY_PLATFORM, platform);
        myIntent.putExtra(ThirdPartyBindPhoneActivity.THIRD_PARTY_USER, thirdPartyUser);
        fragment.startActivityForResult(myIntent, platform);
    }

    @Override
    protected void initView() {
        // Shows the phone keypad, prefills the account's stored mobile number and puts the cursor
        // at its end, ready for editing.
        etName.setInputType(InputType.TYPE_CLASS_PHONE);
        etName.setText(UserAccountManager.getMobile());
        etName.setSelection(etName.length());
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_name)
    ClearAutoCompleteTextView etName;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R.id.et_vcode)
    ClearAutoCompleteTextView etVcode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Sets how many one-second ticks the countdown takes after an SMS is sent; the first label,
     * "60 秒", is written as a literal and does not read this field.
     */
    final private int countdownSeconds = 60;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;//用户协议同意

    /**
     * Handles all three buttons. For iv_close the binding also calls the no-argument
     * onViewClicked, which does the closing, so that case here is empty.
     */
    @OnClick({R.id.iv_close, R.id.btn_send_vcode,R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Returns early whenever ClickFilter reports a double click on this view.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                break;

            case R.id.btn_send_vcode:
                String phone = etName.getText().toString();
                // The length check runs first: for example, a 10-digit entry shows
                // error_phone_length and never reaches isMobileNO.
                if (phone.length() < 11) {
                    ToastUtil.showToast(R.string.error_phone_length);
                    return;
                }
                if (!IdentityUtil.isMobileNO(phone)) {
                    ToastUtil.showToast(R.string.error_phone_format);
                    return;
                }

                sendVerifyCode();
                break;

            case R.id.btn_confirm:
                submitBind();
                break;

            default:
                break;
        }
    }

    /**
     * The binding calls this right after the view-based handler for iv_close; it closes without
     * setting a result.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    /**
     * The checks run in a fixed order: agreement checkbox, phone length, phone format, then a
     * six-digit code. The first failure shows a toast and stops, and only input that passes all
     * four reaches the platform dispatch.
     */
    private void submitBind() {
        if(!mCbAgree.isChecked()){
            ToastUtil.showToast("您需要同意示例平台用户协议");
            return;
        }

        String phone = etName.getText().toString();
        if (phone.length() < 11) {
            ToastUtil.showToast(getString(R.string.error_phone_length));
            return;
        }
        if (!IdentityUtil.isMobileNO(phone)) {
            ToastUtil.showToast(getString(R.string.error_phone_format));
            return;
        }

        String vCode = etVcode.getText().toString();
        if (!IdentityUtil.checkForSixVCode(vCode)) {
            ToastUtil.showToast(getString(R.string.error_verify_code));
            return;
        }

        if (2 == platform) {
            bindWechatAccount(phone, vCode);
        } else if (1 == platform) {
            bindQqAccount(phone, vCode);
        }
    }

    /**
     * Converts the response into login data and stores it with the bound phone through LoginUtil.
     * It posts the agreement record only when isnew equals "1", and sets the result before
     * finishing so the caller sees success.
     */
    private void handleBindResult(ThirdPartyLoginEntity data, String phone) {
        LoginUtil.initDataAfterLogin(LoginUtil.convertThirdPartyLoginEntity(data), phone);
        ToastUtil.showToast(R.string.bind_to_old_account);

        if(TextUtils.equals(data.getIsnew(),"1")){
            recordAgreement();//记录用户协议
        }

        setResult(RESULT_CODE_THIRD_PARTY_BIND_SUCCESS);
        finish();
    }

    /**
     * Sends the trimmed phone text. The validation in onViewClicked checked the untrimmed text.
     */
    private void sendVerifyCode() {
        JSONObject property = new JSONObject();
        property.put("oper_flag", "3");
        // 获取要绑定的手机号
        property.put("mobile", etName.getText().toString().trim());
        String data = property.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .getSMSLoginVerifyCode(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.GET_SMS_LOGIN_VERIFY_CODE, data))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<GetLoginSMSBackEntity>>() {


                    @Override
                    public void onSuccess(ResultBean<GetLoginSMSBackEntity> entity) {
                        ToastUtil.showToast(R.string.toast_sms_code_transfer);
                        // Disables and restyles the button. Any exception from the RxBinding
                        // consumers is caught and printed, so the countdown below still starts.
                        try {
                            // 设置不可点击状态
                            RxView.enabled(btnSendVcode).accept(false);
                            RxTextView.text(btnSendVcode).accept("60 秒");
                            RxTextView.color(btnSendVcode).accept(ContextCompat.getColor(mContext, R.color.white));
                            btnSendVcode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.code_btn_unenbale_shape));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // 开始计时
                        mCompositeDisposable.add(Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                .take(countdownSeconds).map(new Function<Long, Long>() {
                                    @Override
                                    public Long apply(Long aLong) throws Exception {
                                        return countdownSeconds - (aLong + 1);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        // If mContext is null, the tick updates nothing.
                                        if (mContext == null) {
                                            return;
                                        }
                                        // Only the last tick yields 0. It re-enables the button
                                        // and restores its label, color and background.
                                        if (aLong == 0) {
                                            // 结束
                                            RxView.enabled(btnSendVcode).accept(true);
                                            RxTextView.text(btnSendVcode).accept(getString(R.string.btn_login_submit));
                                            RxTextView.color(btnSendVcode).accept(ContextCompat.getColor(mContext, R.color.cp_brand_main));
                                            btnSendVcode.setBackground(ContextCompat.getDrawable(mContext, R.drawable.code_btn_shape));
                                        } else {
                                            RxTextView.text(btnSendVcode).accept(aLong + " 秒");
                                        }
                                    }
                                }));


                    }


                }));
    }

    /**
     * Builds the QQ bind: oper_flag "2", the phone and code, and openid, avatar URL and nickname
     * from qqUser; vid, unionid and acttag are empty, and termtype is "1". It uses the same
     * thirdLoginOfNotBind endpoint as the WeChat path.
     */
    private void bindQqAccount(String phone, String vCode) {
        JSONObject property = new JSONObject();
        property.put("oper_flag", "2");
        property.put("mobile", phone);
        property.put("verifycode", vCode);
        property.put("vid", "");
        property.put("openid", qqUser.getOpenId());
        property.put("qqimg", qqUser.getHeadUrl());
        property.put("qqname", qqUser.getNickname());
        property.put("unionid", "");
        property.put("acttag", "");
        property.put("termtype", "1");
        String data = property.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .thirdLoginOfNotBind(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.THIRD_LOGIN_NOT_BIND, data))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ThirdPartyLoginEntity>>() {
                    @Override
                    public void onFail(Throwable e) {
                        // Calling super first keeps HttpObserver's own failure handling. After
                        // that, a failure event is reported under the QQ login label.
                        super.onFail(e);
                        // 绑定失败，上报统计事件
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("绑定结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.text_qq_login),
                                ApplicationProvider.provide().getString(R.string.text_log_bind_login), map);
                    }

                    @Override
                    public void onSuccess(ResultBean<ThirdPartyLoginEntity> entity) {
                        ThirdPartyLoginEntity data = entity.data;
                        // When data is null, the login and finish steps are skipped and the screen
                        // stays open, but the success event below is still reported.
                        if (null != data) {
                            handleBindResult(data, phone);
                        }

                        // 绑定成功，上报统计事件
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("绑定结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.text_qq_login),
                                ApplicationProvider.provide().getString(R.string.text_log_bind_login), map);
                    }
                }));
    }

    /**
     * Posts the agreement name, the protocol URL from CacheManager, the uid and the device product
     * and model strings. It is called from handleBindResult after the login data has been stored.
     */
    private void recordAgreement(){
        // 记录用户协议同意数据
        JSONObject property = new JSONObject();
        property.put("agreement_name", getString(R.string.str_user_service_protocol));  // 协议名称
        // 文件路径
        property.put("file_path", CacheManager.getInstance().getProtocolUserUrl());
        property.put("uid", UserAccountManager.getUid());
        property.put("device_name", DeviceUtil.getProduct());
        property.put("device_type", DeviceUtil.getModel());
        String data = property.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .recordAgreement(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.RECORD_AGREEMENT, data))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> entity) {
                        // Only success is logged here, with the server message; failures fall
                        // through to HttpObserver's defaults.
                        LogUtil.e("record agreement:" + entity.rsp_msg);
                    }
                }));
    }

    /**
     * Builds the WeChat bind: oper_flag "1", the phone and code, wechatUser's code as wecode,
     * empty vid and acttag, and termtype "1".
     */
    private void bindWechatAccount(String phone, String vCode) {
        JSONObject property = new JSONObject();
        property.put("oper_flag", "1");
        property.put("mobile", phone);
        property.put("verifycode", vCode);
        property.put("vid", "");
        property.put("wecode", wechatUser.getCode());
        property.put("acttag", "");
        property.put("termtype", "1");
        String data = property.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(LoginService.class)
                .thirdLoginOfNotBind(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.THIRD_LOGIN_NOT_BIND, data))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ThirdPartyLoginEntity>>() {
                    @Override
                    public void onFail(Throwable e) {
                        // Keeps HttpObserver's default failure handling, then reports a failure
                        // event under the WeChat login label.
                        super.onFail(e);
                        // 绑定失败，上报统计事件
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("绑定结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.text_wechat_login),
                                ApplicationProvider.provide().getString(R.string.text_log_bind_login), map);
                    }

                    @Override
                    public void onSuccess(ResultBean<ThirdPartyLoginEntity> entity) {
                        ThirdPartyLoginEntity data = entity.data;
                        // As in the QQ path, null data skips login and finish, but the success
                        // event is still reported.
                        if (null != data) {
                            handleBindResult(data, phone);
                        }

                        // 绑定成功，上报统计事件
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("绑定结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.text_wechat_login),
                                ApplicationProvider.provide().getString(R.string.text_log_bind_login), map);
                    }
                }));
    }
}
