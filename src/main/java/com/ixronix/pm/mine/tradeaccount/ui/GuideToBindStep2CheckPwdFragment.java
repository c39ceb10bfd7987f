/*
 * A fragment for the password step of binding a trade account: it validates and MD5-hashes the
 * entered password, sends it with the account supplied by the host activity to the exchange login,
 * and then branches on the host's mode. In login mode a matching phone number stores the trade
 * session, fetches the trading rate and, if flagged, the bank sub-account, posts a TradeLoginEvent
 * and closes the activity; a mismatch routes through a dialog to updateMobile. Otherwise the uid,
 * plain password and mobile are handed to the listener, which moves to the next step. All Rx work
 * is collected in mCompositeDisposable, created in initView.
 */
package com.ixronix.pm.mine.tradeaccount.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ixronix.pm.R;
import com.ixronix.pm.R2;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.api.ResponseCallBack;
import com.ixronix.pm.base.BaseRxFragment;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.DialogUtils;
import com.ixronix.pm.common.StyleControlUtil;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ClickFilter;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.StringUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.login.data.entity.ExchangeLoginEntity;
import com.ixronix.pm.mine.login.data.entity.PhoneBean;
import com.ixronix.pm.mine.login.event.JYOnlineLoginEvent;
import com.ixronix.pm.mine.login.event.TradeLoginEvent;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.settings.data.entity.UpdateMobileEntity;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.SubAccountEntity;
import com.ixronix.pm.trade.order.data.entity.TradingRateBean;
import com.ixronix.pm.trade.util.TradeRateManager;
import com.ixronix.pm.widget.ClearEditText;
import com.ixronix.pm.widget.PwdCheckView;
import com.tendcloud.tenddata.TCAgent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定交易账户，校验交易密码
 */
public class GuideToBindStep2CheckPwdFragment extends BaseRxFragment{

    @BindView(R2.id.et_new_password)
    ClearEditText mEtNewPassword;

    @BindView(R2.id.pwd_check_view)
    PwdCheckView mPwdCheckView;

    @BindView(R2.id.tv_forget_pwd)
    TextView mTvForgetPwd;

