/*
 * Declares the charge screen's view and presenter on top of the shared ICBC transfer view. A
 * presenter is bound with onCreate, loads defaults, answers the balance, bound-card, limit and
 * time queries, and submits charge. It is released with onDestroy.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * Serves only as a namespace; screens implement the nested View and Presenter.
 */
public interface IIAccountChargeContract {

    /**
     * Charge and withdraw results share ChargeOrWithdrawSuccessEntity, not the transfer result entity.
     */
    interface View extends ICBCTransferBaseContract.View {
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

    /**
     * Same queries as the transfer screens, but charge takes no fund password.
     */
    interface Presenter extends LoadBaseContract.Presenter {
        /**
         * The view is passed as the base contract type, so implementations must cast it to this
         * screen's view interface.
         */
        void onCreate(Context context, BaseContract.View v);

        /**
         * Redeclares LoadBaseContract.Presenter's default load with the same signature, so it
         * overrides rather than adds.
         */
        void onLoadDefault();

        /**
         * Ends the lifecycle started by onCreate.
         */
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
}
