/*
 * Pairs the bank card change screen's presenter and view. The presenter loads the bank list,
 * either all banks or those limited to a channel, and requests an SMS code for a card and bank
 * name. It then submits the change in a plain or a channel-limited form, and the view receives the
 * list, the code confirmation and the resulting ContractEntity.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.ContractEntity;

/**
 * 换卡（四要素验证）：取可用银行、取短信验证码、提交换卡；需要签电子协议时回调 showNeedSigningContract。
 */
public interface ChangeBankCardContract {

    interface View extends LoadBaseContract.View {

        void showBankList(AvailableBankBean availableBankBean);

        void showGetVCodeSucceeded();

        void showChangeBankCardSucceeded(ContractEntity contract);

        /** The server answered KG1073: the new card needs an electronic agreement first. */
        void showNeedSigningContract(ContractEntity contract);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void reqBanksList();

        /** Banks allowed for the given channel number. */
        void reqBanksListOfConstraint(String channelNo);

        void reqVerifyCode(String bankCardNum, String bankName);

        void reqChangeBankCard(String account, String bankName, String verifyCode);

        void reqChangeBankCardOfConstraint(String account, String bankName, String verifyCode);
    }
}
