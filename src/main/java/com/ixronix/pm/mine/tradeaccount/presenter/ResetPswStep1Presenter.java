/*
 * Builds JSON request bodies for the first step of a password reset and sends them through
 * RequestManager, each bound to a LifecycleTransformer from the caller. reqAllBanksList fetches
 * the bank list. reqVerifyCode asks for an SMS code using the customer's identity and bank
 * details, and reqCheckInfo then submits that code with the mobile number. Each success result
 * goes unchanged to the matching rsp…Succeeded method on mView.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ResetPswStep1Contract;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class ResetPswStep1Presenter extends BasePresenterImpl<ResetPswStep1Contract.View> implements BasePresenter {

    /**
     * Sends an empty JSON object, so the request string is always "{}"; nothing from this side
     * narrows the bank list.
     */
    public void reqAllBanksList(LifecycleTransformer<ResultBean<AvailableBankBean>> lifecycleTransformer) {
        JsonObject reqParams = new JsonObject();
        String param = reqParams.toString();

        RequestManager.getInstance().reqAllBanksList(lifecycleTransformer, param, new ObservableCallBack<ResultBean<AvailableBankBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<AvailableBankBean> resultBean) {
                // The view may have been detached before the response arrives, so the result is
                // dropped when mView is null.
                if (mView != null) {
                    mView.rspAllBanksListSucceeded(resultBean);
                }
            }
        });
    }

    public void reqCheckInfo(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycleTransformer,
                             String mobile, String smsVerify) {
        JsonObject reqParams = new JsonObject();
        // The uid is read from UserAccountManager when the request is built, not passed by the
        // caller, so it belongs to whichever account is signed in at that moment.
        reqParams.addProperty("uid", UserAccountManager.getUid());
        reqParams.addProperty("mobile", mobile);
        reqParams.addProperty("sms_verify", smsVerify);
        String param = reqParams.toString();

        RequestManager.getInstance().reqRetrievePswCheckVerifyCode(lifecycleTransformer, param, new ObservableCallBack<ResultBean<BaseRspBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<BaseRspBean> resultBean) {
                if (mView != null) {
                    mView.rspCheckInfoSucceeded(resultBean);
                }
            }
        });
    }

    public void reqVerifyCode(LifecycleTransformer<ResultBean<SmsBean>> lifecycleTransformer, String custName,
                              String certNum, String accountNo, String bankNo, String mobile) {
        JsonObject reqParams = new JsonObject();
        reqParams.addProperty("uid", UserAccountManager.getUid());
        reqParams.addProperty("cust_name", custName);
        reqParams.addProperty("cert_num", certNum);
        // cert_type is fixed here rather than taken from a parameter, so every code request goes
        // out with the same certificate type.
        reqParams.addProperty("cert_type", "s");
        reqParams.addProperty("account_no", accountNo);
        reqParams.addProperty("bank_no", bankNo);
        reqParams.addProperty("mobile", mobile);
        String param = reqParams.toString();

        RequestManager.getInstance().reqRetrievePswObtainVerifyCode(lifecycleTransformer, param, new ObservableCallBack<ResultBean<SmsBean>>(mView) {
            @Override
            public void loadSucceeded(ResultBean<SmsBean> resultBean) {
                mView.rspVerifyCodeSucceeded(resultBean);
            }
        });
    }
}
