package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.baseui.contract.LoadBaseContract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Shared contract for ID card capture, OCR and image upload.
 */
public interface UploadIdCardContract {

    /**
     * 图片上传状态
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface UploadStatus {
        /**
         * These int constants are the uploadStatus values for showUploadProgress; the annotation
         * keeps SOURCE retention, so nothing checks them at runtime.
         */
        int UPLOAD_FAIL = -1;
        int UPLOAD_ING = 0;
        int UPLOAD_SUCCESS = 1;
    }

    /**
     * Front and back OCR results come through separate callbacks, and the back side also passes
     * the image string.
     */
    interface View extends LoadBaseContract.View{

        /**
         * 显示上传进度
         * @param uploadType   上传类型
         * @param uploadStatus 上传状态
         */
        void showUploadProgress(String uploadType,int uploadStatus);


        /**
         * 提示身份证边缘不完整
         */
        void showIDCardDetect();

        /**
         * 提示身份证过期
         */
        void showIdCardPastDate();

        /**
         * 显示身份证正面信息
         * @param provinceName 省份
         * @param sex 性别
         * @param address 地址
         * @param idNumber 身份证号
         */
        void showIdCardFrontSideInfo(String provinceName, String sex, String address, String idNumber);

        /**
         * 显示身份证反面面信息
         * @param issue      签发机关
         * @param termOfValidity 过期时间
         * @param idImage 身份证图片
         */
        void showIdCardBackSideInfo(String issue, String termOfValidity, String idImage);

        /**
         * 验证图片上传结果
         * @param codeSuccess 图片上传是否成功
         */
        void showVerifyPictureUploadResult(boolean codeSuccess);

    }

    /**
     * getLicense precedes startScan, and the isFrontSize flag tells the presenter which side of
     * the card it is handling.
     */
    interface Presenter extends LoadBaseContract.Presenter{
        /**
         * 上传手持身份证
         * @param path 图片本地路径
         * @param userID 用户ID
         */
        void uploadHandIdCard(String path, String userID);

         /**
          * Checks the upload result for one upload type; the outcome comes back through
          * showVerifyPictureUploadResult.
          */
         void verifyPictureUpLoad(String userID, String uploadType);

         /**
          * Takes no arguments, so the presenter must already hold the hand-held card upload state.
          */
         void verifyHandIdCardPictureUpload();

        /**
         * 获取证件授权
         */
         void getLicense();

        /**
         * 开启预览
         * @param isFrontSize 是否为正面
         */
         void startScan(boolean isFrontSize);

        /**
         * 识别并上传身份证
         * @param path 图片本地路径
         * @param isFrontSize 是否为正面
         */
         void ocrAndUploadIdCard(String path, boolean isFrontSize);

    }
}
