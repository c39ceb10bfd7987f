/*
 * Changes the futures trading account's login or funds password. reqModifyPassword picks the path
 * by type. Each path sends the stored user ID together with the old and new passwords, both run
 * through EncryptUtil, as a JSON body wrapped by RequestParamsCreator under its own request code,
 * then posts it through TradeAccountService. On success it reports the same type number back to
 * the view, and failures go to the HttpObserver defaults.
 */
package com.ixronix.pm.futures.account.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.account.contract.ModifyPasswordContract;
import com.ixronix.pm.futures.account.data.TradeAccountService;
import com.ixronix.pm.futures.account.util.EncryptUtil;

import java.util.HashMap;

/**
 * @Description  修改密码
 *
 */

public class ModifyPasswordPresenter extends BasePresenterImpl<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {


    /**
     * Funds password path, using FUTURES_MODIFY_FUNDS_PASSWORD and the rxSchedulerHelper
     * transformer. It reports type 1 on success.
     */
    private void submitFundsPassword(String oldPassword, String newPassword) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userID", FuturesTradeAccountManager.getUserId());
        jsonObject.addProperty("oldPassword", EncryptUtil.encrypt(oldPassword));
        jsonObject.addProperty("newPassword", EncryptUtil.encrypt(newPassword));
        String bizContent = jsonObject.toString();
        HashMap<String, String> params = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_MODIFY_FUNDS_PASSWORD, bizContent);
        mCompositeDisposable.add(HttpFuturesClient.getService(TradeAccountService.class)
                .modifyFundsPassword(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> baseRspBeanResultBean) {
                        // 1: 资金密码
                        mView.rspModifyPasswordSucceeded(1);
                    }
                })
        );
    }

    /**
     * Login password path, using FUTURES_MODIFY_LOGIN_PASSWORD. It composes
     * rxSingleSchedulerHelper rather than the rxSchedulerHelper used by the funds path, and
     * reports type 0.
     */
    private void submitLoginPassword(String oldPassword, String newPassword) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userID", FuturesTradeAccountManager.getUserId());
        jsonObject.addProperty("oldPassword", EncryptUtil.encrypt(oldPassword));
        jsonObject.addProperty("newPassword", EncryptUtil.encrypt(newPassword));
        String bizContent = jsonObject.toString();
        HashMap<String, String> params = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_MODIFY_LOGIN_PASSWORD, bizContent);
        mCompositeDisposable.add(HttpFuturesClient.getService(TradeAccountService.class)
                .modifyLoginPassword(params)
                .compose(RxUtil.rxSingleSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> baseRspBeanResultBean) {
                        // 0: 登录密码
                        mView.rspModifyPasswordSucceeded(0);
                    }
                })
        );
    }

    @Override
    public void onLoadDefault() {

    }

    @Override
    public void reqModifyPassword(int type, String oldPassword, String newPassword) {
        // Only type 0 selects the login password. Every other value, e.g. 1 or 2, goes to the
        // funds password path.
        if(type == 0){
            submitLoginPassword(oldPassword, newPassword);
        }else {
            submitFundsPassword(oldPassword, newPassword);
        }
    }

}
