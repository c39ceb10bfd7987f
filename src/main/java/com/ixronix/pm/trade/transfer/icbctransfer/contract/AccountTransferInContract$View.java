package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;

/**
 * 描述： 转账转入在contract
 */

public interface AccountTransferInContract$View extends ICBCTransferBaseContract$View {


    /**
     * 转入失败
     *
     * @param errorInfo
     */
    void showTransferInFail(String errorInfo);

    /**
     * 转入成功
     *
     * @param mEntity
     */
    void showTransferInSucceeded(FundsTransferResultEntity mEntity);
}