    @BindView(R2.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Login result kept so that updateMobile's success callback can save the trade session after
     * the dialog step.
     */
    private ExchangeLoginEntity exchangeLoginEntity;
    /**
     * Host callback, set in onAttach only when the host is GuideToBindAccountActivity; every other
     * method dereferences it.
     */
    private GuideToBindListener listener;
    /**
     * Account read from the listener at submit time and reused by updateMobile when it saves the
     * trade login.
     */
    private String account;

    /**
     * The argument bundle is empty; all inputs come from the listener after attach.
     */
    public static GuideToBindStep2CheckPwdFragment newInstance() {

        Bundle args = new Bundle();

        GuideToBindStep2CheckPwdFragment fragment = new GuideToBindStep2CheckPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定密码状态view
     * */
    private void bindPwdCheckView(PwdCheckView view,EditText pwdEditText) {
        // Links the strength indicator to the password field and starts it in the unchecked state.
        view.setEditText(pwdEditText);
        view.setPwdChecked(false);
    }

    /**
     * 改变【提交】按钮的状态
     * */
    private void updateSubmitButtonStatus(Boolean isEmpty) throws Exception {
        // The button is enabled exactly when the password is not empty, so isEmpty is inverted
        // here.
        StyleControlUtil.setButtonStatus(mContext,mBtnSubmit, !isEmpty);
    }

    private void loginWithPassword() {
        String password = mEtNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入黄金编码/身份证号码");
            return;
        }
        account = listener.getAccount();
        Gson gson = new Gson();
        PhoneBean phoneBean = new PhoneBean();
        // The account length picks the identifier kind: a 10-character value is sent as acct_no
        // with busi_type "1", anything else (for example 18 characters) as cert_no.
        if (account.length() == 10) {
            phoneBean.acct_no = account;
            phoneBean.busi_type = "1";
        } else {
            phoneBean.cert_no = account;
        }
        // Only the lower-case MD5 hex digest of the trimmed password goes into the request;
        // encry_type "1" accompanies it.
        phoneBean.password = EncryptUtils.encryptMD5ToString(password).toLowerCase();// MD5加密
        phoneBean.encry_type = "1";
        // A null GPS value is replaced with an empty string; getGPS is called twice, once for the
        // check and once for the value.
        phoneBean.location = DeviceUtil.getGPS() == null ? "" : DeviceUtil.getGPS();
        phoneBean.device_id = DeviceUtil.getDeviceId();
        String loginJson = gson.toJson(phoneBean);
        RequestManager.getInstance().loginExchange(bindToLifecycle(), loginJson, new ObservableCallBack<ResultBean<ExchangeLoginEntity>>() {
            @Override
            public void loadSucceeded(ResultBean<ExchangeLoginEntity> result) {
                // The callback can arrive after the fragment has detached, so all UI work is
                // skipped when no activity is held.
                if (mActivity == null) return;
                if (listener.getIsLogin()) {
                    //交易登录逻辑
                    HashMap<String,Object> map=new HashMap<>();
                    map.put("登录结果","成功");
                    map.put("登录方式","密码登录");
                    Context provide= ApplicationProvider.provide();
                    TCAgent.onEvent(provide,provide.getString(R.string.login_page_name),provide.getString(R.string.event_login_trade_account),map);
                    exchangeLoginEntity = result.data;
                    String mobile = UserAccountManager.getMobile();
                    // An empty local mobile counts as a mismatch, so binding is required whenever
                    // the app user has no phone stored or it differs from the trade account's.
                    if (TextUtils.isEmpty(mobile) || !mobile.equals(result.data.mobile)) {
                        String msg = String.format("该账户绑定手机号为\n%s，与当前登录手机\n号不一致，需要绑定后才能进行交易",
                                StringUtil.starPhoneNumber(result.data.mobile));
                        String[] buttons = {"立即绑定"};
                        DialogUtils.showMessage(mActivity, msg, "取消绑定", buttons, which -> {
                            if (which != AlertDialog.BUTTON_POSITIVE) {
                                updateMobile(result.data);
                            }
                        }).show();
                    } else {
                        // Matching phones: the session is stored, then the rate and optional
                        // sub-account queries are started before the activity closes, so their
                        // results arrive after finish.
                        LoginUtil.saveTradeLoginInfo(account, exchangeLoginEntity);
                        queryTradingRate();
                        // The sub-account lookup runs only when the login response flags
                        // has_bank_sub_acct as the string "1".
                        if (TextUtils.equals(exchangeLoginEntity.has_bank_sub_acct, "1")) {
                            queryBandSubAccount();
                        }
                        EventBus.getDefault().post(new TradeLoginEvent(1));
                        mActivity.finish();
                    }
                } else {
                    if (listener == null) return;
                    // Bind mode: the listener receives the unhashed password, while the server got
                    // only the MD5 digest.
                    listener.saveUid(result.data.uid);
                    listener.savePwd(password);
                    listener.saveMobile(result.data.mobile);
                    listener.next();
                }
            }

            @Override
            public void loadFailed(ResultBean<ExchangeLoginEntity> resultBean) {
                // Any failed login shows the server's rsp_msg in an alert and leaves the form as
                // it is.
                showAlert(resultBean.rsp_msg);
            }
        });
    }

    /**
     * Requests the rate for the stored trade account number; errors are ignored, so the previously
     * saved rate stays in place.
     */
    private void queryTradingRate(){
        JsonObject param=new JsonObject();
        param.addProperty("acct_no",TradeAccountManager.getTdAcctNo());
        String json=param.toString();
        RequestManager.getInstance().reqRate(json,new ResponseCallBack<ResultBean<TradingRateBean>>() {
            @Override
            public void loadSucceeded(ResultBean<TradingRateBean> result) {
                if(result!=null){
                    TradeRateManager.getInstance().saveTradingRate(result.data);
                }
            }

            @Override
            public void loadError(Throwable throwable) {

            }
        });
    }

    /**
     * Copies the profile returned by the phone-change call into the app user store, then copies
     * the user's mobile onto the trade account so both hold the same number.
     */
    private void saveUserInfo(UpdateMobileEntity entity){
        UserAccountManager.setUid(entity.getUid());
        UserAccountManager.setShareId(entity.getShareid());
        UserAccountManager.setAvatar(entity.getHeadpic());
        UserAccountManager.setNickName(entity.getNickname());
        UserAccountManager.setOpenStatus(entity.getOpenstatus());
        UserAccountManager.setTradeCode(entity.getAccountno());

        TradeAccountManager.getAccount().mobile = UserAccountManager.getMobile();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_guide_to_bind_step2_check_pwd;
    }

    /**
     * combineLatest waits for both sources, and textChanges emits each view's current text on
     * subscription, so the button state is set at once; only the password text affects the result.
     */
    @Override
    protected void initListener() {
        super.initListener();
        //监听密码输入框
        mCompositeDisposable.add(Observable.combineLatest(RxTextView.textChanges(mEtNewPassword), RxTextView.textChanges(mTvForgetPwd), (pwdText, pwdConfirmText) ->
                TextUtils.isEmpty(pwdText)
        ).subscribe(this::updateSubmitButtonStatus));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Login mode only relabels the submit button; the behaviour difference lives in
        // loginWithPassword.
        if (listener.getIsLogin()) {
            mBtnSubmit.setText("确定");
        }
        // Creating the container here replaces any earlier one, so subscriptions added before this
        // point are no longer tracked.
        mCompositeDisposable = new CompositeDisposable();
        bindPwdCheckView(mPwdCheckView, mEtNewPassword);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GuideToBindAccountActivity) {
            listener = (GuideToBindListener) context;
        }
    }

