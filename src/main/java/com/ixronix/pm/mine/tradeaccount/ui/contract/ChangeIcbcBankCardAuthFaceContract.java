/*
 * Declares face-verified unbinding in three calls. getBizToken gives the view a token. verifyFace
 * sends that token with the liveness data and yields a request id or an error message.
 * unbindBankCard then sends the token and that request id.
 */
package com.ixronix.pm.mine.tradeaccount.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * 工行卡解绑（人脸验证）：取活体 token，验证人脸，再凭验证结果解绑。
 */
public interface ChangeIcbcBankCardAuthFaceContract {

    interface View extends LoadBaseContract.View {

        void showGetTokenSuccess(String bizToken);

        /** @param apHashKey the request id of the passed face check, sent with the unbind */
        void showFaceVerifySuccess(String apHashKey);

        void showFaceVerifyError(String errorMsg);

        void showUnbindBankCardSuccess();
    }

    interface Presenter extends LoadBaseContract.Presenter {

        void getBizToken();

        void verifyFace(String token, byte[] megliveData);

        void unbindBankCard(String token, String requestId);
    }
}
