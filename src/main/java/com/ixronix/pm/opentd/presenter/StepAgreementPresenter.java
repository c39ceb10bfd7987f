/*
 * Drives the contract-signing step: it fetches the contract, requests the signing SMS, then
 * submits the signature either alone or together with a bank-card binding. Every request builds a
 * Gson JSON body around the bank number held in this presenter. It wraps the body with
 * RequestParamsCreator under a request code and runs it through the shared scheduler and result
 * composition. Each view callback is then invoked from an HttpObserver. Subscriptions go into the
 * inherited disposables. Each method reads bankNo and bankAccountNo when it builds its body, so
 * setBankNo and setBankAccountNo must be called before the request that should use them.
 */
package com.ixronix.pm.opentd.presenter;


import com.ixronix.pm.R;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;
import com.ixronix.pm.opentd.data.OpenCacheManager;
import com.ixronix.pm.opentd.data.OpenTDService;
import com.ixronix.pm.opentd.ui.contract.StepAgreementContract;
import com.tendcloud.tenddata.TCAgent;

/**
 * 合同页面
 */
public class StepAgreementPresenter extends BasePresenterImpl<StepAgreementContract.View> implements StepAgreementContract.Presenter {

    /**
     * Starts as the bank number cached by OpenCacheManager and may be replaced through setBankNo;
     * every request in this class sends it as bank_no.
     */
    private String bankNo;
    /**
     * Assigned only through setBankAccountNo and read only by signedContractAndBandCard, where it
     * becomes account_no; it stays null until the setter is called.
     */
    private String bankAccountNo;
    /**
     * Only the values 1 and 2 make the sign methods record analytics events; any other scene just
     * updates the view.
     */
    private int scene;

    /**
     * The cache is read once here, so a bank number changed in the cache later is not picked up
     * unless setBankNo is called.
     */
    public StepAgreementPresenter(int scene){
        bankNo = OpenCacheManager.getInstance().getUserOpenEntity().getBankCardBankNo();
        this.scene = scene;
    }

    /**
     * Nothing is loaded when the page starts; the view triggers each request itself.
     */
    @Override
    public void onLoadDefault() {

    }

    /**
     * 获取合同
     */
    @Override
    public void getContract() {
        // The contract request carries only the bank number and the fixed operation type, which
        // the SMS and sign requests also send.
        JsonObject json = new JsonObject();
        json.addProperty("bank_no", bankNo);
        json.addProperty("oper_type", "1");
        String jsonParams = json.toString();
        // The scheduler helper is composed before handleResult, and the observer receives whatever
        // handleResult passes on; the disposable is kept so the request ends with the presenter.
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).getContract(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CONTRACT, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ContractEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ContractEntity> resultBean) {
                        view.showContractSucceeded(resultBean);
                    }
                }));
    }

    /**
     * 获取签约短信
     */
    @Override
    public void getVerifyCode() {
        // Same bank number and operation type as getContract, plus the current uid and docRequired
        // set to the string "false".
        JsonObject json = new JsonObject();
        json.addProperty("uid", UserAccountManager.getUid());
        json.addProperty("bank_no", bankNo);
        json.addProperty("oper_type", "1");
        json.addProperty("docRequired", "false");
        String jsonParams = json.toString();
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).getContractSms(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.CONTRACT_VERIFY_CODE, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ContractSmsBean>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<ContractSmsBean> resultBean) {
                        view.showVerifyCodeSucceeded(resultBean);
                    }
                }));
    }

    /**
     * Overrides the cached bank number for every request sent after this call.
     */
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * 签署合同
     */
    @Override
    public void signedContract(String smsNum, String verifyCode, String contractNo) {
        // The signing body maps smsNum to esp_user_id, verifyCode to validate_code and contractNo
        // to contract_no, alongside the uid, bank number and fixed flags.
        JsonObject json = new JsonObject();
        json.addProperty("uid", UserAccountManager.getUid());
        json.addProperty("bank_no", bankNo);
        json.addProperty("oper_type", "1");
        json.addProperty("esp_user_id", smsNum);
        json.addProperty("validate_code", verifyCode);
        json.addProperty("docRequired", "false");
        json.addProperty("contract_no", contractNo);
        String jsonParams = json.toString();
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).signedContract(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SIGN_CONTRACT, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        // The view is told first, so it updates even when no analytics event
                        // follows.
                        view.showSignedContractSucceeded(resultBean);
                        // The success event uses the add-open-info event id, so it is recorded
                        // only in scenes 1 and 2.
                        if(scene == 1 || scene == 2) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_add_open_info), ApplicationProvider.provide().getString(R.string.add_open_info_signing_contract_success));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Base error handling runs before the failure event, and the failure event
                        // is limited to the same two scenes.
                        super.onFail(e);
                        if(scene == 1 || scene == 2) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_add_open_info), ApplicationProvider.provide().getString(R.string.add_open_info_signing_contract_fail));
                        }
                    }
                }));
    }

    /**
     * Must be called before signedContractAndBandCard, which is the only place the account number
     * is sent.
     */
    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    /**
     * 签署合同并绑定银行卡
     */
    @Override
    public void signedContractAndBandCard(String smsNum, String verifyCode, String contractNo) {
        // Same body as signedContract with account_no added, taken from the bankAccountNo field.
        JsonObject json = new JsonObject();
        json.addProperty("uid", UserAccountManager.getUid());
        json.addProperty("bank_no", bankNo);
        json.addProperty("account_no", bankAccountNo);
        json.addProperty("oper_type", "1");
        json.addProperty("esp_user_id", smsNum);
        json.addProperty("validate_code", verifyCode);
        json.addProperty("docRequired", "false");
        json.addProperty("contract_no", contractNo);
        String jsonParams = json.toString();
        // Reuses the signedContract service method; only the request code
        // SIGN_CONTRACT_AND_BAND_CARD tells the two operations apart.
        disposables.add(HttpAppGoldvClient.getService(OpenTDService.class).signedContract(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.SIGN_CONTRACT_AND_BAND_CARD, jsonParams))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(view, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        // Success and failure handling is identical to signedContract, including
                        // the scene check for the analytics events.
                        view.showSignedContractSucceeded(resultBean);
                        if(scene == 1 || scene == 2) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_add_open_info), ApplicationProvider.provide().getString(R.string.add_open_info_signing_contract_success));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        if(scene == 1 || scene == 2) {
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_add_open_info), ApplicationProvider.provide().getString(R.string.add_open_info_signing_contract_fail));
                        }
                    }
                }));
    }
}
