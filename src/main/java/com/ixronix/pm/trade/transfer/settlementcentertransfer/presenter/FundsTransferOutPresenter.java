/*
 * Drives the transfer-out screen: it loads the screen's time window and quota and today's funds,
 * and it submits a transfer-out. Every request follows the same path. A JSON body holds the
 * trading account number, RequestParamsCreator builds query parameters for a request code, and the
 * TransferService call moves onto RxUtil's schedulers. RxResultUtil.handleResult checks the
 * result, and an HttpObserver hands the data to the view. Subscriptions go into the inherited
 * disposables. onLoadDefault issues the two read requests, while the transfer is sent only when
 * the view calls reqFundsTransferOut.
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
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.contract.FundsTransferOutContract;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.TransferService;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

import java.util.HashMap;

public class FundsTransferOutPresenter extends BasePresenterImpl<FundsTransferOutContract.View> implements
        FundsTransferOutContract.Presenter {

    @Override
    public void onLoadDefault() {

        // Both queries start at once and finish independently, so the view may receive the funds
        // before the quota or the other way round. A failure of one does not stop the other.
        reqTransferTimeAndQuotaOut();
        reqTodayFundsQuery();
    }

    @Override
    public void reqFundsTransferOut(String transferMoney, String password) {
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // This screen sends access_way "2" to both the transfer and the quota request, where the
        // transfer-in screen sends "1" to the same request codes.
        bodyObj.addProperty("access_way", "2");
        bodyObj.addProperty("exch_bal", transferMoney);
        // The fund password is sent as its 16-byte MD5 form, not as typed.
        bodyObj.addProperty("fund_pwd", EncryptUtils.get16ByteMD5(password));
        String body = bodyObj.toString();
        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUNDS_TRANSFER, body);

        // No onFail override is given, so failures take HttpObserver's own handling. On success
        // the whole ResultBean goes to the view without checking its data.
        disposables.add(HttpAppGoldvClient.getService(TransferService.class).transfer(queryParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferResultEntity>>(view, 1) {

                    @Override
                    public void onSuccess(ResultBean<FundsTransferResultEntity> resultBean) {
                        view.showFundsTransferOutSucceeded(resultBean);
                    }
                }));


    }

    @Override
    public void reqTodayFundsQuery() {
        // Today's funds query needs only the account number.
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String body = bodyObj.toString();
        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TODAY_FUNDS_QUERY, body);
        disposables.add(HttpAppGoldvClient.getService(TransferService.class).getTodayFundsQuery(queryParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TodayFundsEntity>>(view, 0) {

                    @Override
                    public void onSuccess(ResultBean<TodayFundsEntity> resultBean) {
                        TodayFundsEntity todayFundsEntity = resultBean.data;
                        // A success with no data body is dropped without telling the view.
                        if (todayFundsEntity != null) {
                            view.showTodayFundsQuerySucceeded(todayFundsEntity);
                        }
                    }
                }));
    }


    @Override
    public void reqTransferTimeAndQuotaOut() {
        JsonObject bodyObj = new JsonObject();
        bodyObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        bodyObj.addProperty("access_way", "2");
        bodyObj.addProperty("oper_flag", "1");
        String body = bodyObj.toString();
        // The request code is shared with the transfer-in quota query, and oper_flag "1" matches
        // as well; only access_way differs.
        HashMap<String, String> queryParams = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_TIME_AND_QUOTA, body);
        disposables.add(HttpAppGoldvClient.getService(TransferService.class).getTransferTimeAndQuota(queryParams).compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TransferTimeAndQuotaEntity>>(view, 0) {

                    @Override
                    public void onSuccess(ResultBean<TransferTimeAndQuotaEntity> resultBean) {
                        TransferTimeAndQuotaEntity transferTimeAndQuotaEntity = resultBean.data;
                        if (transferTimeAndQuotaEntity != null) {
                            view.showTransferTimeAndQuotaOut(transferTimeAndQuotaEntity);
                        }
                    }
                }));


    }
}
