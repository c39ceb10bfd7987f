package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;

/**
 * Charge and withdraw results share ChargeOrWithdrawSuccessEntity, not the transfer result entity.
 */
public interface IIAccountChargeContract$View extends ICBCTransferBaseContract$View {
    /**
     * 充值成功
     *
     * @param mEntity
     */
    void showChargeSuccess(ChargeOrWithdrawSuccessEntity mEntity);

    /**
     * 充值失败
     *
     * @param errorInfo
     */
    void showChargeFail(String errorInfo);
}
