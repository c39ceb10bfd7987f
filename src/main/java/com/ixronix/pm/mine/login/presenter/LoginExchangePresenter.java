/*
 * Logs in to the trade account by password, fingerprint or gesture, and queries which login
 * methods the user has enabled. Each login method builds its own JSON body and sends it through
 * doLogin, which maps server error codes to specific view callbacks, records analytics and reports
 * the failure. On success it saves the login info, refreshes the commission rate (at once on the
 * settlement-centre channel, two seconds later otherwise), optionally loads the bank sub-account,
 * and posts login events on EventBus before telling the view. The acctNo and loginEntity fields
 * are shared between the login calls and the asynchronous callbacks, and every Rx request is added
 * to the inherited compositeDisposable.
 */
package com.ixronix.pm.mine.login.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.api.ResponseCallBack;
import com.ixronix.pm.base.MessageEvent;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.SPUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.commonlib.util.wrapper.FastJsonPaser;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.RspErrorCodeEnum;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.ExchangeLoginEntity;
import com.ixronix.pm.mine.login.data.entity.PhoneBean;
import com.ixronix.pm.mine.login.event.TradeLoginEvent;
import com.ixronix.pm.mine.login.ui.contract.LoginExchangeContract;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.SubAccountEntity;
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.data.entity.CheckFullStopMaxNumListBean;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import com.ixronix.pm.trade.util.TradeRateManager;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易账户登录业务逻辑处理
 * 1、响应交易账户登录
 * 2、登录成功后根据交易账号去请求佣金率
 * 3、非结算中心通道隔2秒后开始请求佣金率
 *
 */
public class LoginExchangePresenter extends BasePresenterImpl<LoginExchangeContract.View> implements LoginExchangeContract.Presenter {

    /**
     * 登陆类型: 0:普通登录 1:指纹登录 2:手势密码登录
     */
    private int loginType;

