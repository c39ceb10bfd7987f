/*
 * Loads and manages the account details and login options for the trade account page.
 * onLoadDefault starts the account info request and the login way query together, with no fixed
 * order between their responses. A successful account info response fills cardHolderName and saves
 * the user info, and a successful login way response records the gesture status in
 * UserAccountManager. The other methods delete the gesture password and bind or unbind fingerprint
 * login on request, and every subscription is added to mCompositeDisposable.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.api.ApiException;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.login.data.LoginService;
import com.ixronix.pm.mine.login.data.entity.BindFingerObtainTokenBean;
import com.ixronix.pm.mine.login.util.LoginUtil;
import com.ixronix.pm.mine.tradeaccount.data.entity.LoginWayEntity;
import com.ixronix.pm.mine.tradeaccount.ui.contract.TradeAccountInfoContract;
import com.ixronix.pm.opentd.data.entity.UserTradeAccountInfo;

import io.reactivex.disposables.Disposable;

public class TradeAccountInfoPresenter extends BasePresenterImpl<TradeAccountInfoContract.View> implements TradeAccountInfoContract.Presenter {
    /**
     * Starts empty and is set only when an account info response carries data. getCardHolderName
     * returns an empty string until then, and keeps the last value if a later request fails.
     */
    private String cardHolderName = "";

    @Override
    public void onLoadDefault() {
        getUserTradeAccountInfo();
        queryLoginWay();
    }

    @Override
    public void queryLoginWay() {
        JSONObject params = new JSONObject();
        params.put("uid", UserAccountManager.getUid());
        params.put("acct_no", UserAccountManager.getTradeCode());
        String jsonParams = params.toJSONString();
        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .queryLoginWay(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.QUERY_LOGIN_WAY, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<LoginWayEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<LoginWayEntity> response) {
                        // The gesture status is stored before the view is notified, so the view
                        // sees the updated UserAccountManager state when it handles the response.
                        String gesture = response.data.getGesture();
                        UserAccountManager.setGesturePwdStatus(gesture); //记录开通手势的状态
                        mView.showQueryLoginWaySucceed(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void deleteGesture() {
        JSONObject params = new JSONObject();
        params.put("uid", UserAccountManager.getUid());

        String jsonParams = params.toJSONString();
        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .deleteGesturePwd(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.DELETE_GESTURE_PWD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(mView, 1) {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        mView.showDeleteGesturePwdFailed(e);
                    }

                    @Override
                    public void onSuccess(ResultBean<Void> response) {
                        // The stored status is set to "0" straight from this success, without
                        // another queryLoginWay call.
                        UserAccountManager.setGesturePwdStatus("0"); //记录开通手势的状态
                        mView.showDeleteGesturePwdSucceed(response);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 开通指纹登录--请求指纹登录
     */
    @Override
    public void reqBindFingerObtainToken () {
        JsonObject jsonObject = new JsonObject();
        // The token request carries no fields of its own, so the body is always "{}".
        String param = jsonObject.toString();

        Disposable subscribe = RequestManager.getInstance()
                .reqBindFingerObtainToken(param, new ObservableCallBack<ResultBean<BindFingerObtainTokenBean>>() {
                    @Override
                    public void loadSucceeded(ResultBean<BindFingerObtainTokenBean> resultBean) {
                        mView.rspBindFingerObtainTokenSucceeded(resultBean.data);
                    }

                    // Each failure callback calls its super method first and then notifies the
                    // view. The base handling still runs, and the view gets a separate signal for
                    // the session, failure and error cases.
                    @Override
                    public void loadSessionException(ResultBean<BindFingerObtainTokenBean> resultBean) {
                        super.loadSessionException(resultBean);
                        mView.rspBindFingerObtainTokenSessionException();
                    }

                    @Override
                    public void loadFailed(ResultBean<BindFingerObtainTokenBean> resultBean) {
                        super.loadFailed(resultBean);
                        mView.rspBindFingerObtainTokenFailed(resultBean);
                    }

                    @Override
                    public void loadError(ApiException e) {
                        super.loadError(e);
                        mView.rspBindFingerObtainTokenError();
                    }
                });
        mCompositeDisposable.add(subscribe);

    }

    /**
     * 取消用户指纹登录
     */
    @Override
    public void reqUnBindFinger(String fpLoginId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", UserAccountManager.getUid());
        // The fingerprint binding to remove is identified by fpLoginId together with the current
        // uid.
        jsonObject.addProperty("fp_login_id", fpLoginId);
        String param = jsonObject.toString();

        Disposable subscribe = RequestManager.getInstance()
                .reqUnBindFinger(param, new ObservableCallBack<ResultBean<BaseRspBean>>() {
                    @Override
                    public void loadSucceeded(ResultBean<BaseRspBean> resultBean) {
                        //解绑成功
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void getUserTradeAccountInfo() {
        JsonObject reqParams = new JsonObject();
        // This request is keyed by the session id from UserAccountManager rather than by the uid,
        // with oper_flag fixed to "1".
        reqParams.addProperty("sid", UserAccountManager.getSID());
        reqParams.addProperty("oper_flag", "1");
        String params = reqParams.toString();

        Disposable disposable = HttpAppGoldvClient.getService(LoginService.class)
                .getUserTradeAccountInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.GET_USER_TRADE_ACCOUNT_INFO, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<UserTradeAccountInfo>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<UserTradeAccountInfo> response) {
                        UserTradeAccountInfo tradeAccountInfo = response.data;
                        // A response without data shows a toast and leaves both cardHolderName and
                        // the saved user info unchanged.
                        if (tradeAccountInfo != null) {
                            // The info is saved through LoginUtil before the name is cached and
                            // the view is told, so both are in place when showAuditResult runs.
                            LoginUtil.saveUserInfo(tradeAccountInfo);
                            cardHolderName = tradeAccountInfo.getName();
                            mView.showAuditResult(tradeAccountInfo);
                        } else {
                            ToastUtil.showToast("获取交易账户信息失败");
                        }
                    }

                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public String getCardHolderName() {
        return cardHolderName;
    }
}
