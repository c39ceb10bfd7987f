/*
 * Runs the bank-card change screen that uses four-factor checks. Each method builds a JSON body
 * with Gson and wraps it in the parameter map for one request code. It sends the request through
 * TradeAccountService, runs it through the scheduler and result-handling steps, and passes the
 * result to the view from an HttpObserver whose subscription is added to mCompositeDisposable. The
 * plain and constraint variants differ in request code and body: the constraint ones drop
 * oper_flag, and the constraint bank list sends a channel number in place of the uid. A
 * change-card failure with server code KG1073 opens the contract-signing step instead of showing
 * the error, and other change-card outcomes are recorded as analytics events.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeBankCardContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 四要素验证方式。换卡页面业务逻辑
 */
public class ChangeBankCardFourFactorPresenter extends BasePresenterImpl<ChangeBankCardContract.View> implements ChangeBankCardContract.Presenter {
    /**
     * Asks for the current user's bank list with oper_flag set to 2. Only onSuccess is overridden,
     * so every failure goes through the base HttpObserver handling.
     */
    @Override
    public void reqBanksList() {
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("oper_flag", "2");
        jsonParams.addProperty("uid", UserAccountManager.getUid());
        String body = jsonParams.toString();

        // The same request chain is used by each method here: the service call, then RxUtil's
        // scheduler helper, then RxResultUtil's result handling, and finally the observer built
        // with the view and 1.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getAvailableBanks(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.AVAILABLE_BANKS_RECOMMEND, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AvailableBankBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<AvailableBankBean> body) {
                        // When the response has no data, showBankList is not called and the view
                        // keeps whatever list it had before.
                        if (body.data != null) {
                            mView.showBankList(body.data);
                        }
                    }
                })
        );
    }

    /**
     * 获取银行列表信息，有约束的
     * @param channelNo 渠道号
     */
    @Override
    public void reqBanksListOfConstraint(String channelNo) {
        // The constraint list is keyed by busi_type 1 and the channel number with no uid. Gson's
        // addProperty stores a null channelNo as a JSON null, so the key is still sent.
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("busi_type", "1");
        jsonParams.addProperty("channel_no", channelNo);
        String body = jsonParams.toString();

        // This uses the same getAvailableBanks call and success handling as reqBanksList, so both
        // fill the view through showBankList. Only the request code differs.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getAvailableBanks(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.AVAILABLE_BANKS_RECOMMEND_CONSTRAINT, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<AvailableBankBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<AvailableBankBean> body) {
                        if (body.data != null) {
                            mView.showBankList(body.data);
                        }
                    }
                })
        );
    }

    /**
     * Does nothing, so no bank list is fetched until one of the reqBanksList methods is called.
     */
    @Override
    public void onLoadDefault() {

    }

    /**
     * Sends the change-card request with oper_flag 1, the user's uid and the three given values
     * under the keys below.
     */
    @Override
    public void reqChangeBankCard(String account, String bankName, String verifyCode) {

        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("oper_flag", "1");
        jsonParams.addProperty("uid", UserAccountManager.getUid());
        jsonParams.addProperty("bank_no", account);
        jsonParams.addProperty("account_no", bankName);
        jsonParams.addProperty("verify_code", verifyCode);
        String body = jsonParams.toString();


        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getChangeBank(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CHANGE_BANK_CARD, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ContractEntity>>(mView, 1) {
                    @Override
                    public void onFail(Throwable throwable) {
                        // Only server status errors are inspected; any other throwable goes
                        // straight to the base handling and the analytics event below.
                        if (throwable instanceof ServerErrorStatusException) {
                            ServerErrorStatusException e = (ServerErrorStatusException) throwable;
                            switch (e.getCode()) {
                                // 需要签订电子协议
                                case "KG1073":
                                    // The server attaches a result entity to this error. It is
                                    // cast unchecked to a ContractEntity result, and its data is
                                    // handed to the view to start contract signing.
                                    ResultBean<ContractEntity> bean =
                                            CastUtil.cast(e.getResultEntity());
                                    mView.showNeedSigningContract(bean.data);
                                    // Returning here skips both super.onFail and the failure
                                    // event, so a KG1073 reply shows no error and is not recorded
                                    // as a failed change.
                                    return;
                                default:
                                    break;
                            }
                        }
                        // Runs for every failure but KG1073, letting the base observer handle it
                        // before the failure is recorded.
                        super.onFail(throwable);

                        // The analytics value joins a fixed prefix with the exception message. For
                        // example, a message of "timeout" gives "换卡失败，timeout", and a null message
                        // is joined as the text "null".
                        Map<String, Object> authMap = new HashMap<>();
                        authMap.put("结果", "换卡失败，" + throwable.getMessage());
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.page_mine),
                                ApplicationProvider.provide().getString(R.string.changage_bank_card),
                                authMap);

                    }

                    // The view is told of success before the event is recorded. Success and
                    // failure share the same page and event names and differ only in the 结果 value.
                    @Override
                    public void onSuccess(ResultBean<ContractEntity> body) {
                        mView.showChangeBankCardSucceeded(body.data);
                        Map<String, Object> authMap = new HashMap<>();
                        authMap.put("结果", "换卡成功");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.page_mine),
                                ApplicationProvider.provide().getString(R.string.changage_bank_card),
                                authMap);
                    }
                })
        );
    }

    /**
     * 换卡，有约束的
     */
    @Override
    public void reqChangeBankCardOfConstraint(String account, String bankName, String verifyCode) {

        // Sends the same fields as reqChangeBankCard minus oper_flag. The request code below is
        // the only other difference.
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("uid", UserAccountManager.getUid());
        jsonParams.addProperty("bank_no", account);
        jsonParams.addProperty("account_no", bankName);
        jsonParams.addProperty("verify_code", verifyCode);
        String body = jsonParams.toString();


        // The failure and success callbacks repeat those of reqChangeBankCard, so KG1073 routing
        // and the analytics events behave the same for both variants.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getChangeBank(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CHANGE_BANK_CARD_CONSTRAINT, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ContractEntity>>(mView, 1) {
                    @Override
                    public void onFail(Throwable throwable) {
                        if (throwable instanceof ServerErrorStatusException) {
                            ServerErrorStatusException e = (ServerErrorStatusException) throwable;
                            switch (e.getCode()) {
                                // 需要签订电子协议
                                case "KG1073":
                                    ResultBean<ContractEntity> bean =
                                            CastUtil.cast(e.getResultEntity());
                                    mView.showNeedSigningContract(bean.data);
                                    return;
                                default:
                                    break;
                            }
                        }
                        // Only reached for failures other than KG1073. After the base handling,
                        // the failure is recorded just as in reqChangeBankCard.
                        super.onFail(throwable);

                        Map<String, Object> authMap = new HashMap<>();
                        authMap.put("结果", "换卡失败，" + throwable.getMessage());
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.page_mine),
                                ApplicationProvider.provide().getString(R.string.changage_bank_card),
                                authMap);

                    }

                    @Override
                    public void onSuccess(ResultBean<ContractEntity> body) {
                        mView.showChangeBankCardSucceeded(body.data);
                        Map<String, Object> authMap = new HashMap<>();
                        authMap.put("结果", "换卡成功");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.page_mine),
                                ApplicationProvider.provide().getString(R.string.changage_bank_card),
                                authMap);
                    }
                })
        );
    }


    /**
     * Requests a verification code for the given card: bankCardNum is sent as account_no and
     * bankname as bank_no, along with the uid.
     */
    @Override
    public void reqVerifyCode(String bankCardNum, String bankname) {


        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("uid", UserAccountManager.getUid());
        jsonParams.addProperty("account_no", bankCardNum);
        jsonParams.addProperty("bank_no", bankname);
        String body = jsonParams.toString();


        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getAcceptCertiNum(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.SINA_VERIFY_CODE, body))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> bankCardNumCertiInfoEntityResultBean) {
                        // The response body is not read. Success only tells the view that the code
                        // request went through.
                        mView.showGetVCodeSucceeded();
                    }
                }));

    }
}
