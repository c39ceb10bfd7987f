/*
 * Declares the bank transfer-in screen. The presenter submits the amount and the fund password
 * through transferInFunds. The view receives either the accepted result or a request to add
 * account-opening information.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;

/**
 * 银行转入（结算中心渠道）：默认加载查询入金时间及限额，提交后回调受理结果。
 */
public interface FundsTransferInContract {

    /**
     * Declares no failure callback of its own beyond what LoadBaseContract.View provides.
     */
    interface View extends LoadBaseContract.View {

        /**
         * 入金已受理
         */
        void showFundsTransferInSucceeded(ResultBean<FundsTransferResultEntity> resultBean);

        /**
         * 服务端要求补充开户信息（HJ9998）
         */
        void showAddOpenInfoDialog(String msg);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        /**
         * 资金转入
         *
         * @param transferMoney 转入金额
         * @param password      资金密码（明文，提交前加密）
         */
        void transferInFunds(String transferMoney, String password);
    }
}