    public LoginExchangePresenter(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Last successful login response; written in onSuccess and read right after to check
     * has_bank_sub_acct.
     */
    private ExchangeLoginEntity loginEntity;
    /**
     * Set by every login method before its request goes out and read later in onSuccess, so the
     * saved account number is whatever the most recent login call stored.
     */
    private String acctNo;

    @Override
    public void onLoadDefault() {

    }

    @Override
    public void loginExchange(String acct_no, String password) {
        // Delegates with type 0, so failures and analytics are treated as a password login.
        loginExchange(0, acct_no, password);
    }

    @Override
    public void loginExchange(int type, String acct_no, String password) {
        this.acctNo = acct_no;

        PhoneBean phoneLoginRequestBean = new PhoneBean();
        phoneLoginRequestBean.acct_no = acct_no;
        phoneLoginRequestBean.busi_type = "1";
        // The password is sent only as a lowercase MD5 hex string, which matches the encry_type of
        // 1 set below.
        phoneLoginRequestBean.password = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        phoneLoginRequestBean.encry_type = "1";//加密方式：1 MD5
        // getGPS is called twice; a null result becomes an empty string so the location field is
        // always present in the JSON.
        phoneLoginRequestBean.location = DeviceUtil.getGPS() == null ? "" : DeviceUtil.getGPS();
        phoneLoginRequestBean.device_id = DeviceUtil.getDeviceId();
        // Serialised with FastJson into the string that doLogin wraps into the LOGIN request
        // parameters.
        String reqParam = FastJsonPaser.objectToString(phoneLoginRequestBean);
        doLogin(type, reqParam);
    }

    @Override
    public void loginFinger(String acctNo, String fp_login_id, String login_timestamp, String nonce, String signature) {
        this.acctNo = acctNo;
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("encry_type", "1");//加密方式：1 MD5
        requestBody.addProperty("location", DeviceUtil.getGPS());// 经纬度
        requestBody.addProperty("device_id", DeviceUtil.getDeviceId());// 设备编号

        requestBody.addProperty("fp_login_id", fp_login_id);
        requestBody.addProperty("login_timestamp", login_timestamp);
        requestBody.addProperty("nonce", nonce);
        requestBody.addProperty("signature", signature);

        // Type 1 routes fingerprint-specific error codes to the fingerprint callbacks in doLogin.
        doLogin(1, requestBody.toString());
    }

    @Override
    public void loginGesture(String acct_no, String gesture_pwd) {
        this.acctNo = acct_no;
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("acct_no", acct_no);
        requestBody.addProperty("gesture_pwd", gesture_pwd);
        requestBody.addProperty("location", DeviceUtil.getGPS());// 经纬度
        requestBody.addProperty("device_id", DeviceUtil.getDeviceId());// 设备编号
        // Type 2 selects the gesture-specific callbacks in doLogin and the 手势登录 analytics label.
        doLogin(2, requestBody.toString());
    }

    /**
     * @param type : 0:普通登录 1:指纹登录 2:手势密码登录
     * @param reqParam
     */
    private void doLogin(final int type, String reqParam) {
        // The request is built from the LOGIN request code plus the JSON string, switched to the
        // schedulers that rxSchedulerHelper supplies, and passed through handleResult. Server
        // error statuses therefore reach onFail as ServerErrorStatusException, carrying the
        // server's code.
        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .loginExchange(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.LOGIN, reqParam))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ExchangeLoginEntity>>(view, 1) {
                    @Override
                    public void onFail(Throwable e) {
                        if (e instanceof ServerErrorStatusException) {
                            ServerErrorStatusException exception = (ServerErrorStatusException) e;
                            // Three KG codes have their own view callbacks whatever the login
                            // type. Other codes are compared in turn against RspErrorCodeEnum, and
                            // only an unmatched code falls back to super.onFail.
                            switch (exception.getCode()) {
                                case "KG1001":
                                    view.showNoDetectExchCode();
                                    break;
                                case "KG2075":// 身份证过期
                                    view.showIdCardExpired();
                                    break;
                                case "KG2073":// 身份证审核失败
                                    view.showIdCardAuditFail();
                                    break;
                                default:
                                    // The password-changed code gets a callback only for type 1 or
                                    // 2. For example, type 0 with this code matches neither
                                    // branch, so neither a view method nor super.onFail runs, and
                                    // only analytics and the crash report follow.
                                    if (RspErrorCodeEnum.TRADE_PWD_CHANGED.mErrorCode.equals(exception.getCode())) {
                                        // 交易委托密码已被修改
                                        if (type == 1) {
                                            // 指纹登录失败之后的操作
                                            view.showFingerLoginErrorForPwdChanged(e);
                                        } else if (type == 2) {
                                            // 手势登录失败之后的操作
                                            view.showGestureLoginErrorForPwdChanged(e);
                                        }
                                    } else if (RspErrorCodeEnum.FINGER_CHECK_FAILED.mErrorCode.equals(exception.getCode())) {
                                        // 指纹验证失败
                                        view.showFingerLoginErrorForCheckPwdFailed(e);
                                    }else if (RspErrorCodeEnum.GESTURE_FAILED_REPEATEDLY.mErrorCode.equals(exception.getCode())) {
                                        // 手势验证失败
                                        view.showGestureLoginErrorForCheckPwdFailed(e);
                                    } else if (RspErrorCodeEnum.GESTURE_FAILED_TOO_MUCH_TIMES.mErrorCode.equals(exception.getCode())) {
                                        // 验证失败次数过多
                                        view.showGestureLoginErrorForCheckPwdFailedTooMuchTimes(e);
                                    }else if (RspErrorCodeEnum.GESTURE_NOT_BIND.mErrorCode.equals(exception.getCode())) {
                                        // 手势密码未绑定
                                        view.showGestureLoginErrorForNotBind(e);
                                    } else {
                                        super.onFail(e);
                                    }
                                    break;
                            }
                        } else {
                            super.onFail(e);
                        }
                        // Runs after the error dispatch for every failure, whether or not it is a
                        // server error. The type maps to a label: 1 gives 指纹登录, 2 gives 手势登录, and
                        // anything else gives 密码登录.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("登录结果", "失败");
                        if (1 == type) {
                            map.put("登录方式", "指纹登录");
                        } else if (2 == type) {
                            map.put("登录方式", "手势登录");
                        } else {
                            map.put("登录方式", "密码登录");
                        }
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.userButtonClick), ApplicationProvider.provide().getString(R.string.userLogin), map);

                        // Every failed login is reported, including the codes that were handled
                        // above.
                        CrashHelper.postCatchedException(e);
                    }

