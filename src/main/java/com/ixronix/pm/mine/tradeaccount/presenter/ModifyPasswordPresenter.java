/*
 * Changes either the login password or the funds password through one entry point that picks a
 * private request method. Each path hashes both the old and new passwords on the device before
 * sending them, but the two use different EncryptUtils helpers and different JSON keys. A success
 * reports back 0 or 1 so the view knows which password changed. There are no onFail overrides, so
 * failures get only HttpObserver's default handling.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ModifyPasswordContract;

import java.util.HashMap;

/**
 * 修改密码
 * */
public class ModifyPasswordPresenter extends BasePresenterImpl<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter {


    /**
     * modifyType 为 0 时修改登录密码，否则修改资金密码
     */
    @Override
    public void reqModifyPassword(int modifyType,String oldPassword,String newPassword){
        // Only 0 selects the login password, and any other value changes the funds password. For
        // example, modifyType 2 runs changeFundsPassword and the view is told 1.
        if(modifyType==0){
            changeLoginPassword(oldPassword,newPassword);
        }else {
            changeFundsPassword(oldPassword,newPassword);
        }
    }

    private void changeLoginPassword(String oldPassword,String newPassword){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", UserAccountManager.getUid());
        jsonObject.addProperty("encry_type", "1");
        // Both passwords are hashed with encryptMD5ToString and sent with encry_type "1". The
        // account is identified by uid.
        jsonObject.addProperty("old_pwd", EncryptUtils.encryptMD5ToString(oldPassword));
        jsonObject.addProperty("new_pwd", EncryptUtils.encryptMD5ToString(newPassword));
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.MODIFY_LOGIN_PASSWORD,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .modifyLoginPassword(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        // The reported type is the constant 0 and is not taken from modifyType.
                        mView.rspModifyPasswordSucceeded(0);
                    }
                }));
    }

    private void changeFundsPassword(String oldPassword,String newPassword){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", UserAccountManager.getTradeCode());
        // The funds path uses get16ByteMD5 rather than the login path's helper and keys the
        // account by trade code. Changing either hashing call changes what the server receives for
        // that password.
        jsonObject.addProperty("old_fund_pwd", EncryptUtils.get16ByteMD5(oldPassword));
        jsonObject.addProperty("fund_pwd", EncryptUtils.get16ByteMD5(newPassword));
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.MODIFY_FUNDS_PASSWORD,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .modifyFundsPassword(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        // Reports 1 whatever non-zero modifyType the caller passed.
                        mView.rspModifyPasswordSucceeded(1);
                    }
                }));
    }

    @Override
    public void onLoadDefault() {

    }
}
