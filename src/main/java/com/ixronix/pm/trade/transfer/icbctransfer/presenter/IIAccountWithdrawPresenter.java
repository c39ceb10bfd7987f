/*
 * Presenter for the withdraw screen. Like the charge presenter, default load fetches the account
 * balance and the bound card list. withdraw sends an ICBC_WITHDRAW request with the trading
 * account number, the amount and the hashed fund password. Server errors are split on their code:
 * HJ2002 only shows a toast, and any other code reaches showWithdrawFail. The subscription joins
 * the inherited disposables, so it is released along with the presenter's other requests.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.IIAccountWithdrawContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.ICBCTransferService;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;

/**
 * 资金账户提现
 */

public class IIAccountWithdrawPresenter<T extends IIAccountWithdrawContract.View>
        extends ICBCTransferBasePresenter<T>
        implements IIAccountWithdrawContract.Presenter {

    @Override
    public void onLoadDefault() {
        // The two queries run concurrently, so the balance and the card list can arrive in either
        // order.
        queryICBCAccountBalance();
        queryICBCIIAccountBindBankCard();
    }

    @Override
    public void withdraw(String amount, String fundpwd) {
        JsonObject obj = new JsonObject();
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // The amount string is passed through unparsed.
        obj.addProperty("amount", amount);
        // Only the lowercased 16-byte MD5 of the fund password is sent, never the plain password.
        obj.addProperty("fund_pwd", EncryptUtils.get16ByteMD5(fundpwd).toLowerCase());
        String content = obj.toString();
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .withdraw(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ICBC_WITHDRAW, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ChargeOrWithdrawSuccessEntity>>((LoadBaseContract.View) view, 1) {

                    @Override
                    public void onFail(Throwable throwable) {
                        if (throwable instanceof ServerErrorStatusException) {
                            ServerErrorStatusException statusException = (ServerErrorStatusException) throwable;
                            String errCode = statusException.getCode();
                            // Only a ServerErrorStatusException reaches this switch. Code HJ2002
                            // shows a toast and skips the view; every other code calls
                            // showWithdrawFail with the server message.
                            switch (errCode) {
                                case "HJ2002":
                                    ToastUtil.showToast(throwable.getMessage());
                                    break;
                                default:
                                    view.showWithdrawFail(throwable.getMessage());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<ChargeOrWithdrawSuccessEntity> resultBean) {
                        // Null data means no success callback, so an empty payload does not reach
                        // showWithdrawSuccess.
                        if (resultBean.data != null) {
                            view.showWithdrawSuccess(resultBean.data);
                        }
                    }
                }));
    }

}
