/*
 * Pairs the agreement-signing presenter and view. getVerifyCode requests the SMS code and the view
 * receives the SMS result. signedContract takes the user ids, that code, the account and the
 * agreement number, and the view receives a ChangeBankCardEntity.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ChangeBankCardEntity;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractSmsBean;

/**
 * 换卡签电子协议：先取协议短信验证码，再带验证码签约。
 */
public interface ChangeBankCardSigningContractContract {

    interface View extends LoadBaseContract.View {

        void showVerifyCodeSucceeded(ResultBean<ContractSmsBean> result);

        void showSignedContractSucceeded(ChangeBankCardEntity result);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void getVerifyCode(String bankCard);

        void signedContract(String userId, String espUserId, String vCode, String account, String contractNo);
    }
}