                    @Override
                    public void onSuccess(ResultBean<ExchangeLoginEntity> resultBean) {
                        // LoginUtil.saveTradeLoginInfo gets the account number stored by the login
                        // call together with the returned entity.
                        loginEntity = resultBean.data;
                        //保存交易账户登录信息
                        LoginUtil.saveTradeLoginInfo(acctNo, loginEntity);


                        // The cached commission rate is cleared before either branch asks for the
                        // new one, so a stale rate is not kept after switching accounts.
                        TradeRateManager.clear();
                        // Only the settlement-centre branch also fetches the full-stop maximum
                        // number. The other branch posts the rate request through a Handler 2000
                        // ms later, and that posted runnable is not tracked by
                        // compositeDisposable.
                        if(AccountUtil.currentAccIsSettlementCenterChannel()) {
                            // 假如为结算中心通道，直接请求新佣金率
                            reqRate();
                            saveCheckFullStopMaxNum();
                        } else {
                            // 非结算中心通道，2秒后再请求佣金率
                            new Handler().postDelayed(() -> reqRateAfterDelay(), 2000L);
                        }

                        //判断是否已经绑定银行子账号
                        if (TextUtils.equals(loginEntity.has_bank_sub_acct, "1")) {
                            // TextUtils.equals treats null as not equal, so a missing
                            // has_bank_sub_acct skips this query.
                            queryBandSubAccount();
                        }

                        // Login-state events are posted before the view is told about success. The
                        // analytics event for the success path is recorded last.
                        postLoginSuccessEvents();

                        view.showLoginSuccess();

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("登录结果", "成功");
                        if (1 == type) {
                            map.put("登录方式", "指纹登录");
                        } else if (2 == type) {
                            map.put("登录方式", "手势登录");
                        } else {
                            map.put("登录方式", "密码登录");
                        }
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.userButtonClick), ApplicationProvider.provide().getString(R.string.userLogin), map);
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * 查询用户对应银行的子账号
     */
    @Override
    public void queryBandSubAccount() {
        // The request carries oper_flag "1" and the current uid. The result only updates
        // TradeAccountManager and is never passed to the view.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("oper_flag", "1");
        jsonObject.put("uid", UserAccountManager.getUid());
        String reqParam = jsonObject.toJSONString();
        Disposable disposable = HttpAppGoldvClient.getService(TradeAccountService.class)
                .querySubAccount(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.BANK_SUB_ACCOUNT, reqParam))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<SubAccountEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<SubAccountEntity> resultBean) {
                        SubAccountEntity subAcounts = resultBean.data;
                        // A null data field leaves the stored bank sub-account unchanged.
                        if (subAcounts != null) {
                            TradeAccountManager.updateBankSubAcct(subAcounts.getSubAcctNo(), subAcounts.getSubAcctName(), subAcounts.getSetteBankName());
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Posts a user-login-state message with 1, then a TradeLoginEvent with 1, to the default
     * EventBus.
     */
    private void postLoginSuccessEvents() {
        // 查询交易账户是否开户，结果未使用
        TradeAccountManager.isOpenTd();
        // 发送登录成功的事件
        EventBus.getDefault().post(new MessageEvent.UserLoginStateMessage(1));
        EventBus.getDefault().post(new TradeLoginEvent(1));
    }

    /**
     * 延时请求佣金率时调用
     */
    private void reqRateAfterDelay() {
        // Thin wrapper so the delayed Handler runnable and the immediate path call the same
        // reqRate.
        reqRate();
    }

    /**
     * The account number is read from TradeAccountManager when the request runs, not taken from
     * the login response. A load error is ignored, so the rate stays cleared.
     */
    private void reqRate() {
        JsonObject postData = new JsonObject();
        postData.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String data = postData.toString();
        RequestManager.getInstance().reqRate(data, new ResponseCallBack<ResultBean<TradingRateBean>>() {
            @Override
            public void loadSucceeded(ResultBean<TradingRateBean> resultBean) {
                // The rate is saved only when a result object arrives; its data field is passed on
                // unchecked.
                if (resultBean != null) {
                    TradeRateManager.getInstance().saveTradingRate(resultBean.data);
                }
            }

            @Override
            public void loadError(Throwable e) {
            }
        });
    }

    /**
     * Shared request builder for both login-way queries; the caller supplies the observer that
     * decides how the view reacts. acct_no comes from UserAccountManager.getTradeCode, not from
     * the acctNo field.
     */
    private void queryLoginWay(DisposableObserver<ResultBean<LoginWayEntity>> observer) {
        JSONObject params = new JSONObject();
        params.put("uid", UserAccountManager.getUid());
        params.put("acct_no", UserAccountManager.getTradeCode());
        String reqParam = params.toJSONString();

        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .queryLoginWay(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_LOGIN_WAY, reqParam))
                .compose(RxUtil.rxSchedulerHelper()).compose(RxResultUtil.handleResult())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }

    @Override
    public void queryLoginWayForInit() {
        queryLoginWay(new HttpObserver<ResultBean<LoginWayEntity>>() {
            @Override
            public void onSuccess(ResultBean<LoginWayEntity> resultBean) {
                // The gesture status is stored in UserAccountManager before the view is notified,
                // so the view already sees the updated value.
                UserAccountManager.setGesturePwdStatus(resultBean.data.getGesture());
                view.showQueryLoginWayForInitSucceed(resultBean);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                view.showQueryLoginWayForInitFailed(e);
            }
        });
    }

    @Override
    public void queryLoginWayForGesture() {
        // Same query as queryLoginWayForInit, but the observer is built with the view, and results
        // go to the gesture-specific view callbacks.
        queryLoginWay(new HttpObserver<ResultBean<LoginWayEntity>>(view, 1) {
            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                view.showQueryLoginWayForGestureFailed(e);
            }

            @Override
            public void onSuccess(ResultBean<LoginWayEntity> resultBean) {
                UserAccountManager.setGesturePwdStatus(resultBean.data.getGesture());
                view.showQueryLoginWayForGestureSucceed(resultBean);
            }
        });
    }

    // 查询并保存全额止损最大数量
    private void saveCheckFullStopMaxNum() {
        // Only the success callback is overridden; the serialised data is stored as JSON in SPUtil
        // under KEY_CHECK_FULL_STOP_MAX_NUM, replacing the previous value.
        JsonObject postData = new JsonObject();
        postData.addProperty("oper_flag", "1");
        String data = postData.toString();
        RequestManager.getInstance().reqCheckFullStopMaxNum(data, new ObservableCallBack<ResultBean<CheckFullStopMaxNumListBean>>() {
            @Override
            public void loadSucceeded(ResultBean<CheckFullStopMaxNumListBean> resultBean) {
                SPUtil.put("KEY_CHECK_FULL_STOP_MAX_NUM", new Gson().toJson(resultBean.data));
            }
        });
    }
}
