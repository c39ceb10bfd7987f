/*
 * Binds a new ICBC bank card in three view-driven steps. First load the pay-bank list to choose a
 * bank_no. Then request an SMS code for the chosen bank, card number and phone. Then submit the
 * same fields with the received code to bind the card. Each method builds a JSON body, wraps it
 * with RequestParamsCreator, sends it through TradeAccountService and passes the ResultBean to the
 * matching view callback. No state is held between steps, so the view must send identical card
 * details to both the code and bind calls.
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
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeIcbcBankCardContract;

import java.util.HashMap;

/**
 * 绑定新银行卡
 */
public class ChangeIcbcBankCardPresenter<T extends ChangeIcbcBankCardContract.View> extends BasePresenterImpl<T> implements ChangeIcbcBankCardContract.Presenter {


    /**
     * Final bind request. It identifies the user by uid under "user_id" and sends the SMS code
     * under "sms_scode". The view's rspCheckInfoSucceeded is called only after
     * RxResultUtil.handleResult accepts the reply.
     */
    @Override
    public void reqCheckInfo(String bankNo, String accountNo, String mobilePhone, String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", UserAccountManager.getUid());
        jsonObject.addProperty("bank_no", bankNo);
        jsonObject.addProperty("account_no", accountNo);
        jsonObject.addProperty("mobile_phone", mobilePhone);
        jsonObject.addProperty("sms_scode", code);
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ICBC_BIND_BANK_CARD,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .bindIcbcBankCard(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<Void> data) {
                        ((ChangeIcbcBankCardContract.View) mView).rspCheckInfoSucceeded(data);
                    }
                }));
    }

    /**
     * Requests the bind SMS code. This call identifies the account by trade code under "acct_no",
     * while reqCheckInfo uses the uid, so both must be available on the account. It uses
     * HttpObserver's no-argument constructor.
     */
    @Override
    public void reqVerifyCode(String bankNo, String accountNo, String mobilePhone) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", UserAccountManager.getTradeCode());
        jsonObject.addProperty("account_no", accountNo);
        jsonObject.addProperty("bank_no", bankNo);
        jsonObject.addProperty("mobile_phone", mobilePhone);
        HashMap<String,String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ICBC_GET_BIND_BANK_CARD_VERIFY_CODE,
                jsonObject.toString());
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getIcbcBindBankCardVerifyCode(paramsMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>() {
                    @Override
                    public void onSuccess(ResultBean<Void> data) {
                        ((ChangeIcbcBankCardContract.View) mView).rspVerifyCodeSucceeded(data);
                    }
                }));
    }

    /**
     * Same empty-body bank-list request as the other ICBC presenters. The bank_no chosen from this
     * result feeds both later calls.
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
                        ((ChangeIcbcBankCardContract.View) mView).rspBanksListSucceeded(resultBean);
                    }
                }));
    }

    /**
     * The screen starts with nothing loaded, and the view calls reqBanksList itself.
     */
    @Override
    public void onLoadDefault() {
    }
}