    @OnClick({R2.id.tv_forget_pwd, R2.id.btn_submit})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are dropped before any navigation or login starts.
        if (ClickFilter.isDoubleClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_forget_pwd) {//忘记密码
            // The reset screen gets the account from the listener, not the password field.
            ResetTradeLoginPwdActivity.start(mContext,listener.getAccount());
        } else if (id == R.id.btn_submit) {
            // The keyboard is hidden before the network login begins.
            hideKeyboard();
            loginWithPassword();
        }
    }

    /**
     * Asks for the bank sub-account of the current app uid with oper_flag "1"; handleResult
     * filters failed responses before onSuccess, and a null data body leaves the stored
     * sub-account unchanged.
     */
    public void queryBandSubAccount() {
        JSONObject param = new JSONObject();
        param.put("oper_flag", "1");
        param.put("uid", UserAccountManager.getUid());
        String json = param.toJSONString();
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class).querySubAccount(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.BANK_SUB_ACCOUNT, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<SubAccountEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<SubAccountEntity> resultBean) {
                        SubAccountEntity lesseeEntity = resultBean.data;
                        if (lesseeEntity != null) {
                            TradeAccountManager.updateBankSubAcct(lesseeEntity.getSubAcctNo(), lesseeEntity.getSubAcctName(), lesseeEntity.getSetteBankName());
                        }
                    }
                }));
    }

    /**
     * Sends the app session id together with the exchange session id and uid to move the phone
     * binding; the request uses the entity passed in, but onSuccess saves the account and
     * exchangeLoginEntity fields stored by loginWithPassword.
     */
    public void updateMobile(ExchangeLoginEntity entity) {
        JSONObject param = new JSONObject();
        param.put("sid", UserAccountManager.getSID());
        param.put("exchsid", entity.session_id);//交易账户登陆SID
        param.put("exchuid", entity.uid);//交易账户UID
        String json = param.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class).changeMobileOfHasTradeAccount(
                RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CHANGE_MOBILE_OF_HAS_TRADE_ACCOUNT, json))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<UpdateMobileEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<UpdateMobileEntity> data) {
                        LoginUtil.saveTradeLoginInfo(account, exchangeLoginEntity);

                        queryTradingRate();

                        UpdateMobileEntity entity = data.data;
                        if(entity!=null){
                            saveUserInfo(entity);
                        }

                        // Both login events are posted in this path, whereas a direct login with
                        // matching phones posts only TradeLoginEvent.
                        EventBus.getDefault().post(new TradeLoginEvent(1));
                        EventBus.getDefault().post(new JYOnlineLoginEvent(1));
                        if (mActivity != null) {
                            mActivity.finish();
                        }
                    }
                })
        );
    }
}
