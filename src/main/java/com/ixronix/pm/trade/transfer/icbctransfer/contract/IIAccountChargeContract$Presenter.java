package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.LoadBaseContract$Presenter;

/**
 * Same queries as the transfer screens, but charge takes no fund password.
 */
public interface IIAccountChargeContract$Presenter extends LoadBaseContract$Presenter {
    /**
     * The view is passed as the base contract type, so implementations must cast it to this
     * screen's view interface.
     */
    void onCreate(Context context, BaseContract$View v);

    void onLoadDefault();

    void onDestroy();

    /**
     * 查询转账时间和额度
     *
     * @param type
     */
    void queryTransferLimit(String type);

    /**
     * 查询交易账户余额
     */
    void queryExchangeAccountBalance();

    /**
     * I类账户余额
     */
    void queryICBCAccountBalance();

    /**
     * 查询I类账户绑定的银行卡
     */
    void queryICBCIAccountBindBankCard();

    /**
     * 查询II类账户绑定的银行卡
     */
    void queryICBCIIAccountBindBankCard();

    /**
     * 查询转账时间
     */
    void verifyTransferTimeLimit(String type);

    /**
     * 充值
     *
     * @param chargeAmount
     */
    void charge(String chargeAmount);
}
