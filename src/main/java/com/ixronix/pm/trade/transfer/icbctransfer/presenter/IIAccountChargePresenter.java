/*
 * Presenter for the charge screen. Default load fetches the account balance and the bound bank
 * card list through the base presenter. charge sends an ICBC_CHARGE request containing only the
 * trading account number and the amount string as given, with no fund password. The subscription
 * joins the inherited disposables, and the result goes to showChargeSuccess or showChargeFail.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.IIAccountChargeContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.ICBCTransferService;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;

/**
 * 资金账户充值
 */

public class IIAccountChargePresenter<T extends IIAccountChargeContract.View>
        extends ICBCTransferBasePresenter<T>
        implements IIAccountChargeContract.Presenter {

    @Override
    public void onLoadDefault() {
        // Both queries start at once and complete independently, so the view may receive the
        // balance and the card list in either order.
        queryICBCAccountBalance();
        queryICBCIIAccountBindBankCard();
    }

    @Override
    public void charge(String amount) {
        JsonObject obj = new JsonObject();
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // The amount string is sent as given; this method does no parsing or range check.
        obj.addProperty("amount", amount);
        String content = obj.toString();
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .charge(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.ICBC_CHARGE, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ChargeOrWithdrawSuccessEntity>>((LoadBaseContract.View) view, 1) {

                    @Override
                    public void onFail(Throwable throwable) {
                        // Every failure, whatever its type, goes straight to showChargeFail with
                        // the throwable's message; no code here shows a toast instead.
                        view.showChargeFail(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(ResultBean<ChargeOrWithdrawSuccessEntity> resultBean) {
                        // Null data produces no success callback.
                        if (resultBean.data != null) {
                            view.showChargeSuccess(resultBean.data);
                        }
                    }
                }));
    }
}
