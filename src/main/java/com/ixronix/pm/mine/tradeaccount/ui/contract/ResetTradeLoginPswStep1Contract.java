/*
 * Declares the face step: getBizToken for an account gives the view two tokens, and verifyFace
 * sends the token, the liveness data and a start page type.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * 重置交易登录密码第一步：人脸识别。
 */
public interface ResetTradeLoginPswStep1Contract {

    interface View extends LoadBaseContract.View {

        void showGetTokenSuccess(String token, String faceToken);

        void showFaceVerifySuccess(String faceToken);
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void getBizToken(String account);

        void verifyFace(String bizToken, byte[] megData, int startPageType);
    }
}
