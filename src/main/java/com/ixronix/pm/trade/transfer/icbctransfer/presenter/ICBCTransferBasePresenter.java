/*
 * Base presenter shared by the transfer, charge and withdraw screens. Each query method builds a
 * small JSON body, usually keyed by the trading account number, and wraps it with
 * RequestParamsCreator under its own request code. It then calls ICBCTransferService, composes the
 * scheduler and result helpers, and hands non-null data to one matching view callback. Subclasses
 * override onLoadDefault to choose which of these queries run first. Every subscription is stored
 * in the inherited disposables. The view is cast to LoadBaseContract.View for HttpObserver, so a
 * view that does not also implement that interface fails with a ClassCastException at subscribe
 * time.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.contract.ICBCTransferBaseContract;
import com.ixronix.pm.trade.transfer.icbctransfer.data.ICBCTransferService;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

/**
 * 存取管理模块基类Presenter
 */

public class ICBCTransferBasePresenter<T extends ICBCTransferBaseContract.View>
        extends BasePresenterImpl<T>
        implements LoadBaseContract.Presenter {


    /**
     * Does nothing here; each subclass overrides it to start its own initial queries.
     */
    @Override
    public void onLoadDefault() {
        //do nothing
    }

    /**
     * 查询工行资金账户余额
     */
    public void queryICBCAccountBalance() {
        JsonObject obj = new JsonObject();
        // The body is a one-field JSON object, for example {"acct_no":"<trading account>"},
        // serialized to a string before wrapping.
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String content = obj.toString();
        // The query observers get 0 as their second argument, while the transfer, charge, withdraw
        // and verify calls pass 1.
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .queryICBCAccountBalance(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.ICBC_ACCOUNT_BALANCE,
                                content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ICBCAccountBalanceEntity>>((LoadBaseContract.View) view, 0) {
                    @Override
                    public void onSuccess(ResultBean<ICBCAccountBalanceEntity> resultBean) {
                        // Null data produces no callback at all, so the view must not rely on this
                        // being called after every request.
                        if (resultBean.data != null) {
                            view.showQueryICBCAccountBalanceSuccess(resultBean.data);
                        }
                    }
                }));
    }

    /**
     * 查询交易所账户余额
     */
    public void queryExchangeAccountBalance() {
        JsonObject obj = new JsonObject();
        // Same one-field body as queryICBCAccountBalance, but sent under TODAY_FUNDS_QUERY through
        // getTodayFundsQuery and parsed as TodayFundsEntity.
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String content = obj.toString();
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .getTodayFundsQuery(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.TODAY_FUNDS_QUERY,
                                content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TodayFundsEntity>>((LoadBaseContract.View) view, 0) {
                    @Override
                    public void onSuccess(ResultBean<TodayFundsEntity> resultBean) {
                        // Only a non-null TodayFundsEntity reaches
                        // showQueryExchangeAccountBalanceSuccess.
                        if (resultBean.data != null) {
                            view.showQueryExchangeAccountBalanceSuccess(resultBean.data);
                        }
                    }
                }));
    }

    /**
     * 查询II账户绑定银行卡列表
     */
    public void queryICBCIIAccountBindBankCard() {
        JsonObject obj = new JsonObject();
        // Keyed by the trading account number, like the balance queries; the result is parsed as a
        // list entity, ICBCIIAccountBindBankcardListEntity.
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        String content = obj.toString();
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .queryICBCAccountBindBankcard(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.ICBC_IIACCOUNT_BIND_BANK_CARD_QUERY,
                                content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ICBCIIAccountBindBankcardListEntity>>((LoadBaseContract.View) view, 0) {
                    @Override
                    public void onSuccess(ResultBean<ICBCIIAccountBindBankcardListEntity> resultBean) {
                        // Null data skips showICBCIIAccountBindBankcard entirely.
                        if (resultBean.data != null) {
                            view.showICBCIIAccountBindBankcard(resultBean.data);
                        }
                    }
                }));
    }

    /**
     * 查询I账户绑定银行卡
     */
    public void queryICBCIAccountBindBankCard() {
        JsonObject obj = new JsonObject();
        // Unlike every other request here, this lookup is keyed by the user id from
        // UserAccountManager, not by the trading account number.
        obj.addProperty("user_id", UserAccountManager.getUid());
        String content = obj.toString();
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .queryICBCIAccountBindBankcard(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.ICBC_IACCOUNT_BIND_BANK_CARD_QUERY,
                                content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ICABIAccountBindBandCardEntity>>((LoadBaseContract.View) view, 0) {
                    @Override
                    public void onSuccess(ResultBean<ICABIAccountBindBandCardEntity> resultBean) {
                        // Null data skips showICBCIAccountBindBankcard entirely.
                        if (resultBean.data != null) {
                            view.showICBCIAccountBindBankcard(resultBean.data);
                        }
                    }
                }));
    }

    /**
     * 查询当前存取时间及限额
     *
     * @param access_way 存取方式：1转入，2转出
     */
    public void queryTransferLimit(String access_way) {
        JsonObject obj = new JsonObject();
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        // access_way is passed through as given; the subclasses send "1" for transfer-in and "2"
        // for transfer-out, as the parameter doc states.
        obj.addProperty("access_way", access_way);
        // oper_flag is fixed at "1" here, while verifyTransferTimeLimit sends "6" with the same
        // account and access way.
        obj.addProperty("oper_flag", "1");
        String content = obj.toString();
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .getTransferTimeAndQuota(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_TIME_AND_QUOTA, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TransferTimeAndQuotaEntity>>((LoadBaseContract.View) view, 0) {

                    @Override
                    public void onSuccess(ResultBean<TransferTimeAndQuotaEntity> resultBean) {
                        if (resultBean.data != null) {
                            // The quota entity is handed over unchanged; any checks of amount
                            // against the limits happen outside this presenter.
                            view.showTransferLimit(resultBean.data);
                        }
                    }
                }));
    }

    /**
     * 验证存取管理时间
     */
    public void verifyTransferTimeLimit(String accessway) {
        // Body fields here are oper_flag "6", the trading account number and the caller's access
        // way. The request goes under TRANSFER_TIME_VERIFY.
        JsonObject obj = new JsonObject();
        obj.addProperty("oper_flag", "6");
        obj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());
        obj.addProperty("access_way", accessway);
        String content = obj.toString();
        // This method has no onFail override, so a rejected time check is handled only by
        // HttpObserver's own failure handling.
        disposables.add(HttpAppGoldvClient
                .getService(ICBCTransferService.class)
                .verifyTransferTimeLimit(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRANSFER_TIME_VERIFY, content))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<Void>>((LoadBaseContract.View) view, 1) {

                    @Override
                    public void onSuccess(ResultBean<Void> resultBean) {
                        // The response is typed ResultBean<Void>, so success is signalled only by
                        // reaching onSuccess; this method never calls showTransferTimeLimit with
                        // false.
                        view.showTransferTimeLimit(true);
                    }
                }));
    }

}
