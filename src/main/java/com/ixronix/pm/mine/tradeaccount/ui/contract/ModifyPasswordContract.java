/*
 * Declares one request and its answer: reqModifyPassword takes a type code with the old and new
 * passwords, and the success callback returns a code with the same 0 and 1 meanings.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * 修改交易登录密码或资金密码。
 */
public interface ModifyPasswordContract {

    interface View extends LoadBaseContract.View {

        /** @param code 0 交易登录密码已修改；1 资金密码已修改 */
        void rspModifyPasswordSucceeded(int code);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        /** @param modifyType 0 交易登录密码；1 资金密码 */
        void reqModifyPassword(int modifyType, String oldPassword, String newPassword);
    }
}
