/*
 * Declares the II class account withdraw screen on top of the shared ICBC transfer view. The view
 * adds withdraw success and failure callbacks. The presenter adds withdraw to the common limit,
 * time, balance and bound-card queries. onCreate supplies the view and onDestroy ends the
 * lifecycle.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.icbctransfer.data.entity.ChargeOrWithdrawSuccessEntity;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * Serves only as a namespace for the nested View and Presenter.
 */
public interface IIAccountWithdrawContract {

    /**
     * Uses the same result entity type as the charge screen; failure carries only an error message.
     */
    interface View extends ICBCTransferBaseContract.View {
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

    /**
     * Unlike charge, withdraw also takes the fund password.
     */
    interface Presenter extends LoadBaseContract.Presenter{
        /**
         * The view is passed as the base contract type, so implementations must cast it to this
         * screen's view interface.
         */
        void onCreate(Context context, BaseContract.View v);

        /**
         * Ends the lifecycle begun by onCreate.
         */
        void onDestroy();

        @Override
        void onLoadDefault();

        /**
         * 查询转账时间和额度
         * @param type
         */
        void queryTransferLimit(String type);

        /**
         * 查询转账时间
         */
        void verifyTransferTimeLimit(String type);

        /**
         * 查询交易账户余额
         */
        void queryExchangeAccountBalance();

        /**
         * 查询期货账户余额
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
         * 提现
         *   @param withdrawAmount
         * @param fundPwd
         */
        void withdraw(String withdrawAmount, String fundPwd);
    }
}
