package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.trade.asset.data.entity.TodayFundsEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICABIAccountBindBandCardEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCAccountBalanceEntity;
import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ICBCIIAccountBindBankcardListEntity;
import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.TransferTimeAndQuotaEntity;

/**
 * Holds only the nested View; screen contracts extend it and add their own result callbacks.
 */
public interface ICBCTransferBaseContract {

    /**
     * 描述： 工行转账基础View
     */

    interface View extends LoadBaseContract.View {

        /**
         * 查询转账时间和额度
         *
         * @param mEntity
         */
        void showTransferLimit(TransferTimeAndQuotaEntity mEntity);

        /**
         * 查询交易账户余额（取账户的可用资金）
         *
         * @param mEntity
         */
        void showQueryExchangeAccountBalanceSuccess(TodayFundsEntity mEntity);

        /**
         * 查询期货账户
         *
         * @param mEntity
         */
        void showQueryICBCAccountBalanceSuccess(ICBCAccountBalanceEntity mEntity);

        /**
         * 查询I类账户绑定的银行卡
         *
         * @param mEntity
         */
        void showICBCIAccountBindBankcard(ICABIAccountBindBandCardEntity mEntity);

        /**
         * 查询II类账户绑定的银行卡
         *
         * @param mEntity
         */
        void showICBCIIAccountBindBankcard(ICBCIIAccountBindBankcardListEntity mEntity);

        /**
         * 当前时间是否可以转账
         */
        void showTransferTimeLimit(boolean isTransferTime);
    }
}
