/*
 * Presenter for the transfer-out screen. Default load asks the base presenter for the time window
 * and quota with access_way "2". transferOut sends a FUNDS_TRANSFER request with the trading
 * account number, the amount and the hashed fund password. It goes through the same request code
 * and service method as transfer-in; only access_way tells the two directions apart. Each
 * subscription joins the inherited disposables, and results come back through
 * showTransferOutSuccess or showTransferOutFail.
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
import com.ixronix.pm.trade.transfer.icbctransfer.contract.AccountTransferOutContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.ICBCTransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;

/**
 * 转出
 */

public class AccountTransferOutPresenter<T extends AccountTransferOutContract.View>
        extends ICBCTransferBasePresenter<T>
        implements AccountTransferOutContract.Presenter {

    @Override
    public void onLoadDefault() {
        // "2" selects transfer-out, matching the access_way that transferOut puts into its request
        // body.
        queryTransferLimit("2");
    }

    @Override
    public void transferOut(String exch_bal, String fundpwd) {
        JsonObject obj = new JsonObject();
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // This field is the only thing that makes this FUNDS_TRANSFER request a transfer-out
        // rather than a transfer-in.
        obj.addProperty("access_way", "2");
        obj.addProperty("exch_bal", exch_bal);
        // The fund password is sent as the digest returned by get16ByteMD5, never as plain text.
        obj.addProperty("fund_pwd", EncryptUtils.get16ByteMD5(fundpwd));
        String content = obj.toString();
        // The subscription is kept in disposables so it can be released with the presenter.
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .transfer(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUNDS_TRANSFER, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferResultEntity>>((LoadBaseContract.View) view, 1) {

                    @Override
                    public void onFail(Throwable throwable) {
                        if (throwable instanceof ServerErrorStatusException) {
                            ServerErrorStatusException statusException = (ServerErrorStatusException) throwable;
                            String errorCode = statusException.getCode();
                            // HJ2002 is reported only by a toast; every other server code goes to
                            // showTransferOutFail with the server's message.
                            switch (errorCode) {
                                case "HJ2002":
                                    ToastUtil.showToast(throwable.getMessage());
                                    break;
                                default:
                                    view.showTransferOutFail(throwable.getMessage());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<FundsTransferResultEntity> resultBean) {
                        // Null data means no success callback, so the view is not told about an
                        // empty result.
                        if (resultBean.data != null) {
                            view.showTransferOutSuccess(resultBean.data);
                        }
                    }
                }));
    }

}
