package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;

/**
 * Uses the same result entity type as the charge screen; failure carries only an error message.
 */
public interface IIAccountWithdrawContract$View extends ICBCTransferBaseContract$View {
    /**
     * 提现成功
     * @param mEntity
     */
    void showWithdrawSuccess(ChargeOrWithdrawSuccessEntity mEntity);
    /**
     * 提现失败
     *
     * @param errorInfo
     */
    void showWithdrawFail(String errorInfo);
}
