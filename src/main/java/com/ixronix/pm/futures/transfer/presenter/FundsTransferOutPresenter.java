/*
 * Drives the funds transfer-out screen. On first load it requests the outbound time and quota
 * limits, the bank list and the account's assets; later it submits the transfer and checks whether
 * the chosen bank needs a password. Each request builds a JSON body, wraps it with
 * RequestParamsCreator under its request code, composes the RxUtil and RxResultUtil transformers
 * and subscribes an HttpObserver that reports to mView. All subscriptions are collected in the
 * inherited mCompositeDisposable so they can be disposed together. Bank and branch ids are not
 * stored between calls; the caller supplies them for each transfer.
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
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.transfer.contract.FundsTransferOutContract;
import com.ixronix.pm.futures.transfer.data.TransferService;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.CheckBankPwdEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.futures.transfer.data.entity.TransferTimeAndQuotaEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 转出页面
 */

public class FundsTransferOutPresenter extends BasePresenterImpl<FundsTransferOutContract.View> implements FundsTransferOutContract.Presenter {

    @Override
    public void onLoadDefault() {
        // The three requests start one after another without waiting for each other, and each
        // reports through its own view callback. Nothing here orders their responses, so the view
        // has to accept them in any order.
        reqTransferTimeAndQuotaOut();
        queryBank();
        reqAsset();
    }

    @Override
    public void queryBank() {
        // This is the same empty-body FUTURES_SIGN_INFO request as on the transfer-in side; only
        // the name of the view callback differs.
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
                        mView.showQureyBankSucceed(result);
                    }
                });
        mCompositeDisposable.add(bankDisposable);
    }

    @Override
    public void reqAsset() {//查询资产
        // The asset query uses AssetService instead of TransferService and also sends an empty
        // body, under FUTURES_TRADE_ASSET.
        JsonObject object = new JsonObject();
        String bodyJson = object.toString();
        HashMap<String, String> params = RequestParamsCreator.getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, bodyJson);

        // Here the result handler is applied before the scheduler helper, the reverse of the order
        // used by the other requests in this class.
        Disposable disposable = HttpFuturesClient.getService(AssetService.class)
                .queryAsset(params)
                .compose(RxResultUtil.<Asset2Entity>handleFuturesResult())
                .compose(RxUtil.<ResultBean<Asset2Entity>>rxSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<Asset2Entity>>(mView, 2) {
                    @Override
                    public void onSuccess(ResultBean<Asset2Entity> result) {
                        // 账户可用资金
                        Asset2Entity asset = result.data;
                        // The asset goes to showAsset without a null check, so a success with null
                        // data reaches the view as null.
                        mView.showAsset(asset);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The body is built exactly as for a transfer in, including EncryptUtil on the PIN and bank
     * password, but it is sent under FUTURES_FUNDS_TRANSFER_OUT. amount is final so that onFail
     * can report it.
     */
    @Override
    public void reqFundsTransferOut(final String amount, String pinNumber, String bankId, String bankBranchId, String bankPassword) {//转出
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("tradeAmount", amount);
        bodyObject.addProperty("password", EncryptUtil.encrypt(pinNumber));
        bodyObject.addProperty("bankPassWord", EncryptUtil.encrypt(bankPassword));
        bodyObject.addProperty("accountID", FuturesTradeAccountManager.getUserId());
        bodyObject.addProperty("bankID", bankId);//选择银行的id跟转入转出公用
        bodyObject.addProperty("bankBranchID", bankBranchId);//选择银行的支行id跟转入转出公用
        String bodyString = bodyObject.toString();

        Disposable bankDisposable = HttpFuturesClient.getService(TransferService.class)
                .transfer(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_FUNDS_TRANSFER_OUT,bodyString))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<FundsTransferResultEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<FundsTransferResultEntity> result) {

                            mView.showFundsTransferOutSucceeded(result);

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // "202002" is the fixed code for a failed transfer out. It is passed with
                        // the attempted amount and the exception message, which may be null.
                        mView.showTransferError("202002", amount, e.getMessage());
                    }
                });
        mCompositeDisposable.add(bankDisposable);
    }


    @Override
    public void reqTransferTimeAndQuotaOut() {//获取时间跟额度
        JsonObject bodyObject = new JsonObject();
        // accessWay "2" is what sets this limit request apart from the transfer-in one, which
        // sends "1" under the same request code.
        bodyObject.addProperty("accessWay", "2");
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
                        // A success with null data makes no view call, so earlier limits stay on
                        // screen.
                        if (entity != null) {
                            mView.showTransferTimeAndQuotaOut(entity);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void checkBankPwd(String bankId) {//验证用户银行是否设置密码
        JsonObject bodyObject = new JsonObject();
        bodyObject.addProperty("bank_id", bankId);
        String bodyString = bodyObject.toString();

        // Like the inbound check, this goes through HttpMGoldVClient, but it reads out_fund_param
        // instead of in_fund_param.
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
                            // TextUtils.equals is null-safe, so showBankPwdEdit gets true only for
                            // exactly "1"; "0" or null gives false.
                            mView.showBankPwdEdit(TextUtils.equals("1",entity.getOut_fund_param()));
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
