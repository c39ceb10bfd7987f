/*
 * Declares the presenter and view for binding a new ICBC card. The presenter loads banks, sends an
 * SMS code for a bank number, account number and phone, then checks those same three values with
 * the code. Each success reaches the view as a ResultBean, two of them without a payload.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;

/**
 * 绑定新的工行卡：银行列表、短信验证码、校验卡信息。
 */
public interface ChangeIcbcBankCardContract {

    interface View extends LoadBaseContract.View {

        void rspBanksListSucceeded(ResultBean<AvailableBankBean> resultBean);

        void rspVerifyCodeSucceeded(ResultBean<Void> resultBean);

        void rspCheckInfoSucceeded(ResultBean<Void> resultBean);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void reqBanksList();

        void reqVerifyCode(String bankNo, String accountNo, String mobilePhone);

        void reqCheckInfo(String bankNo, String accountNo, String mobilePhone, String code);
    }
}
