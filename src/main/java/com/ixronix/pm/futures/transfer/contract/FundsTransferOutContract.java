/*
 * Runs a futures-to-bank transfer. Unlike the transfer-in contract, the transfer time and quota
 * are requested explicitly and arrive in showTransferTimeAndQuotaOut, and reqAsset feeds
 * showAsset. queryBank is answered by showQureyBankSucceed, and checkBankPwd by showBankPwdEdit.
 * reqFundsTransferOut ends in either showFundsTransferOutSucceeded or showTransferError.
 */
package com.ixronix.pm.futures.transfer.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.futures.asset.data.entity.Asset2Entity;
import com.ixronix.pm.futures.transfer.data.entity.BankListEntity;
import com.ixronix.pm.futures.transfer.data.entity.FundsTransferResultEntity;
import com.ixronix.pm.futures.transfer.data.entity.TransferTimeAndQuotaEntity;

/**
 * 期货转银行（出金）：默认加载查询出金时间及限额、签约银行与资产（可取资金），提交后回调受理结果。
 */
public interface FundsTransferOutContract {

    interface View extends LoadBaseContract.View {

        /** 已签约的银行 */
        void showQureyBankSucceed(ResultBean<BankListEntity> result);

        /** 资产，用于显示可取资金 */
        void showAsset(Asset2Entity asset);

        void showTransferTimeAndQuotaOut(TransferTimeAndQuotaEntity entity);

        /** 出金已受理 */
        void showFundsTransferOutSucceeded(ResultBean<FundsTransferResultEntity> result);

        /** 出金失败：错误码、金额与错误信息 */
        void showTransferError(String errorCode, String amount, String msg);

        /** 所选银行出金是否需要银行密码 */
        void showBankPwdEdit(boolean show);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void queryBank();

        void reqAsset();

        void reqTransferTimeAndQuotaOut();

        /** 出金；资金密码与银行密码提交前加密 */
        void reqFundsTransferOut(String amount, String pinNumber, String bankId, String bankBranchId, String bankPassword);

        /**
         * Takes the selected bank's ID and is answered through showBankPwdEdit, as in the
         * transfer-in contract.
         */
        void checkBankPwd(String bankId);
    }
}
