package com.ixronix.pm.opentd.ui.contract;

import com.ixronix.pm.opentd.data.entity.UserOpenEntity;

/**
 * Adds caching and two-stage ID card checks to the base upload contract.
 */
public interface StepUploadIdCardContract {

    /**
     * Upload-info success and verify-info success arrive as separate callbacks, one per check
     * stage.
     */
    interface View extends UploadIdCardContract.View{
        /**
         * 显示缓存
         */
        void showCache(UserOpenEntity cache);

        /**
         * 身份验证（类型、有效期）
         */
        void showUploadIdCardInfoSuccess();

        /**
         * 校验身份证（户籍、细节）
         */
        void showVerifyIdCardInfoSuccess();

    }

    /**
     * uploadHandIdCard and ocrAndUploadIdCard are redeclared here; uploadHandIdCard's second
     * String is an upload type here but a user ID in the parent.
     */
    interface Presenter extends UploadIdCardContract.Presenter{

        /**
         * 保存缓存数据
         */
        void saveCache(String isOpenCompany,String idCardPositive, String idCardNegative,String idNo, String name, String expDate, String address);

        /**
         * 获取缓存数据
         */
        void getCache();

        /**
         * 上传验证身份证信息
         * @param idType 身份类型
         * @param expDate  有效期
         */
         void uploadIdCardInfo(String idType,String expDate,String uploadType);

         /**
          * 校验身份证
         * @param sex       性别
          * @param address 地址
          */
         void verifyIdCardInfo(String sex,String address);


        /**
         * 上传身份证图片
         * @param path 图片本地路径
         */
        void uploadHandIdCard(String path, String uploadType);


        /**
         * 识别并上传身份证
         * @param path 图片本地路径
         * @param isFrontSize 是否为正面
         */
        void ocrAndUploadIdCard(String path, boolean isFrontSize);

    }
}
