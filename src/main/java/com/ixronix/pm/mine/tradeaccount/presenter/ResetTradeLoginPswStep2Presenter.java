/*
 * Sends the final reset of the trade login password in one of two ways: by uid and mobile number,
 * or by the biz token and request id produced by face verification. Each method builds a JSON
 * string and wraps it with RequestParamsCreator under its own request code. On success it only
 * tells the view that the reset worked.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ResetTradeLoginPswStep2Contract;

import io.reactivex.disposables.Disposable;

public class ResetTradeLoginPswStep2Presenter<T extends ResetTradeLoginPswStep2Contract.View> extends BasePresenterImpl<T>
        implements ResetTradeLoginPswStep2Contract.Presenter {

    @Override
    public void onLoadDefault() {

    }

    /**
     * 通过手机号重置交易登录密码
     */
    @Override
    public void resetTradeLoginPwdByFourElements(String mobile, String newPsw) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", UserAccountManager.getUid());
        jsonObject.addProperty("mobile", mobile);
        // encry_type is fixed to "1" on this path; the face verification path sends no such field.
        jsonObject.addProperty("encry_type", "1");
        // new_pwd and confirm_pwd are both derived from the same newPsw, so they always match. Any
        // check that the user typed the same password twice has to happen before this call.
        jsonObject.addProperty("new_pwd", EncryptUtils.encryptMD5ToString(newPsw));
        jsonObject.addProperty("confirm_pwd", EncryptUtils.encryptMD5ToString(newPsw));
        String params = jsonObject.toString();
        Disposable disposable = HttpAppGoldvClient.getService(TradeAccountService.class)
                .resetTradeLoginPwdByFourElements(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RETRIEVE_PASSWORD, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Object>>() {
                    @Override
                    public void onSuccess(ResultBean<Object> response) {
                        mView.showResetPwdSuccess();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 通过实人认证结果重置交易登录密码
     */
    @Override
    public void resetTradeLoginPwdByAuthFace(String bizToken, String requestId, String newPsw) {
        // No uid is sent here; the account is identified only by biz_token and request_id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("biz_token", bizToken);
        jsonObject.put("request_id", requestId);
        // This path uses get32ByteMD5 and lowercases the result, while the mobile path uses
        // encryptMD5ToString. The two requests do not share an encoding helper, so changing one
        // leaves the other as it is.
        jsonObject.put("new_pwd", EncryptUtils.get32ByteMD5(newPsw).toLowerCase());

        String params = jsonObject.toJSONString();
        Disposable disposable = HttpAppGoldvClient.getService(TradeAccountService.class)
                .resetTradeLoginPwdByAuthFace(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RESET_TRADE_PASSWORD_RESET_PWD, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Object>>() {
                    @Override
                    public void onSuccess(ResultBean<Object> response) {
                        mView.showResetPwdSuccess();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
