/*
 * Declares the transfer-in screen's view and presenter. The view inherits the shared ICBC query
 * callbacks and adds success and failure results. The presenter exposes a query for each of those
 * callbacks plus transferIn. Presenters receive the view through onCreate and end with onDestroy.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.contract;

import com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity.FundsTransferResultEntity;
import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * Serves only as a namespace for the nested View and Presenter and has no members of its own.
 */
public interface AccountTransferInContract {

    /**
     * 描述： 转账转入在contract
     */

    interface View extends ICBCTransferBaseContract.View {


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

    /**
     * 描述： 转账转入在contract
     */

    interface Presenter extends LoadBaseContract.Presenter {
        /**
         * The view is passed as the base contract type, so implementations must cast it to this
         * screen's view interface.
         */
        void onCreate(Context context, BaseContract.View v);

        void onLoadDefault();

        /**
         * Pairs with onCreate.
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
         * 资金转账 转入
         *
         * @param fundPwd
         * @param transferBalance
         */
        void transferIn(String transferBalance, String fundPwd);

        /**
         * 查询转账时间
         */
        void verifyTransferTimeLimit(String type);
    }
}
