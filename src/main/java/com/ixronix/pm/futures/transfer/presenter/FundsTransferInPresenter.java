/*
 * Drives the funds transfer-in screen: it loads the bank list and the inbound time and quota
 * limits, checks whether the chosen bank needs a password, and submits the transfer. Each method
 * builds a JSON body and wraps it with RequestParamsCreator under a request code. It then calls
 * TransferService, passes the result through RxUtil's scheduler helper and RxResultUtil's futures
 * result handling, and subscribes an HttpObserver that calls back into mView. Every subscription
 * goes into the inherited mCompositeDisposable, the state shared by all methods, so pending
 * requests can be disposed together.
 */
package com.ixronix.pm.futures.transfer.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.account.util.EncryptUtil;
import com.ixronix.pm.futures.transfer.contract.FundsTransferInContract;
import com.ixronix.pm.futures.transfer.data.TransferService;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.CheckBankPwdEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.futures.transfer.data.entity.TransferTimeAndQuotaEntity;

import io.reactivex.disposables.Disposable;

/**
 * 转入页面
 */

public class FundsTransferInPresenter extends BasePresenterImpl<FundsTransferInContract.View>
        implements FundsTransferInContract.Presenter {

    @Override
    public void queryBank() {
        // The bank-list request sends an empty body, which Gson writes as "{}", so nothing in the
        // body itself identifies the account.
        JsonObject bodyObject = new JsonObject();
        String bodyString = bodyObject.toString();

        Disposable bankDisposable = HttpFuturesClient.getService(TransferService.class)
                .queryBank(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_SIGN_INFO,bodyString))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BankListEntity>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<BankListEntity> result) {
                        // The whole ResultBean goes to the view, not just its data, so checking
                        // for null data is left to the view here, unlike onLoadDefault.
                        mView.showQueryBankSucceed(result);
                    }
                });
        mCompositeDisposable.add(bankDisposable);
    }

    @Override
    public void onLoadDefault() {
        JsonObject bodyObject = new JsonObject();
        // accessWay is sent as "1" here, while the transfer-out presenter sends "2" under the same
        // FUTURES_FUND_LIMIT request code.
        bodyObject.addProperty("accessWay", "1");
        String bodyString = bodyObject.toString();

        Disposable disposable = HttpFuturesClient.getService(TransferService.class)
                .getTransferTimeAndQuota(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_FUND_LIMIT, bodyString))
                .compose(RxUtil.<ResultBean<TransferTimeAndQuotaEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<TransferTimeAndQuotaEntity>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<TransferTimeAndQuotaEntity>>(mView, 0) {
                    @Override
                    public void onSuccess(ResultBean<TransferTimeAndQuotaEntity> result) {
                        TransferTimeAndQuotaEntity entity = result.data;
                        // A success with null data is dropped: the view gets no callback and keeps
                        // whatever it showed before.
                        if (entity != null) {
                            mView.onLoadDefaultSuccess(entity);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * amount is final because the anonymous observer's onFail reads it. The trading PIN and the
     * bank password both pass through EncryptUtil before going into the body, while the amount,
     * bank ids and the account id from FuturesTradeAccountManager are sent as given.
     */
    @Override
    public void transferInFunds(final String amount , String pinNumber, String bankId, String bankBranchId,String bankPassword) {//转入

        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("tradeAmount", amount);
        bodyObject.addProperty("password", EncryptUtil.encrypt(pinNumber));
        bodyObject.addProperty("bankPassWord", EncryptUtil.encrypt(bankPassword));
        bodyObject.addProperty("accountID", FuturesTradeAccountManager.getUserId());
        bodyObject.addProperty("bankID", bankId);//选择银行的id跟转入转出公用
        bodyObject.addProperty("bankBranchID", bankBranchId);//选择银行的支行id跟转入转出公用
        String bodyString = bodyObject.toString();

        // Unlike the other requests, this observer uses the no-argument HttpObserver constructor
        // and overrides onFail, so a failed transfer is reported to the view explicitly.
        Disposable bankDisposable = HttpFuturesClient.getService(TransferService.class)
                .transfer(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_FUNDS_TRANSFER_IN,bodyString))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferResultEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<FundsTransferResultEntity> result) {
                        mView.showFundsTransferInSucceeded(result);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The code string is fixed for transfers in; the transfer-out presenter
                        // passes "202002" to the same callback. The message may be null if the
                        // throwable carries none.
                        mView.showTransferError("202001", amount, e.getMessage());
                    }
                });
        mCompositeDisposable.add(bankDisposable);
    }

    @Override
    public void checkBankPwd(String bankId) {//验证用户银行是否设置密码
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("bank_id", bankId);
        String bodyString = bodyObject.toString();

        // This check goes through HttpMGoldVClient rather than HttpFuturesClient, though it uses
        // the same TransferService interface.
        Disposable disposable = HttpMGoldVClient.getService(TransferService.class)
                .queryBankPwd(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_CHECK_BANK_PWD, bodyString))
                .compose(RxUtil.<ResultBean<CheckBankPwdEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<CheckBankPwdEntity>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<CheckBankPwdEntity>>(mView, 0) {
                    @Override
                    public void onSuccess(ResultBean<CheckBankPwdEntity> result) {
                        CheckBankPwdEntity entity = result.data;
                        if (entity != null) {
                            // TextUtils.equals is null-safe, so showBankPwdEdit gets true only
                            // when in_fund_param is exactly "1"; for example "0" or null both give
                            // false.
                            mView.showBankPwdEdit(TextUtils.equals("1",entity.getIn_fund_param()));
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
