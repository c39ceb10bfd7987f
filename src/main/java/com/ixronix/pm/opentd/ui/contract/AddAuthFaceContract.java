package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

/**
 * Contract for the add-face-authentication screen, pairing the view callbacks with the presenter
 * requests that trigger them.
 */
public interface AddAuthFaceContract {

    /**
     * Callbacks run after presenter requests finish; showGetTokenSuccess hands over the token that
     * verifyFace later needs.
     */
    interface View extends LoadBaseContract.View{

        /**
         * 获取token成功
         * @param token token
         */
        void showGetTokenSuccess(String token);

        /**
         * 面部校验上传成功
         * @param uploadType 上传类型
         */
        void showFaceVerifySuccess(String uploadType);

        /**
         * 显示上传身份证信息弹窗
         */
        void showUploadIDCardDialog();

        /**
         * 显示提交认证错误
         * @param throwable
         */
        void showSubmitError(Throwable throwable);

        /**
         * 显示提交认证信息成功
         */
        void showSubmitSucceeded();
    }

    /**
     * getBizToken must succeed before verifyFace, because verifyFace takes the token delivered to
     * the view.
     */
    interface Presenter extends LoadBaseContract.Presenter{

        /**
         * 获取登录的token
         */
        void getBizToken();

        /**
         * 保存数据
         */
        void saveData();

        /**
         * 校验人脸
         * @param token
         */
        void verifyFace(String token, byte[] bytes);

        /**
         * 提交认证信息
         * @param data 用户信息base64编码
         * @param chanel 通道编码
         */
        void submitAuthFaceInfo(String data, String chanel);

        /**
         * 提交校验错误次数
         * @param chanel   通道编码
         * @param chanelNo 开户渠道编号
         */
        void submitVerifyFaceErrorInfo(String chanel, String chanelNo);
    }
}
