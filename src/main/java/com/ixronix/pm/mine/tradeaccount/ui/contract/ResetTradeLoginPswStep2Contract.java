/*
 * Declares two ways to submit the new login password, by mobile after a four-element check or by
 * token and request id after a face check, each with its own success callback.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * 重置交易登录密码第二步：设置新密码，凭人脸验证结果或四要素验证结果。
 */
public interface ResetTradeLoginPswStep2Contract {

    interface View extends LoadBaseContract.View {

        void showResetPwdSuccess();

        void showResetPwdSuccessByFourElements();
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void resetTradeLoginPwdByFourElements(String mobile, String newPsw);

        void resetTradeLoginPwdByAuthFace(String bizToken, String requestId, String newPsw);
    }
}
