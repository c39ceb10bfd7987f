/*
 * Runs the SMS route to unbinding an ICBC bank card, using the account's four elements: name,
 * certificate number, card number and mobile. The view first loads the bank list to choose
 * bank_no, then asks for an SMS code with the four elements, then unbinds with the code the user
 * typed. Every request goes through the shared parameter creator and RxUtil/RxResultUtil, and each
 * success is handed straight to the matching view callback. The presenter keeps no state between
 * the steps.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardFourElementsContract;

import java.util.HashMap;

/**
 * 四要素短信验证后解绑银行卡
 */
public class ChangeIcbcBankCardFourElementsPresenter<T extends ChangeIcbcBankCardFourElementsContract.View> extends BasePresenterImpl<T> implements ChangeIcbcBankCardFourElementsContract.Presenter {

    /**
     * Sends an empty JSON body to the pay-bank-list endpoint and gives the whole ResultBean to the
     * view. The view is then expected to pick the bank_no used later by reqVerifyCode.
     */
    @Override
    public void reqBanksList() {
        JsonObject jsonObject = new JsonObject();
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.GET_PAY_BANK_LIST,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getPayBankList(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AvailableBankBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<AvailableBankBean> resultBean) {
                        ((ChangeIcbcBankCardFourElementsContract.View) mView).rspBanksListSucceeded(resultBean);
                    }
                }));
    }

    /**
     * Sends the user's uid, the four elements and the chosen bank, with cert_type fixed to "s",
     * under the retrieve-password verify-code request code. On success the view gets the SmsBean
     * result.
     */
    @Override
    public void reqVerifyCode(String custName, String certNum, String accountNo, String bankNo, String mobile) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", UserAccountManager.getUid());
        jsonObject.addProperty("cust_name", custName);
        jsonObject.addProperty("cert_num", certNum);
        jsonObject.addProperty("cert_type", "s");
        jsonObject.addProperty("account_no", accountNo);
        jsonObject.addProperty("bank_no", bankNo);
        jsonObject.addProperty("mobile", mobile);
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RETRIEVE_PWD_OBTAIN_VERIFY_CODE,
                jsonObject.toString());
        // Unlike the other calls, the observer here is built without the view argument. Its
        // handling is therefore whatever HttpObserver's no-argument constructor gives.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getFourElementsVerifyCode(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<SmsBean>>() {
                    @Override
                    public void onSuccess(ResultBean<SmsBean> resultBean) {
                        ((ChangeIcbcBankCardFourElementsContract.View) mView).rspVerifyCodeSucceeded(resultBean);
                    }
                }));
    }

    /**
     * Posts oper_flag "8" with only the SMS code the user entered. No card or identity fields are
     * sent again, so this call belongs after a successful reqVerifyCode.
     */
    @Override
    public void unbindBankCard(String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oper_flag", "8");
        jsonObject.addProperty("sms_verify", code);
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ICBC_UNBIND_BANK_CARD,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .unbindIcbcBankCard(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<Void> bean) {
                        ((ChangeIcbcBankCardFourElementsContract.View)mView).showUnbindBankCardSuccess();
                    }

                    // super.onFail is not called, so HttpObserver's default failure handling is
                    // skipped, and the view alone decides how to show the throwable.
                    @Override
                    public void onFail(Throwable e) {
                        ((ChangeIcbcBankCardFourElementsContract.View) mView).showUnbindBankCardError(e);
                    }
                }));
    }

    @Override
    public void onLoadDefault() {
    }
}
