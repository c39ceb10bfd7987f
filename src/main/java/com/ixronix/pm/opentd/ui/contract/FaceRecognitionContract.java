package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * Base contract for face recognition, which the step-flow contract extends with channel-opening
 * calls.
 */
public interface FaceRecognitionContract {

    interface View extends LoadBaseContract.View{

        /**
         * 获取token
         * @param token
         */
        void showGetTokenSuccess(String token);

        /**
         * 人脸校验成功
         */
        void showFaceVerifySuccess();
    }

    /**
     * Order is getBizToken, then verifyFace with the token passed to showGetTokenSuccess plus the
     * captured image bytes.
     */
    interface Presenter extends LoadBaseContract.Presenter{

        /**
         * 获取token
         * @param livenessType 活体检测类型 单动作:"LIP" "EYE" "MOUTH" "PITCH", 多动作:"
         *                     LIP,EYE","PITCH,YAW,EYE,LIP"
         * @param phone 手机号
         */
        void getBizToken(String livenessType,String phone);

        /**
         * 验证人脸
         * @param token  token
         * @param checkImage bytes 图片bytes
         */
        void verifyFace(String token,byte[] checkImage);
    }
}
