package com.ixronix.pm.futures.transfer.ui;

import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;

/**
 * Lets the transfer result pane hand control back to its host: TransferDealFragment casts its
 * activity to this type and calls hideResult when the user dismisses a result.
 */
public interface TransferCallback {
    /**
     * 隐藏出入金结果
     */
    void hideResult();

    /**
     * 展示出入金结果 - 加载中
     */
    void showDealing(String tradeCode, String tradeAmount);

    /**
     * 展示出入金结果 - 成功
     */
    void showSucceed(FundsTransferResultEntity entity);

    /**
     * 展示出入金结果 - 失败
     */
    void showError(String tradeCode, String tradeAmount, String error);
}
