/*
 * Declares the bank transfer-out screen. The presenter sends three requests (transfer-out, today's
 * funds, and out time and quota), and the view has one callback for each result.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

/**
 * 转出到银行（结算中心渠道）：默认加载查询出金时间及限额和今日资金（可转出金额）。
 */
public interface FundsTransferOutContract {

    /**
     * The success callback receives the whole ResultBean, not just its data entity.
     */
    interface View extends LoadBaseContract.View {

        /**
         * 出金已受理
         */
        void showFundsTransferOutSucceeded(ResultBean<FundsTransferResultEntity> resultBean);

        /**
         * 今日资金，取可转出金额
         */
        void showTodayFundsQuerySucceeded(TodayFundsEntity todayFundsEntity);

        /**
         * 出金时间及限额
         */
        void showTransferTimeAndQuotaOut(TransferTimeAndQuotaEntity transferTimeAndQuotaEntity);
    }

    /**
     * Each req method pairs with one view callback: reqFundsTransferOut, reqTodayFundsQuery and
     * reqTransferTimeAndQuotaOut match the three show methods above.
     */
    interface Presenter extends LoadBaseContract.Presenter {

        /**
         * 资金转出
         *
         * @param transferMoney 转出金额
         * @param password      资金密码（明文，提交前加密）
         */
        void reqFundsTransferOut(String transferMoney, String password);

        /**
         * 今日资金查询
         */
        void reqTodayFundsQuery();

        /**
         * 出金时间及限额查询
         */
        void reqTransferTimeAndQuotaOut();
    }
}
