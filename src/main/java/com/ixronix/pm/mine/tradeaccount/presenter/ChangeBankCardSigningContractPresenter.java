/*
 * Handles the electronic-contract step of a card change. getVerifyCode asks for a verification
 * code for the contract. signedContract then sends that code with the contract and user
 * identifiers in a single request that signs the contract and changes the card. Both methods build
 * fastjson bodies and send them through TradeAccountService with the same scheduler and
 * result-handling chain, adding each subscription to mCompositeDisposable. The signing call
 * records success or failure under the same page and event names that the four-factor change-card
 * requests use.
 */
package com.ixronix.pm.mine.tradeaccount.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.R;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.mine.tradeaccount.data.TradeAccountService;
import com.ixronix.pm.mine.tradeaccount.data.entity.ChangeBankCardEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;
import com.ixronix.pm.mine.tradeaccount.ui.contract.ChangeBankCardSigningContractContract;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 换卡过程中，签订电子协议
 */
public class ChangeBankCardSigningContractPresenter extends BasePresenterImpl<ChangeBankCardSigningContractContract.View>
        implements ChangeBankCardSigningContractContract.Presenter {


    /**
     * Does nothing, so no request runs until the view calls getVerifyCode or signedContract.
     */
    @Override
    public void onLoadDefault() {

    }

    /**
     * The card is sent as bank_no with oper_type 2. docRequired is put as the string "false", not
     * a boolean, so it is serialized as a quoted string.
     */
    @Override
    public void getVerifyCode(String bankCard) {
       com.alibaba.fastjson.JSONObject params = new JSONObject();
        params.put("uid", UserAccountManager.getUid());
        params.put("bank_no", bankCard);
        params.put("oper_type", "2");
        params.put("docRequired","false");

        String paramStr = params.toJSONString();

        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .getContractVerifyCode(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.CONTRACT_VERIFY_CODE, paramStr))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ContractSmsBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<ContractSmsBean> openTDSmsResultBean) {
                        // The whole ResultBean is passed to the view, not just its data, so the
                        // view reads the code details itself.
                        mView.showVerifyCodeSucceeded(openTDSmsResultBean);

                    }
                }));

    }

    /**
     * Each argument fills one body key: userId goes to bank_no, account to account_no, vCode to
     * validate_code, espUserId to esp_user_id and contractNo to contract_no. oper_flag is fixed at
     * 2.
     */
    @Override
    public void signedContract(String userId, String espUserId, String vCode, String account, String contractNo) {

        JSONObject body = new JSONObject();
        body.put("oper_flag", "2");
        body.put("uid", UserAccountManager.getUid());
        body.put("contract_no", contractNo);
        body.put("esp_user_id", espUserId);
        body.put("validate_code", vCode);
        body.put("bank_no", userId);
        body.put("account_no", account);

        String strBody = body.toJSONString();


        // One request both signs the contract and changes the card, so success here completes the
        // card change without a separate change-card call.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(TradeAccountService.class)
                .signingContractAndChangeBankCard(RequestParamsCreator.getInstance().
                        getParamsMap(HttpRequestCodeEnum.SIGN_AGREEMENT_AND_CHANGE_BANK_CARD, strBody))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ChangeBankCardEntity>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<ChangeBankCardEntity> body) {
                        // The data is handed to the view unchecked, so a response without data
                        // reaches showSignedContractSucceeded as null.
                        ChangeBankCardEntity entity = body.data;
                        mView.showSignedContractSucceeded(entity);

                        Map<String, Object> authMap = new HashMap<>();
                        authMap.put("结果", "换卡成功");
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.page_mine),
                                ApplicationProvider.provide().getString(R.string.changage_bank_card),
                                authMap);


                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // Unlike the four-factor presenter, no server code is checked here. Every
                        // failure gets the base handling first, then a debug log and a failure
                        // event carrying the exception message.
                        super.onFail(throwable);
                        LogUtil.d("签订电子合同失败");
                        Map<String, Object> authMap = new HashMap<>();
                        authMap.put("结果", "换卡失败，" + throwable.getMessage());
                        TCAgent.onEvent(ApplicationProvider.provide(),
                                ApplicationProvider.provide().getString(R.string.page_mine),
                                ApplicationProvider.provide().getString(R.string.changage_bank_card),
                                authMap);
                    }
                })
        );

    }


}
