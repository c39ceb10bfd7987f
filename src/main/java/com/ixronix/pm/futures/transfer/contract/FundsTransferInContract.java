/*
 * Runs a bank-to-futures transfer. queryBank is answered by showQueryBankSucceed, checkBankPwd by
 * showBankPwdEdit, and transferInFunds by either showFundsTransferInSucceeded or
 * showTransferError. The amount and all identifiers travel as strings.
 */
package com.ixronix.pm.futures.transfer.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;

/**
 * 银行转期货（入金）：默认加载查询入金时间及限额（结果经onLoadDefaultSuccess给出），查询签约银行，提交后回调受理结果。
 */
public interface FundsTransferInContract {

    interface View extends LoadBaseContract.View {

        /** 已签约的银行 */
        void showQueryBankSucceed(ResultBean<BankListEntity> result);

        /** 入金已受理 */
        void showFundsTransferInSucceeded(ResultBean<FundsTransferResultEntity> result);

        /** 入金失败：错误码、金额与错误信息 */
        void showTransferError(String errorCode, String amount, String msg);

        /** 所选银行入金是否需要银行密码 */
        void showBankPwdEdit(boolean show);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void queryBank();

        /** 入金；资金密码与银行密码提交前加密 */
        void transferInFunds(String amount, String pinNumber, String bankId, String bankBranchId, String bankPassword);

        /**
         * Called per bank ID, so the password field can appear or hide when the selected bank
         * changes.
         */
        void checkBankPwd(String bankId);
    }
}
