/*
 * Declares four-element unbinding. The presenter loads banks and requests a code with the name, ID
 * number, card number, bank number and phone; unbindBankCard then takes only the code. The view
 * gets the bank list, the SmsBean result, and either an unbind success or the error that stopped
 * it.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;

/**
 * 工行卡解绑（四要素验证）：姓名、身份证、卡号、预留手机号取验证码，再凭验证码解绑。
 */
public interface ChangeIcbcBankCardFourElementsContract {

    interface View extends LoadBaseContract.View {

        void rspBanksListSucceeded(ResultBean<AvailableBankBean> resultBean);

        void rspVerifyCodeSucceeded(ResultBean<SmsBean> data);

        void showUnbindBankCardSuccess();

        void showUnbindBankCardError(Throwable throwable);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void reqBanksList();

        void reqVerifyCode(String custName, String certNum, String accountNo, String bankNo, String mobile);

        void unbindBankCard(String code);
    }
}
