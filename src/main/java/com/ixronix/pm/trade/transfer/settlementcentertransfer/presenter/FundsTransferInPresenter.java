/*
 * Drives the transfer-in screen. One request fetches the transfer time window and quota for the
 * trading account, and another submits a transfer-in of a given amount with the fund password.
 * Both build a JSON body and turn it into query parameters through RequestParamsCreator, keyed by
 * a request code. Each call then runs on the schedulers RxUtil supplies and passes through
 * RxResultUtil.handleResult before an HttpObserver reports back to the view. Each subscription is
 * added to the inherited disposables, and results reach the view only through callbacks, so
 * nothing is kept in this class.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.EncryptUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferInContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.TransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

import java.util.HashMap;

public class FundsTransferInPresenter extends BasePresenterImpl<FundsTransferInContract.View>
        implements FundsTransferInContract.Presenter {


    @Override
    public void onLoadDefault() {
        // The quota query carries the account from TradeAccountManager with access_way "1" and
        // oper_flag "1"; the transfer-out screen sends the same request code with access_way "2".
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        bodyObj.addProperty("access_way", "1");
        bodyObj.addProperty("oper_flag", "1");
        String body = bodyObj.toString();
        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_TIME_AND_QUOTA, body);
        // The integer given to HttpObserver is passed through as it stands: this query uses 0 and
        // the transfer below uses 1.
        disposables.add(HttpAppGoldvClient.getService(TransferService.class).getTransferTimeAndQuota(queryParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TransferTimeAndQuotaEntity>>(view, 0) {

                    @Override
                    public void onSuccess(ResultBean<TransferTimeAndQuotaEntity> resultBean) {
                        TransferTimeAndQuotaEntity transferTimeAndQuotaEntity = resultBean.data;
                        // A success without a data body is dropped, so the view keeps whatever it
                        // showed before.
                        if (transferTimeAndQuotaEntity != null) {
                            view.onLoadDefaultSuccess(transferTimeAndQuotaEntity);
                        }
                    }
                }));




    }

    @Override
    public void transferInFunds(String transferMoney, String password) {
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        bodyObj.addProperty("access_way", "1");
        bodyObj.addProperty("exch_bal", transferMoney);
        // The password never goes out as typed: it is reduced to its 16-byte MD5 form and
        // lowercased before it enters the body.
        bodyObj.addProperty("fund_pwd", EncryptUtils.get16ByteMD5(password).toLowerCase());
        String body = bodyObj.toString();
        // The FUNDS_TRANSFER code is shared with transfers out; the access_way value in the body
        // is what differs between the two screens.
        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUNDS_TRANSFER, body);

        disposables.add(HttpAppGoldvClient.getService(TransferService.class).transfer(queryParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferResultEntity>>(view, 1) {

                    @Override
                    public void onSuccess(ResultBean<FundsTransferResultEntity> resultBean) {
                        view.showFundsTransferInSucceeded(resultBean);

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Only server status errors are inspected here. The code "HJ9998" opens
                        // the dialog with the server's message instead of the usual error
                        // handling, and every other code falls back to super.onFail.
                        if (e instanceof ServerErrorStatusException) {
                            ServerErrorStatusException exception = (ServerErrorStatusException) e;
                            switch (exception.getCode()) {
                                case "HJ9998":
                                    view.showAddOpenInfoDialog(e.getMessage());
                                    break;
                                default:
                                    super.onFail(e);
                                    break;
                            }
                        }
                    }
                }));
    }
}
