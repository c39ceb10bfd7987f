/*
 * Declares the transfer-out screen's view and presenter. The view adds two result callbacks to the
 * shared ICBC transfer view. The presenter repeats the balance, bound-card, limit and time queries
 * of the transfer-in contract and replaces transferIn with transferOut, which takes the amount and
 * the fund password as strings.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * Groups the two nested interfaces; screens implement AccountTransferOutContract.View and
 * .Presenter, not this type.
 */
public interface AccountTransferOutContract {

    /**
     * Adds only the transfer-out result callbacks; the query callbacks come from the base view.
     */
    interface View extends ICBCTransferBaseContract.View {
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

    /**
     * 描述： 账户转账转出
     */

    interface Presenter extends LoadBaseContract.Presenter{
        /**
         * The view is passed as the base contract type, so implementations must cast it to this
         * screen's view interface.
         */
        void onCreate(Context context, BaseContract.View v);

        /**
         * Pairs with onCreate.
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
         * 转出
         *
         * @param transferBalance
         * @param fundPwd
         */
        void transferOut(String transferBalance, String fundPwd);
        /**
         * 查询转账时间
         */
        void verifyTransferTimeLimit(String type);
    }
}
