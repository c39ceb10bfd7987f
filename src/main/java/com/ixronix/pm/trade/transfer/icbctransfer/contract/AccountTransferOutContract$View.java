package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;

/**
 * Adds only the transfer-out result callbacks; the query callbacks come from the base view.
 */
public interface AccountTransferOutContract$View extends ICBCTransferBaseContract$View {
    /**
     * 转出失败
     *
     * @param errorInfo
     */
    void showTransferOutFail(String errorInfo);

    /**
     * 转出成功
     * @param mEntity
     */
    void showTransferOutSuccess(FundsTransferResultEntity mEntity);
}
