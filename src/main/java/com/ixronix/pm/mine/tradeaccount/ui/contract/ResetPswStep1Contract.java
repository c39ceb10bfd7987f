/*
 * Declares only the view for the first reset step, built on BaseView rather than the load
 * contract. It receives the full bank list, the SMS result and the info-check result, and redraws
 * itself through updateView.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.base.mvp.BaseView;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.AvailableBankBean;
import com.ixronix.pm.mine.tradeaccount.data.entity.SmsBean;

/**
 * 重置密码第一步（四要素 + 短信验证码），资金密码和交易登录密码共用。
 */
public interface ResetPswStep1Contract {

    interface View extends BaseView {

        void rspAllBanksListSucceeded(ResultBean<AvailableBankBean> resultBean);

        void rspVerifyCodeSucceeded(ResultBean<SmsBean> resultBean);

        void rspCheckInfoSucceeded(ResultBean<BaseRspBean> resultBean);

        /** Refreshes the bank shown and the enabled state of the buttons. */
        void updateView();
    }
}
